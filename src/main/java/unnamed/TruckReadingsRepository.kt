package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The connected truck's readings that the event form follows (EldLogCoroutine kinds 2-7, 10 and
 * 11). The app keeps what the box reports on the connected truck (the tracker observer writes each
 * frame's odometer and engine hours to JSON_CONNECTED_TRUCK; the Application's listener sets
 * AppSettings.truck and signals truckSignal) and the box's malfunction and diagnostic events in
 * eld_event; each truck change is published here: the odometer (miles) and engine hours, the same
 * in the driver's unit (whole kilometres under the Canadian logic, hours to one decimal), whether
 * the box reports (OBD state), whether the odometer's offset leaves it below zero, and the truck's latest
 * missing-data diagnostic ("3") and engine synchronization malfunction ("E").
 */
class TruckReadingsRepository(private val eventDao: EldEventDao, scope: CoroutineScope) {
    @JvmField val odometerLeftWarehouse = MutableStateFlow<BigDecimal?>(null)
    @JvmField val odometerMeasurementDefault = MutableStateFlow<Int?>(null)
    @JvmField val engineHoursLeftWarehouse = MutableStateFlow<BigDecimal?>(null)
    @JvmField val engineHoursMeasurementDefault = MutableStateFlow<BigDecimal?>(null)
    @JvmField val obdState = MutableStateFlow(false)
    @JvmField val odometerTampered = MutableStateFlow(false)
    @JvmField val odometerMalfunction = MutableStateFlow<EldEvent?>(null)
    @JvmField val engineMalfunction = MutableStateFlow<EldEvent?>(null)

    init {
        scope.launch(Dispatchers.IO) {
            AppSettings.truckSignal.onStart { AppSettings.truck?.let { emit(it) } }.collect { publish(it) }
        }
    }

    private fun publish(truck: SettingsVal.Truck) {
        val reports = !truck.isEmpty() && truck.hasLatestOdometer()
        odometerLeftWarehouse.value = if (reports) truck.latestOdometerDecimal else null
        odometerMeasurementDefault.value =
            if (reports) truck.getLatestOdometerText(AppSettings.options?.isCanadaNewLogic() == true).toInt() else null
        engineHoursLeftWarehouse.value = if (reports) truck.engineHoursDecimal else null
        engineHoursMeasurementDefault.value = if (reports) truck.engineHoursRounded else null
        obdState.value = reports && truck.hasLatestEngineHours()
        odometerTampered.value = reports && truck.hasOdometerOffset() &&
            truck.needsOdometerOffsetUpdate(AppSettings.driver?.preferredDistanceUnit, truck.latestOdometerDecimal)
        odometerMalfunction.value = if (truck.isEmpty()) null else eventDao.findEventByCode(truck.truckId, "3")
        engineMalfunction.value = if (truck.isEmpty()) null else eventDao.findEventByCode(truck.truckId, "E")
    }
}
