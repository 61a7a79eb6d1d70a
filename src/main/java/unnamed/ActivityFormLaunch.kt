@file:JvmName("CommonUtils")

package unnamed

import androidx.core.os.bundleOf
import eld.jalvomex.database.entity.EldEvent

/**
 * Opens the additional-info form for a new status, as the change-status screens do (ChangeEldState,
 * ChangeStatusFragment through EventStateContinuation). dutyCode is the status code the form opens
 * with (1 off duty, 2 sleeper, 4 on duty); alternateType is -1 for a duty-status change (event
 * type 1), otherwise the event type to use with dutyCode (3 with 0 clears personal conveyance or
 * yard move). baseEvent is the event the new status is based on. The last flag says whether the
 * form requires the location (ChangeEldState passes true, as its own driving form sets it; the
 * logs' ChangeStatusFragment false): without it the form's save drops the place's heading and
 * distance, and the row shows the bare place description.
 */
fun launchActivityForm(
    dutyCode: Int,
    alternateType: Int,
    baseEvent: EldEvent?,
    activity: BaseNavActivity,
    requestCode: Int,
    builder: AdditionalInfoBuilder,
    flag: Boolean
) {
    if (alternateType == -1) {
        builder.setEventType(1)
    } else {
        builder.setEventType(alternateType)
    }
    builder.setEventCode(dutyCode)
    builder.isRequireLocation = flag
    if (baseEvent != null) {
        builder.eldEventLast = baseEvent
    }
    activity.navigateTo(
        "activity-form-additional-info",
        bundleOf(Pair("intent-extra-additional-info-input-args", builder.build())),
        requestCode
    )
}
