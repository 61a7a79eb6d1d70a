package unnamed;

import androidx.lifecycle.ViewModelProvider;

import eld.jalvomex.activityforms.host.HostActivity;

import kotlin.jvm.functions.Function0;

/**
 * Builds HostActivity's view models on first use, from the activity's own view model store:
 * kind 0 the truck connection, 1 the trip (driver log) view model, 2 the forms view model.
 */
public final class LazyProvider implements Function0<Object> {
    public final HostActivity activity;
    public final int kind;

    public LazyProvider(HostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelProvider provider = new ViewModelProvider(activity);
        switch (kind) {
            case 0:
                return provider.get(ConnectionViewModel.class);
            case 1:
                return provider.get(DriverLogViewModel2.class);
            default:
                return provider.get(FormsViewModel.class);
        }
    }
}
