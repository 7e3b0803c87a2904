/*
 * Renders a list of DemoModel rows as a form made of many row types in a RecyclerView.
 * getItemViewType maps each model's view type to a row code, getHolderType inflates the matching
 * layout and holder for that code, and onBindViewHolder picks the binding by holder class and sets
 * the model at that position. The holders are inner classes so they can read the shared context,
 * dataList, itemClick and mTextWatcher. Row taps go to the single OnRecyclerClick as (row
 * position, child position, a code, a type), with the code set by the holder. Text typed in the
 * number row is passed on to the EditTextWatcher.
 */
package com.talbevel.pay2india.demo;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowAddListBinding;
import com.talbevel.pay2india.databinding.RowAttachmentBinding;
import com.talbevel.pay2india.databinding.RowEditProfileEditextBinding;
import com.talbevel.pay2india.databinding.RowItemRadioSelectionBinding;
import com.talbevel.pay2india.databinding.RowLabelItemBinding;
import com.talbevel.pay2india.databinding.RowLabelViewBinding;
import com.talbevel.pay2india.databinding.RowMobileItemBinding;
import com.talbevel.pay2india.databinding.RowProfileImageItemBinding;
import com.talbevel.pay2india.databinding.RowProfileItemListBinding;
import com.talbevel.pay2india.databinding.RowRemarkEditTextViewBinding;
import com.talbevel.pay2india.databinding.RowTextItemBinding;
import com.talbevel.pay2india.util.EditTextWatcher;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.addmoney.AttachmentAdapter;
import com.talbevel.pay2india.view.profile.ProfileDetailListAdapter;
import com.talbevel.pay2india.viewmodel.DemoModel;

import java.util.ArrayList;

public class AddFormAdapter extends RecyclerView.Adapter {

    /**
     * Used to build the layout managers and nested adapters in ListViewHolder and
     * AttachmentViewHolder.
     */
    private Context context;
    /**
     * Stored by reference, so the caller's later edits to this list show up here once the adapter
     * is notified.
     */
    private ArrayList<DemoModel> dataList;
    private OnRecyclerClick itemClick;
    private EditTextWatcher mTextWatcher;

    /**
     * Only references are kept. mTextWatcher may be null because afterTextChanged checks it, but
     * itemClick is called without a check, so any tap on a reporting row needs a non-null
     * listener.
     */
    public AddFormAdapter(Context context, ArrayList<DemoModel> data, OnRecyclerClick itemClick, EditTextWatcher mTextWatcher) {
        this.context = context;
        this.dataList = data;
        this.itemClick = itemClick;
        this.mTextWatcher  = mTextWatcher;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        holder = getHolderType(parent, viewType);

        return holder;
    }

    /**
     * Returns null for a code with no case, but getItemViewType only ever returns one of the
     * twelve handled codes. Codes 6 and 11 inflate the same row_add_list layout and differ only in
     * how their holders handle clicks.
     */
    private RecyclerView.ViewHolder getHolderType(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;


        switch (viewType) {

            case 0:
                holder = new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_label_item, parent, false));
                break;

