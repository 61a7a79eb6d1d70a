/*
 * Holds one Android Handler, fixed at construction and read through a public field.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {

    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
