package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.jalvomex.eld.R

import eld.jalvomex.database.entity.Truck

import java.util.ArrayList

/**
 * View holder implementation for the recycler view
 *
 * @property binding [ViewDataBindingBase]
 * @constructor Create view holder with [ViewDataBindingBase] implementation
 */
class EventViewHolder(val binding: ViewDataBindingBase) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * To bind the event row data to the corresponding views
     *
     * @param element [ListRow] the single row which needs to be bind on the recycler view
     * @param mLogUtils [LogUtils] to use for formatting the event time
     * @param mWords [AdapterStrings] label strings for event row items type etc...
     * @param trucks [List]<[Truck]> to get the odometer offset of the event's vehicle
     * @param useMetricUnit [Boolean] to determine the conversions of the odometer readings
     */
    fun bind(
        element: ListRow,
        mLogUtils: LogUtils,
        mWords: AdapterStrings,
        trucks: List<Truck>?,
        useMetricUnit: Boolean
    ) {
        val engineOff = mWords.engineOff as String
        val engineOn = mWords.engineOn as String
        val clearedSuffix = mWords.cleared as String
        val currentRow = binding
        val root = currentRow.root
        val odometer = currentRow.odometerText
        val origin = currentRow.statusText
        val label = currentRow.descriptionText
        val context = root.context
        // The cast requires element.data to be an EventRowParcelable; any other type throws
        // ClassCastException.
        val event = (element.data as EventRowParcelable).event
        currentRow.timestampText.text = mLogUtils.formatClockTime(null, event.timestamp)
        val eventType = event.eventType
        val diagCode = event.eventCode
        when (eventType) {
            7 -> {
                when (diagCode) {
                    1 -> label.text = AdapterStrings.formatDiagnosticCode(event.malfunctionDiagnosticCode)
                    // Codes 2 and 4 (cleared) append the cleared suffix after the formatted diagnostic
                    // code; codes 1 and 3 show the code alone.
                    2 -> label.text = String.format(
                        "%s. %s",
                        AdapterStrings.formatDiagnosticCode(event.malfunctionDiagnosticCode),
                        clearedSuffix
                    )

                    3 -> label.text =
                        AdapterStrings.formatDiagnosticCode(event.malfunctionDiagnosticCode)

                    4 -> label.text =
                        String.format(
                            "%s. %s",
                            AdapterStrings.formatDiagnosticCode(event.malfunctionDiagnosticCode),
                            clearedSuffix
                        )
                }
            }

            1 -> {
                // Codes 1 to 3 (off duty, sleeper, driving) each have their own label, and any
                // other code falls back to the on-duty label.
                when (diagCode) {
                    1 -> label.text = mWords.offDuty as String
                    2 -> label.text = mWords.sleeper as String
                    3 -> label.text = mWords.driving as String
                    else -> label.text = mWords.onDuty as String
                }
            }

            2 -> label.text = mWords.intermediate as String
            4 -> label.text = mWords.typeCertification as String

            6 -> {
                // Codes 1 and 2 (power-up) show the engine-on label, and every other code shows the
                // engine-off label.
                when (diagCode) {
                    1 -> label.text = engineOn
                    2 -> label.text = engineOn
                    3 -> label.text = engineOff
                    else -> label.text = engineOff
                }
            }
        }
        // The offset stays 0 when there is no truckId2, the truck list is empty, no truck matches,
        // or the truck has no offset.
        var truckOdometerOffset = 0
        // When truckId2 is set, trucks must not be null.
        if (event.truckId != null) {
            val currentTruck =
                if (trucks!!.isNotEmpty()) Truck.findByTruckId(
                    ArrayList(
                        trucks
                    ), event.truckId
                ) else null
            if (currentTruck != null && currentTruck.odometerOffset != null) {
                truckOdometerOffset = currentTruck.odometerOffset!!.toInt()
            }
        }
        // Both null and the literal string "null" count as no reading and clear the odometer text.
        if (event.totalVehicleMiles != null && "null" != event.totalVehicleMiles) {
            odometer.text = event.getTotalMilesNonNegative(truckOdometerOffset, useMetricUnit)
        } else {
            odometer.text = ""
        }
        // A null or "null" value clears the engine hours text.
        if (event.totalEngineHours != null && "null" != event.totalEngineHours) {
            currentRow.engineHoursText.text = event.totalEngineHours
        } else {
            currentRow.engineHoursText.text = ""
        }
        val locationBuilder: StringBuilder = StringBuilder()
        // Without a valid coordinate pair, the n_a string is shown instead.
        if (event.hasValidCoordinatesPair()) {
            locationBuilder.append("${event.formattedLatitude}, ${event.formattedLongitude}")
        } else {
            locationBuilder.append(context.getString(R.string.n_a))
        }
        currentRow.locationText.text = locationBuilder.toString()
        // A null origin, or one outside 1 to 4, leaves the origin text unchanged.
        if (event.recordOrigin != null) {
            when (event.recordOrigin) {
                4 -> origin.text = mWords.recordOriginUnidentified as String
                1 -> origin.text = mWords.capsAuto as String
                2 -> origin.text = mWords.capsDriver as String
                3 -> origin.text = mWords.capsFleetAdmin as String
            }
        }
    }
}
