package unnamed;

import android.view.View;
import android.widget.AdapterView;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.MutableLiveData;

/**
 * Reacts to spinner selections for an inspection report, where holder kind 1 picks the odometer
 * unit and any other kind picks the truck.
 */
public final class InspectionUnitSelectListener implements AdapterView.OnItemSelectedListener {

    public final InspectionUnitHolder activity;
    // the first selection callback comes from the initial layout and is ignored
    public boolean initialized;

    public InspectionUnitSelectListener(InspectionUnitHolder holder) {
        this.activity = holder;
        this.initialized = false;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The first callback only sets the flag, so the selection the spinner reports when it is
        // first laid out never changes the report.
        if (this.initialized) {
            String defaultOdometer = "0";
            InspectionReportActivity reportActivity = this.activity.reportActivity;
            InspectionFormViewModel viewModel;
            InspectionReportEditor editor;
            switch (this.activity.kind) {
                case 1: {
                    viewModel = reportActivity.inspectionViewModel;
                    editor = viewModel.editor;
                    if (editor == null) {
                        break;
                    }

                    String unit;
                    // Position 0 means kilometers and every other position means miles.
                    if (position == 0) {
                        unit = "kilometers";
                    } else {
                        unit = "miles";
                    }

                    // Reselecting the unit already stored leaves the odometer alone, so a value is
                    // never converted twice.
                    if (!unit.equals(editor.reportState.getOdometerUnit())) {
                        editor.reportState.setOdometerUnit(unit);
                        InspectionReport current = editor.reportState;
                        if (current.getOdometer() != null && !current.getOdometer().isEmpty()) {
                            BufferedInspectionReport report = editor.reportState;
                            Double odometerValue = report.odometerValue;
                            if (odometerValue != null) {
                                boolean matchesInspection = false;
                                int offset = 0;
                                // If the current reading equals the selected inspection's reading
                                // in the old unit plus the truck offset, the inspection's own
                                // reading in the new unit is used in place of a rounded
                                // conversion.
                                if (editor.selectedInspection != null) {
                                    String odometer = report.getOdometer();
                                    if (editor.selectedTruckEntry != null
                                            && editor.selectedTruckEntry.getOdometerOffset() != null) {
                                        offset = editor.selectedTruckEntry.getOdometerOffset();
                                    }

                                    // The unit flag was flipped above, so negating it reads the
                                    // inspection's odometer in the old unit.
                                    long previous = (long) Double.parseDouble(editor.selectedInspection
                                            .getOdometer(!editor.reportState.isOdometerInKilometers()));
                                    long expected = 0L;
                                    // A zero or negative reading, or one pushed below zero by the
                                    // offset, is compared as 0.
                                    if (previous > 0L) {
                                        long shifted = previous + offset;
                                        if (shifted >= 0L) {
                                            expected = shifted;
                                        }
                                    }

                                    matchesInspection = String.valueOf(expected).equals(odometer);
                                }

                                double converted;
                                if (matchesInspection) {
                                    // reuse the inspection's own reading in the new unit
                                    String odometer = editor.selectedInspection
                                            .getOdometer(editor.reportState.isOdometerInKilometers());
                                    converted = 0.0D;
                                    double parsed;
                                    if (odometer != null) {
                                        parsed = Double.parseDouble(odometer);
                                    } else {
                                        parsed = 0.0D;
                                    }

                                    if (parsed > 0.0D) {
                                        double shifted = parsed + offset;
                                        if (shifted >= 0.0D) {
                                            converted = shifted;
                                        }
                                    }
                                } else {
                                    // The flag already shows the new unit, so 100 miles becomes
                                    // 160.9344 km, and 160.9344 km becomes 100 miles.
                                    if (editor.reportState.isOdometerInKilometers()) {
                                        converted = odometerValue * 1.609344D;
                                    } else {
                                        converted = odometerValue / 1.609344D;
                                    }
                                }

                                String result = String.valueOf(converted);
                                editor.reportState.setOdometer2(result);
                            }
                        }
                    }

                    MutableLiveData odometerText = viewModel.odometerText;
                    InspectionReportEditor currentEditor = viewModel.editor;
                    // The text falls back to "0" when the editor has no odometer text.
                    odometerText.setValue(currentEditor.getOdometerText() != null ? currentEditor.getOdometerText() : defaultOdometer);
                    break;
                }

                default: {
                    viewModel = reportActivity.inspectionViewModel;
                    editor = viewModel.editor;
                    int previousIndex = editor.selectedIndex;
                    // A selectedIndex of -1 means no truck has been chosen yet, and reselecting
                    // the same position does nothing.
                    if (previousIndex != -1 && previousIndex != position) {
                        editor.reportState.setTruckId(editor.getSelectedTruckId());
                        MenuActionCallback cacheHolder = editor.reportCache;
                        InspectionReport previousReport = editor.reportState;
                        if (previousReport != null) {
                            Long previousTruckId = previousReport.getTruckId();
                            // The old report is removed and put back under its truck id so the
                            // truck's latest edits replace any stale cached entry.
                            HashMap cache = (CacheMap) cacheHolder.cache;
                            if (previousTruckId != null) {
                                cache.remove(previousTruckId);
                                cache.put(previousTruckId, previousReport);
                            }
                        }

                        Truck truck = (Truck) editor.visibleTrucks.get(position);
                        Long truckId = truck.getTruckIdentifier();
                        cacheHolder = editor.reportCache;
                        BufferedInspectionReport report = editor.reportState;
                        BufferedInspectionReport bufferedInspection;
                        if (truckId == null) {
                            bufferedInspection = new BufferedInspectionReport();
                        } else {
                            bufferedInspection = (BufferedInspectionReport) ((CacheMap) cacheHolder.cache).get(truckId);
                        }

                        // When no report is cached for this truck, the current report is copied
                        // without its location, truck number, odometer and trailer fields, so the
                        // new truck does not inherit them.
                        if (bufferedInspection == null) {
                            bufferedInspection = BufferedInspectionReport.fromInspectionReport(report);
                            bufferedInspection.hasTruck = report.hasTruck;
                            bufferedInspection.truckId = report.truckId;
                            bufferedInspection.truckNumber = report.truckNumber;
                            bufferedInspection.setLocationDescription(null);
                            bufferedInspection.truckNumber = null;
                            bufferedInspection.setOdometer2(null);
                            bufferedInspection.setTrailerLicense(null);
                            bufferedInspection.setTrailerNumber(null);
                        }

                        bufferedInspection.truckNumber = truck.getTruckNumber();
                        bufferedInspection.setTruckId(truckId);

                        editor.reportState = bufferedInspection;
                        editor.selectedIndex = position;
                        ArrayList events = EldModelUtils.filterEldEvents(editor.eventEntries);
                        EldEvent close = (EldEvent) EldModelUtils.findEventAt(editor.selectedEvent, events);
                        // Location, trailers and odometer are filled from the matching event only
                        // when it belongs to the selected truck and that truck is either the first
                        // truck entry or the active truck.
                        if (close != null && EldModelUtils.hasSameId(close, editor.getSelectedTruckId())
                                && (EldModelUtils.hasSameId(close, editor.truckEntries[0].getTruckId())
                                        || AppSettings.hasTruck()
                                                && EldModelUtils.hasSameId(close, AppSettings.truck.getTruckId()))) {
                            if (!close.isDutyStatusCode1() && !close.isDriverOrCoDriverRecord()) {
                                LocationDescriptionResponse location = new LocationDescriptionResponse();
                                location.setLatitude(close.getLatitude());
                                location.setLongitude(close.getLongitude());
                                location.setLocationName(close.getLocationName());
                                editor.reportState.setLocationDescription(location.getFullDescription());
                            }

                            InspectionReport rep = editor.reportState;
                            List trailers = close.getTrailerList();
                            rep.setTrailerNumberFromList(trailers);
                            rep.setTrailerLicenseFromList(trailers);
                            BufferedInspectionReport withOdometer = editor.reportState;
                            withOdometer.setOdometerFromEvent(close.getTotalMilesNonNegative(0, withOdometer.isOdometerInKilometers()));
                        }

                        // Every bound field is pushed after the switch, because the whole report
                        // state was replaced.
                        viewModel.refresh();

                        String locationDescription = viewModel.editor.reportState.getLocationDescription() != null
                                ? viewModel.editor.reportState.getLocationDescription()
                                : "";
                        viewModel.locationText.l(locationDescription);
                        MutableLiveData odometerText = viewModel.odometerText;
                        InspectionReportEditor currentEditor = viewModel.editor;
                        odometerText.setValue(currentEditor.getOdometerText() != null ? currentEditor.getOdometerText() : defaultOdometer);
                        viewModel.trailersText.l(viewModel.editor.getTrailersText());
                        viewModel.milesSelected.l(!viewModel.editor.reportState.isOdometerInKilometers());
                        viewModel.truckIdState.i(viewModel.editor.reportState.truckId);
                    }
                    break;
                }
            }

        } else {
            this.initialized = true;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
