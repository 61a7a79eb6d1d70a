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
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.gson.Gson;
import com.jalvomex.messenger.ui.dialogs.MessageDialog;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.OrgContactInformation;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * This class implements many single-method interfaces. Methods that switch on id choose their
 * branch by it, and the rest ignore it.
 */
public final class MultiFunctionAdapter implements ImageLoader, TaskResultConverter, StateConsumer, DoubleMapper, ErrorListener, InstallerNameSource, ValueSupplier, RegistrarFactory, SelectionResolver, ValueTransform, TransferFunction, EventPredicate, EventFilter {
    public final int id;

    public MultiFunctionAdapter(int i) {
        this.id = i;
    }

    private final void handleFailure(ObservedValue value) {
    }

    @Override
    public void loadImage(ImageView imageView, String path, Object obj) {
        MessageDialog.loadImage(imageView, path, obj);
    }

    @Override
    public boolean apply(Object obj) {
        EldEvent eldEvent = (EldEvent) obj;
        // Event types 5 and 3 pass as well as driving and intermediate events. The type is
        // compared with equals, so a null event type throws.
        return eldEvent.isDrivingEvent() || eldEvent.isIntermediateEvent() || eldEvent.getEventType().equals(5) || eldEvent.getEventType().equals(3);
    }

    @Override
    public void accept(ObservedValue value) {
        // Only id 19 accepts. Every other id throws ClassCastException, or throws
        // NullPointerException first if value.get() is null.
        switch (this.id) {
            case 19:
                return;
            default:
                value.get().getClass();
                throw new ClassCastException();
        }
    }

    @Override
    public final SelectionRange resolve(ListenerHolder listenerHolder) {
        // Id 27 builds the range from the applier's start and end anchors and the crossing status.
        // Id 28 and every other id adjust the holder with different defaults.
        switch (this.id) {
            case 27: {
                Applier applier = (Applier) listenerHolder.current;
                return new SelectionRange(applier.anchorAt(applier.start), applier.anchorAt(applier.end), listenerHolder.crossStatus() == Crossing.CROSSED);
            }
            case 28:
                return QueueSentinels.adjust(listenerHolder, BoundaryDefaults.adjustment);
            default:
                return QueueSentinels.adjust(listenerHolder, AlignmentDefaults.adjustment);
        }
    }

