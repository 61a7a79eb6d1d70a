/*
 * Gathers many small interface implementations in one class, where the int kind picks the
 * behaviour of the methods that switch on it (offset mapping, JSON parsing, toString), next to
 * static helpers. The helpers read a style resource, parse payment JSON by its "object" type,
 * detect entity types with regular expressions and keep a timeout queue. The queue is shared
 * static state on TimeoutNode (head, condition, idle limits): scheduleTimeout inserts nodes in
 * order of expiry and awaitTimeout takes the first expired one off. The two offset methods are a
 * pair and must stay inverse for each kind.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

import com.google.gson.Gson;

import eld.jalvomex.database.entity.CarrierEdits;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Members moved out of ResourceDelegate (lines unchanged): its copied-library interfaces and kinds
 * (Glide bitmap pool and decoders, Okio watchdog, Stripe card brands and payment parsing, Compose
 * arrangements, offsets and corner sizes, CameraX, settings cache) that no app code constructs;
 * their real counterparts are not public. Kept as a repeat, out of the build.
 */
public class ResourceDelegateLibraryCopy implements DataConverter, HorizontalArrangement, ScaleComputer, Deserializer, BitmapRecycler, ByteSlicer, CornerSizing, OffsetTranslator, ResponseParser, RequestTarget, FloatTimeFunction, SettingsParser, ResultContinuation {
    public final int kind;

    public ResourceDelegateLibraryCopy(final int kind) {
        this.kind = kind;
    }

