/*
 * Handler bound to the given Looper; each constructor passes the looper, and the callback if there
 * is one, to Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper, int i) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    public MainLooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
