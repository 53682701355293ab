/*
 * Expandable widget that also carries a settable expanded component id hint.
 */
package app.sheet;

import androidx.annotation.IdRes;
import com.google.android.material.expandable.ExpandableWidget;

public interface ExpandableSheet extends ExpandableWidget {

    @IdRes
    int getExpandedComponentIdHint();

    void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}
