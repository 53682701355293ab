/*
 * Binds a ProductStock to a purchase dialog. The constructor resolves nineteen view slots, passes
 * eighteen of them to DialogPointsSpecificationBinding and keeps slot 0 as its own rootLayout.
 * setProductStock (or setVariable) stores the value and sets dirty bit 0x1; invalidateAll sets bit
 * 0x2; each then requests a rebind. executeBindings swaps out the bits under the lock. If either
 * bit was set, it reads name, points, price, image and quantity from the stock, loads two images
 * through BoxBindingAdapters.loadImage and sets four texts. Changes inside a ProductStock are not
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ProductStock;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.BoxBindingAdapters;
import app.generated.BR;

public class ProductStockDialogBinding extends DialogPointsSpecificationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 7 to 18 are views found by id. Slots 0 to 6 are absent here, so mapBindings finds
    // those views through their binding tags.
    sViewsWithIds.put(R.id.but_dismiss, 7);
    sViewsWithIds.put(R.id.txt_points_name, 8);
    sViewsWithIds.put(R.id.img_multiply_icon, 9);
    sViewsWithIds.put(R.id.rv_specs, 10);
    sViewsWithIds.put(R.id.v_line, 11);
    sViewsWithIds.put(R.id.title_num, 12);
    sViewsWithIds.put(R.id.but_minus_num, 13);
    sViewsWithIds.put(R.id.et_quantity, 14);
    sViewsWithIds.put(R.id.but_plus_num, 15);
    sViewsWithIds.put(R.id.v_line2, 16);
    sViewsWithIds.put(R.id.but_money_buy, 17);
    sViewsWithIds.put(R.id.but_exchange, 18);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows this to 0x2 before any pass
   * runs.
   */
  public long mDirtyFlags = -1L;

  public ProductStockDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the bindings array length, covering slots 0 through 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public ProductStockDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[7]
        , (AppCompatTextView) bindings[18]
        , (ImageView) bindings[13]
        , (AppCompatTextView) bindings[17]
        , (ImageView) bindings[15]
        , (AppCompatEditText) bindings[14]
        , (ImageView) bindings[9]
        , (RoundedImageView) bindings[1]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[11]
        , (View) bindings[16]
        );
    this.ivAvatar.setTag(null);
    this.ivClose.setTag(null);
    // rootLayout lives in this class rather than the superclass, so it is taken from slot 0 here,
    // after the super call.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvStock.setTag(null);
    this.tvMax.setTag(null);
    this.tvPrice.setTag(null);
    this.tvUnit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment drops a pending 0x1, which has no effect on the result because
        // executeBindings reacts to either bit the same way.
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
    // No observable fields are registered (the local field count is 0), so this never requests a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.productStock == variableId) {
      setProductStock((ProductStock) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductStock(@Nullable ProductStock ProductStock) {
    this.productStock = ProductStock;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.productStock);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and clearing the flags together under the lock means a setProductStock arriving
        // mid-pass sets a new bit and schedules another pass.
        mDirtyFlags = 0;
    }
    java.lang.String productStockName = null;
    java.lang.String productStockPoints = null;
    java.lang.String productStockPrice = null;
    java.lang.String productStockIcon = null;
    java.lang.String productStockQuantity = null;
    java.lang.String productStockImage = null;
    ProductStock productStock = this.productStock;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null stock every value stays null, so both images are loaded with null and the
        // four texts are set to null.
        if (productStock != null) {
            productStockName = productStock.getName();
            productStockPoints = productStock.getPoints();
            productStockPrice = productStock.getPrice();
            productStockIcon = productStock.getImage();
            // The quantity is turned into text here; for example, a quantity of 3 becomes "3".
            productStockQuantity = String.valueOf(productStock.getQuantity());
            productStockImage = productStock.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // ivAvatar and ivClose both take the getImage value. For the texts, tvStock shows points,
        // tvMax the quantity, tvPrice the price and tvUnit the name.
        BoxBindingAdapters.loadImage(this.ivAvatar, productStockImage);
        BoxBindingAdapters.loadImage(this.ivClose, productStockIcon);
        TextViewBindingAdapter.setText(this.tvStock, productStockPoints);
        TextViewBindingAdapter.setText(this.tvMax, productStockQuantity);
        TextViewBindingAdapter.setText(this.tvPrice, productStockPrice);
        TextViewBindingAdapter.setText(this.tvUnit, productStockName);
    }
  }
}
