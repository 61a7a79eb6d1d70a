package unnamed;

import android.view.View;
import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of ConnectionViewModel.connectionStateData (the tracker's online flag as a success
 * state) on the truck settings screen. Kind 0 lets the start-update button be pressed only while
 * the tracker is online; states other than SUCCESS leave it as it is.
 */
public final class UpdateButtonObserver implements Function1 {
    public final TruckSettingsFragment fragment;
    public final View view;
    public final Button startUpdate;
    public final int kind;

    public UpdateButtonObserver(TruckSettingsFragment fragment, View view, Button startUpdate, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.startUpdate = startUpdate;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        UiState state = (UiState) obj;
        if (state != null && state.status == ResourceStatus.SUCCESS) {
            this.startUpdate.setEnabled(Boolean.TRUE.equals(state.data));
        }
        return Unit.INSTANCE;
    }
}
