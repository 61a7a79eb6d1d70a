/*
 * Checks an AutoCompleteTextView entry against the adapter's items. isValid finds the first item
 * whose text equals the entered string, reports that item or null to the selection callback, and
 * returns whether an item was found.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownValidator implements AutoCompleteTextView.Validator {

    public final DropdownAdapter adapter;
    public final SelectionListener selectionCallback;

    public DropdownValidator(DropdownAdapter adapter, SelectionListener selectionCallback) {
        this.adapter = adapter;
        this.selectionCallback = selectionCallback;
    }

    @Override
    public final CharSequence fixText(CharSequence cs) {
        // Null becomes an empty string; any other text is returned unchanged.
        return cs == null ? "" : cs;
    }

    @Override
    public final boolean isValid(CharSequence text) {
        // The adapter's current items are read on every call, so changes to the list take effect
        // at the next check.
        List activeItems = this.adapter.items;
        Object matchedItem1 = null;
        Iterator iterator = activeItems.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object item = iterator.next();
            // String.valueOf turns a null text into the string "null", so a null entry matches
            // only an item whose text is exactly that string.
            String value = String.valueOf(text);
            if (Intrinsics.areEqual(((SetHolder) item).text, value)) {
                matchedItem1 = item;
                break;
            }
        }
        // The matching item, or null when nothing matches, is reported as the selection
        this.selectionCallback.invoke(matchedItem1);
        return ((SetHolder) matchedItem1) != null;
    }
}
