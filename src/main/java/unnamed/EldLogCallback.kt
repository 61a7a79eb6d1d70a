package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Truck
import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

/**
 * The event form's collectors, launched by EldLogCoroutine, one per kind: 7 keeps the org's trucks
 * (case 9) on the form, which picks the entry's truck from them; 10 keeps the truck's latest
 * positioning malfunction event (case 12) as the form's previous event, which makes buildEvent
 * write "E" coordinates while that malfunction is logged on the same truck. Kinds 0-5, 8 and 9
 * keep the connected truck's readings (TruckReadingsRepository, cases 2-7, 10 and 11) on the form,
 * whose new entries at the present take them (EventFormModel.buildEvent); kind 1 is the odometer in
 * the driver's unit, the form state's odometer. Kind 6 (case 8: the co-driver's latest duty event,
 * DataTransferRepository.getEldEvents) does nothing: the form holds no member that takes it.
 */
internal class EldLogCallback(val owner: EventFormViewModel, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> owner.currentModel.odometerReading = value as BigDecimal?
            1 -> owner.currentModel.state.odometer = value as Int?
            2 -> owner.currentModel.engineHoursReading = value as BigDecimal?
            3 -> owner.currentModel.engineHoursShown = value as BigDecimal?
            4 -> owner.currentModel.obdConnected = value as Boolean
            5 -> owner.currentModel.odometerTampered = value as Boolean
            8 -> owner.currentModel.odometerMalfunction = value as EldEvent?
            9 -> owner.currentModel.engineMalfunction = value as EldEvent?
            7 -> owner.currentModel.trucks = (value as List<Truck>?) ?: emptyList()
            10 -> owner.currentModel.previousEvent = value as EldEvent?
        }
    }
}
