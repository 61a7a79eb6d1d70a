/*
 * Forwards key-down and key-up events to optional handlers, wrapping each event in a
 * KeyEventHolder and returning the handler's Boolean as the handled flag.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventFragment extends BaseNode implements KeyEventCallback {
    public EventHandler keyDownListener;
    public EventHandler keyUpListener;

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        EventHandler listener = this.keyUpListener;
        if (listener != null) {
            return ((Boolean) listener.invoke(new KeyEventHolder(event))).booleanValue();
        }
        // With no handler set, the event is reported as not handled.
        return false;
    }

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        EventHandler listener = this.keyDownListener;
        if (listener != null) {
            return ((Boolean) listener.invoke(new KeyEventHolder(event))).booleanValue();
        }
        return false;
    }
}
