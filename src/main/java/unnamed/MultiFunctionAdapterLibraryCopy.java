/*
 * Collects unrelated behaviors behind several single-method interfaces, with an id fixed at
 * construction picking the branch in accept, resolve, create and transform while the other methods
 * ignore it. Calls run one way: image loading goes to MessageDialog, errors are logged, doubles
 * pass through unchanged, and get probes hardware bitmap copying. convert turns a finished task's
 * Bundle into a token string or an IOException. transform either serializes a holder to bytes,
 * returns fixed values, or reads transport contexts from a SQLite database. No state is shared
 * between calls beyond the immutable id.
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
 * Members of MultiFunctionAdapter moved out of the merged class with their lines unchanged: copies of
 * library code (the messenger kit's image loader hook, an observed-value check of id 19, Compose text
 * selection ranges of ids 27-29, Crashlytics' settings error log, an identity double mapper, Coil's
 * hardware-bitmap probe, Firebase messaging's token result, Firebase registrar factories and
 * installer name, Room/DataStore serialization of id 18, CameraX defaults of ids 21, 22 and 24, the
 * transport runtime's context query, and FocusFinderHelper's id 7 constructor). No app code
 * constructs these ids and the libraries' own classes of this shape are not public. Kept as a
 * repeat, out of the build.
 */
final class MultiFunctionAdapterLibraryCopy implements ImageLoader, TaskResultConverter, StateConsumer, DoubleMapper, ErrorListener, InstallerNameSource, ValueSupplier, RegistrarFactory, SelectionResolver, ValueTransform, TransferFunction, EventFilter {
    /**
     * Read only by the switches; the constructor's second argument is not kept, so two instances
     * with the same id behave identically.
     */
    public final int id;

    private final void handleFailure(ObservedValue value) {
    }

    @Override
    public void loadImage(ImageView imageView, String path, Object obj) {
        MessageDialog.loadImage(imageView, path, obj);
    }

    @Override
    public void accept(ObservedValue value) {
        // Id 19 returns without touching the value; any other id calls value.get() and getClass(),
        // then always throws ClassCastException, so only id 19 completes normally.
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
        switch (this.id) {
            case 27: {
                Applier applier = (Applier) listenerHolder.current;
                // The range spans the anchors at the applier's start and end, and its flag is true
                // only when crossStatus reports CROSSED.
                return new SelectionRange(applier.anchorAt(applier.start), applier.anchorAt(applier.end), listenerHolder.crossStatus() == Crossing.CROSSED);
            }
            case 28:
                // Id 28 and every other non-27 id share one path and differ only in the adjustment
                // constant passed in.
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
            // The one-pixel source is freed as soon as the copy attempt returns, since only the
            // copy's null-ness matters.
            createBitmap.recycle();
            if (copy == null) {
                z = true;
            }
            Log.isLoggable("GainmapWorkaroundCalc", 2);
            // A successful hardware copy is recycled as well, so the probe holds no bitmap once it
            // returns.
            if (copy != null) {
                copy.recycle();
            }
        }
        return z;
    }

    @Override
    public Object convert(Task task) throws IOException {
        // getResult(IOException.class) rethrows an IOException the task failed with instead of
        // wrapping it.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are tried in order, so a bundle holding both registration_id and error returns the
        // id and never reports the error.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // An error of "RST" becomes INSTANCE_ID_RESET; any other non-null error text becomes the
        // exception message as is.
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
        // Id 2 uses the installations registrar, id 5 the sessions registrar's b, and any other id
        // the sessions registrar's a.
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
        // When the package manager reports no installer, an empty string is returned instead of
        // calling FirebaseCommonRegistrar.a with null.
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    public Object transform(Object obj) {
        switch (this.id) {
            case 18: {
                CallbackHolder holder = (CallbackHolder) obj;
                MenuProviderConfig serializer = SerializationModules.module;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException during encoding is swallowed, so the result holds whatever
                    // bytes were written before the failure, possibly none.
                    serializer.encodeTo(holder, byteArrayOutputStream);
                } catch (IOException unused2) {
                }
                return byteArrayOutputStream.toByteArray();
            }
            case 21: {
                // The cast passes for null and throws ClassCastException for a non-Void object;
                // the argument is otherwise ignored.
                Void unusedVoid = (Void) obj;
                return CameraHost.defaultValue;
            }
            case 22:
                return obj;
            case 24: {
                List unusedList = (List) obj;
                return null;
            }
            default: {
                // Any id not listed treats the argument as a SQLiteDatabase and returns one key
                // per distinct context that has at least one event.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        DrawContextProxy builder = TransportKey.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        builder.priority = PriorityCodes.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text; a NULL column stays null rather than
                        // being decoded.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    rawQuery.close();
                }
            }

        }
    }

    public MultiFunctionAdapterLibraryCopy(int i, Object obj) {
        this.id = i;
    }
}
