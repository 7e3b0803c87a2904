/*
 * Fills one destination row from a BusRowModel. Six text views get the name, departure and arrival
 * times, facilities, price and seat label, and the rating bar gets the rating. Setting a model,
 * calling invalidateAll, or a field-0 change on the model each sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and pushes every value at
 * once. A null model blanks all six texts and sets the rating to 0.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.BusRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowDestinationsBindingImpl extends RowDestinationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // linMain and imgLeft carry no bound values, so they are located by id into slots 8 and 9 of
    // the ten-slot array. Slots 0 to 7 hold the root, the six text views and the rating bar.
    sViewsWithIds.put(R.id.linMain, 8);
    sViewsWithIds.put(R.id.imgLeft, 9);
  }

  /* flag mapping
      flag 0 (0x1L): destinationRowModel
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  /**
   * Views that receive data but have no public field are held privately, one per array slot from 0
   * to 6.
   */
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final CustomTextView mboundView1;

  @NonNull
  private final CustomTextView mboundView2;

  @NonNull
  private final CustomTextView mboundView3;

  @NonNull
  private final CustomTextView mboundView4;

  @NonNull
  private final CustomTextView mboundView5;

  @NonNull
  private final CustomTextView mboundView6;

  public RowDestinationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RowDestinationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single observed slot, which setDestinationRowModel uses for the model.
    super(bindingComponent, root, 1
      , (ImageView) bindings[9]
      , (LinearLayout) bindings[8]
      , (RatingBar) bindings[7]
      );
    // Each bound view is cast from its fixed slot, and its lookup tag is cleared once it has been
    // found.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CustomTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (CustomTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.rating.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit. executeBindings tests 0x3, so this bit alone reloads
        // every view.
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
    // Only id 103 is routed to the row-model setter. Any other id leaves the binding unchanged and
    // returns false, so the caller knows it was not accepted.
    if (103 == variableId) {
      setDestinationRowModel((BusRowModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDestinationRowModel(@Nullable BusRowModel DestinationRowModel) {
    // Swaps the observer from the old model to the new one before storing it. It then notifies
    // this binding's listeners and schedules the view update.
    updateRegistration(0, DestinationRowModel);
    this.mDestinationRowModel = DestinationRowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDestinationRowModel((BusRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDestinationRowModel(BusRowModel DestinationRowModel, int fieldId) {
    // A change on field 0 marks the model dirty and returns true so that a rebind is requested;
    // any other field id is ignored.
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
    // Copying and clearing under the lock means a change that arrives during the view writes below
    // sets fresh bits, and the next pass picks it up.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BusRowModel destinationRowModel = mDestinationRowModel;
    java.lang.String destinationRowModelAvailableSeatsLabel = null;
    java.lang.String destinationRowModelFormattedArrivalTime = null;
    java.lang.String destinationRowModelAvailableFacilities = null;
    java.lang.String destinationRowModelFormattedDepartureTime = null;
    // These defaults apply when the model is null: rating 0 and null for each string.
    int destinationRowModelRating = 0;
    java.lang.String destinationRowModelName = null;
    java.lang.String destinationRowModelPrice = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Example: setDestinationRowModel(m) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero,
        // so all seven getters run once and their results go to the views below.
        if (destinationRowModel != null) {
          // read destinationRowModel.availableSeatsLabel
          destinationRowModelAvailableSeatsLabel = destinationRowModel.getAvailableSeatsLabel();
          // read destinationRowModel.formattedArrivalTime
          destinationRowModelFormattedArrivalTime = destinationRowModel.getFormattedArrivalTime();
          // read destinationRowModel.availableFacilities
          destinationRowModelAvailableFacilities = destinationRowModel.getAvailableFacilities();
          // read destinationRowModel.formattedDepartureTime
          destinationRowModelFormattedDepartureTime = destinationRowModel.getFormattedDepartureTime();
          // read destinationRowModel.rating
          destinationRowModelRating = destinationRowModel.getRating();
          // read destinationRowModel.name
          destinationRowModelName = destinationRowModel.getName();
          // read destinationRowModel.price
          destinationRowModelPrice = destinationRowModel.getPrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, destinationRowModelName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, destinationRowModelFormattedDepartureTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, destinationRowModelFormattedArrivalTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, destinationRowModelAvailableFacilities);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, destinationRowModelPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, destinationRowModelAvailableSeatsLabel);
      // The int rating is widened to float for the rating adapter.
      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, destinationRowModelRating);
    }
  }
}
