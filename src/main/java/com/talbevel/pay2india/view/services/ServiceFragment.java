/*
 * Shows a fixed list of services, built on the device, in a vertical RecyclerView inside a
 * fragment. onCreateView inflates the layout and gives the list model an empty ArrayList before
 * initView runs. The adapter is handed that same list, so rows added later by fillServices appear
 * once notifyDataSetChanged is called. onResume asks the host, through openFrag when it is set, to
 * show the services title and toolbar state.
 */
package com.talbevel.pay2india.view.services;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.ServicesAdapter;
import com.talbevel.pay2india.databinding.FragmentServicesBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;
import com.talbevel.pay2india.viewmodel.services.ServicesListModel;
import com.talbevel.pay2india.viewmodel.services.ServicesModel;

import java.util.ArrayList;

public class ServiceFragment extends BaseFragment {

    private FragmentServicesBinding binding;
    private ServicesListModel model;

    @Override
    public void onResume() {
        // openFrag can be null, and in that case the toolbar update is skipped rather than
        // throwing; the flags and the null argument go to setTitleAndToolbar exactly as written.
        if(openFrag!=null)
            openFrag.setTitleAndToolbar(getString(R.string.services), true, false, false, false,
                    false, false, false, null, false, false, false);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_services, container, false);
        model=new ServicesListModel();
        // The list must exist before initView, because initRecyclerView passes this exact list
        // object to the adapter and fillServices appends to it.
        model.setArrayList(new ArrayList<ServicesModel>());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The adapter is set before the list is filled, so that fillServices can call
        // notifyDataSetChanged on it; in the other order getAdapter() would still return null
        // there.
        initRecyclerView();
        fillServices();
    }

    private void fillServices()
    {
        // Eight entries are appended in a fixed display order, each pairing a title string, a
        // description string and an icon drawable from resources.
        model.getArrayList().add(getService(getString(R.string.sc_aadhar_banking),getString(R.string.sc_des_aadhar_banking),
                getResources().getDrawable(R.drawable.service_adhar_banking)));

        model.getArrayList().add(getService(getString(R.string.sc_mobile_dTH_recharge),getString(R.string.sc_des_mobile_dTH_recharge),
                getResources().getDrawable(R.drawable.service_bill_payment)));

        model.getArrayList().add(getService(getString(R.string.sc_bill_payment),getString(R.string.sc_des_bill_payment),
                getResources().getDrawable(R.drawable.service_sms_payment)));

        model.getArrayList().add(getService(getString(R.string.sc_money_transfer),getString(R.string.sc_des_money_transfer),
                getResources().getDrawable(R.drawable.service_money_transfer)));

        model.getArrayList().add(getService(getString(R.string.sc_bus_booking),getString(R.string.sc_des_bus_booking),
                getResources().getDrawable(R.drawable.service_bus_booking)));

        model.getArrayList().add(getService(getString(R.string.sc_hotel_flight_booking),getString(R.string.sc_des_hotel_flight_booking),
                getResources().getDrawable(R.drawable.service_flight_hotel)));

        model.getArrayList().add(getService(getString(R.string.sc_wallet_top_up),getString(R.string.sc_des_wallet_top_up),
                getResources().getDrawable(R.drawable.service_wallet)));

        model.getArrayList().add(getService(getString(R.string.sc_gas_electricity_bill),getString(R.string.sc_des_gas_electricity_bill),
                getResources().getDrawable(R.drawable.service_electricity)));

        // The adapter shares the list by reference, so this one notification after all eight adds
        // refreshes every row together.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds one row model from the three values; the local name shadows the list model field only
     * inside this method.
     */
    private ServicesModel getService(String name, String desc, Drawable image)
    {
        ServicesModel model=new ServicesModel();
        model.setName(name);
        model.setDesc(desc);
        model.setImage(image);
        return model;
    }

    private void initRecyclerView()
    {
        binding.recyclerView.setHasFixedSize(true);
        // Uses a vertical LinearLayoutManager, and the adapter gets the activity context and the
        // shared list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new ServicesAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {

            }
        }));

    }
}
