/*
 * Holds direct references to the views of the give-point detail layout, each found once by id. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up every required
 * child in a fixed order and builds the object through the constructor, or throws naming the first
 * id it could not find. The constructor only stores each view in a field whose name differs from
 * its layout id, for example ivImg becomes image and group becomes phoneNumberGroup. The class
 * keeps no state beyond these references.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.AppToolbar;
import com.landalin.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGivePointDetailBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView pointsIcon;

  @NonNull
  public final Group phoneNumberGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView giveawayNo;

  @NonNull
  public final AppCompatTextView giveawayNoLabel;

  @NonNull
  public final AppCompatTextView giveawayTime;

  @NonNull
  public final AppCompatTextView giveawayTimeLabel;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView phoneNum;

  @NonNull
  public final AppCompatTextView phoneNumLabel;

  @NonNull
  public final AppCompatTextView pointCounts;

  @NonNull
  public final AppCompatTextView pointCountsLabel;

  @NonNull
  public final AppCompatTextView remark;

  @NonNull
  public final AppCompatTextView remarkLabel;

  /**
   * This is the layout root, returned by getRoot; bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView statusHint;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final Group userIdGroup;

  @NonNull
  public final AppCompatTextView userIdLabel;

  /**
   * Parameters follow the order in which bind looks the views up, not the field order, and each is
   * stored under a different name. Adding a view therefore means changing the parameter list, the
   * field and the call in bind together.
   */
  public FragmentGivePointDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull Group group,
      @NonNull Group group2, @NonNull AppCompatImageView imgPointsIcon,
      @NonNull AppCompatImageView ivImg, @NonNull SmartRefreshLayout parentRefresh,
      @NonNull AppCompatTextView titleGivePointCounts, @NonNull AppCompatTextView titleGiveawayNo,
      @NonNull AppCompatTextView titleGiveawayTime, @NonNull AppCompatTextView titlePhoneNum,
      @NonNull AppCompatTextView titleRemark, @NonNull AppCompatTextView titleUserId,
      @NonNull AppToolbar toolBar, @NonNull AppCompatTextView tvGivePointCounts,
      @NonNull AppCompatTextView tvGiveawayNo, @NonNull AppCompatTextView tvGiveawayTime,
      @NonNull AppCompatTextView tvPhoneNum, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusHint,
      @NonNull AppCompatTextView tvUserId, @NonNull View vLine) {
    this.root = rootView;
    this.phoneNumberGroup = group;
    this.userIdGroup = group2;
    this.pointsIcon = imgPointsIcon;
    this.image = ivImg;
    this.refreshLayout = parentRefresh;
    this.pointCountsLabel = titleGivePointCounts;
    this.giveawayNoLabel = titleGiveawayNo;
    this.giveawayTimeLabel = titleGiveawayTime;
    this.phoneNumLabel = titlePhoneNum;
    this.remarkLabel = titleRemark;
    this.userIdLabel = titleUserId;
    this.toolbar = toolBar;
    this.pointCounts = tvGivePointCounts;
    this.giveawayNo = tvGiveawayNo;
    this.giveawayTime = tvGiveawayTime;
    this.phoneNum = tvPhoneNum;
    this.remark = tvRemark;
    this.status = tvStatus;
    this.statusHint = tvStatusHint;
    this.userId = tvUserId;
    this.line = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGivePointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGivePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is done
    // separately with addView. The parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_give_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so a missing child is reported only after the root may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGivePointDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so when a view is missing the break leaves id
    // holding exactly that view's id. The first missing view in this order is the one reported,
    // and views after it are not checked.
    missingId: {
      id = R.id.group_phone_number;
      // The generic lookup casts to the declared type at the assignment, so a view with this id
      // but a different class fails with ClassCastException rather than taking the break.
      Group groupPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneNumber == null) {
        break missingId;
      }

      id = R.id.group_user_id;
      Group groupUserId = ViewBindings.findChildViewById(rootView, id);
      if (groupUserId == null) {
        break missingId;
      }

      id = R.id.img_points_icon;
      AppCompatImageView imgPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPointsIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.title_give_point_counts;
      AppCompatTextView titleGivePointCounts = ViewBindings.findChildViewById(rootView, id);
      if (titleGivePointCounts == null) {
        break missingId;
      }

      id = R.id.title_giveaway_no;
      AppCompatTextView titleGiveawayNo = ViewBindings.findChildViewById(rootView, id);
      if (titleGiveawayNo == null) {
        break missingId;
      }

      id = R.id.title_giveaway_time;
      AppCompatTextView titleGiveawayTime = ViewBindings.findChildViewById(rootView, id);
      if (titleGiveawayTime == null) {
        break missingId;
      }

      id = R.id.title_phone_num;
      AppCompatTextView titlePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (titlePhoneNum == null) {
        break missingId;
      }

      id = R.id.title_remark;
      AppCompatTextView titleRemark = ViewBindings.findChildViewById(rootView, id);
      if (titleRemark == null) {
        break missingId;
      }

      id = R.id.title_user_id;
      AppCompatTextView titleUserId = ViewBindings.findChildViewById(rootView, id);
      if (titleUserId == null) {
        break missingId;
      }

      // The toolbar is declared as AppToolbar, so the view under tool_bar must be that class or a
      // subclass.
      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_give_point_counts;
      AppCompatTextView tvGivePointCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvGivePointCounts == null) {
        break missingId;
      }

      id = R.id.tv_giveaway_no;
      AppCompatTextView tvGiveawayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveawayNo == null) {
        break missingId;
      }

      id = R.id.tv_giveaway_time;
      AppCompatTextView tvGiveawayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveawayTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      AppCompatTextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      AppCompatTextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The divider is bound as a plain View, so any view class under v_line passes.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reaching here means all twenty-one lookups succeeded. The cast of rootView throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentGivePointDetailBinding((LinearLayoutCompat) rootView, groupPhoneNumber,
          groupUserId, imgPointsIcon, ivImg, parentRefresh, titleGivePointCounts, titleGiveawayNo,
          titleGiveawayTime, titlePhoneNum, titleRemark, titleUserId, toolBar, tvGivePointCounts,
          tvGiveawayNo, tvGiveawayTime, tvPhoneNum, tvRemark, tvStatus, tvStatusHint, tvUserId,
          vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_remark is reported with a name ending in id/tv_remark. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding entirely, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
