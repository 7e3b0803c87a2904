/*
 * Builds the home tab from data stored at sign-in: the profile name and photo, two wallet
 * balances, a scrolling notice, an image slider and a list of service rows. The balances can be
 * refreshed through the wallet API and are then read again from preferences. addService fills
 * services and serviceIntents in the same step, so a row's position in the adapter is also the
 * index of the intent its tap starts.
 */
package com.talbevel.pay2india.view.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.user.customwidgets.util.JSONData;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.BuildConfig;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.HomeImageSliderAdapter;
import com.talbevel.pay2india.adapter.ServicesAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.FragmentHomeBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.payment.PaymentActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.PlanAndOffer.PlanAndOfferActivity;
import com.talbevel.pay2india.view.WebViewActivity;
import com.talbevel.pay2india.view.addretailer.AddRetailerActivity;
import com.talbevel.pay2india.view.aeps.AepsActivity;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;
import com.talbevel.pay2india.view.billcomplain.BillComplainActivity;
import com.talbevel.pay2india.view.busbooking.BusBookingActivity;
import com.talbevel.pay2india.view.complain.ActivityComplainList;
import com.talbevel.pay2india.view.creditcardpayment.CreditCardPaymentActivity;
import com.talbevel.pay2india.view.d2hconnection.view.D2HConnectionActivity;
import com.talbevel.pay2india.view.expresssdmt.ExpressDmtMoneyTransferActivity;
import com.talbevel.pay2india.view.fastdisbursal.FastDisbursalActivity;
import com.talbevel.pay2india.view.finomoneytransfer.FinoBankMoneyTransferActivity;
import com.talbevel.pay2india.view.ifsc.IfscActivity;
import com.talbevel.pay2india.view.insurance.ActivityInsuranceTwoTable;
import com.talbevel.pay2india.view.lpggas.LPGGasActivity;
import com.talbevel.pay2india.view.moneytransfer.ActivityBeneficiaryList;
import com.talbevel.pay2india.view.smartcity.SmartCityListActivity;
import com.talbevel.pay2india.view.suratmoney.SuratMoneyActivity;
import com.talbevel.pay2india.view.transwallet.TransBalanceTransferActivity;
import com.talbevel.pay2india.view.userauth.ForgotActivity;
import com.talbevel.pay2india.viewmodel.HomeModel;
import com.talbevel.pay2india.viewmodel.services.ServicesModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Home tab: profile, wallet balances with a refresh, the notice marquee, the image slider and the
 * services list, which opens one entry screen per row. A row whose screen is not in this build (the
 * mPOS module is joined by class name) is left out. Screens that need their caller's data and
 * return a result (the AEPS SDK, the filter screen, the file chooser) have no row.
 */
