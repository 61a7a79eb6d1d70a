package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * SettingsViewModel's coroutines, written from its launches, by kind: 8 publishes the model that
 * setModel set; 0 reads the drivers from the settings (loadDriverSettings) and then each one's last
 * duty status event from the database (shown on the driver's and the co-driver's card; the driver's
 * is the last event the switch checks). The kinds 1 to 7 that the view model also launches have
 * no body; they end at once.
 */
public final class SettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel owner;
    public final int kind;

    public SettingsCoroutine(SettingsViewModel owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SettingsCoroutine(this.owner, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 8:
                this.owner.mutableModelFlow.setValue(this.owner.model);
                break;
            case 0: {
                this.owner.loadDriverSettings();
                EldEventDao dao = EldRoomDatabase.getInstance().getSettingsDao();
                DriverSettingsState state = this.owner.model;
                EldEvent driverEvent = state.driver.isEmpty() ? null : dao.findLastDriverDutyEvent(state.driver.getDriverId());
                EldEvent coDriverEvent = state.coDriver.isEmpty() ? null : dao.findLastDriverDutyEvent(state.coDriver.getDriverId());
                this.owner.setModel(DriverSettingsState.copy(this.owner.model, null, null, false, false, false, false, false, false, false, false,
                        driverEvent, driverEvent, coDriverEvent, coDriverEvent, 0, false, 0, false, false, driverEvent, null, 3654655));
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
