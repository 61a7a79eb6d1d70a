package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.view.Surface;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.jalvomex.messenger.database.entity.Session;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.services.GcmInstanceMessageService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

/**
 * kind chooses the role, and first and second hold values for that role. Each method casts them
 * for its own role, so a call on an instance built for another kind fails with ClassCastException.
 */
public final class ResultCallback9 implements ResultCallback3, retrofit2.Callback, DecodeListener, DataObserver, LogSink, EventListCallback, HttpCallback, ChunkReader, ValueSupplier {
    public static final FactoryProvider FACTORY = new FactoryProvider(29);
    public Object first;
    public Object second;
    public final int kind;

    public ResultCallback9(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Puts obj and obj2 in the opposite fields from the three-argument constructor; z only selects
     * this overload.
     */
    public ResultCallback9(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    public ResultCallback9(Context context, int i) {
        this.kind = i;
        // Kind 20 leaves the map null so createBackend builds it on first use. Other kinds need a
        // non-null context.
        switch (i) {
            case 20:
                this.second = null;
                this.first = context;
                return;
            default:
                Intrinsics.checkNotNull(context, "context");
                this.first = context;
                this.second = LazyKt.lazy(new LazyInit(28, this));
                return;
        }
    }

    /**
     * Coefficients are stored highest degree first, and an empty array is rejected. Leading zeros
     * are stripped so degree() is exact and isZero() can test index 0. For example, {0, 0, 3, 5}
     * becomes {3, 5} with degree 1, and {0, 0} becomes {0}.
     */
    public ResultCallback9(ModularField field, int[] coefficients) {
        this.kind = 21;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = field;
        int coefficientsLength = coefficients.length;
        int i = 1;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            while (i < coefficientsLength && coefficients[i] == 0) {
                i++;
            }
            if (i == coefficientsLength) {
                this.second = new int[]{0};
                return;
            }
            int[] trimmed = new int[coefficientsLength - i];
            this.second = trimmed;
            System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
            return;
        }
        // Without leading zeros the caller's array itself is stored, so it must not change
        // afterwards.
        this.second = coefficients;
    }

    public ResultCallback9(BitGrid bitMatrix) {
        this.kind = 10;
        this.first = bitMatrix;
    }

    public ResultCallback9(WorkStore workDatabase, WorkExecutor workTaskExecutor) {
        this.kind = 18;
        SerialTaskRunner runner = new SerialTaskRunner(workTaskExecutor);
        this.first = workDatabase;
        this.second = runner;
    }

    public ResultCallback9(ResourceHost chans) {
        this.kind = 1;
        this.first = chans;
        this.second = FACTORY;
    }

    public ResultCallback9(ConfigSource source) {
        this.kind = 2;
        this.second = source;
    }

    public ResultCallback9(CameraRegistry registry) {
        this.kind = 6;
        this.first = registry;
        MutableLiveData liveData = new LiveValue();
        this.second = liveData;
        // Seeds the value with status 5, the status applyState gives for stage ordinals 0 and 2.
        liveData.postValue(new CameraStatus(5, null));
    }

    public ResultCallback9(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.first = workDatabase_Impl;
        this.second = new EntityInserter(workDatabase_Impl, 3);
    }

    /**
     * Kind 12 holds a day-hours history and a cycle calculator. Kind 16 holds a sentinel head with
     * a null key and a key-to-entry map; the list is circular, so traversals stop on returning to
     * the head. Other unlisted kinds leave both fields null.
     */
    public ResultCallback9(int i) {
        this.kind = i;
        switch (i) {
            case 12:
                this.first = new ArrayList();
                this.second = new CycleCalculator();
                return;
            case 16:
                this.first = new GroupEntry(null);
                this.second = new HashMap();
                return;
            case 29:
                this.first = new WorkConfig(7);
                this.second = new MigrationSet(16);
                return;
            default:
                return;
        }
    }

    private final void ignoreError(Throwable e) {
    }

    public static String cacheKey(CardBin bin) {
        Intrinsics.checkNotNull(bin, "bin");
        return "key_account_ranges:" + bin;
    }

    /**
     * A new key's entry is linked just before the head, the end removeLast starts from. For an
     * existing key the stored key object is kept, and offer() is called on the one passed in.
     */
    public void addEntry(PoolKey key, Object value) {
        HashMap hashMap = (HashMap) this.second;
        GroupEntry entry = (GroupEntry) hashMap.get(key);
        if (entry == null) {
            GroupEntry newEntry = new GroupEntry(key);
            newEntry.prev = newEntry;
            GroupEntry head = (GroupEntry) this.first;
            newEntry.prev = head.prev;
            newEntry.next = head;
            head.prev = newEntry;
            newEntry.prev.next = newEntry;
            hashMap.put(key, newEntry);
            entry = newEntry;
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Maps the internal stage to a public status held in this.second. Fault code 8 gives status 5
     * in every stage, and an unknown stage throws.
     */
    public void applyState(CameraStage stage, CameraFault fault) {
        CameraStatus status;
        if (fault != null && fault.code == 8) {
            status = new CameraStatus(5, fault);
        } else {
            switch (stage.ordinal()) {
                case 0:
                case 2:
                    status = new CameraStatus(5, fault);
                    break;
                case 1:
                case 4:
                    status = new CameraStatus(4, fault);
                    break;
                // Under the registry lock, any camera in CLOSING gives status 2; otherwise the
                // status is 1.
                case 3: {
                    CameraRegistry registry = (CameraRegistry) this.first;
                    Object lock = registry.lock;
                    noneClosing: {
                        synchronized (lock) {
                            Iterator it = registry.cameras.entrySet().iterator();
                            do {
                                if (!it.hasNext()) {
                                    break noneClosing;
                                }
                            } while (((CameraEntry) ((Map.Entry) it.next()).getValue()).state != CameraStage.CLOSING);
                        }
                        status = new CameraStatus(2, null);
                        break;
                    }
                    status = new CameraStatus(1, null);
                    break;
                }
                case 5:
                    status = new CameraStatus(2, fault);
                    break;
                case 6:
                case 7:
                    status = new CameraStatus(3, fault);
                    break;
                default:
                    throw new IllegalStateException("Unknown internal camera state: " + stage);
            }
        }
        status.toString();
        stage.toString();
        Objects.toString(fault);
        CoreUtils.debugLog("CameraStateMachine");
        // Posts only when the status differs from the current value, so observers are not notified
        // twice for the same status.
        if (!Objects.equals((CameraStatus) ((LiveValue) this.second).d(), status)) {
            status.toString();
            CoreUtils.debugLog("CameraStateMachine");
            ((LiveValue) this.second).i(status);
        }
    }

    /**
     * Both operands must share the field. A zero operand returns the other polynomial itself.
     */
    public ResultCallback9 add(ResultCallback9 other) {
        ModularField field = (ModularField) this.first;
        if (!field.equals((ModularField) other.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.second;
        int[] smaller = (int[]) other.second;
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        // The shorter array lines up with the low-degree end. {1, 2, 3} + {4, 5} gives {1, add(4,
        // 2), add(5, 3)}.
        int[] sum = new int[larger.length];
        int length = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, length);
        for (int i = length; i < larger.length; i++) {
            sum[i] = field.add(smaller[i - length], larger[i]);
        }
        // If the top terms cancel, the constructor strips the resulting zero.
        return new ResultCallback9(field, sum);
    }

    public int coefficientAt(int degree) {
        int[] coefficients = (int[]) this.second;
        // Indexed from the end because the array is highest degree first; degree 0 is the last
        // element.
        return coefficients[coefficients.length - 1 - degree];
    }

    public int degree() {
        return ((int[]) this.second).length - 1;
    }

    public boolean isZero() {
        return ((int[]) this.second)[0] == 0;
    }

    public ResultCallback9 multiply(ResultCallback9 other) {
        ModularField field = (ModularField) this.first;
        if (!field.equals((ModularField) other.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (!isZero() && !other.isZero()) {
            int[] coefficients = (int[]) this.second;
            int length = coefficients.length;
            int[] otherCoefficients = (int[]) other.second;
            int length2 = otherCoefficients.length;
            // m and n coefficients give m + n - 1. Term i of one and term j of the other land at i
            // + j, since both arrays start at the highest degree.
            int[] product = new int[(length + length2) - 1];
            for (int i = 0; i < length; i++) {
                int i2 = coefficients[i];
                for (int i3 = 0; i3 < length2; i3++) {
                    int i4 = i + i3;
                    product[i4] = field.add(product[i4], field.multiply(i2, otherCoefficients[i3]));
                }
            }
            return new ResultCallback9(field, product);
        }
        return field.zero;
    }

    /**
     * Returns this minus other. Each coefficient c of other becomes (929 - c) % 929, which keeps 0
     * as 0 and assumes 0 <= c < 929, and the result is added.
     */
    public ResultCallback9 negate(ResultCallback9 other) {
        ModularField field = (ModularField) this.first;
        if (!field.equals((ModularField) other.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        ModularField otherField = (ModularField) other.first;
        int[] coefficients = (int[]) other.second;
        int length = coefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            int i2 = coefficients[i];
            otherField.getClass();
            negated[i] = (929 - i2) % 929;
        }
        return add(new ResultCallback9(otherField, negated));
    }

    /**
     * 0 yields the field's zero, and 1 yields this same object.
     */
    public ResultCallback9 scaleBy(int s) {
        int[] coefficients = (int[]) this.second;
        ModularField field = (ModularField) this.first;
        if (s == 0) {
            return field.zero;
        }
        if (s == 1) {
            return this;
        }
        int length = coefficients.length;
        int[] scaled = new int[length];
        for (int i = 0; i < length; i++) {
            scaled[i] = field.multiply(coefficients[i], s);
        }
        return new ResultCallback9(field, scaled);
    }

    /**
     * 0 gives the constant term and 1 the sum of all coefficients. Any other point uses Horner's
     * rule with field operations: {2, 3, 4} at 5 is (2*5 + 3)*5 + 4.
     */
    public int evaluate(int a) {
        ModularField field = (ModularField) this.first;
        int[] coefficients = (int[]) this.second;
        int i = 0;
        if (a == 0) {
            return coefficientAt(0);
        }
        if (a == 1) {
            int length = coefficients.length;
            int i2 = 0;
            while (i < length) {
                i2 = field.add(i2, coefficients[i]);
                i++;
            }
            return i2;
        }
        int i3 = coefficients[0];
        int length2 = coefficients.length;
        for (int i4 = 1; i4 < length2; i4++) {
            i3 = field.add(field.multiply(a, i3), coefficients[i4]);
        }
        return i3;
    }

    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 5: {
                Void result = (Void) obj;
                ((CameraController) this.second).pendingSessions.remove((CaptureSession) this.first);
                int state = StateOrdinals.ordinalOf(((CameraController) this.second).state);
                // Continues only for state ordinals 1, 5 or 6, or 7 with a non-zero error code. In
                // any other state the camera stays open.
                if (state != 1 && state != 5) {
                    if (state != 6 && (state != 7 || ((CameraController) this.second).errorCode == 0)) {
                        return;
                    }
                    ((CameraController) this.second).debugLog("Camera reopen required. Checking if the current camera can be closed safely.");
                }
                // The device closes only after the last pending session finishes. The field is
                // then cleared so it is not closed twice.
                if (((CameraController) this.second).pendingSessions.isEmpty()) {
                    CameraController controller = (CameraController) this.second;
                    if (controller.cameraDevice != null) {
                        controller.debugLog("closing camera");
                        ((CameraController) this.second).cameraDevice.close();
                        ((CameraController) this.second).cameraDevice = null;
                    }
                }
                return;
            }
            default: {
                Void result = (Void) obj;
                Consumer2 consumer2 = (Consumer2) this.first;
                Surface surface = (Surface) this.second;
                consumer2.accept(new SurfaceResult(0, surface));
                return;
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            // Kind 5 ignores failures, and the session stays in pendingSessions.
            case 5:
                return;
            default:
                // Any failure other than a cancellation fails the state check. Otherwise the
                // surface is reported with result 1, against 0 on success.
                boolean z = th instanceof RequestCancelledException;
                Checks.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th, z);
                Consumer2 consumer2 = (Consumer2) this.first;
                Surface surface = (Surface) this.second;
                consumer2.accept(new SurfaceResult(1, surface));
                return;
        }
    }

    @Override
    public void readInto(ByteSource inputStream, int byteCount) throws IOException {
        // this.second is a one-element array holding the write offset into this.first across
        // calls. It advances only after a successful read, and the source is closed either way.
        int[] offset = (int[]) this.second;
        try {
            inputStream.read((byte[]) this.first, offset[0], byteCount);
            offset[0] = offset[0] + byteCount;
        } finally {
            inputStream.close();
        }
    }

    @Override
    public void logMessage(String message) {
        Object[] objArr = new Object[0];
        AppLogger.rootTree.logVerbose(message, objArr);
    }

    @Override
    public void markLength() {
        BufferedStream stream = (BufferedStream) this.first;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * Walks a Bresenham line from (i, i2) to (i3, i4) looking for three changes: an unset pixel,
     * then a set one, then an unset one. It returns the distance from the start to where the third
     * is found. It returns NaN when the line ends before the set pixel.
     */
    public float findTransitionDistance(int i, int i2, int i3, int i4) {
        boolean z = Math.abs(i4 - i2) > Math.abs(i3 - i);
        int i5;
        int i6;
        // For steep lines walk along y instead of x
        if (z) {
            // For steep lines both points swap axes, so the loop always steps along the longer
            // axis. Distances are unaffected because both points are swapped the same way.
            i5 = i2;
            i6 = i4;
        } else {
            i5 = i;
            i = i2;
            i6 = i3;
            i3 = i4;
        }
        int abs = Math.abs(i6 - i5);
        int abs2 = Math.abs(i3 - i);
        // The error term starts at minus half the major span, so the minor coordinate steps at
        // mid-pixel.
        int i7 = (-abs) / 2;
        int i8 = i5 < i6 ? 1 : -1;
        int i9 = i < i3 ? 1 : -1;
        int i10 = i6 + i8;
        int i11 = i;
        int i12 = 0;
        for (int i13 = i5; i13 != i10; i13 += i8) {
            int i14 = z ? i11 : i13;
            int i15 = z ? i13 : i11;
            // States 0 and 2 wait for an unset pixel, state 1 for a set one. For steep lines the
            // coordinates are swapped back before the grid is read.
            if ((i12 == 1) == ((BitGrid) this.first).isSet(i14, i15)) {
                if (i12 == 2) {
                    return GeometryUtils.distance(i13, i11, i5, i);
                }
                i12++;
            }
            i7 += abs2;
            if (i7 > 0) {
                if (i11 == i3) {
                    break;
                }
                i11 += i9;
                i7 -= abs;
            }
        }
        // Ending inside the set run still counts, measured to one step past the end point.
        if (i12 == 2) {
            return GeometryUtils.distance(i10, i3, i5, i);
        }
        return Float.NaN;
    }

    /**
     * Measures from (x1, y1) toward (x2, y2), then the same span from (x1, y1) in the opposite
     * direction, and adds both. The start pixel is counted by both walks, hence the minus 1. NaN
     * from either walk makes the sum NaN.
     */
    public float computeEdgeDistance(int x1, int y1, int x2, int y2) {
        BitGrid grid = (BitGrid) this.first;
        float findTransitionDistance = findTransitionDistance(x1, y1, x2, y2);
        int i = x1 - (x2 - x1);
        float f = 1.0f;
        // A mirrored end off the grid is pulled back to the edge, and the other coordinate is
        // shortened by the same fraction to stay on the line. For example, x1 = 10 and x2 = 30
        // mirror to -10, which clips to 0 with f = 0.5.
        if (i < 0) {
            f = (float) x1 / (x1 - i);
            i = 0;
        } else {
            int i2 = grid.width;
            if (i >= i2) {
                int i3 = i2 - 1;
                f = (float) (i3 - x1) / (i - x1);
                i = i3;
            }
        }
        // The y clip scales the already clipped x again by f2.
        int i4 = (int) (y1 - ((y2 - y1) * f));
        float f2 = 1.0f;
        if (i4 < 0) {
            f2 = (float) y1 / (y1 - i4);
            i4 = 0;
        } else {
            int i5 = grid.height;
            if (i4 >= i5) {
                int i6 = i5 - 1;
                f2 = (float) (i6 - y1) / (i4 - y1);
                i4 = i6;
            }
        }
        return findTransitionDistance(x1, y1, (int) ((i - x1) * f2 + x1), i4) + findTransitionDistance - 1.0f;
    }

    /**
     * Measures start-to-end and end-to-start. One NaN side is dropped and the other divided by 7.
     * Two valid sides are averaged and then divided by 7, and two NaN sides give NaN.
     */
    public float computeScore(ImagePoint start, ImagePoint end) {
        int i = (int) start.x;
        int i2 = (int) start.y;
        int i3 = (int) end.x;
        int i4 = (int) end.y;
        float computeEdgeDistance = computeEdgeDistance(i, i2, i3, i4);
        float computeEdgeDistance2 = computeEdgeDistance((int) end.x, i4, (int) start.x, i2);
        if (Float.isNaN(computeEdgeDistance)) {
            return computeEdgeDistance2 / 7.0f;
        }
        if (Float.isNaN(computeEdgeDistance2)) {
            return computeEdgeDistance / 7.0f;
        }
        return (computeEdgeDistance + computeEdgeDistance2) / 14.0f;
    }

    /**
     * startLeft and startRight are the x and y of the search centre. The window reaches maxSkew *
     * estimatedModuleSize either way and is clipped to the grid.
     */
    public PatternCenter locateCenter(float estimatedModuleSize, float maxSkew, int startLeft, int startRight) throws PatternNotFoundException {
        int i = (int) (maxSkew * estimatedModuleSize);
        int max = Math.max(0, startLeft - i);
        BitGrid grid = (BitGrid) this.first;
        int min = Math.min(grid.width - 1, startLeft + i) - max;
        float f = 3.0f * estimatedModuleSize;
        // A window narrower or shorter than three module sizes cannot hold the pattern, so the
        // search fails at once.
        if (min < f) {
            throw PatternNotFoundException.instance();
        }
        int max2 = Math.max(0, startRight - i);
        int min2 = Math.min(grid.height - 1, startRight + i) - max2;
        if (min2 < f) {
            throw PatternNotFoundException.instance();
        }
        BitGrid grid2 = (BitGrid) this.first;
        PatternFinder finder = new PatternFinder(grid2, max, max2, min, min2, estimatedModuleSize, (PointCallback) this.second);
        int i2 = finder.width;
        int i3 = finder.startX;
        int i4 = i2 + i3;
        int i5 = finder.height;
        int i6 = (i5 / 2) + finder.startY;
        int[] stateCount = new int[3];
        for (int i7 = 0; i7 < i5; i7++) {
            // Search rows alternating outward from the middle
            int row = ((i7 & 1) == 0 ? (i7 + 1) / 2 : -((i7 + 1) / 2)) + i6;
            // Offsets from the middle row run 0, -1, +1, -2, +2 and so on. The run counts restart
            // on every row.
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            // Unset pixels before the first set pixel are skipped, so scanning always starts on a
            // set pixel.
            int i8 = i3;
            while (i8 < i4 && !grid2.isSet(i8, row)) {
                i8++;
            }
            int i9 = 0;
            // stateCount holds three run lengths: unset before, set, unset after. The first set
            // pixel moves the state from 0 to 1, so stateCount[0] is 0 for the first candidate on
            // a row.
            while (i8 < i4) {
                if (grid2.isSet(i8, row)) {
                    if (i9 == 1) {
                        stateCount[1] = stateCount[1] + 1;
                    } else if (i9 == 2) {
                        // A set pixel after the trailing unset run closes one candidate. That
                        // trailing run then becomes the leading run of the next candidate.
                        if (finder.matchesCross(stateCount)) {
                            PatternCenter center = finder.checkCenter(row, i8, stateCount);
                            if (center != null) {
                                return center;
                            }
                        }
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        i9 = 1;
                    } else {
                        i9++;
                        stateCount[i9] = stateCount[i9] + 1;
                    }
                } else {
                    if (i9 == 1) {
                        i9++;
                    }
                    stateCount[i9] = stateCount[i9] + 1;
                }
                i8++;
            }
            // A candidate whose trailing run reaches the window edge is checked with the edge as
            // its end column.
            if (finder.matchesCross(stateCount)) {
                PatternCenter center2 = finder.checkCenter(row, i4, stateCount);
                if (center2 != null) {
                    return center2;
                }
            }
        }
        // If no row confirmed a centre, the first stored candidate is returned. Only an empty list
        // fails.
        ArrayList arrayList = finder.candidates;
        if (!arrayList.isEmpty()) {
            return (PatternCenter) arrayList.get(0);
        }
        throw PatternNotFoundException.instance();
    }

    @Override
    public void onUpdated(Object obj) {
        DayData dayData = (DayData) obj;
        boolean n = ((DayLogPresenter) this.second).isRefreshPending();
        int i;
        // i is 1 only when this.first is null. It gates the odometer fill and the report cache
        // below.
        if ((Calendar) this.first == null) {
            i = 1;
        } else {
            i = 0;
        }
        DayLogModel model = ((DayLogPresenter) this.second).dayModel;
        model.getClass();
        if (dayData != null) {
            List events = dayData.events;
            long timeInMillis = model.selectedDay.getTimeInMillis();
            model.lastEventTime = SharedUtils.valueOrDefault(events, 0L);
            if (model.driverStates.isEmpty()) {
                model.driverStates = dayData.states;
                EldEvent eldEvent2 = new EldEvent();
                if (model.selectedRow.isRecording()) {
                    eldEvent2.setTruckId(((EldEvent) model.selectedRow).getTruckId());
                } else {
                    eldEvent2.setTruckId(model.selectedRow.getVehicleId());
                }
                model.dayLogs = new ArrayList(EventListBuilder.build(model.driverStates, events, Long.valueOf(model.selectedDay.getTimeInMillis()), true, eldEvent2));
                model.truckLogs = EldModelUtils.swapCurrentTruckLast(model.dayLogs = new ArrayList(model.mergeEvents(model.dutyRows)));
            }
            ArrayList filterList = CollectionUtils.filterList(events, new DayEventFilter(model, 0));
            DateTimeUtils.sortForDay(filterList, model.selectedDay);
            ArrayList arrayList2 = new ArrayList();
            int size = filterList.size();
            int i2 = 0;
            while (i2 < size) {
                Object item = filterList.get(i2);
                i2++;
                EldEvent event = (EldEvent) item;
                // Events of type 5 and 6 are left out of the chart only.
                if (!Integer.valueOf(6).equals(event.getEventType()) && !Integer.valueOf(5).equals(event.getEventType())) {
                    arrayList2.add(item);
                }
            }
            model.updateChart(timeInMillis, model.chartEvents = DateTimeUtils.sortForDay(arrayList2, model.selectedDay));
            ArrayList arrayList3 = new ArrayList();
            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                EldEvent eldEvent3 = (EldEvent) item;
                if (model.belongsToDriver(eldEvent3) && (eldEvent3.isDrivingEvent() || eldEvent3.getEventType().equals(3))) {
                    arrayList3.add(item);
                }
            }
            ArrayList sortedInspections = DateTimeUtils.sortForDay(arrayList3, model.selectedDay);
            model.inspectionRows = new ArrayList(sortedInspections);
            Calendar calendar2 = model.currentTime;
            EldEvent activeEvent = (EldEvent) EldModelUtils.findActiveAt(calendar2, sortedInspections);
            // The placeholder uses the primary vehicle id, falling back to the other one. With
            // neither there is no placeholder row.
            Long g = AppSettings.primaryVehicleId.get();
            if (g == null) {
                g = AppSettings.fallbackVehicleId.get();
            }
            Object extraRow = null;
            InspectionPlaceholderRow placeholderRow;
            if (g == null) {
                placeholderRow = null;
            } else {
                boolean z = activeEvent == null || activeEvent.getTruckId() == null || activeEvent.getTruckId().equals(g);
                placeholderRow = new InspectionPlaceholderRow(activeEvent, calendar2, z);
            }
            if (placeholderRow != null) {
                ArrayList rows = model.inspectionRows;
                int i4 = 0;
                while (true) {
                    if (i4 >= rows.size()) {
                        rows.add(placeholderRow);
                        break;
                    }
                    // A row with the same key is replaced; in both cases the placeholder ends up
                    // last.
                    if (((InspectionRow) rows.get(i4)).getKey().equals(placeholderRow.getKey())) {
                        rows.remove(i4);
                        rows.add(placeholderRow);
                        break;
                    }
                    i4++;
                }
            }
            // Outside read-only mode, the current report goes last in both row lists.
            if (!model.isReadOnly()) {
                model.inspectionRows.add(model.currentReport);
            }
            model.updateInspections(timeInMillis, model.inspectionRows);
            ArrayList X2 = DateTimeUtils.sortForDay(CollectionUtils.filterList(events, new DayEventFilter(model, 1)), model.selectedDay);
            EldEvent.sortEvents(X2, true);
            model.dutyRows = new ArrayList(X2);
            Calendar calendar3 = model.currentTime;
            EldEvent v2 = (EldEvent) EldModelUtils.findActiveAt(calendar3, X2);
            VehicleStatusRow statusRow;
            if (AppSettings.isVehicleAssigned() && v2 != null) {
                boolean z1 = v2.getTruckId() == null || v2.getTruckId().equals(AppSettings.currentVehicleId.get());
                statusRow = new VehicleStatusRow(v2, calendar3, z1);
            } else {
                statusRow = null;
            }
            EldEvent w = (EldEvent) EldModelUtils.findLastBefore(X2, calendar3.getTimeInMillis());
            Long l = AppSettings.primaryVehicleId.get();
            // Unlike the inspection list above, the fallback id is used here only in team driving.
            if (l == null && AppSettings.hasCoDriver()) {
                l = AppSettings.fallbackVehicleId.get();
            }
            PendingVehicleRow pendingRow;
            if (l == null) {
                pendingRow = null;
            } else {
                boolean z1 = w == null || w.getTruckId() == null || w.getTruckId().equals(l);
                pendingRow = new PendingVehicleRow(l, z1, w, calendar3);
            }
            // A status row wins over a pending row, and at most one of them is added.
            if (statusRow != null || pendingRow != null) {
                if (statusRow == null) {
                    extraRow = pendingRow;
                } else {
                    extraRow = statusRow;
                }
            }
            if (extraRow != null) {
                model.dutyRows.add(extraRow);
            }
            if (!model.isReadOnly()) {
                model.dutyRows.add(model.currentReport);
            }
            model.updateDutyRows(timeInMillis, model.dutyRows);
            model.refreshTotals();
            if (AppSettings.hasCoDriver()) {
                int i5 = model.showCoDriver ? 1 : 0;
                Long driverId = model.drivers[i5].getDriverId();
                if ((model.coDriverLastEvent = (EldEvent) EldModelUtils.findLastBefore(model.coDriverEvents = DateTimeUtils.sortForDay(CollectionUtils.filterList(events, new DriverEventFilter(1, driverId)), model.selectedDay), timeInMillis)) == null) {
                    // An empty event stands in when none is found, so the field is never null
                    // afterwards.
                    model.coDriverLastEvent = new EldEvent();
                }
            }
            List reports = dayData.reports;
            ArrayList driverReports = new ArrayList();
            for (ReportItem report : (List<ReportItem>) reports) {
                if (((InspectionReport) report).getDriverId().equals(model.getDriver().getDriverId())) {
                    driverReports.add(report);
                }
            }
            Calendar calendar4 = model.selectedDay;
            ArrayList arrayList5 = new ArrayList();
            int size1 = driverReports.size();
            int i3 = 0;
            while (i3 < size1) {
                Object item = driverReports.get(i3);
                i3++;
                InspectionReport inspectionReport = (InspectionReport) item;
                // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the window runs from
                // 00:00 to 23:59 of the selected day in its zone. Reports with no time or outside
                // the window are dropped.
                Calendar instance = Calendar.getInstance(calendar4.getTimeZone());
                instance.setTimeInMillis(calendar4.getTimeInMillis());
                instance.set(12, 0);
                instance.set(11, 0);
                Calendar instance2 = Calendar.getInstance(calendar4.getTimeZone());
                instance2.setTimeInMillis(calendar4.getTimeInMillis());
                instance2.set(12, 59);
                instance2.set(11, 23);
                Long inspectionTime = inspectionReport.getInspectionTime();
                long timeInMillis2 = instance.getTimeInMillis();
                long timeInMillis3 = instance2.getTimeInMillis();
                if (inspectionTime != null && inspectionTime >= timeInMillis2 && inspectionTime <= timeInMillis3) {
                    arrayList5.add(inspectionReport.getInspectionTime());
                }
            }
            model.inspectionTimes = arrayList5;
            EldEvent v3 = (EldEvent) EldModelUtils.findActiveAt(model.selectedDay, X2);
            // Odometer and engine hours are copied only for today, when the report is unedited,
            // belongs to the active truck and a row is selected.
            if (i != 0 && v3 != null && model.isToday()) {
                BufferedInspectionReport currentReport = model.currentReport;
                if (!currentReport.edited && EldModelUtils.sameTruck(currentReport, v3.getTruckId()) && model.selectedRow != null) {
                    model.currentReport.setOdometer(v3.getOdometer());
                    model.currentReport.setEngineHours(v3.getEngineHours());
                }
            }
            if (i != 0 && (model.drivers[0].getAssignedTruckId() != null || AppSettings.hasCoDriver() && model.drivers[1].getAssignedTruckId() != null)) {
                EldEvent v4 = (EldEvent) EldModelUtils.findActiveAt(model.selectedDay, X2);
                if (v4 != null && v4.getTruckId() != null) {
                    MenuActionCallback menuActionCallback = model.reportCache;
                    Long g2 = v4.getTruckId();
                    BufferedInspectionReport bufferedInspectionReport;
                    if (g2 == null) {
                        menuActionCallback.getClass();
                        bufferedInspectionReport = new BufferedInspectionReport();
                    } else {
                        bufferedInspectionReport = (BufferedInspectionReport) ((LruMap) menuActionCallback.first).get(g2);
                    }
                    // A report already cached for the truck is kept. One is built from the active
                    // event only when none is cached.
                    if (bufferedInspectionReport == null) {
                        MenuActionCallback menuActionCallback2 = model.reportCache;
                        Long g3 = v4.getTruckId();
                        BufferedInspectionReport fromEldEvent = BufferedInspectionReport.fromEldEvent(v4, model.account.getCarrierId());
                        HashMap hashMap = (LruMap) menuActionCallback2.first;
                        if (g3 != null) {
                            hashMap.remove(g3);
                            hashMap.put(g3, fromEldEvent);
                        }
                    }
                }
            }
        }
        if (n) {
            DayLogModel model2 = ((DayLogPresenter) this.second).dayModel;
            Calendar calendar5 = model2.selectedDay;
            // The rebuilt lists hold new objects, so the selection is re-pointed to the active
            // entry when it matches.
            if (model2.selectedRow != null) {
                DutyRow dutyRow = (DutyRow) EldModelUtils.findActiveAt(calendar5, model2.dutyRows);
                if (dutyRow != null && dutyRow.matchesVehicle(model2.selectedRow.getVehicleId())) {
                    model2.selectedRow = dutyRow;
                }
            }
            if (model2.selectedInspection != null) {
                InspectionRow inspectionRow = (InspectionRow) EldModelUtils.findActiveAt(calendar5, model2.inspectionRows);
                if (inspectionRow != null && inspectionRow.isSameAs(model2.selectedInspection)) {
                    model2.selectedInspection = inspectionRow;
                }
            }
            ((DayLogPresenter) this.second).notifyChanged();
        }
    }

    public ArrayList buildDriveTimeTable(ArrayList driveTimesDataNew, SettingsVal.Driver driverToUse, String d1, String d2, String d3, SimpleDateFormat mDriveTimeSdf) {
        CycleRule rule = CycleRule.fromCode(d1);
        Integer cycleDays = 7;
        Integer defaultDays = 8;
        int ordinal = rule.ordinal();
        // Cycle length: rule ordinal 0 gives 7 when d3 is "7", else 8. Ordinal 1 gives 7 or 14
        // when d2 says so, else 8. Any other rule gives 8.
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (!String.valueOf(7).equals(d2)) {
                    if (String.valueOf(14).equals(d2)) {
                        cycleDays = 14;
                    } else {
                        cycleDays = defaultDays;
                    }
                }
            } else {
                cycleDays = defaultDays;
            }
        } else {
            if (!String.valueOf(7).equals(d3)) {
                cycleDays = defaultDays;
            }
            if (String.valueOf(8).equals(d3)) {
                cycleDays = defaultDays;
            }
        }
        ArrayList arrayList = new ArrayList();
        TimeZone zone = driverToUse.getTimeZone();
        long timeInMillis = Calendar.getInstance(zone).getTimeInMillis();
        ArrayList arrayList2 = new ArrayList();
        CycleCalculator calculator = (CycleCalculator) this.second;
        int intValue = cycleDays;
        calculator.getClass();
        long n = CycleCalculator.cycleStart(intValue, zone, 0, timeInMillis);
        // Builds cycleDays + 3 date labels. These match the cycle + 3 rows from computeDriveTimes
        // when both use the same cycle length, and every row needs a label.
        for (int i = 0; i <= cycleDays.intValue() + 2; i++) {
            arrayList2.add(mDriveTimeSdf.format(Long.valueOf(i * 86400000L + n)));
        }
        ArrayList arrayList3 = new ArrayList();
        int size = driveTimesDataNew.size();
        int index = 0;
        while (index < size) {
            List daySeg = (List) driveTimesDataNew.get(index);
            index++;
            ArrayList arrayList4 = new ArrayList();
            for (int i2 = 0; i2 < daySeg.size(); i2++) {
                // Decimal hours become HH:MM:SS by flooring each part; for example, 2.75 gives
                // 02:45:00.
                double floor = Math.floor((Double) daySeg.get(i2));
                double doubleValue = ((Double) daySeg.get(i2) - floor) * 60.0d;
                double floor2 = Math.floor(doubleValue);
                double floor3 = Math.floor((doubleValue - floor2) * 60.0d);
                arrayList4.add(String.format(Locale.ENGLISH, "%02d:%02d:%02d", Integer.valueOf((int) floor), Integer.valueOf((int) floor2), Integer.valueOf((int) floor3)));
            }
            arrayList3.add(arrayList4);
        }
        for (int i3 = 0; i3 < arrayList3.size(); i3++) {
            DriveTimeRow row = new DriveTimeRow();
            if (i3 < arrayList2.size()) {
                row.date = (String) arrayList2.get(i3);
            }
            // Each input row needs at least four values, in this order: day, cycle, available and
            // total time.
            if (i3 < driveTimesDataNew.size()) {
                row.date = (String) arrayList2.get(i3);
                row.dayTime = (String) ((List) arrayList3.get(i3)).get(0);
                row.cycleTime = (String) ((List) arrayList3.get(i3)).get(1);
                row.availableTime = (String) ((List) arrayList3.get(i3)).get(2);
                row.totalTime = (String) ((List) arrayList3.get(i3)).get(3);
                arrayList.add(row);
            }
        }
        return arrayList;
    }

    /**
     * Example: 3.14159 becomes 3.14.
     */
    public static double roundTwoDecimals(double d) {
        double pow = (long) Math.pow(10.0d, 2);
        return Math.round(d * pow) / pow;
    }

    public ArrayList computeDriveTimes(int cycle, int maxOnDuty, SettingsVal.Driver driverToUse, List dutyStatusList) {
        // Replaced on every call. It ends up holding one hours value per day plus one per
        // projected row, and computeRowStats depends on that.
        this.first = new ArrayList();
        Integer indexDaysToStart = 0;
        Integer offsetDays = driverToUse.getRestartTime() != null ? driverToUse.getRestartOffsetDays() : indexDaysToStart;
        TimeZone zone = driverToUse.getTimeZone();
        CycleCalculator calculator = (CycleCalculator) this.second;
        int daysOff = offsetDays;
        long now = Calendar.getInstance().getTimeInMillis();
        calculator.getClass();
        long cycleStart = CycleCalculator.cycleStart(cycle, zone, daysOff, now);
        if (driverToUse.getDriverId() != null) {
            ArrayList lookingForward = new ArrayList();
            // dutyStatusList must already be in ascending time order. It is filtered, not sorted,
            // and each interval ends at the next kept event's time.
            for (int i3 = 0; i3 < dutyStatusList.size(); i3++) {
                EldEvent event = (EldEvent) dutyStatusList.get(i3);
                if (event != null && event.getTimestamp() >= cycleStart && event.isRecordStatusActive() && event.isDrivingEvent()) {
                    lookingForward.add((EldEvent) dutyStatusList.get(i3));
                }
            }
            // The last duty status before the cycle start
            ArrayList lookingBack = new ArrayList();
            for (int i3 = dutyStatusList.size() - 1; i3 >= 0; i3--) {
                EldEvent event = (EldEvent) dutyStatusList.get(i3);
                // Only the latest qualifying event at or before the cycle start is kept, giving
                // the status in effect when the cycle begins. An event exactly at the cycle start
                // lands in both lists, and its first copy yields a zero-length interval.
                if (event != null && event.getTimestamp() <= cycleStart && event.isRecordStatusActive() && event.isDrivingEvent()) {
                    lookingBack.add((EldEvent) dutyStatusList.get(i3));
                    break;
                }
            }
            long endTime = Calendar.getInstance().getTimeInMillis();
            ArrayList dayStarts = new ArrayList();
            ArrayList dayTotals = new ArrayList();
            new ArrayList();
            new ArrayList();
            Calendar instance = Calendar.getInstance(driverToUse.getTimeZone());
            // Builds cycle + 1 boundaries, each the local midnight in the driver's zone. The first
            // is raised to the cycle start, so day 0 can be shorter than a day.
            for (int i3 = 0; i3 <= cycle; i3++) {
                instance.setTimeInMillis(i3 * 86400000L + cycleStart);
                instance.set(instance.get(1), instance.get(2), instance.get(5), 0, 0, 0);
                dayStarts.add(Long.valueOf(Math.max(cycleStart, instance.getTimeInMillis())));
                dayTotals.add(Long.valueOf(0L));
            }
            ArrayList unionArrayList = new ArrayList();
            unionArrayList.addAll(lookingBack);
            unionArrayList.addAll(lookingForward);
            Object shared = CycleCalculator.SHARED;
            // Intervals are clipped to a window computed from now with no restart offset. This
            // window can differ from cycleStart above.
            long windowStart = CycleCalculator.cycleStart(cycle, zone, 0, endTime);
            ArrayList intervals = new ArrayList();
            DutyInterval previous = null;
            for (int i3 = 0; i3 < unionArrayList.size(); i3++) {
                EldEvent event = (EldEvent) unionArrayList.get(i3);
                long beginInterval = event.getTimestamp();
                long endInterval;
                // The last interval stays open until now.
                if (i3 < unionArrayList.size() - 1) {
                    endInterval = ((EldEvent) unionArrayList.get(i3 + 1)).getTimestamp();
                } else {
                    endInterval = endTime;
                }
                if (endInterval > windowStart) {
                    if (beginInterval < windowStart) {
                        beginInterval = windowStart;
                    }
                    DutyInterval interval = new DriveInterval();
                    if (previous != null) {
                        previous.next = interval;
                    }
                    interval.eventId = event.getEventId();
                    interval.sequenceId = event.getEventSequence();
                    interval.statusCode = event.getEventCode();
                    interval.start = beginInterval;
                    interval.end = endInterval;
                    interval.duration = endInterval - beginInterval;
                    event.loadDetails();
                    interval.previous = previous;
                    intervals.add(interval);
                    previous = interval;
                }
            }
            // Distribute driving and on-duty time over the days of the cycle
            for (int i3 = 0; i3 < intervals.size(); i3++) {
                DutyInterval interval = (DriveInterval) intervals.get(i3);
                int code = interval.statusCode;
                // Only intervals with status code 3 or 4 add to the daily totals. Intervals with
                // other codes are built but never counted.
                if (code == 3 || code == 4) {
                    int i5;
                    // Steps through the day boundaries to find the day the interval starts in,
                    // then splits it at each later midnight. With boundaries at 0h, 24h and 48h,
                    // an interval from 20h to 30h adds 4h to day 0 and 6h to day 1.
                    for (int i6 = 0; i6 < dayStarts.size(); i6 = i5) {
                        int size = dayStarts.size();
                        i5 = i6 + 1;
                        // The last day has no following boundary, so the whole remaining interval
                        // goes to it however long it runs.
                        if (size <= i5) {
                            long total = (Long) dayTotals.get(i6);
                            dayTotals.set(i6, interval.end - interval.start + total);
                            break;
                        }
                        if (interval.start < (Long) dayStarts.get(i5)) {
                            if (interval.end < (Long) dayStarts.get(i5)) {
                                // An interval that began before the first boundary counts only
                                // from that boundary on.
                                if (interval.start < (Long) dayStarts.get(0) && interval.end >= (Long) dayStarts.get(0)) {
                                    long total = (Long) dayTotals.get(i6);
                                    dayTotals.set(i6, interval.end - (Long) dayStarts.get(0) + total);
                                    break;
                                }
                                long total = (Long) dayTotals.get(i6);
                                dayTotals.set(i6, interval.end - interval.start + total);
                                break;
                            }
                            if (interval.end >= (Long) dayStarts.get(i5)) {
                                if (interval.start < (Long) dayStarts.get(0) && interval.end >= (Long) dayStarts.get(0)) {
                                    long total = (Long) dayTotals.get(i6);
                                    // i6 is 0 here, so an interval that started before the first
                                    // boundary fills the whole first day.
                                    dayTotals.set(i6, (Long) dayStarts.get(1) - (Long) dayStarts.get(0) + total);
                                } else {
                                    long total = (Long) dayTotals.get(i6);
                                    dayTotals.set(i6, (Long) dayStarts.get(i5) - interval.start + total);
                                }
                                int i7;
                                // Each further day gets its full span, or, on the day the interval
                                // ends, the part up to that end.
                                for (; i5 < dayStarts.size(); i5 = i7) {
                                    int size1 = dayStarts.size();
                                    i7 = i5 + 1;
                                    if (size1 <= i7) {
                                        long total = (Long) dayTotals.get(i5);
                                        dayTotals.set(i5, interval.end - (Long) dayStarts.get(i5) + total);
                                    } else {
                                        if (interval.end < (Long) dayStarts.get(i7)) {
                                            long total = (Long) dayTotals.get(i5);
                                            dayTotals.set(i5, interval.end - (Long) dayStarts.get(i5) + total);
                                            break;
                                        }
                                        if (interval.end >= (Long) dayStarts.get(i7)) {
                                            long total = (Long) dayTotals.get(i5);
                                            dayTotals.set(i5, (Long) dayStarts.get(i7) - (Long) dayStarts.get(i5) + total);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
            new ArrayList();
            new ArrayList();
            ArrayList formattedTotals = new ArrayList();
            ArrayList dayHours = new ArrayList();
            for (int i3 = 0; i3 < dayTotals.size(); i3++) {
                Long l = (Long) dayTotals.get(i3);
                Locale locale = Locale.ENGLISH;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                String format = String.format(locale, "%02d:%02d:%02d", Long.valueOf(timeUnit.toHours(l.longValue())), Long.valueOf(timeUnit.toMinutes(l.longValue()) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(l.longValue()))), Long.valueOf(timeUnit.toSeconds(l.longValue()) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(l.longValue()))));
                if (format.equals("24:00:00")) {
                    format = "00:00:00";
                }
                formattedTotals.add(format);
                dayHours.add(Double.valueOf(((Long) dayTotals.get(i3)).doubleValue() / 3600000.0d));
            }
            ArrayList rows = new ArrayList();
            ArrayList cycleUsed = new ArrayList();
            int next;
            for (int numDays = 0; numDays < dayHours.size(); numDays = next) {
                Double hours = (Double) dayHours.get(numDays);
                double daysInCycle2 = hours;
                double droppedHours = 0.0d;
                double d = numDays == 0 ? 0.0d : ((Double) cycleUsed.get(numDays - 1)).doubleValue();
                next = numDays + 1;
                // Once numDays + 1 reaches the cycle length, the hours of day numDays - (cycle -
                // 1) come off the running total. With cycle 8, index 7 subtracts day 0 and index 8
                // subtracts day 1.
                if (cycle <= next) {
                    droppedHours = (Double) dayHours.get(numDays - (cycle - 1));
                }
                // Every step is rounded to two decimals, and the next day builds on the rounded
                // value.
                double roundTwoDecimals = roundTwoDecimals(daysInCycle2 + d);
                double roundTwoDecimals2 = roundTwoDecimals(roundTwoDecimals - droppedHours);
                double roundTwoDecimals3 = roundTwoDecimals(maxOnDuty - roundTwoDecimals2);
                cycleUsed.add(Double.valueOf(roundTwoDecimals2));
                // Each row holds the day hours, the cycle hours after the drop, the hours left
                // (maxOnDuty minus those) and the cycle hours before the drop. computeRowStats
                // reads items 1 and 2 of the last row.
                ArrayList item = new ArrayList();
                item.add(hours);
                item.add(Double.valueOf(roundTwoDecimals2));
                item.add(Double.valueOf(roundTwoDecimals3));
                item.add(Double.valueOf(roundTwoDecimals));
                rows.add(item);
            }
            ((ArrayList) this.first).addAll(dayHours);
            double maxHours = maxOnDuty;
            // At this point this.first holds one value per day. Each computeRowStats call appends
            // a projected day. The second call sees the row and history entry added by the first,
            // so it projects one day further.
            rows.add(computeRowStats(cycle, maxHours, rows));
            rows.add(computeRowStats(cycle, maxHours, rows));
            return rows;
        }
        // A driver without an id gets an empty list, and this.first stays empty.
        ArrayList empty = new ArrayList();
        return new ArrayList(empty);
    }

    /**
     * Projects one day after the rows in driveTimesData, which must not be empty. The projected
     * day takes the hours left from the last row, capped at 14 and never below 0, and that value
     * is appended to this.first.
     */
    public ArrayList computeRowStats(int dailyMinOn, double maxOnDuty, ArrayList driveTimesData) {
        double doubleValue = (Double) ((List) ListUtils.getFromEnd(1, driveTimesData)).get(1);
        double doubleValue2 = (Double) ((List) ListUtils.getFromEnd(1, driveTimesData)).get(2);
        int size = ((ArrayList) this.first).size();
        ArrayList history = (ArrayList) this.first;
        double dayHours = 0.0d;
        // dailyMinOn receives the cycle length. While the history is too short nothing drops out.
        // Otherwise the value at size - (dailyMinOn - 1) does; for example, 9 stored days with 8
        // drops index 2.
        double droppedHours = dailyMinOn > size + 1 ? 0.0d : ((Double) history.get(size - (dailyMinOn - 1))).doubleValue();
        double min = Math.min(doubleValue2, 14.0d);
        if (!(min < 0.0d)) {
            dayHours = min;
        }
        ((ArrayList) this.first).add(Double.valueOf(dayHours));
        double roundTwoDecimals = roundTwoDecimals(doubleValue + dayHours);
        double roundTwoDecimals2 = roundTwoDecimals(roundTwoDecimals - droppedHours);
        double roundTwoDecimals3 = roundTwoDecimals(maxOnDuty - roundTwoDecimals2);
        ArrayList item = new ArrayList();
        item.add(Double.valueOf(dayHours));
        item.add(Double.valueOf(roundTwoDecimals2));
        item.add(Double.valueOf(roundTwoDecimals3));
        item.add(Double.valueOf(roundTwoDecimals));
        return item;
    }

    public CctBackendFactory createBackend(String name) {
        ServiceInfo serviceInfo;
        // The name-to-class map is read once from the service metadata and cached. It is empty if
        // the package lookup failed, and later calls never re-read it.
        if (((Map) this.second) == null) {
            Context context = (Context) this.first;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                // 128 is PackageManager.GET_META_DATA; without it metaData would be null.
                if (packageManager != null && (serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128)) != null) {
                    bundle = serviceInfo.metaData;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            Map map = Collections.EMPTY_MAP;
            if (bundle != null) {
                HashMap hashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object obj = bundle.get(key);
                    // Each "backend:<class>" entry maps every comma-separated, non-blank name in
                    // its value to <class>. "backend:a.B" = "x, y" maps x and y to a.B, and
                    // substring(8) drops the "backend:" prefix.
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        for (String str : ((String) obj).split(",", -1)) {
                            String trim = str.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                map = hashMap;
            }
            this.second = map;
        }
        String str2 = (String) ((Map) this.second).get(name);
        if (str2 == null) {
            return null;
        }
        try {
            // The class needs an accessible no-argument constructor. A class that is not a
            // CctBackendFactory raises ClassCastException, which is not caught here.
            return (CctBackendFactory) Class.forName(str2).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException unused2) {
            new StringBuilder("Class ").append(str2).append(" is not found.");
            return null;
        } catch (IllegalAccessException unused3) {
            new StringBuilder("Could not instantiate ").append(str2).append(".");
            return null;
        } catch (InstantiationException unused4) {
            new StringBuilder("Could not instantiate ").append(str2).append(".");
            return null;
        } catch (NoSuchMethodException unused5) {
            "Could not instantiate ".concat(str2);
            return null;
        } catch (InvocationTargetException unused6) {
            "Could not instantiate ".concat(str2);
            return null;
        }
    }

    /**
     * Returns the most recently added value for key, or null. The entry moves right after the head
     * even when it is new or empty, so keys asked for recently are reached last by removeLast.
     */
    public Object pollFirst(PoolKey key) {
        HashMap hashMap = (HashMap) this.second;
        GroupEntry entry = (GroupEntry) hashMap.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            hashMap.put(key, entry);
        } else {
            key.offer();
        }
        // Unlink the entry and move it to the front of the list
        GroupEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        GroupEntry head = (GroupEntry) this.first;
        entry.next = head.next;
        entry.prev = head;
        head.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size = values != null ? values.size() : 0;
        // Values come back in reverse order of addEntry.
        if (size > 0) {
            return entry.values.remove(size - 1);
        }
        return null;
    }

    /**
     * Walks back from head.prev and returns the last value of the first group that has one. Empty
     * groups met on the way are unlinked, removed from the map and their key offered. Returns null
     * only when no group holds a value.
     */
    public Object removeLast() {
        GroupEntry entry = ((GroupEntry) this.first).prev;
        Object obj = null;
        while (true) {
            boolean equals = entry.equals((GroupEntry) this.first);
            Object key = entry.key;
            if (!equals) {
                ArrayList values = entry.values;
                int size = values != null ? values.size() : 0;
                if (size > 0) {
                    obj = entry.values.remove(size - 1);
                }
                if (obj != null) {
                    return obj;
                }
                GroupEntry prev = entry.prev;
                prev.next = entry.next;
                entry.next.prev = prev;
                HashMap hashMap = (HashMap) this.second;
                hashMap.remove(key);
                ((PoolKey) key).offer();
                // entry.prev still points to the neighbour it had before unlinking, so the walk
                // continues backwards.
                entry = entry.prev;
            } else {
                return null;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 16: {
                // Prints each group as {key:count} from head to tail, then cuts the trailing ", ";
                // for example, "GroupedLinkedMap( {a:2}, {b:1} )".
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                GroupEntry head = (GroupEntry) this.first;
                GroupEntry entry = head.next;
                boolean hasEntries = false;
                while (!entry.equals(head)) {
                    builder.append('{');
                    builder.append(entry.key);
                    builder.append(':');
                    ArrayList values = entry.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    entry = entry.next;
                    hasEntries = true;
                }
                if (hasEntries) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                return builder.append(" )").toString();
            }
            case 21: {
                // Prints highest degree first, skipping zero terms and any coefficient of 1 except
                // on the constant. {3, 0, 1, 5} prints "3x^3 + x + 5".
                StringBuilder builder = new StringBuilder(degree() * 8);
                for (int d = degree(); d >= 0; d--) {
                    int coefficient = coefficientAt(d);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ");
                            coefficient = -coefficient;
                        } else if (builder.length() > 0) {
                            builder.append(" + ");
                        }
                        if (d == 0 || coefficient != 1) {
                            builder.append(coefficient);
                        }
                        if (d != 0) {
                            if (d == 1) {
                                builder.append('x');
                            } else {
                                builder.append("x^");
                                builder.append(d);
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

    @Override
    public void onEventsLoaded(ArrayList eventsList) {
        EventEditViewModel viewModel = (EventEditViewModel) this.first;
        EldEvent eldEvent = (EldEvent) this.second;
        int size = eventsList.size();
        int i = 0;
        while (i < size) {
            EldEvent event = (EldEvent) eventsList.get(i);
            i++;
            // One event that passes isDrivingCode3 and was not recorded by the co-driver is enough
            // to show the dialog instead of starting the edit flow.
            if (event.isDrivingCode3() && !event.isRecordedByCoDriver()) {
                viewModel.showEventDialog(eldEvent);
                return;
            }
        }
        viewModel.startEditFlow(2);
    }

    @Override
    public void onResponse2(HttpCall call, ResponseStatus response) {
        retrofit2.Callback requestFactory = (retrofit2.Callback) this.first;
        HttpServiceCall serviceCall = (HttpServiceCall) this.second;
        retrofit2.Response parsed;
        try {
            // A parse failure goes to onFailure. An exception from either callback is printed, not
            // propagated, unless throwIfFatal rethrows it.
            parsed = serviceCall.parseResponse(response);
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            try {
                requestFactory.onFailure(serviceCall, th);
            } catch (Throwable th2) {
                ErrorUtils.throwIfFatal(th2);
                th2.printStackTrace();
            }
            return;
        }
        // This sits outside the parse try, so a failing onResponse is never reported as a failure.
        try {
            requestFactory.onResponse(serviceCall, parsed);
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onFailure2(HttpCall call, IOException t) {
        try {
            ((retrofit2.Callback) this.first).onFailure((HttpServiceCall) this.second, t);
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        String str = "Unknown server error has occurred.";
        int found = 0;
        switch (this.kind) {
            case 7: {
                TokenRequest request = (TokenRequest) this.first;
                TokenRefresher refresher = (TokenRefresher) this.second;
                MutableLiveData liveData = refresher.liveData;
                // A 401 is posted as a success with the flag set and no tokens, not as an error.
                if (response.raw().code() == 401) {
                    liveData.postValue(UiState.successWith(new Tokens.CustomerTokenResult(true, null, request.customerKey)));
                } else {
                    Tokens.Update tokens$Update = (Tokens.Update) response.body();
                    ErrorBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try {
                            str = JsonUtils.getString(JsonUtils.parseJson(errorBody.readString()), "message");
                        } catch (Exception unused) {
                        }
                        Logger2 logger2 = AppLogger.rootTree;
                        logger2.setTag("AuthToken");
                        logger2.logThrowable(new Exception(str));
                        liveData.postValue(UiState.error(null, str));
                    } else if (tokens$Update == null) {
                        Logger2 logger22 = AppLogger.rootTree;
                        logger22.setTag("AuthToken");
                        logger22.logThrowable(new Exception("Did not receive response from server."));
                        liveData.postValue(UiState.error(null, "Did not receive response from server."));
                    } else {
                        liveData.postValue(UiState.successWith(new Tokens.CustomerTokenResult(false, tokens$Update, request.customerKey)));
                    }
                }
                // Any response clears lastFailureTime; onFailure sets it to the current time.
                refresher.lastFailureTime = 0L;
                return;
            }
            case 8: {
                // this.first is another instance whose first is the key manager and whose second
                // is the pending operation.
                ResultCallback9 outer = (ResultCallback9) this.first;
                EphemeralKeyOperation operation = (EphemeralKeyOperation) outer.second;
                EphemeralKeyManager manager = (EphemeralKeyManager) outer.first;
                ValueHolder holder = (ValueHolder) this.second;
                ErrorBody errorBody2 = response.errorBody();
                JsonContent body = (JsonSource) response.body();
                if (body != null) {
                    // A body together with an error body is reported as an error. An unreadable
                    // error body falls back to the generic string resource.
                    if (errorBody2 != null) {
                        try {
                            String message = JsonUtils.getString(JsonUtils.parseJson(errorBody2.readString()), "message");
                            ((LiveValue) holder.second).l(UiState.error(null, message));
                        } catch (Exception unused2) {
                            ((LiveValue) holder.second).l(UiState.errorRes(com.jalvomex.eld.R.string.unknown_server_error, null));
                        }
                    } else {
                        // Success is posted with the body even when the body is empty or the key
                        // failed to parse.
                        String jsonResponse = body.toString();
                        if (!jsonResponse.isEmpty()) {
                            EntryConsumer consumer = (EntryConsumer) manager.consumer;
                            Object result;
                            try {
                                result = KeyJsonParser.parse(new JSONObject(jsonResponse));
                                // The key is stored only when parsing succeeds. On failure the
                                // operation's callback is removed and told 500.
                                manager.ephemeralKey = result;
                            } catch (Throwable th) {
                                result = ResultKt.createFailure(th);
                            }
                            Throwable failure = Outcome.exceptionOrNull(result);
                            if (failure == null) {
                                consumer.accept((EphemeralKey) result, operation);
                            } else {
                                String str2;
                                if (failure instanceof JSONException) {
                                    str2 = TextIndent.trimIndent("\n                        Received an ephemeral key that could not be parsed. See https://stripe.com/docs/mobile/android/basic for more details.\n                        \n                        " + failure.getMessage() + "\n                        ");
                                } else {
                                    str2 = TextIndent.trimIndent("\n                        Received an invalid ephemeral key. See https://stripe.com/docs/mobile/android/basic for more details.\n                        \n                        " + failure.getMessage() + "\n                        ");
                                }
                                String operationId = operation.operationId();
                                Intrinsics.checkNotNull(operationId, "operationId");
                                Intrinsics.checkNotNull(str2, "errorMessage");
                                ResultCallback callback = (ResultCallback) ((ClientCallbackRegistry) consumer.registry).callbacks.remove(operationId);
                                if (callback != null) {
                                    callback.onError(500, null, str2);
                                }
                            }
                        }
                        ((LiveValue) holder.second).l(UiState.successWith(body));
                    }
                } else {
                    // With no body, the cached key is dropped and the HTTP code and message go to
                    // the operation's callback. The holder's value is not updated.
                    ResponseStatus responseStatus = response.raw();
                    int code = responseStatus.code;
                    String s = responseStatus.message;
                    Intrinsics.checkNotNull(s, "message");
                    String operationId = operation.operationId();
                    manager.ephemeralKey = null;
                    EntryConsumer consumer = (EntryConsumer) manager.consumer;
                    Intrinsics.checkNotNull(operationId, "operationId");
                    ResultCallback callback = (ResultCallback) ((ClientCallbackRegistry) consumer.registry).callbacks.remove(operationId);
                    if (callback != null) {
                        callback.onError(code, null, s);
                    }
                }
                return;
            }
            case 11: {
                LiveValue te = (LiveValue) this.first;
                ErrorBody errorBody3 = response.errorBody();
                if (errorBody3 != null) {
                    try {
                        te.i(UiState.error(null, JsonUtils.getString(JsonUtils.parseJson(errorBody3.readString()), "message")));
                    } catch (Exception e) {
                        te.i(UiState.error(null, "Unknown server error has occurred."));
                    }
                } else if (response.raw().isSuccessful()) {
                    // On success nothing is posted here, because the task receives te. A null
                    // model posts nothing at all.
                    DriverModel model = (DriverModel) this.second;
                    if (model != null) {
                        Executors.newSingleThreadExecutor().submit(new DriverModelTask(model, te, 1));
                    }
                } else {
                    te.i(UiState.error(null, "Did not receive response from server."));
                }
                return;
            }
            default: {
                // Look for an active session of the current user
                search: {
                    // The push is dispatched unless the list holds a session of this user with
                    // active flag "Y". A failed response or null body counts as not found.
                    if (response.raw().isSuccessful()) {
                        Object body = response.body();
                        if (body != null) {
                            Iterator iterator = ((List) body).iterator();
                            Session session;
                            do {
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                                session = (Session) iterator.next();
                            } while (!Objects.equals(session.getUserId(), (Long) this.first) || !"Y".equals(session.getActiveFlag()));
                            found = 1;
                        }
                    }
                }
                ValueHolder holder = (ValueHolder) this.second;
                if (found == 0) {
                    GcmInstanceMessageService gcmInstanceMessageService = (GcmInstanceMessageService) holder.third;
                    PushMessage pushMessage = (PushMessage) holder.first;
                    Intent messageIntent = (Intent) holder.second;
                    int flag = GcmInstanceMessageService.INITIAL_FLAG;
                    gcmInstanceMessageService.dispatchPush(pushMessage, messageIntent);
                    AppSettings.pushIntents.i((Intent) holder.second);
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        switch (this.kind) {
            case 7: {
                Intrinsics.checkNotNull(call, "call");
                Logger2 logger2 = AppLogger.rootTree;
                logger2.setTag("AuthToken");
                logger2.logThrowable(e);
                TokenRefresher refresher = (TokenRefresher) this.second;
                refresher.liveData.i(SharedUtils.errorOf(e, null));
                refresher.lastFailureTime = System.currentTimeMillis();
                return;
            }
            case 8:
                ((LiveValue) ((ValueHolder) this.second).second).l(SharedUtils.errorOf(e, null));
                return;
            case 11:
                Intrinsics.checkNotNull(call, "call");
                ((LiveValue) this.first).i(SharedUtils.errorOf(e, null));
                return;
            default: {
                String message = e.getMessage() != null ? e.getMessage() : "Server error";
                Object[] args = new Object[0];
                AppLogger.rootTree.logError(message, args);
                return;
            }
        }
    }

    /**
     * If the wrapped stream recorded an IOException, the bitmap goes back to the pool before the
     * exception is thrown. Otherwise nothing happens.
     */
    @Override
    public void drawImage(BitmapRecycler transform, Bitmap bitmap) {
        try {
            IOException iOException = ((ExceptionCatchingStream) this.second).exception;
            if (iOException != null) {
                if (bitmap != null) {
                    transform.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 14: {
                Context context = (Context) ((ContextHolder) this.first).context;
                BlockingDispatcher dispatcher = (BlockingDispatcher) ((InstanceProvider) this.second).get();
                Intrinsics.checkNotNull(context, "appContext");
                Intrinsics.checkNotNull(dispatcher, "blockingDispatcher");
                PreferencesSerializer serializer = PreferencesSerializer.INSTANCE;
                CorruptionCallback corruptionCallback = new CorruptionCallback(12);
                return DataStores.create(serializer, new CorruptionReplacer(25, corruptionCallback), SharedUtils.scopeOf(dispatcher), new FileProducer(context, 0));
            }
            case 25: {
                TimeSource timeSource = new TimeSource(20);
                UuidSource uuidSource = new UuidSource(16);
                Object config = ((InstanceProvider) this.first).get();
                InstanceProvider provider = (InstanceProvider) this.second;
                ClientConfig clientConfig = (ClientConfig) config;
                DefaultSettings defaults = DefaultSettings.INSTANCE;
                return new ServiceClient(timeSource, uuidSource, defaults, clientConfig, provider);
            }
            default: {
                SessionDataSource local = (SessionDataSource) ((InstanceProvider) this.first).get();
                SessionDataSource remote = (SessionDataSource) ((CachedProvider) this.second).get();
                return new SessionRepository(local, remote);
            }
        }
    }

    /**
     * The cast to T lets a checked exception leave without a throws clause. This always throws;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
