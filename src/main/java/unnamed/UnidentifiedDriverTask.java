package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.dialogs.logoutdialog.model.UnidentifiedDriverData;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs after the logout helper switched the session to the driver of the unidentified data (kind
 * 0), in place of the wipe a full logout starts: the previous driver's local tables are cleared,
 * keeping the preferences the switch has just written (driver, truck, login), and the truck's
 * unidentified and malfunction events are stored for the new driver.
 */
public final class UnidentifiedDriverTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseCleaner repository;
    public final UnidentifiedDriverData driverData;
    public final int kind;

    public UnidentifiedDriverTask(DatabaseCleaner repository, UnidentifiedDriverData driverData, Continuation continuation, int kind) {
        super(2, continuation);
        this.repository = repository;
        this.driverData = driverData;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnidentifiedDriverTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UnidentifiedDriverTask(this.repository, this.driverData, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.repository.clearLocalData(true);
        ArrayList<EldEvent> events = new ArrayList<>();
        List unidentified = this.driverData.getUnidentifiedEventList();
        if (unidentified != null) {
            events.addAll(unidentified);
        }
        List malfunctions = this.driverData.getMalfunctionEventList();
        if (malfunctions != null) {
            events.addAll(malfunctions);
        }
        this.repository.database.getSettingsDao().replaceUnidentifiedEvents(new ArrayList<>(), events);
        return Unit.INSTANCE;
    }
}
