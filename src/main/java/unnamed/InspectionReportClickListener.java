/*
 * Handles every click on the inspection report screen in one listener, and the mode fixed at
 * construction picks the action. Mode 0 validates the report held by the view model's editor. It
 * then posts an error string resource, asks for an on-duty event, saves, or only fills in the
 * report's fields. The other modes open the image, date and trailer pickers, flip the truck,
 * trailer and saved flags, record a Y/N initial, or request the defects screen. Results mostly
 * leave through the view model's LiveData streams via postValue, so this class never touches views
 * itself.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Calendar;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import eld.jalvomex.database.entity.Truck;

// Click handler for the inspection report screen; `mode` selects which control it serves.
public final class InspectionReportClickListener implements View.OnClickListener {

    /**
     * 0 validates and saves, 1 opens the image picker, 2 opens the date picker, 3 toggles the
     * truck and 4 the trailer. 5 opens the trailers dialog, 6 toggles DVIR saved, and 7 and 8
     * enter 'Y' and 'N'. Any other value sends the truck/trailer defects request.
     */
    public final int mode;
    public final InspectionReportActivity activity;

    public InspectionReportClickListener(InspectionReportActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    InspectionFormViewModel own = activity.viewModel;
                    InspectionReportEditor editor = own.editor;
                    Calendar calendar = editor.reportCalendar;
                    // The result type steers the checks. Type 3 takes the error resource already
                    // stored in the result's data, unchanged. Type 2 adds the duty-event time
                    // clash check. Every other type goes straight to the report-time and field
                    // checks.
                    TypedHolder validationResult = editor.getValidationResult();
                    int resultType = validationResult.second;
                    Integer errorMessage;
                    validation: {
                        if (resultType != 3) {
                            int entryIndex = 0;
                            statusEventCheck: {
                                if (resultType == 2) {
                                    ArrayList statusEvents = editor.dutyEvents;
                                    int eventCount = statusEvents.size();
                                    int eventIndex = 0;
                                    EldEvent event;
                                    // An event clashes when its minute equals the minute one
                                    // millisecond before the report time. For a report at
                                    // 10:05:00.000 this is 10:04:59.999, so an event stamped
                                    // anywhere in 10:04 is rejected and one in 10:05 is not.
                                    do {
                                        if (eventIndex >= eventCount) {
                                            break statusEventCheck;
                                        }
                                        Object item = statusEvents.get(eventIndex);
                                        eventIndex++;
                                        event = (EldEvent) item;
                                    } while ((calendar.getTimeInMillis() - 1L) / 60000L != event.getTimestamp().longValue() / 60000L);
                                    errorMessage = com.jalvomex.eld.R.string.msg_error_edit_event_time_same_time;
                                    break validation;
                                }
                            }
                            ArrayList entries = editor.getReportTimes();
                            int entryCount = entries.size();
                            long reportMinute;
                            long entryMinute;
                            // The loop keeps going while the entry does not clash. In pre-trip
                            // mode, an entry in the report's minute gives the same-time error. In
                            // post-trip mode it gives the error only when that minute also differs
                            // from the original report's minute, so re-saving an edited report at
                            // its own time passes.
                            do {
                                if (entryIndex >= entryCount) {
                                    // The field checks run only after every report time has
                                    // passed. Their order is location, English-only text, truck
                                    // number, odometer, offset, then trailer number, and the first
                                    // failure decides the message. A location that is null or
                                    // blank after trimming gets location_cannot_be_empty.
                                    if (editor.report.getLocationDescription() != null && !editor.report.getLocationDescription().trim().equals("")) {
                                        int length = editor.report.getLocationDescription().length();
                                        // The untrimmed length must lie between 5 and 60. Both a
                                        // 4-character and a 61-character location fall through to
                                        // location_too_long.
                                        if (length <= 60 && length >= 5) {
                                            if (!editor.report.getLocationDescription().matches("^[A-Za-z0-9\\W]+$")) {
                                                errorMessage = com.jalvomex.eld.R.string.msg_error_only_english_input;
                                                break validation;
                                            }
                                            BufferedInspectionReport inspection = editor.report;
                                            if (inspection.hasTruck) {
                                                String truckNumber = inspection.truckNumber;
                                                if (truckNumber == null || truckNumber.isEmpty()) {
                                                    errorMessage = com.jalvomex.eld.R.string.truck_not_selected;
                                                    break validation;
                                                }
                                                // Because && binds tighter than ||, this means:
                                                // null, or blank, or (entered value <= 0 and the
                                                // rounded odometer is missing or <= 0). An entered 0
                                                // passes when the rounded odometer is 1200 and fails
                                                // when it is null. Long.parseLong throws
                                                // NumberFormatException on text that is not numeric.
                                                if (editor.report.getOdometer() == null
                                                        || editor.report.getOdometer().trim().isEmpty()
                                                        || Long.parseLong(editor.report.getOdometer().trim()) <= 0L
                                                        && (editor.getRoundedOdometer() == null
                                                                || Long.parseLong(editor.getRoundedOdometer()) <= 0L)) {
                                                    errorMessage = com.jalvomex.eld.R.string.odometer_cannot_be_empty;
                                                    break validation;
                                                }
                                                Truck truckEntry = editor.selectedTruckEntry;
                                                // When the selected truck has an odometer offset,
                                                // the entered reading must exceed the offset's
                                                // absolute value: an offset of -500 rejects 500 and
                                                // accepts 501.
                                                if (truckEntry != null && truckEntry.getOdometerOffset() != null
                                                        && Long.parseLong(editor.report.getOdometer().trim())
                                                        <= Math.abs((long) editor.selectedTruckEntry.getOdometerOffset().intValue())) {
                                                    errorMessage = com.jalvomex.eld.R.string.odometer_with_offset_must_be_higher_zero;
                                                    break validation;
                                                }
                                            }
                                            BufferedInspectionReport trailerInspection = editor.report;
                                            // The trailer number is required only while a trailer
                                            // is included in the report.
                                            if (trailerInspection.hasTrailer && (trailerInspection.getTrailerNumber() == null
                                                    || editor.report.getTrailerNumber().trim().isEmpty())) {
                                                errorMessage = com.jalvomex.eld.R.string.trailer_number_cannot_be_empty;
                                                break validation;
                                            }
                                            errorMessage = null;
                                            break validation;
                                        }
                                        errorMessage = com.jalvomex.eld.R.string.location_too_long;
                                        break validation;
                                    }
                                    errorMessage = com.jalvomex.eld.R.string.location_cannot_be_empty;
                                    break validation;
                                }
                                Object item = entries.get(entryIndex);
                                entryIndex++;
                                Long entryTime = (Long) item;
                                reportMinute = calendar.getTimeInMillis() / 60000L;
                                entryMinute = entryTime / 60000L;
                            } while ((!editor.isPreTripMode() || entryMinute != reportMinute)
                                    && (!editor.isPostTripMode() || entryMinute != reportMinute
                                            || editor.originalReport.getTimestamp().longValue() / 60000L == entryMinute));
                            errorMessage = com.jalvomex.eld.R.string.msg_error_edit_report_time_same_time;
                        } else {
                            errorMessage = (Integer) validationResult.data;
                        }
                    }
                    if (errorMessage == null) {
                        // The validation result is fetched again rather than reusing resultType.
                        // Before the branch, the report is stamped with the active driver, org,
                        // safety answer and calendar time. A post-trip edit first takes the
                        // original report's id.
                        TypedHolder saveResult = own.editor.getValidationResult();
                        InspectionReportEditor currentEditor = own.editor;
                        if (currentEditor.isPostTripMode()) {
                            currentEditor.report.setId(currentEditor.originalReport.getId());
                        }
                        currentEditor.report.setDriverId(currentEditor.getActiveDriver().getDriverId());
                        currentEditor.report.setOrgId(currentEditor.getActiveDriver().getOrgId());
                        currentEditor.report.setVehicleIsSafeToDrive(currentEditor.vehicleSafeState);
                        currentEditor.report.setTimestamp(currentEditor.reportCalendar.getTimeInMillis());
                        int saveType = saveResult.second;
                        // Type 2 posts an on-duty-event dialog request and type 1 saves. Any other
                        // type leaves the report filled in but neither saves nor asks.
                        if (saveType == 2) {
                            own.dialogEvents.postValue(new DialogRequest("onDutyEventRequired", null));
                        } else if (saveType == 1) {
                            own.saveInspection();
                        }
                    } else {
                        // The message is posted as a string resource id, not as text.
                        own.errorEvents.postValue(errorMessage);
                    }
                    return;
                }
            case 1:
                activity.viewModel.imagePickerEvent.postValue(Boolean.TRUE);
                return;
            case 2:
                {
                    InspectionFormViewModel own = activity.viewModel;
                    MutableLiveData dialogEvents = own.dialogEvents;
                    InspectionReportEditor editor = own.editor;
                    Bundle bundle = new Bundle();
                    Calendar calendar = editor.reportCalendar;
                    // The month is Calendar's zero-based month. The picker is bounded below by
                    // limitCalendar and above by initialCalendar.
                    bundle.putInt("date-picker-bundle-key-year", calendar.get(Calendar.YEAR));
                    bundle.putInt("date-picker-bundle-key-month", calendar.get(Calendar.MONTH));
                    bundle.putInt("date-picker-bundle-key-date", calendar.get(Calendar.DAY_OF_MONTH));
                    bundle.putLong("date-picker-bundle-key-min-date", editor.limitCalendar.getTimeInMillis());
                    bundle.putLong("date-picker-bundle-key-max-date", editor.initialCalendar.getTimeInMillis());
                    dialogEvents.postValue(new DialogRequest("DIALOG_NAME_DATE_PICKER", bundle));
                    return;
                }
            case 3:
                {
                    InspectionFormViewModel own = activity.viewModel;
                    BufferedInspectionReport inspection = own.editor.report;
                    // The truck is switched off only while the trailer is on, so this toggle never
                    // clears the last selected unit. With truck on and trailer off, a tap changes
                    // nothing, yet the values are still reposted.
                    if (!inspection.hasTruck) {
                        inspection.hasTruck = true;
                    } else if (inspection.hasTrailer) {
                        inspection.hasTruck = false;
                    }
                    own.hasTruckLive.postValue(inspection.hasTruck);
                    own.remarksLive.postValue(own.editor.getRemarksList());
                    own.hasDefectsOrRemarksLive.postValue(own.editor.hasDefectsOrRemarks());
                    return;
                }
            case 4:
                {
                    InspectionFormViewModel own = activity.viewModel;
                    BufferedInspectionReport inspection = own.editor.report;
                    // Mirrors the truck toggle: the trailer is cleared only while the truck is
                    // still selected.
                    if (!inspection.hasTrailer) {
                        inspection.hasTrailer = true;
                    } else if (inspection.hasTruck) {
                        inspection.hasTrailer = false;
                    }
                    own.hasTrailerLive.postValue(inspection.hasTrailer);
                    own.defectsLive.postValue(own.editor.getDefectsList());
                    own.hasDefectsOrRemarksLive.postValue(own.editor.hasDefectsOrRemarks());
                    own.trailerNumbersLive.postValue(own.editor.getTrailerNumbersText());
                    return;
                }
            case 5:
                {
                    InspectionFormViewModel own = activity.viewModel;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("trailer-shipping-bundle-key-is-trailers", true);
                    bundle.putBoolean("ir_editor", true);
                    JsonObject json = new JsonObject();
                    ArrayList trailers = own.editor.getTrailers();
                    // An empty list is sent as the literal "[]". The JSON object wrapping it is
                    // then serialized into a string under the input-string key.
                    json.addProperty("original-trailer-info", trailers.isEmpty() ? "[]" : JsonUtils.toJson(trailers));
                    bundle.putString("trailer-shipping-bundle-key-input-string", json.toString());
                    if (bundle.size() > 0) {
                        own.dialogEvents.postValue(new DialogRequest("DIALOG_NAME_TRAILERS", bundle));
                    }
                    return;
                }
            case 6:
                {
                    InspectionFormViewModel own = activity.viewModel;
                    // The compound XOR assignment flips the stored flag and yields the new value
                    // in one step.
                    boolean dvirSaved = own.editor.dvirSaved ^= true;
                    own.dvirSavedLive.postValue(dvirSaved);
                    InspectionReportEditor editor = own.editor;
                    char statusCode = editor.vehicleSafeState;
                    // Initials count as valid only when DVIR is marked saved and the safety answer
                    // is 'Y' or 'N'. Any other char, for example one that was never set, gives
                    // false.
                    int answered = statusCode != 'Y' && statusCode != 'N' ? 0 : 1;
                    own.initialsValidLive.postValue(editor.dvirSaved && answered != 0);
                    return;
                }
            case 7:
                activity.viewModel.setEnteredInitial('Y');
                return;
            case 8:
                activity.viewModel.setEnteredInitial('N');
                return;
            default:
                {
                    InspectionFormViewModel own = activity.viewModel;
                    MutableLiveData truckTrailerEvents = own.truckTrailerEvents;
                    InspectionReportEditor editor = own.editor;
                    BaseBundle bundle = new Bundle();
                    String defectsJSON = editor.report.getDefectsJson();
                    // Missing or empty defects JSON is sent as "{}".
                    bundle.putString("key-defects", defectsJSON == null || defectsJSON.isEmpty() ? "{}" : defectsJSON);
                    BufferedInspectionReport inspection = editor.report;
                    boolean hasTruck = inspection.hasTruck;
                    // The mode is "-all" for both units, "-only-truck" or "-only-trailer" for one,
                    // and an empty string when neither is selected.
                    bundle.putString("key-truck-trailer-mode",
                            hasTruck && inspection.hasTrailer ? "key-truck-trailer-mode-all"
                            : hasTruck ? "key-truck-trailer-mode-only-truck"
                            : inspection.hasTrailer ? "key-truck-trailer-mode-only-trailer" : "");
                    truckTrailerEvents.postValue(bundle);
                    return;
                }
        }
    }
}
