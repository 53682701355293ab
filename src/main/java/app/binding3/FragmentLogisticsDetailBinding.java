/*
 * Holds direct references to the views of the fragment_logistics_detail layout, whose root is a
 * SwipeRefreshLayout. An instance comes either from inflate, which inflates the layout and then
 * delegates to bind, or from bind on a view that is already inflated. bind looks up each required
 * child by id in a fixed order and throws on the first one it cannot find, so a returned instance
 * never holds a null view. The fields are final and set once, so they reflect the view tree as it
 * was at bind time.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.EmptyLayout;
import com.landalin.box.R;

public final class FragmentLogisticsDetailBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView butCall;

  @NonNull
  public final TextView butCopy;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgLogisticsCompany;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by looking up a child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView titleProcess;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtLogisticsNumber;

  @NonNull
  public final TextView txtPackage;

  /**
   * Stores the views exactly as given, with no lookup or checks, so any caller other than bind
   * must pass views that match the layout.
   */
  public FragmentLogisticsDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView butCall, @NonNull TextView butCopy, @NonNull ConstraintLayout constraintLayout,
      @NonNull EmptyLayout emptyView, @NonNull ImageView imgAddress,
      @NonNull ImageView imgLogisticsCompany, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLogistics, @NonNull RecyclerView rvProduct,
      @NonNull TextView titleProcess, @NonNull TextView txtAddress,
      @NonNull TextView txtLogisticsNumber, @NonNull TextView txtPackage) {
    this.rootView = rootView;
    this.butCall = butCall;
    this.butCopy = butCopy;
    this.constraintLayout = constraintLayout;
    this.emptyView = emptyView;
    this.imgAddress = imgAddress;
    this.imgLogisticsCompany = imgLogisticsCompany;
    this.refreshLayout = refreshLayout;
    this.rvLogistics = rvLogistics;
    this.rvProduct = rvProduct;
    this.titleProcess = titleProcess;
    this.txtAddress = txtAddress;
    this.txtLogisticsNumber = txtLogisticsNumber;
    this.txtPackage = txtPackage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, even when attachToParent is true; attaching happens
    // in the next step, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsDetailBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so when a lookup fails the code after the
    // block still knows which view was missing.
    int id;
    // Each break leaves this labeled block early; the return inside it is reached only when every
    // lookup has succeeded.
    missingId: {
      id = R.id.but_call;
      TextView butCall = ViewBindings.findChildViewById(rootView, id);
      if (butCall == null) {
        break missingId;
      }

      id = R.id.but_copy;
      TextView butCopy = ViewBindings.findChildViewById(rootView, id);
      if (butCopy == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_logistics_company;
      ImageView imgLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgLogisticsCompany == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the refresh layout; the cast throws
      // ClassCastException if the inflated root is some other type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_logistics;
      RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.title_process;
      TextView titleProcess = ViewBindings.findChildViewById(rootView, id);
      if (titleProcess == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_logistics_number;
      TextView txtLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.txt_package;
      TextView txtPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtPackage == null) {
        break missingId;
      }

      return new FragmentLogisticsDetailBinding((SwipeRefreshLayout) rootView, butCall, butCopy,
          constraintLayout, emptyView, imgAddress, imgLogisticsCompany, refreshLayout, rvLogistics,
          rvProduct, titleProcess, txtAddress, txtLogisticsNumber, txtPackage);
    }
    // Example: if the lookup for R.id.rv_product returns null, id still holds that id,
    // getResourceName turns it into its full resource name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
