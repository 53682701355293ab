/*
 * Binds a user and a resell order onto an income layout. setUser and setResellOrder store their
 * value, set a dirty bit and request a rebind; executeBindings later takes and clears the bits
 * under the object lock and refreshes only the view groups whose bits are set. The user's two icon
 * strings are loaded into two image views through BoxBindingAdapters.bindUrl. The order's amount
 * and real amount go through PriceFormatter.formatPrice, and its product count is put into a
 * quantity string shown in dateText. View references come from a 15-slot array filled by
 * mapBindings, whose indexes the constructor casts into this class's fields and the superclass's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BoxBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.format.PriceFormatter;
import app.generated.BR;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.ResellOrder;
import com.melnorel.dxrepository.data.model.ResellProduct;

import java.util.List;

public class DraroRiaIncomeBinding2 extends DraroRiaIncomeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views reached only by id are given slots 6 to 14 of the bindings array; slot 0 and slots 1
    // to 5 hold the root and the views the constructor later clears tags on.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_income_detail, 6);
    sViewsWithIds.put(R.id.v_line, 7);
    sViewsWithIds.put(R.id.title_quantity, 8);
    sViewsWithIds.put(R.id.title_real_income, 9);
    sViewsWithIds.put(R.id.but_ok, 10);
    sViewsWithIds.put(R.id.gl_end, 11);
    sViewsWithIds.put(R.id.points, 12);
    sViewsWithIds.put(R.id.box_points, 13);
    sViewsWithIds.put(R.id.box_points_plus, 14);
  }

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView realIncomeText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView levelImage;

  public DraroRiaIncomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 15 must be one more than the highest slot index, 14, or the casts in the other
    // constructor index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public DraroRiaIncomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which has no observable fields to react to;
    // the casts must follow the superclass constructor's parameter order.
    super(bindingComponent, root, 0,
        (LinearLayoutCompat) bindings[13],
        (TextView) bindings[14],
        (TextView) bindings[10],
        (Guideline) bindings[11],
        (LinearLayoutCompat) bindings[12],
        (TextView) bindings[6],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[1],
        (View) bindings[7]
        );
    this.avatarImage = (ImageView) bindings[2];
    // Clearing the tag after mapping removes the marker mapBindings used to find this view, so it
    // is not matched again.
    this.avatarImage.setTag(null);
    this.quantityText = (TextView) bindings[3];
    this.quantityText.setTag(null);
    this.realIncomeText = (TextView) bindings[5];
    this.realIncomeText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.levelImage = (ImageView) bindings[4];
    this.levelImage.setTag(null);
    this.dateText.setTag(null);
    // Links this binding to the root view so a later lookup from that view finds it.
    setRootTag(root);
    // Starts with the full-refresh bit so the first executeBindings fills every view group.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is inside both masks 0x5 and 0x6, so every group recomputes. For example, a new
      // binding with no order yet matches 0x6, shows formatPrice(0f) twice and puts a count of 0
      // into the quantity string.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from a setter or from invalidateAll, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the two known ids are accepted; any other id changes nothing and returns false.
      if (BR.user == variableId) {
        setUser((User) variable);
      }
      else if (BR.resellOrder == variableId) {
        setResellOrder((ResellOrder) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    // The field is written before the bit is set, and the same value set again still marks the
    // binding dirty and rebinds.
    this.user = User;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public void setResellOrder(@Nullable ResellOrder ResellOrder) {
    this.resellOrder = ResellOrder;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.resellOrder);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during this pass sets its bit
    // for the next pass instead of having it lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String userPointsIcon = null;
    String userBoxPointsIcon = null;
    String resellOrderAmountCallFormatPrice = null;
    float resellOrderRealAmount = 0f;
    String resellOrderRealAmountCallFormatPrice = null;
    float resellOrderAmount = 0f;
    int resellOrderProductsSize = 0;
    List<ResellProduct> resellOrderProducts = null;
    User user = this.user;
    String dateTextViewResourcesGetStringRString = null;
    ResellOrder resellOrder = this.resellOrder;

    // 0x5 is the user bit or the full-refresh bit.
    if ((dirtyFlags & 0x5L) != 0) {
        // A null user leaves both icon strings null, and they are still passed to bindUrl below.
        if (user != null) {
            userPointsIcon = user.getPointsIcon();
            userBoxPointsIcon = user.getBoxPointsIcon();
        }
    }

    // 0x6 is the order bit or the full-refresh bit.
    if ((dirtyFlags & 0x6L) != 0) {



        if (resellOrder != null) {
            resellOrderAmount = resellOrder.getAmount();
            resellOrderProducts = resellOrder.getProductList();
            resellOrderRealAmount = resellOrder.getRealAmount();
        }


        // The formatting runs even for a null order, on the default 0f.
        resellOrderAmountCallFormatPrice = PriceFormatter.formatPrice(resellOrderAmount);
        resellOrderRealAmountCallFormatPrice = PriceFormatter.formatPrice(resellOrderRealAmount);



        // A null product list counts as 0 products.
        resellOrderProductsSize = resellOrderProducts != null ? resellOrderProducts.size() : 0;


        // The product count is the format argument: a list of three products passes 3 into the
        // quantity string.
        dateTextViewResourcesGetStringRString = dateText.getResources().getString(R.string.fast_resell_list_income_product_quantity, resellOrderProductsSize);

    }
    // Views are written only after every value has been computed, using the same masks as the
    // computing steps.
    if ((dirtyFlags & 0x5L) != 0) {

        BoxBindingAdapters.bindUrl(this.avatarImage, userPointsIcon);
        BoxBindingAdapters.bindUrl(this.levelImage, userBoxPointsIcon);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.quantityText, resellOrderAmountCallFormatPrice);
        TextViewBindingAdapter.setText(this.realIncomeText, resellOrderRealAmountCallFormatPrice);
        TextViewBindingAdapter.setText(this.dateText, dateTextViewResourcesGetStringRString);
    }
  }
  // bit 0: user changed, bit 1: resellOrder changed, bit 2: invalidateAll
  public  long dirtyFlags = 0xffffffffffffffffL;
}
