/*
 * Collects the installation address and contact details for a chosen DTH pack and passes them on
 * to the confirmation screen. The pack comes in as JSON in the launch intent and is stored inside
 * a new form view model that is bound two-way to the layout. The state is picked in a separate
 * selection screen, and its result comes back through the shared SelectData singleton rather than
 * the result intent. Submit validates the fields in a fixed order, and the first failure stops it.
 * On success the whole view model is sent as JSON to DthConfirmationActivity, and this screen
 * closes.
 */
package com.talbevel.pay2india.view.d2hconnection.view;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivityDthInstallationFormBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.d2hconnection.model.D2HItem;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class DthInstallationAddressActivity extends BaseActivity implements View.OnClickListener {

    private DTHFormViewModel viewModel;
    private ActivityDthInstallationFormBinding binding;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dth_installation_form);
        // The model always starts empty, and only the pack is restored from the intent, which may
        // leave it null if the extra is missing.
        viewModel = new DTHFormViewModel();
        Gson gson = new Gson();
        String data = getIntent().getStringExtra(getString(R.string.data));
        D2HItem d2HItem = gson.fromJson(data, D2HItem.class);
        viewModel.setD2HItem(d2HItem);
        binding.setDTHFormViewModel(viewModel);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.installation_address_and_details));
    }

    @Override
    public void initViews() {
        setUpClick();
    }

    private void setUpClick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.etState.setOnClickListener(this);
        binding.linState.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack: {
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                AppConstant.hideKeyboard(this, binding.included.imgBack);
                closeActivity();
                break;
            }
            case R.id.linState:
            case R.id.etState: {
                Intent intent = new Intent(this, FragmentConteinerActivity.class);
                // The selection screen is set to single choice and gets the current state, so it
                // can mark the current choice.
                intent.putExtra(getString(R.string.viewIdentyNo), 5);
                intent.putExtra(getString(R.string.isMultiSelection), false);
                intent.putExtra(getString(R.string.new_d2h_connection), true);
                intent.putExtra(getString(R.string.selectedId), viewModel.getState());
                // 7 is the request code that onActivityResult checks for the state picker.
                startActivityForResult(intent, 7);
                overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;
            }
            case R.id.btnCancel: {
                closeActivity();
                break;
            }
            case R.id.btnSubmit: {
                if (isValid()) {
                    showConfirmationPopUp();
                }
                break;
            }
        }
    }


    /**
     * Checks run top to bottom, and only the first failure is shown, with focus moved to its
     * field. Landmark and alternate number are not checked, so they may be sent empty.
     */
    private boolean isValid() {
        Validation validation = Validation.getInstance(this);
        if (Validation.isStringEmpty(viewModel.getName())) {
            validation.showMessageAndSetCursor(binding.etName, getString(R.string.please_enter, getString(R.string.name)));
            return false;
        } else if (Validation.isStringEmpty(viewModel.getEmail())) {
            validation.showMessageAndSetCursor(binding.etEmail, getString(R.string.please_enter, getString(R.string.email)));
            return false;
        } else if (!validation.isEmailValid(viewModel.getEmail())) {
            validation.showMessageAndSetCursor(binding.etEmail, getString(R.string.invalid_email));
            return false;
        } else if (Validation.isStringEmpty(viewModel.getAddress())) {
            validation.showMessageAndSetCursor(binding.etAddress, getString(R.string.please_enter, getString(R.string.address)));
            return false;
        } else if (Validation.isStringEmpty(viewModel.getPincode())) {
            validation.showMessageAndSetCursor(binding.etPincode, getString(R.string.please_enter, getString(R.string.pincode)));
            return false;
        } else if (Validation.isStringEmpty(viewModel.getCity())) {
            validation.showMessageAndSetCursor(binding.etCity, getString(R.string.please_enter, getString(R.string.city)));
            return false;
        } else if (Validation.isStringEmpty(viewModel.getState())) {
            validation.showMessageAndSetCursor(binding.etState, getString(R.string.please_select_state));
            return false;
        } else if (Validation.isStringEmpty(viewModel.getMobile())) {
            validation.showMessageAndSetCursor(binding.etMobile, getString(R.string.please_enter, getString(R.string.mobileNumber)));
            return false;
        } else if (!validation.isMobileValid(viewModel.getMobile())) {
            validation.showMessageAndSetCursor(binding.etMobile, getString(R.string.please_enter_valid_mobile_number));
            return false;
        }
        return true;
    }

    private void showConfirmationPopUp() {
        Intent intent = new Intent(DthInstallationAddressActivity.this, DthConfirmationActivity.class);
        // The whole model, with the nested pack, is serialized, and DthConfirmationActivity reads
        // it back with Gson as the same class.
        intent.putExtra(getString(R.string.data), new Gson().toJson(viewModel));
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
        // Finishing here means Back from the confirmation screen does not return to this form.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 7) {
                // A cancelled or empty pick leaves the current state unchanged.
                if (SelectData.getInstance().getSelectedDataArrayList().size() > 0) {
                    ArrayList<SelectedDataModel> selectedDataModels = new ArrayList<>();
                    SelectedDataModel selectedDataModel;
                    String selectedId = "";
                    for (int i = 0; i < SelectData.getInstance().getSelectedDataArrayList().size(); i++) {
                        selectedDataModel = new SelectedDataModel();
                        selectedDataModel.setName(((SelectedDataModel) SelectData.getInstance().getSelectedDataArrayList().get(i)).getName());
                        selectedDataModels.add(selectedDataModel);
                        // Each pass overwrites selectedId, so the state becomes the name of the
                        // last item, which for single choice [Delhi] gives "Delhi".
                        selectedId = selectedDataModel.getName();
                    }
                    viewModel.setState(selectedId);
                    // Clearing the shared list stops this pick from leaking into the next use of
                    // the selection screen.
                    SelectData.getInstance().getSelectedDataArrayList().clear();
                }
            }
        }
    }
}
