/*
 * Shows a list of AttachmentItem rows in a RecyclerView. Each item is bound to the row_attach_item
 * layout through data binding, and taps go back to the OnRecyclerItemClick given to the
 * constructor with an action code: 0 to open, 2 to delete, 5 after a selection toggle. A long
 * press starts a selection mode that lives in each item's own selected flag. While any item is
 * selected, tapping a row toggles its selection instead of opening it. setArrayList replaces the
 * list as a whole and redraws every row.
 */
package com.talbevel.pay2india.view.addmoney;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowAttachItemBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.AttachmentItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AttachmentAdapter extends RecyclerView.Adapter {
    ImageLoader imgLoader;
    private Context context;
    private OnRecyclerItemClick onItemClick;

    private int type;
    /**
     * Starts as an empty list in the constructor, so the adapter can report zero rows before
     * setArrayList is called.
     */
    private ArrayList<AttachmentItem> arrayList;
    private boolean isHideAddAttachment;


    /**
     * Row holder without selection support: tapping the row reports code 0 and tapping the delete
     * icon reports code 2, both with the row's layout position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RowAttachItemBinding binding;



        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.imgDelete.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.imgDelete:
                    onItemClick.onClick(getLayoutPosition(), 2);
                    break;

                case R.id.linMain:
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;

            }
        }


    }

    /**
     * The holder onCreateViewHolder creates for every row: it has the same open and delete actions
     * plus long-press selection.
     */
    public class MyViewHolderAttcahmentItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public RowAttachItemBinding binding;



        public MyViewHolderAttcahmentItem(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.imgDelete.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
            binding.linMain.setOnLongClickListener(this);
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgDelete:
                    onItemClick.onClick(getLayoutPosition(), 2);
                    break;

                case R.id.linMain:
                    // While any item is selected, a tap toggles selection instead of opening
                    if (isItemSelected()) {
                        setSelection(getLayoutPosition());
                    } else {
                        onItemClick.onClick(getLayoutPosition(), 0);
                    }
                    break;

            }
        }

        @Override
        public boolean onLongClick(View v) {
            setSelection(getLayoutPosition());
            // Returning true consumes the long press, so the same gesture does not also fire the
            // row's click listener and toggle or open a second time.
            return true;
        }
    }



    public AttachmentAdapter(Context context, int type, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.type = type;
        arrayList = new ArrayList<>();
        // Images are cached in memory and on disk and follow EXIF orientation. They decode as
        // RGB_565, which uses 2 bytes per pixel instead of ARGB_8888's 4, halving bitmap memory
        // but dropping alpha.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        imgLoader = ImageLoader.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same layout and the selectable holder.
        return new MyViewHolderAttcahmentItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attach_item, parent, false));
    }


    private DisplayImageOptions options;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the selectable holder type is bound; a holder of any other type would be left
        // showing whatever it held before.
        if (holder instanceof MyViewHolderAttcahmentItem) {
            MyViewHolderAttcahmentItem myViewHolder = (MyViewHolderAttcahmentItem) holder;
            myViewHolder.binding.setAttachmentItem(arrayList.get(position));
            // Forces the binding to apply now, so a recycled row shows its new item right away
            // rather than its previous one until the next frame.
            myViewHolder.binding.executePendingBindings();

        }

    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it appear
     * after the next notify. notifyDataSetChanged redraws all rows.
     */
    public void setArrayList(ArrayList<AttachmentItem> arrayList, boolean isHideAddAttachment) {
        this.arrayList = arrayList;
        this.isHideAddAttachment = isHideAddAttachment;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * Linear scan over every item on each tap, ending at the first selected one; with no items or
     * none selected it returns false.
     */
    private boolean isItemSelected() {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void setSelection(int pos) {
        // Flips the flag (false becomes true and back), reports code 5 so the listener learns the
        // selection changed, then redraws only that row.
        arrayList.get(pos).setSelected(!arrayList.get(pos).isSelected());
        onItemClick.onClick(pos, 5);
        notifyItemChanged(pos);
    }
}
