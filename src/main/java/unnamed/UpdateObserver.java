package unnamed;

import com.jalvomex.eld.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The connect-truck screen's observers of its presenter's live data, by kind:
 * 0 the connect step's event updates: while an event is being saved the loading dialog shows,
 *   and it goes once the save ends;
 * 1 the step sequence: AWAIT_RESTORE_EXPANDED_ON_PRESS_BACK (back pressed in link mode) opens
 *   the groups again as the screen's state keeps them, once the groups are shown again.
 */
public final class UpdateObserver implements Function1 {
    public final ConnectTruckFragment fragment;
    public final int kind;

    public UpdateObserver(ConnectTruckFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        UiState state = (UiState) value;
        if (state == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                if (state.status == ResourceStatus.LOADING) {
                    fragment.showProgressDialog(false, false, fragment.getChildFragmentManager(), fragment.getString(R.string.loading));
                } else {
                    fragment.dismissDialog(fragment.getChildFragmentManager(), "DialogProgress");
                }
                break;
            default:
                if (state.status == ResourceStatus.SUCCESS && "AWAIT_RESTORE_EXPANDED_ON_PRESS_BACK".equals(state.data)) {
                    boolean[] flags = fragment.getState().expandedStates.clone();
                    fragment.getViewModel().getFlowC().setValue((UiState) UiState.successWith(flags));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
