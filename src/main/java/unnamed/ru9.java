package unnamed;

import android.view.MenuItem;

/**
 * Callback for a menu item click. Returns true when the click was handled.
 */
public interface ru9 {
    boolean onMenuItemClick(MenuItem menuItem);
}
