/*
 * Shows one AttachmentItem in a row_attach_item view. Its type picks which icons are visible, its
 * path is loaded into an image view, and its date, when non-empty, is shown formatted.
 * setAttachmentItem and change notifications from the item set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits and recomputes every bound view
 * from the current item in one pass. mDirtyFlags is touched only under the object's lock.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.CustomBindingAdapter;
import com.talbevel.pay2india.viewmodel.AttachmentItem;
import com.example.user.customwidgets.CustomTextView;

public class RowAttachItemBindingImpl extends RowAttachItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // frameMain and imgDelete carry no binding tag, so they are found by id and placed in slots 6
    // and 7, after the tagged views in slots 0 to 5.
    sViewsWithIds.put(R.id.frameMain, 6);
    sViewsWithIds.put(R.id.imgDelete, 7);
  }
  /**
   * These tagged views have no public field; the binding updates them, but callers reach them only
   * through the view tree.
   */
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final ImageView mboundView4;
  @NonNull
  private final CustomTextView mboundView5;
  /**
   * 0x1 means the item was set or reported a field id 0 change, and 0x2 means a full refresh; -1
   * keeps everything pending until invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public RowAttachItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the tagged views 0 to 5 plus the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RowAttachItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[0]
        );
    this.imgDocument.setTag(null);
    this.imgVideo.setTag(null);
    this.linMain.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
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
    // Only id 122 is accepted; any other id returns false.
    if (122 == variableId) {
      setAttachmentItem((AttachmentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAttachmentItem(@Nullable AttachmentItem AttachmentItem) {
    // Moves change observation to the new item, or drops it for null, before the item is stored.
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
        return onChangeAttachmentItem((AttachmentItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAttachmentItem(AttachmentItem AttachmentItem, int fieldId) {
    // Only a field id 0 change marks the row dirty; any other per-field notification returns false
    // and leaves the views unchanged.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AttachmentItem viewModel = mAttachmentItem;
    // These defaults are what a null item produces: type 0 hides all four type icons, and the null
    // date hides the date view and sets its text to "".
    int viewModelType = 0;
    String viewModelPath = null;
    String viewModelDate = null;
    String formatedDateText = null;
    int mboundView1Visibility = 0;
    int mboundView4Visibility = 0;
    int imgDocumentVisibility = 0;
    int imgVideoVisibility = 0;
    int mboundView5Visibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelType = viewModel.getType();
        viewModelPath = viewModel.getPath();
        viewModelDate = viewModel.getDate();
      }
      // Type 2 shows mboundView4 and imgVideo and hides mboundView1 and imgDocument; type 1 shows
      // only mboundView1; type 3 shows only imgDocument; types other than 1 to 4 hide all four.
      boolean typeIsVideo = viewModelType == 2;
      boolean typeIsImage = viewModelType == 1;
      boolean typeIsDocument = viewModelType == 3;
      boolean dateNonEmpty = viewModelDate != null && viewModelDate.length() > 0;

      mboundView4Visibility = typeIsVideo ? View.VISIBLE : View.GONE;
      mboundView1Visibility = typeIsImage ? View.VISIBLE : View.GONE;
      imgDocumentVisibility = typeIsDocument ? View.VISIBLE : View.GONE;
      mboundView5Visibility = dateNonEmpty ? View.VISIBLE : View.GONE;

      // dateNonEmpty implies a non-null item
      formatedDateText = dateNonEmpty ? viewModel.getFormatedDate() : "";
      // the video icon is shown for type 2 and type 4
      imgVideoVisibility = (typeIsVideo || viewModelType == 4) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.imgDocument.setVisibility(imgDocumentVisibility);
      this.imgVideo.setVisibility(imgVideoVisibility);
      this.mboundView1.setVisibility(mboundView1Visibility);
      // Loads the path even when mboundView1 is hidden and passes shadow_black for both drawable
      // arguments; for a null item, the null path is passed on as well.
      CustomBindingAdapter.loadImage(this.mboundView1, viewModelPath, getDrawableFromResource(this.mboundView1, R.drawable.shadow_black), getDrawableFromResource(this.mboundView1, R.drawable.shadow_black), false);
      this.mboundView4.setVisibility(mboundView4Visibility);
      TextViewBindingAdapter.setText(this.mboundView5, formatedDateText);
      this.mboundView5.setVisibility(mboundView5Visibility);
    }
  }
}
