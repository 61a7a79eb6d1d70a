/*
 * Binder interface through which a service delivers single events and reset notices.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onEvent(ServiceEvent event);

    void onReset();
}
