package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Truck

/** The truck the event was recorded on: its id, number, organisation and VIN. */
fun EldEvent.toTruck(): Truck {
    val truck = Truck()
    truck.truckId = truckId
    truck.truckNumber = truckNumber
    truck.orgId = orgId
    truck.vin = truckVin
    return truck
}