    /**
     * A styleResId of 0 is rejected before any attribute is read, so no TypedArray is obtained for
     * it. The returned instance is always kind 7 and keeps none of the values read.
     */
    public static ResourceDelegateLibraryCopy create(final Context context, final int styleResId) {
        final String str = "Cannot create a CalendarItemStyle with a styleResId of 0";
        DateTimeUtils.checkArgument(str, styleResId != 0);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, StyleableAttrs.calendarItem);
        final int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        final int dimensionPixelOffset1 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        final int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        final int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // The Rect takes its edges from attribute indices 0, 2, 1 and 3 as left, top, right and
        // bottom, not in index order.
        final Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset1, dimensionPixelOffset2, dimensionPixelOffset3);
        GuardUtil.getColorStateList(context, obtainStyledAttributes, 4);
        GuardUtil.getColorStateList(context, obtainStyledAttributes, 9);
        GuardUtil.getColorStateList(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        final int resourceId = obtainStyledAttributes.getResourceId(5, 0);
        final int resourceId2 = obtainStyledAttributes.getResourceId(6, 0);
        ShapeStyle.builder(context, resourceId, resourceId2).build();
        // The TypedArray is recycled only after its last read; reading from it after this line is
        // not allowed.
        obtainStyledAttributes.recycle();
        final ResourceDelegateLibraryCopy resourceDelegate = new ResourceDelegateLibraryCopy(7);
        DateTimeUtils.checkValue(rect.left);
        DateTimeUtils.checkValue(rect.top);
        DateTimeUtils.checkValue(rect.right);
        DateTimeUtils.checkValue(rect.bottom);
        return resourceDelegate;
    }

    public static PaymentMethodDetails parsePaymentMethod(final JSONObject object) throws JSONException {
        // The "object" field picks the parser; a missing field, an unknown type, or a card or
        // source that parses to null all end in the null return below.
        final String type = ua4.e0("object", object);
        if (type != null) {
            switch (type) {
                case "card": {
                    final PaymentCard card = CardParser.parse(object);
                    if (card != null) {
                        return new CardDetails(card);
                    }
                    break;
                }
                case "source": {
                    final Object parser = SourceParser.INSTANCE;
                    final PaymentSource source = SourceParser.parse(object);
                    if (source != null) {
                        return new SourceDetails(source);
                    }
                    break;
                }
                case "bank_account": {
                    final BankAccount account = FlowKt2.parseBankAccount(object);
                    // Unlike card and source, a bank account is wrapped whatever the parser
                    // returns.
                    return new BankAccountDetails(account);
                }
            }
        }
        return null;
    }

    public static CachedSettings defaultSettings(final TimeSource timeSource) {
        // The expiry is the current time plus 3600000 ms, one hour ahead; the time source passed
        // in is not used for it.
        return new CachedSettings(System.currentTimeMillis() + 3600000L, new SessionConfig(8, 4), new FeatureFlags(true, false, false), 10.0, 1.2, 60);
    }

    public Signature[] getChannel(final PackageManager packageManager, final String s) throws PackageManager.NameNotFoundException {
        // Returns the signatures field of the package info looked up by name; an unknown package
        // throws NameNotFoundException.
        return packageManager.getPackageInfo(s, 64).signatures;
    }

    @Override
    public Bitmap getName(final int n, final int n2, final Bitmap.Config config) {
        return Bitmap.createBitmap(n, n2, config);
    }

    @Override
    public AsyncResult getResult(final Object o) {
        final Void unused = (Void) o;
        // Ignores its input and always yields a result holding Boolean.TRUE.
        return SerialKindBase.forResult(Boolean.TRUE);
    }

    /**
     * Scans the values in declaration order and keeps the first whose code r79.V accepts against
     * s; with no such value the result is Unknown, never null.
     */
    public static EntityHolder parseType(final String s) {
        final EntityHolder[] array = EntityHolder.values();
        EntityHolder entityHolder = null;
        for (int length = array.length, i = 0; i < length; ++i) {
            if (r79.V(array[i].code, s, true)) {
                entityHolder = array[i];
                break;
            }
        }
        if (entityHolder == null) {
            entityHolder = EntityHolder.Unknown;
        }
        return entityHolder;
    }

    public static List parseTypes(final String s) {
        // A null or blank string gets the default list without any pattern being tried.
        if (s == null || StringExtensions.isBlank(s)) {
            return EntityHolder.defaultList;
        }
        List<EntityHolder> list = findMatching(s);
        if (list.isEmpty()) {
            list = null;
        }
        // When no enabled type matches, the result is whatever c2a.c0 builds from Unknown, so a
        // non-blank input never yields an empty list.
        if (list == null) {
            list = (List<EntityHolder>)c2a.c0(EntityHolder.Unknown);
        }
        return list;
    }

    public static ArrayList findMatching(final String s) {
        final EntityHolder[] values = EntityHolder.values();
        final ArrayList list = new ArrayList<>();
        int i = 0;
        for (final EntityHolder entityHolder : values) {
            // A length-specific pattern wins over the general one
            Pattern pattern = (Pattern) entityHolder.lengthPatterns.get(s.length());
            if (pattern == null) {
                pattern = entityHolder.pattern;
            }
            // A holder with neither a pattern for this length nor a general pattern is skipped.
            if (pattern != null) {
                final Matcher matcher = pattern.matcher(s);
                if (matcher != null && matcher.matches()) {
                    list.add(entityHolder);
                }
            }
        }
        // Matching and filtering are two passes: every type whose pattern matches is collected
        // first, then only those marked enabled are returned, in declaration order.
        final ArrayList enabled = new ArrayList<>();
        final int size = list.size();
        while (i < size) {
            final Object o = list.get(i);
            i++;
            if (((EntityHolder) o).enabled) {
                enabled.add(o);
            }
        }
        return enabled;
    }

    public static final void scheduleTimeout(final TimeoutNode node, final long timeoutNanos, final boolean hasDeadline) {
        final ReentrantLock lock = TimeoutNode.lock;
        // The first call creates the queue head and starts the watchdog thread; as a daemon it
        // does not keep the JVM alive.
        if (TimeoutNode.head == null) {
            TimeoutNode.head = new TimeoutNode();
            final Thread watchdog = new WatchdogThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        final long nanoTime = System.nanoTime();
        if (timeoutNanos != 0L && hasDeadline) {
            // With both a timeout and a deadline the earlier one wins, e.g. now 1000, timeout 500,
            // deadline at 1300 gives min(500, 300) + 1000 = 1300.
            node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime;
        }
        else if (timeoutNanos != 0L) {
            node.timeoutAt = timeoutNanos + nanoTime;
        }
        else {
            // A zero timeout with no deadline has nothing to schedule and fails with
            // AssertionError.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.timeoutAt = node.deadlineNanoTime();
        }
        final long remaining = node.timeoutAt - nanoTime;
        TimeoutNode previous = TimeoutNode.head;
        Intrinsics.checkNotNull(previous);
        // Insert the node so the queue stays sorted by remaining time
        while (true) {
            final TimeoutNode next = previous.next;
            // Remaining times are compared against the same nanoTime, so nodes with equal time
            // keep their insertion order: a new node goes after any existing node with the same
            // remaining time.
            if (next == null || remaining < next.timeoutAt - nanoTime) {
                node.next = next;
                previous.next = node;
                // The waiting thread is woken only when the node becomes the first in the queue,
                // since only then does its current wait become too long.
                if (previous == TimeoutNode.head) {
                    TimeoutNode.condition.signal();
                }
                return;
            }
            Intrinsics.checkNotNull(next);
            previous = next;
        }

    }

    public static TimeoutNode awaitTimeout() throws InterruptedException {
        final TimeoutNode head = TimeoutNode.head;
        Intrinsics.checkNotNull(head);
        final TimeoutNode node = head.next;
        // An empty queue makes the caller wait up to the idle timeout; only if the queue is still
        // empty and the full idle time has passed is the head itself returned, as a marker
        // distinct from a real node.
        if (node == null) {
            final long startNanos = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            final TimeoutNode idleHead = TimeoutNode.head;
            Intrinsics.checkNotNull(idleHead);
            if (idleHead.next == null && System.nanoTime() - startNanos >= TimeoutNode.idleTimeoutNanos) {
                return TimeoutNode.head;
            }
            return null;
        }
        final long nanoTime = System.nanoTime();
        final long waitNanos = node.timeoutAt - nanoTime;
        // When the first node has not expired, the thread sleeps for its remaining time and
        // returns null, so the caller calls again rather than acting on it.
        if (waitNanos > 0L) {
            TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // Unlink the expired node from the head of the queue
        final TimeoutNode currentHead = TimeoutNode.head;
        Intrinsics.checkNotNull(currentHead);
        currentHead.next = node.next;
        node.next = null;
        // The expired node is unlinked and its state set to 2 before it is handed out.
        node.state = 2;
        return node;
    }

    @Override
    public Class getDataClass() {
        // Matches decode below, which turns bytes into an InputStream.
        return InputStream.class;
    }

    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public long computeScaleFactor(final long n, final long n2) {
        final float v = ScaleMath.computeScale(n, n2);
        // The same scale goes into both halves of the packed value
        final long packed = (long)Float.floatToRawIntBits(v) << 32 | ((long)Float.floatToRawIntBits(v) & 0xFFFFFFFFL);
        final int flag = ScaleFlags.value;
        return packed;
    }

    @Override
    public Bitmap get(final int n, final int n2, final Bitmap.Config config) {
        return Bitmap.createBitmap(n, n2, config);
    }

    @Override
    public void setRequest(final LoadRequest request) {}

    @Override
    public void put(final Bitmap bitmap) {
        // The bitmap is recycled at once instead of being kept, so the caller must not use it
        // after this call.
        bitmap.recycle();
    }

    @Override
    public void arrange(final DensityScale densityScale, final int n, final int[] array, final yb5 layoutDirection, final int[] array2) {
        // Only left-to-right layouts go through dx.c; any other direction goes through dx.b.
        if (layoutDirection == yb5.Ltr) {
            dx.c(n, array, array2, false);
            return;
        }
        dx.b(array, array2, true);
    }

    @Override
    public byte[] copyRange(final int n, final byte[] original, final int n2) {
        // Copies n2 bytes starting at offset n, e.g. n 2 and n2 3 copy bytes 2, 3 and 4; a range
        // past the end is padded with zeros and a start past the end throws.
        return Arrays.copyOfRange(original, n, n2 + n);
    }

    @Override
    public void trimMemory(final int n) {}

    @Override
    public float toPx(final long size, final DensityScale densityScale) {
        return 0.0F;
    }

    @Override
    public int transformedToOriginal(final int n) {
        int n2 = 0;
        switch (this.kind) {
            // Kind 4 removes three positions from any transformed offset above 3, e.g. 6 maps back
            // to 3; this undoes originalToTransformed's kind 4.
            case 4: {
                int n3 = n;
                if (n > 3) {
                    n3 = n - 3;
                }
                return n3;
            }
            default: {
                // The default steps down by one more for each band after offset 4: 5 to 9 subtract
                // 1, 10 to 14 subtract 2, above 14 subtract 3, so a transformed 10 maps back to 8.
                if (n <= 4) {
                    return n;
                }
                if (n <= 9) {
                    n2 = 1;
                }
                else if (n <= 14) {
                    n2 = 2;
                }
                else {
                    n2 = 3;
                }
                return n - n2;
            }
        }
    }

    @Override
    public void getSize(final SizeCallback callback) {}

    @Override
    public void onStart() {}

    @Override
    public PaymentModel parse(final JSONObject jsonObject) throws JSONException {
        switch (this.kind) {
            default: {
                return parsePaymentMethod(jsonObject);
            }
            case 18: {
                // A missing "exists" key counts as false, as does a present key that optBoolean
                // cannot read as a boolean.
                final boolean has = jsonObject.has("exists");
                boolean optBoolean = false;
                if (has) {
                    optBoolean = jsonObject.optBoolean("exists", false);
                }
                return new LookupResult(optBoolean, Range3.parseSession(jsonObject), ua4.e0("error_message", jsonObject));
            }
        }
    }

    @Override
    public void removeObserver(final LoadObserver observer) {}

    @Override
    public CachedSettings parseSettings(final TimeSource timeSource, final JSONObject jsonObject) {
        return defaultSettings(timeSource);
    }

    @Override
    public LoadRequest getRequest() {
        return null;
    }

    @Override
    public void clearMemory() {}

    @Override
    public String toString() {
        // Only kinds 0, 20 and 15 have their own names; every other kind uses Object's toString.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                return "Arrangement#End";
            }
            case 20: {
                return "ZeroCornerSize";
            }
            case 15: {
                return "Empty";
            }
        }
    }

    @Override
    public Object decode(final byte[] array) {
        return new ByteArrayInputStream(array);
    }

    @Override
    public void setLevel(final int n) {}

    @Override
    public void onStop() {}

    @Override
    public int originalToTransformed(final int n) {
        switch (this.kind) {
            default: {
                // The default adds one for each band after offset 3: 4 to 7 add 1, 8 to 11 add 2,
                // above 11 add 3, so an original 8 becomes 10, which transformedToOriginal maps
                // back to 8.
                if (n <= 3) {
                    return n;
                }
                int n2;
                if (n <= 7) {
                    n2 = 1;
                }
                else if (n <= 11) {
                    n2 = 2;
                }
                else {
                    n2 = 3;
                }
                return n + n2;
            }
            case 4: {
                int n3 = n;
                // Kind 4 shifts every offset above 2 by three, e.g. 3 becomes 6 while 2 stays 2.
                if (n > 2) {
                    n3 = n + 3;
                }
                return n3;
            }
        }
    }

    public ResourceDelegateLibraryCopy(final CameraHandle camera, final CameraInfoSource characteristics, final QuirkSet quirks, final CameraState cameraState, final TaskExecutor executor) {
        // This constructor always makes kind 8; the hardware level and the objects built below are
        // not stored.
        this.kind = 8;
        final Integer hardwareLevel = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel != null) {
            hardwareLevel.intValue();
        }
        new TimeSource(quirks);
        Lazies.of(new DeferredTask(5, characteristics));
    }
}
