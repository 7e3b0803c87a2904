/*
 * Shows the filter groups in one list, with an adapter that reports two kinds of tap. A header tap
 * toggles a group open or closed, and an option tap records that option's index as the group's
 * single choice. Apply turns every valid choice into a SelectedDataModel, replaces the list in the
 * SelectData singleton and tells the openFrag listener. Reset, a button of the host activity, sets
 * every choice back to -1.
 */
package com.talbevel.pay2india.view.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.FilterAdapter;
import com.talbevel.pay2india.databinding.FragmentDealFilterBinding;
import com.talbevel.pay2india.model.MasterData;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;
import com.talbevel.pay2india.view.basecomponent.FragmentFilterActivity;
import com.talbevel.pay2india.viewmodel.FilterViewModel;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;

import java.util.ArrayList;

/**
 * Filter of FragmentFilterActivity: the groups of the filter_list argument, one option chosen per
 * group. A header tap opens or closes a group, reset clears the choices, apply puts the chosen
 * options (group name, option id and name) into SelectData and hands back to the host.
 */
public class FilterFragment extends BaseFragment implements View.OnClickListener {

    private FragmentDealFilterBinding binding;
    /**
     * Shared with the adapter, so the changes made here show after a notify call.
     */
    private ArrayList<FilterViewModel> arrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deal_filter, container, false);
        // Missing arguments or a missing list give an empty list, and apply then publishes an
        // empty selection.
        arrayList = getArguments() != null ? getArguments().<FilterViewModel>getParcelableArrayList(getString(R.string.filter_list)) : null;
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new FilterAdapter(getActivity(), arrayList, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int masterPosition, int itemPosition, int id) {
                // A masterPosition of -1 marks a header tap; any other value is the option index
                // and replaces the group's earlier choice.
                if (masterPosition == -1) {
                    arrayList.get(position).setExpanded(!arrayList.get(position).isExpanded());
                } else {
                    arrayList.get(position).setSelectedPos(masterPosition);
                }
                // Redraws only the tapped group's row.
                binding.recyclerView.getAdapter().notifyItemChanged(position);
            }
        }));
        binding.btnApply.setOnClickListener(this);
        // The reset button is the host's txtReset, wired only when the host is
        // FragmentFilterActivity.
        if (getActivity() instanceof FragmentFilterActivity) {
            ((FragmentFilterActivity) getActivity()).txtReset.setOnClickListener(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnApply:
                ArrayList<SelectedDataModel> selected = new ArrayList<>();
                for (FilterViewModel group : arrayList) {
                    // Skips groups with no choice (-1) or an index out of range; for example, a
                    // group of 3 options with selectedPos 1 adds option 1 under the group's name.
                    if (group.getSelectedPos() >= 0 && group.getSelectedPos() < group.getMasterDatas().size()) {
                        MasterData option = group.getMasterDatas().get(group.getSelectedPos());
                        SelectedDataModel data = new SelectedDataModel();
                        data.setCode(group.getName());
                        data.setId(option.getId());
                        data.setName(option.getName());
                        selected.add(data);
                    }
                }
                // Replaces the singleton's list on each apply, so groups not chosen this time drop
                // out.
                SelectData.getInstance().setSelectedDataArrayList(selected);
                // openFrag is inherited; when it is null the selection is stored but nobody is
                // told.
                if (openFrag != null) {
                    openFrag.selectedData();
                }
                break;
            case R.id.txtReset:
                for (FilterViewModel group : arrayList) {
                    // -1 is the same "no choice" value the apply loop skips; SelectData keeps its
                    // old list until the next apply.
                    group.setSelectedPos(-1);
                }
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                break;
        }
    }
}
