/*
 * Shows a searchable, sorted pick list of countries, states, cities, banks or branches, and
 * records the rows the user picks. initView reads the viewIdentyNo argument and starts one API
 * call, and each success callback passes the parsed list to fillArray, fillDTHArray or
 * fillBankData. Each of these rebuilds the scratch arrayList, sorts it and copies it into the
 * LocationModel list that was handed to the adapter, then updates visibility through
 * notifyReycler. Typing in the search box fills filterList with matching rows. A tap toggles
 * selection, stores the selected rows in the SelectData singleton and, in single selection, calls
 * openFrag.selectedData().
 */
package com.talbevel.pay2india.view.basecomponent;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.LocationAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.FragmentLocationBinding;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.LocationModel;
import com.talbevel.pay2india.viewmodel.LocationRowModel;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Makes the toolbar search item visible while this fragment's menu is shown.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.imgSearch).setVisible(true);

    }

    public static final String TAG = "location";
    /**
     * Assigned in onCreateView; the fill methods and visibility helpers read it, so they must not
     * run before the view is created.
     */
    FragmentLocationBinding binding;
    /**
     * Holds the row list bound to the layout and given to the adapter; the fill methods clear and
     * refill that same list object rather than replacing it.
     */
    private LocationModel model;
    private LocationAdapter adapter;
    /**
     * Scratch list that each fill method clears, fills from a response and sorts before copying it
     * into the model list.
     */
    ArrayList<LocationRowModel> arrayList = new ArrayList<>();
    /**
     * Rows matching the current search text, holding the same row objects as the model list, so
     * toggling a row here also changes it in the full list. It stays empty until the first search
     * and is used by the click handler to map a tapped position.
     */
    ArrayList<LocationRowModel> filterList = new ArrayList<>();

    /**
     * initRecycler runs after initView starts the request, and the fill methods call
     * binding.recyclerView.getAdapter(), so the adapter is set before any response is handled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false);
        model = new LocationModel();
        // Starts with an empty list so initRecycler can pass it to the adapter and hide the list
        // until data arrives.
        model.setLocationRowModelArrayList(new ArrayList<>());

        binding.setLocationModel(model);
        initView();
        initRecycler();
        return binding.getRoot();
    }

    /**
     * Picks which list to load from the viewIdentyNo argument: 10 loads banks, 11 loads branches
     * of one bank, 4 countries, 5 states, 6 cities and 21 the AEPS bank list. Any other value
     * starts no request, so the list stays empty.
     */
    private void initView()
    {
        binding.imgClear.setOnClickListener(this);

        // getArguments() is read without a null check, so this fragment must always be created
        // with an arguments bundle.
        int viewIdentyNo = getArguments().getInt(getString(R.string.viewIdentyNo));
        switch (viewIdentyNo)
        {
            case 10:
                // With isAddP2iTransaction set, the IFSC bank list is loaded; otherwise the plain
                // bank list is searched with the fixed text "a".
                if (getArguments().getBoolean(getString(R.string.isAddP2iTransaction),false)){
                    callBanklistWithIFsc();
                }else{
                    callBankListApi("a", false);
                }
                break;
            case 11:
                // The true flag puts fillBankData in branch mode, where only rows whose bank_name
                // matches this branch argument are kept.
                callBranchListApi(getArguments().getString(getString(R.string.branch)), true);
                break;
            case 4:
                callCountryApi(false);
                break;
            case 5:
                // The surat_money flag is checked before new_d2h_connection, so when both are set
                // the SuratMoney state list wins.
                if (getArguments().getBoolean(getString(R.string.surat_money)))
                {
                    callSuratMoneyStateApi();
                }else if (getArguments().getBoolean(getString(R.string.new_d2h_connection)))
                {
                    callDTHStateApi();
                }
                else
                {
                    callStateApi(getArguments().getString(getString(R.string.country)), false);
                }
                break;
            case 6:
                // Both calls receive the id argument as the state id and the country argument as
                // the country id.
                if (getArguments().getBoolean(getString(R.string.surat_money)))
                {
                    callSuratMoneyCityApi(getArguments().getString(getString(R.string.id)),
                            getArguments().getString(getString(R.string.country)));
                }else
                {
                    callCityApi(getArguments().getString(getString(R.string.id)),
                            getArguments().getString(getString(R.string.country)), false);
                }
                break;
            case 21:
                callAepsBanklist();
                break;

        }
    }

    /**
     * Loads banks with IFSC codes; when offline it shows a toast and sends nothing. The request
     * asks for credit-card banks only when the type argument is present and equals 29, otherwise
     * is_credit_card_bank is false.
     */
    private void callBanklistWithIFsc()
    {
        if (!AppConstant.isOnline(getActivity()))
        {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try
        {
            if (getArguments().containsKey(getString(R.string.type)) && getArguments().getInt(getString(R.string.type), 0) == 29) {
                jsonObject.put("is_credit_card_bank", true);
            }else{
                jsonObject.put("is_credit_card_bank", false);
            }
            // The response's "list" array goes to fillBankData in bank-name mode, without the AEPS
            // override.
            ApiCalls.getInstance().getBankWithIfscList(getActivity(), jsonObject, new OnApiCalled()
            {
                @Override
                public void onSuccess(String msg)
                {
                    // The outer catch covers IllegalStateException, which Fragment.getString
                    // throws when the fragment is no longer attached, as happens if the response
                    // arrives after the user has left.
                    try
                    {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(msg);
                            fillBankData(JSONData.getJSONArray(jsonObject, "list"), false,false);

                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    } catch (IllegalStateException e)
                    {
                        e.printStackTrace();
                    }
                }

                // A failed request does nothing, so the list keeps whatever it showed before and
                // may stay empty.
                @Override
                public void onError(String msg)
                {

                }
            });

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty request body; the true flag makes fillBankData store each bank's bank_iin in
     * the IFSC field.
     */
    private void callAepsBanklist()
    {
        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        ApiCalls.getInstance().getAepsBankList(getActivity(), jsonObject, new OnApiCalled()
        {
            @Override
            public void onSuccess(String msg)
            {
                try
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(msg);
                        fillBankData(JSONData.getJSONArray(jsonObject, "list"), false,true);

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                } catch (IllegalStateException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg)
            {

            }
        });
    }


    /**
     * Sets up the list, wires the tap handler and attaches the search box listener. setVisibility
     * hides the list here because the model list is still empty at this point.
     */
    private void initRecycler()
    {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // position is relative to whatever list the adapter currently shows: the full list before
        // any search, or the filtered rows after one.
        adapter = new LocationAdapter(getActivity(), model.getLocationRowModelArrayList(), new OnRecyclerItemClick()
        {
            @Override
            public void onClick(int position, int clickType)
            {
                // Single selection is read from the hosting activity's intent here, while the
                // choice between refreshing and calling openFrag below reads isMultiSelection from
                // the fragment arguments.
                if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false))
                {
                    for (int i = 0; i < model.getLocationRowModelArrayList().size(); i++)
                    {
                        model.getLocationRowModelArrayList().get(i).setSelected(false);
                    }
                }

                // With a search active the position is one of filterList, toggled below.
                if (filterList == null || filterList.isEmpty())
                    model.getLocationRowModelArrayList().get(position).setSelected(!model.getLocationRowModelArrayList().get(position).isSelected());
                // In single selection every row was cleared first, so the toggle always ends with
                // the tapped row selected. Example: with no search and row 3 tapped, all rows
                // become unselected, row 3 becomes selected, and for clickType 0 SelectData
                // receives just that row.
                binding.recyclerView.getAdapter().notifyDataSetChanged();

                //save selected data in singleton class
                if (clickType == 0)
                {
                    // filterList is non-empty once a search has run, even with empty text, since
                    // filter("") matches every row. In that case the tapped row is looked up in
                    // filterList.
                    if (filterList != null && filterList.size() > 0)
                    {
                        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.isMultiSelection), false))
                        {
                            for (int i = 0; i < filterList.size(); i++)
                            {
                                filterList.get(i).setSelected(false);
                            }
                        }
                        // The clearing loop above runs first in single selection, so this toggle
                        // selects the tapped row, and the shared row objects show the change in
                        // the full list too.
                        filterList.get(position).setSelected(!filterList.get(position).isSelected());
                        getSelectedData(filterList);
                    } else
                        getSelectedData(model.getLocationRowModelArrayList());

                    // In multi selection the list is only redrawn so more rows can be picked.
                    // Otherwise openFrag, when set, is told a choice is ready in SelectData.
                    if (getArguments().getBoolean(getString(R.string.isMultiSelection)))
                    {
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    } else
                    {
                        if (openFrag != null)
                            openFrag.selectedData();
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setIndexTextSize(12);
        binding.recyclerView.setPreviewPadding(0);
        // The model list is still empty when this runs, so the list starts hidden until a fill
        // method calls notifyReycler.
        binding.recyclerView.setVisibility(model.getLocationRowModelArrayList().size() <= 0 ? View.GONE : View.VISIBLE);
        addSearchFilter();
    }

    /**
     * Filtering runs after each edit, so typing, deleting and setText("") from the clear button
     * all refresh the shown rows.
     */
    private void addSearchFilter()
    {
        binding.edtSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                filter(s.toString());
            }
        });
    }

    /**
     * Matches rows whose name contains the text, ignoring case. Example: "del" matches "Delhi" and
     * "New Delhi". Empty text matches every row, and the clear button is shown only while text is
     * present.
     */
    private void filter(String text)
    {
        ArrayList<LocationRowModel> temp = new ArrayList<>();
        for (LocationRowModel d : model.getLocationRowModelArrayList())
        {
            // getName() is called on each row without a null check; fillArray skips rows without
            // names, but bank and DTH rows are not filtered that way.
            if (d.getName().toLowerCase().contains(text.toLowerCase()))
            {
                temp.add(d);
            }
        }
        //update recyclerview
        binding.imgClear.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
        // Passes the matches to the adapter, then copies them into filterList so later taps
        // resolve positions against the same rows the user sees.
        adapter.filterList(temp);
        filterList.clear();
        filterList.addAll(temp);
        setVisibility(temp);
    }

    /**
     * Switches between the list and the "no data" text based on the given list, here the current
     * matches rather than the full list.
     */
    public void setVisibility(ArrayList<LocationRowModel> arrayList)
    {
        if (arrayList != null && arrayList.size() > 0)
        {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.txtNodata.setVisibility(View.GONE);
        } else
        {
            binding.recyclerView.setVisibility(View.GONE);
            binding.txtNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The clear icon resets the filter, scrolls back to the top and empties the search box;
     * emptying the box triggers filter("") once more through the text watcher.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.imgClear:
                filter("");
                binding.recyclerView.smoothScrollToPosition(0);
                binding.edtSearch.setText("");
                break;
        }
    }

    /**
     * Sends the current search box text as "search"; on success the "list" array is loaded through
     * fillArray.
     */
    private void callCountryApi(boolean isShowProgress)
    {
        if (!AppConstant.isOnline(getActivity()))
        {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try
        {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("search_from");
            jsonObject.put("search", binding.edtSearch.getText().toString());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        ApiCalls.getInstance().getCountry(getActivity(), jsonObject, new OnApiCalled()
        {
            @Override
            public void onSuccess(String msg)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(msg);
                    fillArray(JSONData.getJSONArray(jsonObject, "list"));

                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg)
            {

            }
        });
    }

    /**
     * Loads states for the given country id, sending the current search box text along with it.
     */
    private void callStateApi(String id, boolean isShowProgress)
    {
        if (!AppConstant.isOnline(getActivity()))
        {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try
        {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("search_from");
            jsonObject.put("search", binding.edtSearch.getText().toString());
            jsonObject.put("country_id", id);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        ApiCalls.getInstance().getState(getActivity(), jsonObject, new OnApiCalled()
        {
            @Override
            public void onSuccess(String msg)
            {
                try
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(msg);
                        fillArray(JSONData.getJSONArray(jsonObject, "list"));

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                } catch (IllegalStateException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg)
            {

            }
        });
    }

    /**
     * The first argument is sent as state_id and the second as country_id; the response's "list"
     * array goes to fillArray.
     */
    private void callCityApi(String id, String region_id, boolean isShowProgress)
    {
        if (!AppConstant.isOnline(getActivity()))
        {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try
        {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("search_from");
            jsonObject.put("search", binding.edtSearch.getText().toString());
            jsonObject.put("state_id", id);
            jsonObject.put("country_id", region_id);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        ApiCalls.getInstance().getCity(getActivity(), jsonObject, new OnApiCalled()
        {
            @Override
            public void onSuccess(String msg)
            {
                try
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(msg);
                        fillArray(JSONData.getJSONArray(jsonObject, "list"));

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                } catch (IllegalStateException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg)
            {

            }
        });
    }

    /**
     * Uses the bank list endpoint with is_search_from_bank set and the given search text. The
     * false flag passed to fillBankData builds rows from bank_name.
     */
    private void callBankListApi(String search, boolean isShowProgress)
    {
        if (!AppConstant.isOnline(getActivity()))
        {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try
        {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("search_from");
            jsonObject.put("search", search);
            jsonObject.put("is_search_from_bank", true);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        ApiCalls.getInstance().getBankList(getActivity(), jsonObject, new OnApiCalled()
        {
            @Override
            public void onSuccess(String msg)
            {
                try
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(msg);
                        fillBankData(JSONData.getJSONArray(jsonObject, "list"), isShowProgress, false);

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                } catch (IllegalStateException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg)
            {

            }
        });
    }

    /**
     * Sends only bank_name to the same bank list endpoint. fillBankData is then called in branch
     * mode because isShowProgress arrives as true from initView.
     */
    private void callBranchListApi(String bankName, boolean isShowProgress)
    {
        if (!AppConstant.isOnline(getActivity()))
        {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("bank_name", bankName);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        ApiCalls.getInstance().getBankList(getActivity(), jsonObject, new OnApiCalled()
        {
            @Override
            public void onSuccess(String msg)
            {
                try
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(msg);
                        fillBankData(JSONData.getJSONArray(jsonObject, "list"), isShowProgress,false);

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                } catch (IllegalStateException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg)
            {

            }
        });
    }


    /**
     * Builds rows from objects carrying name, _id and country_id, then replaces the model list and
     * redraws. Inside the loop, model is the new row, shadowing the field; after the loop, model
     * refers to the LocationModel field again.
     */
    public void fillArray(JSONArray jsonArray)
    {
        arrayList.clear();
        for (int i = 0; i < jsonArray.length(); i++)
        {
            try
            {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                LocationRowModel model = new LocationRowModel();
                // Only the first character is upper-cased and the rest is kept, so "delhi" becomes
                // "Delhi". A row whose name is empty or missing is skipped.
                String name = JSONData.getString(jsonObject, "name");
                if (name == null || name.isEmpty())
                    continue;
                model.setName(name.toUpperCase().charAt(0) + name.substring(1));
                model.setId(JSONData.getString(jsonObject, "_id"));
                model.setRegion_id(JSONData.getString(jsonObject, "country_id"));

                // A row is preselected when its _id equals the activity's selectedId extra,
                // ignoring case, so reopening the picker shows the earlier choice.
                if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null)
                {
                    if (model.getId().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                        model.setSelected(true);
                }
                arrayList.add(model);

            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        // Plain compareTo is case-sensitive, so after the first letter capitals sort before lower
        // case. Example: "DELHI" sorts before "Daman" because 'E' (69) is less than 'a' (97).
        Collections.sort(arrayList, new Comparator<LocationRowModel>()
        {
            @Override
            public int compare(LocationRowModel model1, LocationRowModel model2)
            {
                return model1.getName().compareTo(model2.getName());
            }
        });

        // The same list object given to the adapter is cleared and refilled, so no new list has to
        // be passed to the adapter.
        model.getLocationRowModelArrayList().clear();
        model.getLocationRowModelArrayList().addAll(arrayList);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        notifyReycler();
    }


    /**
     * Builds one row per key of a flat JSON object, using each value as the row name. The rows get
     * no id, so preselection below compares the selectedId extra against the name.
     */
    public void fillDTHArray(JSONObject jsonObject)
    {
        arrayList.clear();

        // JSONObject key order is not defined, which is why the rows are sorted by name
        // afterwards.
        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext())
        {
            String key = iter.next();
            try
            {
                jsonObject.get(key);
                LocationRowModel model = new LocationRowModel();
                model.setName(JSONData.getString(jsonObject,key));
                if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null)
                {
                    if (model.getName().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                        model.setSelected(true);
                }
                arrayList.add(model);
            } catch (JSONException e) {
            }
        }
        Collections.sort(arrayList, new Comparator<LocationRowModel>()
        {
            @Override
            public int compare(LocationRowModel model1, LocationRowModel model2)
            {
                return model1.getName().compareTo(model2.getName());
            }
        });

        model.getLocationRowModelArrayList().clear();
        model.getLocationRowModelArrayList().addAll(arrayList);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        notifyReycler();
    }

    /**
     * Builds bank or branch rows, removes duplicates, sorts by name ignoring case and replaces the
     * model list. isShowProgress selects branch mode, where rows come from branch_name and are
     * kept only when bank_name equals the branch argument, ignoring case. isaeps makes bank_iin
     * replace any IFSC value.
     */
    public void fillBankData(JSONArray jsonArray, boolean isShowProgress,boolean isaeps)
    {
        arrayList.clear();
        for (int i = 0; i < jsonArray.length(); i++)
        {
            try
            {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                LocationRowModel model = new LocationRowModel();
                if (isShowProgress)
                {
                    // Non-matching rows fall into the empty branch and are simply not added.
                    if (!getArguments().getString(getString(R.string.branch)).equalsIgnoreCase(JSONData.getString(jsonObject, "bank_name")))
                    {
                    } else
                    {
                        model.setId(JSONData.getString(jsonObject, "_id"));
                        model.setName(JSONData.getString(jsonObject, "branch_name"));
                        model.setIfscCode(JSONData.getString(jsonObject,"ifsc"));

                        if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null)
                        {
                            if (model.getId().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                            {
                                model.setSelected(true);
                            }
                        }
                        arrayList.add(model);
                    }
                } else
                {
                    // In bank mode the IFSC is set only when the object has an "ifsc" key; the
                    // AEPS override below runs after it and so takes precedence.
                    model.setName(JSONData.getString(jsonObject, "bank_name"));
                    model.setId(JSONData.getString(jsonObject, "_id"));
                    if (jsonObject.has("ifsc"))
                    {
                        model.setIfscCode(JSONData.getString(jsonObject,"ifsc"));
                    }
                    if(isaeps){
                        model.setIfscCode(JSONData.getString(jsonObject,"bank_iin"));
                    }

                    if (getActivity().getIntent().getStringExtra(getString(R.string.selectedId)) != null)
                    {
                        if (model.getId().equalsIgnoreCase(getActivity().getIntent().getStringExtra(getString(R.string.selectedId))))
                        {
                            model.setSelected(true);
                        }
                    }
                    arrayList.add(model);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        // Duplicate removal goes through a HashSet, so what counts as a duplicate follows
        // LocationRowModel's equals and hashCode. The set also loses the order, which the sort
        // that follows restores.
        removeDuplicateEntry(arrayList);

        Collections.sort(arrayList, new Comparator<LocationRowModel>()
        {
            @Override
            public int compare(LocationRowModel model1, LocationRowModel model2)
            {
                return model1.getName().compareToIgnoreCase(model2.getName());
            }
        });
        model.getLocationRowModelArrayList().clear();
        model.getLocationRowModelArrayList().addAll(arrayList);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        notifyReycler();

    }

    /**
     * Copies every selected row of the given list into a new list and stores it in the SelectData
     * singleton, replacing any earlier selection. An empty list is stored when nothing is
     * selected, as after deselecting the only chosen row in multi selection.
     */
    private ArrayList<SelectedDataModel> getSelectedData(ArrayList<LocationRowModel> arrayList)
    {
        ArrayList<SelectedDataModel> selectedDataModelArrayList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++)
        {
            if (arrayList.get(i).isSelected())
            {
                SelectedDataModel selectedDataModel = new SelectedDataModel();
                selectedDataModel.setName(arrayList.get(i).getName());
                selectedDataModel.setId(arrayList.get(i).getId());
                selectedDataModel.setIfscCode(arrayList.get(i).getIfscCode());
                selectedDataModel.setRegionId(arrayList.get(i).getRegion_id());
                selectedDataModel.setBranchName(arrayList.get(i).getBranchname());

                selectedDataModelArrayList.add(selectedDataModel);
            }
        }
        SelectData.getInstance().setSelectedDataArrayList(selectedDataModelArrayList);
        return selectedDataModelArrayList;
    }

    private void removeDuplicateEntry(ArrayList<LocationRowModel> arrayList)
    {
        HashSet<LocationRowModel> co = new HashSet<LocationRowModel>();
        co.addAll(arrayList);
        arrayList.clear();
        arrayList.addAll(co);
    }



    /**
     * Runs after each fill. When the list is empty, the "no data" text shows and both the list and
     * the search box are hidden, so the search box appears only once rows exist.
     */
    private void notifyReycler()
    {
        binding.txtNodata.setVisibility(model.getLocationRowModelArrayList().size() > 0? View.GONE:View.VISIBLE);
        binding.recyclerView.setVisibility(model.getLocationRowModelArrayList().size() > 0? View.VISIBLE:View.GONE);
        binding.frameSearch.setVisibility(model.getLocationRowModelArrayList().size()>0? View.VISIBLE:View.GONE);
    }

    /**
     * Requests the SuratMoney state list with the fixed code "INDIA" and loads the response's
     * "states" array, not "list", through fillArray.
     */
    private void callSuratMoneyStateApi()
    {
        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return ;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", "INDIA");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiCalls.getInstance().getSmStateApiCall(getActivity(), jsonObject, new OnApiCalled() {
            @Override
            public void onSuccess(String msg) {
                try {
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        fillArray(JSONData.getJSONArray(jsonObject, "states"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
    /**
     * Takes no request body; the whole response object is passed to fillDTHArray, which turns each
     * of its values into a row.
     */
    private void callDTHStateApi()
    {
        if (!AppConstant.isOnline(getActivity()))
        {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return ;
        }

        ApiCalls.getInstance().getD2HStateList(getActivity(), new OnApiCalled() {
            @Override
            public void onSuccess(String msg) {
                try
                {
                    JSONObject jsonObject = new JSONObject(msg);
                    fillDTHArray(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Loads cities for the given state id. regionId is not part of the request, and each row's
     * region id comes from the response's country_id field.
     */
    private void callSuratMoneyCityApi(String stateId, String regionId)
    {
        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return ;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("state_id", stateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiCalls.getInstance().getCityListApiCall(getActivity(), jsonObject, new OnApiCalled() {
            @Override
            public void onSuccess(String msg) {
                try {
                    try {
                        JSONObject jsonObjectTemp = new JSONObject(msg);
                        JSONObject jsonObject = new JSONObject(msg);
                        // This endpoint returns its rows under "cities"; a missing or badly formed
                        // response is caught and logged, leaving the list unchanged.
                        fillArray(JSONData.getJSONArray(jsonObject, "cities"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
