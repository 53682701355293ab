/*
 * Binds one Box onto a detail row: a loaded image, the box name, a formatted price and a localized
 * count of the box's prizes. setBox stores the box, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, derives every text from
 * the box and writes all four views in one pass. The views come from a five-slot array built by
 * mapBindings, with slot 0 as the root layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;

import java.util.List;

public class ItemBoxDetailBinding extends MallDetailHotBoxBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  // Bit 0x1: box changed, bit 0x2: full rebind requested
  public long dirtyFlags = -1;

  /**
   * No included layouts and no id-only views exist, so mapBindings fills the five slots from
   * tagged views only.
   */
  public ItemBoxDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemBoxDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is kept here as the root layout; slots 1 to 4 go to the parent constructor in the
    // order it declares them.
    super(bindingComponent, root, 0, (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );

    // Clears the tags mapBindings used to locate each view, now that the references are held.
    this.image.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.priceText.setTag(null);
    this.countText.setTag(null);

    setRootTag(root);
    // Starts with bit 0x2 set, so the first pass writes the views even if setBox is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment, not OR: bit 0x2 alone already passes the 0x3 test in executeBindings, so
      // dropping a pending 0x1 loses nothing.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id is ignored and reported with false.
    if (BR.box == variableId) {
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
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.box);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this returns false for every field id.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Swapping the flags out under the lock means a setBox that lands during this pass sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Box box = this.box;
    float price = 0f;
    List<Box.Prize> products = null;
    String image = null;
    String quantityText;
    String name;
    String priceText;

    if ((dirtyFlags & 0x3L) != 0) {
      if (box != null) {
        name = box.getName();
        image = box.getImage();
        products = box.getPrizes();
        // A null box leaves products null and price 0, so the count becomes 0 and the price text
        // is PriceFormatter.formatPrice(0f).
        price = box.getPrice();
      } else {
        name = null;
        image = null;
      }
      int productCount = products != null ? products.size() : 0;
      priceText = PriceFormatter.formatPrice(price);
      // The count is the size of the prizes list; a box with 3 prizes passes 3 into the format
      // string.
      quantityText = this.priceText.getResources().getString(R.string.mall_product_detail_box_product_quantity, Integer.valueOf(productCount));
    } else {
      priceText = null;
      name = null;
      quantityText = null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      BoxBindingAdapters.loadImage(this.image, image);
      TextViewBindingAdapter.setText(this.titleText, name);
      TextViewBindingAdapter.setText(this.priceText, priceText);
      TextViewBindingAdapter.setText(this.countText, quantityText);
    }
  }
}
