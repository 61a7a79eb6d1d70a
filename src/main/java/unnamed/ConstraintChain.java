/*
 * Holds the state of one chain of TreeNode2 widgets: its members, boundary nodes, flags, counters
 * and weight. The head widget, style and wrap setting are fixed when the chain is created.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintChain {
    public ArrayList<TreeNode2> chainItems;
    public TreeNode2 right, bottom, top, left, end, start;
    public final TreeNode2 widget;
    public boolean isResolved, isVisible, isHorizontal, hasBaseline;
    public int packedCount, chainCount;
    public final int chainStyle;
    public final boolean wrapEnabled;
    public float weight = 0;

    public ConstraintChain(TreeNode2 widget, int chain_style, boolean wrap_chain) {
        this.widget = widget;
        chainStyle = chain_style;
        wrapEnabled = wrap_chain;
    }
}
