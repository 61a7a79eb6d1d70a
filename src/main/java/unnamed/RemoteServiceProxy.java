/*
 * Ties RemoteService to AidlProxy, passing binder, interface name and code through unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends AidlProxy implements RemoteService {
    public RemoteServiceProxy(IBinder proxy, String iFace, int code) {
        super(proxy, iFace, code);
    }
}
