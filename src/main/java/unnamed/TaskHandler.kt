/*
 * TaskHandler is one callback object whose kind picks a role and whose target holds the object
 * that role acts on; each interface method casts target to the type it needs. Retrofit replies and
 * failures become UiState values posted to a MutableLiveData: the repository's pdfStatusLiveData
 * when kind is 10, or target itself otherwise. The other methods drive a time dialog's button, map
 * a status picker choice to a status change, step a date-time input view by one hour, and forward
 * file requests to an outgoing file item. A call whose target has a different type throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jalvomex.eld.R

import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.PdfLink
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Truck

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import retrofit2.Call

/**
 * Every callback reads target afresh, so assigning a new target redirects later calls; kind is
 * fixed at construction.
 */
class TaskHandler(
    val kind: Int,
    var target: Any?
) : FilesCallback,
    retrofit2.Callback<Any?>, Condition,
    ServerTimeListener, StatusSelectionListener {

    /**
     * Leaves target null, and casting null to a non-null type throws, so target must be assigned
     * before any callback that reads it runs.
     */
    constructor(kind: Int) : this(kind, null)

    override fun onResponse(
        call: Call<Any?>,
        response: retrofit2.Response<Any?>
    ) {
        // Kind 10 produces UiState values carrying PdfLink data; every other kind carries Unit or
        // null.
        when (this.kind) {
            10 -> {
                // The repository is only a holder here; all results go to its pdfStatusLiveData.
                val liveData = (this.target as DataTransferRepository).pdfStatusLiveData
                val raw = response.raw()
                val errorBody = response.errorBody()
                // isSuccessful on the raw OkHttp response means a 2xx code; even then an error
                // body turns the result into an error.
                if (raw.isSuccessful) {
                    val body = response.body() as PdfLink?
                    if (errorBody != null) {
                        // The default text stays if parsing the body or the "message" lookup
                        // throws, because the empty catch swallows every Exception.
                        var errorResponse = "Unknown server error has occurred."
                        try {
                            val jsonObj = JsonUtils.parse(errorBody.string())
                            errorResponse = JsonUtils.getString(jsonObj, "message")
                        } catch (e: Exception) {
                        }
                        // Error states for kind 10 carry PdfLink("") rather than null, so
                        // observers always receive a PdfLink as data.
                        liveData.setValue(UiState.error(PdfLink(""), errorResponse))
                        return
                    } else if (body == null) {
                        // A 2xx reply that Retrofit could not turn into a body ends here with a
                        // fixed message.
                        liveData.setValue(UiState.error(PdfLink(""), "Did not receive response from server."))
                        return
                    } else {
                        liveData.setValue(UiState.successWith(body))
                        return
                    }
                } else if (errorBody != null) {
                    var errorResponse = "Unknown server error has occurred."
                    try {
                        val jsonObj = JsonUtils.parse(errorBody.string())
                        errorResponse = JsonUtils.getString(jsonObj, "message")
                    } catch (e: Exception) {
                    }
                    liveData.setValue(UiState.error(PdfLink(""), errorResponse))
                    return
                } else {
                    liveData.setValue(UiState.error(PdfLink(""), "Did not receive response from server."))
                    return
                }
            }

            else -> {
                // For other kinds target itself is the LiveData; a successful body is not read,
                // only the outcome is posted.
                val liveData =
                    (this.target as MutableLiveData<Any?>)
                val errorBody = response.errorBody()
                // The error body is checked before the status code, so it wins even on a 2xx
                // reply.
                if (errorBody != null) {
                    var errorResponse = "Unknown server error has occurred."
                    try {
                        // The inner catch takes every Exception, so the outer one only sees
                        // Throwables that are not Exceptions, such as Errors; it posts an error
                        // with no message and rethrows.
                        try {
                            val jsonObj = JsonUtils.parse(errorBody.string())
                            errorResponse = JsonUtils.getString(jsonObj, "message")
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        liveData.setValue(UiState.error(null, null))
                        throw e
                    }
                    liveData.setValue(UiState.error(null, errorResponse))
                } else if (response.raw().isSuccessful) {
                    // Success carries Unit as data.
                    liveData.setValue(UiState.successWith(Unit))
                } else {
                    liveData.setValue(UiState.error(null, "Did not receive response from server."))
                }
            }
        }
    }

    /**
     * Transport failures also become error states; only the non-10 branch logs the throwable as
     * well.
     */
    override fun onFailure(call: Call<Any?>, iOException: Throwable) {
        when (this.kind) {
            10 -> {
                (this.target as DataTransferRepository).pdfStatusLiveData.setValue(
                    AppContainer.errorResult(
                        iOException,
                        PdfLink("")
                    )
                )
            }

            else -> {
                (this.target as MutableLiveData<Any?>).setValue(AppContainer.errorResult(iOException, null))
                AppLogger.logError(iOException)
            }
        }
    }

    /**
     * Only a positive server time acts, and the value itself is not used beyond that sign check.
     */
    override fun onServerTime(l: Long) {
        if (l > 0) {
            val fragment = this.target as ChangeTimeDialog
            // A reply that arrives after the dialog was dismissed or detached changes nothing.
            if (!fragment.isAdded) return
            val binding = fragment.binding
            // The primary view is cast as nullable, so a missing button skips the update.
            val appCompatButton: TextView? = binding.primaryView as AppCompatButton?
            if (appCompatButton != null) {
                // Both a valid device clock and automatic time must hold for "proceed"; otherwise
                // the button leads to settings and changed is false.
                if (!ClockSync.isDeviceTimeValid() || !CommonHelper.isAutoTimeEnabled(
                        fragment.requireContext()
                    )
                ) {
                    appCompatButton.setText(fragment.getString(R.string.open_settings))
                    fragment.changed = false
                } else {
                    appCompatButton.setText(fragment.getString(R.string.proceed))
                    fragment.changed = true
                }
            }
        }
    }

    override fun getLiveData(): MutableLiveData<*> {
        return (this.target as OutgoingFileItem).getLiveData()
    }

    /**
     * Maps a picker code to an event type (currentDutyStatus), an event code (dutyStatus) and a
     * subtype. For example 1 gives type 1, code 3, no subtype; 7 keeps the defaults, code 0 and
     * subtype 2, with type 3; 10 gives type 3, code 0, subtype 1; an unlisted code such as 6 nulls
     * all three, so nothing happens.
     */
    override fun onStatusSelected(status: Int) {
        var dutyStatus: Int? = 0
        var currentDutyStatus: Int?
        var subType: Int? = 2
        when (status) {
            1 -> {
                dutyStatus = 3
                currentDutyStatus = 1
                subType = null
            }

            2 -> {
                dutyStatus = 4
                currentDutyStatus = 1
                subType = null
            }

            3 -> {
                dutyStatus = 1
                currentDutyStatus =
                    dutyStatus
                subType = null
            }

            4 -> {
                dutyStatus = 2
                currentDutyStatus = 1
                subType = null
            }

            5 -> {
                dutyStatus = 2
                currentDutyStatus = 3
                subType = null
            }

            7 -> currentDutyStatus = 3
            9 -> {
                currentDutyStatus = 3
                dutyStatus = 1
                subType = null
            }

            10 -> {
                currentDutyStatus = 3
                subType = 1
            }

            else -> {
                dutyStatus = null
                subType = null
                currentDutyStatus = null
            }
        }
        // The cast runs even when the choice is ignored, so target must be a StatusFragment2 for
        // every status value.
        val selector = target as StatusFragment2
        if (dutyStatus != null &&
            currentDutyStatus != null
        ) {
            val activity = selector.controller
            val preferences = activity.statusState
            // Picking the type and code already pending does nothing.
            if (preferences.callNewEventType == currentDutyStatus && preferences.callNewEventCode == dutyStatus) {
                return
            }
            val preferences2 = activity.statusState
            // Without a truck no status changes; a dialog event carries the driver's organization
            // name.
            if (!preferences2.isTruckAvailable) {
                val bundle = Bundle()
                bundle.putString("DIALOG_BUNDLE_1", activity.statusState.driver.getOrganizationName())
                activity.dispatchEvent("NO_TRUCK_IN_COMPANY", bundle)
                return
            }
            // Taken for type 1 (codes 1 to 4) and for type 3 with code 0 (picker values 7 and 10).
            if (1 == currentDutyStatus
                || (3 == currentDutyStatus
                        && dutyStatus == 0)
            ) {
                if (preferences2.eldEvents != null && !preferences2.eldEvents!!.isEmpty()) {
                    var activeSessionEvent: EldEvent? = null
                    if (activity.statusState.eldEvents != null) {
                        activeSessionEvent = ListUtils.elementOrNull(activity.statusState.eldEvents) as EldEvent?
                    }
                    // If the selected event is invalid or its duty status is zero, the first
                    // driving event decides: status changes as type 1 only when that event's code
                    // is null or differs. Otherwise only code 0 triggers a change, as type 3.
                    if (AppContainer.isEventInvalid(activeSessionEvent) || !activeSessionEvent!!.isDutyStatusNonZero()) {
                        val currentLogEvent = AppContainer.findFirstDrivingEvent(
                            activity.statusState.eldEvents
                        )
                        if (currentLogEvent != null) {
                            val dutyStatusID = currentLogEvent.getEventCode()
                            if (dutyStatusID == null || dutyStatus != dutyStatusID.toInt()) {
                                activity.changeStatus(
                                    1,
                                    dutyStatus,
                                    subType,
                                    false
                                )
                            }
                        }
                    } else if (dutyStatus == 0) {
                        activity.changeStatus(
                            3,
                            dutyStatus,
                            subType,
                            false
                        )
                    }
                }
            }
            // Taken for type 3 with code 1 or 2 (picker values 9 and 5); it cannot overlap the
            // block above, which needs code 0 for type 3.
            if (3 == currentDutyStatus && (2 == dutyStatus || 1 == dutyStatus)) {
                var latestEvent: EldEvent? = null
                if (activity.statusState.eldEvents != null) {
                    latestEvent = ListUtils.elementOrNull(activity.statusState.eldEvents) as EldEvent?
                }
                val currentEvent: EldEvent? = AppContainer.findFirstDrivingEvent(
                    activity.statusState.eldEvents
                )
                // Both the selected event and the first driving event must be valid, or nothing
                // changes.
                if (AppContainer.isEventInvalid(latestEvent) || AppContainer.isEventInvalid(currentEvent)) {
                    return
                }
                // A selected event already of type 3 with the same code makes the choice a no-op.
                if (3 == latestEvent!!.getEventType()) {
                    val latestStatus = latestEvent.getEventCode()
                    if (latestStatus != null && dutyStatus == latestStatus.toInt()) {
                        return
                    }
                }
                // Going from a current code 1 to code 1 of type 3 first checks the truck's
                // personal-use distance limit.
                if (1 == currentEvent!!.getEventCode() && 1 == dutyStatus) {
                    val truck: Truck? = AppSettings.truck
                    val truckDefs = activity.statusState.driver
                    val defs = truckDefs.isEldExempt()
                    // The limit check needs a non-empty truck, personal use allowed and no ELD
                    // exemption; otherwise the status changes at once below.
                    if (truck != null
                        && !truck.isEmpty()
                        && truckDefs.isPersonalUseAllowed()
                        && !defs
                    ) {
                        try {
                            // The limit depends on the country; a limit of zero or less skips the
                            // check and falls through to the change.
                            val distance = truck.getPersonalUseLimit(
                                activity.statusState.country
                            )
                            if (distance > 0) {
                                val ld = BigDecimal(distance)
                                // 86400000 ms is 24 hours: total is the window length for
                                // filtering events and diff is the window start passed to the
                                // distance calculation.
                                val total = 86400000.toLong()
                                val diff =
                                    System.currentTimeMillis() - TimeUnit.HOURS.toMillis(
                                        24
                                    )
                                val logs: MutableList<Any?> = ArrayList()
                                // Keeps events from the last 24 hours; each comparison reads the
                                // clock again, so the bound can drift by milliseconds from diff.
                                for (event in activity.statusState.eldEvents) {
                                    if ((event as EldEvent).getTimestamp() >= System.currentTimeMillis() - total) {
                                        logs.add(event)
                                    }
                                }
                                // The truck's latest odometer reading is passed to
                                // calculateDistance together with the window and filtered events.
                                val dutyLimit = BigDecimal.valueOf(
                                    truck.getLatestOdometerValue(false)
                                )
                                val calculate = EventUtils.calculateDistance(
                                    diff,
                                    System.currentTimeMillis(),
                                    logs,
                                    dutyLimit,
                                    currentEvent
                                )
                                // Driving more than the limit in the window dispatches a dialog
                                // event and leaves the status unchanged.
                                if (calculate.compareTo(ld) > 0) {
                                    activity.dispatchEvent("EXCEEDED_PC_LIMIT", null)
                                    return
                                }
                                // Example: limit 75 and 25 driven leaves 50; with a non-kilometer
                                // preference that is 50 × 0.6213711922 = 31.07, formatted with
                                // "#0.##" as "31.07" beside the miles string.
                                val remaining = ld.subtract(calculate)
                                // A remainder of exactly zero skips the question and goes straight
                                // to the status change.
                                if (remaining.compareTo(BigDecimal.ZERO) > 0) {
                                    var unitOfRemaining: BigDecimal = remaining
                                    var isKilometer = false
                                    // With an empty driver the unit check is skipped, so the value
                                    // is not scaled and the miles string is chosen.
                                    if (!activity.statusState.driver.isEmpty()) {
                                        isKilometer = "kilometers" == activity.statusState.driver.getPreferredDistanceUnit()
                                        unitOfRemaining =
                                            remaining.multiply(
                                                BigDecimal(if (isKilometer) 1.0 else 0.6213711922)
                                            )
                                    }
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "DIALOG_BUNDLE_1",
                                        DecimalFormat("#0.##").format(unitOfRemaining)
                                    )
                                    bundle.putInt(
                                        "DIALOG_BUNDLE_2",
                                        if (isKilometer)
                                            R.string.kilometers_ru_case
                                        else
                                            R.string.miles_ru_case
                                    )
                                    // The question dialog returns before changeStatus.
                                    activity.dispatchEvent("PERSONAL_CONVEYANCE_QUESTION", bundle)
                                    return
                                }
                            }
                        } catch (e2: Exception) {
                            // An exception in the limit check is logged and the status change
                            // below still happens.
                            AppLogger.logError(e2)
                        }
                    }
                    activity.changeStatus(
                        3,
                        dutyStatus,
                        subType,
                        false
                    )
                    return
                } else if (4 == currentEvent.getEventCode() && 2 == dutyStatus) {
                    activity.changeStatus(
                        3,
                        dutyStatus,
                        subType,
                        false
                    )
                }
            }
        }
    }

    /**
     * Clears focus from the hour and minute fields, advances calendar by one hour without passing
     * maxCalendar, then reports whether the next-hour control is still enabled.
     */
    override fun isSatisfied(): Boolean {
        val ampmView = target as DateTimeInputView
        // Clearing focus first lets a pending edit in either field end before the calendar is
        // stepped.
        if ((ampmView.hourEditText!!).isFocused()) {
            (ampmView.hourEditText!!).clearFocus()
        }
        if ((ampmView.minuteEditText!!).isFocused()) {
            (ampmView.minuteEditText!!).clearFocus()
        }

        // Without a maximum the hour is added without any bound.
        if (ampmView.maxCalendar != null) {
            // The copy keeps calendar's time zone, so its year, day and hour fields line up with
            // maxCalendar's for the comparison below.
            val tempDate =
                Calendar.getInstance(
                    (ampmView.calendar!!).timeZone
                )
            tempDate.setTimeInMillis(
                (ampmView.calendar!!).timeInMillis
            )
            // Field 11 of Calendar is HOUR_OF_DAY, so this is a trial step of one hour on a copy,
            // which leaves calendar untouched until the bound check passes.
            tempDate.add(Calendar.HOUR_OF_DAY, 1)
            // one hour more only when it stays within the maximum date, else clamp to it
            if ((ampmView
                    .maxCalendar!!)
                    .get(Calendar.YEAR) >= tempDate.get(Calendar.YEAR) && ((ampmView
                    .maxCalendar!!)
                    .get(Calendar.YEAR) != tempDate.get(Calendar.YEAR) || (ampmView
                    .maxCalendar!!)
                    .get(Calendar.DAY_OF_YEAR) >= tempDate.get(Calendar.DAY_OF_YEAR)) && ((ampmView
                    .maxCalendar!!)
                    .get(Calendar.YEAR) != tempDate.get(Calendar.YEAR) || (ampmView
                    .maxCalendar!!)
                    .get(Calendar.DAY_OF_YEAR) != tempDate.get(Calendar.DAY_OF_YEAR) || (ampmView
                    .maxCalendar!!)
                    .get(Calendar.HOUR_OF_DAY) >= tempDate.get(Calendar.HOUR_OF_DAY))
            ) {
                (ampmView.calendar!!).add(Calendar.HOUR_OF_DAY, 1)
            } else {
                (ampmView.calendar!!).setTimeInMillis(
                    (ampmView
                        .maxCalendar!!).timeInMillis
                )
            }
        } else {
            (ampmView.calendar!!).add(Calendar.HOUR_OF_DAY, 1)
        }
        // Example: with the maximum at 14:00 on the same day, 13:00 becomes 14:00, while 13:30
        // would step to 14:30, which lies in the maximum's hour and so passes the check.
        return finishHour(ampmView)
    }

    /**
     * The enabled state is read only after refresh(), so the caller gets it for the new time.
     */
    private fun finishHour(ampmView: DateTimeInputView): Boolean {
        ampmView.refresh()
        return (ampmView.imageViewHourNext!!).isEnabled
    }

    /**
     * Only the message id of the file item is passed on.
     */
    override fun downloadImage(fileObject: FileItem) {
        (this.target as OutgoingFileItem).downloadImageByMessageId(fileObject.messageId)
    }

}
