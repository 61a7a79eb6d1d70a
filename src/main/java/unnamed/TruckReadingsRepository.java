package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stand-in for the tracker device's live readings that the event form follows (EldLogCoroutine
 * kinds 2-7, 10 and 11). The device is not rebuilt here: nothing emits into these flows, so the
 * form keeps the values it loads from the database.
 */
public final class TruckReadingsRepository {
    public final MutableSharedFlow odometerLeftWarehouse = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final MutableSharedFlow odometerMeasurementDefault = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final MutableSharedFlow engineHoursLeftWarehouse = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final MutableSharedFlow engineHoursMeasurementDefault = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final MutableSharedFlow obdState = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final MutableSharedFlow odometerTampered = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final MutableSharedFlow odometerMalfunction = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final MutableSharedFlow engineMalfunction = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
