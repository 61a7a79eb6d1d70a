package unnamed;

import android.widget.ExpandableListView.OnGroupExpandListener;

public final class GroupExpansionListener implements OnGroupExpandListener, OnGroupCollapseListener {
    public final ConnectTruckFragment fragment;

    public GroupExpansionListener(ConnectTruckFragment connectTruckFragment) {
        this.fragment = connectTruckFragment;
    }

    @Override
    public void onGroupCollapse(int i) {
        // i must be a valid index into expandedStates, which records each group's open state.
        fragment.getState().expandedStates[i] = false;
    }

    @Override
    public void onGroupExpand(int i) {
        fragment.getState().expandedStates[i] = true;
    }
}
