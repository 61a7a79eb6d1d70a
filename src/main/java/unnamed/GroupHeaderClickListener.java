package unnamed;

import android.view.View;

import java.util.List;

/**
 * A tap on a group header of the connect-truck list opens the group when it is closed and closes
 * it when it is open. The expanded groups are kept in the presenter's expanded-groups flow (flowC),
 * which the screen applies to the list.
 */
public final class GroupHeaderClickListener implements View.OnClickListener {
    /** The indices of the expanded groups when the header was bound. */
    public final List<Integer> expandedIndices;
    public final int groupIndex;
    public final ConnectTruckFragment fragment;
    public final DeviceGroup group;

    public GroupHeaderClickListener(List expandedIndices, int groupIndex, ConnectTruckFragment fragment, DeviceGroup group) {
        this.expandedIndices = expandedIndices;
        this.groupIndex = groupIndex;
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        boolean[] current = fragment.getState().expandedStates;
        boolean[] flags = java.util.Arrays.copyOf(current, Math.max(current.length, groupIndex + 1));
        boolean expanded = expandedIndices != null ? expandedIndices.contains(groupIndex) : flags[groupIndex];
        flags[groupIndex] = !expanded;
        group.expanded = !expanded;
        fragment.getViewModel().getFlowC().setValue((UiState) UiState.successWith(flags));
    }
}
