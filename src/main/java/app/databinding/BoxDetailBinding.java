/*
 * Binds a Box to a detail screen. The constructor resolves the layout's views into an array, hands
 * them to SubmitOrderBindingBase and schedules a first pass. setBox (or setVariable) stores the
 * box and sets dirty bit 0x1; invalidateAll sets bit 0x2; each then requests a rebind.
 * executeBindings takes and clears those bits under the object's lock. If either bit was set, it
 * passes the box to BoxBindingAdapters.bindBox and sets the button text from a price format
 * string. Fields inside a Box are not observed, so only a fresh setBox refreshes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxbox.BoxView;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import app.binding2.BoxBindingAdapters;
import app.generated.BR;

public class BoxDetailBinding extends SubmitOrderBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These are the slot numbers for views found by id. Slots 0 to 2 are absent here, so
    // mapBindings finds those views by their binding tags instead.
    sViewsWithIds.put(R.id.parent_product, 3);
    sViewsWithIds.put(R.id.img_product_title, 4);
    sViewsWithIds.put(R.id.but_check_products, 5);
    sViewsWithIds.put(R.id.rv_product, 6);
    sViewsWithIds.put(R.id.rv_winners, 7);
    sViewsWithIds.put(R.id.parent_bottom, 8);
    sViewsWithIds.put(R.id.txt_notification, 9);
    sViewsWithIds.put(R.id.but_next, 10);
  }

  /**
   * Bit 0x1 means the box changed and bit 0x2 means a full refresh. Both are read and written
   * under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public BoxDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the bindings array length, covering slots 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public BoxDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BoxView) bindings[1]
        , (ImageView) bindings[5]
        , (AppCompatButton) bindings[10]
        , (AppCompatButton) bindings[2]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[9]
        );
    // These are the tag-located views; their binding tags are cleared once they have been resolved
    // into fields.
    this.boxView.setTag(null);
    this.openBoxButton.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags rather than ORing them, which drops a pending 0x1, but
        // executeBindings treats both bits the same way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.box == variableId) {
      setBox((Box) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBox(@Nullable Box Box) {
    this.box = Box;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.box);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking the flags and clearing them inside the same lock means a setBox that arrives
        // during binding leaves a new bit set and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Box box = this.box;

    float boxPrice = 0;
    java.lang.String openBoxText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null box the price stays 0, so the format string is filled with 0. A box priced
        // 12.5 is formatted with 12.5 instead.
        if (box != null) {
            boxPrice = box.getPrice();
        }

        openBoxText = openBoxButton.getResources().getString(R.string.box_detail_open_box, boxPrice);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BoxBindingAdapters.bindBox(this.boxView, box);
        TextViewBindingAdapter.setText(this.openBoxButton, openBoxText);
    }
  }
}
