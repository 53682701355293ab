/*
 * Wraps the views of R.layout.fragment_product_car in typed references: a manage text, a product
 * list, a recommend title and a toolbar. The inflate methods create the tree and route it through
 * bind. bind resolves the four children by id and returns a binding holding them and the
 * ConstraintLayout root. If a child is absent, it throws a NullPointerException naming that
 * child's resource.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.AppToolbar;
import com.landalin.box.R;

public final class FragmentProductCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView butManage;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView titleRecommend;

  @NonNull
  public final AppToolbar toolBar;

  public FragmentProductCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView butManage,
      @NonNull RecyclerView rvProduct, @NonNull TextView titleRecommend,
      @NonNull AppToolbar toolBar) {
    this.rootView = rootView;
    this.butManage = butManage;
    this.rvProduct = rvProduct;
    this.titleRecommend = titleRecommend;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. The
    // explicit addView then attaches only on request. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_product_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.but_manage;
      // The lookup order fixes which id is reported when several views are missing. If both
      // but_manage and tool_bar are absent, only R.id.but_manage appears in the message.
      TextView butManage = ViewBindings.findChildViewById(rootView, id);
      if (butManage == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.title_recommend;
      TextView titleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The toolbar is typed as AppToolbar, so a view with this id of another class throws
      // ClassCastException on assignment rather than reaching the missing-view path.
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout fails here after
      // every child lookup succeeded.
      return new FragmentProductCarBinding((ConstraintLayout) rootView, butManage, rvProduct,
          titleRecommend, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
