/*
 * Base for applying float or int properties to a view; attaching is a no-op by default.
 */
package unnamed;

import android.view.View;

public abstract class ViewPropertyHandler {
    public void onAttach(View view) {
    }

    public abstract void setFloatProperty(View view, float value);

    public abstract void setIntProperty(View view, int value);

}
