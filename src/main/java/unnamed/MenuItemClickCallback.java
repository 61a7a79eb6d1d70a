/*
 * Single-method callback that takes a clicked MenuItem and returns a boolean.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemClickCallback {
    boolean onMenuItemClick(MenuItem menuItem);
}
