/*
 * Binds a Box to a card layout that holds an image and a name text. setBox and invalidateAll set
 * dirty bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the instance lock and pushes the box's name and image URL into the views.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.Box;

import app.binding2.BoxBindingAdapters;

public class ItemBoxBinding2 extends ItemBoxBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final CardView cardView;

  public ItemBoxBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array: slot 0 is the card view, 1 the image and 2 the name
    // text, as the constructor below reads them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemBoxBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.image.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh, and assigning it instead of OR-ing replaces any bits
        // that were pending; the constructor calls this so the first pass fills both views.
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
    // 3 is the variable id for box, the same id setBox reports through notifyPropertyChanged; any
    // other id leaves the binding unchanged and returns false.
    if (3 == variableId) {
      setBox((Box) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBox(@Nullable Box box) {
    this.box = box;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside one lock means a setBox that arrives while views are
    // being written sets a fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String boxNameString = null;
    java.lang.String boxImageUrlString = null;
    Box box = this.box;

    // Mask 0x3 covers both the box bit and the full-refresh bit, so either kind of change rereads
    // the box. With a null box both strings stay null, so bindUrl receives null and the name text
    // is cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        if (box != null) {
          // read box.name
          boxNameString = box.getName();
          // read box.imageUrl
          boxImageUrlString = box.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BoxBindingAdapters.bindUrl(this.image, boxImageUrlString);
      TextViewBindingAdapter.setText(this.nameText, boxNameString);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): box
      flag 1 (0x2L): null
    flag mapping end*/
}
