package unnamed

import eld.jalvomex.database.entity.Ifta

/**
 * The lists the logs tab shows for the selected day: chart events, the day's events of each kind,
 * the list rows, the violations and the cycle resets.
 */
data class LogsModelList(
    @JvmField var curTime: Long,
    @JvmField var eldEventsForChart: List<Any?>,
    @JvmField var eldEventsCurrent: List<Any?>,
    @JvmField var inspectionReportsCurrent: List<Any?>,
    @JvmField var borderCrossingEventsCurrent: List<Any?>,
    @JvmField var iftaListCurrent: List<Ifta>,
    @JvmField var operationZoneEventsCurrent: List<Any?>,
    @JvmField var offDutyDeferralEventsCurrent: List<Any?>,
    @JvmField var cycleChangeEventsCurrent: List<Any?>,
    @JvmField var additionalHoursEventsCurrent: List<Any?>,
    @JvmField var logsList: List<Any?>,
    @JvmField var hosViolations: List<Any?>,
    @JvmField var chartViolations: List<Any?>,
    @JvmField var cycleResetList: List<Any?>
)
