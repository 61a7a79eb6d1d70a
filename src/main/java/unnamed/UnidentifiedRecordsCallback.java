/*
 * Observer callbacks for the unidentified-records screen. caseId selects which observed value
 * handle expects and how it updates the UnidentifiedRecordsActivity. Cases cover the sync-state
 * flag, the generic action result, the event list to display, the assume, reject and unassign
 * upload states, the stored event list, the assume result, and unidentified-related settings.
 * Several branches share activity state: allEvents is filled by the assume result and later
 * excludes events from the displayed list, and the settings branch decides whether loadRecords
 * runs. Every branch returns the Completion instance.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.StateFlag;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class UnidentifiedRecordsCallback implements ValueCallback {
    /**
     * Selects the handle branch. 0 to 7 have dedicated cases; any other value is handled as a list
     * of Settings rows.
     */
    public final int caseId;
    public final UnidentifiedRecordsActivity activity;

    public UnidentifiedRecordsCallback(UnidentifiedRecordsActivity unidentifiedRecordsActivity, int i) {
        this.caseId = i;
        this.activity = unidentifiedRecordsActivity;
    }

    @Override
    public final Object handle(Object obj) {
        int i = this.caseId;
        Completion unit = Completion.INSTANCE;
        UnidentifiedRecordsActivity unidentifiedRecordsActivity = this.activity;
        switch (i) {
            case 0:
                StateFlag state = (StateFlag) obj;
                int i2 = UnidentifiedRecordsActivity.DEFAULT_FLAG;
                boolean z = false;
                // A null flag counts as inactive.
                if (state != null && state.isActive()) {
                    z = true;
                }
                unidentifiedRecordsActivity.syncState = z;
                unidentifiedRecordsActivity.updateSyncText();
                // While sync is active, an open unidentified-list dialog is dismissed. The
                // exception is a dialog of type ACCEPT_ERROR, which the assume-result branch opens
                // to show failures; it stays up.
                if (unidentifiedRecordsActivity.syncState) {
                    androidx.fragment.app.t fragmentManager = unidentifiedRecordsActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    UnidentifiedRecordsDialog unidentifiedRecordsDialog = (UnidentifiedRecordsDialog) fragmentManager.F("DialogUnidentifiedList");
                    if (unidentifiedRecordsDialog != null && unidentifiedRecordsDialog.type != DialogActionType.ACCEPT_ERROR) {
                        unidentifiedRecordsDialog.dismiss();
                    }
                }
                unidentifiedRecordsActivity.updateCheckBox();
                return unit;
            case 1:
                UiState result = (UiState) obj;
                int i3 = UnidentifiedRecordsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(result, "result");
                // Dispatch is by status ordinal. 0 refreshes the records, 1 shows an error alert,
                // 2 shows a progress dialog. Both 0 and 1 close the progress dialog and reset the
                // view model action state to inactive, so the same result is not handled twice.
                int ordinal = result.status.ordinal();
                if (ordinal == 0) {
                    unidentifiedRecordsActivity.onRecordsChanged();
                    unidentifiedRecordsActivity.onDialogCancel("DialogProgress");
                    unidentifiedRecordsActivity.getViewModel().actionState.update(UiState.inactive());
                } else if (ordinal == 1) {
                    unidentifiedRecordsActivity.onDialogCancel("DialogProgress");
                    unidentifiedRecordsActivity.showAlert(unidentifiedRecordsActivity.getString(com.jalvomex.eld.R.string.error), result.getMessage(unidentifiedRecordsActivity), false);
                    unidentifiedRecordsActivity.getViewModel().actionState.update(UiState.inactive());
                } else if (ordinal == 2) {
                    unidentifiedRecordsActivity.showProgress(result.getMessage(unidentifiedRecordsActivity), false, true);
                }
                return unit;
            case 2:
                List list = (List) obj;
                // A null list, or a point-of-view driver that is empty, leaves the displayed list
                // unchanged.
                if (list != null) {
                    if (!unidentifiedRecordsActivity.povDriver.isEmpty()) {
                        Calendar instance = Calendar.getInstance(unidentifiedRecordsActivity.povDriver.getTimeZone());
                        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Re-setting them with
                        // zero hours, minutes, seconds and milliseconds gives the start of today
                        // in the driver's time zone.
                        instance.set(instance.get(1), instance.get(2), instance.get(5), 0, 0, 0);
                        instance.set(Calendar.MILLISECOND, 0);
                        // The cutoff goes back 14 days when the country rule is CAN, and 7 days
                        // otherwise.
                        instance.add(5, AppSettings.countryRule == Country.CAN ? -14 : -7);
                        ArrayList driverEvents;
                        // View type 1 shows every event it is given. Any other view type keeps
                        // only the events EldEvent.belongsToDriverSince accepts for this driver
                        // and cutoff.
                        if (unidentifiedRecordsActivity.viewType == 1) {
                            driverEvents = ListUtils.toArrayList(list);
                        } else {
                            long driverId = InlineHelpers.requireDriverId(unidentifiedRecordsActivity.povDriver, "getDriverId(...)");
                            long timeInMillis = instance.getTimeInMillis();
                            driverEvents = new ArrayList();
                            for (Object event : list) {
                                if (EldEvent.belongsToDriverSince(driverId, timeInMillis, (EldEvent) event)) {
                                    driverEvents.add(event);
                                }
                            }
                        }
                        // Events collected in allEvents, such as those the server did not accept
                        // in the assume-result branch, are removed before rows are built.
                        ArrayList filteredEvents = !unidentifiedRecordsActivity.allEvents.isEmpty()
                                ? UnidentifiedRecordsActivity.excludeEvents(driverEvents, unidentifiedRecordsActivity.allEvents) : driverEvents;
                        UnidentifiedRecordsAdapter adapter = unidentifiedRecordsActivity.getAdapter();
                        ArrayList buildEventItems = unidentifiedRecordsActivity.buildEventItems(filteredEvents);
                        ArrayList rows = new ArrayList();
                        if (!buildEventItems.isEmpty()) {
                            try {
                                // The items are grouped by key, and the groups are walked in the
                                // map's sorted key order. Inside each group a type-0 date header
                                // is added whenever the date label differs from the previous
                                // item's; a null label becomes an empty header text.
                                TreeMap groups = unidentifiedRecordsActivity.groupItems(buildEventItems);
                                for (String key : (Set<String>) groups.keySet()) {
                                    List group = (List) groups.get(key);
                                    if (group != null) {
                                        String previousDate = null;
                                        // only the first header of a group carries its time
                                        boolean isFirstHeader = true;
                                        for (Object item : group) {
                                            TrackEvent trackEvent = (TrackEvent) item;
                                            if (TextUtils.isEmpty(previousDate) || !Intrinsics.areEqual(previousDate, trackEvent.dateLabel)) {
                                                String dateLabel = trackEvent.dateLabel;
                                                if (dateLabel == null) {
                                                    dateLabel = "";
                                                }
                                                // For example, for labels A, A, B in one group there
                                                // are two headers: A carrying the first item's
                                                // dateMillis, and B with a null time.
                                                Long headerTime = isFirstHeader ? trackEvent.dateMillis : null;
                                                rows.add(new ListRow(0, new DateHeader(headerTime, dateLabel)));
                                                isFirstHeader = false;
                                            }
                                            // Alternate shading follows each event's position in
                                            // its group, looked up with indexOf: positions 0 and 2
                                            // are even and position 1 is odd. The event is then
                                            // added as a type-2 row.
                                            trackEvent.evenRow = group.indexOf(trackEvent) % 2 == 0;
                                            rows.add(new ListRow(2, trackEvent));
                                            previousDate = trackEvent.dateLabel;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A failure while grouping is reported. Rows added before the
                                // failure are still shown.
                                ErrorLog.DEFAULT.report(e);
                            }
                        } else if (unidentifiedRecordsActivity.viewType == 1) {
                            String emptyText = unidentifiedRecordsActivity.getString(com.jalvomex.eld.R.string.no_events_to_unassign);
                            rows.add(new ListRow(3, emptyText));
                        } else {
                            String emptyText = unidentifiedRecordsActivity.getString(com.jalvomex.eld.R.string.no_unidentified_records_detected);
                            rows.add(new ListRow(3, emptyText));
                        }
                        adapter.getClass();
                        // Selections the adapter already held are re-marked on the new rows before
                        // the items are replaced, so a refresh keeps the user's checks. The
                        // adapter is then notified of the whole change.
                        adapter.markEventsSelected(rows, adapter.getSelectedEvents());
                        adapter.items = ListUtils.toArrayList(rows);
                        adapter.notifyDataSetChanged();
                        unidentifiedRecordsActivity.updateCheckBox();
                        // View type 1 also recomputes its locked events from the refreshed list.
                        if (unidentifiedRecordsActivity.viewType == 1) {
                            unidentifiedRecordsActivity.updateLockedEvents();
                        }
                    }
                } else {
                    int i5 = UnidentifiedRecordsActivity.DEFAULT_FLAG;
                }
                return unit;
            case 3:
                UiState it = (UiState) obj;
                int i6 = UnidentifiedRecordsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it, "result");
                String string = unidentifiedRecordsActivity.getString(com.jalvomex.eld.R.string.assume_event_error_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The assume state is handled with its own error title. This case requires a
                // non-null state; the reject and unassign cases that follow skip null states
                // instead.
                unidentifiedRecordsActivity.handleUploadState(it, string, unidentifiedRecordsActivity.getViewModel().assumeState);
                return unit;
            case 4:
                UiState it2 = (UiState) obj;
                int i7 = UnidentifiedRecordsActivity.DEFAULT_FLAG;
                if (it2 != null) {
                    String string2 = unidentifiedRecordsActivity.getString(com.jalvomex.eld.R.string.reject_event_error_title);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    unidentifiedRecordsActivity.handleUploadState(it2, string2, unidentifiedRecordsActivity.getViewModel().rejectState);
                }
                return unit;
            case 5:
                UiState it3 = (UiState) obj;
                int i8 = UnidentifiedRecordsActivity.DEFAULT_FLAG;
                if (it3 != null) {
                    String string3 = unidentifiedRecordsActivity.getString(com.jalvomex.eld.R.string.unassign_event_error_title);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    unidentifiedRecordsActivity.handleUploadState(it3, string3, unidentifiedRecordsActivity.getViewModel().unassignState);
                }
                return unit;
            case 6:
                ArrayList arrayList2 = unidentifiedRecordsActivity.events;
                List eventList = (List) obj;
                if (eventList != null) {
                    // The activity's events list is replaced in place rather than reassigned, so
                    // anything holding a reference to it sees the new contents.
                    arrayList2.clear();
                    arrayList2.addAll(ListUtils.toArrayList(eventList));
                    if (unidentifiedRecordsActivity.viewType == 1) {
                        unidentifiedRecordsActivity.updateLockedEvents();
                    }
                } else {
                    int i9 = UnidentifiedRecordsActivity.DEFAULT_FLAG;
                }
                return unit;
            case 7:
                UiState result2 = (UiState) obj;
                int i10 = UnidentifiedRecordsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(result2, "result");
                Object data = result2.data;
                int ordinal2 = result2.status.ordinal();
                // Status 0 closes the list dialog and clears the pending-action flag; the
                // unidentified view (type 0) also reloads its records. Status 2 only shows a
                // loading dialog, and any other status except 1 is ignored.
                if (ordinal2 == 0) {
                    unidentifiedRecordsActivity.onDialogCancel("DialogUnidentifiedList");
                    unidentifiedRecordsActivity.actionPending = false;
                    if (unidentifiedRecordsActivity.viewType == 0) {
                        unidentifiedRecordsActivity.loadRecords(true);
                    }
                    return unit;
                }
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        unidentifiedRecordsActivity.showProgress(unidentifiedRecordsActivity.getString(com.jalvomex.eld.R.string.loading), false, false);
                    }
                    return unit;
                }
                unidentifiedRecordsActivity.onDialogCancel("DialogProgress");
                // From here the status is 1. The assume result state is reset, and data is read as
                // a map from event id to message. A null or empty map gives only a generic error
                // alert.
                unidentifiedRecordsActivity.getViewModel().assumeResultState.update(UiState.inactive());
                Map map = (Map) data;
                if (map == null || map.isEmpty()) {
                    unidentifiedRecordsActivity.showAlert(unidentifiedRecordsActivity.getString(com.jalvomex.eld.R.string.error), result2.getMessage(unidentifiedRecordsActivity), false);
                    return unit;
                }
                ArrayList list2 = new ArrayList();
                // Every adapter row is cast to TrackEvent. Rows whose event id is a key in the map
                // get that value as their annotation and go into the dialog list. Events with no
                // matching id go into allEvents, so they are left out of the next list refresh.
                ArrayList rowList = (ArrayList) unidentifiedRecordsActivity.getAdapter().getRows();
                int size = rowList.size();
                int index = 0;
                while (index < size) {
                    Object row = rowList.get(index);
                    index++;
                    TrackEvent trackEvent = (TrackEvent) row;
                    EldEvent eldEvent = trackEvent.event;
                    if (eldEvent != null) {
                        boolean z2 = true;
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            long longValue = ((Number) entry.getKey()).longValue();
                            Long eventId = eldEvent.getEventId();
                            if (eventId != null && longValue == eventId.longValue()) {
                                trackEvent.annotation = (String) entry.getValue();
                                list2.add(trackEvent);
                                z2 = false;
                            }
                        }
                        if (z2) {
                            unidentifiedRecordsActivity.allEvents.add(eldEvent);
                        }
                    }
                }
                // The dialog arguments are: the string array [dialog tag, upper-cased title, null,
                // info text], the annotated events, and the ACCEPT_ERROR type. That type exempts
                // the dialog from the dismissal in case 0.
                String[] strArr = new String[4];
                strArr[0] = "DialogUnidentifiedList";
                String string4 = unidentifiedRecordsActivity.getString(com.jalvomex.eld.R.string.assume_event_error_title);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String upperCase = string4.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                strArr[1] = upperCase;
                strArr[2] = null;
                DialogActionType actionType = DialogActionType.ACCEPT_ERROR;
                String string5 = unidentifiedRecordsActivity.getString(com.jalvomex.eld.R.string.assume_event_error_info);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                strArr[3] = string5;
                Bundle bundle = new Bundle();
                bundle.putStringArray("LIST_DIALOG", strArr);
                bundle.putParcelableArrayList("ADAPTER", new ArrayList<>(list2));
                bundle.putSerializable("ENUM_KEY", actionType);
                UnidentifiedRecordsDialog dialog = new UnidentifiedRecordsDialog();
                dialog.setArguments(bundle);
                FragmentHost fragmentHost = unidentifiedRecordsActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentHost, "getSupportFragmentManager(...)");
                dialog.show(fragmentHost, "DialogUnidentifiedList");
                return unit;
            default:
                List list3 = (List) obj;
                int i11 = UnidentifiedRecordsActivity.DEFAULT_FLAG;
                // A non-empty list first clears all four flags, then sets a flag from each row
                // whose field name matches. Unknown fields are ignored, and a duplicate field
                // leaves the last row's value.
                if (list3 != null && !list3.isEmpty()) {
                    unidentifiedRecordsActivity.uploadError = false;
                    unidentifiedRecordsActivity.eventsNotUploaded = false;
                    unidentifiedRecordsActivity.awaitingServerSync = false;
                    unidentifiedRecordsActivity.malfunctionInProgress = false;
                    for (Settings settings2 : (List<Settings>) list3) {
                        switch (settings2.getField()) {
                            case "UNIDENTIFIED_MALFUNCTION_INPROGRESS":
                                unidentifiedRecordsActivity.malfunctionInProgress = settings2.getBooleanValue();
                                break;
                            case "IS_UNIDENTIFIED_EVENTS_NOT_UPLOADED":
                                unidentifiedRecordsActivity.eventsNotUploaded = settings2.getBooleanValue();
                                break;
                            case "UNIDENTIFIED_EVENTS_AWAIT_SYNC_WITH_SERVER":
                                unidentifiedRecordsActivity.awaitingServerSync = settings2.getBooleanValue();
                                break;
                            case "IS_ERROR_UPLOAD_EVENTS":
                                unidentifiedRecordsActivity.uploadError = settings2.getBooleanValue();
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    unidentifiedRecordsActivity.uploadError = false;
                    unidentifiedRecordsActivity.eventsNotUploaded = false;
                    // With no settings left, a sync or malfunction that was in progress counts as
                    // finished. The pending action is cleared and, in view type 0, the list dialog
                    // is closed.
                    if (unidentifiedRecordsActivity.awaitingServerSync || unidentifiedRecordsActivity.malfunctionInProgress) {
                        unidentifiedRecordsActivity.actionPending = false;
                        if (unidentifiedRecordsActivity.viewType == 0) {
                            unidentifiedRecordsActivity.onDialogCancel("DialogUnidentifiedList");
                        }
                    }
                    unidentifiedRecordsActivity.awaitingServerSync = false;
                    unidentifiedRecordsActivity.malfunctionInProgress = false;
                }
                // Records load on the first settings delivery no matter what. After that they
                // reload only while all four flags are false. For example, a later list with
                // IS_ERROR_UPLOAD_EVENTS true skips the reload.
                if (!unidentifiedRecordsActivity.settingsLoaded || (!unidentifiedRecordsActivity.uploadError && !unidentifiedRecordsActivity.eventsNotUploaded && !unidentifiedRecordsActivity.awaitingServerSync && !unidentifiedRecordsActivity.malfunctionInProgress)) {
                    unidentifiedRecordsActivity.loadRecords(false);
                }
                unidentifiedRecordsActivity.settingsLoaded = true;
                return unit;
        }
    }
};