    @Override
    public void onError(Exception error) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", error);
    }

    @Override
    public double applyAsDouble(double d) {
        return d;
    }

    @Override
    public Object get() {
        boolean z = false;
        // Probes whether hardware bitmap copies fail on this platform release
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
            // The source bitmap is freed straight after the copy attempt. Only whether the copy
            // came back null matters.
            createBitmap.recycle();
            if (copy == null) {
                z = true;
            }
            Log.isLoggable("GainmapWorkaroundCalc", 2);
            if (copy != null) {
                copy.recycle();
            }
        }
        // This is true only on SDK 34 when the HARDWARE copy returned null. Every other release
        // returns false.
        return z;
    }

    @Override
    public Object convert(Task task) throws IOException {
        // If the task failed with an IOException, that exception is rethrown here unchanged.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // The keys are checked in order: registration_id, then unregistered, then error. The first
        // non-null value wins.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // "RST" maps to INSTANCE_ID_RESET, and any other error text becomes the message. A bundle
        // with none of the three keys ends as SERVICE_NOT_AVAILABLE.
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        } else if (string3 != null) {
            throw new IOException(string3);
        } else {
            bundle.toString();
            new Throwable();
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    @Override
    public Object create(LocalBroadcasts container) {
        // Id 2 uses the installations registrar. Id 5 and all other ids use two different sessions
        // registrar calls.
        switch (this.id) {
            case 2:
                return FirebaseInstallationsRegistrar.a(container);
            case 5:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // When no installer is recorded, the result is an empty string, never null.
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    @Override
    public Object transform(Object obj) {
        switch (this.id) {
            case 10: {
                SettingsVal.Driver settingsVal$Driver = (SettingsVal.Driver) obj;
                return new LiveValue(settingsVal$Driver);
            }
            case 13: {
                List list = (List) obj;
                // Only events of type 1 or 3 count. Letter codes count as malfunctions, digit
                // codes 1 to 6 as diagnostics, and other codes are ignored. For example, codes
                // "E", "3" and "X" give one of each, so both states become ALARM.
                IndicatorStatus status = new IndicatorStatus(0);
                if (!list.isEmpty()) {
                    int malfunctionCount = 0;
                    int diagnosticCount = 0;
                    for (EldEvent event : (List<EldEvent>) list) {
                        if (event.hasEventType(1) || event.hasEventType(3)) {
                            String code = event.getEventCode();
                            int marker = IndicatorCodes.marker;
                            // 1 = malfunction code, 2 = diagnostic code, 3 = anything else
                            int group;
                            // Switching on a String throws NullPointerException when the event
                            // code is null.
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
                            if (group == 1) {
                                malfunctionCount++;
                            } else {
                                // Only the digit codes add to the diagnostic count here. Codes
                                // outside both sets fall through to default without being counted.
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
                    if (malfunctionCount > 0 && diagnosticCount > 0) {
                        status.diagnosticState = status.malfunctionState = IndicatorLevel.ALARM;
                    } else if (malfunctionCount > 0) {
                        IndicatorLevel alarm = IndicatorLevel.ALARM;
                        IndicatorLevel normal = IndicatorLevel.NORMAL;
                        status.malfunctionState = alarm;
                        status.diagnosticState = normal;
                    } else if (diagnosticCount > 0) {
                        IndicatorLevel normal = IndicatorLevel.NORMAL;
                        IndicatorLevel alarm = IndicatorLevel.ALARM;
                        status.malfunctionState = normal;
                        status.diagnosticState = alarm;
                    } else {
                        status.diagnosticState = status.malfunctionState = IndicatorLevel.NORMAL;
                    }
                } else {
                    status.diagnosticState = status.malfunctionState = IndicatorLevel.NORMAL;
                }
                return new LiveValue(status);
            }
            case 14: {
                List<Settings> list = (List) obj;
                Settings settings = null;
                if (list != null) {
                    // The list is walked from the end, so the last matching setting wins.
                    ListIterator<Settings> listIterator = list.listIterator(list.size());
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            Settings previous = listIterator.previous();
                            if (TextMatch.sameText(previous.getName(), "ORGANIZATION_CONTACT_INFORMATION", true)) {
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
                // A null list, no match, empty data or unparsable JSON all leave the contact
                // information null. That null is still wrapped and returned.
                OrgContactInformation orgContactInformation = null;
                if (settings != null) {
                    String data = settings.getData();
                    if (data != null && data.length() != 0) {
                        String json = settings.getData();
                        if (json != null && json.length() != 0) {
                            try {
                                orgContactInformation = (OrgContactInformation) new Gson().fromJson(json, OrgContactInformation.class);
                            } catch (Exception unused) {
                                // unreadable data leaves the contact information unset
                            }
                        }
                    }
                }
                return new LiveValue(orgContactInformation);
            }
            case 15: {
                Pair<SettingsVal.Driver, SettingsVal.Driver> pair = (Pair) obj;
                UiState inactive = UiState.inactive();
                ArrayList<SettingsVal.Driver> drivers = CollectionUtil.arrayListOf(new SettingsVal.Driver[]{new SettingsVal.Driver(pair.first).value, new SettingsVal.Driver(pair.second).value});
                // The state stays inactive only when both drivers are empty.
                if (!drivers.get(0).isEmpty() || !drivers.get(1).isEmpty()) {
                    inactive = UiState.successWith(drivers);
                }
                return new LiveValue(inactive);
            }
            case 16: {
                NodePair nodePair = (NodePair) obj;
                // The Boolean in second is unboxed, so a null there throws.
                LocationServiceState connectionState = ((Boolean) nodePair.second).booleanValue() ? LocationServiceState.ON : LocationServiceState.OFF;
                ConnectionType type = (ConnectionType) nodePair.first;
                ConnectionDetails connectionDetails = new ConnectionDetails();
                connectionDetails.type = type;
                connectionDetails.state = connectionState;
                return new LiveValue(connectionDetails);
            }
            case 18: {
                CallbackHolder holder = (CallbackHolder) obj;
                MenuProviderConfig serializer = SerializationModules.module;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // A write failure is swallowed, and whatever bytes were written before it are
                    // returned, possibly none.
                    serializer.encodeTo(holder, byteArrayOutputStream);
                } catch (IOException unused2) {
                }
                return byteArrayOutputStream.toByteArray();
            }
            case 21: {
                Void unusedVoid = (Void) obj;
                return CameraHost.defaultValue;
            }
            case 22:
                return obj;
            case 24: {
                List unusedList = (List) obj;
                // This branch always returns null.
                return null;
            }
            default: {
                // The join returns only contexts that have at least one event. DISTINCT removes
                // the repeats caused by contexts with several events. Column indexes 1 to 3 follow
                // the SELECT order, and _id at index 0 is not read.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        DrawContextProxy builder = TransportKey.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        builder.priority = PriorityCodes.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 with default flags. A null column stays null
                        // instead of becoming an empty array.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when building an entry throws.
                    rawQuery.close();
                }
            }
        }
    }

    /**
     * The second argument is accepted but not kept.
     */
    public MultiFunctionAdapter(int i, Object obj) {
        this.id = i;
    }
}
