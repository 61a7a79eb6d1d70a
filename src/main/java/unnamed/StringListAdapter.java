/*
 * ArrayAdapter over a list of strings, built with the given layout resource and text view id 0,
 * that checks positions itself instead of trusting the caller.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class StringListAdapter extends ArrayAdapter<String> {

    public final List<String> items;


    public StringListAdapter(int res, Context context, List<String> items) {
        super(context, res, 0, items);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public String getItem(int position) {
        // Out-of-range positions yield null rather than an exception.
        if (position >= 0 && position <= items.size() - 1) {
            return items.get(position);
        }
        return null;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Out-of-range positions draw the first row, e.g. position 5 with three items renders item
        // 0.
        if (position < 0 || position > items.size() - 1) {
            position = 0;
        }
        return super.getView(position, convertView, parent);
    }

}
