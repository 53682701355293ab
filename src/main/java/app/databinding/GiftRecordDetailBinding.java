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

import d.m0_2;
import d.o0_2;
import e4.c_2;
import e4.d_2;

/**
 * View binding for fragment_gift_record_detail with no data variables. Every field is non-null
 * once built, because bind throws instead of constructing when any view is absent.
 */
public final class GiftRecordDetailBinding implements c_2 {
  @m0_2
  public final ConstraintLayout rootView;

  @m0_2
  public final ImageView imgBottomLine;

  @m0_2
  public final ImageView imgHeadLeft;

  @m0_2
  public final ImageView imgHeadRight;

  @m0_2
  public final ImageView imgLine;

  @m0_2
  public final ImageView imgLine2;

  @m0_2
  public final AppCompatImageView ivMask;

  @m0_2
  public final LinearLayoutCompat llPhone;

  @m0_2
  public final LinearLayoutCompat parentContent;

  @m0_2
  public final LinearLayoutCompat parentTop;

  @m0_2
  public final RecyclerView rvList;

  @m0_2
  public final TextView titleId;

  @m0_2
  public final TextView titleMobile;

  @m0_2
  public final TextView titleOrderId;

  @m0_2
  public final TextView titleQuantity;

  @m0_2
  public final TextView titleRecordStatus;

  @m0_2
  public final TextView titleTime;

  @m0_2
  public final AppToolbar toolBar;

  @m0_2
  public final AppCompatTextView tvDisplayMore;

  @m0_2
  public final TextView txtOrderId;

  @m0_2
  public final TextView txtQuantity;

  @m0_2
  public final TextView txtRecordStatus;

  @m0_2
  public final TextView txtTime;

  @m0_2
  public final TextView userId;

  @m0_2
  public final TextView userMobile;

  /**
   * Parameters follow the same order in which bind passes them. Adding a view means changing the
   * fields, this constructor and bind together.
   */
  public GiftRecordDetailBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ImageView imgBottomLine, @m0_2 ImageView imgHeadLeft,
      @m0_2 ImageView imgHeadRight, @m0_2 ImageView imgLine, @m0_2 ImageView imgLine2,
      @m0_2 AppCompatImageView ivMask, @m0_2 LinearLayoutCompat llPhone,
      @m0_2 LinearLayoutCompat parentContent, @m0_2 LinearLayoutCompat parentTop,
      @m0_2 RecyclerView rvList, @m0_2 TextView titleId, @m0_2 TextView titleMobile,
      @m0_2 TextView titleOrderId, @m0_2 TextView titleQuantity,
      @m0_2 TextView titleRecordStatus, @m0_2 TextView titleTime,
      @m0_2 AppToolbar toolBar, @m0_2 AppCompatTextView tvDisplayMore,
      @m0_2 TextView txtOrderId, @m0_2 TextView txtQuantity,
      @m0_2 TextView txtRecordStatus, @m0_2 TextView txtTime, @m0_2 TextView userId,
      @m0_2 TextView userMobile) {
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

  @Override
  @m0_2
  public ConstraintLayout h() {
    // Returns the ConstraintLayout that is the layout's root.
    return rootView;
  }

  @m0_2
  public static GiftRecordDetailBinding inflate(@m0_2 LayoutInflater inflater) {
    // Passes no parent, so root-level layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static GiftRecordDetailBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root rather than parent.
    // parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_gift_record_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static GiftRecordDetailBinding bind(@m0_2 View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id is assigned before each lookup, so after break it still holds the view that was not
    // found. break also skips the constructor, so no partly filled binding is ever returned.
    missingId: {
      id = R.id.img_bottom_line;
      ImageView imgBottomLine = (ImageView) d_2.a(rootView, id);
      if (imgBottomLine == null) {
        break missingId;
      }

      id = R.id.img_head_left;
      ImageView imgHeadLeft = (ImageView) d_2.a(rootView, id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.img_head_right;
      ImageView imgHeadRight = (ImageView) d_2.a(rootView, id);
      if (imgHeadRight == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = (ImageView) d_2.a(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_line_2;
      ImageView imgLine2 = (ImageView) d_2.a(rootView, id);
      if (imgLine2 == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      AppCompatImageView ivMask = (AppCompatImageView) d_2.a(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = (LinearLayoutCompat) d_2.a(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.parent_content;
      LinearLayoutCompat parentContent = (LinearLayoutCompat) d_2.a(rootView, id);
      if (parentContent == null) {
        break missingId;
      }

      id = R.id.parent_top;
      LinearLayoutCompat parentTop = (LinearLayoutCompat) d_2.a(rootView, id);
      if (parentTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) d_2.a(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_id;
      TextView titleId = (TextView) d_2.a(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      id = R.id.title_mobile;
      TextView titleMobile = (TextView) d_2.a(rootView, id);
      if (titleMobile == null) {
        break missingId;
      }

      id = R.id.title_order_id;
      TextView titleOrderId = (TextView) d_2.a(rootView, id);
      if (titleOrderId == null) {
        break missingId;
      }

      id = R.id.title_quantity;
      TextView titleQuantity = (TextView) d_2.a(rootView, id);
      if (titleQuantity == null) {
        break missingId;
      }

      id = R.id.title_record_status;
      TextView titleRecordStatus = (TextView) d_2.a(rootView, id);
      if (titleRecordStatus == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = (TextView) d_2.a(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = (AppToolbar) d_2.a(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_display_more;
      AppCompatTextView tvDisplayMore = (AppCompatTextView) d_2.a(rootView, id);
      if (tvDisplayMore == null) {
        break missingId;
      }

      id = R.id.txt_order_id;
      TextView txtOrderId = (TextView) d_2.a(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = (TextView) d_2.a(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_record_status;
      TextView txtRecordStatus = (TextView) d_2.a(rootView, id);
      if (txtRecordStatus == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = (TextView) d_2.a(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The id user_Id must match the layout's id exactly, including case.
      id = R.id.user_Id;
      TextView userId = (TextView) d_2.a(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      TextView userMobile = (TextView) d_2.a(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new GiftRecordDetailBinding((ConstraintLayout) rootView, imgBottomLine, imgHeadLeft,
          imgHeadRight, imgLine, imgLine2, ivMask, llPhone, parentContent, parentTop, rvList,
          titleId, titleMobile, titleOrderId, titleQuantity, titleRecordStatus, titleTime, toolBar,
          tvDisplayMore, txtOrderId, txtQuantity, txtRecordStatus, txtTime, userId, userMobile);
    }
    // getResourceName gives the id in package:type/name form, which is more useful than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returning null, so callers never need a null check on the
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
