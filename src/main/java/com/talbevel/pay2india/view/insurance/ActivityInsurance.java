/*
 * Lets the user reshape a health policy and reprices it from the premium tables kept in
 * ActivityInsuranceTwoTable. initViews presets the spinners, radios and price from the intent,
 * then attaches listeners so that each later change of adults, children, age, plan type or cover
 * runs reprice. reprice rebuilds the member-group name, scans the chosen table for that group and
 * age band, and refreshes the premium line. buy checks the price, the disease answer and the
 * contact field, in that order, before passing the policy on.
 */
package com.talbevel.pay2india.view.insurance;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivityInsuranceBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.WalletModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The health policy picked in ActivityInsuranceTwoTable (extras premium, adult, child, age, name,
 * sum: true for the 2-lakh table), which the user may change: individual or family floater,
 * adults, children, age band and cover. The premium is looked up again in the same premium tables.
 * Buy opens ProposerDetailActivity with the policy (id = member group, insuredCount = members
 * besides the proposer, policyamount, policytenure in years, premiumamount).
 */
public class ActivityInsurance extends BaseActivity implements View.OnClickListener {

    /**
     * These are the spinner choices. AGES must match the "age" strings in the premium tables,
     * because reprice compares them exactly.
     */
    private static final String[] ADULTS = {"1", "2"};
    private static final String[] CHILDREN = {"0", "1", "2", "3"};
    private static final String[] AGES = {"18-35", "36-45", "46-55", "56-65", ">66"};

    private ActivityInsuranceBinding binding;
    /**
     * Empty means no plan fits the current choice, and buy refuses to go on in that case.
     */
    private String premium = "";

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance);
        binding.setWalletModel(new WalletModel());
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.insurance));
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnBuy.setOnClickListener(this);
        setSpinner(binding.spinnerAdult, ADULTS, getIntent().getStringExtra("adult"));
        setSpinner(binding.spinnerChildren, CHILDREN, getIntent().getStringExtra("child"));
        setSpinner(binding.spinnerAge, AGES, getIntent().getStringExtra("age"));
        // The disease spinner always starts at No.
        setSpinner(binding.sppinerDisease, new String[]{getString(R.string.no), getString(R.string.yes)}, getString(R.string.no));
        // Any "name" other than IND, null included, presets the floater plan. The adult row is
        // shown only for floater.
        boolean individual = "IND".equals(getIntent().getStringExtra("name"));
        binding.radioindividual.setChecked(individual);
        binding.radiofloater.setChecked(!individual);
        binding.llAdult.setVisibility(individual ? View.GONE : View.VISIBLE);
        // A missing "sum" extra defaults to the 2-lakh cover.
        binding.twoLac.setChecked(getIntent().getBooleanExtra("sum", true));
        binding.threeLac.setChecked(!getIntent().getBooleanExtra("sum", true));
        // The price from the tapped table cell is shown as it is until a change triggers reprice.
        premium = getIntent().getStringExtra("premium");
        showPremium();
        // One listener is shared by the adult, children and age spinners. The disease spinner gets
        // none, since it plays no part in the price.
        AdapterView.OnItemSelectedListener reprice = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reprice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        binding.spinnerAdult.setOnItemSelectedListener(reprice);
        binding.spinnerChildren.setOnItemSelectedListener(reprice);
        binding.spinnerAge.setOnItemSelectedListener(reprice);
        RadioGroup.OnCheckedChangeListener radio = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                binding.llAdult.setVisibility(binding.radioindividual.isChecked() ? View.GONE : View.VISIBLE);
                reprice();
            }
        };
        binding.radioGroup.setOnCheckedChangeListener(radio);
        // The same listener watches the plan-type group and the cover group. Switching either one
        // toggles the adult row and reprices.
        binding.insured.setOnCheckedChangeListener(radio);
    }

    private void setSpinner(Spinner spinner, String[] values, String selected) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Preselects, without animation, the entry equal to selected. With no match, as with a
        // null extra, the spinner keeps its default selection.
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(selected)) {
                spinner.setSelection(i, false);
            }
        }
    }

    private String adults() {
        // For an individual plan the spinners are ignored: 1 adult and 0 children.
        return binding.radioindividual.isChecked() ? "1" : (String) binding.spinnerAdult.getSelectedItem();
    }

    private String children() {
        return binding.radioindividual.isChecked() ? "0" : (String) binding.spinnerChildren.getSelectedItem();
    }

    /** Member group as the premium tables name it: "IND", "2A", "1A2C". */
    private String groupName() {
        if (binding.radioindividual.isChecked()) {
            return "IND";
        }
        // For example, floater with 2 adults and 0 children gives "2A", and 1 adult with 2
        // children gives "1A2C".
        return "0".equals(children()) ? adults() + "A" : adults() + "A" + children() + "C";
    }

    /** Looks the premium up in the table of the chosen cover; no such group (e.g. 1 adult, no child, floater) leaves it empty. */
    private void reprice() {
        // Cleared first, so a choice with no matching band, or a parse failure, shows the plan as
        // unavailable instead of keeping the old price.
        premium = "";
        try {
            JSONArray groups = JSONData.getJSONArray(new JSONObject(ActivityInsuranceTwoTable.inuranceData),
                    binding.twoLac.isChecked() ? "health_sum_two_lac" : "health_sum_three_lac");
            for (int i = 0; i < groups.length(); i++) {
                JSONArray group = groups.getJSONArray(i);
                for (int j = 0; j < group.length(); j++) {
                    JSONObject band = group.getJSONObject(j);
                    // Both name and age must match. If several bands matched, the last one scanned
                    // would set the price.
                    if (groupName().equals(JSONData.getString(band, "name"))
                            && JSONData.getString(band, "age").equals(binding.spinnerAge.getSelectedItem())) {
                        premium = JSONData.getString(band, "premium");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showPremium();
    }

    private void showPremium() {
        binding.customTextView3.setText(Validation.isStringEmpty(premium) ? getString(R.string.planNotAvailable)
                : getString(R.string.premium) + " : " + premium);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            closeActivity();
        } else if (view.getId() == R.id.btnBuy) {
            buy();
        }
    }

    private void buy() {
        Validation validation = Validation.getInstance(this);
        String contact = binding.etEmailorMobile.getText().toString().trim();
        if (Validation.isStringEmpty(premium)) {
            validation.showMessage(getString(R.string.planNotAvailable));
        } else if (getString(R.string.yes).equals(binding.sppinerDisease.getSelectedItem())) {
            AlertDialogAndIntents.singleButtonAlertDialog(this, getString(R.string.app_name), getString(R.string.diseaseNotCovered));
        } else if (!validation.isMobileValid(contact) && !validation.isEmailValid(contact)) {
            validation.showMessageAndSetCursor(binding.etEmailorMobile, getString(R.string.invalid_email_mobile));
        } else {
            // For example, floater 2A1C is 2 + 1 = 3 members, so insuredCount is 2. An individual
            // plan is 1 member, so insuredCount is 0.
            int members = Integer.parseInt(adults()) + Integer.parseInt(children());
            Intent intent = new Intent(this, ProposerDetailActivity.class);
            intent.putExtra(getString(R.string.id), groupName());
            intent.putExtra("insuredCount", members - 1);
            // Cover and tenure are fixed strings: 200000 or 300000 depending on the cover radio,
            // and always one year.
            intent.putExtra("policyamount", binding.twoLac.isChecked() ? "200000" : "300000");
            intent.putExtra("policytenure", "1");
            intent.putExtra("premiumamount", premium);
            startActivity(intent);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        }
    }
}
