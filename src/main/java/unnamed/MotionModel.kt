package unnamed

/**
 * What the status tab shows while the truck moves: the motion flag and speed, the distance-range
 * block (limit, distance driven in the last 24 hours, percentages, reserve), the label and hours of
 * each hours-of-service clock, the minutes left and the maximum of each clock with its text, the
 * current status label and colours, the split-sleeper texts and the selected status. Built and
 * updated by StatusFragmentViewModel.updateHosLimits and emitted on its motionFlow.
 */
data class MotionModel(
    var isMotionMode: Boolean = false,
    var speed: String = "",
    var rangeVisibility: Int = 8,
    var rangeLimit: Double = 0.0,
    var distanceUnitsRes: Int = 0,
    var rangeLimitInUnits: Double = 0.0,
    var drivenLast24h: Double = 0.0,
    var drivenPercent: Int = 0,
    var remainingRange: Double = 0.0,
    var rangeReserve: Double = 0.0,
    var remainingPercent: Int = 0,
    var cycleLabelRes: Int = 0,
    var cycleHours: Int = 0,
    var drivingLabelRes: Int = 0,
    var drivingHours: Int = 0,
    var shiftLabelRes: Int = 0,
    var shiftHours: Int = 0,
    var dutyLabelRes: Int = 0,
    var dutyHours: Int = 0,
    var dutyLeft: Long = 0L,
    var dutyMax: Long = 0L,
    var dutyLeftText: String = "",
    var drivingLeft: Long = 0L,
    var drivingMax: Long = 0L,
    var drivingLeftText: String = "",
    var shiftLeft: Long = 0L,
    var shiftMax: Long = 0L,
    var shiftLeftText: String = "",
    var cycleLeft: Long = 0L,
    var cycleMax: Long = 0L,
    var cycleLeftText: String = "",
    var nearestLeft: Long = 0L,
    var nearestMax: Long = 0L,
    var nearestLeftText: String = "",
    var statusLabelRes: Int = 0,
    var statusColorRes: Int = 0,
    var progressColorRes: Int = 0,
    var splitDrivingLeftText: String = "",
    var splitShiftLeftText: String = "",
    var selectedStatus: Int = -1,
    var selectedSubStatus: Int = -1,
)
