/*
 * Binds the fragment_setting_recommend layout, whose root is a NestedScrollView containing a
 * checkbox, four text views and a divider. bind looks up the six children by id and returns a
 * binding only when all of them exist, throwing with the missing resource's name otherwise.
 * inflate builds the view unattached, adds it to the parent when asked, and then binds it.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.landalin.box.R;

public final class SettingRecommendBinding
implements ViewBinding {
    /**
     * Comes from sw_recommend and is typed as AppCompatCheckBox, so the layout element there must
     * be that class or a subclass.
     */
    @NonNull
    public final AppCompatCheckBox recommendCheckBox;
    /**
     * Taken from v_line as a plain View, so any view type is accepted there.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView swHintText;
    @NonNull
    public final AppCompatTextView swTitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments follow bind's lookup order: the checkbox, the four texts from tv_content to
     * tv_title, then the divider. This differs from the field declaration order.
     */
    public SettingRecommendBinding(@NonNull NestedScrollView nestedScrollView, @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull View view) {
        root = nestedScrollView;
        recommendCheckBox = appCompatCheckBox;
        contentText = appCompatTextView;
        swHintText = appCompatTextView2;
        swTitleText = appCompatTextView3;
        titleText = appCompatTextView4;
        dividerView = view;
    }

    @NonNull
    public static SettingRecommendBinding bind(@NonNull View view) {
        // id always holds the id about to be searched, so after the nested checks fall through it
        // names the first missing child. Example: with tv_sw_hint absent, the checkbox and
        // tv_content are found, id becomes R.id.tv_sw_hint, and that lookup returns null, ending
        // in the exception.
        int id = R.id.sw_recommend;
        AppCompatCheckBox recommendCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(view, R.id.sw_recommend);
        if (recommendCheckBox != null) {
            id = R.id.tv_content;
            AppCompatTextView contentText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_content);
            if (contentText != null) {
                id = R.id.tv_sw_hint;
                AppCompatTextView swHintText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_sw_hint);
                if (swHintText != null) {
                    id = R.id.tv_sw_title;
                    AppCompatTextView swTitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_sw_title);
                    if (swTitleText != null) {
                        id = R.id.tv_title;
                        AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (titleText != null) {
                            id = R.id.v_line;
                            View dividerView = ViewBindings.findChildViewById(view, R.id.v_line);
                            if (dividerView != null) {
                                // The root is cast to NestedScrollView here; a different root type
                                // raises ClassCastException.
                                return new SettingRecommendBinding((NestedScrollView)view, recommendCheckBox, contentText, swHintText, swTitleText, titleText, dividerView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SettingRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return SettingRecommendBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SettingRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterwards, so bind runs on the
        // inflated root rather than on the parent.
        View view = layoutInflater.inflate(R.layout.fragment_setting_recommend, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return SettingRecommendBinding.bind(view);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.root;
    }
}
