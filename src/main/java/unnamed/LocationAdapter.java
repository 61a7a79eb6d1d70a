package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;

/**
 * Dropdown adapter of the state field: shows filteredItems, which its filter fills from allItems
 * as the user types.
 */
public final class LocationAdapter extends ArrayAdapter<String> {
    public Filter filter;
    public ArrayList allItems;
    public ArrayList filteredItems;

    public LocationAdapter(Context context, int resource, ArrayList items) {
        super(context, resource, items);
        this.allItems = new ArrayList(items);
        this.filteredItems = new ArrayList(items);
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public String getItem(int position) {
        return (String) filteredItems.get(position);
    }

    @Override
    public Filter getFilter() {
        return filter != null ? filter : super.getFilter();
    }
}