            case 1:
                holder = new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_profile_item_list, parent, false));
                break;

            case 4:
                holder = new ProfileImagelViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_profile_image_item, parent, false));
                break;

            case 5:
                holder = new EditViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_edit_profile_editext, parent, false));
                break;

            case 6:
                holder = new SelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_add_list, parent, false));
                break;

            case 7:
                holder = new AttachmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_attachment, parent, false));
                break;

            case 8:
                holder = new LabelTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_label_view, parent, false));
                break;

            case 9:
                holder = new NumberViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_mobile_item, parent, false));
                break;
            case 11:
                holder = new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_add_list, parent, false));
                break;

            case 13:
                holder = new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_text_item, parent, false));
                break;


            case 14:
                holder = new RadioItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_item_radio_selection, parent, false));
                break;

            case 16:
                holder = new EditTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_remark_edit_text_view, parent, false));
                break;

        }
        return holder;
    }

    /**
     * Each branch casts the holder and binds dataList.get(position) to its DemoModel variable. A
     * holder class not named here would be left unbound.
     */
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof LabelViewHolder){
            LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
            labelViewHolder.binding.setDemoModel(dataList.get(position));
            labelViewHolder.binding.executePendingBindings();
        }else if  (holder instanceof ListViewHolder){
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            // Pending bindings are flushed before the new model is set, so the views take the
            // model on the binding's next scheduled pass, not during this call.
            listViewHolder.binding.executePendingBindings();
            listViewHolder.binding.setDemoModel(dataList.get(position));
            // Hands the row's own list to the nested adapter that the holder created once, so a
            // recycled holder shows the new row's items.
            listViewHolder.itemAdapter.setArrayList(dataList.get(position).getArrayList());

        }else if (holder instanceof ProfileImagelViewHolder) {
            ProfileImagelViewHolder profileImagelViewHolder = (ProfileImagelViewHolder) holder;
            profileImagelViewHolder.binding.setDemoModel(dataList.get(position));
            profileImagelViewHolder.binding.executePendingBindings();


        }else if (holder instanceof LabelTextViewHolder){
            LabelTextViewHolder labelTextViewHolder = (LabelTextViewHolder) holder;
            labelTextViewHolder.binding.executePendingBindings();
            labelTextViewHolder.binding.setDemoModel(dataList.get(position));


        }else if (holder instanceof EditViewHolder){
            EditViewHolder editViewHolder = (EditViewHolder) holder;
            editViewHolder.binding.executePendingBindings();
            editViewHolder.binding.setDemoModel(dataList.get(position));


        }else if (holder instanceof TextViewHolder){
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            textViewHolder.binding.executePendingBindings();
            textViewHolder.binding.setDemoModel(dataList.get(position));

        }else if (holder instanceof SelectionViewHolder){
            SelectionViewHolder selectionViewHolder = (SelectionViewHolder) holder;
            selectionViewHolder.binding.executePendingBindings();
            selectionViewHolder.binding.setDemoModel(dataList.get(position));

        }else if (holder instanceof DateViewHolder){
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            dateViewHolder.binding.executePendingBindings();
            dateViewHolder.binding.setDemoModel(dataList.get(position));

        }else if (holder instanceof NumberViewHolder){
            NumberViewHolder numberViewHolder = (NumberViewHolder) holder;
            numberViewHolder.binding.executePendingBindings();
            numberViewHolder.binding.setDemoModel(dataList.get(position));

        }else if (holder instanceof RadioItemViewHolder){
            RadioItemViewHolder radioItemViewHolder = (RadioItemViewHolder) holder;
            radioItemViewHolder.binding.executePendingBindings();
            radioItemViewHolder.binding.setDemoModel(dataList.get(position));

        }else if (holder instanceof AttachmentViewHolder){
            AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) holder;
            attachmentViewHolder.binding.executePendingBindings();
            attachmentViewHolder.binding.setDemomodel(dataList.get(position));
            // The attachment list and the row's editable flag are passed together, so the nested
            // adapter is refreshed with both on every bind.
            attachmentViewHolder.attachmentAdapter.setArrayList(dataList.get(position).getAttachmentItems(), dataList.get(position).isEditable());

        }else if (holder instanceof EditTextViewHolder){
            EditTextViewHolder editTextViewHolder = (EditTextViewHolder) holder;
            editTextViewHolder.binding.executePendingBindings();
            editTextViewHolder.binding.setDemoModel(dataList.get(position));

        }

    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so an empty list shows no rows.
        return dataList.size();
    }

    /**
     * Passes the model's view type through when it is one of the twelve handled codes and returns
     * 0 for anything else. For example, a model with view type 3 gets code 0 and is shown with the
     * row_label_item layout.
     */
    @Override
    public int getItemViewType(int position) {



        if (dataList.get(position).getViewType() == 0) {

            return 0;
        }
        else if (dataList.get(position).getViewType() == 1) {

            return 1;
        }
        else if (dataList.get(position).getViewType() == 4) {

            return 4;
        }
        else if (dataList.get(position).getViewType() == 8) {

            return 8;
        }
        else if (dataList.get(position).getViewType() == 5) {

            return 5;
        }
        else if (dataList.get(position).getViewType() == 6) {

            return 6;
        }
        else if (dataList.get(position).getViewType() == 9) {

            return 9;
        }
        else if (dataList.get(position).getViewType() == 7) {

            return 7;
        }
        else if (dataList.get(position).getViewType() == 11) {

            return 11;
        }
        else if (dataList.get(position).getViewType() == 13) {

            return 13;
        }
        else if (dataList.get(position).getViewType() == 14) {

            return 14;
        }
        else if (dataList.get(position).getViewType() == 16) {

            return 16;
        }

        return 0;
    }


    /**
     * The whole row is clickable and reports code 2 with type 1.
     */
    public class LabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RowLabelItemBinding binding;

        public LabelViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {

            // Uses the layout position, which is the row's place as shown on screen and may differ
            // from its adapter position while an update is pending.
            itemClick.onClick(getLayoutPosition(),0,2,1);

        }
    }

    /**
     * Holds a vertical nested list. Its adapter is built once per holder and refilled on every
     * bind.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RowProfileItemListBinding binding;
        private ProfileDetailListAdapter itemAdapter;

        public ListViewHolder(View itemView) {
            super(itemView);
            binding =  DataBindingUtil.bind(itemView);

            binding.listRecycler.setHasFixedSize(true);
            binding.listRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // A tap on a nested item is passed up together with the outer row's position, so the
            // listener knows both the row and the item.
            itemAdapter = new ProfileDetailListAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int postion, int type) {
                    // The nested item's position goes in the second slot, and the code is 0 with
                    // the nested item's type.
                    itemClick.onClick(getLayoutPosition(), postion, 0, type);
                }

            });
            binding.listRecycler.setAdapter(itemAdapter);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            switch (v.getId()){

            }
        }
    }


    /**
     * Reports the same tuple as LabelTextViewHolder, (position, 0, 0, 1). The listener can only
     * tell these two rows apart from the model at that position.
     */
    public class ProfileImagelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RowProfileImageItemBinding binding;

        public ProfileImagelViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            itemClick.onClick(getLayoutPosition(),0,0,1);

        }
    }


    /**
     * A whole-row tap reports code 0 with type 1.
     */
    public class LabelTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RowLabelViewBinding binding;

        public LabelTextViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            itemClick.onClick(getLayoutPosition(),0,0,1);

        }
    }

    /**
     * The listener is attached to llMian, not to the whole item, and its handler does nothing, so
     * taps here report nothing.
     */
    public class EditViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RowEditProfileEditextBinding binding;

        public EditViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            binding.llMian.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {


        }
    }

    /**
     * No click listener is registered, so this row never reports taps.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RowTextItemBinding binding;

        public TextViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);


        }

        @Override
        public void onClick(View v) {

        }
    }


    /**
     * The holder is also a TextWatcher on its own input field. It is registered once at creation,
     * so it stays attached as the holder is rebound to other rows.
     */
    public class NumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher{
        RowMobileItemBinding binding;

        public NumberViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            // The watcher is added in the constructor rather than in onBindViewHolder, so each
            // holder carries only one watcher however often it is rebound.
            binding.etEmailorMobile.addTextChangedListener(this);

            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {

            // A whole-row tap reports code 0 with type 0.
            itemClick.onClick(getLayoutPosition(),0,0,0);


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // getAdapterPosition can be NO_POSITION (-1) while the list is changing, and
            // dataList.get(-1) then throws. That exception is caught and printed instead of being
            // raised from the text callback.
            try {
                if (mTextWatcher != null) {
                    // Sends the value stored in the model at the current adapter position, not the
                    // Editable s, so the listener gets whatever the model holds when the edit
                    // finishes.
                    mTextWatcher.onTextChanged(dataList.get(getAdapterPosition()).getValue());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same layout as SelectionViewHolder, but its clicks are gated by the model's disable
     * flag and report code 3.
     */
    public class DateViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        RowAddListBinding binding;

        public DateViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            // The input, the edit text and the container all share one handler, so a tap on any of
            // them is reported once as the same event.
            binding.txtInput.setOnClickListener(this);
            binding.editText.setOnClickListener(this);
            binding.llMian.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {

            // Reads the flag by adapter position, but reports by layout position with code 3. A
            // disabled row, or one with no adapter position, ignores taps.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && !dataList.get(getAdapterPosition()).isDisable()) {

                itemClick.onClick(getLayoutPosition(), 0, 3, 0);

            }
        }
    }

    /**
     * Reports by adapter position, unlike most holders here, which report by layout position.
     */
    public class SelectionViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        RowAddListBinding binding;

        public SelectionViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            binding.txtInput.setOnClickListener(this);
            binding.editText.setOnClickListener(this);
            binding.llMian.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {

                // Not gated by NO_POSITION, so a tap while the row is being removed can report -1
                // as the position.
                itemClick.onClick(getAdapterPosition(), 0, 0, 0);


        }
    }



    /**
     * Holds a horizontal nested list of attachments plus an add button. Both report code 4 to the
     * shared listener.
     */
    public class AttachmentViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        RowAttachmentBinding binding;
        private AttachmentAdapter attachmentAdapter;

        public AttachmentViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);



            // Only the add button is wired here, and the row's item view gets no listener.
            binding.imgAdd.setOnClickListener(this);


            binding.recyclerAttachment.setHasFixedSize(true);
            binding.recyclerAttachment.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The nested adapter is built once per holder and refilled in onBindViewHolder with
            // the row's attachments and editable flag.
            attachmentAdapter = new AttachmentAdapter(context, 10, new OnRecyclerItemClick() {
                @Override
                public void onClick(int postion, int type) {

                    // A nested attachment tap reports the row position, the attachment's position,
                    // code 4 and the attachment's type.
                    itemClick.onClick(getLayoutPosition(),postion,4,type);
                }

            });
            binding.recyclerAttachment.setAdapter(attachmentAdapter);



        }

        @Override
        public void onClick(View v) {
            // An add-button tap reports code 4 with child position 0 and type 0.
            itemClick.onClick(getLayoutPosition(), 0, 4,0);

        }
    }

    /**
     * A whole-row tap reports code 6 with type 0.
     */
    public class RadioItemViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        RowItemRadioSelectionBinding binding;


        public RadioItemViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {


                itemClick.onClick(getLayoutPosition(), 0, 6, 0);

        }
    }

    /**
     * No click listener is registered, so this row only displays its bound model and never reports
     * taps.
     */
    public class EditTextViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        RowRemarkEditTextViewBinding binding;


        public EditTextViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

        }

        @Override
        public void onClick(View v) {


        }
    }
}
