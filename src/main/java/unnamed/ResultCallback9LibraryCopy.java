/*
 * Puts several unrelated behaviours behind one class: each constructor sets kind and fills the
 * untyped fields first and second, and each method casts those fields to the types its kind needs.
 * Kind 21 objects are polynomials over a ModularField whose coefficients in second are stored
 * highest degree first and trimmed of leading zeros; add, multiply, negate and scaleBy return new
 * kind 21 objects. Kind 16 keeps a circular doubly linked list of GroupEntry nodes, with first as
 * the sentinel head and second as a key-to-entry HashMap that addEntry, pollFirst and removeLast
 * keep in step. Kind 10 wraps a BitGrid for line-transition measurements and cross-pattern search.
 * The remaining methods bridge camera, HTTP, stream, transport-backend and provider callbacks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.view.Surface;
import androidx.work.impl.WorkDatabase_Impl;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Map;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * Library parts of ResultCallback9, moved out of the merged class: the zxing PDF417 modulus
 * polynomial (kind 21: add, multiply, negate, scaleBy, evaluate, its toString) and detector
 * distance/score/alignment searches (kind 10), Glide's grouped linked map (kind 16: addEntry,
 * pollFirst, removeLast, its toString), Glide's exception-catching decode callback (drawImage),
 * CameraX's camera state machine (kind 6: applyState) and surface/session callbacks (onResult,
 * onError, kind 5), the datatransport backend discovery (kind 20: createBackend), WorkManager
 * helpers (kinds 0, 18, 29), Retrofit's OkHttp call bridge (onResponse2, onFailure2), a stream
 * reader and mark limit (readInto, markLength), Stripe's account range cache key, and Firebase
 * sessions' providers (get: kinds 14, 25 and the repository). No app code constructs these kinds
 * and the libraries' own classes of this shape are not public. Kept as a repeat, out of the build.
 */

/*
 * Also moved out of ResultCallback9 (onResponse and onFailure, kind 8): Stripe's ephemeral-key
 * update (parse the key, hand it to the key manager's listener, report a bad key as 500), inlined
 * into a key-fetch callback. No app code constructs kind 8, and Stripe's key manager is internal.
 *
 * onResponse:
            case 8: {
                // this.first is another instance whose first is the key manager and whose second
                // is the pending operation.
                ResultCallback9 outer = (ResultCallback9) this.first;
                EphemeralKeyOperation operation = (EphemeralKeyOperation) outer.second;
                EphemeralKeyManager manager = (EphemeralKeyManager) outer.first;
                ValueHolder holder = (ValueHolder) this.second;
                ResponseBody errorBody2 = response.errorBody();
                JsonContent body = (JsonSource) response.body();
                if (body != null) {
                    // A body together with an error body is reported as an error. An unreadable
                    // error body falls back to the generic string resource.
                    if (errorBody2 != null) {
                        try {
                            String message = JsonUtils.getString(JsonUtils.parseJson(errorBody2.string()), "message");
                            ((MutableLiveData) holder.second).setValue(UiState.error(null, message));
                        } catch (Exception unused2) {
                            ((MutableLiveData) holder.second).setValue(UiState.errorRes(com.jalvomex.eld.R.string.unknown_server_error, null));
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
                        ((MutableLiveData) holder.second).setValue(UiState.successWith(body));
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

 * onFailure:
            case 8:
                ((MutableLiveData) ((ValueHolder) this.second).second).setValue(AppContainer.errorResult(e, null));
                return;
 */
final class ResultCallback9LibraryCopy {
    /**
     * Holds the ModularField for kind 21, the sentinel head for kind 16, the BitGrid for kind 10
     * and the context for kind 20.
     */
    public Object first;
    /**
     * Holds the coefficient array for kind 21, the key map for kind 16, the backend map for kind
     * 20 (filled lazily) and the status LiveValue for kind 6.
     */
    public Object second;
    /**
     * Set once by every constructor; methods that switch on it send kinds they do not list to
     * their default branch.
     */
    public final int kind;

