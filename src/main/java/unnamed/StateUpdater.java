/*
 * Flow collector and coroutine body for the status screen. emit routes each value by kind into
 * StatusFragmentViewModel. Kinds 0, 1, 5 and 6 write fields of statusState directly. Kinds 2, 3
 * and the default publish a copy of statusModel through setUiState, and kind 4 triggers
 * updateHosLimits. invoke belongs to the bus constructor. Each constructor leaves the other target
 * null, so emit needs the view-model constructor and invoke needs the bus one.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class StateUpdater implements FlowCollector, Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * emit handles 0 through 6 explicitly, and any other value takes the default branch.
     */
    public final int kind;
    public final StatusFragmentViewModel owner;
    /** The main view model's push-token bus (kind 15 only). */
    public final EventBus bus;

    public StateUpdater(StatusFragmentViewModel statusFragmentViewModel, int kind) {
        this.kind = kind;
        this.owner = statusFragmentViewModel;
        this.bus = null;
    }

    /**
     * Kind 15, launched by the main window when it starts and after a driver logs out: the
     * device's push token is registered again for the drivers now signed in.
     */
    public StateUpdater(EventBus bus, Continuation<?> continuation, int kind) {
        // The continuation is not stored.
        this.kind = kind;
        this.owner = null;
        this.bus = bus;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Ignores kind and scope, and hands the current AppSettings.pov to the bus.
        this.bus.saveToken(AppSettings.pov);
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Settings settings = (Settings) value;
                // A null setting or null value leaves isTruckAvailable untouched. Otherwise only
                // "1" gives true, and "0" or any other string gives false.
                if (settings != null && settings.getValue() != null) {
                    StatusFragmentViewModel statusFragmentViewModel = this.owner;
                    statusFragmentViewModel.statusState.isTruckAvailable = Intrinsics.areEqual(settings.getValue(), "1");
                }
                return Unit.INSTANCE;
            case 1:
                // Stored as a new mutable copy of the emitted list (all drivers' events; the tab's
                // eldEvents are its driver's, from update).
                this.owner.statusState.pcAndClearEvents = CollectionsKt.toMutableList((List) value);
                return Unit.INSTANCE;
            case 2:
                StatusFragmentViewModel statusFragmentViewModel2 = this.owner;
                StatusModel statusModel = statusFragmentViewModel2.statusModel;
                // The copy changes the work-hours config and leaves the rest of statusModel as
                // passed through the copy arguments.
                statusFragmentViewModel2.setUiState(StatusModel.copy(statusModel, 0, 0, 0, 0, null, false, false, false, (WorkHoursConfig) value, null, null, false, 516095));
                return Unit.INSTANCE;
            case 3:
                Pair switchArgs = (Pair) value;
                // A null pair is ignored. Otherwise the first element is a ConnectionType and the
                // second a LocationServiceState, both placed into the new model.
                if (switchArgs != null) {
                    StatusFragmentViewModel statusFragmentViewModel3 = this.owner;
                    statusFragmentViewModel3.setUiState(StatusModel.copy(statusFragmentViewModel3.statusModel, 0, 0, 0, 0, null, false, false, false, null, (ConnectionType) switchArgs.getFirst(), (LocationServiceState) switchArgs.getSecond(), false, 475135));
                }
                return Unit.INSTANCE;
            case 4:
                String vehicleId = (String) value;
                this.owner.updateHosLimits(vehicleId);
                return Unit.INSTANCE;
            case 5:
                Boolean firstFrame = (Boolean) value;
                // A null Boolean throws here, so isHaveFirstFrame is never set to null.
                Intrinsics.checkNotNull(firstFrame);
                this.owner.statusState.isHaveFirstFrame = firstFrame;
                return Unit.INSTANCE;
            case 6:
                // Stored as emitted, null included.
                this.owner.statusState.currentPovDriverDutyAndPCYMStatus = (EldEvent) value;
                return Unit.INSTANCE;
            default:
                // Catches every kind outside 0 to 6. The Boolean becomes the last flag of the
                // copied model, and a null value throws at the check below.
                Boolean bool = (Boolean) value;
                StatusFragmentViewModel statusFragmentViewModel5 = this.owner;
                StatusModel statusModel2 = statusFragmentViewModel5.statusModel;
                Intrinsics.checkNotNull(bool);
                statusFragmentViewModel5.setUiState(StatusModel.copy(statusModel2, 0, 0, 0, 0, null, false, false, false, null, null, null, bool, 262143));
                return Unit.INSTANCE;
        }
    }
}
