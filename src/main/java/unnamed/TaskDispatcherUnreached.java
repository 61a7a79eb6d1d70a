package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * Kind 14 of TaskDispatcher, moved out with its lines unchanged: no caller in the program builds
 * this kind, and it uses classes and members no file here holds (DriverSessionApi,
 * AppSettings.customer). Kept as a repeat, out of the build.
 */
final class TaskDispatcherUnreached implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    TaskDispatcherUnreached(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14: {
                // The user and org ids are read from the customer settings at run time, not when
                // the task is built.
                final SettingsVal.Customer customer = AppSettings.customer;
                ((DriverSessionApi)this.first).loadSession(customer.getUserId(), customer.getOrgId(), (String)null, new SessionCloseObserver((DriverModel)this.second, (ResultCallback)this.third));
                break;
            }
        }
    }
}
