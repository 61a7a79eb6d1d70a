package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.Task;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

import eld.jalvomex.activityforms.vehicledefects.VehicleDefectsActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.AEADBadTagException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

/**
 * One object serving many callback interfaces; kind picks the role and target holds that role's
 * state, so each method casts target to the type its role expects and fails with
 * ClassCastException if called in another role.
 */
public final class MultiRoleDelegate implements ResponseCallback, ActivityCallback, RequestResolver, MenuListener, ErrorSink, LocationCallback, DefectListener, ItemProvider, DefectCallback, ClickHandler, IndexedProvider, ErrorCallback, CodepointFilter, ReadyCheck, OptionalCallback {
    public final int kind;
    public Object target;

    @Override
    public final void onTrucksResult(Call call, retrofit2.Response response) {
        MutableLiveData liveData = ((StatusHolder) this.target).state;
        if (response.meta.successful) {
            List trucks = (List) response.data;
            if (trucks == null || trucks.size() == 0) {
                liveData.setValue(UiState.errorRes(com.jalvomex.eld.R.string.error_no_trucks_in_company, null));
                return;
            }
            TruckListHolder truckListViewModel = new TruckListHolder();
            truckListViewModel.trucks = new ArrayList(trucks);
            liveData.setValue(UiState.successWith(truckListViewModel));
            return;
        }
        liveData.setValue(UiState.errorRes(com.jalvomex.eld.R.string.default_error_message, null));
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        ((StatusHolder) this.target).state.l(EventUtils.toErrorState(t, null));
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 20:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                RemoteService service = (RemoteService) this.target;
                try {
                    BinderProxy proxy = (RemoteServiceProxy) service;
                    Parcel parcel = proxy.newRequestParcel();
                    try {
                        proxy.binder.transact(2, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                } catch (RemoteException e) {
                    // one-way call; a failed remote side is ignored
                }
                return;
        }
    }

    @Override
    public final void toggleDefect(String id) {
        DefectEntry entry = (DefectEntry) ((TreeMap) ((VehicleDefectsActivity) this.target).defectsViewModel.defectHolder.defectMap).get(id);
        Objects.requireNonNull(entry);
        entry.flagged ^= true;
    }

    @Override
    public final void notifyMenuChanged(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowPresenter presenter = toolbar.mMenuView.mPresenter;
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) toolbar.mMenuHostHelper.mMenuProviders) {
                provider.onPrepareMenu(menu);
            }
        }
        MenuModeCallback callback = toolbar.mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public final void onComplete(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final boolean isCodepointAllowed(int codePoint) {
        // 1114111 is 0x10FFFF, the highest Unicode code point.
        if (codePoint < 0 || codePoint > 1114111) {
            throw new IllegalArgumentException("Codepoint out of bounds");
        }
        // The top 8 bits of the lookup hold the class: its upper six bits and lowest two bits are
        // split into the two arguments of CodepointClass.of.
        int props = ChannelContext.DATA.lookup(codePoint, 0) >>> 24;
        CodepointClass found = CodepointClass.of(props >> 2, props & 3, 0, 0);
        CodepointClass excluded = CodepointClasses.EXCLUDED;
        char[] table = CharTable.VALUES;
        if (found != excluded) {
            CodepointClass codepointClass = (CodepointClass) this.target;
            int value = found.value;
            int limit = codepointClass.value;
            // compares the upper bits first, then the lowest bit
            int diff = (value >>> 1) - (limit >>> 1);
            // Allowed when the found class is at or below the limit held in target; excluded
            // classes are always rejected.
            if ((diff == 0 ? (value & 1) - (limit & 1) : diff) <= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onError(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void showMessage(String message) {
        ((MessageHost) this.target).holder.presenter.showMessage(message);
    }

    @Override
    public final void launchTransactionActivity(Object obj) {
        TransactionLaunchArgs request = (TransactionLaunchArgs) obj;
        LaunchHost host = (LaunchHost) this.target;
        Bundle bundle = BundleUtils.bundleOf(new KeyValuePair("extra_args", request));
        List defaults = TransactionDefaults.ENTRIES;
        host.launch(Stripe3ds2TransactionActivity.class, bundle, AuthTokenHelper.requestCodeFor(request.args));
    }

    @Override
    public final void toggleDefectFlag(String id) {
        DefectEntry entry = (DefectEntry) ((TreeMap) ((VehicleDefectsActivity) this.target).defectsViewModel.defectHolder.defectMap).get(id);
        Objects.requireNonNull(entry);
        entry.flagged ^= true;
    }

    @Override
    public final FloatAnimation get(int index) {
        FloatSpring[] springs = (FloatSpring[]) this.target;
        return springs[index];
    }

    @Override
    public final boolean onMenuItemClick(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public final Object onLocationTask(Task task) {
        LocationResultHolder locationResultHolder = (LocationResultHolder) this.target;
        if (task.isSuccessful()) {
            locationResultHolder.onResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            locationResultHolder.onError(exception);
        }
        return null;
    }

    @Override
    public final Database findRequest(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        OpenHelperDelegate openHelper = (OpenHelperDelegate) this.target;
        String databaseName = openHelper.getDatabaseName();
        if (databaseName == null) {
            // With no configured name only ":memory:" is accepted.
            if (!fileName.equals(":memory:")) {
                String message = StringUtils.concat("This driver is configured to open an in-memory database but a file-based named '", fileName, "' was requested.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!databaseName.equals(fileName) && !StringExtensions.afterLast('/', databaseName, databaseName).equals(StringExtensions.afterLast('/', fileName, fileName))) {
            String message = "This driver is configured to open a database named '" + openHelper.getDatabaseName() + "' but '" + fileName + "' was requested.";
            throw new IllegalArgumentException(message.toString());
        }
        return new OpenHelperConnection(openHelper.getHelper());
    }

    @Override
    public final void onMessage(String message) {
        View contentView = ((TransferEventsFragment) this.target).requireActivity().findViewById(android.R.id.content);
        SnackbarUtils.show(contentView, message, 1, com.jalvomex.eld.R.color.snackbar_utils_success_background_color);
    }

    @Override
    public final boolean selectNextDay() {
        AbstractDateTimeView this_apply = (AbstractDateTimeView) this.target;
        View view = this_apply.getImageViewDateNext$date_time_view_release();
        Intrinsics.checkNotNull(view);
        if (view.isEnabled()) {
            Calendar calendar = this_apply.selectedCalendar;
            if (calendar != null) {
                Intrinsics.checkNotNull(calendar);
                long timeInMillis = calendar.getTimeInMillis();
                Calendar calendar2 = this_apply.currentCalendar;
                Intrinsics.checkNotNull(calendar2);
                // 86400000 ms is one day; if the selection is within a day after the current date
                // it jumps to the selection, otherwise it advances one calendar day (field 5 is
                // DAY_OF_MONTH).
                if (timeInMillis < calendar2.getTimeInMillis() + 86400000) {
                    Calendar calendar3 = this_apply.currentCalendar;
                    Intrinsics.checkNotNull(calendar3);
                    Calendar calendar4 = this_apply.selectedCalendar;
                    Intrinsics.checkNotNull(calendar4);
                    calendar3.setTimeInMillis(calendar4.getTimeInMillis());
                } else {
                    Calendar calendar5 = this_apply.currentCalendar;
                    Intrinsics.checkNotNull(calendar5);
                    calendar5.add(5, 1);
                }
            } else {
                Calendar calendar5 = this_apply.currentCalendar;
                Intrinsics.checkNotNull(calendar5);
                calendar5.add(5, 1);
            }
            this_apply.notifyDateTimeChanged();
        }
        View view2 = this_apply.getImageViewDateNext$date_time_view_release();
        Intrinsics.checkNotNull(view2);
        // Returns the next button's enabled state after the change, so callers can see whether
        // another step is possible.
        return view2.isEnabled();
    }

    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // 40 bytes is the 24-byte nonce plus the 16-byte tag, so an empty plaintext still yields a
        // 40-byte ciphertext.
        if (ciphertext.length < 40) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, 24);
        ByteBuffer buffer = ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);
        TaggedHolder holder = (TaggedHolder) this.target;
        if (buffer.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        int position = buffer.position();
        byte[] tag = new byte[16];
        ((Buffer) buffer).position(buffer.limit() - 16);
        buffer.get(tag);
        ((Buffer) buffer).position(position);
        ((Buffer) buffer).limit(buffer.limit() - 16);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        try {
            // The MAC key is the first 32 bytes of the secondary cipher's key block for this
            // nonce, so encrypt and decrypt must derive it the same way.
            ByteBuffer keyBlock = ((CipherHolder) holder.secondary).keyBlock(nonce, 0);
            byte[] macKey = new byte[32];
            keyBlock.get(macKey);
            byte[] expectedTag = MacUtils.computeMac(macKey, TaggedHolder.macInput(aad, buffer));
            // constant-time tag comparison
            int diff = 0;
            for (int i = 0; i < 16; i++) {
                diff |= expectedTag[i] ^ tag[i];
            }
            if (diff != 0) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            throw new AEADBadTagException(e.toString());
        }
        ((Buffer) buffer).position(position);
        CipherHolder cipher = (CipherHolder) holder.primary;
        ByteBuffer plaintext = ByteBuffer.allocate(buffer.remaining());
        cipher.process(nonce, plaintext, buffer);
        return plaintext.array();
    }

    @Override
    public final void onDone() {
        TransferEventsFragment this$0 = (TransferEventsFragment) this.target;
        int type = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
        this$0.updateSelectAllState();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Output layout is nonce (24) + ciphertext (same length as plaintext) + tag (16); a
        // 10-byte plaintext gives 50 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(plaintext.length + 40);
        byte[] nonce = new byte[24];
        ((SecureRandom) SecureRandomHolder.LOCAL.get()).nextBytes(nonce);
        buffer.put(nonce);
        TaggedHolder holder = (TaggedHolder) this.target;
        if (buffer.remaining() < plaintext.length + 16) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        int position = buffer.position();
        CipherHolder cipher = (CipherHolder) holder.primary;
        if (buffer.remaining() < plaintext.length) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        // The MAC is computed over the ciphertext, not the plaintext, so encryption must happen
        // first.
        cipher.process(nonce, buffer, ByteBuffer.wrap(plaintext));
        ((Buffer) buffer).position(position);
        ((Buffer) buffer).limit(buffer.limit() - 16);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        ByteBuffer keyBlock = ((CipherHolder) holder.secondary).keyBlock(nonce, 0);
        byte[] macKey = new byte[32];
        keyBlock.get(macKey);
        byte[] tag = MacUtils.computeMac(macKey, TaggedHolder.macInput(aad, buffer));
        ((Buffer) buffer).limit(buffer.limit() + 16);
        buffer.put(tag);
        return buffer.array();
    }

    public final KeyPair generateKeyPair() {
        Object result;
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC");
            keyPairGenerator.initialize(new ECGenParameterSpec(EcCurves.DEFAULT_CURVE.curveName));
            result = keyPairGenerator.generateKeyPair();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable failure = ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            ((ErrorReporter) this.target).report(failure);
        }
        Throwable failure2 = ResultUtils.exceptionOrNull(result);
        if (failure2 != null) {
            throw new IllegalStateCode(failure2);
        }
        Intrinsics.checkNotNullExpressionValue(result, "runCatching {\n          \u2026meException(it)\n        }");
        return (KeyPair) result;
    }

    public long findLatestRestTimestamp(List eventList) {
        Number driverId = ((SettingsVal.Driver) this.target).getDriverId();
        Intrinsics.checkNotNullExpressionValue(driverId, "getDriverId(...)");
        ArrayList driverEvents = EldEvent.filterDriverDutyEvents(eventList, driverId.longValue());
        // Walks from the newest event back; each event's duration runs to the next event, or to
        // now for the last one.
        for (int size = driverEvents.size() - 1; -1 < size; size--) {
            Number timestamp = size != CollectionUtils.lastIndex(driverEvents) ? ((EldEvent) driverEvents.get(size + 1)).getTimestamp() : Long.valueOf(System.currentTimeMillis());
            Intrinsics.checkNotNull(timestamp);
            long elapsed = ((EldEvent) driverEvents.get(size)).getMillisSince(timestamp.longValue());
            // Returns the start of the most recent qualifying event over 7 hours, or over 10 hours
            // for a driving-start event; 0 when none qualifies.
            if (((EldEvent) driverEvents.get(size)).isActiveDrivingCode2() && elapsed > TimeUnit.HOURS.toMillis(7L)) {
                return EventTimestamps.requireTimestamp((EldEvent) driverEvents.get(size), "getTimestamp(...)");
            }
            if (((EldEvent) driverEvents.get(size)).isDrivingStartEvent() && elapsed > TimeUnit.HOURS.toMillis(10L)) {
                return EventTimestamps.requireTimestamp((EldEvent) driverEvents.get(size), "getTimestamp(...)");
            }
        }
        return 0L;
    }

    public boolean isInsideWindow(LinkedList borderCrossingCAPairs, LinkedList borderCrossingUSPairs, ViolationRecord violationUS) {
        if (!borderCrossingCAPairs.isEmpty() || !borderCrossingUSPairs.isEmpty()) {
            Calendar calendar = Calendar.getInstance(((SettingsVal.Driver) this.target).getTimeZone());
            calendar.setTimeInMillis(violationUS.startMillis);
            long timeInMillis = calendar.getTimeInMillis();
            if (!borderCrossingCAPairs.isEmpty()) {
                Iterator it = borderCrossingCAPairs.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    // Window bounds are exclusive on both ends.
                    if (((Number) pair.first).longValue() < timeInMillis && timeInMillis < ((Number) pair.second).longValue()) {
                        return true;
                    }
                }
            }
            if (borderCrossingUSPairs.isEmpty()) {
                return false;
            }
            Iterator usIterator = borderCrossingUSPairs.iterator();
            while (usIterator.hasNext()) {
                Pair pair2 = (Pair) usIterator.next();
                Long end = (Long) pair2.second;
                // An open pair with no end counts as still running until now.
                if (end == null) {
                    end = Long.valueOf(System.currentTimeMillis());
                }
                if (((Number) pair2.first).longValue() < timeInMillis && timeInMillis < end.longValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    public List removeBorderCrossings(ArrayList borderREC, List borderEvents, List eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
        if (borderREC.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        LinkedList crossingPairs = buildBorderCrossingPairs(borderEvents);
        ArrayList matchingIndexes = new ArrayList();
        ArrayList remaining = new ArrayList(borderREC);
        long restTimestamp = findLatestRestTimestamp(eventList);
        int size = borderREC.size();
        for (int i = 0; i < size; i++) {
            // Only records that start before the latest rest timestamp are tested against the
            // crossing windows.
            if (((ViolationRecord) borderREC.get(i)).startMillis < restTimestamp && isInsideWindow(new LinkedList(), crossingPairs, (ViolationRecord) borderREC.get(i))) {
                matchingIndexes.add(Integer.valueOf(i));
            }
        }
        // Indexes are removed from highest to lowest so earlier removals don't shift the positions
        // of later ones.
        for (int size2 = matchingIndexes.size() - 1; -1 < size2; size2--) {
            if (borderREC.size() > size2) {
                Object obj = matchingIndexes.get(size2);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                remaining.remove(((Number) obj).intValue());
            }
        }
        return remaining;
    }

    public List keepBorderCrossings(ArrayList borderREC, List borderEvents, List eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
        if (borderREC.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        LinkedList crossingPairs = buildBorderCrossingPairs(borderEvents);
        ArrayList outsideIndexes = new ArrayList();
        ArrayList remaining = new ArrayList(borderREC);
        // With no crossing pairs nothing is removed and a copy of the input is returned.
        if (!crossingPairs.isEmpty()) {
            long restTimestamp = findLatestRestTimestamp(eventList);
            int size = borderREC.size();
            for (int i = 0; i < size; i++) {
                if (((ViolationRecord) borderREC.get(i)).startMillis < restTimestamp && !isInsideWindow(new LinkedList(), crossingPairs, (ViolationRecord) borderREC.get(i))) {
                    outsideIndexes.add(Integer.valueOf(i));
                }
            }
            for (int size2 = outsideIndexes.size() - 1; -1 < size2; size2--) {
                if (borderREC.size() > size2) {
                    Object obj = outsideIndexes.get(size2);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    remaining.remove(((Number) obj).intValue());
                }
            }
        }
        return remaining;
    }

    /**
     * Pairs a crossing into "CA" with the next crossing into "US" in sorted order; an unmatched
     * "CA" stays as a pair with a null end.
     */
    public static LinkedList buildBorderCrossingPairs(List events) {
        LinkedList pairs = new LinkedList();
        if (events != null && !events.isEmpty()) {
            Pair openPair = new Pair(null, null);
            for (BorderCrossingEvent borderCrossingEvent : (List<BorderCrossingEvent>) SortUtils.sortedWith(events, new FieldComparator(2))) {
                if (borderCrossingEvent != null) {
                    String toCountryCode = borderCrossingEvent.getToCountryCode();
                    if (toCountryCode != null && toCountryCode.length() != 0) {
                        Object obj = openPair.first;
                        if (obj == null && borderCrossingEvent.getToCountryCode().equals("CA")) {
                            openPair = new Pair(borderCrossingEvent.getTimestamp(), null);
                            pairs.add(openPair);
                        } else if (obj != null && borderCrossingEvent.getToCountryCode().equals("US")) {
                            Pair closedPair = new Pair(openPair.first, borderCrossingEvent.getTimestamp());
                            if (!pairs.isEmpty()) {
                                // Replaces the open pair that was added last with its closed form.
                                pairs.remove(CollectionUtils.lastIndex(pairs));
                            }
                            pairs.add(closedPair);
                            openPair = new Pair(null, null);
                        }
                    }
                }
            }
        }
        return pairs;
    }

    public MultiRoleDelegate(int i) {
        this.kind = i;
    }

    public MultiRoleDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Latch role: one call to execute, onComplete or onError releases any waiter.
     */
    public MultiRoleDelegate() {
        this.kind = 20;
        this.target = new CountDownLatch(1);
    }

    public MultiRoleDelegate(byte[] key) throws GeneralSecurityException {
        this.kind = 17;
        this.target = new TaggedHolder(key);
    }

    public MultiRoleDelegate(SettingsVal.Driver driver) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(driver, "mDriver");
        this.target = driver;
        CollectionUtils.listOf(new Integer[]{2, 1, 3});
        Calendar calendar = Calendar.getInstance(driver.getTimeZone());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Month and day fields are read in the driver's time zone, giving local midnight of today.
        calendar.set(calendar.get(1), calendar.get(2), calendar.get(5), 0, 0, 0);
        calendar.set(14, 0);
        calendar.getTimeInMillis();
    }

    public MultiRoleDelegate(SequenceOwner owner) {
        this.kind = 14;
        this.target = new AtomicInteger(0);
    }

    public MultiRoleDelegate(float dampingRatio, float stiffness, ValueVector values) {
        this.kind = 12;
        int count = values.size();
        FloatSpring[] springs = new FloatSpring[count];
        for (int i = 0; i < count; i++) {
            springs[i] = new FloatSpring(dampingRatio, stiffness, values.get(i));
        }
        this.target = springs;
    }

    public MultiRoleDelegate(LaunchHost host) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(host, "host");
        this.target = host;
    }

    public MultiRoleDelegate(OpenHelperDelegate open) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(open, "openHelper");
        this.target = open;
    }

    public MultiRoleDelegate(EldRoomDatabase eldRoomDatabase) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(eldRoomDatabase, "database");
        this.target = eldRoomDatabase;
    }
}