public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding binding;
    private HomeModel model;
    /**
     * Parallel lists in which entry i of each describes the same row. Both outlive a view rebuild,
     * which is why initServices clears them.
     */
    private final ArrayList<ServicesModel> services = new ArrayList<>();
    private final ArrayList<Intent> serviceIntents = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached; the fragment returns the root and the
        // framework attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        model = new HomeModel();
        binding.setHomeModel(model);
        // The model is bound before these calls, so the values they set appear through the
        // binding.
        setProfile();
        setBalance();
        initServices();
        binding.imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callWalletBalanceApi();
            }
        });
        return binding.getRoot();
    }

    /**
     * Name, photo, notice and slider images come from the user data saved at sign-in.
     */
    private void setProfile() {
        // Starts as an empty object, so if the stored user data cannot be parsed the failure is
        // only logged and the lookups below read from that empty object.
        JSONObject user = new JSONObject();
        try {
            user = new JSONObject(BaseAppClass.getPreferences().getUserData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.setUserName(BaseAppClass.getPreferences().getName());
        model.setImage(JSONData.getString(user, "image"));
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The image loader is a shared singleton that must be configured before displayImage;
        // default settings are used only when nothing has set it up yet.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        }
        imageLoader.displayImage(model.getUserProfile(), binding.imgProfile);

        binding.textMarquee.setText(JSONData.getString(user, "marquee"));
        // A TextView marquee scrolls only while it is selected.
        binding.textMarquee.setSelected(true);

        ArrayList<String> images = new ArrayList<>();
        JSONArray slider = JSONData.getJSONArray(user, "slider");
        for (int i = 0; i < slider.length(); i++) {
            // optString turns each slider entry into text, so entries that are not strings are
            // added in their string form.
            images.add(slider.optString(i));
        }
        binding.autoScrollViewPager.setAdapter(new HomeImageSliderAdapter(getActivity(), images));
    }

    private void setBalance() {
        // Both balances are read from preferences and rounded by getRoundPrice; no network call is
        // made here.
        model.setTransWalletBal(AppConstant.getRoundPrice(BaseAppClass.getPreferences().getTransWalletBal()));
        model.setWalletBal(AppConstant.getRoundPrice(BaseAppClass.getPreferences().getWalletBal()));
    }

    private void callWalletBalanceApi() {
        // When offline, a toast is shown and the displayed balances stay as they are.
        if (!AppConstant.isOnline(getActivity())) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            ApiCalls.getInstance().getWalletBalance(getActivity(), new JSONObject(), new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    // The response is not read; the balances are loaded again from preferences.
                    setBalance();
                }

                @Override
                public void onError(String errorMessage) {
                    AlertDialogAndIntents.showShortToast(getActivity(), errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initServices() {
        // Both lists are cleared first because they outlive the view, and a rebuilt view would
        // otherwise add every row twice.
        services.clear();
        serviceIntents.clear();
        fillServices();
        binding.homeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.homeRecycler.setNestedScrollingEnabled(false);
        binding.homeRecycler.setAdapter(new ServicesAdapter(getActivity(), services, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // pos indexes serviceIntents directly, which matches the row because addService
                // adds to both lists together.
                startActivity(serviceIntents.get(pos));
                getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
            }
        }));
    }

    private void fillServices() {
        addService("Mobile Plans & Offers", "Browse recharge plans and offers", R.drawable.service_bill_payment, screen(PlanAndOfferActivity.class));
        addService("DTH New Connection", "Book a new DTH connection", R.drawable.service_bill_payment, screen(D2HConnectionActivity.class));
        // busType picks the bus back-end for the search screen: 1 for the regular list and 2 for
        // the state transport row.
        addService("Bus Booking", "Book bus tickets", R.drawable.service_bus_booking, screen(BusBookingActivity.class).putExtra(getString(R.string.busType), 1));
        addService("Bus Booking (STU)", "Book state transport tickets", R.drawable.service_bus_booking, screen(BusBookingActivity.class).putExtra(getString(R.string.busType), 2));
        addService("Money Transfer", "Send money to a beneficiary", R.drawable.service_money_transfer, screen(ActivityBeneficiaryList.class));
        addService("Fino Money Transfer", "Fino bank remittance", R.drawable.service_money_transfer, screen(FinoBankMoneyTransferActivity.class));
        addService("Express DMT", "Express domestic money transfer", R.drawable.service_money_transfer, screen(ExpressDmtMoneyTransferActivity.class));
        addService("Fast Disbursal", "Fast disbursal money transfer", R.drawable.service_money_transfer, screen(FastDisbursalActivity.class));
        addService("Credit Card Payment", "Pay a credit card bill", R.drawable.service_wallet, screen(CreditCardPaymentActivity.class));
        addService("AEPS", "Aadhaar cash withdrawal and balance", R.drawable.service_adhar_banking, screen(AepsActivity.class));
        addService("Insurance", "Health insurance", R.drawable.service_wallet, screen(ActivityInsuranceTwoTable.class));
        addService("LPG Gas Booking", "Book an LPG cylinder", R.drawable.service_electricity, screen(LPGGasActivity.class));
        addService("Smart City", "Smart city cards", R.drawable.service_wallet, screen(SmartCityListActivity.class));
        addService("Surat Money", "Surat money cards", R.drawable.service_wallet, screen(SuratMoneyActivity.class));
        addService("Bill Complaint", "Raise or track a complaint", R.drawable.service_sms_payment, screen(BillComplainActivity.class));
        addService("My Complaints", "Your complaints", R.drawable.service_sms_payment, screen(ActivityComplainList.class));
        addService("Shopping", "Shop products", R.drawable.service_wallet, screen(FragmentConteinerActivity.class)
                .putExtra(getString(R.string.viewIdentyNo), 16).putExtra(getString(R.string.name), "PRODUCTS"));
        addService("Wallet Transfer", "Move balance to bank or wallet", R.drawable.service_wallet, screen(TransBalanceTransferActivity.class));
        // Both rows open the same screen; only the type extra, "4" or "5", tells them apart.
        addService("Add Distributor", "Register a distributor", R.drawable.service_wallet, screen(AddRetailerActivity.class).putExtra(getString(R.string.type), "4"));
        addService("Add Retailer", "Register a retailer", R.drawable.service_wallet, screen(AddRetailerActivity.class).putExtra(getString(R.string.type), "5"));
        // Both card rows open PaymentActivity; isCasePos is false for the card sale and true for
        // the cash withdrawal.
        addService("Card Sale", "Card payment on the card reader", R.drawable.service_wallet, screen(PaymentActivity.class).putExtra(getString(R.string.isCasePos), false));
        addService("Cash@POS", "Cash withdrawal at the card reader", R.drawable.service_wallet, screen(PaymentActivity.class).putExtra(getString(R.string.isCasePos), true));
        // Portal rows open the web view on a URL taken from the build configuration.
        addService("Ezepay", "Ezepay agent portal", R.drawable.service_flight_hotel, portal(BuildConfig.EZEPAY_URL));
        addService("AEPS Portal", "AEPS agent portal", R.drawable.service_adhar_banking, portal(BuildConfig.AEPS_URL));
        addService("Travel", "Hotel and flight booking", R.drawable.service_flight_hotel, portal(BuildConfig.TRAVEL_URL));
        addService("IFSC Finder", "Find a bank branch by IFSC", R.drawable.service_money_transfer, screen(IfscActivity.class));
        addService("Transaction Password", "Reset your transaction password", R.drawable.service_wallet, screen(ForgotActivity.class).putExtra(getString(R.string.forgot_trans_pass), true));
        // The screen is named by a string rather than a class literal, so this fragment compiles
        // without that module; addService drops the row when the class is absent.
        addService("mPOS", "Card sales on the WisePad", R.drawable.service_wallet, new Intent().setClassName(getActivity(), "com.mivanor.wisepos.demo.sdk.view.MenuView"));
    }

    private Intent screen(Class<?> screen) {
        return new Intent(getActivity(), screen);
    }

    private Intent portal(String url) {
        // Every portal row sets the POST method flag for the web view along with its URL.
        return screen(WebViewActivity.class).putExtra(WebViewActivity.URL, url).putExtra(WebViewActivity.POST_METHOD, true);
    }

    /**
     * Adds a row when its screen is in this build: declared in the manifest and its class present.
     */
    private void addService(String name, String desc, int icon, Intent intent) {
        try {
            // Every intent built here names an explicit component, so getComponent is non-null;
            // Class.forName fails when the class is not in this build.
            Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return;
        }
        // resolveActivity returns null when no manifest entry matches, and the row is then
        // dropped.
        if (getActivity().getPackageManager().resolveActivity(intent, 0) == null) {
            return;
        }
        ServicesModel service = new ServicesModel();
        service.setName(name);
        service.setDesc(desc);
        service.setImage(getResources().getDrawable(icon));
        services.add(service);
        // The model and its intent are added last and together, which keeps both lists the same
        // length.
        serviceIntents.add(intent);
    }
}
