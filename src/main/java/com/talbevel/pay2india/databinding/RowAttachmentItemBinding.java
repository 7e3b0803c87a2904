/*
 * Declares the typed view handles and the bindable AttachmentItem for a single attachment tile,
 * and leaves the setter abstract for a concrete binding. Callers get an instance by inflating
 * row_attachment_item through one of the static inflate methods, or by attaching to an already
 * inflated view with bind. Each overload that takes no component passes DataBindingUtil's default
 * component.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.AttachmentItem;

public abstract class RowAttachmentItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameMain;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgDocument;
    @NonNull
    public final ImageView imgSelected;
    @NonNull
    public final ImageView imgVideo;
    @NonNull
    public final LinearLayout linMain;
    /**
     * Written by the subclass's setter and returned unchanged by getAttachmentItem, which gives
     * null until an item is set.
     */
    @Bindable
    protected AttachmentItem mAttachmentItem;

    protected RowAttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameMain, ImageView imgDelete, ImageView imgDocument, ImageView imgSelected,
            ImageView imgVideo, LinearLayout linMain) {
        // _localFieldCount sizes the observable slots the subclass may register; the concrete tile
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameMain = frameMain;
        this.imgDelete = imgDelete;
        this.imgDocument = imgDocument;
        this.imgSelected = imgSelected;
        this.imgVideo = imgVideo;
        this.linMain = linMain;
    }

    public abstract void setAttachmentItem(@Nullable AttachmentItem attachmentItem);

    @Nullable
    public AttachmentItem getAttachmentItem() {
        return mAttachmentItem;
    }

    @NonNull
    public static RowAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step; with attachToRoot false, the
        // parent only supplies layout parameters.
        return ViewDataBinding.<RowAttachmentItemBinding>inflateInternal(inflater, R.layout.row_attachment_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root is detached until the caller adds it to a
        // container.
        return ViewDataBinding.<RowAttachmentItemBinding>inflateInternal(inflater, R.layout.row_attachment_item, null, false, component);
    }

    public static RowAttachmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAttachmentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from row_attachment_item,
        // and casts it to this type.
        return (RowAttachmentItemBinding) bind(component, view, R.layout.row_attachment_item);
    }
}
