/*
 * Holds the expanded state and an expanded component id hint for an ExpandableWidget view, and
 * saves and restores both through a Bundle. When the state changes, it tells a parent
 * CoordinatorLayout so that layout's dependent views can react.
 */
package app.sheet;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableBehavior {
    @NonNull
    public final View view;

    public boolean expanded = false;

    public @IdRes int expandedComponentIdHint = 0;

    public ExpandableBehavior(ExpandableWidget expandable) {
        // The widget must itself be a View, or this cast throws ClassCastException.
        this.view = (View)expandable;
    }

    public final void notifyCoordinatorLayout() {
        ViewParent parent = view.getParent();
        // Outside a CoordinatorLayout the call does nothing.
        if (parent instanceof CoordinatorLayout) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout)parent;
            coordinatorLayout.dispatchDependentViewsChanged(view);
        }
    }


    @IdRes
    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }


    public void onRestoreInstanceState(@NonNull Bundle state) {
        expanded = state.getBoolean("expanded", false);
        expandedComponentIdHint = state.getInt("expandedComponentIdHint", 0);

        // Only an expanded restore is announced; restoring false leaves dependent views as they
        // were.
        if (expanded) {
            notifyCoordinatorLayout();
        }
    }

    @NonNull
    public Bundle onSaveInstanceState() {
        final Bundle result = new Bundle();
        result.putBoolean("expanded", expanded);
        result.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return result;
    }


    public boolean setExpanded(boolean expanded) {
        // Returns false and skips the notification when the state does not change, so repeated
        // calls do not dispatch again.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            notifyCoordinatorLayout();
            return true;
        } else {
            return false;
        }
    }

    public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
