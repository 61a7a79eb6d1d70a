package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Truck

import kotlinx.coroutines.flow.FlowCollector

/**
 * The event form's collectors, launched by EldLogCoroutine, one per kind: 7 keeps the org's trucks
 * (case 9) on the form, which picks the entry's truck from them; 10 keeps the truck's latest
 * positioning malfunction event (case 12) as the form's previous event, which makes buildEvent
 * write "E" coordinates while that malfunction is logged on the same truck. Kinds 0-6, 8 and 9
 * (the odometer/engine-hours flows of cases 2-7, 10 and 11, and the co-driver's latest duty event
 * of case 8) are not written: nothing in the program shows what the form does with those values.
 */
internal class EldLogCallback(val owner: EventFormViewModel, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> owner.currentModel.trucks = (value as List<Truck>?) ?: emptyList()
            10 -> owner.currentModel.previousEvent = value as EldEvent?
        }
    }
}
