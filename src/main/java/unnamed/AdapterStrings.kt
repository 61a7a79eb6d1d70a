package unnamed

/**
 * The labels of the malfunction and engine event list (EventLogAdapter), read from resources once
 * when the adapter is made, and handed to each EventViewHolder it binds.
 */
class AdapterStrings {
    var offDuty: String? = null
    var sleeper: String? = null
    var driving: String? = null
    var onDuty: String? = null
    var cleared: String? = null
    var personalUse: String? = null
    var yardMove: String? = null
    var intermediate: String? = null
    var typeCertification: String? = null
    var engineOn: String? = null
    var engineOff: String? = null
    var capsAuto: String? = null
    var capsDriver: String? = null
    var capsFleetAdmin: String? = null
    var recordOriginUnidentified: String? = null
    var comment: String? = null
    var malfunctionLogged: String? = null
    var malfunctionCleared: String? = null
    var diagnosticLogged: String? = null
    var diagnosticCleared: String? = null
    var connectTruck: String? = null
    var disconnectTruck: String? = null
    var km: String? = null
    var mi: String? = null

    companion object {
        /**
         * The name of a malfunction (letter) or data diagnostic (digit) code, as the list shows it
         * in English like its other labels; an unknown code is shown as it is, a null one as "".
         */
        @JvmStatic
        fun formatDiagnosticCode(code: String?): String {
            return when (code?.trim()?.uppercase()) {
                null -> ""
                "P" -> "Power compliance"
                "E" -> "Engine synchronization compliance"
                "T" -> "Timing compliance"
                "L" -> "Positioning compliance"
                "R" -> "Data recording compliance"
                "S" -> "Data transfer compliance"
                "O" -> "Other"
                "1" -> "Power data diagnostic"
                "2" -> "Engine synchronization data diagnostic"
                "3" -> "Missing required data elements data diagnostic"
                "4" -> "Data transfer data diagnostic"
                "5" -> "Unidentified driving records data diagnostic"
                "6" -> "Positioning data diagnostic"
                else -> code
            }
        }
    }
}
