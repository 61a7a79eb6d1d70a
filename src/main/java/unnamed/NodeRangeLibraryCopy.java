/*
 * Serves several unrelated jobs from one class: each constructor fixes kind and fills the two
 * untyped slots, first and second, with the objects that one job needs, and each method casts
 * those slots to the types it expects, so a method works only on an instance built by the matching
 * constructor. The kind-12 group does polynomial arithmetic over a finite field, with coefficients
 * kept highest degree first. Other groups hash cache keys behind a memo, look up work tokens and
 * tags under a lock, and read or write an installation record as JSON. The rest are callbacks and
 * converters called from outside: crash settings caching, camera session results, bottom-sheet
 * insets, response decoding and task completion. The slots are shared state between a constructor
 * and its methods, so they must be set before any method runs.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.AddDriverRequest;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverAPIInterface;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.backendapi.apiinterfaces.inspectionreportapiinterface.ImageUploadResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.EngineEventList;
import eld.jalvomex.backendapi.apiinterfaces.reminderapiintreface.ReminderApiModel;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Library parts of NodeRange, moved out of the merged class: zxing GF(256) polynomial (kind 12),
 * WorkManager DAO and token lookups (kinds 0, 25), Glide safe-key digest (kind 22), Firebase
 * installation file (kind 20), Crashlytics settings cache and Unity/Flutter detection (kind 9),
 * Camera2 session callbacks, Material bottom-sheet insets, Gson response converter (kind 8),
 * cipher text/tag holder (kind 2) and CameraX quirks (kind 24). No app code constructs these kinds
 * and the libraries' own classes of this shape are not public. Kept as a repeat, out of the build.
 * Also moved later: the transport runtime's metadata backend registry provider (get, kind 17, built
 * only by ComponentFactory.buildComponent) and the location client's listener removal on task
 * completion (onComplete, kind 28, built only by LocationInsetsListener).
 * Also moved later: the pair of Compose 1D velocity trackers for differential data (kind 18 of
 * NodeRange(int); no code builds kind 18, VelocityTracker2 is Compose's VelocityTracker1D copy).
 */
final class NodeRangeLibraryCopy implements ResultCallback3, TextChangeListener, WindowInsetsListener, retrofit2.Converter, SubscriptionSource, OnTaskCompleteListener
{
    /**
     * The slots' meaning depends on kind: for 12 the field and the coefficient array, for 22 the
     * hash memo and the digest pool, for 25 the token registry and its lock, for 20 the
     * installation file (built lazily) and the app.
     */
    public Object first;
    public Object second;
    /**
     * Fixed at construction; toString switches on it, and any kind that it does not name falls
     * back to Object's text.
     */
    public final int kind;

    /**
     * Only kinds 22 and 24 fill the slots here; any other kind leaves both first and second null.
     */
    NodeRangeLibraryCopy(final int kind) {
        this.kind = kind;
        switch (kind) {
            // first is the memo that getCachedHash reads and writes; second is the pool that
            // computeHexDigest borrows digest containers from and returns them to.
            case 22: {
                this.first = new DelayedResource(1000L);
                this.second = ProducerFactory.threadSafePool(10, new DigestFactory(26));
                break;
            }
            // Both quirks are read once from the shared registry and kept for the life of this
            // instance.
            case 24: {
                this.first = RegistryHolder.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.second = RegistryHolder.quirks.get(PreviewGreenTintQuirk.class);
                break;
            }
        }
    }

