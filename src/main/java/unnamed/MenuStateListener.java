package unnamed;

import android.view.MenuItem;

/**
 * Handles a tapped item of a screen's options menu; MenuHandler (kind 0) forwards item selection
 * to the one a screen's MenuProviderConfig holds. True when the item was handled.
 */
public interface MenuStateListener {
    boolean onMenuItemSelected(MenuItem item);
}
