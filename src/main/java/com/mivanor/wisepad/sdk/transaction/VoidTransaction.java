/*
 * Sends a request naming a transaction by id, batch number and code, and reports whether the
 * server approved it. sendVoidRequest validates its inputs, stores the device id in
 * SdkConfig.apiKey and sends an encrypted wm53 envelope through the inherited sendRequest.
 * handleResponse then runs decodeMessage, parseResponse and getErrorMessage, which share the
 * responseFields map. It posts a VoidTransactionResponseData to the main thread inside a
 * VoidResponseTask.
 */
package com.mivanor.wisepad.sdk.transaction;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Xml;

import com.mivanor.sdk.network.NetworkRequest;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.data.VoidTransactionResponseData;
import com.mivanor.wisepad.sdk.errors.DetailedException;
import com.mivanor.wisepad.sdk.errors.ProcessingException;
import com.mivanor.wisepad.sdk.errors.WisepadException;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class VoidTransaction extends NetworkRequest {

    public enum VoidTransactionType{TRX_VOID, TRX_REFUND, TRX_PREAUTH}
    /**
     * Read only in the catch block of handleResponse to choose between messages 20023, 20024 and
     * 20025, with 20005 for anything else, null included.
     */
    private VoidTransactionType transactionType;
    public boolean ready = true;
    public String message = "";
    SdkConfig transactionState = null;
    MSWisepadControllerResponseListener responseListener = null;
    private Context context = null;
    /**
     * Keyed by the tag names of the direct children of <zz>, plus zz and TxMessage; a repeated tag
     * keeps its last value. getErrorMessage and the success path read a, c, ErrMsg and f from it.
     */
    private HashMap<String, String> responseFields = new HashMap<String, String>();

    public VoidTransaction(Context context, MSWisepadControllerResponseListener rresponseListener) {
        super(context);
        this.context = context;
        this.responseListener = rresponseListener;
    }

    /**
     * Records each direct child of the top-level <zz> in responseFields, mapping tag name to text,
     * plus a zz marker. It always returns an empty string and prints, then rethrows, parser
     * errors.
     */
    public String parseResponse(String xml) throws Exception {
        String ret = "";
        XmlPullParser parser = Xml.newPullParser();
        try {
                parser.setInput(new StringReader(xml));
                // Seeded with START_TAG only so that the loop is entered; the first real event
                // comes from next().
                int eventType = XmlPullParser.START_TAG;
                String tag = "";
                String text = "";
                // nesting depth of the <zz> element, -1 once it has closed
                int numberOfSale = 0;

                while (eventType != XmlPullParser.END_DOCUMENT) {

                    eventType = parser.next();

                    if (eventType == XmlPullParser.START_TAG) {

                            tag = parser.getName().toString();
                            // At depth 1 the loop reads one event ahead itself. Text is stored
                            // under the tag, an element that closes at once is stored as empty,
                            // and a child that opens its own element stores nothing. The event
                            // read here is not examined again, so a closing tag consumed this way
                            // never reaches the END_TAG branch.
                            if (numberOfSale == 1) {

                                // direct children of <zz> are stored by tag name with their text
                                eventType = parser.next();
                                if (eventType == XmlPullParser.TEXT) {
                                    text = parser.getText();
                                    if(text == null)text = "";
                                    responseFields.put(tag, text);
                                } else if(eventType == XmlPullParser.END_TAG){
                                    responseFields.put(tag, "");
                                }
                            }

                            // The deepen check precedes the open check so that one opening <zz>
                            // raises the depth only once.
                            if(numberOfSale > 0 && tag.trim().equalsIgnoreCase("zz"))numberOfSale++;
                            if(numberOfSale == 0 && tag.trim().equalsIgnoreCase("zz")){
                                numberOfSale++;
                                responseFields.put("zz", "");
                            }
                    }
                    else if (eventType == XmlPullParser.END_TAG) {
                        // Closing the outermost <zz> sets -1, so no later <zz> is read. It is
                        // checked before the decrement so that one end tag moves the depth only
                        // once.
                        if(numberOfSale==1 && parser.getName().trim().equalsIgnoreCase("zz"))numberOfSale = -1;
                        if(numberOfSale > 1 && parser.getName().trim().equalsIgnoreCase("zz"))numberOfSale--;
                    }
                }

        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return ret;
    }

    /**
     * A reply starting with false, in any case, returns the text after its sixth character.
     * Otherwise the decrypted text is stored under TxMessage and an empty string is returned, or
     * message 20003 if decryption throws.
     */
    public String decodeMessage(String message) throws Exception {
        String ret = "";
        try {
            
            StringBuffer buff  = new StringBuffer();
            // Messages shorter than five characters leave buff empty and go to decryption.
            for(int i = 0; i < 5 && message.length()>=5; i++){
                buff.append(message.charAt(i));
            }

            if (buff.toString().equalsIgnoreCase("false")) {
                ret = message.substring(6);
            }
            else{
                try {
                    ret = ErrorMessages.decrypt(message,context);
                    // A null result is stored as empty, so handleResponse still parses it.
                    if(ret == null)ret = "";
                    responseFields.put("TxMessage", ret);
                    ret = "";
                }catch(Exception ex){
                    ret = ErrorMessages.getMessage(context,20003);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        return ret;
    }

    /**
     * Decides the outcome after parsing. No <zz> gives 20005, and an ErrMsg child wins as its
     * text, or 20005 if empty. Otherwise child a must be present: when it reads false, in any
     * case, child c is the reason, or 20005 if empty. Any other value of a returns an empty
     * string, meaning approved; a=true gives "", and a=false with c=Declined gives Declined.
     */
    public String getErrorMessage() {
        String ret = "";
        if(responseFields.get("zz")==null) return ErrorMessages.getMessage(context,20005);
        String tmp = responseFields.get("ErrMsg");
        if(tmp != null){
            if(tmp.length()==0)ret = ErrorMessages.getMessage(context,20005);
            else ret = tmp;
            return ret;
        }
        
        tmp = responseFields.get("a");
        if(tmp==null || tmp.length()==0) return ErrorMessages.getMessage(context,20005);
        
        String reason = responseFields.get("c");
        if(tmp.equalsIgnoreCase("false")){
            if(reason==null || reason.length()==0) return ErrorMessages.getMessage(context,20005);
            return reason;
        }

        return ret;

    }
    /**
     * Throws DetailedException 106 for an empty device id, 107 for an empty type and 101 for a
     * missing listener, before any shared setting changes. Failures while the request is built or
     * sent become ProcessingException 104, with the stack trace as its details.
     */
    public void sendVoidRequest(String type, String deviceUUID,
                              String transaction_id, String batch_number, String trx_code, MSWisepadController.NETWORK_SOURCE networkSource) throws Exception {

        if (deviceUUID.length() == 0) {
            throw new DetailedException(ErrorMessages.getMessage(context, 20007),
                    106, ErrorMessages.getMessage(context,20001));
        }
        if (type.length() == 0) {
            throw new DetailedException(ErrorMessages.getMessage(context, 20014),
                    107, ErrorMessages.getMessage(context,20001));
        }
        if (this.responseListener == null) {
            throw new DetailedException(ErrorMessages.getMessage(context, 20002),
                    101, ErrorMessages.getMessage(context,20001));
        }

        this.transactionType = this.transactionType;
        ErrorMessages.setNetworkSource(context, networkSource);
        try {
            // Stored in the static SdkConfig.apiKey, which the header then reads back.
            SdkConfig.apiKey = deviceUUID;
            StringBuffer buff = new StringBuffer();
            
            buff.append("<d act=\"wm53\">");
                
                buff.append("<a>");
                buff.append("<b>"+ ErrorMessages.encode(type) + "</b>");
                buff.append("<c>"+ ErrorMessages.encode(SdkPreferences.getVersion()) + "</c>");
                buff.append("<d>"+ ErrorMessages.encode(SdkConfig.apiKey) + "</d>");
                buff.append("</a>");
                
                StringBuffer data = new StringBuffer();
                // Username, transaction id, batch number and transaction code are each escaped,
                // then encrypted together into <c>.
                data.append("<zz>");
                    data.append("<a>" + xmlText(SdkConfig.username) + "</a>");
                    data.append("<b>" + xmlText(transaction_id) + "</b>");
                    data.append("<c>" + xmlText(batch_number) + "</c>");
                    data.append("<d>" + xmlText(trx_code) + "</d>");
                data.append("</zz>");
                
                buff.append("<b>");
                    buff.append("<c>" + ErrorMessages.encrypt(data.toString(),context)
                            + "</c>");
                buff.append("</b>");
            buff.append("</d>");
            
            sendRequest(buff.toString());

        } catch (Exception ex) {
            ex.printStackTrace();
            StringWriter sw = new StringWriter();
            ex.printStackTrace(new PrintWriter(sw));

            WisepadException ex_ = new ProcessingException(
                    ErrorMessages.getMessage(context, 20004),
                    104, ErrorMessages.getMessage(context,20001));
            ex_.setDetails(sw.toString());
            throw ex_;
        }
    }
    /**
     * Escapes text for the payload; a null value becomes the word null through String.valueOf.
     */
    private static String xmlText(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public void handleResponse(String data,
                               String encryptionType, String trackingNumber) {
        String ret = "";
        if (encryptionType.length() == 0) {
            try {

                    responseFields.clear();
                    ret = decodeMessage(data);
                    if (ret.length() == 0) {
                        String tmp = responseFields.get("TxMessage");
                        if (tmp == null) {
                            ret = ErrorMessages.getMessage(context, 20005);
                        }
                        else {
                            responseFields.clear();
                            ret = parseResponse(tmp);
                            if(ret.length()==0){
                                ret = getErrorMessage();
                            }
                        }
                    }
            } catch (Exception ex) {
                if(this.transactionType == VoidTransactionType.TRX_VOID){
                    ret = ErrorMessages.getMessage(this.context, 20023);
                }
                else if(this.transactionType == VoidTransactionType.TRX_PREAUTH){
                    ret = ErrorMessages.getMessage(this.context, 20024);
                }
                else if(this.transactionType == VoidTransactionType.TRX_REFUND){
                    ret = ErrorMessages.getMessage(this.context, 20025);
                }
                else{
                    ret = ErrorMessages.getMessage(this.context, 20005);
                }
            }
        } else{
            ret = encryptionType;
        }


        // Posting through a Handler on the main looper makes the VoidResponseTask, and so the
        // listener, run on the main thread.
        Handler handler = new Handler(context.getMainLooper());
        VoidTransactionResponseData mspRet = new VoidTransactionResponseData();
        if(ret.length()>0){
            mspRet.setResponseStatus(false);
            mspRet.setResponseFailureReason(ret);
        }
        else{
            // Success carries the fixed text Approved and the date from child f of the reply's
            // <zz>, or an empty string if f is absent.
            mspRet.setResponseStatus(true);
            mspRet.setResponseSuccessMessage("Approved");
            mspRet.setTrxDate(responseFields.get("f")==null?"":responseFields.get("f"));
        }
        handler.post(new com.mivanor.wisepad.sdk.transaction.VoidResponseTask(this, mspRet));

        }
}
