/*
 * Abstract access to three InputMethodManager values: the input connection, the served view, and
 * whether input is active.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodAccessor {
    public abstract Object getInputConnection(InputMethodManager inputMethodManager);

    public abstract View getServedView(InputMethodManager inputMethodManager);

    public abstract boolean isActive(InputMethodManager inputMethodManager);
}
