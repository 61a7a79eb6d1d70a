/*
 * Backs an inspection and certification screen for the driver or co-driver seat chosen at
 * construction. EldSyncState holds the seat's driver, country, events, certifications and selected
 * day, and CertifyUiState holds the texts and view visibilities the screen shows. Most UI changes
 * go through publishState, which stores and sends a state only when its text differs from the
 * current driver settings value. The constructor builds the state and flows, runs syncSettings,
 * wires the certification source, starts the collectors and coroutines and refreshes the time
 * zone. Dialog answers chain from data transfer to inspection start to stopping a timer tied to a
 * stored inspection end time, and buildCoDriverLabel turns the selected day's events into
 * co-driver periods.
 */
package unnamed;

import android.view.View;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.Dispatchers;

import androidx.activity.result.ActivityResult;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class InspectionViewModel extends BaseViewModel
{
    /**
     * Per-seat state shared by every method here: its events, trucks, curTime, coDriverNames and
     * coDriverPeriods feed the co-driver label, the menu actions and certification.
     */
    public final EldSyncState state;
    /**
     * Working copy of the events list given at construction; collectEditableEvents reads its
     * eldEventsCurrent list.
     */
    public DotInspectModelList eventList;

    /**
     * Latest screen state; the copy$default calls throughout derive new states from it, and
     * publishState replaces it only when the state changes.
     */
    public CertifyUiState uiModel;

    public final GlobalPreferences prefs;

    /**
     * Set only by startInspectionTimer. onStart removes its posts and drops it, while
     * stopInspectionTimer removes its posts but keeps the reference.
     */
    public android.os.Handler timerHandler;

    /**
     * Seeded with a second copy of eventList; eventsStore exposes the same values read-only.
     */
    public final MutableStateFlow eventsSource;
    public final StateFlow eventsStore;
    /**
     * Starts inactive; trucksStore is its read-only view.
     */
    public final MutableStateFlow trucksSource;
    public final StateFlow trucksStore;

    /**
     * Kotlin default-argument constructor: bit 0x40 of mask replaces uiModel with an empty
     * CertifyUiState, and bit 0x80 replaces eventList with a DotInspectModelList of ten empty
     * lists. For example, mask 0xC0 ignores both passed values, while mask 0 keeps them.
     */
    public InspectionViewModel(Application application, boolean argIsDriver, DriverLogViewModel2 svm, SettingsContext resWords, Locale locale, Context context, CertifyUiState uiModel, DotInspectModelList eventList, int mask, DefaultConstructorMarker marker)
    {
        this(application, argIsDriver, svm, resWords, locale, context,
                (mask & 0x40) != 0
                ? new CertifyUiState(-1, -1, 0L, 0L, 0L, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", false,
                0, 8, 8, 8, 8, 8, 8, 0, 8) : uiModel,
                (mask & 0x80) != 0
                ? new DotInspectModelList(0L, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>()) : eventList);
    }

    public InspectionViewModel(Application application, boolean argIsDriver, DriverLogViewModel2 svm, SettingsContext resWords, Locale locale, Context context, CertifyUiState uiModel, DotInspectModelList eventList)
    {
        super(application, svm, new LogUtils(context));
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(svm, "sharedViewModel");
        Intrinsics.checkNotNullParameter(resWords, "resWords");
        Intrinsics.checkNotNullParameter(locale, "currentLocale");
        Intrinsics.checkNotNullParameter(uiModel, "model");
        Intrinsics.checkNotNullParameter(eventList, "modelList");
        // argIsDriver picks the driver or co-driver setting, binding this instance to one seat;
        // refreshSettings later rebinds it to whoever sits in that seat.
        SettingsVal.Driver driver = new SettingsVal.Driver(argIsDriver ? AppSettings.driver : AppSettings.coDriver);
        Country country = AppSettings.countryRule;
        Intrinsics.checkNotNullExpressionValue(country, "COUNTRY");
        this.state = new EldSyncState(argIsDriver,
                driver,
                country,
                resWords,
                locale);
        this.uiModel = CertifyUiState.copy$default(uiModel, 0, 0, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, -1);
        this.eventList = DotInspectModelList.copy(eventList);
        this.prefs = GlobalPreferences.getInstance();
        this.eventsSource = StateFlowKt.MutableStateFlow(DotInspectModelList.copy(this.eventList));
        this.eventsStore = FlowKt.asStateFlow(this.eventsSource);
        this.trucksSource = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.trucksStore = FlowKt.asStateFlow(this.trucksSource);
        syncSettings();
        // All five action views share one visibility: VISIBLE for the driver seat, GONE for the
        // co-driver seat.
        this.uiModel.reviewVisibility = this.state.isDriver ? View.VISIBLE : View.GONE;
        this.uiModel.signVisibility = this.uiModel.reviewVisibility;
        this.uiModel.certifyVisibility = this.uiModel.reviewVisibility;
        this.uiModel.cancelVisibility = this.uiModel.reviewVisibility;
        this.uiModel.printVisibility = this.uiModel.reviewVisibility;
        // Only the driver seat checks the stored inspection end. Remaining time is that end minus
        // now: above zero restarts the countdown, otherwise the key is removed and the views are
        // reset. A missing key reads as 0, so remaining is negative and the stop path runs.
        if (argIsDriver) {
            if (this.prefs.prefs.getLong("LAST_DOT_INSPECTION_END", 0L) - System.currentTimeMillis() > 0L) {
                startInspectionTimer();
            }
            else{
                stopInspectionTimer();
            }
        }
        // The stored certifications (type 4) of the seat's driver, read again by Room whenever an event is
        // stored or another driver takes the seat: the day check and the "Last certified" line read them, the latest one's time
        // naming the day whose certifications that line shows; the day is then built again.
        this.uiState.addSource(Transformations.switchMap(Transformations.distinctUntilChanged(this.settingsFlow), seat -> this.database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventLookup(0, ((SettingsVal.Driver) seat).getDriverId()))), certifications -> {
            this.state.certifiedEvents = (List) certifications;
            this.state.timestamp = ((List) certifications).isEmpty() ? 0L : ((EldEvent) CollectionsKt.last((List) certifications)).getTimestamp();
            // Runs after both certification fields are set, so the day range is rebuilt from the
            // new list and time.
            updateTodayRange();
        });
        // The three SyncCoroutine kinds start only when a shared log view model exists. Like every
        // launch here, they run in the view model scope and so end when this view model is
        // cleared.
        super.startCollectors();
        DriverLogViewModel2 logView = this.logView;
        if (logView != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(logView, this, null, 0));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(logView, this, null, 1));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(logView, this, null, 2));
        }
        // Event refresh kind 2 starts whether or not a shared log view model was passed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventRefreshCoroutine(this, null, 2));
        // Also launches event refresh kind 0 and fills the home-terminal fields.
        refreshTimeZone();
    }

    // Builds the co-driver periods of the selected day and returns the label of the first one.
    public static final String buildCoDriverLabel(InspectionViewModel vm)
    {
        // The seat's driver is read from AppSettings at call time, not from state.driver.
        EldSyncState state = vm.state;
        List events = state.events;
        SettingsVal.Driver driver;
        if (state.isDriver) {
            driver = AppSettings.driver;
        } else {
            driver = AppSettings.coDriver;
        }
        Intrinsics.checkNotNull(driver);
        TreeMap coDriverNames = state.coDriverNames;
        // Only events with timestamps in the inclusive range dayStart to dayEnd of the selected
        // day count; state.curTime is set by onModelChanged.
        long dayStart = vm.logUtils.startOfDay(state.curTime);
        long dayEnd = vm.logUtils.endOfDay(state.curTime);
        ArrayList periods;
        // No events, an empty driver or no co-driver names each give no periods, and so the empty
        // label.
        if (events != null && !events.isEmpty() && !DriverUtils.isNullOrEmpty(driver) && coDriverNames != null && !coDriverNames.isEmpty()) {
            ArrayList sortedEvents = (ArrayList) CollectionsKt.toMutableList((Collection) events);
            // Sorts a copy, so state.events keeps its own order.
            if (sortedEvents.size() > 1) {
                CollectionsKt.sortWith(sortedEvents, new KeyComparator(22));
            }
            ArrayList dayEvents = new ArrayList<>();
            Iterator iterator = sortedEvents.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                EldEvent event = (EldEvent) next;
                long timestamp = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                // Keeps the seat driver's non-empty events of the selected day.
                if (dayStart <= timestamp && timestamp <= dayEnd && !event.isEmpty() && event.matchesDriver(driver)) {
                    dayEvents.add(next);
                }
            }
            CollectionsKt.sortedWith(dayEvents, new KeyComparator(23));
            periods = new ArrayList<>();
            int size = dayEvents.size();
            EldEvent previous = null;
            long lastCoDriverTime = 0L;
            int index = 0;
            // Walks the day's events keeping the previous event and lastCoDriverTime. An event
            // with a co-driver opens a period or extends the open one. An event without a
            // co-driver closes the last period at a logout, or at the last co-driver time if still
            // open. A null entry still becomes previous, so the next co-driver event is treated as
            // the first.
            while (index < size) {
                Object item = dayEvents.get(index);
                index++;
                EldEvent current = (EldEvent) item;
                if (current != null) {
                    boolean isLogin = current.isLoginEvent();
                    boolean isLogout = current.isLogoutEvent();
                    if (current.hasCoDriver()) {
                        // With no previous event, the period starts at the event time for a login,
                        // else at dayStart. Example: a first non-login event at 08:00 with
                        // co-driver A gives a period for A from dayStart.
                        if (previous == null) {
                            String name = (String) coDriverNames.get(current.getCoDriverId());
                            // A co-driver without an entry in coDriverNames opens no period and
                            // leaves lastCoDriverTime unchanged.
                            if (name != null) {
                                Number coDriverId = current.getCoDriverId();
                                Intrinsics.checkNotNullExpressionValue(coDriverId, "getCoDriverId(...)");
                                long id = coDriverId.longValue();
                                Number start;
                                if (isLogin) {
                                    start = current.getTimestamp();
                                } else {
                                    start = dayStart;
                                }
                                Intrinsics.checkNotNull(start);
                                long startTime = start.longValue();
                                periods.add(new CoDriverPeriod(id, startTime, 0L, name));
                                Number timestamp = current.getTimestamp();
                                Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                                lastCoDriverTime = timestamp.longValue();
                            }
                        } else if (!current.matchesCoDriverId(previous.getCoDriverId())) {
                            CoDriverPeriod last = (CoDriverPeriod) CollectionsKt.lastOrNull(periods);
                            boolean startNew;
                            if (last != null) {
                                if (last.endTs <= 0L) {
                                    last.endTs = StringUtils2.requireTimestamp(current, "getTimestamp(...)");
                                }
                                TimeUnit unit = TimeUnit.MILLISECONDS;
                                Number timestamp = current.getTimestamp();
                                Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                                boolean withinOneDay = unit.toDays(timestamp.longValue()) - unit.toDays(last.endTs) <= 1L;
                                if (current.matchesCoDriverId(last.coDriverId) && withinOneDay) {
                                    last.endTs = StringUtils2.requireTimestamp(current, "getTimestamp(...)");
                                    startNew = false;
                                } else {
                                    startNew = true;
                                }
                            } else {
                                startNew = true;
                            }
                            // lastCoDriverTime advances whenever the name is known, even when no
                            // new period opens.
                            String name = (String) coDriverNames.get(current.getCoDriverId());
                            if (name != null) {
                                if (startNew) {
                                    Number coDriverId = current.getCoDriverId();
                                    Intrinsics.checkNotNullExpressionValue(coDriverId, "getCoDriverId(...)");
                                    long id = coDriverId.longValue();
                                    long time = StringUtils2.requireTimestamp(current, "getTimestamp(...)");
                                    periods.add(new CoDriverPeriod(id, time, 0L, name));
                                }
                                lastCoDriverTime = StringUtils2.requireTimestamp(current, "getTimestamp(...)");
                            }
                        } else if (current.matchesCoDriverId(previous.getCoDriverId())) {
                            CoDriverPeriod last = (CoDriverPeriod) CollectionsKt.lastOrNull(periods);
                            if (last != null) {
                                last.endTs = StringUtils2.requireTimestamp(current, "getTimestamp(...)");
                                TimeUnit unit = TimeUnit.MILLISECONDS;
                                Number timestamp = current.getTimestamp();
                                Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                                if (unit.toDays(timestamp.longValue()) - unit.toDays(lastCoDriverTime) > 1L) {
                                    String name = (String) coDriverNames.get(current.getCoDriverId());
                                    if (name != null) {
                                        Number coDriverId = current.getCoDriverId();
                                        Intrinsics.checkNotNullExpressionValue(coDriverId, "getCoDriverId(...)");
                                        long id = coDriverId.longValue();
                                        long time = StringUtils2.requireTimestamp(current, "getTimestamp(...)");
                                        periods.add(new CoDriverPeriod(id, time, 0L, name));
                                    }
                                }
                            }
                            lastCoDriverTime = StringUtils2.requireTimestamp(current, "getTimestamp(...)");
                        }
                    } else {
                        // An event without a co-driver ends the last period at a logout, or fills
                        // a still-open end with the last co-driver time.
                        CoDriverPeriod last = (CoDriverPeriod) CollectionsKt.lastOrNull(periods);
                        if (last != null) {
                            if (isLogout) {
                                last.endTs = StringUtils2.requireTimestamp(current, "getTimestamp(...)");
                            } else if (last.endTs <= 0L) {
                                last.endTs = lastCoDriverTime;
                            }
                        }
                    }
                }
                previous = current;
            }
            // A period still open after the loop ends at the last co-driver time. For example, one
            // non-login event at 10:00 gives a period from dayStart to 10:00.
            CoDriverPeriod last = (CoDriverPeriod) CollectionsKt.lastOrNull(periods);
            if (last != null && last.endTs <= 0L) {
                last.endTs = lastCoDriverTime;
            }
        } else {
            periods = new ArrayList<>();
        }
        ArrayList uniquePeriods;
        if (periods.isEmpty()) {
            uniquePeriods = new ArrayList<>();
        } else {
            if (!periods.isEmpty() && periods.size() > 1) {
                // Sorting by start first means the name filter below keeps each name's earliest
                // period.
                CollectionsKt.sortWith(periods, (p1, p2) -> Long.compare(((CoDriverPeriod) p1).startTs, ((CoDriverPeriod) p2).startTs));
            }
            uniquePeriods = new ArrayList<>();
            int size = periods.size();
            int index = 0;
            // Keeps one period per name and drops later ones even with a different id. Example: A
            // at 08:00, B at 09:00 and A at 12:00 become A at 08:00 and B at 09:00.
            outer: while (index < size) {
                Object item = periods.get(index);
                index++;
                CoDriverPeriod period = (CoDriverPeriod) item;
                if (!uniquePeriods.isEmpty()) {
                    int count = uniquePeriods.size();
                    int position = 0;
                    while (position < count) {
                        Object added = uniquePeriods.get(position);
                        position++;
                        CoDriverPeriod addedPeriod = (CoDriverPeriod) added;
                        if (Intrinsics.areEqual(period.name, addedPeriod.name)) {
                            continue outer;
                        }
                    }
                }
                uniquePeriods.add(period);
            }
        }
        state.coDriverPeriods = uniquePeriods;
        if (!uniquePeriods.isEmpty()) {
            // savedPeriods is the list just stored, sorted by start again before its first entry
            // is read.
            List savedPeriods = state.coDriverPeriods;
            CoDriverPeriod first;
            if (savedPeriods != null && !savedPeriods.isEmpty()) {
                if (!savedPeriods.isEmpty() && savedPeriods.size() > 1) {
                    CollectionsKt.sortWith(savedPeriods, (p1, p2) -> Long.compare(((CoDriverPeriod) p1).startTs, ((CoDriverPeriod) p2).startTs));
                }
                first = (CoDriverPeriod) CollectionsKt.firstOrNull(savedPeriods);
            } else {
                first = null;
            }
            // The label needs a first period with a positive start and a non-empty name. A single
            // period gives the bare name. More than one give the first name followed by "...",
            // built as styled HTML, and toString of the parsed text drops the markup. Example:
            // Alice and Bob give "Alice...".
            if (first != null && first.startTs > 0L) {
                String name = first.name;
                if (name != null && name.length() != 0) {
                    if (state.coDriverPeriods.size() == 1) {
                        return first.name;
                    }
                    String html = String.format("<u><font color=\"#5c5cff\">%s...</font></u>",
                            Arrays.copyOf(new Object[]{first.name}, 1));
                    // From Android N on, fromHtml takes a mode flag; older versions use the
                    // one-argument form.
                    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html)).toString();
                }
            }
        }
        // Also returned when the first period has a zero start or an empty name.
        return "";
    }

    /**
     * Returns a new list of current events with no driver certification whose type is neither 4
     * nor 9. The type checks call equals on the constants, so an event with a null type passes the
     * filter.
     */
    public static final ArrayList collectEditableEvents(InspectionViewModel vm)
    {
        ArrayList result = new ArrayList<>();
        Iterable events = vm.eventList.eldEventsCurrent;
        ArrayList filtered = new ArrayList<>();
        for (Object item : events) {
            EldEvent event = (EldEvent) item;
            if (event.getDriverCertified() == null && !Integer.valueOf(4).equals(event.getEventType()) && !Integer.valueOf(9).equals(event.getEventType())) {
                filtered.add(item);
            }
        }
        result.addAll(CollectionsKt.toMutableList((Collection) filtered));
        return result;
    }

    /**
     * Acts only while the sign view is VISIBLE, publishing a copy with the visibility values given
     * here (0 is View.VISIBLE, 8 is View.GONE).
     */
    public final void resetInspectionViews() {
        CertifyUiState uiModel = this.uiModel;
        if (uiModel.signVisibility == View.VISIBLE) {
            publishState(CertifyUiState.copy$default(uiModel, 0, 0, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, false, 0, 0, 8, 0, 8, 0, 0, -587202561));
        }
    }

    /**
     * Does nothing when DriverUtils finds the seat's driver null or empty. The full name is empty
     * unless both parts exist; for example, first name "Ana" with no last name gives "". A null
     * timezone or organization stops the method with an exception before anything is published.
     */
    public final void updateHomeTerminalInfo() {
        EldSyncState state = this.state;
        if (!DriverUtils.isNullOrEmpty(state.driver)) {
            String firstName = state.driver.getFirstName();
            String lastName = state.driver.getLastName();
            String fullName = firstName != null && lastName != null ? firstName + " " + lastName : "";
            CertifyUiState uiModel = this.uiModel;
            String timezone = state.driver.getHomeTerminalTimezone();
            Intrinsics.checkNotNullExpressionValue(timezone, "getHomeTerminalTimezone(...)");
            String exempt = state.driver.isEldExempt() ? "Yes" : "No";
            String license = state.driver.getLicenseNumber() != null ? state.driver.getLicenseNumber() : "";
            Intrinsics.checkNotNull(license);
            String organization = state.driver.getOrganizationName();
            Intrinsics.checkNotNullExpressionValue(organization, "getOrganizationName(...)");
            // The negative mask selects which fields keep their old values. The other slots take
            // the name, USDOT number, timezone, exempt flag, license, organization and range values passed here.
            publishState(CertifyUiState.copy$default(uiModel, 0, 0, 0L, 0L, 0L, fullName, state.driver.getUsdotNumber(), null, timezone, exempt, license, organization,
                    state.driver.getRangeStart() + " - " + state.driver.getRangeEnd(), null, null,
                    null, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, -8033));
        }
    }

    /**
     * Posts TaskRunnable2 to run when the stored end time is reached. For example, an end one
     * minute away gives a delay of 60000 ms. The handler uses the calling thread's Looper, so a
     * thread without one fails the null check. The published state's Canada slot is visible (0)
     * only when countryRule is Canada and the new Canada logic is on.
     */
    public final void startInspectionTimer() {
        long remaining = this.prefs.prefs.getLong("LAST_DOT_INSPECTION_END", 0L) - System.currentTimeMillis();
        if (remaining > 0L) {
            Looper looper = Looper.myLooper();
            Intrinsics.checkNotNull(looper);
            (this.timerHandler = new Handler(looper)).postDelayed(new TaskRunnable2(0, this), remaining);
            publishState(CertifyUiState.copy$default(this.uiModel, 0, 0, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, false, 0, 8, 0, 0, AppSettings.countryRule.isCanada() && this.state.isCanadaNewLogic ? 0 : 8, 0, 0, -587202561));
        }
    }

    /**
     * Removes the stored end first, so a later constructor or start call finds no remaining time.
     * It then cancels every pending post of the handler and resets the views.
     */
    public final void stopInspectionTimer() {
        SettingKey[] keys = {SettingKey.LAST_DOT_INSPECTION_END};
        this.prefs.removeKeys(keys);
        Handler handler = this.timerHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        resetInspectionViews();
    }

    /**
     * Compares the new state's text with the current driver settings value. Only on a difference
     * is a copy stored as uiModel and the given state sent, so an unchanged state is neither
     * stored nor sent.
     */
    public final void publishState(CertifyUiState model) {
        if (!Intrinsics.areEqual(((DayRangeState) this.driverSettingsState.getValue()).toString(), model.toString())) {
            this.uiModel = CertifyUiState.copy$default(model, 0, 0, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, -1);
            sendModel(model);
        }
    }

    @Override
    public final BaseLogsModel getSettingsState() {
        return this.state;
    }

    /**
     * Drops the handler and its posts but keeps the stored end time, unlike stopInspectionTimer,
     * so a later driver-seat construction can restart the countdown.
     */
    @Override
    public final void onStart() {
        if (this.timerHandler != null) {
            this.timerHandler.removeCallbacksAndMessages(null);
        }
        this.timerHandler = null;
    }

    @Override
    public final void onMessage(String dialogTag, String answer, Bundle bundle) {
        if (dialogTag != null) {
            switch(dialogTag.hashCode()) {
                case -2009723063:
                    // A "Yes" certifies the seat's events for the selected day time; any other
                    // answer does nothing.
                    if (dialogTag.equals("CERTIFY_DRIVER_EVENTS") && "Yes".equals(answer)) {
                        this.driverDao.certifyEvents((List<EldEvent>) this.state.events, this.state.curTime);
                    }
                    return;
                case -1691111153:
                    if (dialogTag.equals("DATA_TRANSFER_INIT")) {
                        if ("Yes".equals(answer)) {
                            if (this.state.isCanadaNewLogic) {
                                // With the new Canada logic, a set truck and a pending logout skip
                                // the name prompt. Otherwise the prompt is dispatched and the
                                // inspection starts from its answer.
                                if (!new SettingsVal.Truck(AppSettings.truck).isEmpty() && ConnectionStatusHolder.INSTANCE.pendingLogout) {
                                    onMessage("START_INSPECTION_NAME", "Yes", null);
                                    return;
                                } else {
                                    this.dispatchEvent("START_INSPECTION_NAME", null);
                                    return;
                                }
                            } else {
                                // Without the new Canada logic, the inspection starts at once, as
                                // if the name prompt had been answered "Yes".
                                onMessage("START_INSPECTION_NAME", "Yes", null);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                case -742565767:
                    if (dialogTag.equals("START_INSPECTION_NAME")) {
                        // On "Yes", the start-inspection message is sent only when a shared log
                        // view model exists, while the data-transfer form opens in either case.
                        if ("Yes".equals(answer)) {
                            if (this.logView != null) {
                                DriverLogViewModel2.sendStartInspection(this.state.driver);
                            }
                            BaseViewModel.sendWithDefaults(this, "activity-form-data-transfer", null, 6);
                        }
                        // Runs for any answer to the name prompt, so the countdown and stored end
                        // time are cleared.
                        stopInspectionTimer();
                        return;
                    } else {
                        return;
                    }
                default:
                    return;
            }
        }
    }

    /**
     * Request 7785 with result code -5 refreshes the home-terminal fields. The timer is stopped
     * for every dialog result, after the base class handles it.
     */
    @Override
    public final void onDialogEvent(int i, ActivityResult dialogResult) {
        super.onDialogEvent(i, dialogResult);
        if (i == 7785) {
            int resultCode = dialogResult.getResultCode();
            if (resultCode == -5) {
                updateHomeTerminalInfo();
            }
        }
        stopInspectionTimer();
    }

    @Override
    public final void refreshTimeZone() {
        super.refreshTimeZone();
        // Event refresh kind 0 runs after the base time zone refresh; the home-terminal fields
        // then take the new timezone.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventRefreshCoroutine(this, null, 0));
        updateHomeTerminalInfo();
    }

    @Override
    public final void setCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        super.setCountry(country);
        EldSyncState state = this.state;
        // With the new Canada logic, uiModel is rebuilt for the new country before publishing, so
        // the published copy carries those visibilities. The slot given below is 0 for the driver
        // seat and 8 for the co-driver seat.
        if (state.isCanadaNewLogic) {
            this.uiModel = updateForCountry(country);
        }
        this.publishState(
                CertifyUiState.copy$default(this.uiModel, 0, 0, 0L, 0L, 0L,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, false,
                        0,
                        0,
                        0,
                        state.isDriver ? 0 : 8,
                        0,
                        0,
                        0,
                        -268435457));
        // changeCountry runs only after the new state is published.
        this.changeCountry(country);
    }

    /**
     * Engine-event and malfunction items show a warning while AppSettings.isDirty is set.
     * Otherwise both open the same form with the trucks of the seat's events, the event type being
     * 1 or 0. Every other item first needs a network connection and then opens a link. Ids with no
     * link do nothing.
     */
    public final void onMenuItemSelected(int itemId) {
        Integer linkResId = null;
        if (itemId == R.id.show_engine_events) {
            if (AppSettings.isDirty) {
                this.dispatchEvent("TRUCK_IS_MOVING_WARNING", null);
                return;
            } else {
                Bundle bundle = createTrucksBundle(this.state.events, this.state.trucks);
                bundle.putInt("bundle-key-type-events", 1);
                BaseViewModel.sendWithDefaults(this, "activity-form-malfunction-diagnostic", bundle, 4);
            }
        } else if (itemId == R.id.show_malfunction_diagnostic) {
            if (AppSettings.isDirty) {
                this.dispatchEvent("TRUCK_IS_MOVING_WARNING", null);
                return;
            } else {
                Bundle bundle = createTrucksBundle(this.state.events, this.state.trucks);
                bundle.putInt("bundle-key-type-events", 0);
                BaseViewModel.sendWithDefaults(this, "activity-form-malfunction-diagnostic", bundle, 4);
                return;
            }
        } else if (!DeviceUtils.isNetworkAvailable(this.getApplication())) {
            this.dispatchEvent("CHECK_INTERNET_CONNECTION", null);
            return;
        } else {
            switch (itemId) {
                case R.id.link_cab_card:
                case R.id.link_cab_card_can:
                    // Locale.ROOT keeps upper-casing the same in every device locale. The Canada
                    // link is chosen only when countryRule's text upper-cases to "CAN".
                    String upperCase = AppSettings.countryRule.toString().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    String upperCase2 = "CAN".toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                    if (upperCase.equals(upperCase2)) {
                        linkResId = Integer.valueOf(R.string.cab_card_can_link);
                    } else {
                        linkResId = Integer.valueOf(R.string.cab_card_usa_link);
                    }
                    break;
                case R.id.link_compliance_certificate:
                case R.id.link_compliance_certificate_can:
                    linkResId = Integer.valueOf(R.string.compliance_certificate_link);
                    break;
            }
            if (linkResId != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("ACTIVITY_BUNDLE_1", linkResId.intValue());
                BaseViewModel.sendWithDefaults(this, "VIEW_URI", bundle, 4);
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Adds each truck once for every event matching it, then removes duplicates through a HashSet
     * using Truck's equals and hashCode. The bundle's order follows the set, not the events. The
     * cost grows with events times trucks.
     */
    public static Bundle createTrucksBundle(List events, List trucks) {
        ArrayList<Truck> arrayList = new ArrayList<>();
        for (EldEvent event : (List<EldEvent>) events) {
            for (Truck truck : (List<Truck>) trucks) {
                if (event.matchesTruckObject(truck)) {
                    arrayList.add(truck);
                }
            }
        }
        Bundle bundle = new Bundle();
        HashSet<Truck> set = new HashSet<>(arrayList);
        bundle.putParcelableArrayList("bundle-key-trucks", new ArrayList<>(set));
        return bundle;
    }

    @Override
    public final void onModelChanged(DayRangeState timeRange2) {
        Intrinsics.checkNotNullParameter(timeRange2, "model");
        // maxDay counts days back from today: 0 marks today, and 2 sets curTime two days back. The
        // range goes into uiModel without publishing, and event refresh kind 3 runs on the main
        // dispatcher.
        long time = this.logUtils.getMillisDaysAgo(timeRange2.getMaxDay());
        EldSyncState eldSyncState = this.state;
        eldSyncState.curTime = time;
        eldSyncState.isToday = timeRange2.getMaxDay() == 0;
        this.uiModel = CertifyUiState.copy$default(this.uiModel, timeRange2.getMinDay(), timeRange2.getMaxDay(), timeRange2.getFromMillis(), timeRange2.getToMillis(), timeRange2.getNowMillis(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, -32);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventRefreshCoroutine(this, null, 3));
    }

    // After a team change the tab takes the driver now in its seat, as the status and logs tabs do.
    @Override
    public void refreshSettings() {
        this.state.setDriverPov(new SettingsVal.Driver(this.state.isDriver ? AppSettings.driver : AppSettings.coDriver));
        super.refreshSettings();
    }

    @Override
    public final void onModelUpdated(HosDataSourceModel hosDataSourceModel) {
        Intrinsics.checkNotNullParameter(hosDataSourceModel, "model");
        EldSyncState eldSyncState = this.state;
        // Changed settings close the listed dialogs and rebind the seat's driver before the new
        // model is loaded.
        if (eldSyncState.hasSettingsChanged()) {
            this.sendEvents(CollectionsKt.listOf(new String[]{"ALL_DIALOGS", "DIALOG_OPTION"}));
            this.refreshSettings();
        }
        // The country visibilities are rebuilt only when the new Canada flag differs, compared
        // before loadModel runs. updateTodayRange follows loadModel.
        if (eldSyncState.isCanadaNewLogic != hosDataSourceModel.isCanadaNewLogic) {
            this.uiModel = updateForCountry(eldSyncState.country);
        }
        eldSyncState.loadModel(hosDataSourceModel, this.logUtils);
        this.updateTodayRange();
    }

    public final CertifyUiState updateForCountry(Country country) {
        CertifyUiState uiModel = this.uiModel;
        boolean isCan = country.isCanada();
        int visibilityI = View.GONE;
        int visibilityJ = isCan ? View.GONE : View.VISIBLE;
        int visibilityK = country.isCanada() ? View.VISIBLE : View.GONE;
        if (country.isCanada() || this.uiModel.exportVisibility != View.VISIBLE) {
            EldSyncState state = this.state;
            if (state.isDriver && country.isCanada() && this.uiModel.signVisibility == View.VISIBLE || !state.isDriver && country.isCanada()) {
                visibilityI = View.VISIBLE;
            } else {
                visibilityI = this.uiModel.exportVisibility;
            }
        }
        return CertifyUiState.copy$default(uiModel, 0, 0, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, false, 0, 0, 0, 0, visibilityI, visibilityJ, visibilityK, 536870911);
    }
}
