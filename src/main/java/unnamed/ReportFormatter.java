/*
 * Coroutine step that fills the certify screen from vehicle data gathered by its caller, plus the
 * sync state. The caller's `Ref` holders and sets are shared, not copied, so their values are read
 * only when the step runs. The step turns numbers into text, joins each set with ", ", and counts
 * editable events. It then decides whether the selected day is still uncertified and formats the
 * latest certification time for the sync day. It publishes all of this as one copied
 * `CertifyUiState` and never suspends.
 */
package unnamed;

import android.text.TextUtils;

import eld.jalvomex.database.entity.EldEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportFormatter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InspectionViewModel context;
    public final Ref.DoubleRef mileage;
    public final Ref.ObjectRef vehicleVin;
    public final Ref.DoubleRef odometer;
    public final Ref.DoubleRef engineHours;
    public final LinkedHashSet trailerNumbers;
    public final LinkedHashSet locations;
    public final LinkedHashSet dispatchNumbers;
    public final Ref.ObjectRef tractorNumber;

    public ReportFormatter(InspectionViewModel inspectionViewModel, Ref.DoubleRef mileage, Ref.ObjectRef vehicleVin, Ref.DoubleRef odometer, Ref.DoubleRef engineHours, LinkedHashSet trailerNumbers, LinkedHashSet locations, LinkedHashSet dispatchNumbers, Ref.ObjectRef tractorNumber, Continuation continuation) {
        super(2, continuation);
        this.context = inspectionViewModel;
        this.mileage = mileage;
        this.vehicleVin = vehicleVin;
        this.odometer = odometer;
        this.engineHours = engineHours;
        this.trailerNumbers = trailerNumbers;
        this.locations = locations;
        this.dispatchNumbers = dispatchNumbers;
        this.tractorNumber = tractorNumber;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Binds a fresh instance to the given continuation and runs its body once with `Unit`.
        return ((ReportFormatter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance shares the same `Ref` and set objects, so both see the same values.
        return new ReportFormatter(this.context, this.mileage, this.vehicleVin, this.odometer, this.engineHours, this.trailerNumbers, this.locations, this.dispatchNumbers, this.tractorNumber, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        InspectionViewModel viewModel = this.context;
        CertifyUiState certifyUiState = viewModel.uiModel;
        // `String.valueOf` on a double always keeps the fraction, so 12 miles becomes "12.0".
        String mileageText = String.valueOf(this.mileage.element);
        String vehicleVinText = (String) this.vehicleVin.element;
        String odometerText = String.valueOf(this.odometer.element);
        String engineHoursText = String.valueOf(this.engineHours.element);
        // A set's insertion order is the order of the joined text, for example "T1, T2". An empty
        // set gives "".
        String join = TextUtils.join(", ", this.trailerNumbers);
        Intrinsics.checkNotNullExpressionValue(join, "join(...)");
        String join2 = TextUtils.join(", ", this.locations);
        Intrinsics.checkNotNullExpressionValue(join2, "join(...)");
        String join3 = TextUtils.join(", ", this.dispatchNumbers);
        Intrinsics.checkNotNullExpressionValue(join3, "join(...)");
        String tractorNumberText = (String) this.tractorNumber.element;
        String coDriverSummary = InspectionViewModel.buildCoDriverLabel(viewModel);
        int size = InspectionViewModel.collectEditableEvents(viewModel).size();
        LogUtils logUtils = viewModel.logUtils;
        EldSyncState eldSyncState = viewModel.state;
        List<EldEvent> list = (List) eldSyncState.events;
        // True when the selected day is still left after removing every certified day.
        boolean isDayUncertified = false;
        // With no events the flag stays false even if the day has no certification.
        if (!list.isEmpty()) {
            HashMap hashMap = new HashMap();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(eldSyncState.driver.getTimeZone());
            // Only one key is ever placed in the map: the selected day formatted as `dd-MMM-yy` in
            // the driver's zone. The `EldEvent` value just fills the slot.
            long date = logUtils.startOfDay(viewModel.uiModel.fromMillis);
            String format = simpleDateFormat.format(Long.valueOf(date));
            EldEvent eldEvent = new EldEvent();
            eldEvent.setTimestamp(date);
            hashMap.put(format, CollectionsKt.listOf(eldEvent));
            LinkedList linkedList = new LinkedList();
            // Gathers each distinct certified day as `dd-MMM-yy` text. Only type-4 events for the
            // current driver with a parseable certified date count.
            for (EldEvent certifyEvent : (List<EldEvent>) eldSyncState.certifiedEvents) {
                if (certifyEvent.isType4Event() && certifyEvent.matchesDriverId(eldSyncState.driver.getDriverId())) {
                    Date certifiedTime = certifyEvent.parseCertifiedDate(eldSyncState.driver.getTimezone(), logUtils);
                    if (certifiedTime != null) {
                        String certifiedDay = simpleDateFormat.format(certifiedTime);
                        if (!linkedList.contains(certifiedDay)) {
                            Intrinsics.checkNotNull(certifiedDay);
                            linkedList.add(certifiedDay);
                        }
                    }
                }
            }
            int certifiedDayCount = linkedList.size();
            // Removing the selected day's key empties the map, and the loop then stops early
            // because nothing is left to match.
            for (int i = 0; i < certifiedDayCount; i++) {
                hashMap.remove(linkedList.get(i));
                if (hashMap.isEmpty()) {
                    break;
                }
            }
            isDayUncertified = !hashMap.keySet().isEmpty();
        }
        Locale certifiedLanguage = eldSyncState.locale;
        Collection collection = eldSyncState.certifiedEvents;
        // Stays "" when there are no certifications or none falls on the sync day.
        String lastCertifiedTime = "";
        if (collection != null && !collection.isEmpty()) {
            SimpleDateFormat dayFormat = new SimpleDateFormat("MMddyy", Locale.ENGLISH);
            dayFormat.setTimeZone(eldSyncState.driver.getTimeZone());
            // Formats the sync timestamp as an `MMddyy` day key, which is compared with each
            // event's stored certified-date text.
            String day = dayFormat.format(Long.valueOf(eldSyncState.timestamp));
            Iterable iterable = eldSyncState.certifiedEvents;
            Collection arrayList = new ArrayList();
            for (Object candidate : iterable) {
                if (day.equals(((EldEvent) candidate).getCertifiedDate())) {
                    arrayList.add(candidate);
                }
            }
            Iterator it = arrayList.iterator();
            Long latestTimestamp = null;
            // Finds the largest timestamp among the matching certifications. With one match, that
            // match wins.
            while (it.hasNext()) {
                EldEvent certifiedEvent = (EldEvent) it.next();
                if (latestTimestamp == null) {
                    latestTimestamp = certifiedEvent.getTimestamp();
                } else if (latestTimestamp.longValue() < certifiedEvent.getTimestamp()) {
                    latestTimestamp = certifiedEvent.getTimestamp();
                }
            }
            if (latestTimestamp != null) {
                // A 24-hour display gives a full month name for Russian ("ru" uppercases to "RU")
                // and an abbreviated one otherwise. A 12-hour display always uses the full month
                // with an AM/PM marker.
                String pattern = eldSyncState.driver.isGraphClockDisplay("24-hour") ? Intrinsics.areEqual(certifiedLanguage.getLanguage().toUpperCase(Locale.ROOT), "RU".toUpperCase(Locale.ROOT)) ? "dd-MMMM-yyyy HH:mm:ss" : "dd-MMM-yyyy HH:mm:ss" : "dd-MMMM-yyyy hh:mm:ss a";
                // Uses the sync state's locale, so month names follow that language rather than
                // English.
                SimpleDateFormat timeFormat = new SimpleDateFormat(pattern, certifiedLanguage);
                timeFormat.setTimeZone(eldSyncState.driver.getTimeZone());
                lastCertifiedTime = timeFormat.format(latestTimestamp);
                Intrinsics.checkNotNullExpressionValue(lastCertifiedTime, "format(...)");
            }
        }
        // Publishes one copy of the current state that carries the computed strings, the
        // uncertified flag and the editable-event count. The zero, null and mask arguments are
        // passed to `copy` as given.
        viewModel.publishState(CertifyUiState.copy$default(certifyUiState, 0, 0, 0L, 0L, 0L, null, null, coDriverSummary, null, null, null, null, null, tractorNumberText, mileageText, vehicleVinText, odometerText, engineHoursText, join, join2, join3, lastCertifiedTime, isDayUncertified, size, 0, 0, 0, 0, 0, 0, -16769153));
        return Unit.INSTANCE;
    }
}
