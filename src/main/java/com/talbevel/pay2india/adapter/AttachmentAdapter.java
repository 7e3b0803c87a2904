/*
 * Shows a list of attachments in one of two row layouts, fixed for the whole adapter by the type
 * given to the constructor, and reports user actions to one OnRecyclerItemClick as (position, key)
 * pairs. Key 0 means the row was tapped, 2 means its delete icon was tapped, and 5 means the row's
 * selected flag was just flipped. Selection exists only in the second layout. There, a long press
 * toggles an item, and while any item is selected a plain tap toggles as well instead of opening
 * it. setArrayList replaces the whole list and redraws every row.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowAttachItemBinding;
import com.talbevel.pay2india.databinding.RowAttachmentItemBinding;
import com.talbevel.pay2india.util.Constants;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.AttachmentItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AttachmentAdapter extends RecyclerView.Adapter {

    /**
     * Shared ImageLoader singleton, paired with the display options built in the constructor.
     */
    ImageLoader imgLoader;
    private boolean isHideAddAttachment;
    private OnRecyclerItemClick onItemClick;
    private Context context;
    private ArrayList<AttachmentItem> arrayList;
    private int type;
    private DisplayImageOptions options;

    /**
     * Starts with an empty list, so getItemCount returns 0 until setArrayList is called. The
     * options cache images in memory and on disk, apply EXIF rotation and decode as RGB_565, which
     * uses two bytes per pixel.
     */
    public AttachmentAdapter(Context context, int type, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.type = type;
        arrayList = new ArrayList<>();
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        imgLoader = ImageLoader.getInstance();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 11 inflates row_attach_item, which supports tap and delete only. Any other type
        // inflates row_attachment_item, which also supports long-press selection. Because type
        // never changes, every row of one adapter uses the same layout.
        if (type == 11) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attach_item, parent, false));
        } else {
            return new MyViewHolderAttcahmentItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = ((MyViewHolder) holder);
            myHolder.binding.setAttachmentItem(arrayList.get(position));
            myHolder.binding.executePendingBindings();

            // Item type 3 is a document, shown with an icon chosen from its file extension. Type 2
            // is a video, whose thumbnail is decoded from the file path during binding. Type 4
            // shows the audio drawable. Any other type keeps only what data binding set.
            if (arrayList.get(position).getType() == 3) {
                myHolder.binding.imgDocument.setImageResource(Constants.getExtensionImage(arrayList.get(position).getExtension()));
            } else if (arrayList.get(position).getType() == 2) {
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(arrayList.get(position).getImgPath(), MediaStore.Images.Thumbnails.MICRO_KIND);
                // createVideoThumbnail returns null when the file can't be decoded; imgVideo then
                // keeps whatever image it already held.
                if (bitmap != null) {
                    myHolder.binding.imgVideo.setImageBitmap(bitmap);
                }
            } else if (arrayList.get(position).getType() == 4) {
                myHolder.binding.imgVideo.setImageDrawable(context.getResources().getDrawable(R.drawable.only_audio));
            }
            // Both branches are set on every bind because holders are recycled, so a row must not
            // inherit the delete icon's visibility from a previous item.
            if (isHideAddAttachment) {
                myHolder.binding.imgDelete.setVisibility(View.GONE);
            } else {
                myHolder.binding.imgDelete.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof MyViewHolderAttcahmentItem) {
            MyViewHolderAttcahmentItem myHolder = ((MyViewHolderAttcahmentItem) holder);
            myHolder.binding.setAttachmentItem(arrayList.get(position));
            myHolder.binding.executePendingBindings();

            if (arrayList.get(position).getType() == 3) {
                myHolder.binding.imgDocument.setImageResource(Constants.getExtensionImage(arrayList.get(position).getExtension()));
            } else if (arrayList.get(position).getType() == 2) {
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(arrayList.get(position).getImgPath(), MediaStore.Images.Thumbnails.MICRO_KIND);
                if (bitmap != null) {
                    myHolder.binding.imgVideo.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Keeps the caller's list by reference rather than copying it, and the full-set notification
     * redraws every row.
     */
    public void setArrayList(ArrayList<AttachmentItem> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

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
                case R.id.linMain:
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
                case R.id.imgDelete:
                    onItemClick.onClick(getLayoutPosition(), 2);
                    break;
            }
        }
    }

    public class MyViewHolderAttcahmentItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public RowAttachmentItemBinding binding;

        public MyViewHolderAttcahmentItem(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.imgDelete.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
            binding.linMain.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linMain:
                    // While any item is selected, a tap adds the row to the selection or removes
                    // it, instead of opening it. Example: long-press row 1 to select it, then tap
                    // row 0; row 0 toggles and key 5 is sent for position 0, not key 0.
                    if (isItemSelected()) {
                        setSelection(getLayoutPosition());
                    } else {
                        onItemClick.onClick(getLayoutPosition(), 0);
                    }
                    break;
                case R.id.imgDelete:
                    onItemClick.onClick(getLayoutPosition(), 2);
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            setSelection(getLayoutPosition());
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }

    /**
     * Linear scan that stops at the first selected item; an empty list gives false.
     */
    private boolean isItemSelected() {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flips the item's flag, tells the listener with key 5, then redraws only that row so its
     * bound selected state updates.
     */
    private void setSelection(int position) {
        arrayList.get(position).setSelected(!arrayList.get(position).isSelected());
        onItemClick.onClick(position, 5);
        notifyItemChanged(position);
    }
}
