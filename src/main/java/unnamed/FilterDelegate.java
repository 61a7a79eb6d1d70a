package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Filter of a LocationAdapter: the items of allItems that start with the typed text (case
 * ignored) become the adapter's filteredItems. kind tells which list it filters (2: the state and
 * province codes of the location input).
 */
public final class FilterDelegate extends Filter {
    public final LocationAdapter adapter;
    public final int kind;

    public FilterDelegate(LocationAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList<Object> matches = new ArrayList<>();
        String prefix = constraint == null ? "" : constraint.toString().trim().toUpperCase(Locale.US);
        for (Object item : adapter.allItems) {
            if (String.valueOf(item).toUpperCase(Locale.US).startsWith(prefix)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredItems = results.values != null ? (ArrayList) results.values : new ArrayList();
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
