/*
 * Tree node holding an int array of values and a list of child NodeGroups added through addChild.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeGroup {
    public final int[] children;
    public final ArrayList<NodeGroup> mData;

    public NodeGroup(int... iArr) {
        this.children = iArr;
        this.mData = new ArrayList<>();
    }

    public final void addChild(NodeGroup nodeGroup) {
        this.mData.add(nodeGroup);
    }
}
