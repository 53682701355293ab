/*
 * Holds direct references to the after-sale product list layout's views: a confirm button, a
 * select-all checkbox, a bottom container and a RecyclerView. Callers get an instance through
 * either inflate overload, which inflates the layout and hands its root to bind, or they call bind
 * on a view they already inflated. bind resolves every child by id and fails at once if any is
 * absent.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.box.R;

public final class AfterSaleProductListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatCheckBox checkboxAll;

  @NonNull
  public final ConstraintLayout parentBottom;

  @NonNull
  public final RecyclerView productList;

  public AfterSaleProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton okButton, @NonNull AppCompatCheckBox checkboxAll,
      @NonNull ConstraintLayout parentBottom, @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.checkboxAll = checkboxAll;
    this.parentBottom = parentBottom;
    this.productList = productList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so the parent's layout
    // params are still applied. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_after_sale_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleProductListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was missing. The message therefore names the first absent view in lookup
    // order.
    missingId: {
      id = R.id.but_ok;
      AppCompatButton okButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      AppCompatCheckBox checkboxAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.parent_bottom;
      ConstraintLayout parentBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (parentBottom == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView productList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new AfterSaleProductListBinding((ConstraintLayout) rootView, okButton, checkboxAll,
          parentBottom, productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
