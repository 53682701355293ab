package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.landalin.box.R;

/**
 * View-binding class for fragment_setting_recommend, whose root is a NestedScrollView. All six
 * children are required for bind to succeed.
 */
public final class SettingRecommendBinding
implements e4.c_2 {
    @d.m0_2
    public final AppCompatCheckBox recommendCheckBox;
    @d.m0_2
    public final View dividerView;
    @d.m0_2
    public final NestedScrollView root;
    @d.m0_2
    public final AppCompatTextView contentText;
    @d.m0_2
    public final AppCompatTextView swHintText;
    @d.m0_2
    public final AppCompatTextView swTitleText;
    @d.m0_2
    public final AppCompatTextView titleText;

    /**
     * The four AppCompatTextView parameters are, in order, content, switch hint, switch title and
     * title. They share a type, so the call order alone decides which field each lands in.
     */
    public SettingRecommendBinding(@d.m0_2 NestedScrollView nestedScrollView, @d.m0_2 AppCompatCheckBox appCompatCheckBox, @d.m0_2 AppCompatTextView appCompatTextView, @d.m0_2 AppCompatTextView appCompatTextView2, @d.m0_2 AppCompatTextView appCompatTextView3, @d.m0_2 AppCompatTextView appCompatTextView4, @d.m0_2 View view) {
        root = nestedScrollView;
        recommendCheckBox = appCompatCheckBox;
        contentText = appCompatTextView;
        swHintText = appCompatTextView2;
        swTitleText = appCompatTextView3;
        titleText = appCompatTextView4;
        dividerView = view;
    }

    @d.m0_2
    public static SettingRecommendBinding bind(@d.m0_2 View view) {
        // sw_recommend is bound as AppCompatCheckBox, so the layout element must be that class or
        // a subclass.
        int id = R.id.sw_recommend;
        AppCompatCheckBox recommendCheckBox = (AppCompatCheckBox)e4.d_2.a(view, R.id.sw_recommend);
        if (recommendCheckBox != null) {
            id = R.id.tv_content;
            AppCompatTextView contentText = (AppCompatTextView)e4.d_2.a(view, R.id.tv_content);
            if (contentText != null) {
                id = R.id.tv_sw_hint;
                AppCompatTextView swHintText = (AppCompatTextView)e4.d_2.a(view, R.id.tv_sw_hint);
                if (swHintText != null) {
                    id = R.id.tv_sw_title;
                    AppCompatTextView swTitleText = (AppCompatTextView)e4.d_2.a(view, R.id.tv_sw_title);
                    if (swTitleText != null) {
                        id = R.id.tv_title;
                        AppCompatTextView titleText = (AppCompatTextView)e4.d_2.a(view, R.id.tv_title);
                        if (titleText != null) {
                            id = R.id.v_line;
                            // v_line is kept as a plain View, so any view type at that id passes.
                            View dividerView = e4.d_2.a(view, R.id.v_line);
                            if (dividerView != null) {
                                return new SettingRecommendBinding((NestedScrollView)view, recommendCheckBox, contentText, swHintText, swTitleText, titleText, dividerView);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned before the failing lookup. For example, a missing
        // tv_sw_title yields a message with that name, and tv_title and v_line go unchecked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @d.m0_2
    public static SettingRecommendBinding inflate(@d.m0_2 LayoutInflater layoutInflater) {
        return SettingRecommendBinding.inflate(layoutInflater, null, false);
    }

    @d.m0_2
    public static SettingRecommendBinding inflate(@d.m0_2 LayoutInflater layoutInflater, @d.o0_2 ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching, so bind receives the NestedScrollView rather
        // than viewGroup.
        View view = layoutInflater.inflate(R.layout.fragment_setting_recommend, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return SettingRecommendBinding.bind(view);
    }

    @Override
    @d.m0_2
    public NestedScrollView h() {
        return this.root;
    }
}
