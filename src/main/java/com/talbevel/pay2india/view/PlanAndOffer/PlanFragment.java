/*
 * Shows one plan group as a vertical list with dividers, rebuilding its PlanOfferPagerModel from
 * the JSON string the pager adapter put in the arguments. Tapping a row sets RESULT_OK with that
 * plan's amount on the host activity and finishes it, so the amount goes to whichever screen
 * started the plan screen.
 */
package com.talbevel.pay2india.view.PlanAndOffer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.PlanListAdapter;
import com.talbevel.pay2india.databinding.FragmentPlanListBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.planandoffer.PlanOfferPagerModel;
import com.talbevel.pay2india.viewmodel.planandoffer.PlanRowModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class PlanFragment extends Fragment {
    private FragmentPlanListBinding binding;
    private PlanOfferPagerModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_list, container, false);
        model = new PlanOfferPagerModel();
        // Without a data argument the list is set empty, so the adapter still has a list to show.
        if (getArguments() != null && getArguments().getString(getString(R.string.data)) != null) {
            model = new Gson().fromJson(getArguments().getString(getString(R.string.data)), PlanOfferPagerModel.class);
        } else {
            model.setArrayList(new ArrayList<>());
        }
        initView();
        binding.setPlanOfferPagerModel(model);
        return binding.getRoot();
    }

    private void initView() {
        initRecycler();
    }

    private void initRecycler() {
        // Fixed size lets RecyclerView skip relayout of the list itself when rows change.
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), linearLayoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter gets the model's own list, so the position it reports indexes straight into
        // that list.
        binding.recyclerView.setAdapter(new PlanListAdapter(getActivity(), model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // type 0 is a click on the row itself
                if (type == 0) {
                    Intent intent=new Intent();
                    // The amount comes from the clicked row's getRs value.
                    intent.putExtra(getString(R.string.amount),model.getArrayList().get(position).getRs());
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }
            }
        }));
    }
}
