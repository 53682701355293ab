/*
 * Holds the typed views of the user swap detail layout and static factories that inflate or bind
 * R.layout.fragment_user_swap_detail. Since the type is abstract, they return a concrete subclass
 * the data binding library creates. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then stores each view in its final field. The NorveLorDetail
 * variable is read through getNorveLorDetail; writes go only through whatever the subclass does in
 * its setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.NorveLorDetail;
import com.melnorel.dxui.EmptyLayout;

/**
 * Abstract binding for fragment_user_swap_detail. The view fields are fixed in the constructor,
 * and a concrete subclass supplies setNorveLorDetail.
 */
public abstract class FragmentNorveLorDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final LinearLayoutCompat llTabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvPicsFrom;

  @NonNull
  public final RecyclerView rvPicsTo;

  @NonNull
  public final TextView tvSwapName;

  @NonNull
  public final TextView tvSwapPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTotal;

  /**
   * The bound variable. It starts null because the constructor never assigns it, and
   * getNorveLorDetail returns it unchanged.
   */
  @Bindable
  public NorveLorDetail mNorveLorDetail;

  /**
   * Parameters map one-to-one, in order, to the final fields. rvPicsFrom and rvPicsTo share a
   * type, as do the many TextView parameters, so a caller that swaps two of them still compiles
   * and binds the wrong views.
   */
  public FragmentNorveLorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvHeader, EmptyLayout emptyLayout, ImageView ivAvatar,
      AppCompatImageView ivArrow, ConstraintLayout clTop, ConstraintLayout clContent,
      RelativeLayout rlBottom, ConstraintLayout clUserInfo, ConstraintLayout clActions,
      LinearLayoutCompat llTabs, TextView tvTitle, RecyclerView rvPicsFrom,
      RecyclerView rvPicsTo, TextView tvSwapName, TextView tvSwapPrice, TextView tvStatus,
      TextView tvTime, TextView tvCount, TextView tvFee, TextView tvAddress, TextView tvPhone,
      TextView tvRemark, TextView tvOrderNo, TextView tvCreateTime, TextView tvPayTime,
      TextView tvDeliverTime, TextView tvReceiveTime, TextView tvFinishTime, TextView tvCancelTime,
      TextView tvRefund, TextView tvRefundReason, TextView tvAmount, TextView tvTotal) {
    // The super call must come first. The local field count it receives is how many observable
    // slots ViewDataBinding reserves for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.emptyLayout = emptyLayout;
    this.ivAvatar = ivAvatar;
    this.ivArrow = ivArrow;
    this.clTop = clTop;
    this.clContent = clContent;
    this.rlBottom = rlBottom;
    this.clUserInfo = clUserInfo;
    this.clActions = clActions;
    this.llTabs = llTabs;
    this.tvTitle = tvTitle;
    this.rvPicsFrom = rvPicsFrom;
    this.rvPicsTo = rvPicsTo;
    this.tvSwapName = tvSwapName;
    this.tvSwapPrice = tvSwapPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvCount = tvCount;
    this.tvFee = tvFee;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvOrderNo = tvOrderNo;
    this.tvCreateTime = tvCreateTime;
    this.tvPayTime = tvPayTime;
    this.tvDeliverTime = tvDeliverTime;
    this.tvReceiveTime = tvReceiveTime;
    this.tvFinishTime = tvFinishTime;
    this.tvCancelTime = tvCancelTime;
    this.tvRefund = tvRefund;
    this.tvRefundReason = tvRefundReason;
    this.tvAmount = tvAmount;
    this.tvTotal = tvTotal;
  }

  /**
   * A concrete subclass must store the value in mNorveLorDetail for getNorveLorDetail to return
   * it.
   */
  public abstract void setNorveLorDetail(@Nullable NorveLorDetail norveLorDetail);

  @Nullable
  public NorveLorDetail getNorveLorDetail() {
    return mNorveLorDetail;
  }

  @NonNull
  public static FragmentNorveLorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and reaches inflateInternal with no parent through
    // the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNorveLorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; only the deprecated overloads accept a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNorveLorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This class is abstract, so the object returned for R.layout.fragment_user_swap_detail is
    // always a subclass instance.
    return ViewDataBinding.<FragmentNorveLorDetailBinding>inflateInternal(inflater, R.layout.fragment_user_swap_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNorveLorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root itself if needed.
    return ViewDataBinding.<FragmentNorveLorDetailBinding>inflateInternal(inflater, R.layout.fragment_user_swap_detail, null, false, component);
  }

  public static FragmentNorveLorDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNorveLorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is supplied here rather than read from the view, and the general
    // ViewDataBinding result is cast back to this type.
    return (FragmentNorveLorDetailBinding)bind(component, view, R.layout.fragment_user_swap_detail);
  }
}
