/*
 * Binder proxy passing its binder, string and int straight to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class IpcSessionProxy extends BinderProxyBase {

    public IpcSessionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
