/*
 * Drives a cascading bank → state → district → city → branch picker that looks up a branch's IFSC
 * code and address and hands the chosen values back to the calling screen. Typing at least three
 * characters in the bank field fetches matching banks. Picking an entry at one level clears every
 * lower level and fetches the options for the next one. Any level that comes back with exactly one
 * option fills itself in and moves straight on to the next level. The five lists, the adapters
 * built over them and the `ifsc` field make up the shared state that the listeners and callbacks
 * read and reset.
 */
package com.talbevel.pay2india.view.ifsc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.IfscAutocompleteAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.util.AppConstant;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IfscActivity extends AppCompatActivity {

    /**
     * Toolbar title text; the other string constants are the result-Intent extra keys, and they
     * are also read back from the starting Intent to prefill the form.
     */
    public static final String TAG = "Search IFSC";
    public static final String BANK_NAME = "Bank";
    public static final String STATE_NAME = "state";
    public static final String DIST_NAME = "dist";
    public static final String CITY_NAME = "City";
    public static final String BRANCH_NAME = "Branch";
    public static final String IFSC = "ifsc";
    public static final String ADDRESS = "Address";
    /**
     * Level codes shared by callUniqueListApi, getRequest and setAdapter; BANK is only passed to
     * setAdapter, so that a single bank result chains into the STATE request.
     */
    private final int STATE = 1, DISTRICT = 2, CITY = 3,
            BRANCH = 4, BANK = 5;
    private CustomButton btnOk;
    private AutoCompleteTextView atvBank, atvState, atvDistrict, atvCity, atvBranch;
    /**
     * IFSC of the currently selected branch; reset to null whenever any level is re-fetched, so OK
     * can return null if no branch has been picked since.
     */
    private String ifsc;
    private CustomTextView txtAddress, txtTitle;
    private ImageView imgBack;
    /**
     * Options backing each dropdown; a list is cleared before its level is re-requested, and the
     * callbacks append to it.
     */
    private ArrayList<IfscModel> bankList, stateList, districtList, cityList, branchList;
    private IfscAutocompleteAdapter bankAdapter, stateAdapter, districtAdapter,
            cityAdapter, branchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ifsc);
        // initAtc must run before initArrayList is safe only because no text change happens in
        // between: the prefill text is set before the watchers are attached, so the watchers never
        // touch the still-null lists.
        initAtc();
        initArrayList();
        setUpToolbar();
        // With a threshold of 3, suggestions start filtering at three typed characters, which
        // matches the bank watcher's length > 2 check for triggering a fetch.
        atvBank.setThreshold(3);
        atvState.setThreshold(3);
        atvDistrict.setThreshold(3);
        atvCity.setThreshold(3);
        atvBranch.setThreshold(3);

        // Each item click requests the next level down; the request sends the texts the fields
        // hold at that moment (see getRequest).
        atvBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callUniqueListApi(STATE);
            }
        });
        atvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callUniqueListApi(DISTRICT);
            }
        });
        atvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callUniqueListApi(CITY);
            }
        });
        atvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callUniqueListApi(BRANCH);
            }
        });
        // A branch pick is the last step: it shows that branch's address and stores its IFSC for
        // the OK result.
        atvBranch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtAddress.setVisibility(View.VISIBLE);
                // The click position is used directly as an index into branchList.
                txtAddress.setText(branchList.get(position).getAddress());
                ifsc = branchList.get(position).getIfsc();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns every field's current text under the shared keys, plus `ifsc`, which is
                // null unless a branch was resolved.
                Intent intent = new Intent();
                intent.putExtra(BANK_NAME, atvBank.getText().toString());
                intent.putExtra(STATE_NAME, atvState.getText().toString());
                intent.putExtra(DIST_NAME, atvDistrict.getText().toString());
                intent.putExtra(CITY_NAME, atvCity.getText().toString());
                intent.putExtra(BRANCH_NAME, atvBranch.getText().toString());
                intent.putExtra(IFSC, ifsc);
                intent.putExtra(ADDRESS, txtAddress.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }
        });
    }

    private void initArrayList() {
        bankList = new ArrayList<>();
        stateList = new ArrayList<>();
        districtList = new ArrayList<>();
        cityList = new ArrayList<>();
        branchList = new ArrayList<>();
    }

    private void initAtc() {
        atvBank = findViewById(R.id.atvBank);
        atvState = findViewById(R.id.atvState);
        atvDistrict = findViewById(R.id.atvDistrict);
        atvCity = findViewById(R.id.atvCity);
        atvBranch = findViewById(R.id.atvBranch);
        txtAddress = findViewById(R.id.txtAddress);
        btnOk = findViewById(R.id.btnOk);
        txtTitle = findViewById(R.id.txtTitle);
        imgBack = findViewById(R.id.imgBack);

        // Prefills only when at least one extra is present, so a fresh search starts empty;
        // missing extras set the matching field to null text.
        if (getIntent().getStringExtra(BANK_NAME) != null || getIntent().getStringExtra(STATE_NAME) != null
                || getIntent().getStringExtra(DIST_NAME) != null || getIntent().getStringExtra(CITY_NAME) != null
                || getIntent().getStringExtra(BRANCH_NAME) != null || getIntent().getStringExtra(IFSC) != null
                || getIntent().getStringExtra(ADDRESS) != null) {
            atvBank.setText(getIntent().getStringExtra(BANK_NAME));
            atvState.setText(getIntent().getStringExtra(STATE_NAME));
            atvDistrict.setText(getIntent().getStringExtra(DIST_NAME));
            atvCity.setText(getIntent().getStringExtra(CITY_NAME));
            atvBranch.setText(getIntent().getStringExtra(BRANCH_NAME));
            txtAddress.setText(getIntent().getStringExtra(ADDRESS));
            ifsc = getIntent().getStringExtra(IFSC);
            // Puts the cursor after the trimmed text, i.e. at the end unless the text has trailing
            // spaces.
            atvBank.setSelection(atvBank.getText().toString().trim().length());
            atvState.setSelection(atvState.getText().toString().trim().length());
            atvDistrict.setSelection(atvDistrict.getText().toString().trim().length());
            atvCity.setSelection(atvCity.getText().toString().trim().length());
            atvBranch.setSelection(atvBranch.getText().toString().trim().length());
        }
        // Attached after the prefill so that restoring a bank name does not trigger a search.
        atvBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the field discards the old results, so the next typed prefix can search
                // again.
                if (editable.toString().trim().length() == 0) {
                    bankList.clear();
                }

                // A search runs only while no results are held; e.g. typing "S", "SB", "SBI" fires
                // one request at "SBI", and typing further filters those results locally instead
                // of fetching again.
                if (bankList.size() == 0 && editable.toString().trim().length() > 2) {
                    callBankListApi(editable.toString());
                }
            }
        });
        setOtherTextChangeListner();
    }

    /**
     * For the four lower levels, clearing a field that still has options reopens its dropdown so
     * the user can pick again without typing.
     */
    private void setOtherTextChangeListner() {
        atvBranch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The size check means the setText("") calls in callUniqueListApi, which run after
                // their lists are cleared, do not pop up an empty dropdown.
                if (branchList.size() > 0 && editable.toString().trim().length() == 0) {
                    atvBranch.showDropDown();
                    atvBranch.requestFocus();
                }
            }
        });
        atvState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (stateList.size() > 0 && editable.toString().trim().length() == 0) {
                    atvState.showDropDown();
                    atvState.requestFocus();
                }
            }
        });
        atvCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (cityList.size() > 0 && editable.toString().trim().length() == 0) {
                    atvCity.showDropDown();
                    atvCity.requestFocus();
                }
            }
        });
        atvDistrict.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (districtList.size() > 0 && editable.toString().trim().length() == 0) {
                    atvDistrict.showDropDown();
                    atvDistrict.requestFocus();
                }
            }
        });

    }

    public void setUpToolbar() {
        // Uses the styled title from AppConstant.spanFontRegular when AppConstant.isAndroid4
        // returns true, and plain text otherwise.
        if (AppConstant.isAndroid4()) {
            txtTitle.setText(AppConstant.spanFontRegular(TAG, IfscActivity.this));
        } else {
            txtTitle.setText(TAG);
        }
        imgBack.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the field's adapter from `list` and then either auto-selects or opens the dropdown.
     */
    private void setAdapter(ArrayAdapter<IfscModel> adapter, AutoCompleteTextView autoCompleteTextView, ArrayList<IfscModel> list, int type) {
        autoCompleteTextView.setAdapter(new IfscAutocompleteAdapter(IfscActivity.this, R.layout.row_ifsc_autocomplete, list));
        // Exactly one option is taken as the answer: the field is filled and the next level is
        // requested, so one result per level can cascade all the way down to the branch details
        // without any clicks.
        if (list.size() == 1) {
            autoCompleteTextView.setText(list.get(0).getName());
            // Puts the cursor at the start of the auto-filled text.
            autoCompleteTextView.setSelection(0);
            switch (type) {
                case STATE:
                    callUniqueListApi(DISTRICT);
                    break;
                case DISTRICT:
                    callUniqueListApi(CITY);
                    break;
                case CITY:
                    callUniqueListApi(BRANCH);
                    break;
                case BRANCH:
                    // For BRANCH the single entry holds the address and IFSC, so these are shown
                    // and stored just as a branch click would do it.
                    try {
                        txtAddress.setVisibility(View.VISIBLE);
                        txtAddress.setText(branchList.get(0).getAddress());
                        ifsc = branchList.get(0).getIfsc();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    break;
                case BANK:
                    callUniqueListApi(STATE);
                    break;
            }
        } else {
            autoCompleteTextView.showDropDown();
            autoCompleteTextView.requestFocus();
        }

    }

    // get BankList
    private void callBankListApi(String search) {
        // Request body: the typed text, a flag for bank search, and the field list to search in
        // (only bank_name).
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("is_search_from_bank", true);
            jsonObject.put("search", search);
            JSONArray array = new JSONArray();
            array.put("bank_name");

            jsonObject.put("search_from", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Offline, nothing is cleared or sent and only a toast is shown; online, the old results
        // are dropped before the request so the callback starts from an empty list.
        if (AppConstant.isOnline(IfscActivity.this)) {
            bankList.clear();
            ApiCalls.getInstance().getBankList(IfscActivity.this, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // Parse failures are only printed, which leaves bankList empty so the
                        // watcher will search again on the next edit.
                        fillBankData(JSONData.getJSONArray(object, "list"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        } else {
            Toast.makeText(IfscActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each element gives an id from its nested "_id" object and a display name from its own
     * "bank_name"; an element that fails to parse is skipped and the rest are kept. Bank results
     * are shown in server order, unlike the lower levels, which are sorted.
     */
    private void fillBankData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject object = array.getJSONObject(i);
                IfscModel model = new IfscModel();
                JSONObject idObject = JSONData.getJSONObject(object, "_id");
                model.setId(JSONData.getString(idObject, "bank_name"));
                model.setName(JSONData.getString(object, "bank_name"));
                bankList.add(model);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        setAdapter(bankAdapter, atvBank, bankList, BANK);
    }

    // get uniqueDetails
    private void callUniqueListApi(int type) {
        // Resets the requested level and every level below it, both list and text, then asks the
        // server for the requested level's options.
        if (AppConstant.isOnline(IfscActivity.this)) {
            AppConstant.hideKeyboard(IfscActivity.this, atvBank);
            switch (type) {
                case STATE:
                    // Lists are cleared before the matching setText("") calls, so their watchers
                    // see empty lists and do not reopen stale dropdowns.
                    stateList.clear();
                    districtList.clear();
                    cityList.clear();
                    branchList.clear();
                    atvState.setText("");
                    atvDistrict.setText("");
                    atvCity.setText("");
                    atvBranch.setText("");
                    break;
                case DISTRICT:
                    districtList.clear();
                    cityList.clear();
                    branchList.clear();
                    atvDistrict.setText("");
                    atvCity.setText("");
                    atvBranch.setText("");
                    break;
                case CITY:
                    cityList.clear();
                    branchList.clear();
                    atvCity.setText("");
                    atvBranch.setText("");
                    break;
                case BRANCH:
                    branchList.clear();
                    atvBranch.setText("");
                    break;
            }
            // Any change higher up invalidates the chosen branch, so its IFSC and address are
            // dropped.
            ifsc = null;
            txtAddress.setText("");
            // `type` is read again inside the callback to choose the response key ("state",
            // "district" or "city") and the target list; BRANCH reads the whole response object
            // instead of an array.
            ApiCalls.getInstance().getUniqueDetail(IfscActivity.this, getRequest(type), new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        switch (type) {
                            case STATE:
                                fillUniqueData(JSONData.getJSONArray(responseObject, "state"), stateList, stateAdapter, atvState, STATE);
                                break;
                            case DISTRICT:
                                fillUniqueData(JSONData.getJSONArray(responseObject, "district"), districtList, districtAdapter, atvDistrict, DISTRICT);
                                break;
                            case CITY:
                                fillUniqueData(JSONData.getJSONArray(responseObject, "city"), cityList, cityAdapter, atvCity, CITY);
                                break;
                            case BRANCH:
                                fillUniqueDataBranch(responseObject, branchList, branchAdapter, atvBranch, BRANCH);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onError(String error) {
                }
            });
        } else {
            Toast.makeText(IfscActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the filter from the fields above the requested level plus a "type" naming what to
     * return; e.g. for CITY with bank "A", state "B" and district "C" the body is
     * {"bank_name":"A","state":"B","district":"C","type":"city"}. BRANCH sends type "detail".
     */
    private JSONObject getRequest(int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bank_name", atvBank.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (type) {
            case STATE:
                try {
                    jsonObject.put("type", "state");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case DISTRICT:
                try {
                    jsonObject.put("state", atvState.getText().toString());
                    jsonObject.put("type", "district");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case CITY:
                try {
                    jsonObject.put("state", atvState.getText().toString());
                    jsonObject.put("district", atvDistrict.getText().toString());
                    jsonObject.put("type", "city");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case BRANCH:
                try {
                    jsonObject.put("state", atvState.getText().toString());
                    jsonObject.put("district", atvDistrict.getText().toString());
                    jsonObject.put("city", atvCity.getText().toString());
                    jsonObject.put("type", "detail");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        return jsonObject;
    }

    /**
     * Each array element is a plain string used as both id and name. If getString throws partway
     * through, the items added so far are still sorted and shown.
     */
    private void fillUniqueData(JSONArray jsonArray, ArrayList<IfscModel> list, IfscAutocompleteAdapter adapter, AutoCompleteTextView autoCompleteTextView, int resId) {
        try {
            for (int j = 0; j < jsonArray.length(); j++) {
                IfscModel iModel = new IfscModel();
                iModel.setId(jsonArray.getString(j));
                iModel.setName(jsonArray.getString(j));
                list.add(iModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sorting before setAdapter makes the dropdown alphabetical; the single-option check that
        // follows does not depend on the order.
        Collections.sort(list, new IfscCodeComparator());
        setAdapter(adapter, autoCompleteTextView, list, resId);
    }

    /**
     * The branch response is a single object, not an array, so exactly one model is appended, and
     * setAdapter then sees a list of one and fills in the address and IFSC.
     */
    private void fillUniqueDataBranch(JSONObject responseObject, ArrayList<IfscModel> list, IfscAutocompleteAdapter adapter, AutoCompleteTextView autoCompleteTextView, int resId) {
        IfscModel iModel = new IfscModel();
        JSONObject objectId = JSONData.getJSONObject(responseObject, "_id");
        iModel.setId(JSONData.getString(objectId, "bank_name"));
        iModel.setName(JSONData.getString(responseObject, "branch_name"));
        iModel.setIfsc(JSONData.getString(responseObject, "ifsc"));
        iModel.setAddress(JSONData.getString(responseObject, "address"));
        list.add(iModel);
        setAdapter(adapter, autoCompleteTextView, list, resId);
    }

    /**
     * Orders by name with String.compareTo, which is case-sensitive, so uppercase names sort
     * before lowercase ones (e.g. "Zeta" before "alpha").
     */
    public class IfscCodeComparator implements Comparator<IfscModel> {
        @Override
        public int compare(IfscModel o1, IfscModel o2) {
            return o1.getName().compareTo(o2.getName());
        }
    }
}
