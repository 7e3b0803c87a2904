/*
 * Collects name, title, relation and date of birth for each insured person, then passes them as
 * JSON to the proposal summary screen. setModelAndBinding creates one blank row per insured count
 * and hands that same list to InsuredListAdapter. Row taps come back through OnRecyclerClick:
 * relation and title open a picker activity, and date of birth opens a date popup. Picker results
 * arrive in onActivityResult through the shared SelectData singleton and are written into the
 * tapped row. Next runs checkValidation, and only a fully filled list reaches openProposelSummary.
 */
package com.talbevel.pay2india.view.insurance;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivityInsuredDetailBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnDateTimeSelection;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.talbevel.pay2india.viewmodel.InsuredDetail;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InsuredDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the localized screen title, not a log tag; it stays null until initViews assigns it.
     */
    public String TAG;
    /**
     * Intent extra keys; only INSURED_COUNT is read here, while the other three are forwarded
     * unchanged to the summary screen.
     */
    public static final String INSURED_COUNT = "insuredCount";
    public static final String POLICY_AMOUNT = "policyamount";
    public static final String POLICY_TENURE = "policytenure";
    public static final String PREMIUM_AMOUNT = "premiumamount";
    /**
     * One flag for the whole screen, not one per row: picking a relation with code SPSE on any row
     * clears it, and picking any other relation sets it again. It is sent to the relation picker
     * on each open.
     */
    private boolean isSpouse = true;
    private ActivityInsuredDetailBinding binding;
    private DemoListModel demoListModel;
    /**
     * Number of rows built by fillArrayList; getRequest loops up to this same value when it builds
     * the JSON.
     */
    private int count;

    @Override
    public void initViews() {

        binding.included.toolbar.setBackground(getResources().getDrawable(R.drawable.background_toolbar_white));
        TAG = getResources().getString(R.string.insuranceDetail);
        setTitle(TAG);
        setOnclick();
    }

    private void initView() {

        initRecycler();
    }

    @Override
    public void setModelAndBinding() {

        // The list is created empty and bound before initView fills it, so the adapter and the
        // model share one list instance.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insured_detail);
        demoListModel = new DemoListModel();
        demoListModel.setInsuredDetailArrayList(new ArrayList<InsuredDetail>());
        binding.setDemoList(demoListModel);
        initView();
    }


    private void setOnclick() {

        binding.included.imgBack.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    public void fillArrayList() {

        try {
            ArrayList<InsuredDetail> arrayList = new ArrayList<>();
            // Falls back to 1 row when the extra is missing; a count of 0 or below builds no rows.
            count = getIntent().getIntExtra(INSURED_COUNT, 1);
            for (int i = 0; i < count; i++) {
                InsuredDetail insuredDetail = new InsuredDetail();
                insuredDetail.setItemCount(count);
                arrayList.add(insuredDetail);
            }
            // Appends to the list already held by the model, so the adapter created later in
            // initRecycler sees these rows.
            demoListModel.getInsuredDetailArrayList().addAll(arrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.imgBack:

                closeActivity();
                break;

            case R.id.btnNext:

                checkValidation();
                break;


        }
    }


    @Override
    public void setToolBar() {
        // Guards against this running before initViews has assigned TAG, which would otherwise put
        // null into the title.
        binding.included.txtTitle.setText(TAG == null ? "" : TAG);
        binding.included.toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar));

    }

    @Override
    public void onResume() {

        super.onResume();
    }

    private void initRecycler() {

        // Rows must exist before the adapter is attached, because the adapter reads the list size
        // directly.
        fillArrayList();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the model's own list, so changes to a row followed by a notify call
        // show up without a new adapter.
        binding.recyclerView.setAdapter(new InsuredListAdapter(this, demoListModel.getInsuredDetailArrayList(), new OnRecyclerClick() {
            @Override
            public void onClick(int position, int size, int maindId, int eventId) {
                // maindId comes from which row view was tapped in InsuredListAdapter: 0 is the
                // relation area, 3 is date of birth and 5 is title. The adapter always sends
                // eventId 0 and size 0.
                switch (maindId) {
                    case 0:
                        if (eventId == 0) {

                            Intent intent = new Intent(InsuredDetailActivity.this, FragmentConteinerActivity.class);
                            // Screen number 12 in FragmentConteinerActivity is the relation list;
                            // position is sent so the result can be matched back to this row.
                            intent.putExtra(getString(R.string.viewIdentyNo), 12);
                            intent.putExtra(getString(R.string.position), position);
                            intent.putExtra(getString(R.string.isMultiSelection), false);
                            intent.putExtra(getString(R.string.isSpouse), isSpouse);
                            // Sends the row's current relation display string (for example "Son &
                            // 2"), not the relation id.
                            intent.putExtra(getString(R.string.selectedId), demoListModel.getInsuredDetailArrayList().get(position).getRelation());
                            // Request code 39 is handled in onActivityResult as the relation
                            // result.
                            startActivityForResult(intent, 39);
                            overridePendingTransition(R.anim.animation, R.anim.animation2);
                        }
                        break;
                    case 3:
                        if (eventId == 0) {
                            showDatePicker(position, size);
                        }
                        break;
                    case 5:
                        if (eventId == 0) {

                            Intent intent = new Intent(InsuredDetailActivity.this, FragmentConteinerActivity.class);
                            // Screen number 13 is the title list.
                            intent.putExtra(getString(R.string.viewIdentyNo), 13);
                            intent.putExtra(getString(R.string.position), position);
                            intent.putExtra(getString(R.string.isMultiSelection), false);
                            intent.putExtra(getString(R.string.selectedId), demoListModel.getInsuredDetailArrayList().get(position).getTitle());
                            // Request code 40 is the title picker. It updates only the title of
                            // the row; the row's id stays the relation id.
                            startActivityForResult(intent, 40);
                            overridePendingTransition(R.anim.animation, R.anim.animation2);
                        }
                        break;
                }

            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled picker changes nothing, and SelectData is not cleared on that path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 39:
                    // The picked items are read from the SelectData singleton; the result intent
                    // supplies only the row position.
                    if (SelectData.getInstance().getSelectedDataArrayList().size() > 0) {
                        String str = "";
                        String id = "";
                        String code = "";
                        ArrayList<SelectedDataModel> selectedDataModels = new ArrayList<>();
                        for (int i = 0; i < SelectData.getInstance().getSelectedDataArrayList().size(); i++) {
                            SelectedDataModel selectedDataModel = new SelectedDataModel();
                            selectedDataModel.setId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                            selectedDataModel.setName(SelectData.getInstance().getSelectedDataArrayList().get(i).getName());
                            selectedDataModel.setCode(SelectData.getInstance().getSelectedDataArrayList().get(i).getCode());
                            selectedDataModels.add(selectedDataModel);
                            // Only the first picked item sets the label, id and code. Later items
                            // count toward the "& N" suffix only.
                            if (i == 0) {
                                str = selectedDataModel.getName();
                                id = selectedDataModel.getId();
                                code = selectedDataModel.getCode();
                                // A spouse pick turns the flag off so the next relation picker
                                // knows a spouse is taken; any other code turns it back on.
                                if(code.equalsIgnoreCase("SPSE")) {
                                    if(isSpouse){
                                        isSpouse = false;
                                    }
                                }else {
                                    isSpouse = true;
                                }
                                if (SelectData.getInstance().getSelectedDataArrayList().size() > 1) {
                                    // The label shows the first name plus the count of the
                                    // remaining picks. For example, picking Son, Daughter and
                                    // Mother gives "Son & 2".
                                    str = str + " & " + (SelectData.getInstance().getSelectedDataArrayList().size() - 1);
                                }
                            }
                        }
                        // The position comes back from the picker's result intent and defaults to
                        // row 0 if it is missing.
                        demoListModel.getInsuredDetailArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setRelation( str);
                        demoListModel.getInsuredDetailArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setCode(code);
                        demoListModel.getInsuredDetailArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setId(id);
                        binding.recyclerView.getAdapter().notifyItemChanged(data.getIntExtra(getString(R.string.position), 0));
                        // Clearing the shared list stops this pick from leaking into the next
                        // picker result.
                        SelectData.getInstance().getSelectedDataArrayList().clear();
                    }

                    break;
                case 40:
                    if (SelectData.getInstance().getSelectedDataArrayList().size() > 0) {
                        String str = "";
                        String id = "";
                        ArrayList<SelectedDataModel> selectedDataModels = new ArrayList<>();
                        for (int i = 0; i < SelectData.getInstance().getSelectedDataArrayList().size(); i++) {
                            SelectedDataModel selectedDataModel = new SelectedDataModel();
                            selectedDataModel.setId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                            selectedDataModel.setName(SelectData.getInstance().getSelectedDataArrayList().get(i).getName());
                            selectedDataModels.add(selectedDataModel);
                            if (i == 0) {
                                str = selectedDataModel.getName();
                                id = selectedDataModel.getId();
                                if (SelectData.getInstance().getSelectedDataArrayList().size() > 1) {
                                    // Same label rule as the relation case: the first name, then "
                                    // & " and the number of extra picks.
                                    str = str + " & " + (SelectData.getInstance().getSelectedDataArrayList().size() - 1);
                                }
                            }

                        }
                        demoListModel.getInsuredDetailArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setTitle(str);
                        binding.recyclerView.getAdapter().notifyItemChanged(data.getIntExtra(getString(R.string.position), 0));
                        SelectData.getInstance().getSelectedDataArrayList().clear();
                    }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void closeActivity() {

        // Uses the reverse slide animation of the one used when opening the pickers.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private void showDatePicker(final int mainPosition, final int size) {

        // The popup opens on the row's current date of birth, turned into a timestamp string by
        // AppConstant.getTimeStamp.
        AlertDialogAndIntents.showDateSelectionPopup(InsuredDetailActivity.this, String.valueOf(AppConstant.getTimeStamp(demoListModel.getInsuredDetailArrayList().get(mainPosition).getDob())), 0, "", AppConstant.BIRTH_DATE, new OnDateTimeSelection() {
            @Override
            public void onDateTimeSelected(String date) {
                // The chosen date is stored as a string in the AppConstant.YY_DD_MM format, and
                // that string is also what getRequest sends.
                demoListModel.getInsuredDetailArrayList().get(mainPosition).setDob(AppConstant.getDate(date, AppConstant.YY_DD_MM));
                // Refreshes every row, not only the edited one.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onDateTimeCancel() {

            }
        });
    }

    public void openProposelSummary() {

        Intent intent = new Intent(InsuredDetailActivity.this, ProposelSummaryActivity.class);
        // basicDetail and the three policy extras pass through unchanged from the intent that
        // opened this screen.
        intent.putExtra("basicDetail", getIntent().getStringExtra("basicDetail"));
        intent.putExtra("insuredDetail", getRequest().toString());
        intent.putExtra(POLICY_AMOUNT, getIntent().getStringExtra(POLICY_AMOUNT));
        intent.putExtra(POLICY_TENURE, getIntent().getStringExtra(POLICY_TENURE));
        intent.putExtra(PREMIUM_AMOUNT, getIntent().getStringExtra(PREMIUM_AMOUNT));
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
        // Finishing here means Back on the summary screen does not return to this form.
        finish();

    }

    public void checkValidation() {


        // With an empty list the loop never runs, isValid stays true and the summary opens with an
        // empty JSON array.
        boolean isValid = true;
        for (int i = 0; i < demoListModel.getInsuredDetailArrayList().size(); i++) {
            // Fields are checked row by row in the order relation, title, first name, last name,
            // date of birth. Only the first missing field is reported, and the break stops the
            // check there.
            if (demoListModel.getInsuredDetailArrayList().get(i).getRelation() == null) {
                AlertDialogAndIntents.showShortToast(InsuredDetailActivity.this, getString(R.string.requireFieldMessage) + " " + getString(R.string.relation));
                // Hides the soft keyboard so the toast is not covered while the user edits a name
                // field.
                AppConstant.hideKeyboard(this, binding.recyclerView);
                isValid = false;
                break;
            }
            if (demoListModel.getInsuredDetailArrayList().get(i).getTitle() == null) {
                AlertDialogAndIntents.showShortToast(InsuredDetailActivity.this, getString(R.string.PlzselectTitle));
                AppConstant.hideKeyboard(this, binding.recyclerView);
                isValid = false;
                break;
            }
            if (demoListModel.getInsuredDetailArrayList().get(i).getFname() == null) {
                AlertDialogAndIntents.showShortToast(InsuredDetailActivity.this, getString(R.string.requireFieldMessage) + " " + getString(R.string.firstName));
                AppConstant.hideKeyboard(this, binding.recyclerView);
                isValid = false;
                break;
            }
            if (demoListModel.getInsuredDetailArrayList().get(i).getLname() == null) {
                AlertDialogAndIntents.showShortToast(InsuredDetailActivity.this, getString(R.string.requireFieldMessage) + " " + getString(R.string.lastName));
                AppConstant.hideKeyboard(this, binding.recyclerView);
                isValid = false;
                break;
            }
            if (demoListModel.getInsuredDetailArrayList().get(i).getDob() == null) {
                AlertDialogAndIntents.showShortToast(InsuredDetailActivity.this, getString(R.string.requireFieldMessage) + " " + getString(R.string.dob));
                AppConstant.hideKeyboard(this, binding.recyclerView);
                isValid = false;
                break;
            }

            // Reached only when every field of this row is set; the breaks above skip it and keep
            // isValid false.
            isValid = true;

        }

        if (isValid) {
            openProposelSummary();
        }


    }

    /**
     * Builds one JSON object per row. "relation" carries the relation code and "relation_id"
     * carries the id of the relation picked. Null values are left out by JSONObject.put.
     */
    private JSONArray getRequest() {

        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < count; i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("first_name", demoListModel.getInsuredDetailArrayList().get(i).getFname());
                jsonObject.put("last_name", demoListModel.getInsuredDetailArrayList().get(i).getLname());
                jsonObject.put("title", demoListModel.getInsuredDetailArrayList().get(i).getTitle());
                jsonObject.put("dob", demoListModel.getInsuredDetailArrayList().get(i).getDob());
                jsonObject.put("relation_id", demoListModel.getInsuredDetailArrayList().get(i).getId());
                jsonObject.put("relation", demoListModel.getInsuredDetailArrayList().get(i).getCode());
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }
}
