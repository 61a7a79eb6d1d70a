/*
 * Base list adapter holding a listener and a mutable item list, whose item count is always the
 * list's current size.
 */
package unnamed;

import androidx.recyclerview.widget.c;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter extends c {
    public ResultListener2 listener;
    public List items;

    public ItemListAdapter() {
		this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
