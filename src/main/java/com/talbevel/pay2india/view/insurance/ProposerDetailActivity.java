/*
 * Collects a person's details, address and nominee as a list of form rows shown in a RecyclerView,
 * checks them, and passes them on as JSON to the next screen. setModelAndBinding binds the layout
 * and list model, then initRecycler fills the list from getDetailArrayList and attaches an adapter
 * whose callback opens date pickers or selection screens. Selection screens report back through
 * onActivityResult, which reads the picks from the SelectData singleton and writes them into the
 * row at the returned position. The next button runs checkValidation; on success openInsuredDetail
 * serializes the rows with getRequest and starts the following screen. Rows are found by key
 * string, so each key must be unique in the list.
 */
package com.talbevel.pay2india.view.insurance;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivityProposerDetailBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnDateTimeSelection;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.profile.ProfileListAdapter;
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that keeps every form value inside the DemoModel rows of demoListModel; no field holds a
 * separate copy of user input.
 */
public class ProposerDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in setModelAndBinding; every other method reaches the views through it, so they
     * depend on that method having run first.
     */
    private ActivityProposerDetailBinding binding;
    /**
     * Holds the row list that the adapter, the validation loop, the result handler and the JSON
     * builder all read and write by index.
     */
    private DemoListModel demoListModel;

    /**
     * Title text, set in initViews; setToolBar falls back to an empty title while this is still
     * null.
     */
    public String TAG;

    @Override
    public void initViews() {
        // setToolBar sets a background color on this same toolbar, so whichever of the two runs
        // last decides what shows.
        binding.included.toolbar.setBackground(getResources().getDrawable(R.drawable.background_toolbar_white));
        TAG = getResources().getString(R.string.insuranceDetail);
        setTitle(TAG);
        // Registers the back and next listeners, which needs the binding already created.
        setOnclick();
    }

    /**
     * Called only from setModelAndBinding, after the model has been bound, because initRecycler
     * reads demoListModel.
     */
    private void initView() {
        initRecycler();
    }

    @Override
    public void setModelAndBinding() {
        //get references to the views in the layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_proposer_detail);
        // Starts with an empty list so the layout is bound to a non-null list before initRecycler
        // swaps in the real rows.
        demoListModel = new DemoListModel();
        demoListModel.setArrayList(new ArrayList<DemoModel>());
        binding.setDemoList(demoListModel);

        // Must stay after the model is created on the lines above, since the recycler setup reads
        // it.
        initView();
    }

    private void setOnclick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other clicked view id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.btnNext:
                // The next button never advances directly; checkValidation moves on only when
                // every check passes.
                checkValidation();
                break;
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }


    @Override
    public void setToolBar() {
        // Falls back to an empty title when TAG has not been set yet.
        binding.included.txtTitle.setText(TAG != null ? TAG : "");
        binding.included.toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar));
    }


    /**
     * Adds nothing beyond the base class behavior.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    private void initRecycler() {
        // Replaces the empty list set earlier with the full set of form rows before the adapter is
        // built from it.
        demoListModel.setArrayList(getDetailArrayList());
        binding.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        // The callback routes by the id and type the adapter reports, using the tapped row's key
        // to choose which selection screen to open.
        ProfileListAdapter adapter = new ProfileListAdapter(this, demoListModel.getArrayList(),
                new OnRecyclerClick() {
                    // id: 0 spinner, 3 date picker, 6 switch; type 0 is a touch
                    @Override
                    public void onClick(int position, int value, int id, int type) {
                        // Ids other than 0, 3 and 6 reach the default branch and are ignored.
                        switch (id) {
                            case 3:
                                if (type == 0) {
                                    // Used for the two date rows; the picker writes the chosen
                                    // date back into the row at this position.
                                    showDatePicker(position);
                                }
                                break;
                            case 0:
                                if (type == 0) {
                                    // Keys are compared case-insensitively against the resource
                                    // strings here, unlike getViewPosition, which matches exactly.
                                    if (demoListModel.getArrayList().get(position).getKey().equalsIgnoreCase(getString(R.string.state))) {
                                        Intent in = new Intent(ProposerDetailActivity.this, FragmentConteinerActivity.class);
                                        // Each branch passes a screen identifier, the row
                                        // position, single-selection mode and the row's current
                                        // selection; the position comes back in the result so
                                        // onActivityResult knows which row to fill.
                                        in.putExtra(getString(R.string.viewIdentyNo), 5);
                                        in.putExtra(getString(R.string.position), position);
                                        in.putExtra(getString(R.string.isMultiSelection), false);
                                        in.putExtra(getString(R.string.selectedId),
                                                demoListModel.getArrayList().get(getViewPosition(getString(R.string.state))).getId());
                                        // Request code 7 is shared by the state, city and gender
                                        // rows, which all get the same handling in
                                        // onActivityResult.
                                        startActivityForResult(in, 7);
                                        overridePendingTransition(R.anim.animation, R.anim.animation2);
                                    } else if (demoListModel.getArrayList().get(position).getKey().equalsIgnoreCase(getString(R.string.city))) {
                                        // A city can be picked only after a state has a value;
                                        // otherwise a toast asks for the state and nothing opens.
                                        if (demoListModel.getArrayList().get(getViewPosition(getString(R.string.state))).getValue() != null) {
                                            Intent in = new Intent(ProposerDetailActivity.this, FragmentConteinerActivity.class);
                                            in.putExtra(getString(R.string.viewIdentyNo), 6);
                                            in.putExtra(getString(R.string.position), position);
                                            in.putExtra(getString(R.string.isMultiSelection), false);
                                            // Sends the chosen state's id along with the city
                                            // row's own current id.
                                            in.putExtra(getString(R.string.id),
                                                    demoListModel.getArrayList().get(getViewPosition(getString(R.string.state))).getId());
                                            in.putExtra(getString(R.string.selectedId),
                                                    demoListModel.getArrayList().get(getViewPosition(getString(R.string.city))).getId());
                                            startActivityForResult(in, 7);
                                            overridePendingTransition(R.anim.animation, R.anim.animation2);
                                        } else {
                                            Toast.makeText(ProposerDetailActivity.this, getString(R.string.select_state), Toast.LENGTH_SHORT).show();
                                        }

                                    } else if (demoListModel.getArrayList().get(position).getKey().equalsIgnoreCase(getString(R.string.gender))) {
                                        Intent in = new Intent(ProposerDetailActivity.this, FragmentConteinerActivity.class);
                                        in.putExtra(getString(R.string.viewIdentyNo), 8);
                                        in.putExtra(getString(R.string.position), position);
                                        in.putExtra(getString(R.string.isMultiSelection), false);
                                        // Unlike the other branches, gender sends the row's
                                        // displayed value, not its id, as the current selection.
                                        in.putExtra(getString(R.string.selectedId),
                                                demoListModel.getArrayList().get(getViewPosition(getString(R.string.gender))).getValue());
                                        startActivityForResult(in, 7);
                                        overridePendingTransition(R.anim.animation, R.anim.animation2);
                                    } else if (demoListModel.getArrayList().get(position).getKey().equalsIgnoreCase(getString(R.string.nomineeRelation))) {
                                        Intent in = new Intent(ProposerDetailActivity.this, FragmentConteinerActivity.class);
                                        in.putExtra(getString(R.string.viewIdentyNo), 12);
                                        in.putExtra(getString(R.string.position), position);
                                        in.putExtra(getString(R.string.isMultiSelection), false);
                                        in.putExtra(getString(R.string.selectedId), demoListModel.getArrayList().get(position).getId());
                                        // Uses request code 39 so the result branch also stores
                                        // the picked item's code, which getRequest sends as the
                                        // relation.
                                        startActivityForResult(in, 39);
                                        overridePendingTransition(R.anim.animation, R.anim.animation2);
                                    }
                                }
                                break;
                            case 6:
                                if (type == 0) {
                                    // A type 0 event sets the account type row to "Savings"; any
                                    // other type sets it to "Current".
                                    demoListModel.getArrayList().get(demoListModel.getViewPosition(getString(R.string.accountType))).setValue("Savings");
                                } else {
                                    demoListModel.getArrayList().get(demoListModel.getViewPosition(getString(R.string.accountType))).setValue("Current");
                                }
                                break;
                            default:
                                break;

                        }
                    }
                });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Linear scan that returns the index of the first row whose key equals the given key exactly
     * and case-sensitively, or -1 when none does. For example "lastName"'s string gives 2 with the
     * list built below. Callers index straight into the list with the result, so they rely on the
     * key being present.
     */
    public int getViewPosition(String key) {
        int returnPosition = -1;
        for (int i = 0; i < demoListModel.getArrayList().size(); i++) {
            if (demoListModel.getArrayList().get(i).getKey().equals(key)) {
                returnPosition = i;
                break;
            }
        }
        return returnPosition;
    }

    // view types: 0 title, 5 text, 6 spinner, 9 number, 11 date picker
    public ArrayList<DemoModel> getDetailArrayList() {
        // The order of additions here is the display order and also the order in which
        // checkValidation reports problems. With this list the indexes run from title 0 through
        // first name 1, gender 3, mobile 4, pincode 10, state 11 and city 12 up to nominee date of
        // birth 15.
        ArrayList<DemoModel> arrayList = new ArrayList<>();
        DemoModel profileModel = new DemoModel();
        // Header row; not required, so validation passes over it.
        profileModel.setViewType(0);
        profileModel.setLabel(getResources().getString(R.string.proposerDetail));
        profileModel.setKey(getResources().getString(R.string.proposerDetail));
        profileModel.setRequired(false);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        profileModel.setViewType(5);
        profileModel.setHint(getResources().getString(R.string.firstName) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.firstName));
        profileModel.setKey(getResources().getString(R.string.firstName));
        profileModel.setEditable(true);
        profileModel.setRequired(true);
        // Marks the field as letters only, as for the last name and nominee name rows.
        profileModel.setCharOnly(true);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        profileModel.setViewType(5);
        profileModel.setHint(getResources().getString(R.string.lastName) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.lastName));
        profileModel.setKey(getResources().getString(R.string.lastName));
        profileModel.setEditable(true);
        profileModel.setRequired(true);
        profileModel.setCharOnly(true);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        // Gender is a selection row with no editable flag; its value arrives only through the
        // selection screen result.
        profileModel.setViewType(6);
        profileModel.setHint(getResources().getString(R.string.gender) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.gender));
        profileModel.setKey(getResources().getString(R.string.gender));
        profileModel.setRequired(true);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        profileModel.setViewType(9);
        profileModel.setHint(getResources().getString(R.string.mobaileNo) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.mobaileNo));
        profileModel.setKey(getResources().getString(R.string.mobaileNo));
        profileModel.setEditable(true);
        // Caps typed input at 10 characters; whether the number is valid is checked separately in
        // checkValidation.
        profileModel.setMaxLength(10);
        profileModel.setRequired(true);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        // Date row, filled only by showDatePicker.
        profileModel.setViewType(11);
        profileModel.setHint(getResources().getString(R.string.dob) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.dob));
        profileModel.setKey(getResources().getString(R.string.dob));
        profileModel.setRequired(true);
        arrayList.add(profileModel);


        profileModel = new DemoModel();
        profileModel.setViewType(5);
        // Besides being required, this row must also pass the email format check in
        // checkValidation.
        profileModel.setHint(getResources().getString(R.string.email) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.email));
        profileModel.setKey(getResources().getString(R.string.email));
        profileModel.setEditable(true);
        profileModel.setRequired(true);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        profileModel.setViewType(5);
        profileModel.setHint(getResources().getString(R.string.address1) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.address1));
        profileModel.setKey(getResources().getString(R.string.address1));
        profileModel.setRequired(true);
        profileModel.setEditable(true);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        profileModel.setViewType(5);
        // Optional second address line, so its hint has no star and validation lets it stay empty.
        profileModel.setHint(getResources().getString(R.string.address2));
        profileModel.setLabel(getResources().getString(R.string.address2));
        profileModel.setKey(getResources().getString(R.string.address2));
        profileModel.setEditable(true);
        profileModel.setRequired(false);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        profileModel.setViewType(5);
        profileModel.setHint(getResources().getString(R.string.landMark) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.landMark));
        profileModel.setKey(getResources().getString(R.string.landMark));
        profileModel.setRequired(true);
        profileModel.setEditable(true);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        profileModel.setViewType(9);
        profileModel.setHint(getResources().getString(R.string.pincode) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.pincode));
        profileModel.setKey(getResources().getString(R.string.pincode));
        // Input is capped at 6 characters, and checkValidation also rejects anything shorter than
        // 6.
        profileModel.setMaxLength(6);
        profileModel.setEditable(true);
        profileModel.setRequired(true);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        profileModel.setViewType(6);
        // State and city are not required and carry no star, yet getRequest still sends their
        // values and ids, which may be unset.
        profileModel.setHint(getResources().getString(R.string.state));
        profileModel.setLabel(getResources().getString(R.string.state));
        profileModel.setKey(getResources().getString(R.string.state));
        profileModel.setRequired(false);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        profileModel.setViewType(6);
        profileModel.setHint(getResources().getString(R.string.city));
        profileModel.setLabel(getResources().getString(R.string.city));
        profileModel.setKey(getResources().getString(R.string.city));
        profileModel.setRequired(false);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        profileModel.setViewType(5);
        profileModel.setHint(getResources().getString(R.string.nomineeName) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.nomineeName));
        profileModel.setKey(getResources().getString(R.string.nomineeName));
        profileModel.setEditable(true);
        profileModel.setRequired(true);
        profileModel.setCharOnly(true);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        profileModel.setViewType(6);
        // The relation row receives both an id and a code from the request 39 result.
        profileModel.setHint(getResources().getString(R.string.nomineeRelation) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.nomineeRelation));
        profileModel.setKey(getResources().getString(R.string.nomineeRelation));
        profileModel.setRequired(true);
        arrayList.add(profileModel);

        profileModel = new DemoModel();
        // Second date row, handled by the same date picker path as the proposer's date of birth.
        profileModel.setViewType(11);
        profileModel.setHint(getResources().getString(R.string.nomineedob) + " " + getString(R.string.star));
        profileModel.setLabel(getResources().getString(R.string.nomineedob));
        profileModel.setKey(getResources().getString(R.string.nomineedob));
        profileModel.setRequired(true);
        arrayList.add(profileModel);

        return arrayList;
    }

    /**
     * Walks the rows in display order and stops at the first failure, showing one toast and hiding
     * the keyboard, so the user sees a single problem at a time. For each row the required check
     * runs first, then any key-specific check. Example: a filled first name and an empty last name
     * stop the loop at index 2 with a message naming the last name label, and the mobile row is
     * never checked.
     */
    public void checkValidation() {
        boolean isAllOk = true;
        for (int i = 0; i < demoListModel.getArrayList().size(); i++) {
            if (demoListModel.getArrayList().get(i).isRequired()) {
                if (demoListModel.getArrayList().get(i).getValue() == null ||
                        demoListModel.getArrayList().get(i).getValue().length() == 0) {
                    isAllOk = false;
                    AlertDialogAndIntents.showShortToast(this, getString(R.string.requireFieldMessage) + " " + demoListModel.getArrayList().get(i).getLabel());
                    AppConstant.hideKeyboard(this, binding.recyclerView);
                    break;
                }
            }
            // Runs only when the loop reaches the mobile row; the row is looked up again by key,
            // which gives the same row as index i.
            if (demoListModel.getArrayList().get(i).getKey().equals(getString(R.string.mobaileNo))) {
                if (!Validation.getInstance(this).isMobileValid(
                        demoListModel.getArrayList().get(demoListModel.getViewPosition(getString(R.string.mobaileNo))).getValue())) {
                    isAllOk = false;
                    AlertDialogAndIntents.showShortToast(this, getString(R.string.invalid_mobile));
                    AppConstant.hideKeyboard(this, binding.recyclerView);
                    break;
                }
            }

            // The email format check is made only after the required check on the same row has
            // passed.
            if (demoListModel.getArrayList().get(i).getKey().equals(getString(R.string.email))) {
                if (!AppConstant.isValidEmailAddress(demoListModel.getArrayList().get(demoListModel.getViewPosition(getString(R.string.email))).getValue())) {
                    isAllOk = false;
                    AlertDialogAndIntents.showShortToast(this, getString(R.string.invalid_email));
                    AppConstant.hideKeyboard(this, binding.recyclerView);
                    break;
                }
            }

            if (demoListModel.getArrayList().get(i).getKey().equals(getString(R.string.pincode))) {
                // The value is non-null here because the required check on this same row would
                // already have stopped the loop. A five-digit entry such as "56001" has length 5
                // and fails.
                if (demoListModel.getArrayList().get(demoListModel.getViewPosition(getString(R.string.pincode))).getValue().length() != 6) {
                    isAllOk = false;
                    AlertDialogAndIntents.showShortToast(this, getString(R.string.invalid_pincode));
                    AppConstant.hideKeyboard(this, binding.recyclerView);
                    break;
                }
            }

        }

        // Reached with isAllOk still true only if the loop never broke.
        if (isAllOk) {
            openInsuredDetail();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK returns at once, which also skips the super call at the
        // end.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 7:
                // The picks come from the SelectData singleton, not from the result intent, which
                // only carries the row position; an empty list leaves the row unchanged.
                if (SelectData.getInstance().getSelectedDataArrayList().size() > 0) {
                    ArrayList<SelectedDataModel> selectedDataModelArrayList = new ArrayList<>();
                    String value = "";
                    String id = "";
                    String regionId = "";
                    // Each pick is copied into a new SelectedDataModel so the row keeps its own
                    // list after the singleton list is cleared below.
                    for (int i = 0; i < SelectData.getInstance().getSelectedDataArrayList().size(); i++) {
                        SelectedDataModel selectedDataModel = new SelectedDataModel();
                        selectedDataModel.setId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                        selectedDataModel.setName(SelectData.getInstance().getSelectedDataArrayList().get(i).getName());
                        selectedDataModel.setBankName(SelectData.getInstance().getSelectedDataArrayList().get(i).getBankName());
                        selectedDataModel.setRegionId(SelectData.getInstance().getSelectedDataArrayList().get(i).getRegionId());
                        selectedDataModel.setBranchName(SelectData.getInstance().getSelectedDataArrayList().get(i).getBranchName());

                        selectedDataModelArrayList.add(selectedDataModel);

                        // The first pick supplies the shown value, id and region id; extra picks
                        // only add a count. Three picks whose first name is "A" display as "A &
                        // 2".
                        if (i == 0) {
                            value = selectedDataModel.getName();
                            id = selectedDataModel.getId();
                            regionId = selectedDataModel.getRegionId();

                            if (SelectData.getInstance().getSelectedDataArrayList().size() > 1) {
                                value = value + " & " + (SelectData.getInstance().getSelectedDataArrayList().size() - 1);
                            }
                        }
                    }
                    // Without a position extra the index defaults to 0, the header row.
                    demoListModel.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setValue(value);
                    demoListModel.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setId(id);
                    // The region id is kept in the row's country id field.
                    demoListModel.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setCountryId(regionId);
                    // Redraws only the changed row so the new value appears.
                    binding.recyclerView.getAdapter().notifyItemChanged(data.getIntExtra(getString(R.string.position), 0));
                    demoListModel.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setSelectedArrayList(selectedDataModelArrayList);

                    // The list is cleared through SelectData, the same singleton read above.
                    SelectData.getInstance().getSelectedDataArrayList().clear();
                }

                break;

            case 39:
                // Same flow as request 7, but it keeps each pick's code instead of region and
                // branch data and does not store the pick list on the row.
                if (SelectData.getInstance().getSelectedDataArrayList().size() > 0) {
                    ArrayList<SelectedDataModel> selectedDataModelArrayList = new ArrayList<>();
                    String value = "";
                    String id = "";
                    String code = "";
                    for (int i = 0; i < SelectData.getInstance().getSelectedDataArrayList().size(); i++) {
                        SelectedDataModel selectedDataModel = new SelectedDataModel();
                        selectedDataModel.setId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                        selectedDataModel.setName(SelectData.getInstance().getSelectedDataArrayList().get(i).getName());
                        selectedDataModel.setCode(SelectData.getInstance().getSelectedDataArrayList().get(i).getCode());

                        selectedDataModelArrayList.add(selectedDataModel);

                        if (i == 0) {
                            value = selectedDataModel.getName();
                            id = selectedDataModel.getId();
                            code = selectedDataModel.getCode();

                            if (SelectData.getInstance().getSelectedDataArrayList().size() > 1) {
                                value = value + " & " + (SelectData.getInstance().getSelectedDataArrayList().size() - 1);
                            }
                        }
                    }

                    demoListModel.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setValue(value);
                    demoListModel.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setId(id);
                    // This code is what getRequest later sends under "relation".
                    demoListModel.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setCode(code);
                    binding.recyclerView.getAdapter().notifyItemChanged(data.getIntExtra(getString(R.string.position), 0));

                    // Cleared so the next selection screen starts from an empty shared list.
                    SelectData.getInstance().getSelectedDataArrayList().clear();
                }

                break;

            // Hands RESULT_OK with an empty intent back to the caller, then closes this screen.
            case 35:
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                closeActivity();
                break;
            case 37:
                // Moves on to the next screen without running checkValidation again.
                openInsuredDetail();
                break;
        }
        // Called only for RESULT_OK results, because the early return above skips it for the rest.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void closeActivity() {
        // finish is followed at once by the transition override so the closing animation applies
        // to this exit.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * Seeds the picker with the row's current value converted to a timestamp; on selection the
     * date is reformatted with the YY_DD_MM pattern and stored in the same row, while cancelling
     * leaves the row as it was.
     */
    private void showDatePicker(int currentPosition) {
        AlertDialogAndIntents.showDateSelectionPopup(this,
                String.valueOf(AppConstant.getTimeStamp(demoListModel.getArrayList().get(currentPosition).getValue())),
                0, "", AppConstant.BIRTH_DATE, new OnDateTimeSelection() {
                    @Override
                    public void onDateTimeCancel() {
                    }

                    @Override
                    public void onDateTimeSelected(String date) {
                        demoListModel.getArrayList().get(currentPosition).setValue(AppConstant.getDate(date, AppConstant.YY_DD_MM));
                    }
                });
    }

    /**
     * A non-zero insuredCount extra leads to the insured detail screen with that count, while zero
     * or an absent extra leads to the summary screen. Both carry the form JSON as "basicDetail"
     * and pass the three policy extras through unchanged, then finish so back navigation skips
     * this screen.
     */
    public void openInsuredDetail() {
        if (getIntent().getIntExtra("insuredCount", 0) != 0) {
            Intent intent = new Intent(this, InsuredDetailActivity.class);
            intent.putExtra("basicDetail", getRequest().toString());
            intent.putExtra("insuredCount", getIntent().getIntExtra("insuredCount", 0));
            intent.putExtra("policyamount", getIntent().getStringExtra("policyamount"));
            intent.putExtra("policytenure", getIntent().getStringExtra("policytenure"));
            intent.putExtra("premiumamount", getIntent().getStringExtra("premiumamount"));
            startActivity(intent);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
            // Finishing here removes this form from the back stack once the next screen has
            // started.
            finish();

        } else {
            Intent intent = new Intent(this, ProposelSummaryActivity.class);
            intent.putExtra("basicDetail", getRequest().toString());
            intent.putExtra("policyamount", getIntent().getStringExtra("policyamount"));
            intent.putExtra("policytenure", getIntent().getStringExtra("policytenure"));
            intent.putExtra("premiumamount", getIntent().getStringExtra("premiumamount"));
            startActivity(intent);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
            finish();
        }

    }


    /**
     * Builds the request object by looking up each row by key. org.json's put with a null value
     * leaves that key out, so an empty optional second address line produces no "line2" entry. A
     * JSONException is only printed, and the object built up to that point is still returned.
     */
    private JSONObject getRequest() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // The id is passed through from the intent that opened this screen, not taken from any
            // row.
            jsonObject.put("id", getIntent().getStringExtra(getString(R.string.id)));
            jsonObject.put("first_name", demoListModel.getArrayList().get(getViewPosition(getString(R.string.firstName))).getValue());
            jsonObject.put("last_name", demoListModel.getArrayList().get(getViewPosition(getString(R.string.lastName))).getValue());
            jsonObject.put("mobile", demoListModel.getArrayList().get(getViewPosition(getString(R.string.mobaileNo))).getValue());
            jsonObject.put("dob", demoListModel.getArrayList().get(getViewPosition(getString(R.string.dob))).getValue());
            jsonObject.put("email", demoListModel.getArrayList().get(getViewPosition(getString(R.string.email))).getValue());
            jsonObject.put("gender", demoListModel.getArrayList().get(getViewPosition(getString(R.string.gender))).getValue());
            // Title is "MISS" when gender is "Female" in any letter case and "MR" for every other
            // value; gender is a required row, so validation has already ensured it has a value.
            jsonObject.put("title", demoListModel.getArrayList().get(getViewPosition(getString(R.string.gender))).getValue().equalsIgnoreCase("Female") ? "MISS" : "MR");
            jsonObject.put("nominee_name", demoListModel.getArrayList().get(getViewPosition(getString(R.string.nomineeName))).getValue());
            // The relation row supplies its id here and its code as "relation" below.
            jsonObject.put("nomine_id", demoListModel.getArrayList().get(getViewPosition(getString(R.string.nomineeRelation))).getId());
            jsonObject.put("nominee_dob", demoListModel.getArrayList().get(getViewPosition(getString(R.string.nomineedob))).getValue());
            jsonObject.put("relation", demoListModel.getArrayList().get(getViewPosition(getString(R.string.nomineeRelation))).getCode());

            // Address parts go into a nested object under "address", with city and state each
            // sending both a display value and an id.
            JSONObject addressJson = new JSONObject();
            addressJson.put("line1", demoListModel.getArrayList().get(getViewPosition(getString(R.string.address1))).getValue());
            addressJson.put("line2", demoListModel.getArrayList().get(getViewPosition(getString(R.string.address2))).getValue());
            addressJson.put("area", demoListModel.getArrayList().get(getViewPosition(getString(R.string.landMark))).getValue());
            addressJson.put("city", demoListModel.getArrayList().get(getViewPosition(getString(R.string.city))).getValue());
            addressJson.put("city_id", demoListModel.getArrayList().get(getViewPosition(getString(R.string.city))).getId());
            addressJson.put("pincode", demoListModel.getArrayList().get(getViewPosition(getString(R.string.pincode))).getValue());
            addressJson.put("state", demoListModel.getArrayList().get(getViewPosition(getString(R.string.state))).getValue());
            addressJson.put("state_id", demoListModel.getArrayList().get(getViewPosition(getString(R.string.state))).getId());

            jsonObject.put("address", addressJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


}
