package unnamed

/**
 * The status clocks' figures from the shared view model: for each clock (driving, break, on-duty
 * status, cycle) its hour limit, an extra label value and the seconds left, plus the split-sleeper
 * rest values. StatusFragment2.showDriveTimeSummary passes them to the clock setters.
 */
data class WorkHoursConfig(
    @JvmField val drivingHours: Int = 0,
    @JvmField val drivingExtra: Int = 0,
    @JvmField val drivingSeconds: Long = 0L,
    @JvmField val breakHours: Int = 0,
    @JvmField val breakExtra: Int = 0,
    @JvmField val breakSeconds: Long = 0L,
    @JvmField val statusHours: Int = 0,
    @JvmField val statusSeconds: Long = 0L,
    @JvmField val cycleHours: Int = 0,
    @JvmField val cycleSeconds: Long = 0L,
    @JvmField val restDuration: Long = 0L,
    @JvmField val restBreakTime: Long = 0L,
)
