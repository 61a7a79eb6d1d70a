/*
 * Loads stored records for one driver and pushes them as lists into the flows held by
 * EventSources. Each store is optional, and a null store is skipped, so its flows receive nothing.
 * The emits happen in code order, with the event lists first.
 */
package unnamed

class DriverEventDispatcher(
    private val source: EventSources,
    private val driverId: Long
) {

    suspend fun run() {
        source.eventDao?.let { dao ->
            val eldEvents = dao.getAllStatusEventsAllDriversWithCanada()
            val logsCopy = eldEvents.toMutableList()

            // This list is not filtered by driver, so it and the type-5 list below hold every
            // driver's rows.
            val loggedEvents = logsCopy.filter { it.eventType in arrayOf(5, 1, 3) }
            // events where this driver is the driver or the co-driver
            val userEvents = logsCopy.filter { it.driverId == driverId || it.coDriverId == driverId }
                .toMutableList()

            // The engine, duty-status and yard-move lists keep only rows where this driver is the
            // main driver.
            source.engineEvents.emit(userEvents.filter { it.isSpecialEventType22 && it.driverId == driverId })
            source.dutyStatusEvents.emit(userEvents.filter { it.eventType in arrayOf(23, 20) && it.driverId == driverId })
            // This list also keeps rows where this driver is only the co-driver.
            source.drivingEvents.emit(userEvents.filter { it.eventType in arrayOf(1, 6, 5, 3) })
            source.typeFiveEvents.emit(loggedEvents.filter { it.eventType == 5 })
            source.loggedEvents.emit(loggedEvents)

            source.yardMoveEvents.emit(userEvents.filter { it.eventType == 21 && it.driverId == driverId })
        }
        source.iftaRepository?.let { dao ->
            source.iftaEvents.emit(dao.getByDriverid(driverId))
        }
        source.truckDao?.let { dao ->
            source.truckEvents.emit(dao.getAllTrucks())
        }
        source.inspectionRepository?.let { dao ->
            source.inspectionEvents.emit(dao.getByDriverid(driverId))
        }
        source.borderCrossingRepository?.let { dao ->
            source.borderEvents.emit(dao.getByDriverId(driverId))
        }
    }
}
