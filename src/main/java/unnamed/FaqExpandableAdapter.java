/*
 * Builds the FAQ list's expandable rows from two collections. The titles list gives the groups in
 * order. Each group's single child is the string the answers map holds under that title. Counts,
 * items and views are worked out on demand from these collections, and views reuse convertView
 * when one is given, otherwise inflating the platform's stock one-line layouts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import eld.jalvomex.activityforms.faq.FaqActivity;

import java.util.List;
import java.util.Map;

/**
 * The FAQ list: each group is a numbered question and holds one child, its answer, looked up in
 * the map by the question's text.
 */
public final class FaqExpandableAdapter extends BaseExpandableListAdapter {
    public final FaqActivity activity;
    public final List<String> titles;
    public final Map<String, String> answers;
    public final LayoutInflater inflater;

    public FaqExpandableAdapter(FaqActivity activity, List<String> titles, Map<String, String> answers, FaqActivity owner) {
        // A non-null owner argument is stored instead of activity, but the inflater is still built
        // from the activity argument.
        this.activity = owner != null ? owner : activity;
        this.titles = titles;
        this.answers = answers;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A title with no entry in answers gets zero children, so its group has nothing to expand;
        // a title that has an answer gets exactly one.
        return answers.containsKey(titles.get(groupPosition)) ? 1 : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because a group holds at most one child.
        return answers.get(titles.get(groupPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: group 3 gets id 3, and every answer gets child id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText((String) getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        TextView answer = view.findViewById(android.R.id.text1);
        // The stock item layout is a single line, so wrapping is turned on here to show long
        // answers in full.
        answer.setSingleLine(false);
        answer.setText((String) getChild(groupPosition, childPosition));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answer rows only show text, so they cannot be selected.
        return false;
    }
}
