/*
 * Holds the payment-success page's banner, product card, pay button, tabs and pager. Each is found
 * by id once in the private constructor, which only inflate calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.melnorel.dxcommon.R;
import com.youth.banner.Banner;

/** View binding of fragment_pay_ordered (the payment success page). */
public final class FragmentPayOrderedBinding implements ViewBinding {
  private final View rootView;
  public final Banner banner;
  public final CardView productCard;
  public final Button payButton;
  public final TabLayout tabs;
  public final ViewPager2 viewPager;

  private FragmentPayOrderedBinding(View rootView) {
    this.rootView = rootView;
    banner = rootView.findViewById(R.id.banner);
    productCard = rootView.findViewById(R.id.product_card);
    payButton = rootView.findViewById(R.id.pay_button);
    tabs = rootView.findViewById(R.id.tabs);
    viewPager = rootView.findViewById(R.id.view_pager);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached so the parent only shapes the root's layout params, then adds the root when
   * attachToParent is true, which requires a non-null parent.
   */
  public static FragmentPayOrderedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_ordered, parent, false);
    if (attachToParent) parent.addView(root);
    return new FragmentPayOrderedBinding(root);
  }
}
