/*
 * Shows one tab page of D2H devices in a two-column grid. setData decodes the JSON list passed in
 * the arguments into the view model's list, and initRecycler then displays it. Tapping a device
 * opens D2HItmListActivity with that device as JSON.
 */
package com.talbevel.pay2india.view.d2hconnection.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.FragmentOperatorListBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.d2hconnection.adapter.D2HOperatorAdapter;
import com.talbevel.pay2india.view.d2hconnection.model.D2hOperatorModel;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.D2hViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class D2HOperatorFragment extends Fragment {
    private D2hViewModel viewModel;
    private FragmentOperatorListBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_operator_list, container, false);
        // Each fragment has its own view model, so each page holds its own list.
        viewModel = new D2hViewModel();
        viewModel.setArrayList(new ArrayList<D2hOperatorModel>());
        binding.setModel(viewModel);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The data is loaded before the adapter is created, so the first layout already has every
        // item.
        setData();
        initRecycler();
    }

    private void setData() {
        // The fragment must be created with the list under the R.string.data key, as the pager
        // adapter in D2HConnectionActivity does.
        String data = getArguments().getString(getString(R.string.data));
        Type listType = new TypeToken<ArrayList<D2hOperatorModel>>() {
        }.getType();
        ArrayList<D2hOperatorModel> d2hOperatorModelArrayList = new Gson().fromJson(data, listType);
        viewModel.getArrayList().addAll(d2hOperatorModelArrayList);
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(new D2HOperatorAdapter(getActivity(), viewModel.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int viewId) {
                openD2H(position);
            }
        }));

    }

    private void openD2H(int position) {
        Intent intent = new Intent(getActivity(), D2HItmListActivity.class);
        // Sends the tapped device as JSON under the same key, which D2HItmListActivity parses back
        // into a D2hOperatorModel.
        intent.putExtra(getString(R.string.data), new Gson().toJson(viewModel.getArrayList().get(position)));
        startActivity(intent);
        // The transition is applied through the host activity, since a fragment has no transition
        // of its own.
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }


}
