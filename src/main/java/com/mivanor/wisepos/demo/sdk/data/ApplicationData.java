/*
 * Holds process-wide static state for the demo: a stored context, five shared Roboto typefaces,
 * the login and completion listener callbacks, and constant strings and limits. The Context
 * overload of getApplicationDataSharedInstance lazily creates the single instance, stores the
 * context and loads the fonts from assets. Later calls return that same instance and ignore their
 * argument. The no-argument accessors return whatever is stored, which is null until that first
 * call.
 */
package com.mivanor.wisepos.demo.sdk.data;

import android.content.Context;
import android.graphics.Typeface;

import com.mivanor.wisepos.demo.sdk.Manager.MSwipeCompletionListener;
import com.mivanor.wisepos.demo.sdk.Manager.MSwipeLoginListener;

import java.util.UUID;

public class ApplicationData {
    /**
     * Static reference that the font loading reads assets through; it is replaced whenever
     * setApplicationContex is called.
     */
    private static Context mContext;
    private static ApplicationData mApplicationData;
    //Font type
    public static Typeface font;
    public static Typeface fontBold;
    public static Typeface fontMedium;
    public static Typeface fontLight;
    public static Typeface fontLightItalic;
    public static MSwipeCompletionListener mSwipeCompletionListener;
    public static MSwipeLoginListener mSwipeLoginListener;

    public static final String SERVER_NAME = "Mswipe";
    // Transaction Details
    public static final String Currency_Code = "INR.";
    public static final String CREDIT = "C";
    public static final String DEBIT = "D";
    public static final String packName = "com.mivanor.wisepad.sdk";


    //Return Messages
    public static final String APPROVED = "APPROVE";
    public static final String PENDING = "PENDING";
    public static final String FAILURE = "FAILURE";

    public static final int PhoneNoLength = 10;
    public static final String smsCode = "+91";


    //DEFAULT TRANSACTION LIMITS
    public static final double DEF_CASH_SALE_LIMIT = 2000;
    public static final double DEF_CASH_AT_POS_LIMIT = 2000;

    public static final String MPOS_CASH = "MPOS_CASH";
    public static final String MPOS_CREDIT = "MPOS_CREDIT";
    public static final String MPOS_VISA = "MPOS_VISA";

    public static final int font_size_amount_small = 40;
    public static final int font_size_amount_normal = 60;

    public static final String CARD_TYPE_DEBIT_DEBIT_MASTER_CARD = "Debit MasterCard";
    public static final String CARD_TYPE_CREDIT_VISA_CARD = "VISA CREDIT";
    public static final String CARD_TYPE_DEBIT_VISA = "VISA";
    public static final String CARD_TYPE_DEBIT_MASTER_CARD = "MasterCard";
    public static final String CARD_TYPE_DEBIT_RUPAY = "RUPAY";

    public static final int REQUEST_THRESHOLD_TIME = 2000;


    public static final boolean IS_DEBUGGING_ON = false;

    public static final boolean isLiveEnvironment = false;

    public static final String mTipRequired = "false";
    public static String mCurrency = "inr";

    public static void setApplicationContex(Context context){
        mContext = context;
    }

    public static Context getApplicationContex(){
        return mContext;
    }

    /**
     * Only the first call does any work. Afterwards the passed context is not stored, so a caller
     * cannot swap the context or reload fonts through this method.
     */
    public static ApplicationData getApplicationDataSharedInstance(Context mContext) {
        if (mApplicationData == null) {
            mApplicationData = new ApplicationData();
            // The context must be stored before the font loads below, because each createFromAsset
            // call obtains assets through getApplicationContex rather than the parameter.
            ApplicationData.setApplicationContex(mContext);
            font = Typeface.createFromAsset(ApplicationData.getApplicationContex()
                    .getAssets(), "fonts/english/roboto/Roboto-Regular.ttf");
            fontBold = Typeface.createFromAsset(ApplicationData.getApplicationContex()
                    .getAssets(), "fonts/english/roboto/Roboto-Bold.ttf");
            fontMedium = Typeface.createFromAsset(ApplicationData.getApplicationContex()
                    .getAssets(), "fonts/english/roboto/Roboto-Medium.ttf");
            fontLight = Typeface.createFromAsset(ApplicationData.getApplicationContex()
                    .getAssets(), "fonts/english/roboto/Roboto-Light.ttf");
            fontLightItalic = Typeface.createFromAsset(ApplicationData.getApplicationContex()
                    .getAssets(), "fonts/english/roboto/Roboto-LightItalic.ttf");

        }
        return mApplicationData;
    }

    /**
     * Does not create the instance; it yields null if the Context overload has not run yet.
     */
    public static ApplicationData getApplicationDataSharedInstance() {
        return mApplicationData;
    }

    /**
     * Returns the ApplicationData singleton, not an Android Context, and is equivalent to the
     * no-argument getApplicationDataSharedInstance.
     */
    public static ApplicationData getApplicationContext() {
        return mApplicationData;
    }

    public static MSwipeCompletionListener getmSwipeCompletionListener() {
        return mSwipeCompletionListener;
    }

    /**
     * Static, so one completion listener is shared process-wide and each call replaces the
     * previous one.
     */
    public static void setmSwipeCompletionListener(MSwipeCompletionListener mSwipeCompletionListener) {
        ApplicationData.mSwipeCompletionListener = mSwipeCompletionListener;
    }

    public static MSwipeLoginListener getmSwipeLoginListener() {
        return mSwipeLoginListener;
    }

    /**
     * Same single-slot rule as the completion listener: the latest login listener set is the only
     * one held.
     */
    public static void setmSwipeLoginListener(MSwipeLoginListener mSwipeLoginListener) {
        ApplicationData.mSwipeLoginListener = mSwipeLoginListener;
    }
    /**
     * Keeps no state; each call returns a fresh random UUID in its 36-character hyphenated text
     * form.
     */
    public static String generateTransId(){
        return UUID.randomUUID().toString();
    }

}
