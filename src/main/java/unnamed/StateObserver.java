package unnamed;

import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.host.HostScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * HostActivity's observers of its view models' live data; kind says which one. Kind 0 gets the
 * forms view model's requested screen, a "screen-*" name with its arguments, and shows that
 * screen's fragment.
 */
public final class StateObserver implements Function1, Observer {
    public final HostActivity host;
    public final int kind;

    public StateObserver(HostActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** Observed directly (not through an ObserverAdapter), each value goes to invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Pair request = (Pair) value;
                // A cleared request (null) shows nothing; a name with no fragment leaves the
                // current screen in place.
                if (request != null) {
                    HostScreens.show(this.host, (String) request.first, (Bundle) request.second);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The drivers' events, which the host's reminder and deferral checks read.
                java.util.List events = (java.util.List) value;
                this.host.allDriverEvents.clear();
                if (events != null) {
                    this.host.allDriverEvents.addAll(events);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The trip view model asks the host to close (TaskRunner kind 0).
                UiState state = (UiState) value;
                if (state != null && "_AWAIT_CLOSE_ACTIVITY".equals(state.data)) {
                    this.host.finish();
                }
                return Unit.INSTANCE;
            }
            default:
                // Kind 1 observes the trip view model's dataLiveData, which nothing posts to yet.
                throw new IllegalArgumentException("StateObserver kind " + this.kind);
        }
    }
}
