package unnamed;

import java.util.ArrayList;

/**
 * Children sit in a fixed array; only the first childCount slots hold live nodes.
 */
public abstract class CompositeTreeNode extends TreeNode2 {
    public TreeNode2[] children = new TreeNode2[4];
    public int childCount = 0;

    // Vòng lặp duyệt cây đơn giản (không dùng queue/stack)
    public final void collectDescendants(int fromIndex, NodeGroup collector, ArrayList results) {
        // Lưu các node con trực tiếp vào danh sách kết quả
        for (int i = 0; i < this.childCount; i++) {
            TreeNode2 child = this.children[i];
            ArrayList<TreeNode2> childList = collector.nodes;

            // Chỉ thêm nếu chưa tồn tại trong danh sách
            if (!childList.contains(child)) {
                childList.add(child);
            }
        }

        // Duyệt đệ quy các node con
        for (int i = 0; i < this.childCount; i++) {
            TreeNode2 childNode = this.children[i];
            CharIterators.collectDescendants(childNode, fromIndex, results, collector);
        }
    }

    public void reset() {

    }
}
