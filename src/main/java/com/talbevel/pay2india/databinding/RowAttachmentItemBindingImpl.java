/*
 * Renders one attachment tile from an AttachmentItem. Its type chooses which of the image
 * thumbnail, the video icon with its play overlay, or the document icon is shown; its selected
 * flag shows the check mark; and a non-empty date shows a formatted date label. setAttachmentItem
 * stores the item, subscribes to its changes and marks bit 0x1, while invalidateAll marks bit 0x2.
 * executeBindings takes both bits under the lock and recomputes every view whenever either is set.
 * Within a pass, bits from 0x4 upward are set only on the local copy to record which branch each
 * test took, and of these only 0x20 is read again.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowAttachmentItemBindingImpl extends RowAttachmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // frameMain and imgDelete are found by id into slots 7 and 8; the other slots, 0 to 6, are
        // the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.frameMain, 7);
        sViewsWithIds.put(R.id.imgDelete, 8);
    }
    @NonNull
    private final com.example.user.customwidgets.CustomTextView dateView;
    @NonNull
    private final android.widget.ImageView playIcon;
    @NonNull
    private final android.widget.ImageView thumbView;

    public RowAttachmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 linMain, 1 thumbView, 2 imgDocument, 3 imgVideo, 4 playIcon, 5
        // imgSelected, 6 dateView, then 7 and 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowAttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imgDocument.setTag(null);
        this.imgSelected.setTag(null);
        this.imgVideo.setTag(null);
        this.linMain.setTag(null);
        this.thumbView = (android.widget.ImageView) bindings[1];
        this.thumbView.setTag(null);
        this.playIcon = (android.widget.ImageView) bindings[4];
        this.playIcon.setTag(null);
        this.dateView = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.dateView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass binds all views; with no item, every
        // indicator starts hidden and the date text is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122 is the only id this binding accepts; any other id returns false.
        if (122 == variableId) {
            setAttachmentItem((com.talbevel.pay2india.viewmodel.AttachmentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachmentItem(@Nullable com.talbevel.pay2india.viewmodel.AttachmentItem AttachmentItem) {
        // The slot 0 subscription routes the item's later change events to onFieldChange.
        updateRegistration(0, AttachmentItem);
        this.mAttachmentItem = AttachmentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachmentItem((com.talbevel.pay2india.viewmodel.AttachmentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachmentItem(com.talbevel.pay2india.viewmodel.AttachmentItem AttachmentItem, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; a change reported under any other id is
        // ignored, so the tile redraws only for such a notification or for a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears under the lock, so bits set by a change during this pass
            // schedule another pass instead of vanishing.
            mDirtyFlags = 0;
        }
        java.lang.String attachmentItemPath = null;
        int attachmentItemType = 0;
        boolean attachmentItemSelected = false;
        java.lang.String attachmentItemDate = null;
        boolean attachmentItemImageCheckInt = false;
        boolean attachmentItemVideoCheckInt = false;
        boolean attachmentItemDocCheckInt = false;
        boolean attachmentItemDateNotNullAndAttachmentItemDateLengthGt0 = false;
        int imgSelectedVisibility = 0;
        int thumbViewVisibility = 0;
        int imgVideoVisibility = 0;
        int imgDocumentVisibility = 0;
        int dateViewVisibility = 0;
        java.lang.String attachmentItemFormatedDate = null;
        com.talbevel.pay2india.viewmodel.AttachmentItem attachmentItem = mAttachmentItem;

        // Every view in the tile depends on the item, so bit 0x1 (new or changed item) or bit 0x2
        // (full invalidation) recomputes them all.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, type stays 0, path and date stay null and selected stays
                // false, which hides every indicator below.
                if (attachmentItem != null) {
                    // read attachmentItem.type
                    attachmentItemType = attachmentItem.getType();
                    // read attachmentItem.path
                    attachmentItemPath = attachmentItem.getPath();
                    // read attachmentItem.isSelected()
                    attachmentItemSelected = attachmentItem.isSelected();
                    // read attachmentItem.date
                    attachmentItemDate = attachmentItem.getDate();
                }
            // These branch bits go only into the local copy; 0x200 and 0x100 mark selected or not,
            // and neither is read again in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentItemSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read attachmentItem.type == 2
                attachmentItemVideoCheckInt = (attachmentItemType) == (2);
                // read attachmentItem.type == 1
                attachmentItemImageCheckInt = (attachmentItemType) == (1);
                // read attachmentItem.type == 3
                attachmentItemDocCheckInt = (attachmentItemType) == (3);
                // read attachmentItem.isSelected() ? View.VISIBLE :View.GONE
                imgSelectedVisibility = ((attachmentItemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x8 or 0x4 records whether the type equals 2.
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentItemVideoCheckInt) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0x800 or 0x400 records whether the type equals 1.
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentItemImageCheckInt) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x80 or 0x40 records whether the type equals 3; at most one of the three type tests
            // is true, so a type such as 0 or 4 hides all three icons.
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentItemDocCheckInt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read attachmentItem.type == 2 ? View.VISIBLE :View.GONE
                imgVideoVisibility = ((attachmentItemVideoCheckInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read attachmentItem.type == 1 ? View.VISIBLE :View.GONE
                thumbViewVisibility = ((attachmentItemImageCheckInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read attachmentItem.type == 3 ? View.VISIBLE :View.GONE
                imgDocumentVisibility = ((attachmentItemDocCheckInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read attachmentItem.date != null ? (attachmentItem.date.length() > 0 ? true :false) :false
                attachmentItemDateNotNullAndAttachmentItemDateLengthGt0 = ((attachmentItemDate) != (null)) && (attachmentItemDate.length() > 0);
            // Of the two bits set here, only 0x20 (the date has text) is read later, to decide
            // whether the formatted date is fetched at all.
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentItemDateNotNullAndAttachmentItemDateLengthGt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read attachmentItem.date has text ? View.VISIBLE :View.GONE
                dateViewVisibility = ((attachmentItemDateNotNullAndAttachmentItemDateLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Skips getFormatedDate for a null or empty date: with date "" the bit set is 0x10, so the
        // formatted value stays null and is never shown.
        if ((dirtyFlags & 0x20L) != 0) {

                if (attachmentItem != null) {
                    // read attachmentItem.formatedDate
                    attachmentItemFormatedDate = attachmentItem.getFormatedDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgDocument.setVisibility(imgDocumentVisibility);
            this.imgSelected.setVisibility(imgSelectedVisibility);
            this.imgVideo.setVisibility(imgVideoVisibility);
            this.thumbView.setVisibility(thumbViewVisibility);
            // The image is loaded from the path even when the thumbnail is hidden for a video or
            // document type, and shadow_black is passed in both drawable arguments.
            com.talbevel.pay2india.util.CustomBindingAdapter.loadImage(this.thumbView, attachmentItemPath, getDrawableFromResource(this.thumbView, R.drawable.shadow_black), getDrawableFromResource(this.thumbView, R.drawable.shadow_black), false);
            // The play overlay shares imgVideo's visibility; for type 2, imgVideo and playIcon get
            // VISIBLE while thumbView and imgDocument get GONE.
            this.playIcon.setVisibility(imgVideoVisibility);
            // Sets an empty string instead of the formatted date when the date is null or empty,
            // so text left from a previous item is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, ((attachmentItemDateNotNullAndAttachmentItemDateLengthGt0) ? (attachmentItemFormatedDate) : (""))
                    );
            this.dateView.setVisibility(dateViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachmentItem
        flag 1 (0x2L): null
      flag mapping end*/
}
