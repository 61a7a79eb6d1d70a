/*
 * AidlProxy subclass that only forwards its binder, interface name and int.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends AidlProxy {

    public ServiceBinderProxy(IBinder remote, String interfaceClazz, int defaultImpl) {
        super(remote, interfaceClazz, defaultImpl);
    }
}
