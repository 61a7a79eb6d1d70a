/*
 * Maps inputs to LiveData for several screens, with the id given at construction choosing the
 * mapping, and also filters ELD events. invoke wraps a driver, reduces malfunction and diagnostic
 * events to two indicator lights, pulls organisation contact details out of settings, builds a
 * two-driver UI state, and pairs a connection type with a location-service state. apply ignores
 * id. Each invoke branch returns a new MutableLiveData already holding its value, and an unlisted
 * id throws IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.widget.ImageView;

import com.google.android.gms.tasks.Task;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.OrgContactInformation;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One instance per id; the same object can serve as a Kotlin Function1 through invoke and as an
 * ItemPredicate through apply.
 */
public final class MultiFunctionAdapter implements Function1, ItemPredicate {
    public final int id;

    public MultiFunctionAdapter(int i) {
        this.id = i;
    }

    @Override
    public boolean apply(Object obj) {
        EldEvent eldEvent = (EldEvent) obj;
        // Accepts an event that is driving or intermediate, or whose event type equals 3 or 5; for
        // example, a type-4 event that is neither is filtered out.
        return eldEvent.isDrivingEvent() || eldEvent.isIntermediateEvent() || eldEvent.getEventType().equals(5) || eldEvent.getEventType().equals(3);
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.id) {
            case 10: {
                SettingsVal.Driver settingsVal$Driver = (SettingsVal.Driver) obj;
                // The driver is wrapped as it is, with no check.
                return new MutableLiveData(settingsVal$Driver);
            }
            case 13: {
                List list = (List) obj;
                // Only events of code 1 or 3 count. Letter codes count as malfunctions, digit
                // codes 1 to 6 as diagnostics, and other codes are ignored. For example, codes
                // "E", "3" and "X" give one of each, so both states become ALARM.
                DeviceReport status = new DeviceReport(0);
                // An empty list skips counting and turns both lights NORMAL.
                if (!list.isEmpty()) {
                    int malfunctionCount = 0;
                    int diagnosticCount = 0;
                    for (EldEvent event : (List<EldEvent>) list) {
                        if (event.hasEventCode(1) || event.hasEventCode(3)) {
                            String code = event.getMalfunctionDiagnosticCode();
                            // 1 = malfunction code, 2 = diagnostic code, 3 = anything else
                            int group;
                            switch (code) {
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                case "5":
                                case "6":
                                    group = 2;
                                    break;
                                case "E":
                                case "L":
                                case "O":
                                case "P":
                                case "R":
                                case "S":
                                case "T":
                                    group = 1;
                                    break;
                                default:
                                    group = 3;
                                    break;
                            }
                            // Group 1 counts as a malfunction; for groups 2 and 3 the second
                            // switch adds to the diagnostic count only for the digit codes, so
                            // group 3 adds nothing.
                            if (group == 1) {
                                malfunctionCount++;
                            } else {
                                switch (code) {
                                    case "1":
                                    case "2":
                                    case "3":
                                    case "4":
                                    case "5":
                                    case "6":
                                        diagnosticCount++;
                                        break;
                                    case "E":
                                    case "L":
                                    case "O":
                                    case "P":
                                    case "R":
                                    case "S":
                                    case "T":
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    // The two counts set the lights independently: any malfunction makes the
                    // malfunction light ALARM, any diagnostic makes the diagnostic light ALARM,
                    // and each is otherwise NORMAL.
                    if (malfunctionCount > 0 && diagnosticCount > 0) {
                        status.diagnostic = status.malfunction = IndicatorLight.ALARM;
                    } else if (malfunctionCount > 0) {
                        IndicatorLight alarm = IndicatorLight.ALARM;
                        IndicatorLight normal = IndicatorLight.NORMAL;
                        status.malfunction = alarm;
                        status.diagnostic = normal;
                    } else if (diagnosticCount > 0) {
                        IndicatorLight normal = IndicatorLight.NORMAL;
                        IndicatorLight alarm = IndicatorLight.ALARM;
                        status.malfunction = normal;
                        status.diagnostic = alarm;
                    } else {
                        status.diagnostic = status.malfunction = IndicatorLight.NORMAL;
                    }
                } else {
                    status.diagnostic = status.malfunction = IndicatorLight.NORMAL;
                }
                // A new LiveData is built on every call, so observers of an earlier result do not
                // see this one.
                return new MutableLiveData(status);
            }
            case 14: {
                List<Settings> list = (List) obj;
                Settings settings = null;
                if (list != null) {
                    // Walks the list backwards so the last ORGANIZATION_CONTACT_INFORMATION entry
                    // wins when there are several; a null list or no match leaves settings null.
                    ListIterator<Settings> listIterator = list.listIterator(list.size());
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            Settings previous = listIterator.previous();
                            if (StringUtils2.equals(previous.getField(), "ORGANIZATION_CONTACT_INFORMATION", true)) {
                                settings = previous;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    settings = null;
                }
                OrgContactInformation orgContactInformation = null;
                if (settings != null) {
                    String data = settings.getValue();
                    // A null or empty value is never parsed, so the result stays null.
                    if (data != null && data.length() != 0) {
                        String json = settings.getValue();
                        if (json != null && json.length() != 0) {
                            try {
                                // Gson builds the object from the JSON text; any exception it
                                // throws is swallowed, and the LiveData then holds null.
                                orgContactInformation = (OrgContactInformation) new Gson().fromJson(json, OrgContactInformation.class);
                            } catch (Exception unused) {
                                // unreadable data leaves the contact information unset
                            }
                        }
                    }
                }
                // The LiveData may hold null when no usable entry was found.
                return new MutableLiveData(orgContactInformation);
            }
            case 15: {
                Pair<SettingsVal.Driver, SettingsVal.Driver> pair = (Pair) obj;
                // Starts inactive and only becomes a success carrying both drivers when at least
                // one of the two is not empty.
                UiState inactive = UiState.inactive();
                // Each side of the pair is passed through new SettingsVal.Driver(...) and its
                // value taken, keeping the first driver at index 0 and the second at index 1.
                ArrayList<SettingsVal.Driver> drivers = CollectionsKt.arrayListOf(new SettingsVal.Driver[]{(SettingsVal.Driver) new SettingsVal.Driver(pair.first).value, (SettingsVal.Driver) new SettingsVal.Driver(pair.second).value});
                if (!drivers.get(0).isEmpty() || !drivers.get(1).isEmpty()) {
                    inactive = UiState.successWith(drivers);
                }
                return new MutableLiveData(inactive);
            }
            case 16: {
                Pair2 nodePair = (Pair2) obj;
                // The second element decides the state, true giving ON and false OFF, while the
                // first element is taken as the connection type.
                LocationServiceState connectionState = ((Boolean) nodePair.second).booleanValue() ? LocationServiceState.ON : LocationServiceState.OFF;
                ConnectionType type = (ConnectionType) nodePair.first;
                ConnectionDetails connectionDetails = new ConnectionDetails();
                connectionDetails.type = type;
                connectionDetails.state = connectionState;
                return new MutableLiveData(connectionDetails);
            }
            default:
                // The other ids' mappings are library code, moved to MultiFunctionAdapterLibraryCopy.
                throw new IllegalArgumentException("id " + this.id);
        }
    }
}
