/*
 * Renders a mixed list of DemoModel rows, each picking its own layout through its view type: edit
 * text, single or multi spinner, spinner with label, date, switch, attachment strip, location
 * text, button, from-to, city, filter and filter-checklist rows. RecyclerView asks
 * getItemViewType, then onCreateViewHolder builds the matching holder class, then onBindViewHolder
 * dispatches on that class to fill the row from its model. Spinner rows write the user's pick back
 * into the shared dataList and request a rebind, and row clicks go to one OnRecyclerItemClick as
 * the row position plus a second int code.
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
import com.talbevel.pay2india.databinding.RowAttachmentBinding;
import com.talbevel.pay2india.databinding.RowBtnDemoBinding;
import com.talbevel.pay2india.databinding.RowDateHolderBinding;
import com.talbevel.pay2india.databinding.RowEditDemoEditextBinding;
import com.talbevel.pay2india.databinding.RowEditDemoSpinnerBinding;
import com.talbevel.pay2india.databinding.RowEditDemoSpinnerMultiBinding;
import com.talbevel.pay2india.databinding.RowEditDemoSpinnerTextBinding;
import com.talbevel.pay2india.databinding.RowFilterCheckListBinding;
import com.talbevel.pay2india.databinding.RowFilterListBinding;
import com.talbevel.pay2india.databinding.RowFromToBinding;
import com.talbevel.pay2india.databinding.RowSelectCityBinding;
import com.talbevel.pay2india.databinding.RowSwitchHolderBinding;
import com.talbevel.pay2india.databinding.RowTextviewDemoBinding;
import com.talbevel.pay2india.model.MasterData;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.DemoModel;

import java.util.ArrayList;

public class DemoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by the inner holder classes to build their SpinnerAdapter, SubMasterAdapter,
     * AttachmentAdapter and layout managers.
     */
    private Context context;
    /**
     * Held by reference and shared with the caller; the spinner listeners below change selection
     * position and value on its models in place.
     */
    private ArrayList<DemoModel> dataList;
    /**
     * The single outlet for row actions; the second argument is 0 for plain row clicks, 11 for the
     * attachment add button, -1 for a tap inside the attachment strip, and the tapped chip's
     * position for the multi spinner.
     */
    private OnRecyclerItemClick itemClick;

    public DemoAdapter(Context mContext, ArrayList<DemoModel> arrayList, OnRecyclerItemClick itemClick) {
        this.context = mContext;
        this.dataList = arrayList;
        this.itemClick = itemClick;
    }

    /**
     * The model decides the layout; the value must be one that onCreateViewHolder handles or
     * holder creation throws.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only types 1 and 7 through 18 have a holder; each branch inflates its layout without
        // attaching it, leaving the RecyclerView to add it.
        if (viewType == 1) {
            holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_edit_demo_editext, parent, false));
        } else if (viewType == 7) {
            holder = new MySingleSpinnerView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_edit_demo_spinner, parent, false));
        } else if (viewType == 8) {
            holder = new MySpinnerTextView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_edit_demo_spinner_text, parent, false));
        } else if (viewType == 9) {
            holder = new MyDateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_date_holder, parent, false));
        } else if (viewType == 10) {
            holder = new MySwitchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_switch_holder, parent, false));
        } else if (viewType == 11) {
            holder = new MyAttachmentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false));
        } else if (viewType == 12) {
            holder = new MyLocationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_textview_demo, parent, false));
        } else if (viewType == 13) {
            holder = new MyButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_btn_demo, parent, false));
        } else if (viewType == 14) {
            holder = new MyMultiSpinnerView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_edit_demo_spinner_multi, parent, false));
        } else if (viewType == 15) {
            holder = new MyFromToHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_from_to, parent, false));
        }else if (viewType == 16) {
            holder = new MySelectCityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_city, parent, false));
        }else if (viewType == 17) {
            holder = new MyFilterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_list, parent, false));
        }  else if (viewType == 18) {
            holder = new MyFilterCheckListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_check_list, parent, false));
        } else {
            // For example a model with view type 5 reaches here and the list fails to lay out with
            // this exception instead of showing a blank row.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Branches test the holder class, which onCreateViewHolder chose from the view type, so
        // each branch reads only the binding it created.
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            holder.binding.setDemomodel(dataList.get(position));
            // Hook called after the model is set and before the icon is applied; it does nothing
            // in this class.
            setEditText(viewHolder);
            // getIcon is used as a drawable resource id and set directly on the view, outside the
            // data binding.
            holder.binding.imgLeft.setImageResource(dataList.get(position).getIcon());
            holder.binding.executePendingBindings();
        } else if (viewHolder instanceof MySingleSpinnerView) {
            // Hook runs before the cast and before the icon, list and selection below are applied.
            setSpinnerView(viewHolder, position);
            MySingleSpinnerView holder = (MySingleSpinnerView) viewHolder;
            holder.binding.imgLeft.setImageResource(dataList.get(position).getIcon());
            holder.spinnerAdapter.setDropDownViewResource(R.layout.auto_complte_text);
            // The holder's SpinnerAdapter is kept across rebinds; only its entries are swapped to
            // this row's sub list.
            holder.spinnerAdapter.setArraylist(dataList.get(position).getSubList());
            // A stored position below zero, such as -1 for no pick yet, is clamped to 0; a stored
            // 2 selects entry 2.
            holder.binding.spinner.setSelection(Math.max(0, dataList.get(position).getSelectionPosition()));
            // A new listener is set on each bind, replacing the one left from the row this holder
            // showed before, and it captures this bind's position.
            holder.binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    dataList.get(position).setSelectionPosition(i);
                    // Worked case: choosing entry 2 stores selectionPosition 2 and sets the value
                    // to the id of subList entry 2.
                    dataList.get(position).setValue(dataList.get(position).getSubList().get(dataList.get(position).getSelectionPosition()).getId());
                    // Both calls ask RecyclerView to rebind, so bound fields read the new value
                    // from the model.
                    notifyDataSetChanged();
                    notifyItemChanged(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            holder.binding.executePendingBindings();
        } else if (viewHolder instanceof MyMultiSpinnerView) {
            MyMultiSpinnerView holder = (MyMultiSpinnerView) viewHolder;
            holder.binding.imgLeft.setImageResource(dataList.get(position).getIcon());
            holder.spinnerAdapter.setDropDownViewResource(R.layout.auto_complte_text);
            // Drop-down entries come from the sub list, while the chip strip below shows the
            // model's selected list.
            holder.spinnerAdapter.setArraylist(dataList.get(position).getSubList());
            holder.subMasterAdapter.setArrayList(dataList.get(position).getSelectedList());
            holder.binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Index 0 is never stored or added, so the reset to 0 below leaves the model
                    // and chips alone when its callback arrives.
                    if (i > 0) {
                        dataList.get(position).setSelectionPosition(i);
                        dataList.get(position).setValue(dataList.get(position).getSubList().get(dataList.get(position).getSelectionPosition()).getId());
                        // Worked case: picking entry 3 stores 3, sets the value to that entry's
                        // id, appends entry 3 as a chip, then puts the spinner back on 0 so
                        // another entry can be chosen.
                        holder.subMasterAdapter.addData(dataList.get(position).getSubList().get(i));
                        holder.binding.spinner.setSelection(0);
                        notifyDataSetChanged();
                        notifyItemChanged(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            holder.binding.executePendingBindings();
        } else if (viewHolder instanceof MySpinnerTextView) {
            MySpinnerTextView holder = (MySpinnerTextView) viewHolder;
            holder.binding.imgLeft.setImageResource(dataList.get(position).getIcon());
            holder.spinnerAdapter.setDropDownViewResource(R.layout.auto_complte_text);
            holder.spinnerAdapter.setArraylist(dataList.get(position).getSubList());
            // Guarded so an empty sub list never calls get(0) for the label.
            if (dataList.get(position).getSubList().size() > 0) {
                // A row with no pick yet (-1) shows the first entry, as a new spinner does.
                int selection = Math.max(0, dataList.get(position).getSelectionPosition());
                holder.binding.spinner.setSelection(selection);
                // The label mirrors the name of the selected entry.
                holder.binding.lblCurrency.setText(dataList.get(position).getSubList().get(selection).getName());
            }
            // The selection listener is attached only when there is something to select.
            if (dataList.get(position).getSubList().size() > 0)
                holder.binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Worked case: choosing entry 1 stores 1 and shows entry 1's name in
                        // lblCurrency; only the selection index and the label change in this
                        // branch.
                        dataList.get(position).setSelectionPosition(i);
                        holder.binding.lblCurrency.setText(dataList.get(position).getSubList().get(dataList.get(position).getSelectionPosition()).getName());
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            holder.binding.executePendingBindings();
        } else if (viewHolder instanceof MyDateHolder) {
            MyDateHolder holder = (MyDateHolder) viewHolder;
            // Date rows take everything from the model through data binding; clicks are handled by
            // the holder.
            holder.binding.setDemomodel(dataList.get(position));
            holder.binding.executePendingBindings();
        } else if (viewHolder instanceof MySwitchHolder) {
            MySwitchHolder holder = (MySwitchHolder) viewHolder;
            holder.binding.setDemomodel(dataList.get(position));
            holder.binding.executePendingBindings();
        } else if (viewHolder instanceof MyAttachmentHolder) {
            MyAttachmentHolder holder = (MyAttachmentHolder) viewHolder;
            holder.binding.setDemomodel(dataList.get(position));
            holder.binding.executePendingBindings();
            // The horizontal strip gets the model's attachment items after the row's own bindings
            // are applied.
            holder.attachmentAdapter.setArrayList(dataList.get(position).getAttachmentItems());
        } else if (viewHolder instanceof MyLocationHolder) {
            MyLocationHolder holder = (MyLocationHolder) viewHolder;
            holder.binding.setDemomodel(dataList.get(position));
            // Hook runs with the model already set and before the icon is applied.
            setLocationView(viewHolder, position);
            holder.binding.imgLeft.setImageResource(dataList.get(position).getIcon());
            holder.binding.executePendingBindings();
        } else if (viewHolder instanceof MyButtonHolder) {
            MyButtonHolder holder = (MyButtonHolder) viewHolder;
            holder.binding.setDemomodel(dataList.get(position));
            holder.binding.executePendingBindings();
        } else if (viewHolder instanceof MyFromToHolder) {
            MyFromToHolder holder = (MyFromToHolder) viewHolder;
            holder.binding.setDemomodel(dataList.get(position));
            holder.binding.executePendingBindings();
        } else if (viewHolder instanceof MySelectCityHolder) {
            // city rows are not bound here
        } else if (viewHolder instanceof MyFilterHolder) {
            MyFilterHolder holder = (MyFilterHolder) viewHolder;
            holder.binding.setDemomodel(dataList.get(position));
            holder.binding.executePendingBindings();
        } else if (viewHolder instanceof MyFilterCheckListHolder) {
            MyFilterCheckListHolder holder = (MyFilterCheckListHolder) viewHolder;
            holder.binding.setDemomodel(dataList.get(position));
            // The checkbox image follows the model's checked flag on each bind, so a reused row
            // does not keep the previous row's state.
            if (dataList.get(position).isChecked()) {
                holder.binding.imgRightCheck.setImageResource(R.drawable.checkbox);
            } else {
                holder.binding.imgRightCheck.setImageResource(R.drawable.uncheckbox);
            }
            holder.binding.executePendingBindings();
        }

    }

    /**
     * Empty in this class; being public and non-final, it can be overridden to add per-row setup
     * for edit-text rows.
     */
    public void setEditText(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * Empty here; an override receives the spinner holder and its position before the adapter
     * fills the spinner.
     */
    public void setSpinnerView(RecyclerView.ViewHolder viewHolder, final int position) {

    }

    /**
     * Empty here; an override receives the location holder after its model is bound.
     */
    public void setLocationView(RecyclerView.ViewHolder viewHolder, final int position) {

    }


    @Override
    public int getItemCount() {
        // Every entry in dataList is one row, whatever its view type.
        return dataList.size();
    }

    /**
     * Edit-text row; a tap on linMain reports the row position with 0.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowEditDemoEditextBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClick.onClick(getLayoutPosition(), 0);
        }
    }

    /**
     * Owns one SpinnerAdapter for its lifetime, using the platform simple spinner item layout for
     * the closed spinner.
     */
    public class MySingleSpinnerView extends RecyclerView.ViewHolder {
        RowEditDemoSpinnerBinding binding;
        private SpinnerAdapter spinnerAdapter;

        public MySingleSpinnerView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            spinnerAdapter = new SpinnerAdapter(context, android.R.layout.simple_spinner_item);
            binding.spinner.setAdapter(spinnerAdapter);
        }
    }

    /**
     * Combines a spinner for picking entries with a horizontal chip list of what has been picked
     * so far.
     */
    public class MyMultiSpinnerView extends RecyclerView.ViewHolder {
        RowEditDemoSpinnerMultiBinding binding;
        private SpinnerAdapter spinnerAdapter;
        private SubMasterAdapter subMasterAdapter;

        public MyMultiSpinnerView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            spinnerAdapter = new SpinnerAdapter(context, android.R.layout.simple_spinner_item);
            binding.spinner.setAdapter(spinnerAdapter);
            // Fixed size lets the chip list skip re-measuring its own bounds when its items
            // change.
            binding.spinnerRecycler.setHasFixedSize(true);
            binding.spinnerRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // A chip tap rebinds all rows and then reports this row's position with the chip
            // position as the second argument; type, arrayFor and masterPosition are ignored.
            subMasterAdapter = new SubMasterAdapter(context, new OnRecyclerClick() {
                @Override
                public void onClick(int type, int position, int arrayFor, int masterPosition) {
                    notifyDataSetChanged();
                    itemClick.onClick(getLayoutPosition(), position);
                }
            });
            binding.spinnerRecycler.setAdapter(subMasterAdapter);
        }
    }

    /**
     * Spinner paired with a text label that repeats the chosen entry's name.
     */
    public class MySpinnerTextView extends RecyclerView.ViewHolder {
        RowEditDemoSpinnerTextBinding binding;
        private SpinnerAdapter spinnerAdapter;

        public MySpinnerTextView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            spinnerAdapter = new SpinnerAdapter(context, android.R.layout.simple_spinner_item);
            binding.spinner.setAdapter(spinnerAdapter);
        }
    }


    /**
     * The whole row view is clickable and reports the row position with 0.
     */
    public class MyDateHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDateHolderBinding binding;

        public MyDateHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClick.onClick(getLayoutPosition(), 0);
        }
    }


    /**
     * A tap anywhere on the switch row's view reports the row position with 0.
     */
    public class MySwitchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowSwitchHolderBinding binding;

        public MySwitchHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClick.onClick(getLayoutPosition(), 0);
        }
    }

    /**
     * Attachment row with two click sources: the add button and the items in its horizontal strip.
     */
    public class MyAttachmentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowAttachmentBinding binding;
        public AttachmentAdapter attachmentAdapter;

        public MyAttachmentHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.imgAdd.setOnClickListener(this);

            // The strip scrolls sideways and keeps a fixed size while items change.
            binding.recyclerAttachment.setHasFixedSize(true);
            binding.recyclerAttachment.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // The strip adapter is built with 11; any tap inside it is reported upward as this
            // row's position with -1, dropping the inner position and arrayFor.
            attachmentAdapter = new AttachmentAdapter(context, 11, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int arrayFor) {
                    // Adapter position reflects the data set, including changes not yet laid out.
                    itemClick.onClick(getAdapterPosition(), -1);
                }
            });
            binding.recyclerAttachment.setAdapter(attachmentAdapter);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.imgAdd:
                    // The add button reports this row's adapter position with 11.
                    itemClick.onClick(getAdapterPosition(), 11);
                    break;
            }
        }
    }

    /**
     * Location row shown with the text layout; a tap on linMain reports the position with 0.
     */
    public class MyLocationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowTextviewDemoBinding binding;

        public MyLocationHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClick.onClick(getLayoutPosition(), 0);
        }
    }

    /**
     * Only the continue button is clickable, and it reports the row position with 0.
     */
    public class MyButtonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowBtnDemoBinding binding;

        public MyButtonHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.btnContinue.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClick.onClick(getLayoutPosition(), 0);
        }
    }

    /**
     * Holds the binding for a from-to row.
     */
    public class MyFromToHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowFromToBinding binding;

        public MyFromToHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void onClick(View view) {
            itemClick.onClick(getLayoutPosition(), 0);
        }
    }

    /**
     * City row created for type 16; onBindViewHolder sets no model on it, and a tap on linMain
     * reports the position with 0.
     */
    public class MySelectCityHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowSelectCityBinding binding;

        public MySelectCityHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClick.onClick(getLayoutPosition(), 0);
        }
    }

    /**
     * Filter row; a tap on linMain reports the row position with 0.
     */
    public class MyFilterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowFilterListBinding binding;

        public MyFilterHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClick.onClick(getLayoutPosition(), 0);
        }
    }

    /**
     * Filter row with a checkbox image; a tap on linMain reports the position with 0, and the
     * checked image changes only when the model's flag changes and the row is rebound.
     */
    public class MyFilterCheckListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowFilterCheckListBinding binding;

        public MyFilterCheckListHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClick.onClick(getLayoutPosition(), 0);
        }
    }

}
