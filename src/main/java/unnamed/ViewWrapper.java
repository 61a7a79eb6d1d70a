/*
 * Abstract factory that wraps one view or an array of views, with a count, into a BaseViewHolder;
 * getItems returns an empty list unless overridden.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ViewWrapper {

    public abstract BaseViewHolder wrapView(View view, int count);

    public abstract BaseViewHolder wrapViews(View[] views, int count);

    public List getItems() {
        return Collections.EMPTY_LIST;
    }
}
