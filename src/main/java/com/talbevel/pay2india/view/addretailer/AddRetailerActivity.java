/*
 * A two-page form that creates a retailer, or a distributor when the "type" extra is "4", and
 * sends it to the server. setModelAndBinding builds one AddRetailerModel, and both pager fragments
 * receive that same object. Fields filled on the basic-details page and on the services page
 * therefore end up together for callAddRetailerApi to serialize. setToolBar and initViews read
 * that model, so they depend on setModelAndBinding having run first. One button moves from page 0
 * to page 1 and then submits, its label follows the current page, and a successful submit returns
 * RESULT_OK and closes the screen.
 */
package com.talbevel.pay2india.view.addretailer;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityAddRetailerBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.AttachmentItem;
import com.talbevel.pay2india.viewmodel.PopUpListModel;
import com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel;
import com.talbevel.pay2india.viewmodel.addretailer.ServiceItem;
import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddRetailerActivity extends BaseActivity implements View.OnClickListener {
    public static int COUNTRY = 1,STATE=2,CITY=3,SCHEME=4,USER=5;


    private AddRetailerModel model;
    private ActivityAddRetailerBinding binding;
    private RetailerBasicDetailFragment basicDetailFragment;
    private FragmentRetailerServices fragmentRetailerServices;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_retailer);
        model = new AddRetailerModel();
        // The extra must be present: setToolBar and initViews call equalsIgnoreCase on it, which
        // throws on null.
        model.setAddType(getIntent().getStringExtra(getString(R.string.type)));
        // Each picker and list starts as a non-null empty object, so the pages and the request
        // builder can call getters on them before the user chooses anything.
        model.setCountryModel(new PopUpListModel());
        model.setStateModel(new PopUpListModel());
        model.setCityModel(new PopUpListModel());
        model.setSchemeModel(new PopUpListModel());
        model.setUserModel(new PopUpListModel());

        model.setCountryList(new ArrayList<>());
        model.setStateList(new ArrayList<>());
        model.setCityList(new ArrayList<>());
        model.setSchemeList(new ArrayList<>());
        model.setServiceList(new ArrayList<>());
        model.setUserList(new ArrayList<>());
        model.setAttachmentItem(new AttachmentItem());
        // The starting label matches page 0, which shows Next; onPageSelected keeps it in step
        // afterwards.
        model.setBtnText(getString(R.string.next));

        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        if (model.getAddType().equalsIgnoreCase("4")) {
            binding.included.txtTitle.setText(getString(R.string.add_distributor));
        } else {
            binding.included.txtTitle.setText(getString(R.string.add_retailer));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the basic-details fragment, which the pager must already
        // have created and stored in basicDetailFragment.
        basicDetailFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initViews() {
        // A distributor add, and a retailer add by any user type except "3", fixes the parent to
        // the logged-in user and disables the picker. Only user type "3" adding a retailer loads a
        // parent list from the server.
        if (model.getAddType().equalsIgnoreCase("4")) {
            model.getUserModel().setName(BaseAppClass.getPreferences().getName());
            model.getUserModel().setId(BaseAppClass.getPreferences().getUserId());
            model.getUserModel().setDisable(true);
        } else {
            if (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase("3")) {
                callUserList();
            } else {
                model.getUserModel().setName(BaseAppClass.getPreferences().getName());
                model.getUserModel().setId(BaseAppClass.getPreferences().getUserId());
                model.getUserModel().setDisable(true);
            }
        }
        setUpClick();
        setPager();
    }

    private void callUserList() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject input = new JSONObject();
            // Requests users of type "4", the same value that marks a distributor add.
            input.put("type", "4");

            ApiCalls.getInstance().getUserList(AddRetailerActivity.this, input, new OnApiCalled() {
                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        Type type = new TypeToken<ArrayList<PopUpListModel>>() {
                        }.getType();
                        ArrayList<PopUpListModel> list = new Gson().fromJson(JSONData.getJSONArray(jsonObject, "list").toString(), type);
                        model.getUserList().clear();
                        model.getUserList().addAll(list);


                        // If several entries are marked default, the last one wins. Every entry is
                        // enabled so the picker lets the user change the choice.
                        for (int i = 0; i < model.getUserList().size(); i++) {
                            if (model.getUserList().get(i).isDefault()) {
                                model.setUserModel(model.getUserList().get(i));
                            }
                            model.getUserList().get(i).setDisable(false);
                        }
                        // Fall back to the first user when none is marked default
                        if (!model.getUserList().isEmpty() && (model.getUserModel().getId() == null || model.getUserModel().getId().length() == 0)) {
                            model.setUserModel(model.getUserList().get(0));
                        }
                        // Marks the chosen parent as selected by matching its id, so the picker
                        // list shows the current choice.
                        for (int i = 0; i < model.getUserList().size(); i++) {
                            if (model.getUserModel().getId().equals(model.getUserList().get(i).getId())) {
                                model.getUserList().get(i).setSelected(true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String response) {
                    // Server errors are shown in a one-button dialog and leave the current parent
                    // choice unchanged.
                    AlertDialogAndIntents.singleButtonAlertDialog(AddRetailerActivity.this, getString(R.string.app_name), response);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPager() {
        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes as well as button presses, so the label is Next on page 0 and
                // Submit on page 1.
                model.setBtnText((position == 0) ? getString(R.string.next) : getString(R.string.submit));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setUpClick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;

            case R.id.btnSubmit:
                // The services page is only validated when the basic page passes, because &&
                // short-circuits. Both valid: page 0 moves to page 1, and page 1 submits. Only
                // basic valid: the pager is asked for the next page; from page 1 that is index 2,
                // which ViewPager clamps to its last page, so it stays on the services page.
                if (basicDetailFragment.isValid() && fragmentRetailerServices.isValid()) {
                    if (binding.viewPager.getCurrentItem() == 0) {
                        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                    } else {
                        callAddRetailerApi();
                    }
                } else if (basicDetailFragment.isValid()) {
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                }


                break;
        }
    }

    private void callAddRetailerApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject input = new JSONObject();

            input.put("type", model.getAddType());
            input.put("mac_security", true);
            // The parent is whichever user model initViews or callUserList chose, either the
            // logged-in user or a picked entry.
            input.put("parent_id", model.getUserModel().getId());
            input.put("first_name", model.getFirstName());
            input.put("last_name", model.getLastName());
            input.put("username", model.getUserName());
            input.put("mobile", model.getMobileNo());
            input.put("password", model.getPassword());
            input.put("txn_pwd", model.getTransPwd());
            input.put("email", model.getEmail());
            input.put("txn_pwd", model.getTransPwd());
            input.put("pan_no", model.getPanNo());
            input.put("gst_no", model.getGstNo());
            input.put("aadhar_card_no", model.getAadharNo());
            input.put("firm_name", model.getFirmName());
            input.put("login_txn_pwd", model.getLoginUsertransPwd());
            input.put("opening_balance", model.getBalance());
            input.put("scheme_id", model.getSchemeModel().getId());
            input.put("image", model.getAttachmentItem().getServerPath());


            JSONArray serviceList = new JSONArray();
            // Only selected services are sent. A non-numeric limit makes Integer.parseInt throw
            // NumberFormatException; the outer catch only prints it, so no request is sent and
            // nothing is shown to the user.
            for (int i = 0; i < model.getServiceList().size(); i++) {
                if (model.getServiceList().get(i).isSelected()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", model.getServiceList().get(i).getType());
                    jsonObject.put("is_active", true);
                    if (model.getServiceList().get(i).getLimit() != null) {
                        jsonObject.put("limit", Integer.parseInt(model.getServiceList().get(i).getLimit()));
                    }
                    serviceList.put(jsonObject);
                }
            }

            input.put("services", serviceList);

            JSONArray addressList = new JSONArray();

            // A single address entry is sent. It reuses the first name and mobile number from the
            // basic details.
            JSONObject addressListOptions = new JSONObject();
            addressListOptions.put("zipcode", model.getPincode());
            addressListOptions.put("country_id", model.getCountryModel().getId());
            addressListOptions.put("state_id", model.getStateModel().getId());
            addressListOptions.put("city_id", model.getCityModel().getId());
            addressListOptions.put("line1", model.getAddress());
            addressListOptions.put("first_name", model.getFirstName());
            addressListOptions.put("mobile", model.getMobileNo());

            addressList.put(addressListOptions);
            input.put("address_book", addressList);


            ApiCalls.getInstance().addRetailer(AddRetailerActivity.this, input, new OnApiCalled() {
                @Override
                public void onSuccess(String data) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(data);
                        // Shows the server's message, then sets RESULT_OK before closing so the
                        // calling screen can tell that an add succeeded.
                        AlertDialogAndIntents.showLongToast(AddRetailerActivity.this, JSONData.getString(jsonObject, getString(R.string.message)));
                        setResult(RESULT_OK);
                        closeActivity();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String response) {
                    AlertDialogAndIntents.singleButtonAlertDialog(AddRetailerActivity.this, getString(R.string.app_name), response);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps page 0 to the basic-details fragment and page 1 to the services fragment, both sharing
     * the activity's model.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);

        }


        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            super.setPrimaryItem(container, position, object);

        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // The casts depend on getItem's mapping: position 0 is always the basic-details
            // fragment, and any other position is the services fragment.
            if (position == 0) {
                basicDetailFragment = (RetailerBasicDetailFragment) item;
            } else {
                fragmentRetailerServices = (FragmentRetailerServices) item;
            }
            return item;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)
                return getString(R.string.basic_details);
            else return getString(R.string.services);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // Fragments are built here with the shared model and stored in fields. A
                // FragmentStatePagerAdapter may not call getItem again for a restored fragment, so
                // instantiateItem also stores the fragment it returns in these fields.
                basicDetailFragment = new RetailerBasicDetailFragment(model);
                return basicDetailFragment;
            } else {
                fragmentRetailerServices = new FragmentRetailerServices(model);
                return fragmentRetailerServices;
            }

        }

        @Override
        public int getCount() {
            // Fixed at two pages, so index 1 is the last page, where the button submits.
            return 2;
        }
    }
}
