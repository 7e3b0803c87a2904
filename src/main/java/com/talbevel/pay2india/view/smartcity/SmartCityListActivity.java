/*
 * Fetches the list of smart cities from the server and shows one per row; a city opens only when
 * its permission flag is set. The model's list is created empty and handed to the adapter in
 * setUpRecycler. The API callback then fills that list in place, notifies the adapter and switches
 * between the list and the no-data text. A tapped city is turned back into JSON with Gson and
 * passed to SmartCityActivity in the data extra.
 */
package com.talbevel.pay2india.view.smartcity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.SmartCityListAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivitySmartCityListBinding;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.smartcity.SmartCityItem;
import com.talbevel.pay2india.viewmodel.smartcity.SmartCityListVM;
import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmartCityListActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySmartCityListBinding binding;
    private SmartCityListVM model;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_city_list);
        model = new SmartCityListVM();
        // The adapter keeps a reference to this same list, so items are only ever appended to it
        // and the list object is never replaced.
        model.setArrayList(new ArrayList<SmartCityItem>());
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.toolbar.txtTitle.setText(getString(R.string.lbl_smart_city));
    }

    @Override
    public void initViews() {
        binding.toolbar.imgBack.setOnClickListener(this);
        // The recycler and its adapter are set up before the API call, because the success
        // callback notifies that adapter.
        setUpRecycler();
        callListApi();
    }

    private void setUpRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        // A GridLayoutManager with a span count of 1 places one item per row, like a vertical
        // list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(new SmartCityListAdapter(this, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // Taps on cities whose isIsCityPermission is false do nothing.
                if(model.getArrayList().get(pos).isIsCityPermission())
                    showSmartCity(pos);
            }
        }));
    }

    private void showSmartCity(int pos) {
        Intent intent = new Intent(this, SmartCityActivity.class);
        // The whole item is serialised, so SmartCityActivity can rebuild it with fromJson into
        // SmartCityItem.
        intent.putExtra(getString(R.string.data), new Gson().toJson(model.getArrayList().get(pos)));
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void notifyData() {
        // With an empty list, the RecyclerView is hidden and txtNodata is shown; with one or more
        // items it is the other way round.
        binding.recyclerView.setVisibility(model.getArrayList().size() > 0 ? View.VISIBLE : View.GONE);
        binding.txtNodata.setVisibility(model.getArrayList().size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void callListApi() {
        if (!AppConstant.isOnline(this)) {
            // When offline, only a toast is shown, and notifyData is not called, so visibility
            // stays as the layout defines it.
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            ApiCalls.getInstance().getSmartCityList(this, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The array under "data" is turned back into a string and parsed by Gson.
                        // The TypeToken is needed because the ArrayList's element type is not kept
                        // at runtime.
                        JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "data");
                        Type listType = new TypeToken<ArrayList<SmartCityItem>>() {
                        }.getType();
                        ArrayList<SmartCityItem> arrayList = new Gson().fromJson(jsonArray.toString(), listType);
                        Log.i("tata", "======" + arrayList.size());
                        // Parsed cities are added to the shared list, then the adapter is notified
                        // before the visibility toggle runs.
                        model.getArrayList().addAll(arrayList);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        notifyData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg) {
                    // On error the message is shown in a toast, and the list and visibility stay
                    // unchanged.
                    Toast.makeText(SmartCityListActivity.this, msg, Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                // The keyboard is hidden before the screen closes with the reverse animation.
                AppConstant.hideKeyboard(this, binding.toolbar.imgBack);
                closeActivity();
                break;
        }
    }


}
