/*
 * Lets the user pick an operator and, unless the intent marks an offer lookup, a circle, then
 * fetches plans and shows them as tabs of PlanFragment pages. Each picker is started for a result
 * and hands its choice back through the SelectData singleton; onActivityResult copies the choice
 * into the bound PlanOfferModel and then empties the shared list. Pressing GO sends the operator
 * with either the circle or the mobile number to ApiCalls. The "records" in the reply become
 * PlanOfferPagerModel groups that replace the model's list before the pager is rebuilt. Every
 * other method reads binding and model, so setModelAndBinding has to run first.
 */
package com.talbevel.pay2india.view.PlanAndOffer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.talbevel.pay2india.databinding.ActivityPlanAndOfferBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;
import com.talbevel.pay2india.viewmodel.planandoffer.PlanOfferModel;
import com.talbevel.pay2india.viewmodel.planandoffer.PlanOfferPagerModel;
import com.talbevel.pay2india.viewmodel.planandoffer.PlanRowModel;
import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanAndOfferActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPlanAndOfferBinding binding;
    private PlanOfferModel model;
    /**
     * Replaced by a new adapter on each setUpPager call, so it only reflects the latest result.
     */
    public MyPagerAdapter myPagerAdapter;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_and_offer);
        model = new PlanOfferModel();
        // Starting with an empty list keeps getArrayList non-null, because setUpPager and the
        // adapter call size() on it before any API result arrives.
        model.setArrayList(new ArrayList<>());
        binding.setModel(model);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the model and the SelectData list as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        String name = "";
        // 9: operator selection, 64: circle selection
        if (requestCode==9) {
            // Each selected entry overwrites the operator id and code, so with several entries the
            // last one wins while the label is taken from the first.
            if (SelectData.getInstance().getSelectedDataArrayList().size() > 0) {
                ArrayList<SelectedDataModel> selectedDataArrayList = new ArrayList<>();
                for (int i = 0; i < SelectData.getInstance().getSelectedDataArrayList().size(); i++) {
                    SelectedDataModel selectedDataModel = new SelectedDataModel();

                    selectedDataModel.setId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                    model.setOperatorId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                    selectedDataModel.setName(SelectData.getInstance().getSelectedDataArrayList().get(i).getName());
                    selectedDataModel.setCode(SelectData.getInstance().getSelectedDataArrayList().get(i).getCode());
                    model.setOperatorCode(SelectData.getInstance().getSelectedDataArrayList().get(i).getCode());

                    selectedDataArrayList.add(selectedDataModel);
                    // Builds the label from the first entry plus a count of the rest; for
                    // selections "A", "B" and "C" it becomes "A & 2", and for a single selection
                    // it is just "A".
                    if (i == 0) {
                        name = selectedDataModel.getName();
                        if (SelectData.getInstance().getSelectedDataArrayList().size() > 1) {
                            name += " & " + (SelectData.getInstance().getSelectedDataArrayList().size() - 1);
                        }
                    }
                }
                model.setOperatorName(name);
                // Emptying the shared singleton list means the next picker result holds only what
                // that picker adds.
                SelectData.getInstance().getSelectedDataArrayList().clear();
            }
        }
        else if (requestCode==64){
            // Same steps as the operator branch, but they write the circle id, code and name.
            if (SelectData.getInstance().getSelectedDataArrayList().size() > 0) {
                ArrayList<SelectedDataModel> selectedDataArrayList = new ArrayList<>();
                for (int i = 0; i < SelectData.getInstance().getSelectedDataArrayList().size(); i++) {
                    SelectedDataModel selectedDataModel = new SelectedDataModel();

                    selectedDataModel.setId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                    model.setCircleId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                    selectedDataModel.setCode(SelectData.getInstance().getSelectedDataArrayList().get(i).getCode());
                    model.setCircleCode(SelectData.getInstance().getSelectedDataArrayList().get(i).getCode());
                    selectedDataModel.setName(SelectData.getInstance().getSelectedDataArrayList().get(i).getName());

                    selectedDataArrayList.add(selectedDataModel);
                    if (i == 0) {
                        name = selectedDataModel.getName();
                        if (SelectData.getInstance().getSelectedDataArrayList().size() > 1) {
                            name += " & " + (SelectData.getInstance().getSelectedDataArrayList().size() - 1);
                        }
                    }
                }
                model.setCircleName(name);
                SelectData.getInstance().getSelectedDataArrayList().clear();
            }
        }



    }

    @Override
    public void setToolBar() {
        String name = getString(R.string.plans);
        // The caller can override the default plans title through the name extra.
        if (getIntent().hasExtra(getString(R.string.name))) {
            name = getIntent().getStringExtra(getString(R.string.name));
        }

        binding.included.txtTitle.setText(name);
    }

    @Override
    public void initViews() {
        setUpClick();
    }

    private void setUpPager() {
        // The tab area is shown once there is at least one group, and nothing here hides it again.
        if (model.getArrayList().size() > 0) {
            binding.linTab.setVisibility(View.VISIBLE);
        }
        // A fresh adapter makes the pager drop its old pages and read the replaced list from
        // scratch.
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(myPagerAdapter);
        // Keeps every group's fragment alive off screen; ViewPager raises a value below 1, as with
        // zero groups, to its default of 1.
        binding.viewPager.setOffscreenPageLimit(model.getArrayList().size());
        // Tabs are linked and shown only for two or more groups, so the single unnamed offer group
        // shows no tab strip.
        if (model.getArrayList().size() > 1) {
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }

        binding.tabLayout.setVisibility(model.getArrayList().size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void setUpClick() {
        // The circle row is hidden for an offer lookup, because that request sends the mobile
        // number instead of a circle.
        binding.linCircle.setVisibility(getIntent().getBooleanExtra(getString(R.string.isOfferPlan), false) ? View.GONE : View.VISIBLE);
        binding.included.imgBack.setOnClickListener(this);
        binding.linOperator.setOnClickListener(this);
        binding.linCircle.setOnClickListener(this);
        binding.btnGO.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        // Runs after finish so that the activity closes with the left-to-right exit animation.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.linOperator:
                callOperator(true);
                break;
            case R.id.linCircle:
                callOperator(false);
                break;
            case R.id.btnGO:
                callPlanApi();
                break;
        }
    }

    private void callPlanApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Read once and captured as final, so the callback parses the reply in the same mode
            // the request was sent in.
            final boolean isOfferPlan=getIntent().getBooleanExtra(getString(R.string.isOfferPlan), false);
            if (isOfferPlan){
                // If no operator has been picked yet, this puts whatever code the model holds;
                // org.json drops a key whose value is null.
                jsonObject.put("operator", model.getOperatorCode());
                jsonObject.put("mobile", getIntent().getStringExtra(getString(R.string.mobile)));
            }else {
                jsonObject.put("operator", model.getOperatorCode());
                jsonObject.put("circle", model.getCircleCode());
            }

            // The offer variant expects "records" as an array, and the plan variant expects it as
            // an object keyed by group name.
            ApiCalls.getInstance().getPlanList(this, jsonObject, isOfferPlan, new OnApiCalled() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // A reply that does not parse is only logged, and the tabs already shown
                        // stay in place.
                        try {
                            JSONObject jsonObject1 = new JSONObject(s);
                            if (isOfferPlan){
                                fillOfferData(JSONData.getJSONArray(jsonObject1, "records"));
                            }else {
                                fillPagerData(JSONData.getJSONObject(jsonObject1, "records"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    // Errors are shown in a single-button dialog titled with the app name.
                    AlertDialogAndIntents.singleButtonAlertDialog(PlanAndOfferActivity.this, getString(R.string.app_name), error);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps every offer record in one group with an empty name. A null or empty array leaves the
     * list empty, and the pager is rebuilt with no pages.
     */
    private void fillOfferData(JSONArray jsonArray) {
        ArrayList<PlanOfferPagerModel>listArray=new ArrayList<>();
        if (jsonArray!=null&&jsonArray.length()>0){
            ArrayList<PlanRowModel>listData=new ArrayList<>();
            PlanOfferPagerModel lastModel = new PlanOfferPagerModel();
            lastModel.setName("");

            Gson gson = new Gson();
            try {
                for (int j = 0; j <jsonArray.length() ; j++) {
                    // Gson maps each record onto PlanRowModel fields; if reading an element
                    // throws, the rows parsed before it are kept.
                    PlanRowModel model = gson.fromJson(jsonArray.getJSONObject(j).toString(), PlanRowModel.class);
                    listData.add(model);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            lastModel.setArrayList(listData);
            listArray.add(lastModel);
        }
        // Results replace the previous contents of the list that setModelAndBinding created, so
        // pressing GO again shows only the latest tabs.
        model.getArrayList().clear();
        model.getArrayList().addAll(listArray);
        setUpPager();
    }

    /**
     * Each key of "records" becomes one tab named after the key, and tabs follow the order in
     * which JSONObject returns its keys.
     */
    private void fillPagerData(JSONObject jsonObject) {
        Iterator jsonObjectkeys = jsonObject.keys();
        ArrayList<PlanOfferPagerModel> list = new ArrayList<>();
        while (jsonObjectkeys.hasNext()) {
            String key = (String) jsonObjectkeys.next();
            PlanOfferPagerModel lastModel = new PlanOfferPagerModel();
            lastModel.setName(key);

            ArrayList<PlanRowModel> planRowModelArrayList = new ArrayList<>();
            try {
                // A value that is not an array still produces a tab, but its plan list is empty.
                if (jsonObject.get(key) instanceof JSONArray) {
                    JSONArray jsonArray = jsonObject.getJSONArray(key);
                    jsonArray.length();
                    Gson gson = new Gson();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        PlanRowModel model = gson.fromJson(jsonArray.getJSONObject(j).toString(), PlanRowModel.class);
                        planRowModelArrayList.add(model);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastModel.setArrayList(planRowModelArrayList);
            list.add(lastModel);
        }
        model.getArrayList().clear();
        model.getArrayList().addAll(list);
        setUpPager();
    }

    /**
     * Opens the shared picker in single-selection mode, pre-selecting the current operator or
     * circle id so the user sees the earlier choice.
     */
    private void callOperator(boolean isOperator) {
        Intent intent = new Intent(this, FragmentConteinerActivity.class);
        intent.putExtra(getString(R.string.isMultiSelection), false);
        intent.putExtra(getString(R.string.code), isOperator ? "MOBILE_RECHARGE_VIEW_PLAN_OPERATOR" : "MOBILE_RECHARGE_VIEW_PLAN_CIRCLE");
        intent.putExtra(getString(R.string.name), isOperator ? getString(R.string.selectOperator) : getString(R.string.select_circle));
        intent.putExtra(getString(R.string.selectedId), isOperator ? model.getOperatorId() : model.getCircleId());
        intent.putExtra(getString(R.string.viewIdentyNo), 23);
        // request code 9 for operator, 64 for circle
        startActivityForResult(intent, isOperator ? 9 : 64);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Reads the activity's model list live, so the count and titles follow whatever fillPagerData
     * or fillOfferData last stored.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Holds only the fragment created most recently by getItem.
         */
        PlanFragment planFragment;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);

        }


        @Override
        public CharSequence getPageTitle(int position) {
            // For the offer lookup this is the empty name, but with a single group the tab strip
            // is hidden anyway.
            return model.getArrayList().get(position).getName();
        }

        @Override
        public int getCount() {
            return model.getArrayList().size();
        }

        @Override
        public Fragment getItem(int position) {
            planFragment = new PlanFragment();
            Bundle bundle = new Bundle();
            // Only the first page receives true for isFillData.
            bundle.putBoolean(getString(R.string.isFillData), position == 0);
            // The group travels as a JSON string, and PlanFragment turns it back into a
            // PlanOfferPagerModel with Gson.
            bundle.putString(getString(R.string.data), new Gson().toJson(model.getArrayList().get(position)));
            planFragment.setArguments(bundle);
            return planFragment;
        }
    }
}
