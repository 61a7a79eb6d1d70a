/*
 * Runs one of two coroutine bodies, chosen by mode; neither ever suspends. Mode 0 sorts the given
 * events into three lists and saves them through the settings DAO in one call, reporting loading,
 * then error or success, on the change-status repository's result live data. Mode 1 finds the
 * current driver's clock state for the active ruleset, converts its milliseconds to seconds, sets
 * fixed hour limits in a ClocksModel, and launches ClocksUpdateLambda kind 3 on the view model's
 * scope to apply it. Each run goes through invoke, then create (a fresh copy with the same
 * fields), then invokeSuspend.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal.Driver;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/// Suspend block with two modes.
/// Mode 0 saves events to the database; includeDrivers adds the current drivers' event to the saved list.
/// Mode 1 fills the clocks model for the current driver; includeDrivers turns on the two extra values.
public final class EventClocksLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The mode sets what owner is (a ChangeStatusRepository for 0, a ClocksViewModel for 1) and
     * what events holds (EldEvent objects for 0, clock states for 1); invokeSuspend casts on that
     * basis, so a mismatched owner fails with ClassCastException.
     */
    public final int mode;
    public final ArrayList events;
    public final boolean includeDrivers;
    public final Object owner;

    /**
     * Mode 0 constructor; create calls this one or the mode 1 constructor at the end according to
     * mode.
     */
    public EventClocksLambda(ChangeStatusRepository changeStatusRepository, ArrayList arrayList, boolean includeDrivers, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.owner = changeStatusRepository;
        this.events = arrayList;
        this.includeDrivers = includeDrivers;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation2) {
        // Builds a new instance through create and runs its body at once with Unit as the resume
        // value; every path of the body returns Unit.
        return ((EventClocksLambda)
                create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                return new EventClocksLambda((ChangeStatusRepository) this.owner, this.events, this.includeDrivers, continuation2);
            default:
                return new EventClocksLambda(this.events, this.includeDrivers, (ClocksViewModel) this.owner, continuation2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the value the body was resumed with is a failure result.
                ResultKt.throwOnFailure(obj);
                ((MutableLiveData) ((ChangeStatusRepository) this.owner).resultLiveData).setValue(UiState.loadingWithMessage(null, "Saving event..."));
                try {
                    // An empty list is reported as an error and nothing is written; in both cases
                    // the loading state set just before is replaced.
                    if (this.events.isEmpty()) {
                        ((MutableLiveData) ((ChangeStatusRepository) this.owner).resultLiveData).setValue(UiState.error(null, "ChangeStatusRepository.DoSaveEventAsyncTask, eldEvent is null."));
                    } else {
                        ArrayList<EldEvent> arrayList = new ArrayList<>();
                        ArrayList<EldEvent> arrayList2 = new ArrayList<>();
                        ArrayList<EldEvent> arrayList3 = new ArrayList<>();

                        // Events of type 9, events with an id and the rest go to separate lists.
                        for (Object item : this.events) {
                            EldEvent ev = (EldEvent) item;
                            // Type 9 events go to the fifth argument of insertEvents, other events
                            // with an id to the fourth, and id-less events to the first; a type 9
                            // event with an id still lands in the type 9 list because that test
                            // comes first.
                            if (Intrinsics.areEqual(ev.getEventType(), 9)) {
                                arrayList3.add(ev);
                            } else if (ev.getId() != null) {
                                arrayList2.add(ev);
                            } else {
                                arrayList.add(ev);
                            }
                        }

                        // The change event takes the co-driver first and the driver second, and
                        // the saved preferences swap the two: the driver's JSON goes under the
                        // co-driver key and the co-driver's under the driver key. An exception
                        // here is caught below and becomes an error state.
                        if (this.includeDrivers) {
                            Driver driver = AppSettings.driver;
                            Driver driver2 = AppSettings.coDriver;
                            arrayList3.add(AppUtils.createDriverChangeEvent(driver2, driver, AppSettings.truck));
                            GlobalPreferences.getInstance().put(SettingKey.JSON_DRIVER, driver2.toJson());
                            GlobalPreferences.getInstance().put(SettingKey.JSON_CO_DRIVER, driver.toJson());
                        }

                        EldRoomDatabase db = (EldRoomDatabase) ((ChangeStatusRepository) this.owner).database;
                        SettingsDao settingsDao = db.getSettingsDao();
                        // The driver change event was added to the type 9 list above, so one call
                        // saves it together with the given events.
                        settingsDao.insertEvents(arrayList, null, null, arrayList2, arrayList3, 1);

                        ((MutableLiveData) ((ChangeStatusRepository) this.owner).resultLiveData).setValue(UiState.successWith(null));
                    }
                } catch (Exception e) {
                    ((MutableLiveData) ((ChangeStatusRepository) this.owner).resultLiveData).setValue(UiState.error(null, e.getMessage()));
                }
                return Unit.INSTANCE;
            }
            default: {
                Unit result = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The model is held in a reference box so that ClocksUpdateLambda receives the
                // same object that is filled below.
                ObjectRef clocksRef = new ObjectRef();
                clocksRef.element = new ClocksModel();
                HosRuleset ruleset = AppSettings.ruleset;
                int rulesetCase;
                // A null ruleset gives -1, which matches neither branch; as for any other ruleset
                // case, an unfilled ClocksModel is still handed to the update below.
                if (ruleset == null) {
                    rulesetCase = -1;
                } else {
                    rulesetCase = HosRulesetMappings.$SwitchMap$unnamed$HosRuleset[ruleset.ordinal()];
                }
                ClocksViewModel viewModel = (ClocksViewModel) this.owner;
                if (rulesetCase == 1) {
                    // Find the clock state of the current driver.
                    UsaClockState usaClocks = null;
                    for (Object item : this.events) {
                        if (!(item instanceof UsaClockState)) {
                            continue;
                        }
                        long driverId = ((UsaClockState) item).driverId;
                        Object currentDriver = viewModel.driverLiveData.getValue();
                        // The current driver must be loaded: a null value throws
                        // NullPointerException, but only once a clock state of the matching type
                        // is reached.
                        Intrinsics.checkNotNull(currentDriver);
                        Long currentId = ((Driver) currentDriver).getDriverId();
                        if (currentId != null && driverId == currentId.longValue()) {
                            usaClocks = (UsaClockState) item;
                            break;
                        }
                    }
                    // When no clock state belongs to the current driver, the body returns without
                    // launching the update.
                    if (usaClocks == null) {
                        return result;
                    }
                    ClocksModel clocks = (ClocksModel) clocksRef.element;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    clocks.drivingSeconds = unit.toSeconds(usaClocks.drivingMillis);
                    clocks.drivingLimitHours = 11;
                    // The second clock comes from the break time with an 8-hour limit; toSeconds
                    // truncates, so 90,500 ms becomes 90 seconds.
                    clocks.dutySeconds = unit.toSeconds(usaClocks.breakMillis);
                    clocks.dutyLimitHours = 8;
                    clocks.shiftSeconds = unit.toSeconds(usaClocks.shiftMillis);
                    clocks.shiftLimitHours = 14;
                    clocks.cycleSeconds = unit.toSeconds(usaClocks.cycleMillis);
                    clocks.cycleLimitHours = 11;
                    // Both extra values are filled only when includeDrivers is set, otherwise 0.
                    clocks.firstExtraSeconds = !this.includeDrivers ? 0L : unit.toSeconds(usaClocks.firstExtraMillis);
                    clocks.secondExtraSeconds = this.includeDrivers ? unit.toSeconds(usaClocks.secondExtraMillis) : 0L;
                } else if (rulesetCase == 2) {
                    // Find the clock state of the current driver.
                    CanadaClockState canadaClocks = null;
                    for (Object item : this.events) {
                        if (!(item instanceof CanadaClockState)) {
                            continue;
                        }
                        long driverId = ((CanadaClockState) item).driverId;
                        Object currentDriver = viewModel.driverLiveData.getValue();
                        Intrinsics.checkNotNull(currentDriver);
                        Long currentId = ((Driver) currentDriver).getDriverId();
                        if (currentId != null && driverId == currentId.longValue()) {
                            canadaClocks = (CanadaClockState) item;
                            break;
                        }
                    }
                    if (canadaClocks == null) {
                        return result;
                    }
                    ClocksModel clocks = (ClocksModel) clocksRef.element;
                    boolean extendedLimits = canadaClocks.extendedLimits;
                    // Extended limits raise driving, duty and shift to 15, 18 and 20 hours and
                    // leave both label resources as the new ClocksModel has them; standard limits
                    // are 13, 14 and 16.
                    if (extendedLimits) {
                        clocks.drivingLimitHours = 15;
                        clocks.dutyLimitHours = 18;
                        clocks.shiftLimitHours = 20;
                    } else {
                        clocks.drivingLimitHours = 13;
                        clocks.dutyLimitHours = 14;
                        clocks.shiftLimitHours = 16;
                        TimeUnit unit;
                        int drivingLabel;
                        // The daily-driving label is set when the daily driving time is fewer
                        // whole minutes than the overall driving time.
                        if (!extendedLimits && (unit = TimeUnit.MILLISECONDS).toMinutes(canadaClocks.dailyDrivingMillis) < unit.toMinutes(canadaClocks.drivingMillis)) {
                            drivingLabel = com.jalvomex.eld.R.string.daily_driving_13_hours;
                        } else {
                            drivingLabel = 0;
                        }
                        clocks.drivingLabelRes = drivingLabel;
                        int dutyLabel = 0;
                        if (!canadaClocks.extendedLimits) {
                            TimeUnit unit1 = TimeUnit.MILLISECONDS;
                            // The duty label also needs skipDailyDuty to be off, the same
                            // condition the duty value uses below.
                            if (unit1.toMinutes(canadaClocks.dailyDutyMillis) < unit1.toMinutes(canadaClocks.dutyMillis) && !canadaClocks.skipDailyDuty) {
                                dutyLabel = com.jalvomex.eld.R.string.on_duty_14_hours_short;
                            }
                        }
                        clocks.dutyLabelRes = dutyLabel;
                    }
                    // The cycle limit copies the driving limit, giving 13 hours, or 15 with
                    // extended limits.
                    clocks.cycleLimitHours = clocks.drivingLimitHours;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    clocks.drivingSeconds = unit.toSeconds(canadaClocks.drivingMillis);
                    clocks.dutySeconds = unit.toSeconds(canadaClocks.dutyMillis);
                    // Daily values replace the others when they are lower.
                    if (!canadaClocks.extendedLimits) {
                        // Minutes are compared, not milliseconds: a daily 299,999 ms against
                        // 300,000 ms is 4 < 5 minutes, so drivingSeconds becomes 299; a daily
                        // 300,500 ms against 300,000 ms is 5 = 5, so the overall 300 seconds stay.
                        if (unit.toMinutes(canadaClocks.dailyDrivingMillis) < unit.toMinutes(canadaClocks.drivingMillis)) {
                            clocks.drivingSeconds = unit.toSeconds(canadaClocks.dailyDrivingMillis);
                        }
                        if (!canadaClocks.skipDailyDuty && unit.toMinutes(canadaClocks.dailyDutyMillis) < unit.toMinutes(canadaClocks.dutyMillis)) {
                            clocks.dutySeconds = unit.toSeconds(canadaClocks.dailyDutyMillis);
                        }
                    }
                    clocks.shiftSeconds = unit.toSeconds(canadaClocks.shiftMillis);
                    clocks.cycleSeconds = unit.toSeconds(canadaClocks.cycleMillis);
                }
                // The filled model goes to ClocksUpdateLambda kind 3 in a new coroutine on the
                // view model's scope; this body returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClocksUpdateLambda(viewModel, clocksRef, null, 3));
                return result;
            }
        }
    }

    /**
     * Mode 1 constructor: events holds the clock states, and includeDrivers turns on the two extra
     * values.
     */
    public EventClocksLambda(ArrayList clocks, boolean includeDrivers, ClocksViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.events = clocks;
        this.includeDrivers = includeDrivers;
        this.owner = viewModel;
    }
}
