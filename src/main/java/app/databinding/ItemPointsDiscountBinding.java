/*
 * Fills the texts of the mall points dialog layout from a User and a selected flag, showing either
 * the user's points or the user's box points. setUser, setSelected and invalidateAll set dirty
 * bits 0x1, 0x2 and 0x4 and request a rebind; setVariable routes BR.user and BR.selected to those
 * setters. executeBindings takes and clears the bits under the lock. It then adds bits 0x8 to 0x40
 * to its local copy to record the chosen branch, computes the strings and writes them into five
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxui.EmptyLayout;

import app.generated.BR;

public class ItemPointsDiscountBinding extends DialogMallPointsUseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 through 19 are found by view id. Slots 0 through 5 are located by tag, and their tags
   * are cleared in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_points_balance_start, 6);
    sViewsWithIds.put(R.id.title_points_balance_end, 7);
    sViewsWithIds.put(R.id.but_dismiss, 8);
    sViewsWithIds.put(R.id.but_rule, 9);
    sViewsWithIds.put(R.id.empty_view, 10);
    sViewsWithIds.put(R.id.parent_group, 11);
    sViewsWithIds.put(R.id.but_use_max, 12);
    sViewsWithIds.put(R.id.but_use_recommend, 13);
    sViewsWithIds.put(R.id.parent_edit, 14);
    sViewsWithIds.put(R.id.title_edit, 15);
    sViewsWithIds.put(R.id.et_points, 16);
    sViewsWithIds.put(R.id.txt_discount_amount, 17);
    sViewsWithIds.put(R.id.txt_points_range, 18);
    sViewsWithIds.put(R.id.but_ok, 19);
  }

  @NonNull
  public final ConstraintLayout container;

  public long mDirtyFlags = -1L;
  public ItemPointsDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the number of slots, one per indexed view in the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public ItemPointsDiscountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the order of the superclass constructor's parameters, not in slot order.
    // Slot 0, the root ConstraintLayout, is kept here as container instead.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[3]
        , (TextView) bindings[19]
        , (TextView) bindings[9]
        , (RadioButton) bindings[12]
        , (RadioButton) bindings[13]
        , (EmptyLayout) bindings[10]
        , (EditText) bindings[16]
        , (ConstraintLayout) bindings[14]
        , (RadioGroup) bindings[11]
        , (TextView) bindings[15]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[17]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[18]
        );
    this.radioOne.setTag(null);
    this.radioTwo.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.balanceText.setTag(null);
    this.tipText.setTag(null);
    this.limitText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x4 lies inside the 0x7 mask, so this forces a full pass even if neither variable changed.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    boolean variableSet = false;
    if (BR.user == variableId) {
      setUser((User) variable);
      variableSet = true;
    }
    else if (BR.selected == variableId) {
      setSelected((Boolean) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    this.user = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    User user = this.user;
    Boolean selected = this.selected;
    java.lang.String userBoxFreight = null;
    java.lang.String userBoxBalance = null;
    java.lang.String userPointsBalance = null;
    java.lang.String userPointsBalance2 = null;
    java.lang.String getPointsEditText0 = null;
    java.lang.String getPointsRadioTwoText0 = null;
    java.lang.String getPointsRadioOneText0 = null;
    boolean selectedGetPointsDiscountXXBoxOrder = false;
    // A change to user, selected or the invalidate bit starts the full computation.
    long dirtyFlagsAnd0x7L = dirtyFlags & 0x7L;
    if ((dirtyFlagsAnd0x7L) != 0) {
        // safeUnbox maps a null Boolean to false, so an unset selected flag takes the box-points
        // branch.
        selectedGetPointsDiscountXXBoxOrder = ViewDataBinding.safeUnbox(selected);
        if((dirtyFlagsAnd0x7L) != 0) {
          // These bits exist only in the local copy, because mDirtyFlags is already zero. True
          // sets 0x10 and 0x40 for the points strings; false sets 0x8 and 0x20 for the box
          // strings.
          if(selectedGetPointsDiscountXXBoxOrder) {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
          }
        }
    }
    // flags 0x8/0x20 select the box values, 0x10/0x40 the points values
    if ((dirtyFlags & 0x78L) != 0) {
      if ((dirtyFlags & 0x20L) != 0) {
        // A null user yields the string form of 0.0 here, while userBoxBalance below stays null
        // for a null user.
        userBoxFreight = String.valueOf(user != null ? user.getBoxPoints() : 0.0);
      }
      if ((dirtyFlags & 0x8L) != 0 && user != null) {
        userBoxBalance = String.valueOf(user.getBoxPoints());
      }
      if ((dirtyFlags & 0x10L) != 0 && user != null) {
        userPointsBalance = String.valueOf(user.getPoints());
      }
      if ((dirtyFlags & 0x40L) != 0) {
        userPointsBalance2 = String.valueOf(user != null ? user.getPoints() : 0.0);
      }
    }
    // When selected is false, the box strings replace the points strings. For example, selected
    // null and a null user leave userPointsBalance null and userPointsBalance2 "0.0", so limitText
    // gets null and tipText "0.0".
    if ((dirtyFlagsAnd0x7L) != 0) {
      if (!selectedGetPointsDiscountXXBoxOrder) {
        userPointsBalance = userBoxBalance;
      }
      if (!selectedGetPointsDiscountXXBoxOrder) {
        userPointsBalance2 = userBoxFreight;
      }
      // All three format strings take the same argument, userPointsBalance, whichever branch
      // supplied it.
      getPointsRadioOneText0 = radioOne.getResources().getString(R.string.action_mall_points_order_edit, userPointsBalance);
      getPointsRadioTwoText0 = radioTwo.getResources().getString(R.string.action_mall_points_order_not_use, userPointsBalance);
      getPointsEditText0 = balanceText.getResources().getString(R.string.box_order_points_edit_points, userPointsBalance);
    }
    // Same test as dirtyFlagsAnd0x7L. The branch bits 0x8 to 0x40 alone never cause a write.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.radioOne, getPointsRadioOneText0);
      TextViewBindingAdapter.setText(this.radioTwo, getPointsRadioTwoText0);
      TextViewBindingAdapter.setText(this.balanceText, getPointsEditText0);
      TextViewBindingAdapter.setText(this.tipText, userPointsBalance2);
      TextViewBindingAdapter.setText(this.limitText, userPointsBalance);
    }
  }
}
