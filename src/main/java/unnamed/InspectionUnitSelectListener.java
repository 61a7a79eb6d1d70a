/*
 * Reacts to selections in the inspection report spinners and writes the result into the activity's
 * InspectionFormViewModel. The holder's kind picks the spinner: kind 1 is the odometer unit, and
 * any other kind is the truck. Both paths edit the view model's InspectionReportEditor, whose
 * report, per-truck report cache and selected index are the shared state. They then publish the
 * visible values through the view model's MutableLiveData fields, whose setValue must run on the
 * main thread where spinner callbacks arrive.
 */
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
        if (this.initialized) {
            String defaultOdometer = "0";
            InspectionReportActivity reportActivity = this.activity.reportActivity;
            InspectionFormViewModel viewModel;
            InspectionReportEditor editor;
            switch (this.activity.kind) {
                case 1: {
                    viewModel = reportActivity.viewModel;
                    editor = viewModel.editor;
                    // With no editor yet, the switch exits before any live data is touched.
                    if (editor == null) {
                        break;
                    }

                    String unit;
                    // Position 0 means kilometers and every other position means miles, so the
                    // spinner's item order must match.
                    if (position == 0) {
                        unit = "kilometers";
                    } else {
                        unit = "miles";
                    }

                    // Nothing is converted when the chosen unit equals the stored one, but the
                    // live odometer text below is refreshed either way.
                    if (!unit.equals(editor.report.getOdometerUnit())) {
                        editor.report.setOdometerUnit(unit);
                        InspectionReport current = editor.report;
                        if (current.getOdometer() != null && !current.getOdometer().isEmpty()) {
                            BufferedInspectionReport report = editor.report;
                            Double odometerValue = report.odometerValue;
                            if (odometerValue != null) {
                                boolean matchesInspection = false;
                                int offset = 0;
                                // The reading counts as untouched when it equals the truck
                                // source's reading in the previous unit plus the entry's offset.
                                // setOdometerUnit above has already switched the unit, so the
                                // negated isOdometerInKilometers asks formatMode for the old one.
                                if (editor.truckSource != null) {
                                    String odometer = report.getOdometer();
                                    if (editor.selectedTruckEntry != null
                                            && editor.selectedTruckEntry.getOdometerOffset() != null) {
                                        offset = editor.selectedTruckEntry.getOdometerOffset();
                                    }

                                    // For example, a previous reading of 1000 with offset -50
                                    // gives 950, which matches an odometer of "950". A zero or
                                    // negative previous reading, or a negative sum, gives 0. A
                                    // non-numeric string makes parseDouble throw
                                    // NumberFormatException.
                                    long previous = (long) Double.parseDouble(editor.truckSource
                                            .formatMode(!editor.report.isOdometerInKilometers()));
                                    long expected = 0L;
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
                                    String odometer = editor.truckSource
                                            .formatMode(editor.report.isOdometerInKilometers());
                                    converted = 0.0D;
                                    double parsed;
                                    if (odometer != null) {
                                        parsed = Double.parseDouble(odometer);
                                    } else {
                                        parsed = 0.0D;
                                    }

                                    // A missing or non-positive reading, or a negative sum after
                                    // the offset, leaves the converted value at 0.
                                    if (parsed > 0.0D) {
                                        double shifted = parsed + offset;
                                        if (shifted >= 0.0D) {
                                            converted = shifted;
                                        }
                                    }
                                } else {
                                    // The flag now names the new unit. For example, 100 miles
                                    // switched to kilometers becomes 160.9344, and 160.9344 km
                                    // switched to miles becomes 100.0.
                                    if (editor.report.isOdometerInKilometers()) {
                                        converted = odometerValue * 1.609344D;
                                    } else {
                                        converted = odometerValue / 1.609344D;
                                    }
                                }

                                // The full double is stored, such as "160.9344". The live text
                                // below shows getRoundedOdometer and falls back to "0" when that
                                // is null.
                                String result = String.valueOf(converted);
                                editor.report.setOdometerAndValue(result);
                            }
                        }
                    }

                    MutableLiveData odometerText = viewModel.odometerLive;
                    InspectionReportEditor currentEditor = viewModel.editor;
                    odometerText.setValue(currentEditor.getRoundedOdometer() != null ? currentEditor.getRoundedOdometer() : defaultOdometer);
                    break;
                }

                default: {
                    viewModel = reportActivity.viewModel;
                    editor = viewModel.editor;
                    int previousIndex = editor.selectedTruckIndex;
                    // A selectedIndex of -1 means no truck has been chosen yet, so any pick is
                    // applied, and reselecting the same position does nothing.
                    if (previousIndex != position) {
                        // This runs before selectedTruckIndex is updated below, so
                        // getSelectedTruckId is read while the old selection is still current. The
                        // outgoing report is then cached under that id.
                        editor.report.setTruckId(editor.getSelectedTruckId());
                        MenuActionCallback cacheHolder = editor.reportCache;
                        InspectionReport previousReport = editor.report;
                        if (previousReport != null) {
                            Long previousTruckId = previousReport.getTruckId();
                            HashMap cache = (LruMap) cacheHolder.target;
                            // The outgoing report is removed and put back under its truck id, so
                            // selecting that truck again finds its edits through the lookup below.
                            // A report with a null id is not cached.
                            if (previousTruckId != null) {
                                cache.remove(previousTruckId);
                                cache.put(previousTruckId, previousReport);
                            }
                        }

                        // availableTrucks must line up with the spinner items, since the position
                        // indexes it directly. An out-of-range position throws.
                        Truck truck = (Truck) editor.availableTrucks.get(position);
                        Long truckId = truck.getTruckIdentifier();
                        cacheHolder = editor.reportCache;
                        BufferedInspectionReport report = editor.report;
                        BufferedInspectionReport bufferedInspection;
                        // A truck with no id always starts from a fresh BufferedInspectionReport.
                        // Any other truck reuses the cached report for its id when there is one.
                        if (truckId == null) {
                            bufferedInspection = new BufferedInspectionReport();
                        } else {
                            bufferedInspection = (BufferedInspectionReport) ((LruMap) cacheHolder.target).get(truckId);
                        }

                        // On a cache miss, the new report is copied from the current one. Shared
                        // fields are kept, and the location, truck number, odometer and trailer
                        // details are cleared.
                        if (bufferedInspection == null) {
                            bufferedInspection = BufferedInspectionReport.fromInspectionReport(report);
                            bufferedInspection.hasTruck = report.hasTruck;
                            bufferedInspection.setTruckId(report.getTruckId());
                            bufferedInspection.truckNumber = report.truckNumber;
                            bufferedInspection.setLocationDescription(null);
                            bufferedInspection.truckNumber = null;
                            bufferedInspection.setOdometerAndValue(null);
                            bufferedInspection.setTrailerLicense(null);
                            bufferedInspection.setTrailerNumber(null);
                        }

                        bufferedInspection.truckNumber = truck.getTruckNumber();
                        bufferedInspection.setTruckId(truckId);

                        editor.report = bufferedInspection;
                        editor.selectedTruckIndex = position;
                        // The inspection event at the report's time is looked up. It pre-fills the
                        // new report only when it belongs to the newly selected truck and that
                        // truck is also the first truck entry or the app's current truck.
                        ArrayList events = EldModelUtils.filterEldEvents(editor.inspectionEvents);
                        EldEvent close = (EldEvent) EldModelUtils.findEventAt(events, editor.reportCalendar.getTimeInMillis());
                        if (close != null && EldModelUtils.hasSameId(close, editor.getSelectedTruckId())
                                && (EldModelUtils.hasSameId(close, ((Truck) editor.truckEntries.get(0)).getTruckId())
                                        || AppSettings.hasTruck()
                                                && EldModelUtils.hasSameId(close, AppSettings.truck.getTruckId()))) {
                            // The location is built from the event's city, state or province and
                            // country. It is skipped for duty status code 1 and for driver or
                            // co-driver records.
                            if (!close.isDutyStatusCode1() && !close.isDriverOrCoDriverRecord()) {
                                LocationDescriptionResponse location = new LocationDescriptionResponse();
                                location.setCity(close.getCity());
                                location.setStateProv(close.getProvState());
                                location.setCountry(close.getCountry());
                                editor.report.setLocationDescription(location.getFullDescription());
                            }

                            InspectionReport rep = editor.report;
                            List trailers = close.getTrailerList();
                            rep.setTrailerNumberFromList(trailers);
                            rep.setTrailerLicenseFromList(trailers);
                            BufferedInspectionReport withOdometer = editor.report;
                            // The odometer is taken in whichever unit the report currently uses.
                            withOdometer.setOdometerAndValue(close.getTotalMilesNonNegative(0, withOdometer.isOdometerInKilometers()));
                        }

                        // loadFormData runs before the values are published. The location shows as
                        // empty when null, the odometer as "0" when rounding yields null, and the
                        // unit slot as 0 for kilometers or 1 for miles.
                        viewModel.loadFormData();

                        String locationDescription = viewModel.editor.report.getLocationDescription() != null
                                ? viewModel.editor.report.getLocationDescription()
                                : "";
                        viewModel.locationDescriptionLive.setValue(locationDescription);
                        MutableLiveData odometerText = viewModel.odometerLive;
                        InspectionReportEditor currentEditor = viewModel.editor;
                        odometerText.setValue(currentEditor.getRoundedOdometer() != null ? currentEditor.getRoundedOdometer() : defaultOdometer);
                        viewModel.trailerNumbersLive.setValue(viewModel.editor.getTrailerNumbersText());
                        viewModel.activeSlotLive.setValue(viewModel.editor.report.isOdometerInKilometers() ? 0 : 1);
                        viewModel.selectedTruckIndexLive.setValue(viewModel.editor.selectedTruckIndex);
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
