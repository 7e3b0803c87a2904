/*
 * Binds one passenger-detail row per FillDetail, showing a passenger number, the seat name and a
 * male/female radio group. It keeps each model's gender and isLadies fields in step with what the
 * row shows. The radio group writes the chosen gender back into the list at the holder's current
 * position. Binding writes the gender again after checking a button, so the value set during
 * binding is the one that stays. The list is shared with the caller by reference, and no method
 * here sends change notifications.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowFillEditextBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.FillDetail;

import java.util.ArrayList;

public class BasicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnRecyclerItemClick itemClick;
    private ArrayList<FillDetail> dataList;

    public BasicDetailAdapter(Context context, ArrayList<FillDetail> dataList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.dataList = dataList;
        this.itemClick = itemClick;
    }

    /**
     * Leaves dataList null; setDataList must be called before the RecyclerView asks for
     * getItemCount, which reads the list.
     */
    public BasicDetailAdapter(Context context, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    public void setDataList(ArrayList<FillDetail> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BasicDetailHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_fill_editext, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BasicDetailHolder) {
            BasicDetailHolder holder = (BasicDetailHolder) viewHolder;

            holder.binding.setFillDetail(dataList.get(position));
            // Numbering starts at 1, so position 0 shows the passenger label followed by " # 1".
            holder.binding.txtPassanger.setText(context.getString(R.string.passenger) + " # " + String.valueOf(position + 1));
            holder.binding.txtSeat.setText(context.getString(R.string.seat) + " : " + dataList.get(position).getSeatName());

            // A seat marked ladies-only forces female and locks the radio buttons. Any other
            // value, including "false", keeps the gender chosen earlier, male until one is chosen.
            // getIsLadies() must not be null.
            if(dataList.get(position).getIsLadies().equals("true")){
                holder.binding.radioFemale.setChecked(true);
                setRadioGroupDisable(holder.binding.radioGroup);
                dataList.get(position).setIsLadies("true");
                // Set after setChecked because checking the button fires the group's listener,
                // which also writes a gender. This line makes the bound item's value final.
                dataList.get(position).setGender("female");
            }else{
                // Comparing from the constant side handles a null gender, which becomes male.
                String gender = "female".equals(dataList.get(position).getGender()) ? "female" : "male";
                (gender.equals("female") ? holder.binding.radioFemale : holder.binding.radioMale).setChecked(true);
                // A recycled holder may come from a ladies seat whose buttons were made
                // unclickable, so they are re-enabled here.
                for (int i = 0; i < holder.binding.radioGroup.getChildCount(); i++) {
                    holder.binding.radioGroup.getChildAt(i).setClickable(true);
                }
                dataList.get(position).setIsLadies("false");
                // Written after the button is checked, for the same reason as in the ladies
                // branch: the listener fired by setChecked must not have the last word.
                dataList.get(position).setGender(gender);
            }

            holder.binding.executePendingBindings();

        }
    }

    /**
     * Only blocks taps on the buttons. The checked state can still be changed from code, as the
     * bind does.
     */
    public void setRadioGroupDisable(RadioGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored view type, but onCreateViewHolder ignores it and always inflates the
        // same layout.
        return dataList.get(position).getViewType();
    }

    public class BasicDetailHolder extends RecyclerView.ViewHolder {

        RowFillEditextBinding binding;

        public BasicDetailHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Only the two known button ids change the model. Any other id, including -1
                    // when the check is cleared, is ignored.
                    switch (checkedId) {
                        case R.id.radioMale:
                            dataList.get(getLayoutPosition()).setGender("male");
                            break;
                        case R.id.radioFemale:
                            dataList.get(getLayoutPosition()).setGender("female");
                            break;
                    }
                }
            });
        }
    }

}
