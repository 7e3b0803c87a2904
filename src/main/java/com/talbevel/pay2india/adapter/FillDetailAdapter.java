/*
 * Builds a multi-section form as a RecyclerView whose rows are FillDetail items. Each item picks
 * one of four layouts through its view type: basic details with a nested BasicDetailAdapter list,
 * contact info, fare details with a process button, or proof details with a spinner of master
 * data. On bind, each row's FillDetail goes into its binding. The adapter reports back through the
 * fare button callback and through the spinner selection, which is kept in selectedMasterData for
 * the hosting screen to read with getSelectedMasterData.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowBasicDetailBinding;
import com.talbevel.pay2india.databinding.RowFillContactInfoBinding;
import com.talbevel.pay2india.databinding.RowFillFareDetailBinding;
import com.talbevel.pay2india.databinding.RowFillProofDetailBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.FillDetail;

import java.util.ArrayList;

public class FillDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<FillDetail> dataList;
    private OnRecyclerItemClick itemClick;
    /**
     * -1 means no spinner selection has happened yet. Every ProofDetailHolder writes to this one
     * field, so with several proof rows it holds the index from whichever spinner fired last.
     */
    private int selectedMasterData = -1;

    public FillDetailAdapter(Context context, ArrayList<FillDetail> dataList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.dataList = dataList;
        this.itemClick = itemClick;
    }

    public int getSelectedMasterData() {
        return selectedMasterData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Valid types are 0 to 3, taken from FillDetail.getViewType through getItemViewType. Any
        // other value throws RuntimeException when the row's holder is created.
        if (viewType == 0) {
            return new BasicDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_basic_detail, parent, false));
        } else if (viewType == 1) {
            return new ContactDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fill_contact_info, parent, false));
        } else if (viewType == 2) {
            return new FareDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fill_fare_detail, parent, false));
        } else if (viewType == 3) {
            return new ProofDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fill_proof_detail, parent, false));
        } else {
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BasicDetailHolder) {
            BasicDetailHolder basicHolder = ((BasicDetailHolder) holder);
            basicHolder.binding.setFillDetail(dataList.get(position));
            // The nested adapter is made once per holder and receives this row's child list on
            // every bind, so a recycled holder shows the new row's children.
            basicHolder.adapter.setDataList(dataList.get(position).getFillDetailArrayList());
            basicHolder.binding.executePendingBindings();
        } else if (holder instanceof ContactDetailHolder) {
            ContactDetailHolder contactDetailHolder = (ContactDetailHolder) holder;
            contactDetailHolder.binding.setFillDetail(dataList.get(position));
            contactDetailHolder.binding.executePendingBindings();
        } else if (holder instanceof FareDetailHolder) {
            FareDetailHolder fareDetailHolder = (FareDetailHolder) holder;
            fareDetailHolder.binding.setFillDetail(dataList.get(position));
            fareDetailHolder.binding.executePendingBindings();
        } else if (holder instanceof ProofDetailHolder){
            ProofDetailHolder proofDetailHolder = (ProofDetailHolder) holder;
            proofDetailHolder.binding.setFillDetail(dataList.get(position));
            // Dropdown layout and spinner contents are set again on each bind, because the holder
            // may be reused for a different proof row.
            proofDetailHolder.spinnerAdapter.setDropDownViewResource(R.layout.auto_complte_text);
            proofDetailHolder.spinnerAdapter.setArraylist(dataList.get(position).getMasterDatas());
            proofDetailHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    public class FareDetailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowFillFareDetailBinding binding;

        public FareDetailHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.btnProcess.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnProcess:
                    // Sends the fare row's layout position with code 2; this is the only click
                    // this adapter forwards to itemClick.
                    itemClick.onClick(getLayoutPosition(), 2);
                    break;
            }
        }
    }

    public class ContactDetailHolder extends RecyclerView.ViewHolder {

        RowFillContactInfoBinding binding;

        public ContactDetailHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class BasicDetailHolder extends RecyclerView.ViewHolder {
        RowBasicDetailBinding binding;
        private BasicDetailAdapter adapter;

        public BasicDetailHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // Clicks inside the nested basic-detail list are received by this empty listener and
            // go nowhere.
            adapter = new BasicDetailAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int id) {
                }
            });
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public class ProofDetailHolder extends RecyclerView.ViewHolder {

        RowFillProofDetailBinding binding;
        SpinnerAdapter spinnerAdapter;

        public ProofDetailHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            spinnerAdapter = new SpinnerAdapter(context, android.R.layout
                    .simple_spinner_item);

            binding.spinner.setAdapter(spinnerAdapter);

            binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Stores the position reported by the spinner; onNothingSelected leaves the
                    // previous value unchanged.
                    selectedMasterData = i;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        }
    }


}
