/*
 * Base for tree nodes whose child list and entries may be null.
 */
package app.tree

abstract class TreeNode {
    abstract val children: List<TreeNode?>?
}
