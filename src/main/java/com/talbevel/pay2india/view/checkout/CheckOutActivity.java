/*
 * Checkout screen that loads the user's cart and first saved address, shows the cart rows followed
 * by one summary row in a single recycler list, and places the order. setModelAndBinding creates
 * the CartListModel whose list the adapter holds by reference, and initViews uses both the binding
 * and that model, so it has to run after it. The checkout callback fills the name, the formatted
 * address, the cart rows and a trailing Summary in place, then notifies the adapter. Placing an
 * order checks the address and the name, sends every list entry except the last, resets the saved
 * cart count, stores the wallet balance and opens MainActivity.
 */
package com.talbevel.pay2india.view.checkout;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseAdapter;
import com.talbevel.pay2india.databinding.ActivityCheckoutBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.dashboard.MainActivity;
import com.talbevel.pay2india.viewmodel.cart.CartListModel;
import com.talbevel.pay2india.viewmodel.cart.CartRowModel;
import com.talbevel.pay2india.viewmodel.cart.Summary;
import com.talbevel.pay2india.viewmodel.checkout.AddressBookItem;
import com.talbevel.pay2india.viewmodel.checkout.CheckoutResp;
import com.example.user.customwidgets.DividerItemDecoration;
import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckOutActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCheckoutBinding binding;
    /**
     * Holds the list shown by the recycler plus name, address, address-book entry and total price;
     * the adapter and the order request both read this same instance.
     */
    private CartListModel model;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        model = new CartListModel();
        // The list is created once here and then only changed in place, because the adapter keeps
        // this exact reference; replacing it would leave the adapter showing the old list.
        model.setArrayList(new ArrayList<>());
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(R.string.placeYourOrder);
        binding.included.imgBack.setVisibility(View.VISIBLE);

    }

    @Override
    public void initViews() {
        // setRecyclerView must come before callApi, because the success callback calls
        // getAdapter() on the recycler and needs an adapter to be attached by then.
        setClick();
        setRecyclerView();
        callApi();
    }

    private void callApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        try {

            ApiCalls.getInstance().getCheckout(CheckOutActivity.this, true, new OnApiCalled() {
                @Override
                public void onSuccess(String data) {
                    CheckoutResp.Data checkoutData = new Gson().fromJson(data, CheckoutResp.Data.class);

                    if (checkoutData != null && checkoutData.getUser() != null) {
                        model.setName(checkoutData.getUser().getFirstName());
                        if (checkoutData.getUser().getAddressBook() != null && checkoutData.getUser().getAddressBook().size() > 0) {
                            // Only the first address-book entry is used, both for the displayed
                            // address and as the shipping address sent with the order; with no
                            // entries bookItem stays unset and onClick blocks ordering.
                            model.setBookItem(checkoutData.getUser().getAddressBook().get(0));

                            AddressBookItem bookItem = checkoutData.getUser().getAddressBook().get(0);

                            // Parts that are null or empty are skipped; for example line1 "12 Main
                            // St", city "Pune", no state, country "India", zip "411001" builds "12
                            // Main St,\nPune,India, 411001".
                            String address = bookItem.getLine1() + ",\n";

                            if (bookItem.getCity() != null && bookItem.getCity().getName() != null && bookItem.getCity().getName().length() > 0) {
                                address += bookItem.getCity().getName() + ",";
                            }

                            if (bookItem.getState() != null && bookItem.getState().getName() != null && bookItem.getState().getName().length() > 0) {
                                address += bookItem.getState().getName() + ",";
                            }

                            if (bookItem.getCountry() != null && bookItem.getCountry().getName() != null && bookItem.getCountry().getName().length() > 0) {
                                address += bookItem.getCountry().getName() + ",";
                            }

                            if (bookItem.getZipCode() != null && bookItem.getZipCode().length() > 0) {
                                address += " " + bookItem.getZipCode();
                            }

                            model.setAddress(address);

                        }

                    }

                    if (checkoutData != null) {
                        // Rows are added only when both cart and summary came back, so a response
                        // missing either leaves the list as it was.
                        if (checkoutData.getCart() != null && checkoutData.getSummary() != null) {
                            // Only when the model reports page 1 is the saved cart count refreshed
                            // and the list cleared, so that a reload replaces the rows instead of
                            // appending duplicates.
                            if (model.getPage() == 1) {
                                BaseAppClass.getPreferences().saveCartCount(checkoutData.getCartCount());
                                model.getArrayList().clear();
                            }
                            for (int i = 0; i < checkoutData.getCart().size(); i++) {
                                // Every cart row is flagged to show its quantity before it is
                                // added to the list.
                                checkoutData.getCart().get(i).setShowQty(true);
                            }
                            model.getArrayList().addAll(checkoutData.getCart());
                            if (checkoutData.getSummary() != null) {
                                checkoutData.getSummary().setHeaderTitle(getString(R.string.procuct_summary));
                                // The payable total is gross total plus delivery charge, for
                                // example 500 + 40 = 540.
                                model.setTotalPrice(checkoutData.getSummary().getGrossTotal() + checkoutData.getSummary().getTotalDeliveryCharge());
                            }
                            // The Summary is always appended after the cart rows;
                            // getPlaceOrderRequest depends on it being the last entry and skips
                            // that entry.
                            model.getArrayList().add(checkoutData.getSummary());
                        }
                    }

                    // Runs even when the response parsed to null, in which case the list is
                    // redrawn unchanged.
                    binding.mRecyclerView.getAdapter().notifyDataSetChanged();

                }

                @Override
                public void onError(String error) {
                    AlertDialogAndIntents.showShortToast(CheckOutActivity.this, error);
                    // A failed checkout load closes the screen instead of leaving an empty
                    // checkout open.
                    closeActivity();
                }
            });

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds the list from an ArrayList extra whose last element must be a Summary and every other
     * element a CartRowModel; any other type there throws ClassCastException at the casts below.
     */
    private void fillCartList() {

        model.setName(BaseAppClass.getPreferences().getUserName());

        BaseAppClass.getPreferences().getUserData();

        if (getIntent() != null && getIntent().getParcelableArrayListExtra(getString(R.string.key_arrayList)) != null) {
            final ArrayList cartRowModelArrayList = (ArrayList) getIntent()
                    .getSerializableExtra(getString(R.string.key_arrayList));

            for (int i = 0; i < cartRowModelArrayList.size(); i++) {
                if (cartRowModelArrayList.size() - 1 == i) {
                    ((Summary) cartRowModelArrayList.get(i)).setHeaderTitle(getString(R.string.procuct_summary));
                    // Unlike callApi, this total is taken from getTotal plus the delivery charge
                    // rather than from the gross total.
                    model.setTotalPrice(((Summary) cartRowModelArrayList.get(i)).getTotal() + ((Summary) cartRowModelArrayList.get(i)).getTotalDeliveryCharge());
                } else {
                    ((CartRowModel) cartRowModelArrayList.get(i)).setShowQty(true);
                }
            }
            model.getArrayList().addAll(cartRowModelArrayList);
            binding.mRecyclerView.getAdapter().notifyDataSetChanged();

        }

        if (getIntent() != null)
            getIntent().getStringExtra(getString(R.string.data));

    }

    private void setRecyclerView() {
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this);
        binding.mRecyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter gets the model's list by reference, so later addAll, clear and add calls on
        // that list only need a notify to appear.
        BaseAdapter baseAdapter = new BaseAdapter(this, model.getArrayList(), 0,

                new OnRecyclerClick() {
                    @Override
                    public void onClick(int pos, int value, int searchBy, int sortBy) {

                    }
                });

        binding.mRecyclerView.setAdapter(baseAdapter);
    }

    private void setClick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnPlaceOrder.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        // The slide animation is applied after finish so the screen leaves in the back direction.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPlaceOrder:
                // The address is checked before the name, so with both missing the user only sees
                // the address message.
                if (model.getBookItem() == null)
                    AlertDialogAndIntents.showShortToast(this, "Please add a delivery address");
                else if (model.getName() != null && model.getName().length() > 0)
                    callOrderPlaceApi();
                else
                    AlertDialogAndIntents.showShortToast(this, "Please enter name");
                break;
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    private void callOrderPlaceApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }


        try {
            // The request body is built synchronously here from the current list and address
            // before the call starts.
            ApiCalls.getInstance().placeOrder(this, getPlaceOrderRequest(), new OnApiCalled() {
                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        AlertDialogAndIntents.showShortToast(CheckOutActivity.this, JSONData.getString(jsonObject, "message"));
                        // After a successful order the cached cart count goes to 0 and the wallet
                        // balance is read from data.wallet_balance; a JSONException skips these
                        // steps and leaves the user on this screen.
                        BaseAppClass.getPreferences().saveCartCount(0);
                        BaseAppClass.getPreferences().saveWalletBal(JSONData.getDouble(JSONData.getJSONObject(jsonObject, "data"), "wallet_balance"));
                        openMainActivity();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    // Unlike a failed load, a failed order only shows the error and keeps the
                    // screen open, so the user can try again.
                    AlertDialogAndIntents.showShortToast(CheckOutActivity.this, error);
                }
            });

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private JSONObject getPlaceOrderRequest() {

        JSONObject jsonObject = new JSONObject();

        JSONArray dateArray;
        try {
            jsonObject.put("delivery_method", 1);


            dateArray = new JSONArray();

            for (int i = 0; i < model.getArrayList().size(); i++) {
                // The last entry is the Summary, not a product, so it is left out; for a list of
                // two rows plus the summary, indexes 0 and 1 are sent.
                if (model.getArrayList().size() - 1 != i) {

                    JSONObject jsonObject1 = new JSONObject();

                    // Each product becomes an object with id and qty, for example {"id":...,
                    // "qty":2}.
                    jsonObject1.put("id", ((CartRowModel) model.getArrayList().get(i)).getId());
                    jsonObject1.put("qty", ((CartRowModel) model.getArrayList().get(i)).getQty());

                    dateArray.put(jsonObject1);

                }
            }


            jsonObject.put("products", dateArray);
            // getBookItem is set only if the address book had entries; onClick calls this only when
            // it is.
            model.getBookItem().setFirstName(model.getName());


            // The address entry, with the model's current name copied in just above, is serialized
            // with Gson and parsed back so it nests as a JSON object rather than as a quoted
            // string.
            jsonObject.put("shipping_address", new JSONObject(new Gson().toJson(model.getBookItem())));


        } catch (JSONException e) {
            // On a JSONException the request built up to that point is still returned and sent.
            e.printStackTrace();
        }

        return jsonObject;

    }

    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing here removes checkout from the back stack, so back from MainActivity does not
        // return to an already placed order.
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

}
