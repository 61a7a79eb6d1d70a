/*
 * Row view holder for a selectable list item. It keeps the adapter and looks up the checkbox,
 * name, price, count bar, plus-one and minus-one buttons and count text once, so binding can reuse
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

public final class SelectableItemHolder extends RecyclerView.ViewHolder {

    public final DocumentListAdapter adapter;

    public final CheckBox checkBox;

    public final TextView nameView;

    public final TextView priceView;

    public final View countSelectionBar;

    public final ImageButton plusOneButton;

    public final TextView countView;

    public final ImageButton minusOneButton;

    /**
     * findViewById returns null for an id that is not in the row layout, and each cast assumes the
     * id names a view of that type.
     */
    public SelectableItemHolder(DocumentListAdapter documentListAdapter, View view) {
        super(view);
        this.adapter = documentListAdapter;

        this.checkBox = (CheckBox) view.findViewById(R.id.check);

        this.nameView = (TextView) view.findViewById(R.id.name);

        this.priceView = (TextView) view.findViewById(R.id.price);

        this.countSelectionBar = view.findViewById(R.id.count_selection_bar);

        this.plusOneButton = (ImageButton) view.findViewById(R.id.plus_one);

        this.countView = (TextView) view.findViewById(R.id.count);

        this.minusOneButton = (ImageButton) view.findViewById(R.id.minus_one);
    }
}
