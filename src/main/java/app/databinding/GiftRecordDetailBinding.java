/*
 * Holds typed references to the views of the fragment_gift_record_detail layout so callers reach
 * them without their own id lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind resolves 24 child views by id and passes them, with the root, to the constructor,
 * which only stores them. Every field is final and set once, so a binding stays tied to the one
 * view tree it was made from. If any required view is absent, bind throws instead of returning a
 * partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftRecordDetailBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself, not a child. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException and this field is
   * never set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBottomLine;

  @NonNull
  public final ImageView imgHeadLeft;

  @NonNull
  public final ImageView imgHeadRight;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final LinearLayoutCompat parentContent;

  @NonNull
  public final LinearLayoutCompat parentTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleId;

  @NonNull
  public final TextView titleMobile;

  @NonNull
  public final TextView titleOrderId;

  @NonNull
  public final TextView titleQuantity;

  @NonNull
  public final TextView titleRecordStatus;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvDisplayMore;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtRecordStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userMobile;

  public GiftRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBottomLine, @NonNull ImageView imgHeadLeft,
      @NonNull ImageView imgHeadRight, @NonNull ImageView imgLine, @NonNull ImageView imgLine2,
      @NonNull AppCompatImageView ivMask, @NonNull LinearLayoutCompat llPhone,
      @NonNull LinearLayoutCompat parentContent, @NonNull LinearLayoutCompat parentTop,
      @NonNull RecyclerView rvList, @NonNull TextView titleId, @NonNull TextView titleMobile,
      @NonNull TextView titleOrderId, @NonNull TextView titleQuantity,
      @NonNull TextView titleRecordStatus, @NonNull TextView titleTime,
      @NonNull AppToolbar toolBar, @NonNull AppCompatTextView tvDisplayMore,
      @NonNull TextView txtOrderId, @NonNull TextView txtQuantity,
      @NonNull TextView txtRecordStatus, @NonNull TextView txtTime, @NonNull TextView userId,
      @NonNull TextView userMobile) {
    this.rootView = rootView;
    this.imgBottomLine = imgBottomLine;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgLine = imgLine;
    this.imgLine2 = imgLine2;
    this.ivMask = ivMask;
    this.llPhone = llPhone;
    this.parentContent = parentContent;
    this.parentTop = parentTop;
    this.rvList = rvList;
    this.titleId = titleId;
    this.titleMobile = titleMobile;
    this.titleOrderId = titleOrderId;
    this.titleQuantity = titleQuantity;
    this.titleRecordStatus = titleRecordStatus;
    this.titleTime = titleTime;
    this.toolBar = toolBar;
    this.tvDisplayMore = tvDisplayMore;
    this.txtOrderId = txtOrderId;
    this.txtQuantity = txtQuantity;
    this.txtRecordStatus = txtRecordStatus;
    this.txtTime = txtTime;
    this.userId = userId;
    this.userMobile = userMobile;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so code that only knows the
   * ViewBinding interface still gets the typed root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-generated layout params and is left detached for the
   * caller to add.
   */
  @NonNull
  public static GiftRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the layout's own root rather than parent,
    // which is the view bind needs. A non-null parent still lets that root receive layout params
    // generated by parent.
    View root = inflater.inflate(R.layout.fragment_gift_record_detail, parent, false);
    // The view is attached only after inflation and only on request. attachToParent true needs a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even when the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Can wrap any already inflated tree of this layout, not only one produced by inflate. rootView
   * itself must be a ConstraintLayout.
   */
  @NonNull
  public static GiftRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id is overwritten before each lookup. When break leaves this labeled block, id still holds
    // the view that came back null. The block ends normally only through the return at its end.
    missingId: {
      id = R.id.img_bottom_line;
      // The lookup covers the views inside rootView. The cast means a view with this id but a
      // different class throws ClassCastException rather than being reported as missing.
      ImageView imgBottomLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLine == null) {
        break missingId;
      }

      id = R.id.img_head_left;
      ImageView imgHeadLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.img_head_right;
      ImageView imgHeadRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeadRight == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_line_2;
      ImageView imgLine2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLine2 == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      AppCompatImageView ivMask = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.parent_content;
      LinearLayoutCompat parentContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (parentContent == null) {
        break missingId;
      }

      id = R.id.parent_top;
      LinearLayoutCompat parentTop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (parentTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_id;
      TextView titleId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      id = R.id.title_mobile;
      TextView titleMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMobile == null) {
        break missingId;
      }

      id = R.id.title_order_id;
      TextView titleOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleOrderId == null) {
        break missingId;
      }

      id = R.id.title_quantity;
      TextView titleQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleQuantity == null) {
        break missingId;
      }

      id = R.id.title_record_status;
      TextView titleRecordStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRecordStatus == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_display_more;
      AppCompatTextView tvDisplayMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayMore == null) {
        break missingId;
      }

      id = R.id.txt_order_id;
      TextView txtOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_record_status;
      TextView txtRecordStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecordStatus == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The resource entry is spelled user_Id with a capital I. It must match the layout's id
      // exactly, or this lookup reports the view as missing.
      id = R.id.user_Id;
      TextView userId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      TextView userMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The argument order must match the
      // constructor's parameters: many neighbours share TextView or ImageView types, so a swap
      // would compile but store the wrong views.
      return new GiftRecordDetailBinding((ConstraintLayout) rootView, imgBottomLine, imgHeadLeft,
          imgHeadRight, imgLine, imgLine2, ivMask, llPhone, parentContent, parentTop, rvList,
          titleId, titleMobile, titleOrderId, titleQuantity, titleRecordStatus, titleTime, toolBar,
          tvDisplayMore, txtOrderId, txtQuantity, txtRecordStatus, txtTime, userId, userMobile);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view. For example, if both tv_display_more and user_mobile are absent, only tv_display_more
    // is reported, because lookups run in fixed order and stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
