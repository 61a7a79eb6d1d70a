package unnamed;

import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain base of a two-level list (LoadBoardAdapter): each group is a header row, followed by its
 * child rows while the group is open. The subclass gives the counts, ids, holders and binding;
 * listAdapter is the RecyclerView adapter that lays the rows out in that order.
 */
public abstract class ExpandableGroupAdapter {
    public final Rows listAdapter = new Rows();
    private final SparseBooleanArray openGroups = new SparseBooleanArray();

    public abstract int getGroupCount();

    public abstract int getGroupSize(int groupPosition);

    public abstract long getGroupId(int groupPosition);

    /** The child rows of all groups, open or not. */
    public abstract int getItemCount();

    public abstract long getStableId(int position);

    public abstract boolean hasChildren(RecyclerView.ViewHolder holder, int groupPosition);

    public abstract RecyclerView.ViewHolder createGroupViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder createChildViewHolder(ViewGroup parent);

    public abstract void bindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition);

    public abstract void bindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition);

    public final void setHasStableIds(boolean hasStableIds) {
        listAdapter.setHasStableIds(hasStableIds);
    }

    public final void setGroupExpanded(int groupPosition, boolean expanded) {
        openGroups.put(groupPosition, expanded);
        listAdapter.notifyDataSetChanged();
    }

    public final void notifyDataSetChanged() {
        listAdapter.notifyDataSetChanged();
    }

    /** The group of a list row (a header or one of its children); -1 outside the list. */
    public final int groupAt(int position) {
        return locate(position)[0];
    }

    /** {group, child}: child is -1 for the group's header row. */
    private int[] locate(int position) {
        int row = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            if (row == position) {
                return new int[]{group, -1};
            }
            row++;
            int size = openGroups.get(group) ? getGroupSize(group) : 0;
            if (position < row + size) {
                return new int[]{group, position - row};
            }
            row += size;
        }
        return new int[]{-1, -1};
    }

    /** The rows as RecyclerView shows them: view type 0 is a group header, 1 a child. */
    public final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            int rows = 0;
            for (int group = 0; group < getGroupCount(); group++) {
                rows += 1 + (openGroups.get(group) ? getGroupSize(group) : 0);
            }
            return rows;
        }

        @Override
        public int getItemViewType(int position) {
            return locate(position)[1] < 0 ? 0 : 1;
        }

        @Override
        public long getItemId(int position) {
            return getStableId(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == 0 ? createGroupViewHolder(parent) : createChildViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int[] place = locate(position);
            if (place[1] < 0) {
                bindGroupViewHolder(holder, place[0]);
            } else {
                bindChildViewHolder(holder, place[0], place[1]);
            }
        }
    }
}
