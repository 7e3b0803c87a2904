/*
 * Shows a one-screen picker whose list and selection rules depend on the integer argument stored
 * under R.string.viewIdentyNo. onCreateView gives a DemoModel two empty lists, and initView then
 * fills one of them. The company list is filled from CompanyDbAdapter for case 1. The bank-master
 * list is filled for every other case, from the database adapters, the preferences' master-data
 * JSON or fixed arrays. A tap marks items as selected, copies the selected items into the
 * SelectData singleton as SelectedDataModel objects, and then calls openFrag.selectedData() so the
 * host can read that list. Items are preselected when they match the hosting activity's selectedId
 * intent extra.
 */
package com.talbevel.pay2india.view.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.FragmentOperatorBinding;
import com.talbevel.pay2india.db.BankMasterDbAdapter;
import com.talbevel.pay2india.db.CompanyDbAdapter;
import com.talbevel.pay2india.db.MasterDbAdapter;
import com.talbevel.pay2india.model.BankMasterData;
import com.talbevel.pay2india.model.CompanyData;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.addmoney.BankAdapter;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;
import com.example.user.customwidgets.util.JSONData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OperatorFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "OperatorFragment";
    /**
     * Data binding for fragment_operator. It holds operatorRecycler and txtNoResult, and the model
     * is attached to it before any list is filled.
     */
    FragmentOperatorBinding binding;
    /**
     * Shared list holder. Its company list is used only by case 1 (initRecycler and
     * getSelectedData). Its bank-master list is used by every other case, and by the selection
     * handlers that read it back.
     */
    DemoModel model;

    /**
     * Returns an instance with no arguments. The caller must set an arguments bundle before the
     * fragment is shown, because onResume, initView and the fill methods all read keys from
     * getArguments().
     */
    public static Fragment newInstance() {
        return new OperatorFragment();
    }

    @Override
    public void onResume() {
        // The toolbar title comes from the R.string.name argument. The call is skipped while
        // openFrag, inherited from BaseFragment, is null.
        if (openFrag != null)
            openFrag.setTitleAndToolbar(getArguments().getString(getString(R.string.name)), true, false, false, false, false, false, false, null, false, false, false);
        super.onResume();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The order matters here. Both model lists must exist before initView runs, because every
        // fill method calls add or addAll on them, and the model is bound to the layout first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_operator, container, false);
        model = new DemoModel();
        model.setCompanyDataArrayList(new ArrayList<>());
        model.setBankMasterDataArrayList(new ArrayList<>());
        binding.setOperatorModel(model);
        initView();
        return binding.getRoot();

    }

    /**
     * Chooses the data source, grid width and tap handler from viewIdentyNo. Case 1 uses a
     * three-column company grid, and every other handled case uses a one-column BankAdapter list
     * over the bank-master list. For a number with no case (for example 5), no adapter is set and
     * nothing is loaded. In every BankAdapter case, the fill method runs before the adapter is
     * created, so the adapter receives an already populated list.
     */
    private void initView() {
        switch (getArguments().getInt(getString(R.string.viewIdentyNo))) {
            // Operator or company list, loaded from the database by name, type and code, then
            // shown three to a row.
            case 1:
                fillArrayList();
                initRecycler();
                break;
            case 2:
                // Banks from BankMasterDbAdapter. The selection is copied with
                // getBankSelectedData, so account number and IFSC code are included.
                getBankName(false);
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                // Each BankAdapter gets the model's bank-master list, a tap callback and a
                // trailing int, which is 2 for most cases here. The callback treats identy 0 as a
                // selection.
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        // The list is single-choice unless the activity's intent carries
                        // isMultiSelection as true. In single-choice mode, every flag is cleared
                        // first, so only the tapped item ends up selected. Example: flags
                        // true,false,false and a tap on position 2 give false,false,true, and
                        // SelectData then holds one entry. In multi-choice mode, earlier flags are
                        // kept and taps add to the set.
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            // The adapter is refreshed before the selection is copied, so the
                            // redrawn list matches what SelectData will hold.
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getBankSelectedData();
                            // openFrag.selectedData() runs only after SelectData has been
                            // replaced, so the host reads the new selection.
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
            case 7:
                // Fixed payment-mode list. It uses getBankSelectedData like case 2, but passes 7
                // as the adapter's trailing int.
                getPaymentType(false);
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getBankSelectedData();
                            openFrag.selectedData();
                        }
                    }
                }, 7));
                break;
            case 8:
                // The two gender entries. Selections are copied with getGenderData, which takes
                // name, id and code only.
                getGender();
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
            case 9:
                // ID-proof types from the master-data JSON, sorted by name.
                getIdProof();
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
            case 12:
                // Relations from the master-data JSON. When the isSpouse argument is absent it
                // defaults to true, so every relation is listed. False drops entries whose code is
                // SPSE.
                getRelation(getArguments().getBoolean(getString(R.string.isSpouse), true));
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
            case 13:
                // Two-entry title list, handled with the same single-or-multi tap rule.
                getTitle();
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
            case 17:
                // Three-entry prefix list.
                getPrefix();
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
            case 18:
                // Transaction-type list built for type 18, which gives two fixed entries.
                getTransactionType(18);
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
            // Cases 20 and 23 share one setup. The list is read from MasterDbAdapter using the
            // code and selectedId arguments, and the adapter's trailing int is 20 for both.
            case 20:
            case 23:
                getDeviceType(getArguments().getString(getString(R.string.code)), getArguments().getString(getString(R.string.selectedId)));
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 20));
                break;
            case 22:
                // For type 22, the entries depend on the Fino NEFT and IMPS preference flags. The
                // list can hold zero, one or two rows.
                getTransactionType(22);
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
            case 29:
                // For type 29, the list has a single IMPS entry.
                getTransactionType(29);
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
            case 24:
                // The six fixed KYC document types, each with a numeric id.
                getKYCDocument();
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
            case 27:
            case 28:
                // Cases 27 and 28 share the adapter setup, so the number is read again to choose
                // between the MATM list (27) and the new AEPS list (28).
                if (getArguments().getInt(getString(R.string.viewIdentyNo)) == 27)
                    getMATMTransactionType();
                else getNewAepsTransactionType();
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
            case 30:
            case 31:
            case 32:
                // Cases 30, 31 and 32 share the adapter setup. Case 31 adds the districts stored
                // in preferences for the id argument. Case 32 adds the preference distributor list
                // for the parentId and id arguments. Case 30 loads circle data from the database.
                if (getArguments().getInt(getString(R.string.viewIdentyNo)) == 31)
                    model.getBankMasterDataArrayList().addAll(BaseAppClass.getPreferences().getDistrict(getArguments().getString(getString(R.string.id))));
                else if (getArguments().getInt(getString(R.string.viewIdentyNo)) == 32)
                    model.getBankMasterDataArrayList().addAll(BaseAppClass.getPreferences().getDistributorList(getArguments().getString(getString(R.string.parentId)), getArguments().getString(getString(R.string.id))));
                else
                    setCircleList();
                binding.operatorRecycler.setHasFixedSize(false);
                binding.operatorRecycler.setNestedScrollingEnabled(false);
                binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                binding.operatorRecycler.setAdapter(new BankAdapter(getContext(), model.getBankMasterDataArrayList(), new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int identy) {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false)) {
                            for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
                                model.getBankMasterDataArrayList().get(i).setSelected(false);
                            }
                        }
                        if (identy == 0) {
                            model.getBankMasterDataArrayList().get(position).setSelected(true);
                            binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                            getGenderData();
                            openFrag.selectedData();
                        }
                    }
                }, 2));
                break;
        }
    }

    /**
     * Appends the rows MasterDbAdapter.getData returns for this code and type. The adapter is
     * opened just for this read and closed right after it. On SQLException the trace is printed,
     * close is not reached, and the list keeps whatever it held before.
     */
    private void getDeviceType(String code, String type) {
        MasterDbAdapter masterDbAdapter = new MasterDbAdapter(getActivity());
        try {
            masterDbAdapter.open();
            model.getBankMasterDataArrayList().addAll(masterDbAdapter.getData(code, type));
            masterDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Company grid with three columns. Unlike the BankAdapter handlers, this tap callback never
     * clears other flags. Each tapped company therefore stays selected, and getSelectedData copies
     * all of them.
     */
    private void initRecycler() {
        binding.operatorRecycler.setHasFixedSize(false);
        binding.operatorRecycler.setNestedScrollingEnabled(false);
        binding.operatorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.operatorRecycler.setAdapter(new OperatorAdapter(getContext(), model.getCompanyDataArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int identy) {
                // Only identy 0 is treated as a selection, and other values leave the list
                // untouched.
                if (identy == 0) {
                    model.getCompanyDataArrayList().get(position).setSelected(true);
                    binding.operatorRecycler.getAdapter().notifyDataSetChanged();
                    getSelectedData();
                    openFrag.selectedData();

                }
            }
        }));
    }

    /**
     * Walks the company list and copies each selected item's operator name, id, long code number
     * and long code format into a new SelectedDataModel. The result replaces SelectData's list. If
     * nothing is selected, SelectData receives an empty list.
     */
    private ArrayList<SelectedDataModel> getSelectedData() {
        ArrayList<SelectedDataModel> selectedDataModels = new ArrayList();
        for (int i = 0; i < model.getCompanyDataArrayList().size(); i++) {
            if (model.getCompanyDataArrayList().get(i).isSelected()) {
                SelectedDataModel selectedDataModel = new SelectedDataModel();
                selectedDataModel.setName(model.getCompanyDataArrayList().get(i).getOperator_name());
                selectedDataModel.setId(model.getCompanyDataArrayList().get(i).getId());
                selectedDataModel.setLongCodeNo(model.getCompanyDataArrayList().get(i).getLong_code_no());
                selectedDataModel.setLongCodeFormat(model.getCompanyDataArrayList().get(i).getLong_code_format());
                selectedDataModels.add(selectedDataModel);
            }
        }
        SelectData.getInstance().setSelectedDataArrayList(selectedDataModels);
        return selectedDataModels;
    }

    /**
     * Same walk over the bank-master list, copying name, id and code, plus account number and IFSC
     * code. The IFSC code is stored through setBranchName. The new list replaces the singleton's
     * list, and the same list is returned.
     */
    private ArrayList<SelectedDataModel> getBankSelectedData() {
        ArrayList<SelectedDataModel> selectedDataModels = new ArrayList();
        for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
            if (model.getBankMasterDataArrayList().get(i).isSelected()) {
                SelectedDataModel selectedDataModel = new SelectedDataModel();
                selectedDataModel.setName(model.getBankMasterDataArrayList().get(i).getName());
                selectedDataModel.setId(model.getBankMasterDataArrayList().get(i).getId());
                selectedDataModel.setCode(model.getBankMasterDataArrayList().get(i).getCode());
                selectedDataModel.setAccountNo(model.getBankMasterDataArrayList().get(i).getAccount_no());
                selectedDataModel.setBranchName(model.getBankMasterDataArrayList().get(i).getIfsc_code());
                selectedDataModels.add(selectedDataModel);
            }
        }
        SelectData.getInstance().setSelectedDataArrayList(selectedDataModels);
        return selectedDataModels;
    }

    /**
     * Lighter copy used by every BankAdapter case except 2 and 7. It takes only name, id and code
     * from each selected bank-master entry and replaces SelectData's list.
     */
    private ArrayList<SelectedDataModel> getGenderData() {
        ArrayList<SelectedDataModel> selectedDataModels = new ArrayList();
        for (int i = 0; i < model.getBankMasterDataArrayList().size(); i++) {
            if (model.getBankMasterDataArrayList().get(i).isSelected()) {
                SelectedDataModel selectedDataModel = new SelectedDataModel();
                selectedDataModel.setName(model.getBankMasterDataArrayList().get(i).getName());
                selectedDataModel.setId(model.getBankMasterDataArrayList().get(i).getId());
                selectedDataModel.setCode(model.getBankMasterDataArrayList().get(i).getCode());
                selectedDataModels.add(selectedDataModel);
            }
        }
        SelectData.getInstance().setSelectedDataArrayList(selectedDataModels);
        return selectedDataModels;
    }

    /**
     * Loads the company list for case 1 from CompanyDbAdapter, using the name, type and code
     * arguments. Any exception is caught and printed, close is skipped, and the list keeps the
     * rows it held before the failure.
     */
    private void fillArrayList() {
        CompanyDbAdapter companyDbAdapter = new CompanyDbAdapter(getActivity());
        try {
            companyDbAdapter.open();
            // Nine MOBIKWIK_ codes, compared without regard to case, are read through getOperator.
            // Any other code is read through getCompany. For example, "mobikwik_gas" takes the
            // getOperator path, while "PREPAID" takes getCompany.
            if (getArguments().getString(getString(R.string.code)).equalsIgnoreCase("MOBIKWIK_ELECTRICITY") || getArguments().getString(getString(R.string.code)).equalsIgnoreCase("MOBIKWIK_DTH_RECHARGE") || getArguments().getString(getString(R.string.code)).equalsIgnoreCase("MOBIKWIK_RECHARGE") || getArguments().getString(getString(R.string.code)).equalsIgnoreCase("MOBIKWIK_LANDLINE") || getArguments().getString(getString(R.string.code)).equalsIgnoreCase("MOBIKWIK_INSURANCE") || getArguments().getString(getString(R.string.code)).equalsIgnoreCase("MOBIKWIK_WATER") || getArguments().getString(getString(R.string.code)).equalsIgnoreCase("MOBIKWIK_BROADBEND") || getArguments().getString(getString(R.string.code)).equalsIgnoreCase("MOBIKWIK_GAS") || getArguments().getString(getString(R.string.code)).equalsIgnoreCase("MOBIKWIK_LPG_GAS"))
                model.getCompanyDataArrayList().addAll(companyDbAdapter.getOperator(getArguments().getString(getString(R.string.name)), getArguments().getInt(getString(R.string.type)), getArguments().getString(getString(R.string.code))));
            else
                model.getCompanyDataArrayList().addAll(companyDbAdapter.getCompany(getArguments().getString(getString(R.string.name)), getArguments().getInt(getString(R.string.type)), getArguments().getString(getString(R.string.code))));
            companyDbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends circle data for case 30 from CompanyDbAdapter.getBankCircleData, using the name,
     * type, code and id arguments. Only SQLException is caught, in which case close is skipped.
     */
    private void setCircleList() {
        CompanyDbAdapter companyDbAdapter = new CompanyDbAdapter(getActivity());
        try {
            companyDbAdapter.open();
            model.getBankMasterDataArrayList().addAll(companyDbAdapter.getBankCircleData(getArguments().getString(getString(R.string.name)), getArguments().getInt(getString(R.string.type)), getArguments().getString(getString(R.string.code)), getArguments().getString(getString(R.string.id))));
            companyDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Toggles the empty-state text against the recycler based on the company list only. A size of
     * 0 shows txtNoResult and hides the list, while any positive size does the reverse.
     */
    private void notifyReycler() {
        binding.txtNoResult.setVisibility(model.getCompanyDataArrayList().size() > 0 ? View.GONE : View.VISIBLE);
        binding.operatorRecycler.setVisibility(model.getCompanyDataArrayList().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Appends banks from BankMasterDbAdapter, passing the activity's selectedId intent extra to
     * getBankMaster. The boolean parameter is not read here.
     */
    private void getBankName(boolean isNumberValidationRequired) {
        BankMasterDbAdapter bankMasterDbAdapter = new BankMasterDbAdapter(getActivity());
        try {
            bankMasterDbAdapter.open();
            model.getBankMasterDataArrayList().addAll(bankMasterDbAdapter.getBankMaster(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))));
            bankMasterDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds payment modes from two parallel lists. Index i pairs a display name in bankNameList
     * with a code in bankCode, so both lists must grow in the same order.
     */
    private void getPaymentType(boolean isNumberValidationRequired) {
        ArrayList<String> bankNameList, bankCode;
        bankCode = new ArrayList<>();
        bankCode.add("CHEQUE");
        bankCode.add("CASH");
        bankCode.add("ETRANSFER");
        bankCode.add("BANK");
        // The PayU flag is checked in two places so that ONLINE PAYMENT lands at the same index in
        // both lists. With the flag off there are five rows and SBI COLLECT is at index 4. With it
        // on there are six rows and SBI COLLECT is at index 5.
        if (BaseAppClass.getPreferences().isPayuBizEnable())
            bankCode.add("ONLINE PAYMENT");
        bankCode.add("SBI COLLECT");
        bankNameList = new ArrayList<>();
        bankNameList.add("CHEQUE");
        bankNameList.add("CASH CDM");
        bankNameList.add("NETBANKING");
        bankNameList.add("CASH BANK");
        if (BaseAppClass.getPreferences().isPayuBizEnable())
            bankNameList.add("ONLINE PAYMENT");
        bankNameList.add("SBI COLLECT");
        // Example pairing: index 1 gives name "CASH CDM" with code "CASH", and index 2 gives
        // "NETBANKING" with "ETRANSFER".
        for (int i = 0; i < bankNameList.size(); i++) {
            BankMasterData bankMasterData = new BankMasterData();
            bankMasterData.setName(bankNameList.get(i));
            bankMasterData.setCode(bankCode.get(i));
            // Preselection matches the display name, not the code, against selectedId, ignoring
            // case. A selectedId of "cash cdm" marks the CASH row, while "CASH" alone marks
            // nothing.
            if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null && bankMasterData.getName().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                bankMasterData.setSelected(true);
            model.getBankMasterDataArrayList().add(bankMasterData);
        }

    }

    /**
     * Three fixed prefixes. Only the name is set, so getGenderData copies no id or code set by
     * this method. Preselection compares names without regard to case.
     */
    private void getPrefix() {
        ArrayList<BankMasterData> bankMasterDataArrayList = new ArrayList<>();
        String name[] = new String[]{"MR", "MISS", "MRS"};
        for (int i = 0; i < name.length; i++) {
            BankMasterData bankMasterData = new BankMasterData();
            bankMasterData.setName(name[i]);
            if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null && bankMasterData.getName().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                bankMasterData.setSelected(true);
            bankMasterDataArrayList.add(bankMasterData);
        }
        model.getBankMasterDataArrayList().addAll(bankMasterDataArrayList);


    }

    /**
     * Six KYC document names paired by index with ids 1 to 6, which are stored as strings. For
     * example, "VOTER ID" gets id "4". Preselection compares the name, not the id, with
     * selectedId.
     */
    private void getKYCDocument() {
        ArrayList<BankMasterData> bankMasterDataArrayList = new ArrayList<>();
        ArrayList<String> bankNameList = new ArrayList<>();
        bankNameList.add("PAN NUMBER");
        bankNameList.add("AADHAR NUMBER");
        bankNameList.add("PASSPORT NUMBER");
        bankNameList.add("VOTER ID");
        bankNameList.add("N REGA JOB CARD");
        bankNameList.add("DRIVING LICENSE NO");

        ArrayList<Integer> bankCode = new ArrayList<>();
        bankCode.add(1);
        bankCode.add(2);
        bankCode.add(3);
        bankCode.add(4);
        bankCode.add(5);
        bankCode.add(6);
        // The loop bound comes from bankNameList, so bankCode must have at least as many entries.
        for (int i = 0; i < bankNameList.size(); i++) {
            BankMasterData bankMasterData = new BankMasterData();
            bankMasterData.setName(bankNameList.get(i));
            bankMasterData.setId(bankCode.get(i) + "");
            if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null && bankMasterData.getName().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                bankMasterData.setSelected(true);
            bankMasterDataArrayList.add(bankMasterData);
        }
        model.getBankMasterDataArrayList().addAll(bankMasterDataArrayList);
    }

    /**
     * Chooses transaction-type names by the type argument: 18 gives NEFT/IMPS Bank plus IMPS
     * Without IFSC, 29 gives IMPS Without IFSC alone, and 22 gives the entries enabled by the two
     * Fino preference flags. Any other number yields an empty list. The entries carry names only
     * and are preselected by name.
     */
    private void getTransactionType(int type) {
        ArrayList<BankMasterData> bankMasterDataArrayList = new ArrayList<>();
        ArrayList<String> bankNameList = new ArrayList<>();
        if (type == 18) {
            bankNameList.add("NEFT/IMPS Bank");
            bankNameList.add("IMPS Without IFSC");
        } else if (type == 29) {
            bankNameList.add("IMPS Without IFSC");
        } else if (type == 22) {
            if (BaseAppClass.getPreferences().isFinoNeft())
                bankNameList.add("NEFT With IFSC Code");
            if (BaseAppClass.getPreferences().isFinoImps())
                bankNameList.add("IMPS Without IFSC");
        }

        for (int i = 0; i < bankNameList.size(); i++) {
            BankMasterData bankMasterData = new BankMasterData();
            bankMasterData.setName(bankNameList.get(i));
            if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null && bankMasterData.getName().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                bankMasterData.setSelected(true);
            bankMasterDataArrayList.add(bankMasterData);
        }
        model.getBankMasterDataArrayList().addAll(bankMasterDataArrayList);

    }

    /**
     * Two gender names, preselected when the name matches selectedId without regard to case.
     */
    private void getGender() {
        String name[] = new String[]{"Male", "Female"};
        ArrayList<BankMasterData> bankMasterDataArrayList = new ArrayList<>();
        for (int i = 0; i < name.length; i++) {
            BankMasterData bankMasterData = new BankMasterData();
            bankMasterData.setName(name[i]);
            if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null && bankMasterData.getName().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                bankMasterData.setSelected(true);
            bankMasterDataArrayList.add(bankMasterData);
        }
        model.getBankMasterDataArrayList().addAll(bankMasterDataArrayList);
    }

    /**
     * Builds the title list from a fixed name array, with the same name-based preselection as
     * getGender.
     */
    private void getTitle() {
        String name[] = new String[]{"MR", "MISS"};
        ArrayList<BankMasterData> bankMasterDataArrayList = new ArrayList<>();
        for (int i = 0; i < name.length; i++) {
            BankMasterData bankMasterData = new BankMasterData();
            bankMasterData.setName(name[i]);
            if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null && bankMasterData.getName().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                bankMasterData.setSelected(true);
            bankMasterDataArrayList.add(bankMasterData);
        }
        model.getBankMasterDataArrayList().addAll(bankMasterDataArrayList);
    }

    private void getFinoTransactionType() {
    }

    /**
     * Four fixed codes. Each row keeps the raw code and, as its display name, whatever
     * AppConstant.formatedName returns for that code. Preselection compares the code, not the
     * displayed name, with selectedId.
     */
    private void getMATMTransactionType() {
        ArrayList<BankMasterData> bankMasterDataArrayList = new ArrayList<>();
        String[] type = new String[]{"AEPS_CASH", "AEPS_BALANCE_INQUIRY", "MATM_CASH", "MATM_BALANCE_INQUIRY"};
        for (int i = 0; i < type.length; i++) {
            BankMasterData bankMasterData = new BankMasterData();
            bankMasterData.setName(AppConstant.formatedName(type[i]));
            bankMasterData.setCode(type[i]);
            if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null && bankMasterData.getCode().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                bankMasterData.setSelected(true);
            bankMasterDataArrayList.add(bankMasterData);
        }
        model.getBankMasterDataArrayList().addAll(bankMasterDataArrayList);
    }

    /**
     * Same pattern as getMATMTransactionType for the two new AEPS codes, again preselected by
     * code.
     */
    private void getNewAepsTransactionType() {
        ArrayList<BankMasterData> bankMasterDataArrayList = new ArrayList<>();
        String[] type = new String[]{"NEW_AEPS_CASH", "NEW_AEPS_BALANCE_INQUIRY"};
        for (int i = 0; i < type.length; i++) {
            BankMasterData bankMasterData = new BankMasterData();
            bankMasterData.setName(AppConstant.formatedName(type[i]));
            bankMasterData.setCode(type[i]);
            if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null && bankMasterData.getCode().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                bankMasterData.setSelected(true);
            bankMasterDataArrayList.add(bankMasterData);
        }
        model.getBankMasterDataArrayList().addAll(bankMasterDataArrayList);
    }

    /**
     * Parses the preference master-data string as JSON. For each object in "list" whose "code"
     * equals ID_PROOF (ignoring case), it turns every object in that entry's "parent" array into a
     * row with name and _id. Unlike the fixed lists, preselection matches selectedId against _id.
     * A JSONException stops the parse, but any rows already added stay in the list.
     */
    private void getIdProof() {
        JSONObject masterobj;
        ArrayList<BankMasterData> bankMasterDataArrayList = new ArrayList<>();
        try {
            masterobj = new JSONObject(BaseAppClass.getPreferences().getMasterData());
            JSONArray array = JSONData.getJSONArray(masterobj, "list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject finoobj = array.getJSONObject(i);
                if (JSONData.getString(finoobj, "code").equalsIgnoreCase("ID_PROOF")) {
                    JSONArray array1 = JSONData.getJSONArray(finoobj, "parent");
                    if (array1.length() > 0) {
                        for (int j = 0; j < array1.length(); j++) {
                            JSONObject dataModel = array1.getJSONObject(j);
                            BankMasterData bankMasterData = new BankMasterData();
                            bankMasterData.setName(JSONData.getString(dataModel, "name"));
                            bankMasterData.setId(JSONData.getString(dataModel, "_id"));
                            if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null && bankMasterData.getId().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                                bankMasterData.setSelected(true);
                            bankMasterDataArrayList.add(bankMasterData);
                        }
                        model.getBankMasterDataArrayList().addAll(bankMasterDataArrayList);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The sort runs even after a parse failure and reorders the whole model list by name,
        // ignoring case. For example, "voter id", "Aadhaar" and "PAN" become "Aadhaar", "PAN",
        // "voter id".
        Collections.sort(model.getBankMasterDataArrayList(), new Comparator<BankMasterData>() {
            @Override
            public int compare(BankMasterData bankMasterData, BankMasterData t1) {
                return bankMasterData.getName().compareToIgnoreCase(t1.getName());
            }
        });
    }

    /**
     * Reads relations from the same master-data JSON, under entries coded RELATION. Each row gets
     * name, _id and code and is preselected by _id. The isSpouse flag decides whether spouse rows
     * are kept, and the final list is sorted by name regardless of case.
     */
    private void getRelation(boolean isSpouse) {
        JSONObject masterobj;
        ArrayList<BankMasterData> bankMasterDataArrayList = new ArrayList<>();
        try {
            masterobj = new JSONObject(BaseAppClass.getPreferences().getMasterData());
            JSONArray array = JSONData.getJSONArray(masterobj, "list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject relation = array.getJSONObject(i);
                if (JSONData.getString(relation, "code").equalsIgnoreCase("RELATION")) {
                    JSONArray array1 = JSONData.getJSONArray(relation, "parent");
                    if (array1.length() > 0) {
                        for (int j = 0; j < array1.length(); j++) {
                            JSONObject dataModel = array1.getJSONObject(j);
                            BankMasterData bankMasterData = new BankMasterData();
                            // With isSpouse true, every child is added. With it false, a child
                            // whose code is SPSE in any letter case is skipped. For example,
                            // children FTHR, SPSE and MTHR give three rows with the flag true and
                            // two with it false.
                            if (isSpouse) {
                                bankMasterData.setName(JSONData.getString(dataModel, "name"));
                                bankMasterData.setId(JSONData.getString(dataModel, "_id"));
                                bankMasterData.setCode(JSONData.getString(dataModel, "code"));
                                if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null && bankMasterData.getId().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                                    bankMasterData.setSelected(true);
                                bankMasterDataArrayList.add(bankMasterData);
                            } else if (!JSONData.getString(dataModel, "code").equalsIgnoreCase("SPSE")) {
                                bankMasterData.setName(JSONData.getString(dataModel, "name"));
                                bankMasterData.setId(JSONData.getString(dataModel, "_id"));
                                bankMasterData.setCode(JSONData.getString(dataModel, "code"));
                                if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null && bankMasterData.getId().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                                    bankMasterData.setSelected(true);
                                bankMasterDataArrayList.add(bankMasterData);
                            }
                        }
                        model.getBankMasterDataArrayList().addAll(bankMasterDataArrayList);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sorts after the parse, so the spouse filter does not affect ordering, and the sort also
        // covers any rows from a partial parse.
        Collections.sort(model.getBankMasterDataArrayList(), new Comparator<BankMasterData>() {
            @Override
            public int compare(BankMasterData bankMasterData, BankMasterData t1) {
                return bankMasterData.getName().compareToIgnoreCase(t1.getName());
            }
        });
    }
}
