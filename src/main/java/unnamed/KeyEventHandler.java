/*
 * A renderer that also receives key-down and key-up events, and each handler returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends BaseRenderer {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
