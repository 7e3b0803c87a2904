/*
 * Shows one card per insured person from a list it shares with its activity, labelled "Insured 1",
 * "Insured 2" and so on. Taps on a card's relation, date or title area are reported through
 * OnRecyclerClick as the row position plus a fixed code (0, 3 or 5). The activity then edits the
 * list and calls notify.
 */
package com.talbevel.pay2india.view.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowInsuredItemBinding;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.viewmodel.InsuredDetail;

import java.util.ArrayList;

public class InsuredListAdapter extends RecyclerView.Adapter{

   OnRecyclerClick onItemClick;
   private Context context;
   /**
    * The same list instance the activity edits; the adapter never copies it.
    */
   private ArrayList<InsuredDetail> arrayList;

    public InsuredListAdapter(Context context, ArrayList<InsuredDetail> arrayList, OnRecyclerClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_insured_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            // Flushes any binding still pending from this holder's previous row before the new row
            // is set.
            holder1.binding.executePendingBindings();
            holder1.binding.setInsured(arrayList.get(position));
            // Position 0 is shown as "Insured 1"; this label is set by hand, not through data
            // binding.
            holder1.binding.txtInsuredNo.setText("Insured "+(position+1));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so rows the activity adds show up after a notify
        // call.
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowInsuredItemBinding binding;
        private InsuredDetail insuredDetail;

        public MyViewHolder(View view) {
            super(view);

            // Binds the inflated row once per holder; click listeners are attached here, so
            // rebinding a holder to a new position does not add more listeners.
            binding = DataBindingUtil.bind(view);
            binding.llDob.setOnClickListener(this);
            binding.llMian.setOnClickListener(this);
            binding.llTitle.setOnClickListener(this);
            insuredDetail = new InsuredDetail();

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.llDob:
                    // getLayoutPosition gives the row's current place on screen at tap time, not
                    // the position it was bound at. Code 3 means date of birth in the activity's
                    // switch.
                    onItemClick.onClick(getLayoutPosition(), 0, 3, 0);
                    break;
                case R.id.llMian:
                    // Code 0 opens the relation picker.
                    onItemClick.onClick(getLayoutPosition(), 0, 0, 0);
                    break;
                case R.id.llTitle:
                    // Code 5 opens the title picker.
                    onItemClick.onClick(getLayoutPosition(), 0, 5, 0);
                    break;
            }

        }
    }
}
