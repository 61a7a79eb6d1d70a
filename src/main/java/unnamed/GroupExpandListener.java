package unnamed;

import android.widget.ExpandableListView;

import eld.jalvomex.activityforms.faq.FaqActivity;

/**
 * Keeps one FAQ answer open: expanding a group closes the one expanded before it, and the
 * expanded group is remembered in the activity's previousItem.
 */
public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final FaqActivity activity;

    public GroupExpandListener(FaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        int previous = activity.previousItem;
        if (previous != -1 && previous != groupPosition && activity.faqList != null) {
            activity.faqList.collapseGroup(previous);
        }
        activity.previousItem = groupPosition;
    }
}
