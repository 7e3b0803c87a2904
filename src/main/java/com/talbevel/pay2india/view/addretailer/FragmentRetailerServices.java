/*
 * Shows the retailer services as a list of checkboxes and checks that at least one is chosen. The
 * list lives in the shared AddRetailerModel. onCreateView inflates the layout and takes the model
 * either from the constructor or from the activity's binding. It then wires the "all" switch, the
 * row clicks and the adapter, and requests the list from the server. Every handler changes the
 * model's list in place and then notifies the adapter, so the adapter and the model must keep
 * holding the same list object. isValid reads that same list.
 */
package com.talbevel.pay2india.view.addretailer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.RetailerServicesAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityAddRetailerBinding;
import com.talbevel.pay2india.databinding.FragmentRetailerServicesBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel;
import com.talbevel.pay2india.viewmodel.addretailer.ServiceItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class FragmentRetailerServices extends Fragment {

    private FragmentRetailerServicesBinding binding;
    /**
     * Shared with the add-retailer activity, so selections made here are seen by the other pages
     * through the same model.
     */
    private AddRetailerModel model;

    public FragmentRetailerServices(AddRetailerModel model) {
        this.model = model;
    }

    /**
     * Used by the fragment manager when it re-creates the page with its activity; the model is then
     * the activity's, taken from the activity's binding in onCreateView.
     */
    public FragmentRetailerServices() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_services, container, false);
        // Null only after the no-argument constructor. The container's parent is bound as
        // ActivityAddRetailerBinding, so this works only when that parent is the root view of the
        // activity's layout.
        if (model == null) {
            model = ((ActivityAddRetailerBinding) DataBindingUtil.bind((View) container.getParent())).getModel();
        }
        // initView runs before setModel, and the adapter keeps the model's list reference from
        // this point on.
        initView();
        binding.setModel(model);
        return binding.getRoot();
    }

    private void initView() {
        setUpClick();
        initRecycler();
        callServiceListApi();
    }

    private void setUpClick() {
        binding.all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets every item to the switch state. Turning "all" off therefore clears the
                // server's default selections too.
                for (int i = 0; i < model.getServiceList().size(); i++) {
                    model.getServiceList().get(i).setSelected(isChecked);
                }
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new RetailerServicesAdapter(getActivity(), model.getServiceList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int flag) {
                // Flips only the tapped row and redraws just that position. The flag argument is
                // not read.
                model.getServiceList().get(position).setSelected(!model.getServiceList().get(position).isSelected());
                binding.recyclerView.getAdapter().notifyItemChanged(position);
            }
        }));
    }

    private void callServiceListApi() {

        // When offline, only a toast is shown and the list keeps whatever it held before.
        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        try {
            // The service list is requested with an empty JSON object as the body.
            JSONObject object = new JSONObject();
            ApiCalls.getInstance().getServiceList(getActivity(), object, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        Type listType = new TypeToken<ArrayList<ServiceItem>>() {}.getType();
                        ArrayList<ServiceItem> list = new Gson().fromJson(response, listType);
                        // The list is cleared and refilled rather than replaced, so the adapter,
                        // which holds this same list, sees the new items.
                        model.getServiceList().clear();
                        model.getServiceList().addAll(list);
                        for (int i = 0; i < model.getServiceList().size(); i++) {
                            // Starts each item selected when the server marks it as default.
                            // Limits show only when the add type is "4", ignoring case: "4" gives
                            // true and "3" gives false.
                            model.getServiceList().get(i).setSelected(model.getServiceList().get(i).isDefault());
                            model.getServiceList().get(i).setShowLimit(model.getAddType().equalsIgnoreCase("4"));
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String response) {
                    // The server's error text is shown as-is in a one-button dialog titled with
                    // the app name.
                    AlertDialogAndIntents.singleButtonAlertDialog(getActivity(),getString(R.string.app_name),response);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true at the first selected item. An empty list, or one with nothing selected, shows
     * a "please select services" toast and returns false.
     */
    public boolean isValid() {
        boolean isSelected = false;
        for (int i = 0; i < model.getServiceList().size(); i++) {
            if (model.getServiceList().get(i).isSelected()) {
                isSelected = true;
                break;
            }
        }
        if (!isSelected) {
            AlertDialogAndIntents.showLongToast(getActivity(), getString(R.string.pleaseSelect) + " " + getString(R.string.services));
            return false;
        }

        return true;
    }
}
