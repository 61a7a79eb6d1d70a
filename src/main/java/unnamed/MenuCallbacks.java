/*
 * Callbacks that receive a MenuBuilder presenter and handle menu item selection.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallbacks {
    void setPresenter(MenuBuilder menuBuilder);

    boolean onMenuItemSelected(MenuBuilder coreMenu, MenuItem item);
}