    /**
     * In a field of characteristic two, adding and subtracting are both XOR, so this serves for
     * both. The zero polynomial is the identity and is returned without building a new one.
     * Because coefficients run highest degree first, the shorter array lines up with the right end
     * of the longer one. Example: [1,2,3] plus [5,6] gives n=1, copies 1, then 2^5=7 and 3^6=5, so
     * [1,7,5].
     */
    public NodeRange addPoly(final NodeRange node1Range) {
        final GtinEncoder m = (GtinEncoder)this.first;
        // Both polynomials must come from the same field, or the sums would not mean anything; a
        // mismatch throws IllegalArgumentException.
        if (m.equals(node1Range.first)) {
            if (this.isZero()) {
                return node1Range;
            }
            if (node1Range.isZero()) {
                return this;
            }
            final int[] array = (int[])this.second;
            final int[] array2 = (int[])node1Range.second;
            int[] array3 = array;
            int[] array4 = array2;
            // After this swap array3 is the shorter (or equal) array and array4 the longer one.
            if (array.length > array2.length) {
                array3 = array2;
                array4 = array;
            }
            final int[] array5 = new int[array4.length];
            final int n = array4.length - array3.length;
            // The top n terms exist only in the longer polynomial, so they are copied unchanged.
            System.arraycopy(array4, 0, array5, 0, n);
            for (int i = n; i < array4.length; ++i) {
                // Each lower term pairs index i of the longer array with index i-n of the shorter,
                // the same degree in both.
                array5[i] = array3[i - n] ^ array4[i];
            }
            return new NodeRange(m, array5);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    
    /**
     * Borrows a digest container from the pool, feeds the key into it, and writes each digest byte
     * as two hex characters into a shared buffer. The container goes back to the pool in the
     * finally block, even when the key's update throws.
     */
    public String computeHexDigest(final CacheKey2 cacheKey2) {
        final DigestContainer container = (DigestContainer)((HttpRequest)this.second).acquire();
        String s;
        try {
            cacheKey2.updateDigest(container.digest);
            final byte[] digest = container.digest.digest();
            final char[] b = HexUtil.DIGEST_CHARS;
            // The buffer is static and shared, so the lock keeps two threads from writing into it
            // at once between filling it and copying it out.
            synchronized (b) {
                for (int i = 0; i < digest.length; ++i) {
                    // The mask turns a signed byte into 0..255; for example byte -81 becomes 175,
                    // which gives the high nibble 10 and the low nibble 15.
                    final int n = digest[i] & 0xFF;
                    final int n2 = i * 2;
                    final char[] a = HexUtil.HEX_CHARS;
                    b[n2] = a[n >>> 4];
                    b[n2 + 1] = a[n & 0xF];
                }
                // new String copies the whole buffer, so the result has the buffer's length; with
                // exactly two characters per digest byte it is the plain hex form.
                s = new String(b);
                return s;
            }
        }
        finally {
            ((HttpRequest)this.second).release(container);
        }
    }
    
    /**
     * Every registry access in this class locks the same object in second, so a check here never
     * interleaves with a removal.
     */
    public boolean containsKey(final EventData id) {
        synchronized (this.second) {
            return ((WorkTokenRegistry)this.first).tokens.containsKey(id);
        }
    }
    
    /**
     * Evaluates the polynomial at n. At 0 only the constant term is left; at 1 every power is 1,
     * so the value is the XOR of all coefficients; otherwise Horner's rule runs from the top term
     * down. Example: [2,3], which is 2x+3, at n=1 gives 2^3=1.
     */
    public int evaluate(final int n) {
        final int[] array = (int[])this.second;
        int n2 = 0;
        if (n == 0) {
            return this.getCoefficient(0);
        }
        if (n == 1) {
            for (int length = array.length, i = n2; i < length; ++i) {
                final int n3 = array[i];
                final GtinEncoder h = GtinEncoder.DEFAULT;
                n2 ^= n3;
            }
            return n2;
        }
        n2 = array[0];
        for (int length2 = array.length, j = 1; j < length2; ++j) {
            // Horner step: multiply the running value by n in the field, then add the next lower
            // coefficient with XOR.
            n2 = ((GtinEncoder)this.first).multiply(n, n2) ^ array[j];
        }
        return n2;
    }
    
    /**
     * The array runs highest degree first, so degree n sits at index length-1-n; for [1,2,3]
     * degree 0 is 3. A degree above getDegree or below zero throws ArrayIndexOutOfBoundsException.
     */
    public int getCoefficient(final int n) {
        final int[] array = (int[])this.second;
        return array[array.length - 1 - n];
    }
    
    /**
     * Takes the entry for id out of the registry under the lock, so a second call for the same id
     * no longer finds it there.
     */
    public CoroutineLauncher getWorkSpec(final EventData id) {
        synchronized (this.second) {
            return ((WorkTokenRegistry)this.first).remove(id);
        }
    }
    
    /**
     * Takes every entry of the work spec out of the registry in one locked step.
     */
    public List getWorkSpecsForId(final String workSpecId) {
        synchronized (this.second) {
            return ((WorkTokenRegistry)this.first).removeAll(workSpecId);
        }
    }
    
    /**
     * A WriterException that names a surface only reports that surface closed; a cancellation is
     * only logged; any other failure is recorded as an error and may reset the session.
     */
    @Override
    public void onFailure(final Throwable t) {
        if (t instanceof WriterException) {
            final CameraController2 controller = (CameraController2)this.second;
            final DeferrableSurface surface = ((WriterException)t).surface;
            final Iterator iterator = controller.attachState.getAttachedConfigs().iterator();
            SurfaceEntry entry;
            // Walks the attached configs until one lists the failed surface; entry stays null when
            // none does.
            do {
                if (!iterator.hasNext()) {
                    entry = null;
                    break;
                }
                entry = (SurfaceEntry)iterator.next();
            } while (!entry.getSurfaces().contains(surface));
            if (entry != null) {
                final CameraController2 second = (CameraController2)this.second;
                final Executor executor = AnimationRunner.mainThreadExecutor();
                final SurfaceHolder holder = entry.holder;
                if (holder != null) {
                    new Throwable();
                    second.debugLog("Posting surface closed");
                    // The closed notice goes to the config's holder on the main thread, and the
                    // method returns without touching the camera's state.
                    executor.execute(new PostedAction(17, holder, entry));
                    return;
                }
            }
            return;
        }
        if (t instanceof CancellationException) {
            ((CameraController2)this.second).debugLog("Unable to configure camera cancelled");
            return;
        }
        // The error is recorded only while the controller is in state 10, and it keeps that state.
        if (((CameraController2)this.second).state == 10) {
            ((CameraController2)this.second).updateState(10, new StateError(4, t), true);
        }
        CameraLogger.error("Camera2CameraImpl", "Unable to configure camera " + this.second, t);
        final CameraController2 cameraController = (CameraController2)this.second;
        // The identity check limits the reset to a failure from the session still being
        // configured, so a failure from an older session does not reset a newer one.
        if (cameraController.configuringSession == (SynchronizedQueue)this.first) {
            cameraController.resetCaptureSession();
        }
    }
    
    /**
     * Looks up the memo under its lock, computes the digest outside it on a miss so hashing does
     * not block other readers, then stores the result. Two callers that miss at once may both
     * compute it, and the later put stores a value built from the same key. The put runs on a hit
     * too, storing the same value again.
     */
    public String getCachedHash(final CacheKey2 cacheKey2) {
        String s;
        synchronized (this.first) {
            s = (String)((DelayedResource)this.first).get(cacheKey2);
        }
        if (s == null) {
            s = this.computeHexDigest(cacheKey2);
        }
        synchronized (this.first) {
            ((DelayedResource)this.first).put(cacheKey2, s);
            return s;
        }
    }
    
    public ArrayList getTagsForWorkSpec(final String s) {
        // DISTINCT gives each tag once even when the spec has it on several rows.
        final RoomStatement statement = RoomStatement.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        statement.bindString(1, s);
        final RoomDatabaseRef database = (WorkDatabase_Impl)this.first;
        // The query is refused inside a transaction before any cursor is opened.
        database.checkNotInTransaction();
        final Cursor cursor = QueryHelper.query(database, statement);
        try {
            final ArrayList list = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
            return list;
        }
        finally {
            // The cursor is closed and the statement released even when reading a row throws; a
            // spec with no tags gives an empty list.
            cursor.close();
            statement.release();
        }
    }
    
    /**
     * The kind-12 constructor removes leading zeros, so the length minus one is the true degree;
     * the zero polynomial [0] has degree 0.
     */
    public int getDegree() {
        return ((int[])this.second).length - 1;
    }
    
    /**
     * Double-checked lazy creation: the unlocked read skips the lock once the file is built, and
     * the second check under the lock stops two threads from both building it. The name carries
     * the app's persistence key, so each app instance gets its own file.
     */
    public File getInstallationFile() {
        if (this.first == null) {
            synchronized (this) {
                if (this.first == null) {
                    final AppInstance app = (AppInstance)this.second;
                    app.ensureNotDeleted();
                    this.first = new File(app.applicationContext.getFilesDir(), "PersistedInstallation." + ((AppInstance)this.second).getPersistenceKey() + ".json");
                }
            }
        }
        return (File)this.first;
    }
    
    /**
     * With leading zeros removed, the zero polynomial is exactly [0], so the first coefficient
     * alone decides.
     */
    public boolean isZero() {
        return ((int[])this.second)[0] == 0;
    }
    
    /**
     * Multiplies each coefficient by the scalar n in the field. Zero gives the field's zero
     * polynomial and one gives this polynomial back, both without a new array.
     */
    public NodeRange multiply(final int n) {
        final int[] array = (int[])this.second;
        final GtinEncoder m = (GtinEncoder)this.first;
        if (n == 0) {
            return m.zero;
        }
        if (n == 1) {
            return this;
        }
        final int length = array.length;
        final int[] array2 = new int[length];
        for (int i = 0; i < length; ++i) {
            array2[i] = m.multiply(array[i], n);
        }
        return new NodeRange(m, array2);
    }
    
    /**
     * Kind 12 prints terms from the highest degree down and skips zero terms. A coefficient is
     * written as a power of a taken from the field's log table, and it is left out when it is 1,
     * except in the constant term. Example: [1,0,0] prints "x^2".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 12: {
                if (this.isZero()) {
                    return "0";
                }
                // Eight characters per degree is only a starting capacity; the builder grows as
                // needed.
                final StringBuilder builder = new StringBuilder(this.getDegree() * 8);
                for (int degree = this.getDegree(); degree >= 0; --degree) {
                    int coefficient = this.getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            if (degree == this.getDegree()) {
                                builder.append("-");
                            }
                            else {
                                builder.append(" - ");
                            }
                            coefficient = -coefficient;
                        }
                        else if (builder.length() > 0) {
                            builder.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            final GtinEncoder field = (GtinEncoder)this.first;
                            if (coefficient == 0) {
                                throw new IllegalArgumentException();
                            }
                            final int alphaPower = field.logTable[coefficient];
                            if (alphaPower == 0) {
                                builder.append('1');
                            }
                            else if (alphaPower == 1) {
                                builder.append('a');
                            }
                            else {
                                builder.append("a^");
                                builder.append(alphaPower);
                            }
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            }
                            else {
                                builder.append("x^");
                                builder.append(degree);
                            }
                        }
                    }
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
    
    /**
     * Writes the record to a temp file in the same folder, then renames it over the installation
     * file, so a reader finds the old or the new record and never a half-written one. Any
     * IOException or JSONException is dropped, so the caller gets no sign that nothing was saved.
     */
    public void persistInstallation(final PersistedInstallationData persistedInstallationData) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("Fid", (Object)persistedInstallationData.fid);
            // The status is stored as its index, which loadInstallation maps back through the same
            // table.
            jsonObject.put("Status", EventTypeUtils.toIndex(persistedInstallationData.status));
            jsonObject.put("AuthToken", (Object)persistedInstallationData.authToken);
            jsonObject.put("RefreshToken", (Object)persistedInstallationData.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", persistedInstallationData.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", persistedInstallationData.expiresInSecs);
            jsonObject.put("FisError", (Object)persistedInstallationData.fisError);
            final AppInstance app = (AppInstance)this.second;
            app.ensureNotDeleted();
            final File temp = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.getFilesDir());
            final FileOutputStream out = new FileOutputStream(temp);
            try {
                out.write(jsonObject.toString().getBytes("UTF-8"));
            }
            finally {
                out.close();
            }
            if (!temp.renameTo(this.getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        }
        catch (IOException | JSONException ex) {}
    }
    
    /**
     * Reads the whole file in 16 KB chunks and parses it; a missing or unreadable file gives an
     * empty object, so every field takes its default (null strings, status index 0, times 0).
     */
    public PersistedInstallationData loadInstallation() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final byte[] array = new byte[16384];
        JSONObject jsonObject;
        try {
            try (final FileInputStream fileInputStream = new FileInputStream(this.getInstallationFile())) {
                while (true) {
                    final int read = fileInputStream.read(array, 0, 16384);
                    if (read < 0) {
                        jsonObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(array, 0, read);
                }
            }
        }
        catch (IOException | JSONException ex) {
            jsonObject = new JSONObject();
        }
        final String optString = jsonObject.optString("Fid", (String)null);
        final int optInt = jsonObject.optInt("Status", 0);
        final String optString2 = jsonObject.optString("AuthToken", (String)null);
        final String optString3 = jsonObject.optString("RefreshToken", (String)null);
        final long optLong = jsonObject.optLong("TokenCreationEpochInSecs", 0L);
        final long optLong2 = jsonObject.optLong("ExpiresInSecs", 0L);
        final String optString4 = jsonObject.optString("FisError", (String)null);
        // A stored Status outside the table throws ArrayIndexOutOfBoundsException.
        final int n = EventTypeUtils.values(5)[optInt];
        // A mapped status of 0 throws NullPointerException; any other builds the data.
        if (n != 0) {
            String s = "";
            if (n == 0) {
                s = " registrationStatus";
            }
            if (s.isEmpty()) {
                return new PersistedInstallationData(optString, n, optString2, optString3, optLong2, optLong, optString4);
            }
            throw new IllegalStateException("Missing required properties:".concat(s));
        }
        else {
            throw new NullPointerException("Null registrationStatus");
        }
    }
    
    /**
     * Reads the registry entry for id under the same lock as the removals.
     */
    public CoroutineLauncher getWorkSpecById(final EventData id) {
        synchronized (this.second) {
            return ((WorkTokenRegistry)this.first).obtain(id);
        }
    }
    
    /**
     * Pads the bottom sheet by the system insets on top of its starting padding, taken from
     * RelativePadding rather than the current padding, so repeated passes do not add up.
     */
    @Override
    public ChildrenProvider onApplyWindowInsets(final View view, final ChildrenProvider insetsParam) {
        final SegmentStep step = (SegmentStep)this.first;
        final RelativePadding padding = (RelativePadding)this.second;
        final int start = padding.start;
        final int end = padding.end;
        final int bottom = padding.bottom;
        final InsetsImpl impl = insetsParam.impl;
        final PointerInput insets = impl.getInsets(519);
        final PointerInput gestureInsets = impl.getInsets(32);
        final BottomSheetBehavior behavior = (BottomSheetBehavior)step.behavior;
        behavior.m0 = insets.top;
        // Direction 1 is right to left; it swaps which of start and end becomes left and right.
        final boolean rtl = view.getLayoutDirection() == 1;
        int paddingBottom = view.getPaddingBottom();
        final int paddingLeft = view.getPaddingLeft();
        final int paddingRight = view.getPaddingRight();
        final boolean e0 = behavior.e0;
        if (e0) {
            paddingBottom = (behavior.l0 = insetsParam.getBottomInset()) + bottom;
        }
        final int left = behavior.f0 ? (rtl ? end : start) + insets.left : paddingLeft;
        final int right = behavior.g0 ? (rtl ? start : end) + insets.right : paddingRight;
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        boolean changed = false;
        if (behavior.i0 && layoutParams.leftMargin != insets.left) {
            layoutParams.leftMargin = insets.left;
            changed = true;
        }
        if (behavior.j0 && layoutParams.rightMargin != insets.right) {
            layoutParams.rightMargin = insets.right;
            changed = true;
        }
        if (behavior.k0 && layoutParams.topMargin != insets.top) {
            layoutParams.topMargin = insets.top;
            changed = true;
        }
        // setLayoutParams runs only when a margin actually changed, so an unchanged pass asks for
        // no new layout.
        if (changed) {
            view.setLayoutParams(layoutParams);
        }
        // The top padding is kept as it is; only left, right and bottom follow the insets.
        view.setPadding(left, view.getPaddingTop(), right, paddingBottom);
        final boolean updateGestureInsets = step.updateGestureInsets;
        if (updateGestureInsets) {
            behavior.c0 = gestureInsets.bottom;
        }
        if (e0 || updateGestureInsets) {
            behavior.Q();
        }
        // The insets are passed on unchanged, so children still receive them.
        return insetsParam;
    }
    
    /**
     * The state moves on only when both the session and the controller are still in the expected
     * states, so a late success after either has moved on changes nothing.
     */
    @Override
    public void onSuccess(final Object o) {
        if (((CameraController2)this.second).captureSession.getState() == 2) {
            if (((CameraController2)this.second).state == 10) {
                ((CameraController2)this.second).setState(11);
            }
        }
    }
    
    /**
     * Kind 2: neither array may be null. They are stored by reference, so later changes to the
     * caller's arrays show through.
     */
    public NodeRangeLibraryCopy(final byte[] first, final byte[] second) {
        this.kind = 2;
        if (first == null) {
            throw new IllegalArgumentException("The cipher text must not be null");
        }
        this.first = first;
        if (second == null) {
            throw new IllegalArgumentException("The authentication tag must not be null");
        }
        this.second = second;
    }
    
    /**
     * Kind 9: a version string resource, when found, sets first to "Unity" and second to its text;
     * else the presence of a known asset sets "Flutter"; else both stay null.
     */
    public NodeRangeLibraryCopy(final ContextHolder holder) {
        this.kind = 9;
        final Context context = (Context)holder.context;
        final int resourceId = BundleUtils.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (resourceId != 0) {
            this.first = "Unity";
            this.second = context.getResources().getString(resourceId);
            Log.isLoggable("FirebaseCrashlytics", 2);
            return;
        }
        if (context.getAssets() != null) {
            try {
                // The asset is opened only to test that it exists and is closed at once; a missing
                // asset throws IOException and falls through to the nulls.
                final InputStream open = context.getAssets().open("flutter_assets/NOTICES.Z");
                if (open != null) {
                    open.close();
                }
                this.first = "Flutter";
                this.second = null;
                Log.isLoggable("FirebaseCrashlytics", 2);
                return;
            }
            catch (IOException ex) {}
        }
        this.first = null;
        this.second = null;
    }
    
    public NodeRangeLibraryCopy(final com.google.gson.Gson gson, final com.google.gson.TypeAdapter adapter) {
        this.kind = 8;
        this.first = gson;
        this.second = adapter;
    }
    
    /**
     * Reads one value with the adapter, then requires the end of the document, so trailing content
     * throws JsonIOException. The body is closed in the finally block on every path.
     */
    @Override
    public Object convert(final Object o) {
        final ResponseBody responseBody = (ResponseBody)o;
        final com.google.gson.Gson gson = (com.google.gson.Gson)this.first;
        // The body's char stream is reused on repeated reads, so they share one decoder. The
        // charset comes from the content type, or UTF-8 when none is given.
        final java.io.Reader reader = responseBody.charStream();
        // Gson's own reader carries its strictness setting.
        final com.google.gson.stream.JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            final Object value = ((com.google.gson.TypeAdapter)this.second).read(jsonReader);
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.END_DOCUMENT) {
                return value;
            }
            throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
        }
        finally {
            responseBody.close();
        }
    }
    
    /**
     * The unchecked cast is erased, so any throwable, checked ones too, is thrown as it is without
     * being declared. The RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
    
    /**
     * Fetches the settings JSON on the worker and waits for it. A null answer caches nothing and
     * still completes with null. Otherwise it parses the settings, writes them with expires_at to
     * the cache file, saves the instance id, publishes the settings and completes the pending
     * task.
     */
    @Override
    public CompletedTask cacheSettingsAsync(final Object o) throws InterruptedException, ExecutionException, JSONException {
        try {
            final SettingsRequestArgs settingsRequestArgs = (SettingsRequestArgs)this.second;
            final ExecutorHolder worker = (ExecutorHolder)((HttpRequest)this.first).worker;
            // get blocks this thread until the fetch ends; an interruption or a failed fetch
            // reaches the caller through rethrow.
            final JSONObject jsonObject = (JSONObject)worker.executor.submit(new TaskCallable2LibraryCopy(4, this)).get();
            if (jsonObject != null) {
                // Parsing runs before expires_at is added below, so the parser sees the object as
                // fetched.
                final CrashSettings settings = ((MultiTypeHolder)settingsRequestArgs.parser).parse(jsonObject);
                final Asn1Writer cache = (Asn1Writer)settingsRequestArgs.cachedSettings;
                final long expiresAt = settings.expiresAt;
                Log.isLoggable("FirebaseCrashlytics", 2);
                FileWriter fileWriter = null;
                try {
                    jsonObject.put("expires_at", expiresAt);
                    fileWriter = new FileWriter((File)cache.file);
                    fileWriter.write(jsonObject.toString());
                    fileWriter.flush();
                }
                catch (Exception ex) {
                    // A failed cache write is only logged; the settings are still saved and
                    // published.
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", ex);
                }
                finally {
                    BundleUtils.closeQuietly(fileWriter, "Failed to close settings writer.");
                }
                jsonObject.toString();
                Log.isLoggable("FirebaseCrashlytics", 3);
                final String instanceId = ((AppInfoData)settingsRequestArgs.appInfo).instanceId;
                final SharedPreferences.Editor edit = ((Context)settingsRequestArgs.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                edit.putString("existing_instance_identifier", instanceId);
                // apply writes the preference in the background without waiting for the disk.
                edit.apply();
                ((AtomicReference)settingsRequestArgs.settings).set(settings);
                ((CompletionSource)((AtomicReference)settingsRequestArgs.settingsTask).get()).complete(settings);
            }
            return TaskUtils.completed(null);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Kind 12: an empty array is rejected. Leading zeros are removed so the first coefficient is
     * the top one. Example: [0,0,5,1] stops at i=2 and keeps [5,1]; [0,0] becomes [0]; an array
     * with no leading zero is stored as it is, not copied.
     */
    public NodeRangeLibraryCopy(final GtinEncoder m, final int[] array) {
        this.kind = 12;
        if (array.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = m;
        final int length = array.length;
        if (length > 1 && array[0] == 0) {
            int i;
            for (i = 1; i < length && array[i] == 0; ++i) {}
            if (i == length) {
                this.second = new int[] { 0 };
            }
            else {
                System.arraycopy(array, i, this.second = new int[length - i], 0, length - i);
            }
        }
        else {
            this.second = array;
        }
    }
    
    /**
     * Kind 0: first is the database that getTagsForWorkSpec queries.
     */
    public NodeRangeLibraryCopy(final WorkDatabase_Impl database) {
        this.kind = 0;
        this.first = database;
        this.second = new EntityInserter(database, 6);
        new SharedStatement(database, 20);
    }
    
    /**
     * Kind 18: each slot gets its own tracker, so the two never share samples.
     */
    public NodeRangeLibraryCopy(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 18: {
                this.first  = new VelocityTracker2(0);
                this.second = new VelocityTracker2(0);
                break;
            }
        }
    }
    
    /**
     * Kind 20: first stays null until getInstallationFile builds the file.
     */
    public NodeRangeLibraryCopy(final AppInstance app) {
        this.kind = 20;
        this.second = app;
    }
    
    /**
     * Kind 25: the new Object in second is the lock taken by every registry lookup in this class.
     */
    public NodeRangeLibraryCopy(final WorkTokenRegistry registry) {
        this.kind = 25;
        this.first = registry;
        this.second = new Object();
    }
    

    /**
     * Builds a new session on every call from the context in first and the executor supplied by
     * second; nothing is cached.
     */
    @Override
    public Object get() {
        return new CacheSession((Context)((OptionalWrapper)this.first).value, (ExecutorWrapper)((DotListener)this.second).get());
    }
    
    /**
     * Drops the listener kept in first from the map in second once the task completes, whatever
     * its outcome; the task's result is not read.
     */
    @Override
    public void onComplete(final Task task) {
        ((Map)((ProviderFactory6)this.second).listeners).remove((CompletionSource)this.first);
    }
}
