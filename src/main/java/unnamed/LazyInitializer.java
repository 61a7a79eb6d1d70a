package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The lazy values of EventFormViewModel; kind picks which: 0 the driver's calendar, 1 the edited
 * event model, 2 the one-shot navigation target, 3 the visible form steps, 4 the trailer prompt,
 * 5 the form warning, 6 the help prompt. Built with a ConnectTruckFragment, the screen's: 1 its
 * list state, 2 the sticky group header shown above its list.
 */
public final class LazyInitializer implements Function0 {
    public final EventFormViewModel owner;
    public final int kind;
    public final ConnectTruckFragment fragment;

    public LazyInitializer(EventFormViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.fragment = null;
    }

    public LazyInitializer(ConnectTruckFragment fragment, int kind) {
        this.owner = null;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (fragment != null) {
            if (kind == 1) {
                return new TruckLinkState(fragment);
            }
            TruckConnectListViewHeaderBinding header = androidx.databinding.DataBindingUtil.inflate(fragment.getLayoutInflater(),
                    com.jalvomex.eld.R.layout.truck_connect_list_view_header, null, false);
            return new DeviceGroupViewHolder(header, null);
        }
        switch (kind) {
            case 0:
                return new CalendarHelper(owner.getDriver());
            case 2:
            case 4:
            case 6:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 5:
                // The form starts without a warning (the form's collector reads NONE as nothing to show).
                return StateFlowKt.MutableStateFlow(ValidationWarning.NONE);
            default:
                return StateFlowKt.MutableStateFlow(null);
        }
    }
}
