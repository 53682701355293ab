/*
 * Exposes a nullable parent node for types placed in a tree.
 */
package app.tree

interface TreeNodeParent {
    val parent: TreeNode?
}
