package app.sheet;

import d.IdRes;

/**
 * Adds an id hint to Expandable, which ExpandableBehavior stores and saves with the expanded flag.
 */
public interface ExpandableSheet extends Expandable {

    @IdRes
    int getExpandedComponentIdHint();

    void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}
