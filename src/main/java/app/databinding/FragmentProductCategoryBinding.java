/*
 * Exposes the views of the fragment_product_category layout as typed final fields: a main-category
 * list, a product list with its own empty view, a tab row and a subcategory area. There is also a
 * select-all checkbox and a frame used as a search entry. Callers either inflate through this
 * class or pass an existing tree to bind. bind resolves the nine children in declaration order,
 * builds the instance, and throws a NullPointerException naming the first id it cannot find.
 * Nothing is cached apart from these view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.EmptyLayout;
import com.melnorel.dxui.label.LabelView;
import com.melnorel.dxui.tab.ZoomTabLayout;

public final class FragmentProductCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxAll;

  @NonNull
  public final FrameLayout fakeSearchView;

  @NonNull
  public final LabelView labelSubcategory;

  @NonNull
  public final LinearLayoutCompat parentSubcategoryAll;

  @NonNull
  public final EmptyLayout productEmptyView;

  @NonNull
  public final RecyclerView rvMainCategory;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final View subcategoryOutside;

  @NonNull
  public final ZoomTabLayout tabLayout;

  /**
   * Assigns the ten views as passed; null checks happen only in bind, not here.
   */
  public FragmentProductCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxAll, @NonNull FrameLayout fakeSearchView,
      @NonNull LabelView labelSubcategory, @NonNull LinearLayoutCompat parentSubcategoryAll,
      @NonNull EmptyLayout productEmptyView, @NonNull RecyclerView rvMainCategory,
      @NonNull RecyclerView rvProduct, @NonNull View subcategoryOutside,
      @NonNull ZoomTabLayout tabLayout) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.fakeSearchView = fakeSearchView;
    this.labelSubcategory = labelSubcategory;
    this.parentSubcategoryAll = parentSubcategoryAll;
    this.productEmptyView = productEmptyView;
    this.rvMainCategory = rvMainCategory;
    this.rvProduct = rvProduct;
    this.subcategoryOutside = subcategoryOutside;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and keeps no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_product_category, parent, false);
    // When attachToParent is true, parent must not be null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCategoryBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is written before every search, so breaking out leaves it naming the child that was
    // absent.
    missingId: {
      id = R.id.checkbox_all;
      AppCompatCheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.fake_search_view;
      FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      // findChildViewById casts to LabelView by its generic return type; a view of another class
      // under this id throws ClassCastException rather than breaking out.
      id = R.id.label_subcategory;
      LabelView labelSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (labelSubcategory == null) {
        break missingId;
      }

      id = R.id.parent_subcategory_all;
      LinearLayoutCompat parentSubcategoryAll = ViewBindings.findChildViewById(rootView, id);
      if (parentSubcategoryAll == null) {
        break missingId;
      }

      id = R.id.product_empty_view;
      EmptyLayout productEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (productEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_main_category;
      RecyclerView rvMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvMainCategory == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // Typed only as View, so this lookup accepts whatever view class the layout uses for
      // subcategory_outside.
      id = R.id.subcategory_outside;
      View subcategoryOutside = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryOutside == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind fails with a ClassCastException for a tree
      // whose outer view is any other class.
      return new FragmentProductCategoryBinding((ConstraintLayout) rootView, checkboxAll,
          fakeSearchView, labelSubcategory, parentSubcategoryAll, productEmptyView, rvMainCategory,
          rvProduct, subcategoryOutside, tabLayout);
    }
    // Only the break path gets here; the id is turned into its resource name so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
