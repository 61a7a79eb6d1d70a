package unnamed;

import android.content.Context;

/** The recap table of the rules screen: the figures of a TimeListModel, one row each. */
public final class RecapTableAdapter extends DutyTableAdapter {
    public RecapTableAdapter(Context context) {
        super(context);
    }

    public final void setModel(TimeListModel model) {
        setRows(model.items);
    }
}
