/*
 * Binds a User to a profile screen inside a NestedScrollView: avatar, nickname, points and
 * box-points names and values, and a coupon count. The constructor maps 21 views into a bindings
 * array, hands 20 of them to MelnoVikBindingBase and keeps the scroll root itself. setUser and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears those bits
 * under the lock, reads the user once and writes every bound view in one pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.db.entity.User;
import com.landalin.box.R;
import com.youth.banner.Banner;

import app.binding.ImageBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public class MelnoVikBinding extends MelnoVikBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views listed here are found by id and land in slots 8 to 20 of the bindings array. Slots 0
    // to 7 hold the root and the seven views that executeBindings writes, whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_head, 8);
    sViewsWithIds.put(R.id.but_setting, 9);
    sViewsWithIds.put(R.id.txt_user_desc, 10);
    sViewsWithIds.put(R.id.parent_points, 11);
    sViewsWithIds.put(R.id.title_coupon, 12);
    sViewsWithIds.put(R.id.parent_order, 13);
    sViewsWithIds.put(R.id.but_all_order, 14);
    sViewsWithIds.put(R.id.but_ship_order, 15);
    sViewsWithIds.put(R.id.but_receipt_order, 16);
    sViewsWithIds.put(R.id.parent_box, 17);
    sViewsWithIds.put(R.id.rv_function_box, 18);
    sViewsWithIds.put(R.id.rv_function, 19);
    sViewsWithIds.put(R.id.banner_ad, 20);
  }
  @NonNull
  public final NestedScrollView parentScroll;

  public MelnoVikBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array size, one slot for each index from 0 to 20; adding a view to sViewsWithIds
    // means raising this count and adding a matching cast in the constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public MelnoVikBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Banner) bindings[20]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[16]
        , (ImageButton) bindings[9]
        , (AppCompatTextView) bindings[15]
        , (CircleImageView) bindings[1]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[11]
        , (RecyclerView) bindings[19]
        , (RecyclerView) bindings[18]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        );
    this.imgAvatar.setTag(null);
    this.parentScroll = (NestedScrollView) bindings[0];
    this.parentScroll.setTag(null);
    this.txtBoxPointsName.setTag(null);
    this.txtPointsName.setTag(null);
    this.txtBoxPoints.setTag(null);
    this.txtCouponNum.setTag(null);
    this.txtPoints.setTag(null);
    this.txtNickName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2, the full-refresh bit, replaces any pending bits; the constructor calls
        // this so the first executeBindings fills every view.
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
    // 43 is the variable id for user, the same id setUser reports through notifyPropertyChanged;
    // other ids leave the binding unchanged and return false.
    if (43 == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User user) {
    this.user = user;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside one lock means a setUser that arrives while views are
    // being written sets a fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long userCouponNumLong = 0L;
    double userPointsDouble = 0.0;
    java.lang.String userBoxPointsString = null;
    double userBoxPointsDouble = 0.0;
    java.lang.String userPointsNameString = null;
    java.lang.String userAvatarString = null;
    java.lang.String userPointsString = null;
    java.lang.String userNickNameString = null;
    String userCouponNumString = null;
    User user = this.user;
    String userBoxPointsValueString = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null user the strings stay null, so the name and nickname views are cleared and
        // loadAvatar receives null. Despite its name, userBoxPointsString carries the box-points
        // name, and the formatted value is userBoxPointsValueString.
        if (user != null) {
          // read user.couponNum
          userCouponNumLong = user.getCouponNum();
          // read user.boxPoints
          userBoxPointsDouble = user.getBoxPoints();
          // read user.boxPointsName
          userBoxPointsString = user.getBoxPointsName();
          // read user.avatar
          userAvatarString = user.getAvatar();
          // read user.pointsName
          userPointsNameString = user.getPointsName();
          // read user.points
          userPointsDouble = user.getPoints();
          // read user.nickName
          userNickNameString = user.getNickName();
        }
        // values are formatted even without a user, showing zero
        userCouponNumString = this.txtCouponNum.getResources().getString(R.string.txt_user_value, Long.valueOf(userCouponNumLong));
        // Each number is boxed and passed as the one format argument of txt_user_value, so the
        // same resource is formatted with a Long for coupons and with a Double for points; a
        // boxPoints of 12.5 goes in as Double 12.5.
        userBoxPointsValueString = this.txtBoxPoints.getResources().getString(R.string.txt_user_value, Double.valueOf(userBoxPointsDouble));
        userPointsString = this.txtPoints.getResources().getString(R.string.txt_user_value, Double.valueOf(userPointsDouble));
    }
    // Same mask as above: either the user bit or the full-refresh bit rewrites all seven views,
    // even when only one property changed.
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindings.loadAvatar(this.imgAvatar, userAvatarString);
      TextViewBindingAdapter.setText(this.txtBoxPointsName, userBoxPointsString);
      TextViewBindingAdapter.setText(this.txtPointsName, userPointsNameString);
      TextViewBindingAdapter.setText(this.txtBoxPoints, userBoxPointsValueString);
      TextViewBindingAdapter.setText(this.txtCouponNum, userCouponNumString);
      TextViewBindingAdapter.setText(this.txtPoints, userPointsString);
      TextViewBindingAdapter.setText(this.txtNickName, userNickNameString);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): null
    flag mapping end*/
}
