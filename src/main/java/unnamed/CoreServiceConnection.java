/*
 * Binds an activity to CoreService and hands the service object to its owner. onServiceConnected
 * moves state to 1, takes the service from the CallbackHandler binder, stores it on the owner and
 * notifies it with true. disconnect acts only in state 1: it notifies the owner with false,
 * unbinds and returns state to 2. A system-side disconnect also resets state to 2, and it clears
 * the owner's reference only when the lost component is CoreService.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.os.IBinder;

import eld.jalvomex.services.CoreService;

public final class CoreServiceConnection extends ContextWrapper implements ServiceConnection {
    public final Class serviceClass;
    public int state;
    public final BaseDialogActivity owner;
    public boolean connected;

    public CoreServiceConnection(BaseDialogActivity baseDialogActivity, Context context) {
        super(context);
        this.owner = baseDialogActivity;
        this.connected = true;
        // State 2 means not bound, so disconnect does nothing until a connection sets state 1.
        this.state = 2;
        this.serviceClass = CoreService.class;
    }

    public final void onConnected(ComponentName componentName, IBinder iBinder) {
        this.connected = true;
        this.state = 1;
    }

    public final void disconnect() {
        this.connected = true;
        switch (this.state) {
            case 0:
                throw null;
            case 1:
                BaseDialogActivity baseDialogActivity = this.owner;
                // The owner is told with its current service and false before the unbind happens.
                baseDialogActivity.onServiceConnected(baseDialogActivity.coreService, false);
                unbindService(this);
                this.state = 2;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        onConnected(componentName, iBinder);
        // The binder must be a CallbackHandler, or the cast throws.
        CoreService coreService = ((CallbackHandler) iBinder).service;
        BaseDialogActivity baseDialogActivity = this.owner;
        baseDialogActivity.coreService = coreService;
        baseDialogActivity.onServiceConnected(coreService, true);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.state = 2;
        if (componentName.getClassName().equals(CoreService.class.getName())) {
            this.owner.coreService = null;
        }
    }
}
