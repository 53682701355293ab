/*
 * Shows one MallProduct in the mall product item, filling its image, name, price and sales texts.
 * Construction maps the layout's ten view slots, passes most of them to MallProductItemBinding,
 * clears their tags and calls invalidateAll. setProduct stores the product, sets its dirty bit and
 * requests a rebind. Later, executeBindings reads and clears the bits under the object's lock,
 * builds the display strings and writes them into the views. Bit 0x1 marks a product change and
 * 0x2 an invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.MallProduct;

import app.binding2.BoxBindingAdapters;
import app.format.PriceFormatter;
import app.generated.BR;

public class ItemMallProductBinding extends MallProductItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots 5 through 9. Slots 0 through 4 are not listed here; mapBindings
   * finds them by their tags, which the constructor clears afterwards.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.parent_points, 5);
    sViewsWithIds.put(R.id.txt_box_points_discount, 6);
    sViewsWithIds.put(R.id.txt_box_points_discount_amount, 7);
    sViewsWithIds.put(R.id.txt_points_discount, 8);
    sViewsWithIds.put(R.id.txt_price_unit, 9);
  }

  @NonNull
  public final ConstraintLayout container;

  /**
   * Starts with all bits set so that pending work is reported before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;
  public ItemMallProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the length of the bindings array, one slot per indexed view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ItemMallProductBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, which is why onFieldChange has nothing to handle. Each cast must
    // match the view class in its slot, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (LinearLayoutCompat) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.imgProduct.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.txtPrice.setTag(null);
    this.txtSales.setTag(null);
    this.txtName.setTag(null);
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

  /**
   * True while any bit is set. executeBindings resets mDirtyFlags to 0.
   */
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
    boolean variableSet = false;
    if (BR.product == variableId) {
      setProduct((MallProduct) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable MallProduct Product) {
    this.product = Product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setter that runs during this pass sets
    // fresh bits and triggers another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MallProduct product = this.product;
    java.lang.String productQuantity = null;
    java.lang.String productImage = null;
    java.lang.String productName = null;
    java.lang.String productPrice = null;
    java.lang.String productFirstPrice = null;
    java.lang.String productSoldQuantity = null;
    java.lang.String productTodaySoldQuantity = null;
    // 0x3 covers both the product bit and the invalidateAll bit, so either cause recomputes every
    // text.
    long dirtyFlagsAnd0x3L = dirtyFlags & 0x3L;
    if ((dirtyFlagsAnd0x3L) != 0) {
      if((dirtyFlagsAnd0x3L) != 0) {
        // With a null product, all four strings stay null and the formatters receive null. For
        // example, a sales quantity of 12 gives productQuantity "12", which formatQuantity turns
        // into the argument for mall_sales_quantity.
        if (product != null) {
          productQuantity = String.valueOf(product.getSalesQuantity());
          productImage = product.getImageUrl();
          productName = product.getTitle();
          productPrice = String.valueOf(product.getPrice());
        }
      }


      productSoldQuantity = PriceFormatter.formatQuantity(productQuantity);
      productFirstPrice = PriceFormatter.formatPriceText(productPrice);
      productTodaySoldQuantity = txtSales.getResources().getString(R.string.mall_sales_quantity, productSoldQuantity);
    }
    // Views are written only under the same condition, so a pass without these bits leaves them
    // untouched.
    if ((dirtyFlagsAnd0x3L) != 0) {
      BoxBindingAdapters.bindUrl(this.imgProduct, productImage);
      TextViewBindingAdapter.setText(this.txtPrice, productFirstPrice);
      TextViewBindingAdapter.setText(this.txtSales, productTodaySoldQuantity);
      TextViewBindingAdapter.setText(this.txtName, productName);
    }
  }
}
