/*
 * Adapter for a dialog's choice list that binds each item's text into android.R.id.text1 and, as
 * each row view is built, marks that list row checked when the shared params flag it.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckedItemArrayAdapter extends ArrayAdapter {
    public final AlertControllerParams mParams;
    public final AlertController$RecycleListView mListView;

    public CheckedItemArrayAdapter(AlertControllerParams params, ContextThemeWrapper context, int resource, CharSequence[] items, AlertController$RecycleListView listView) {
        super(context, resource, android.R.id.text1, items);
        this.mParams = params;
        this.mListView = listView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Rows are only ever checked here, never unchecked; a null checkedItems array leaves every
        // row as it is, and a non-null array must be at least as long as items.
        View view = super.getView(position, convertView, parent);
        boolean[] checkedItems = this.mParams.checkedItems;
        if (checkedItems != null && checkedItems[position]) {
            this.mListView.setItemChecked(position, true);
        }

        return view;
    }
}
