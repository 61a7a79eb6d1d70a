/*
 * Holds a shared default value and returns a tree node's owner, throwing the error built by
 * StringUtils2.illegalState when the node has none.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final DefaultHolder defaultValue = BundleUtils.newDefault();

    public static final NodeOwner getOwner(TreeNode treeNode) {
        NodeOwner owner = treeNode.owner;
        if (owner != null) {
            return owner;
        }
        throw StringUtils2.illegalState("LayoutNode should be attached to an owner");
    }
}
