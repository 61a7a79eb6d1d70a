/*
 * Extension functions on EventHolder2 fill the held EldEvent from an OBD reading: plain
 * coordinates, the distance travelled since those coordinates were taken, and, behind a feature
 * flag, exact coordinates. applyReading turns empty coordinate strings into null and does nothing
 * for a null reading. applyReadingCoordinates takes the pair from coordinates() as given. Both
 * share one odometer step, which refreshes settingsData from settingsLoader and writes the
 * difference from the truck's odometer at coordinate time to secondary. insertAll hands a list to
 * DbRunner as DaoTask kind 1 on the holder database.
 */
package unnamed

import eld.jalvomex.database.EldRoomDatabase_Impl
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Truck
import java.math.BigDecimal
import java.math.RoundingMode

// Moved out of EventHolder2.kt with their lines unchanged (made extension functions): insertAll,
// applyReading and applyReadingCoordinates. No caller in the program runs them, and they use
// members no class here holds (DbRunner/DaoTask of the messenger DAO, an OBD data log ObdData with
// its exact coordinates and FeatureFlags). Kept as a repeat, out of the build.

fun EventHolder2.insertAll(arrayList: java.util.ArrayList<*>) {
    // Runs DaoTask kind 1, built from this holder and the list, through DbRunner on the holder
    // cast to the Room database implementation.
    DbRunner.perform(holder as EldRoomDatabase_Impl, false, true, DaoTask(this, arrayList, 1))
}

fun EventHolder2.applyReading(obdDataLog: ObdData?) {
    // holder must be an EldEvent; the cast runs before the null check, so it applies even when the
    // reading is null.
    val event = holder as EldEvent
    if (obdDataLog != null) {
        val latitude: String = obdDataLog.latitude
        // An empty string becomes null, so a reading with no fix clears the event's latitude
        // rather than storing an empty value.
        val s1: String? = if (latitude.length == 0) null else latitude
        val longitude: String = obdDataLog.longitude
        val s2: String? = if (longitude.length == 0) null else longitude
        event.setLatitude(s1)
        event.setLongitude(s2)
        if (obdDataLog.hasOdometer) {
            // When settingsLoader holds an EngineReading, settingsData takes its odometer;
            // otherwise the value left in settingsData by an earlier call is used.
            val reading: EngineReading? = settingsLoader as EngineReading?
            if (reading != null) {
                settingsData = reading.odometer as BigDecimal
            }
            val startOdometer: BigDecimal? = (truck as Truck).getOdometerAtTimeOfCoords()
            val bigDecimal: BigDecimal? = settingsData as BigDecimal?
            if (bigDecimal != null && startOdometer != null) {
                // With settingsData 1234.567 and a coordinate-time odometer of 1200, the
                // difference is 34.567, stored as "34.57" after HALF_UP rounding; a negative
                // difference leaves secondary unchanged.
                val subtract: BigDecimal = bigDecimal.subtract(startOdometer)
                if (subtract.compareTo(BigDecimal.ZERO) >= 0) {
                    secondary = subtract.setScale(2, RoundingMode.HALF_UP).toPlainString()
                }
            }
        }
        // Exact coordinates are copied only as a pair: if either one is empty, both event fields
        // keep their earlier values.
        if (FeatureFlags.isEnabled(ObdData.preciseLocationFlag())) {
            var g: String? = obdDataLog.exactLatitude
            if (g!!.length == 0) {
                g = null
            }
            var s: String? = null
            val h: String = obdDataLog.exactLongitude
            if (h.length != 0) {
                s = h
            }
            if (g != null && g.isNotEmpty() && s != null && s.isNotEmpty()) {
                event.setExactLatitude(g)
                event.setExactLongitude(s)
            }
        }
    }
}

fun EventHolder2.applyReadingCoordinates(obdDataLog: ObdData) {
    val event = holder as EldEvent
    // coordinates() is called once for each index: element 0 is the latitude and element 1 the
    // longitude, written without applyReading's empty-to-null step.
    val latitude: String = obdDataLog.coordinates()[0]
    val longitude: String = obdDataLog.coordinates()[1]
    event.setLatitude(latitude)
    event.setLongitude(longitude)
    if (obdDataLog.hasOdometer) {
        val reading: EngineReading? = settingsLoader as EngineReading?
        if (reading != null) {
            settingsData = reading.odometer as BigDecimal
        }
        val startOdometer: BigDecimal? = (truck as Truck).getOdometerAtTimeOfCoords()
        val bigDecimal: BigDecimal? = settingsData as BigDecimal?
        if (bigDecimal != null && startOdometer != null) {
            val subtract: BigDecimal = bigDecimal.subtract(startOdometer)
            if (subtract.compareTo(BigDecimal.ZERO) >= 0) {
                secondary = subtract.setScale(2, RoundingMode.HALF_UP).toPlainString()
            }
        }
    }
    if (FeatureFlags.isEnabled(ObdData.preciseLocationFlag())) {
        var g: String? = obdDataLog.exactLatitude
        var s2: String? = null
        if (g!!.length == 0) {
            g = null
        }
        val h: String = obdDataLog.exactLongitude
        if (h.length != 0) {
            s2 = h
        }
        if (g != null && g.isNotEmpty() && s2 != null && s2.isNotEmpty()) {
            event.setExactLatitude(g)
            event.setExactLongitude(s2)
        }
    }
}
