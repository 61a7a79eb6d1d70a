/*
 * Stores a left and top pair with a kind that picks its string form. captureBounds fills the pair
 * from a RecyclerView item, getPoint returns it as a GridPoint, and matchesPosition tests it
 * through FlowKt2.combine.
 */
package unnamed;

import android.view.View;

public final class ItemPosition implements PositionMatcher {
    /**
     * EMPTY has kind 0, so it prints in the position-and-length form.
     */
    public static final ItemPosition EMPTY = new ItemPosition(0, 0, 0);
    public final int kind;
    public int left;
    public int top;

    public ItemPosition(int kind) {
        this.kind = kind;
    }

    public ItemPosition(int left, int top, int kind) {
        this.kind = kind;
        this.left = left;
        this.top = top;
    }

    /**
     * Starts at kind 1 with left -1, and toString uses the default Object form for kind 1.
     */
    public ItemPosition() {
        this.kind = 1;
        this.left = -1;
        this.top = 0;
    }

    /**
     * Reads the item view's current layout edges, so the values mean something only after the view
     * has been laid out.
     */
    public void captureBounds(androidx.recyclerview.widget.RecyclerView.ViewHolder svgInfoHolder) {
        View itemView = svgInfoHolder.itemView;
        this.left = itemView.getLeft();
        this.top = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();
    }

    public GridPoint getPoint() {
        return new GridPoint(this.left, this.top);
    }

    @Override
    public boolean matchesPosition(int i) {
        int left = this.left;
        // True when combining i with left yields top.
        return FlowKt2.combine(i, left) == this.top;
    }

    @Override
    public String toString() {
        // Kind 0 prints "ItemPosition[position = 4, length = 2]" for left 4 and top 2; kind 3
        // starts with "<4 " and passes top and '>' to StringUtils.closeWith; other kinds use
        // Object.toString.
        switch (this.kind) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append(ItemPosition.class.getSimpleName());
                sb.append("[position = ");
                sb.append(this.left);
                sb.append(", length = ");
                sb.append(this.top);
                sb.append("]");
                return sb.toString();
            }
            case 3: {
                StringBuilder sb = new StringBuilder();
                sb.append("<");
                sb.append(this.left);
                sb.append(' ');
                return StringUtils.closeWith(sb, this.top, '>');
            }
            default:
                return super.toString();
        }
    }

}