    /**
     * One static instance, shared by every kind 1 object as its second field.
     */
    public static final FactoryProvider FACTORY = new FactoryProvider(29);

    /**
     * Kind 20 keeps the context with a null backend map that createBackend fills on first use.
     * Every other kind requires a non-null context and stores a lazy value built from LazyInit(28,
     * this).
     */
    public ResultCallback9(Context context, int i) {
        this.kind = i;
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
     * An empty array throws IllegalArgumentException. Leading zeros are stripped only when there
     * is more than one element and the first is zero: [0, 0, 3, 1] becomes [3, 1] and [0, 0]
     * becomes [0]. Any other array is stored as passed, as the same reference.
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
        this.second = coefficients;
    }

    /**
     * Only the grid is set here and second stays null, yet locateCenter passes second to
     * PatternFinder as its PointCallback.
     */
    public ResultCallback9(BitGrid bitMatrix) {
        this.kind = 10;
        this.first = bitMatrix;
    }

    /**
     * The executor is wrapped in a new SerialTaskRunner, stored in second beside the database.
     */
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

    /**
     * CameraStatus(5, null) is posted at construction, and applyState later compares each new
     * status against the LiveValue's current value.
     */
    public ResultCallback9(CameraRegistry registry) {
        this.kind = 6;
        this.first = registry;
        MutableLiveData liveData = new LiveValue();
        this.second = liveData;
        liveData.postValue(new CameraStatus(5, null));
    }

    /**
     * second is an EntityInserter bound to the same database.
     */
    public ResultCallback9(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.first = workDatabase_Impl;
        this.second = new EntityInserter(workDatabase_Impl, 3);
    }

    private final void ignoreError(Throwable e) {
    }

    /**
     * Kinds 12, 16 and 29 build their own fields; for kind 16, first is a sentinel GroupEntry with
     * a null key and second an empty map. Every other kind leaves both fields null.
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

    /**
     * The bin's string form follows the fixed prefix, so bins that print alike share a key; a null
     * bin fails the Kotlin null check.
     */
    public static String cacheKey(CardBin bin) {
        Intrinsics.checkNotNull(bin, "bin");
        return "key_account_ranges:" + bin;
    }

    /**
     * A key seen for the first time gets a new entry linked just before the head, at the tail end
     * that removeLast scans first. An existing entry is not moved, and the passed key has offer()
     * called. The value is appended to the entry's list, which is created on first use.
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
     * A fault with code 8 overrides the stage and yields status 5 carrying that fault. Otherwise
     * the stage ordinal selects the status, and an ordinal outside 0 to 7 throws
     * IllegalStateException.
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
                // Ordinal 3 drops the fault: under the registry lock, any camera in CLOSING gives
                // CameraStatus(2, null), and none gives CameraStatus(1, null).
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
        // The status is set only when it differs by equals from the current value, so a repeated
        // identical transition is not set again.
        if (!Objects.equals((CameraStatus) ((LiveValue) this.second).d(), status)) {
            status.toString();
            CoreUtils.debugLog("CameraStateMachine");
            ((LiveValue) this.second).i(status);
        }
    }

    /**
     * Both operands must share the field. A zero operand returns the other instance itself, not a
     * copy. Otherwise the longer array keeps its leading coefficients and the aligned tails are
     * added: [1, 2, 3] plus [4, 5] copies 1, then adds 4 to 2 and 5 to 3.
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
        int[] sum = new int[larger.length];
        int length = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, length);
        for (int i = length; i < larger.length; i++) {
            sum[i] = field.add(smaller[i - length], larger[i]);
        }
        return new ResultCallback9(field, sum);
    }

    /**
     * Degrees count from the array's end because coefficients are stored highest first;
     * coefficientAt(0) is the last element, and a degree above degree() or below zero indexes out
     * of range.
     */
    public int coefficientAt(int degree) {
        int[] coefficients = (int[]) this.second;
        return coefficients[coefficients.length - 1 - degree];
    }

    public int degree() {
        return ((int[]) this.second).length - 1;
    }

