package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Calendar;

// Click handler for the inspection report screen; `mode` selects which control it serves.
public final class InspectionReportClickListener implements View.OnClickListener {

    public final int mode;
    public final InspectionReportActivity activity;

    public InspectionReportClickListener(InspectionReportActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Modes:
     */
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    InspectionViewModel own = activity.viewModel;
                    InspectionReportEditor editor = own.editor;
                    Calendar calendar = editor.calendar;
                    TypedHolder validationResult = editor.getValidationResult();
                    int resultType = validationResult.second;
                    Integer errorMessage;
                    // Checks run in order, and the first failure sets errorMessage; null means the
                    // report passed. Result type 3 already carries the message id in its data.
                    validation: {
                        if (resultType != 3) {
                            int entryIndex = 0;
                            statusEventCheck: {
                                // For result type 2, the report time is pulled back 1 ms before
                                // being cut to whole minutes. A report at exactly 10:00:00.000
                                // therefore clashes with a status event in the 09:59 minute, not
                                // one at 10:00.
                                if (resultType == 2) {
                                    ArrayList statusEvents = editor.driverTimesheetStatusEvents;
                                    int eventCount = statusEvents.size();
                                    int eventIndex = 0;
                                    EldEvent event;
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
                            // A same-minute clash with an existing entry fails in before-timesheet
                            // mode. In post-trip mode it also fails, unless that minute equals
                            // unsavedInspection's minute.
                            ArrayList entries = editor.inspectionEntries;
                            int entryCount = entries.size();
                            long reportMinute;
                            long entryMinute;
                            do {
                                if (entryIndex >= entryCount) {
                                    // Location must be non-blank. Its untrimmed length must lie in
                                    // 5..60; a length outside that range in either direction gets
                                    // location_too_long.
                                    if (editor.inspection.getLocation() != null && !editor.inspection.getLocation().trim().equals("")) {
                                        int length = editor.inspection.getLocation().length();
                                        if (length <= 60 && length >= 5) {
                                            if (!editor.inspection.getLocation().matches("^[A-Za-z0-9\\W]+$")) {
                                                errorMessage = com.jalvomex.eld.R.string.msg_error_only_english_input;
                                                break validation;
                                            }
                                            InspectionData inspection = editor.inspection;
                                            // A truck needs a number and an odometer. A zero or
                                            // negative entered value still passes when the rounded
                                            // odometer is positive.
                                            if (inspection.hasTruck) {
                                                String truckNumber = inspection.truckNumber;
                                                if (truckNumber == null || truckNumber.isEmpty()) {
                                                    errorMessage = com.jalvomex.eld.R.string.truck_not_selected;
                                                    break validation;
                                                }
                                                if (editor.inspection.getOdometerValue() == null
                                                        || editor.inspection.getOdometerValue().trim().isEmpty()
                                                        || Long.parseLong(editor.inspection.getOdometerValue().trim()) <= 0L
                                                        && (editor.getRoundedOdometer() == null
                                                                || Long.parseLong(editor.getRoundedOdometer()) <= 0L)) {
                                                    errorMessage = com.jalvomex.eld.R.string.odometer_cannot_be_empty;
                                                    break validation;
                                                }
                                                TruckEntry truckEntry = editor.selectedTruckEntry;
                                                // With an offset set, the odometer must exceed the
                                                // offset's absolute value: an offset of -300 rejects
                                                // 300 and accepts 301.
                                                if (truckEntry != null && truckEntry.getOdometerOffset() != null
                                                        && Long.parseLong(editor.inspection.getOdometerValue())
                                                        <= Math.abs((long) editor.selectedTruckEntry.getOdometerOffset().intValue())) {
                                                    errorMessage = com.jalvomex.eld.R.string.odometer_with_offset_must_be_higher_zero;
                                                    break validation;
                                                }
                                            }
                                            InspectionData trailerInspection = editor.inspection;
                                            // Trailer mode needs a non-blank trailer number.
                                            if (trailerInspection.hasTrailer && (trailerInspection.getTrailerNumber() == null
                                                    || editor.inspection.getTrailerNumber().trim().isEmpty())) {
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
                            } while ((!editor.isBeforeTimesheetMode() || entryMinute != reportMinute)
                                    && (!editor.isPostTripMode() || entryMinute != reportMinute
                                            || editor.unsavedInspection.getTimestamp().longValue() / 60000L == entryMinute));
                            errorMessage = com.jalvomex.eld.R.string.msg_error_edit_report_time_same_time;
                        } else {
                            errorMessage = (Integer) validationResult.data;
                        }
                    }
                    if (errorMessage == null) {
                        // Validation is fetched again. Type 2 asks for an on-duty event through a
                        // dialog instead of saving, type 1 saves, and any other type does nothing
                        // more. The fields below are written in every case, before that branch.
                        TypedHolder saveResult = own.editor.getValidationResult();
                        InspectionReportEditor currentEditor = own.editor;
                        if (currentEditor.isPostTripMode()) {
                            // Post-trip reports keep the unsaved inspection's id as their original
                            // id.
                            currentEditor.inspection.setOriginalId(currentEditor.unsavedInspection.getId());
                        }
                        currentEditor.inspection.setDriverName(currentEditor.getCurrentUser().getName());
                        currentEditor.inspection.setDriverLogin(currentEditor.getCurrentUser().getLogin());
                        currentEditor.inspection.setCarrier(currentEditor.getCarrier());
                        currentEditor.inspection.setDefaultStatusCode(currentEditor.defaultStatusCode);
                        currentEditor.inspection.setTimestamp(currentEditor.calendar.getTimeInMillis());
                        int saveType = saveResult.second;
                        if (saveType == 2) {
                            own.dialogEvents.post(new DialogRequest("onDutyEventRequired", null));
                        } else if (saveType == 1) {
                            own.saveInspection();
                        }
                    } else {
                        own.errorEvents.post(errorMessage);
                    }
                    return;
                }
            case 1:
                activity.viewModel.datePickerEvent.post(Boolean.TRUE);
                return;
            case 2:
                {
                    InspectionViewModel own = activity.viewModel;
                    LiveEvent dialogEvents = own.dialogEvents;
                    InspectionReportEditor editor = own.editor;
                    Bundle bundle = new Bundle();
                    Calendar calendar = editor.calendar;
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                    // zero-based, so January is 0.
                    bundle.putInt("date-picker-bundle-key-year", calendar.get(1));
                    bundle.putInt("date-picker-bundle-key-month", calendar.get(2));
                    bundle.putInt("date-picker-bundle-key-date", calendar.get(5));
                    bundle.putLong("date-picker-bundle-key-min-date", editor.minDate.getTimeInMillis());
                    bundle.putLong("date-picker-bundle-key-max-date", editor.maxDate.getTimeInMillis());
                    dialogEvents.post(new DialogRequest("DIALOG_NAME_DATE_PICKER", bundle));
                    return;
                }
            case 3:
                {
                    InspectionViewModel own = activity.viewModel;
                    InspectionData inspection = own.editor.inspection;
                    // Truck and trailer are never both off: the truck is switched off only while a
                    // trailer is on.
                    if (!inspection.hasTruck) {
                        inspection.hasTruck = true;
                    } else if (inspection.hasTrailer) {
                        inspection.hasTruck = false;
                    }
                    own.truckSelected.post(inspection.hasTruck);
                    own.remarks.post(own.editor.getRemarksList());
                    own.hasDefectsOrRemarksLive.post(own.editor.hasDefectsOrRemarks());
                    return;
                }
            case 4:
                {
                    InspectionViewModel own = activity.viewModel;
                    InspectionData inspection = own.editor.inspection;
                    // Mirror of the truck toggle: the trailer turns off only while a truck is on.
                    if (!inspection.hasTrailer) {
                        inspection.hasTrailer = true;
                    } else if (inspection.hasTruck) {
                        inspection.hasTrailer = false;
                    }
                    own.trailerEnabled.post(inspection.hasTrailer);
                    own.defects.post(own.editor.getDefectsList());
                    own.hasDefectsOrRemarksLive.post(own.editor.hasDefectsOrRemarks());
                    own.trailerNumbers.post(own.editor.getTrailerNumbersText());
                    return;
                }
            case 5:
                {
                    InspectionViewModel own = activity.viewModel;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("trailer-shipping-bundle-key-is-trailers", true);
                    bundle.putBoolean("ir_editor", true);
                    JsonSource json = new JsonSource();
                    ArrayList trailers = own.editor.getTrailers();
                    // An empty trailer list is sent as "[]" instead of being serialised.
                    json.put("original-trailer-info", trailers.isEmpty() ? "[]" : JsonUtils.toJson(trailers));
                    bundle.putString("trailer-shipping-bundle-key-input-string", json.toString());
                    if (bundle.size() > 0) {
                        own.dialogEvents.post(new DialogRequest("DIALOG_NAME_TRAILERS", bundle));
                    }
                    return;
                }
            case 6:
                {
                    InspectionViewModel own = activity.viewModel;
                    // Flips dvirSaved and stores the new value. DVIR is enabled only when it is
                    // saved and the status code is 'Y' or 'N'.
                    boolean dvirSaved = own.editor.dvirSaved ^= true;
                    own.dvirSavedLive.post(dvirSaved);
                    InspectionReportEditor editor = own.editor;
                    char statusCode = editor.defaultStatusCode;
                    int answered = statusCode != 'Y' && statusCode != 'N' ? 0 : 1;
                    own.dvirEnabled.post(editor.dvirSaved && answered != 0);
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
                    InspectionViewModel own = activity.viewModel;
                    LiveEvent truckTrailerEvents = own.truckTrailerEvents;
                    InspectionReportEditor editor = own.editor;
                    BaseBundle bundle = new Bundle();
                    String defectsJSON = editor.inspection.getDefects();
                    // Missing or empty defects go out as "{}". With neither truck nor trailer, the
                    // mode string is empty.
                    bundle.putString("key-defects", defectsJSON == null || defectsJSON.isEmpty() ? "{}" : defectsJSON);
                    InspectionData inspection = editor.inspection;
                    boolean hasTruck = inspection.hasTruck;
                    bundle.putString("key-truck-trailer-mode",
                            hasTruck && inspection.hasTrailer ? "key-truck-trailer-mode-all"
                            : hasTruck ? "key-truck-trailer-mode-only-truck"
                            : inspection.hasTrailer ? "key-truck-trailer-mode-only-trailer" : "");
                    truckTrailerEvents.post(bundle);
                    return;
                }
        }
    }
}
