/*
 * Lets the user pick a D2H device, fetched from the server either for all of India or for south
 * India only. callOperatorApi sends the region flag, parses the "devices" array and rebuilds the
 * view model's LinkedHashMap. The map's first key holds every device, and each further key holds
 * the devices of one operator. setupPager then shows one tab per key, and MyPagerAdapter reads
 * that shared map for its count, titles and pages. The two region buttons run the fetch again,
 * which first empties the map and detaches the pager.
 */
package com.talbevel.pay2india.view.d2hconnection.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityD2hConnectionBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.d2hconnection.model.D2hOperatorModel;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.D2hViewModel;
import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class D2HConnectionActivity extends BaseActivity implements View.OnClickListener {

    private ActivityD2hConnectionBinding binding;
    private D2hViewModel viewModel;

    @Override
    public void setModelAndBinding() {
        // binding and viewModel are created here and every later method uses them, so setToolBar
        // and initViews depend on this running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_d2h_connection);
        viewModel = new D2hViewModel();
        // The map must keep insertion order, because tabs are looked up by their position in its
        // key set.
        viewModel.setOperatorList(new LinkedHashMap<String, ArrayList<D2hOperatorModel>>());
        binding.setModel(viewModel);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.new_d2h_connection));
    }

    @Override
    public void initViews() {
        // Starts in all-India mode, which matches the south flag of false sent just after.
        viewModel.setAllIndia(true);
        callOperatorApi(false);
        setUpClick();
    }

    private void setUpClick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnAllIndia.setOnClickListener(this);
        binding.btnSouthIndia.setOnClickListener(this);
    }

    private void callOperatorApi(boolean south) {
        // An adapter exists only after an earlier fetch. The old tabs are cleared and the pager
        // detached so it stops reading the map while it is refilled; if the device is offline the
        // pager then stays empty.
        if (binding.viewPager.getAdapter() != null) {
            viewModel.getOperatorList().clear();
            binding.viewPager.setAdapter(null);
        }
        if (!AppConstant.isOnline(this))
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        else {
            try {
                JSONObject jsonObject = new JSONObject();
                // The server gets the region as the string "1" for south India or "0" for all of
                // India.
                jsonObject.put("south", south ? "1" : "0");
                ApiCalls.getInstance().getOperatorList(this, jsonObject, new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "devices");
                            Type listType = new TypeToken<ArrayList<D2hOperatorModel>>() {
                            }.getType();
                            ArrayList<D2hOperatorModel> d2hOperatorModelArrayList = new Gson().fromJson(jsonArray.toString(), listType);
                            // The pager is detached again before the map changes, since it reads
                            // the map for every count and title.
                            binding.viewPager.setAdapter(null);
                            viewModel.getOperatorList().clear();
                            // The full list is inserted first, so the all-operators tab is always
                            // position 0.
                            viewModel.getOperatorList().put(getString(R.string.all_operator), d2hOperatorModelArrayList);
                            // Group the operators into one tab per operator name
                            for (int i = 0; i < d2hOperatorModelArrayList.size(); i++) {
                                ArrayList<D2hOperatorModel> modelArrayList = new ArrayList<>();
                                // Example: devices A (operator X), B (Y) and C (X) give the keys
                                // in this order: all operators [A, B, C], X [A, C], Y [B]. For an
                                // existing key the stored list is appended to in place, so replace
                                // only puts the same list back; modelArrayList is used only for a
                                // new key.
                                if (viewModel.getOperatorList().containsKey(d2hOperatorModelArrayList.get(i).getOperator())) {
                                    ArrayList<D2hOperatorModel> movies = (viewModel.getOperatorList().get(d2hOperatorModelArrayList.get(i).getOperator()));
                                    movies.add(d2hOperatorModelArrayList.get(i));
                                    viewModel.getOperatorList().replace(d2hOperatorModelArrayList.get(i).getOperator(), movies);
                                } else {
                                    modelArrayList.add(d2hOperatorModelArrayList.get(i));
                                    viewModel.getOperatorList().put(d2hOperatorModelArrayList.get(i).getOperator(), modelArrayList);
                                }
                            }
                            // The pager is built 100 ms later on a Handler, after the map has been
                            // filled.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setupPager();

                                }
                            }, 100);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // The failure text is shown in a one-button dialog titled with the app
                        // name.
                        AlertDialogAndIntents.singleButtonAlertDialog(D2HConnectionActivity.this, getString(R.string.app_name), error);

                    }
                });
            } catch (Exception ex) {
                // Exceptions from building the request or starting the call are only printed, and
                // the user sees no message.
                ex.printStackTrace();
            }
        }
    }

    private void setupPager() {
        // A new adapter is built on each fetch, and setupWithViewPager takes the tab titles from
        // getPageTitle.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(myPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Keeps no list of its own and reads the activity's current map on every call, so the map must
     * not change while this adapter is attached.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Holds only the most recently created fragment.
         */
        D2HOperatorFragment d2HOperatorFragment;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The key set is turned into an array on each call. Insertion order puts the
            // all-operators label at 0, followed by operator names in the order they were first
            // seen.
            return (CharSequence) viewModel.getOperatorList().keySet().toArray()[position];
        }

        @Override
        public int getCount() {
            return viewModel.getOperatorList().size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each call makes a fresh fragment and passes that page's device list as a JSON string
            // under the R.string.data key; D2HOperatorFragment parses it back.
            d2HOperatorFragment = new D2HOperatorFragment();
            Bundle args = new Bundle();
            args.putString(getString(R.string.data), new Gson().toJson(viewModel.getOperatorList().get(viewModel.getOperatorList().keySet().toArray()[position])));
            d2HOperatorFragment.setArguments(args);
            return d2HOperatorFragment;
        }


    }

    @Override
    public void closeActivity() {
        finish();
        // The exit animation is applied after finish.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.imgBack: {
                closeActivity();
            }
            break;
            case R.id.btnAllIndia: {
                // Each region button sets the mode flag in the view model and fetches again with
                // the matching south flag.
                viewModel.setAllIndia(true);
                callOperatorApi(false);
            }
            break;
            case R.id.btnSouthIndia: {
                viewModel.setAllIndia(false);
                callOperatorApi(true);
            }
            break;
            default:
                break;
        }

    }
}
