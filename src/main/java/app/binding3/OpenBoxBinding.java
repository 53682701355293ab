/*
 * Looks up twelve views of the fragment_open_box layout plus its root once and keeps them in final
 * fields, a plain view binding with no bound variables and no rebinding. Because the constructor
 * is private, inflate is the only way to build one, and getRoot hands back the layout's root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.landalin.box.R;

/**
 * Binding for fragment_open_box: the unboxing video, then the prize cards with the result header, footer and buttons.
 */
public final class OpenBoxBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final PlayerView playerView;
  @NonNull public final ImageView gifBg;
  @NonNull public final LinearLayout parentCards;
  @NonNull public final TextView resultHeader;
  @NonNull public final TextView tvLuck;
  @NonNull public final RecyclerView rvCards;
  @NonNull public final TextView resultFooter;
  @NonNull public final LinearLayout parentActions;
  @NonNull public final TextView btnOpenAll;
  @NonNull public final TextView btnBoxList;
  @NonNull public final TextView btnBack;
  @NonNull public final TextView btnMain;

  private OpenBoxBinding(@NonNull View root) {
    // The layout's root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    rootView = (ConstraintLayout) root;
    // Each lookup searches the inflated tree by id and runs only once, here, so later field access
    // does no search.
    playerView = root.findViewById(R.id.player_view);
    gifBg = root.findViewById(R.id.gif_bg);
    parentCards = root.findViewById(R.id.parent_cards);
    resultHeader = root.findViewById(R.id.result_header);
    tvLuck = root.findViewById(R.id.tv_luck);
    rvCards = root.findViewById(R.id.rv_cards);
    resultFooter = root.findViewById(R.id.result_footer);
    parentActions = root.findViewById(R.id.parent_actions);
    btnOpenAll = root.findViewById(R.id.btn_open_all);
    btnBoxList = root.findViewById(R.id.btn_box_list);
    btnBack = root.findViewById(R.id.btn_back);
    btnMain = root.findViewById(R.id.btn_main);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets that parent's layout params but does not attach it
    // yet, then adds the view itself when attachToParent is true; that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_open_box, parent, false);
    if (attachToParent) parent.addView(root);
    return new OpenBoxBinding(root);
  }
}
