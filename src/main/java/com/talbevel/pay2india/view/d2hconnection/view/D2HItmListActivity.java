/*
 * Lists the packs offered for one D2H device and opens the installation address form for the
 * chosen pack. The device arrives as JSON in the intent extra, and callListApi sends its id and
 * parses the "packs" array. The device's image URL and price are copied into each pack, a short
 * plan name is derived, and the packs are appended to the view model's list, which is shown in a
 * two-column grid. Tapping a pack sends it, with those copied fields, to
 * DthInstallationAddressActivity as JSON.
 */
package com.talbevel.pay2india.view.d2hconnection.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityD2hItemListBinding;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.d2hconnection.adapter.D2HItemAdapter;
import com.talbevel.pay2india.view.d2hconnection.model.D2HItem;
import com.talbevel.pay2india.view.d2hconnection.model.D2hOperatorModel;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.D2hViewModel;
import com.example.user.customwidgets.DividerItemDecoration;
import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class D2HItmListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityD2hItemListBinding binding;
    private D2hViewModel model;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_d2h_item_list);
        model = new D2hViewModel();
        model.setD2HItemArrayList(new ArrayList<>());
        // The extra must hold a D2hOperatorModel as JSON, since setToolBar and callListApi both
        // read fields of the parsed object.
        String data = getIntent().getStringExtra(getString(R.string.data));
        D2hOperatorModel d2hOperatorModel = new Gson().fromJson(data, D2hOperatorModel.class);
        model.setD2hOperatorModel(d2hOperatorModel);
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(model.getD2hOperatorModel().getFullName());
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        // The recycler is set up before the fetch, so the adapter already exists when the response
        // calls notifyDataSetChanged.
        setUpRecycler();
        callListApi();
    }

    private void setUpRecycler() {
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(new D2HItemAdapter(this, model.getD2HItemArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int viewId) {
                openInstallationForm(position);
            }
        }));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this);
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    private void openInstallationForm(int position) {
        Intent intent = new Intent(D2HItmListActivity.this, DthInstallationAddressActivity.class);
        // The tapped pack is passed as JSON under the R.string.data key, including the image URL,
        // set-top box price and plan name filled in after the fetch.
        intent.putExtra(getString(R.string.data), new Gson().toJson(model.getD2HItemArrayList().get(position)));
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void notifyData() {
        // A non-empty list shows the grid and hides the no-data text, and an empty list does the
        // reverse. Until a response arrives, the layout's own visibility applies.
        binding.recyclerView.setVisibility((model.getD2HItemArrayList().size() > 0) ? View.VISIBLE : View.GONE);
        binding.txtNodata.setVisibility((model.getD2HItemArrayList().size() > 0) ? View.GONE : View.VISIBLE);
    }


    private void callListApi() {
        // When offline, only a toast is shown and the list stays empty.
        if (!AppConstant.isOnline(this))
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        else {
            try {
                JSONObject jsonObject = new JSONObject();
                // The server selects the packs by the device's id.
                jsonObject.put("operator_id", model.getD2hOperatorModel().getId());
                ApiCalls.getInstance().getD2HItemList(this, jsonObject, new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "packs");
                            Type listType = new TypeToken<ArrayList<D2HItem>>() {
                            }.getType();
                            ArrayList<D2HItem> d2HItems = new Gson().fromJson(jsonArray.toString(), listType);
                            for (int i = 0; i < d2HItems.size(); i++) {
                                // Each pack takes the image of the device it was fetched for, and
                                // the device's price is stored as the pack's set-top box price.
                                d2HItems.get(i).setImageUrl(model.getD2hOperatorModel().getImageUrl());
                                d2HItems.get(i).setSetupboxPrice(model.getD2hOperatorModel().getPrice());
                                // Strip the operator and device names to leave just the plan name
                                String name = d2HItems.get(i).getName().replace(model.getD2hOperatorModel().getOperator(), "").replace(model.getD2hOperatorModel().getName(), "").replace(" + ", "");
                                // Every occurrence of each part is removed, in order. Example:
                                // with operator "Op" and device name "Dev", "Op Dev + Gold"
                                // becomes " Dev + Gold", then "  + Gold", then " Gold", and trim
                                // gives "Gold".
                                d2HItems.get(i).setPlanName(name.trim());
                            }
                            // The items are appended, the adapter is notified and the visibility
                            // of the views is updated.
                            model.getD2HItemArrayList().addAll(d2HItems);
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                            notifyData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Errors are shown as a toast and the list is left unchanged.
                        Toast.makeText(D2HItmListActivity.this, error, Toast.LENGTH_LONG).show();

                    }
                });
            } catch (Exception ex) {
                // Exceptions from building the request are only printed.
                ex.printStackTrace();
            }
        }
    }


    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack: {
                // The keyboard is hidden before the activity closes.
                AppConstant.hideKeyboard(this, binding.included.imgBack);
                closeActivity();
            }
            break;
            default:
                break;
        }
    }
}
