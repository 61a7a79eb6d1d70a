/*
 * A concrete AidlProxy that passes its binder, string and int to the parent constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends AidlProxy {
    public RemoteBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
