/*
 * Binder proxy that passes its binder, string and int straight to AidlProxy and adds no behaviour
 * of its own.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyBinder extends AidlProxy implements ProxyInterface {
    public ProxyBinder(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
