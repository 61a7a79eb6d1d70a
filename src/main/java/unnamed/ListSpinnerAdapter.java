package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter over a list of choices (countries, states, time zones) shown by their text. The
 * list can be replaced when the form's choices change.
 */
public final class ListSpinnerAdapter extends ArrayAdapter<Object> {

    public ListSpinnerAdapter(Context context, List items) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        addAll(items);
    }

    /** Replaces the shown choices; a null list leaves the spinner empty. */
    public final void setItems(List items) {
        setNotifyOnChange(false);
        clear();
        if (items != null) {
            addAll(items);
        }
        notifyDataSetChanged();
    }
}
