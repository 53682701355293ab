/*
 * Binds one receive-product order onto a list row: a product image, a name, a formatted price, a
 * quantity label, a pay-amount label, a return-points label and either the order's spec or a
 * no-spec prompt. setOrder stores the order, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, computes every string and writes all
 * views together. The spec line depends on the order's no-spec flag, which the pass records as an
 * extra bit in its local copy of the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.melnorel.dxrepository.data.model.ReceiveProductOrder;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemReceiveProductOrderBinding extends ReceiveOrderItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Two views with ids but no binding expressions land in slots 8 and 9 of the mapped array,
    // which the constructor hands to the parent class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_specification, 8);
    sViewsWithIds.put(R.id.title_return_points, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // Bit 0x1: order changed, 0x2: full rebind, 0x4/0x8: order without / with the no-spec flag
  public long dirtyFlags = -1;

  public ItemReceiveProductOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root, eight bound views and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ItemReceiveProductOrderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 stays here as the root layout; the other nine slots go to the parent constructor in
    // its parameter order.
    super(bindingComponent, root, 0, (RoundedImageView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );

    // Tags are cleared only on the tag-mapped views; the id-only views in slots 8 and 9 are left
    // alone.
    this.productImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText.setTag(null);
    this.amountText.setTag(null);
    this.quantityText.setTag(null);
    this.priceText.setTag(null);
    this.trackingText.setTag(null);
    this.addressText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone passes the 0x3 test, so a full rebind recomputes every value.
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
    if (BR.order == variableId) {
      setOrder((ReceiveProductOrder.Order) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable ReceiveProductOrder.Order order) {
    this.order = order;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.order);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are swapped out under the lock, so an order set during this pass triggers
      // another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ReceiveProductOrder.Order order = this.order;
    boolean noSpec = false;
    String returnPointsText;
    String priceText;
    String quantityText;
    String payAmountText;
    String image;
    String name;

    if ((dirtyFlags & 0x3L) != 0) {
      String returnPoints;
      String price;
      int quantity;
      String payAmount;
      // A null order gives quantity 0, noSpec false and null strings, which still pass through the
      // formatters and resource strings below.
      if (order != null) {
        returnPoints = order.getReturnPoints();
        noSpec = order.isNoSpec();
        price = order.getPrice();
        image = order.getImage();
        quantity = order.getQuantity();
        name = order.getName();
        payAmount = order.getPayAmount();
      } else {
        returnPoints = null;
        noSpec = false;
        price = null;
        image = null;
        quantity = 0;
        name = null;
        payAmount = null;
      }
      // Bits 0x4 and 0x8 go into the local copy only, never the field, so they do not keep
      // hasPendingBindings true after the pass.
      if ((dirtyFlags & 0x3L) != 0) {
        if (noSpec) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      returnPointsText = this.priceText.getResources().getString(R.string.user_box_return_points, returnPoints);
      priceText = PriceFormatter.formatAmount(price);
      // The quantity is inserted as an integer; an order of 2 items formats R.string.quantity with
      // 2.
      quantityText = this.amountText.getResources().getString(R.string.quantity, Integer.valueOf(quantity));
      String payAmountValue = PriceFormatter.formatAmount(payAmount);
      // The pay amount is formatted by PriceFormatter before it is embedded in its label.
      payAmountText = this.quantityText.getResources().getString(R.string.user_receive_product_pay_amount, payAmountValue);
    } else {
      payAmountText = null;
      image = null;
      name = null;
      returnPointsText = null;
      priceText = null;
      quantityText = null;
    }

    // With noSpec false, bit 0x4 is set and specText is order.getSpec(). With noSpec true, bit 0x8
    // is set instead, specText starts null and the prompt string replaces it. A null order sets
    // 0x4 but yields null.
    String specText = (dirtyFlags & 0x4L) != 0 && order != null ? order.getSpec() : null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (noSpec) {
        specText = this.trackingText.getResources().getString(R.string.prompt_user_box_no_spec);
      }
    } else {
      specText = null;
    }

    // statusText receives the formatted price, amountText the quantity label, quantityText the
    // pay-amount label, priceText the return-points label, trackingText the spec text and
    // addressText the name.
    if ((dirtyFlags & 0x3L) != 0) {
      BoxBindingAdapters.loadImage(this.productImage, image);
      TextViewBindingAdapter.setText(this.statusText, priceText);
      TextViewBindingAdapter.setText(this.amountText, quantityText);
      TextViewBindingAdapter.setText(this.quantityText, payAmountText);
      TextViewBindingAdapter.setText(this.priceText, returnPointsText);
      TextViewBindingAdapter.setText(this.trackingText, specText);
      TextViewBindingAdapter.setText(this.addressText, name);
    }
  }
}
