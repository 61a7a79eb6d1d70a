/*
 * Callback with a single method that fills a given Android Menu.
 */
package unnamed;

import android.view.Menu;

public interface MenuCreator {
    void populateMenu(Menu menu);
}
