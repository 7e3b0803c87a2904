/*
 * Collects page one of a new retailer's details into the shared AddRetailerModel and checks them.
 * onCreateView binds the layout to the model and makes the five chooser fields non-focusable, so a
 * tap opens a picker or popup instead of the keyboard. Location picks start a picker activity
 * through the host activity, come back into onActivityResult and are read from the SelectData
 * singleton; scheme and parent user are picked from popups over the model's own lists. The typed
 * fields reach the model only when isValid runs, which returns true only when every check passes.
 */
package com.talbevel.pay2india.view.addretailer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivityAddRetailerBinding;
import com.talbevel.pay2india.databinding.FragmentRetailerBasicDetailBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.CountryClick;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.viewmodel.PopUpListModel;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;
import com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel;

import java.util.ArrayList;

/**
 * Page one of AddRetailerActivity: the new user's login, personal and address details. Country,
 * state and city come from the location pickers (results forwarded by the activity with the
 * request codes AddRetailerActivity.COUNTRY / STATE / CITY); the parent user and the scheme from
 * the model's lists.
 */
public class RetailerBasicDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Null until onCreateView runs; isValid and onActivityResult both test it before touching any
     * view.
     */
    private FragmentRetailerBasicDetailBinding binding;
    /**
     * Shared with the form through data binding, so picks and typed values land in the same object
     * the caller holds; null with the no-argument constructor until onCreateView fills it in.
     */
    private AddRetailerModel model;

    public RetailerBasicDetailFragment(AddRetailerModel model) {
        this.model = model;
    }

    /**
     * Used by the fragment manager when it re-creates the page with its activity; the model is then
     * the activity's, taken from the activity's binding in onCreateView.
     */
    public RetailerBasicDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_basic_detail, container, false);
        if (model == null) {
            // Reuses the activity's own model by getting the binding of the view that holds the
            // container; this needs a non-null container whose parent is the root of the
            // add-retailer activity layout.
            model = ((ActivityAddRetailerBinding) DataBindingUtil.bind((View) container.getParent())).getModel();
        }
        binding.setModel(model);
        binding.etCountry.setOnClickListener(this);
        binding.etState.setOnClickListener(this);
        binding.etCity.setOnClickListener(this);
        binding.etSchema.setOnClickListener(this);
        binding.etDistributor.setOnClickListener(this);
        // Not focusable, so a tap goes straight to onClick rather than placing a cursor for
        // typing.
        binding.etCountry.setFocusable(false);
        binding.etState.setFocusable(false);
        binding.etCity.setFocusable(false);
        binding.etSchema.setFocusable(false);
        binding.etDistributor.setFocusable(false);
        binding.btnSubmit.setVisibility(View.GONE);
        // With an empty scheme list the whole scheme row is hidden, so etSchema can never be
        // tapped and no scheme is chosen.
        binding.linSchema.setVisibility(model.getSchemeList().isEmpty() ? View.GONE : View.VISIBLE);
        // Shows the current parent user's name from the start; getUserModel must not return null
        // here.
        binding.etDistributor.setText(model.getUserModel().getName());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.etCountry) {
            // The country picker gets no country filter and no preselected id.
            openPicker(4, AddRetailerActivity.COUNTRY, null, null);
        } else if (v == binding.etState) {
            // A state can only be picked inside a chosen country; an id that is null or only
            // whitespace counts as no country.
            if (isEmpty(model.getCountryModel().getId())) {
                AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.pleaseSelect) + " " + getString(R.string.country));
                return;
            }
            // The current state id goes in as selectedId so the picker can mark it, and the
            // country id filters the list.
            openPicker(5, AddRetailerActivity.STATE, model.getCountryModel().getId(), model.getStateModel().getId());
        } else if (v == binding.etCity) {
            if (isEmpty(model.getStateModel().getId())) {
                AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.please_select_state));
                return;
            }
            // Built by hand because the city picker needs two filters: the state id under the id
            // key and the country id.
            Intent intent = pickerIntent(6, model.getCityModel().getId());
            intent.putExtra(getString(R.string.id), model.getStateModel().getId());
            intent.putExtra(getString(R.string.country), model.getCountryModel().getId());
            getActivity().startActivityForResult(intent, AddRetailerActivity.CITY);
        } else if (v == binding.etSchema) {
            showList(model.getSchemeList(), binding.etSchema, true);
        } else if (v == binding.etDistributor) {
            // A parent user marked disabled cannot be changed, so the tap is ignored with no
            // message.
            if (!model.getUserModel().isDisable()) {
                showList(model.getUserList(), binding.etDistributor, false);
            }
        }
    }

    /**
     * Extras shared by every location picker: single selection and the current selection's id,
     * which may be null.
     */
    private Intent pickerIntent(int viewIdentyNo, String selectedId) {
        Intent intent = new Intent(getActivity(), FragmentConteinerActivity.class);
        intent.putExtra(getString(R.string.viewIdentyNo), viewIdentyNo);
        intent.putExtra(getString(R.string.isMultiSelection), false);
        intent.putExtra(getString(R.string.selectedId), selectedId);
        return intent;
    }

    /**
     * A null countryId leaves the country extra out, as the country picker itself needs no filter.
     */
    private void openPicker(int viewIdentyNo, int requestCode, String countryId, String selectedId) {
        Intent intent = pickerIntent(viewIdentyNo, selectedId);
        if (countryId != null) {
            intent.putExtra(getString(R.string.country), countryId);
        }
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * The scheme flag chooses which model field receives the pick; the popup title is the field's
     * hint, or "" when it has none.
     */
    private void showList(final ArrayList<PopUpListModel> list, final EditText target, final boolean scheme) {
        AlertDialogAndIntents.displayListPopup(getActivity(), false, 0, list, false, true,
                target.getHint() == null ? "" : target.getHint().toString(), new CountryClick() {
                    @Override
                    public void onItemClick(String name, String id, int position) {
                        // Leaves exactly one row selected in the model's list; picking position 2
                        // of four rows clears rows 0, 1 and 3.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelected(i == position);
                        }
                        if (scheme) {
                            model.setSchemeModel(list.get(position));
                        } else {
                            model.setUserModel(list.get(position));
                        }
                        target.setText(name);
                    }
                });
    }

    /**
     * Picks from the location pickers: the chosen row is in {@link SelectData}. A new country clears
     * state and city, a new state the city.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, an empty selection or a view not yet created changes nothing, and the
        // SelectData list is then left as it is.
        if (resultCode != Activity.RESULT_OK || SelectData.getInstance().getSelectedDataArrayList().isEmpty()
                || binding == null) {
            return;
        }
        // Only the first selected row is read, since every picker was opened with single
        // selection.
        SelectedDataModel selected = SelectData.getInstance().getSelectedDataArrayList().get(0);
        // A fresh object carrying only the id and name of the selected row.
        PopUpListModel picked = new PopUpListModel();
        picked.setId(selected.getId());
        picked.setName(selected.getName());
        // Example: picking a new country sets state and city to empty models, so the state check
        // in isValid fails again and the city field refuses taps until a state is picked.
        if (requestCode == AddRetailerActivity.COUNTRY) {
            model.setCountryModel(picked);
            model.setStateModel(new PopUpListModel());
            model.setCityModel(new PopUpListModel());
            binding.etState.setText("");
            binding.etCity.setText("");
            binding.etCountry.setText(picked.getName());
        } else if (requestCode == AddRetailerActivity.STATE) {
            model.setStateModel(picked);
            model.setCityModel(new PopUpListModel());
            binding.etCity.setText("");
            binding.etState.setText(picked.getName());
        } else if (requestCode == AddRetailerActivity.CITY) {
            model.setCityModel(picked);
            binding.etCity.setText(picked.getName());
        }
        // Emptied so the next result does not reread this pick.
        SelectData.getInstance().clearList();
    }

    /**
     * Copies the form into the model and checks it field by field, stopping at the first fault
     * (message shown, cursor put on the field). Before the page is shown there is nothing to check.
     */
    public boolean isValid() {
        // Before the view exists there are no fields to read, so the page counts as not valid and
        // shows no message.
        if (binding == null) {
            return false;
        }
        // Values are trimmed on the way in, so a field holding only spaces is stored as "" and
        // fails the emptiness checks.
        model.setFirstName(text(binding.etFirstName));
        model.setLastName(text(binding.etLastName));
        model.setUserName(text(binding.etUserName));
        model.setMobileNo(text(binding.etMobileNo));
        model.setEmail(text(binding.etEmail));
        model.setPassword(text(binding.etPassword));
        model.setConfirmPassword(text(binding.etConfirmPassword));
        model.setTransPwd(text(binding.etTransPassword));
        model.setTransConfirmPwd(text(binding.etTransConfirmPassword));
        model.setPanNo(text(binding.etPanNo));
        model.setGstNo(text(binding.etGstNo));
        model.setAadharNo(text(binding.etAadharCardNo));
        model.setFirmName(text(binding.etFirmName));
        model.setAddress(text(binding.etAddress));
        model.setPincode(text(binding.etPincode));
        model.setBalance(text(binding.etOpeningBal));
        model.setLoginUsertransPwd(text(binding.etLgTransPwd));

        // The else-if order is the order the user is told about faults: only the first failing
        // check shows a message, and every later one is skipped.
        Validation validation = Validation.getInstance(getActivity());
        String enter = getString(R.string.pleaseEnter);
        if (isEmpty(model.getFirstName())) {
            validation.showMessageAndSetCursor(binding.etFirstName, enter + getString(R.string.firstName));
        } else if (isEmpty(model.getLastName())) {
            validation.showMessageAndSetCursor(binding.etLastName, enter + getString(R.string.lastName));
        } else if (isEmpty(model.getUserName())) {
            validation.showMessageAndSetCursor(binding.etUserName, enter + getString(R.string.name));
        } else if (!validation.isMobileValid(model.getMobileNo())) {
            validation.showMessageAndSetCursor(binding.etMobileNo, getString(R.string.invalid_mobile));
        } else if (!validation.isEmailValid(model.getEmail())) {
            validation.showMessageAndSetCursor(binding.etEmail, getString(R.string.invalid_email));
        } else if (isEmpty(model.getPassword())) {
            validation.showMessageAndSetCursor(binding.etPassword, getString(R.string.error_invalid_password));
        } else if (!model.getPassword().equals(model.getConfirmPassword())) {
            validation.showMessageAndSetCursor(binding.etConfirmPassword, getString(R.string.missmatch));
        } else if (isEmpty(model.getTransPwd())) {
            validation.showMessageAndSetCursor(binding.etTransPassword, enter + getString(R.string.transactionPass));
        } else if (!model.getTransPwd().equals(model.getTransConfirmPwd())) {
            validation.showMessageAndSetCursor(binding.etTransConfirmPassword, getString(R.string.missmatch));
        } else if (isEmpty(model.getCountryModel().getId())) {
            validation.showMessage(getString(R.string.pleaseSelect) + " " + getString(R.string.country));
        } else if (isEmpty(model.getStateModel().getId())) {
            validation.showMessage(getString(R.string.please_select_state));
        } else if (isEmpty(model.getCityModel().getId())) {
            validation.showMessage(getString(R.string.pleaseSelect) + " " + getString(R.string.city));
        } else if (!validation.isPinCodeValid(model.getPincode())) {
            validation.showMessageAndSetCursor(binding.etPincode, getString(R.string.invalid_pincode));
        } else if (isEmpty(model.getLoginUsertransPwd())) {
            validation.showMessageAndSetCursor(binding.etLgTransPwd, enter + getString(R.string.transactionPass));
        } else {
            // GST, PAN, Aadhaar, firm name, address and opening balance are copied into the model
            // above but not checked here.
            return true;
        }
        return false;
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