    /**
     * Checking only the first coefficient suffices because the constructor trims leading zeros,
     * leaving [0] as the only zero form.
     */
    public boolean isZero() {
        return ((int[]) this.second)[0] == 0;
    }

    /**
     * Schoolbook product: coefficient i of this times coefficient j of other is added into slot i
     * + j, so arrays of lengths 2 and 3 give length 4. A zero operand returns field.zero.
     */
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
     * Returns this plus other with each coefficient c replaced by (929 - c) % 929, so 0 stays 0
     * and 5 becomes 924. A zero other returns this itself.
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
     * Multiplies every coefficient by s in the field; s of 0 returns field.zero and s of 1 returns
     * this unchanged.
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
     * a = 0 returns the constant term and a = 1 the field sum of all coefficients. Other values
     * use Horner's rule from the highest coefficient: [2, 3] at a = 4 is add(multiply(4, 2), 3).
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
            // The finished session is removed from the controller's pending set before the state
            // decides whether the device may close.
            case 5: {
                Void result = (Void) obj;
                ((CameraController) this.second).pendingSessions.remove((CaptureSession) this.first);
                int state = StateOrdinals.ordinalOf(((CameraController) this.second).state);
                // Ordinals 1 and 5 go straight to the close check; 6, and 7 with a non-zero
                // errorCode, log first; every other ordinal returns without closing.
                if (state != 1 && state != 5) {
                    if (state != 6 && (state != 7 || ((CameraController) this.second).errorCode == 0)) {
                        return;
                    }
                    ((CameraController) this.second).debugLog("Camera reopen required. Checking if the current camera can be closed safely.");
                }
                // Closing waits until no session is pending, and the device field is cleared
                // afterwards so a later call does not close it again.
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
            // Every kind other than 5 reports success to the consumer as SurfaceResult(0,
            // surface).
            default: {
                Void result = (Void) obj;
                Consumer2 consumer2 = (Consumer2) this.first;
                Surface surface = (Surface) this.second;
                consumer2.accept(new SurfaceResult(0, surface));
                return;
            }
        }
    }

    /**
     * Kind 5 ignores failures. Other kinds pass checkState the condition that the failure is a
     * RequestCancelledException, then report SurfaceResult(1, surface).
     */
    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 5:
                return;
            default:
                boolean z = th instanceof RequestCancelledException;
                Checks.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th, z);
                Consumer2 consumer2 = (Consumer2) this.first;
                Surface surface = (Surface) this.second;
                consumer2.accept(new SurfaceResult(1, surface));
                return;
        }
    }

    /**
     * Calls read with byteCount at the offset held in second[0], then advances that shared offset
     * by byteCount so the next call writes after it. The stream is closed even if read throws, and
     * in that case the offset is left unchanged.
     */
    @Override
    public void readInto(ByteSource inputStream, int byteCount) throws IOException {
        int[] offset = (int[]) this.second;
        try {
            inputStream.read((byte[]) this.first, offset[0], byteCount);
            offset[0] = offset[0] + byteCount;
        } finally {
            inputStream.close();
        }
    }

    /**
     * Under the stream's own lock, the mark limit becomes the current buffer length.
     */
    @Override
    public void markLength() {
        BufferedStream stream = (BufferedStream) this.first;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * Walks the line from (i, i2) to (i3, i4) in integer Bresenham steps. State 0 waits for an
     * unset pixel, state 1 for a set one, and state 2 for an unset one again, returning the
     * distance from the start to that pixel. If the walk ends in state 2, the distance to one step
     * past the end is returned; otherwise NaN.
     */
    public float findTransitionDistance(int i, int i2, int i3, int i4) {
        boolean z = Math.abs(i4 - i2) > Math.abs(i3 - i);
        int i5;
        int i6;
        // For steep lines walk along y instead of x
        if (z) {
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
        // The error term starts at minus half the main-axis length; when it turns positive, the
        // minor coordinate steps once and the term drops by that length.
        int i7 = (-abs) / 2;
        int i8 = i5 < i6 ? 1 : -1;
        int i9 = i < i3 ? 1 : -1;
        int i10 = i6 + i8;
        int i11 = i;
        int i12 = 0;
        for (int i13 = i5; i13 != i10; i13 += i8) {
            int i14 = z ? i11 : i13;
            int i15 = z ? i13 : i11;
            if ((i12 == 1) == ((BitGrid) this.first).isSet(i14, i15)) {
                if (i12 == 2) {
                    return GeometryUtils.distance(i13, i11, i5, i);
                }
                i12++;
            }
            i7 += abs2;
            if (i7 > 0) {
                // The walk stops early once the minor coordinate has reached its end and would
                // step past it.
                if (i11 == i3) {
                    break;
                }
                i11 += i9;
                i7 -= abs;
            }
        }
        if (i12 == 2) {
            return GeometryUtils.distance(i10, i3, i5, i);
        }
        return Float.NaN;
    }

    /**
     * Measures from (x1, y1) towards (x2, y2), then mirrors (x2, y2) through the start. A mirror
     * outside the grid is pulled in proportionally to the border: x1 = 10 and x2 = 30 mirror to
     * -10, so f = 10 / 20 = 0.5, x becomes 0, and the y offset is halved too. The two distances
     * are summed minus 1.
     */
    public float computeEdgeDistance(int x1, int y1, int x2, int y2) {
        BitGrid grid = (BitGrid) this.first;
        float findTransitionDistance = findTransitionDistance(x1, y1, x2, y2);
        int i = x1 - (x2 - x1);
        float f = 1.0f;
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
     * Runs computeEdgeDistance in both directions between the points. A NaN side is dropped and
     * the other is divided by 7; otherwise the sum is divided by 14, the mean of the two over 7.
     * If both sides are NaN, the result is NaN.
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
     * The window is centred on startLeft across and startRight down, reaches maxSkew *
     * estimatedModuleSize each way, and is clamped to the grid; a side shorter than 3 module sizes
     * throws PatternNotFoundException. Module 2 and skew 5 reach 10 pixels, so a centre at x = 4
     * starts at 0 with width 14.
     */
    public PatternCenter locateCenter(float estimatedModuleSize, float maxSkew, int startLeft, int startRight) throws PatternNotFoundException {
        int i = (int) (maxSkew * estimatedModuleSize);
        int max = Math.max(0, startLeft - i);
        BitGrid grid = (BitGrid) this.first;
        int min = Math.min(grid.width - 1, startLeft + i) - max;
        float f = 3.0f * estimatedModuleSize;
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
        // From this middle row, rows are visited at offsets 0, -1, +1, -2, +2 and so on.
        int i6 = (i5 / 2) + finder.startY;
        int[] stateCount = new int[3];
        for (int i7 = 0; i7 < i5; i7++) {
            // Search rows alternating outward from the middle
            int row = ((i7 & 1) == 0 ? (i7 + 1) / 2 : -((i7 + 1) / 2)) + i6;
            // stateCount holds the latest unset, set and unset run lengths; leading unset pixels
            // are skipped, so each row's scan starts on a set pixel.
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int i8 = i3;
            while (i8 < i4 && !grid2.isSet(i8, row)) {
                i8++;
            }
            int i9 = 0;
            while (i8 < i4) {
                if (grid2.isSet(i8, row)) {
                    if (i9 == 1) {
                        stateCount[1] = stateCount[1] + 1;
                    } else if (i9 == 2) {
                        // A set pixel after the third run closes a candidate. If checkCenter does
                        // not confirm it, the window slides: the last unset run becomes the first,
                        // and this pixel starts the set run.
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
            // A candidate still open at the row's end is checked with the window's right edge as
            // its column.
            if (finder.matchesCross(stateCount)) {
                PatternCenter center2 = finder.checkCenter(row, i4, stateCount);
                if (center2 != null) {
                    return center2;
                }
            }
        }
        // With no confirmed centre, the first of finder.candidates is returned if there is one;
        // only an empty list throws.
        ArrayList arrayList = finder.candidates;
        if (!arrayList.isEmpty()) {
            return (PatternCenter) arrayList.get(0);
        }
        throw PatternNotFoundException.instance();
    }

    /**
     * The first call reads the meta-data of the TransportBackendDiscovery service (flag 128 is
     * PackageManager.GET_META_DATA) and caches in second a map from backend name to class name. A
     * missing component or package manager caches an empty map, so discovery is not retried. The
     * named class is then built through its no-argument constructor.
     */
    public CctBackendFactory createBackend(String name) {
        ServiceInfo serviceInfo;
        if (((Map) this.second) == null) {
            Context context = (Context) this.first;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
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
                    // Only String values under keys starting with backend: count. A key
                    // backend:pkg.Factory with value "a, b" maps both a and b to pkg.Factory, and
                    // blank pieces are skipped. If two keys name the same backend, whichever is
                    // read last wins.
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
        // An unknown name, or any reflective failure to load or construct the class, returns null.
        String str2 = (String) ((Map) this.second).get(name);
        if (str2 == null) {
            return null;
        }
        try {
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
     * Finds or creates the entry for key and relinks it just after the head. It then removes and
     * returns the entry's most recently added value, or null if there is none. An entry created
     * here stays listed with no values until removeLast unlinks it.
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
        if (size > 0) {
            return entry.values.remove(size - 1);
        }
        return null;
    }

    /**
     * Scans from the tail (head.prev) towards the head and returns the newest value of the first
     * entry that has one. Each empty entry passed on the way is unlinked, removed from the map,
     * and has its key offered. Returns null once the scan reaches the head.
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
                // Unlinking leaves the entry's own prev pointing at its old neighbour, so the walk
                // continues backwards from there.
                entry = entry.prev;
            } else {
                return null;
            }
        }
    }

    /**
     * The raw response is parsed through the service call; if parsing throws, the callback's
     * onFailure gets that throwable and onResponse is never called. An exception from either
     * callback goes to throwIfFatal and is then printed, not propagated.
     */
    @Override
    public void onResponse2(HttpCall call, ResponseStatus response) {
        retrofit2.Callback requestFactory = (retrofit2.Callback) this.first;
        HttpServiceCall serviceCall = (HttpServiceCall) this.second;
        retrofit2.Response parsed;
        try {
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
        try {
            requestFactory.onResponse(serviceCall, parsed);
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    /**
     * Forwards the I/O failure to the callback's onFailure with the service call; a throwing
     * callback is handled as in onResponse2.
     */
    @Override
    public void onFailure2(HttpCall call, IOException t) {
        try {
            ((retrofit2.Callback) this.first).onFailure((HttpServiceCall) this.second, t);
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    /**
     * If the stream recorded an IOException during decoding, a non-null bitmap is handed back to
     * the recycler before that exception is thrown; with none recorded, the call does nothing.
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
            // rethrowUnchecked lets the checked IOException leave a method that declares none,
            // because the generic cast to T is erased and never checked.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Kind 14 builds a data store from PreferencesSerializer, a corruption handler, a scope from
     * the blocking dispatcher and a file producer on the app context. Kind 25 builds a
     * ServiceClient from the config provider's value. Every other kind combines a local and a
     * remote SessionDataSource into a SessionRepository.
     */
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
     * Declares a RuntimeException return so callers can write throw rethrowUnchecked(e), yet it
     * always throws the given throwable itself.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Lists entries from head.next onwards as {key:count}, e.g. GroupedLinkedMap( {a:2},
            // {b:0} ), with the trailing comma and space trimmed.
            case 16: {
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
            // Prints terms from the highest degree down, skipping zero coefficients and writing a
            // coefficient of 1 only for the constant: [3, 1, 5] prints 3x^2 + x + 5. A negative
            // coefficient prints as - followed by its absolute value.
            case 21: {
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
            // Kinds other than 16 and 21 use Object's default string form.
            default:
                return super.toString();
        }
    }
}
