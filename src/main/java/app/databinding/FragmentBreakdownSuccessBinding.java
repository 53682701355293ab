/*
 * View holder for the breakdown-success layout. inflate inflates the layout, then bind looks up
 * five required children by id and either builds the holder or throws, naming the first id it
 * could not find. The holder only keeps references and exposes the root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.youth.banner.Banner;

public final class FragmentBreakdownSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView butCheckOrder;

  @NonNull
  public final AppCompatTextView butExchangeProduct;

  @NonNull
  public final TextView titleSuccessfully;

  @NonNull
  public final TextView txtPointsEarned;

  public FragmentBreakdownSuccessBinding(@NonNull ConstraintLayout root, @NonNull Banner banner,
      @NonNull AppCompatTextView butCheckOrder, @NonNull AppCompatTextView butExchangeProduct,
      @NonNull TextView titleSuccessfully, @NonNull TextView txtPointsEarned) {
    this.root = root;
    this.banner = banner;
    this.butCheckOrder = butCheckOrder;
    this.butExchangeProduct = butExchangeProduct;
    this.titleSuccessfully = titleSuccessfully;
    this.txtPointsEarned = txtPointsEarned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBreakdownSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakdownSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent; attaching is then done by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_breakdown_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakdownSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block, which skips the constructor and reaches
    // the throw.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.but_check_order;
      AppCompatTextView butCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (butCheckOrder == null) {
        break missingId;
      }

      id = R.id.but_exchange_product;
      AppCompatTextView butExchangeProduct = ViewBindings.findChildViewById(rootView, id);
      if (butExchangeProduct == null) {
        break missingId;
      }

      id = R.id.title_successfully;
      TextView titleSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessfully == null) {
        break missingId;
      }

      id = R.id.txt_points_earned;
      TextView txtPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (txtPointsEarned == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new FragmentBreakdownSuccessBinding((ConstraintLayout) rootView, banner,
          butCheckOrder, butExchangeProduct, titleSuccessfully, txtPointsEarned);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
