/*
 * View model for the hours-rules screen. It keeps a RulesDataModel with the driver, co-driver,
 * allowed countries, events and calculator results, and publishes chart data, time lists and
 * summaries through LiveData. The constructor fills the state, reads settings, sets names,
 * countries and flags, then starts collectors. Each onModelUpdated stores new events and results
 * and calls refreshCharts. refreshCharts turns results 0–1 into driver charts and 2–3 into
 * co-driver charts. UI changes go through setUiModel, which publishes only when the text form
 * differs.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;
import android.content.Context;

import com.jalvomex.eld.R;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DriverRulesViewModel extends BaseViewModel {
    public final MutableLiveData driverChart;
    public final MutableLiveData recapChart;
    public final MutableLiveData driverList;
    public final MutableLiveData recapList;
    public final MutableLiveData driverTimeInfo;
    public final MutableLiveData recapTimeInfo;
    /**
     * Current UI model; setUiModel and the constructor replace it with copies, never mutate it.
     */
    public RulesModel uiModel;
    public final RulesDataModel state;

    public DriverRulesViewModel(Application application, Context context, RulesModel uiModel, boolean isDriver, DriverLogViewModel2 sharedViewModel) {
        super(application, sharedViewModel, null, 4, null);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uiModel, "modelUI");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        HosChartBuilder driverRecapBuilder = new HosChartBuilder(context);
        HosChartBuilder coDriverRecapBuilder = new HosChartBuilder(context);
        // isDriver picks the driver or co-driver from settings as the point of view; checkNotNull
        // throws if that one is unset.
        SettingsVal.Driver activeDriver = isDriver ? AppSettings.driver : AppSettings.coDriver;
        Intrinsics.checkNotNull(activeDriver);
        Country country = AppSettings.countryRule;
        Intrinsics.checkNotNullExpressionValue(country, "COUNTRY");
        SettingsVal.Driver emptyDriver = new SettingsVal.Driver();
        ArrayList countries = new ArrayList<>();
        ArrayList eldEvents = new ArrayList<>();
        ArrayList calculatorResults = new ArrayList<>();
        RulesDataModel rulesData = new RulesDataModel(activeDriver, country);
        rulesData.driverPov = activeDriver;
        rulesData.country = country;
        rulesData.driver = emptyDriver;
        rulesData.coDriver = null;
        rulesData.countries = countries;
        rulesData.driverRecapHours = driverRecapBuilder;
        rulesData.coDriverRecapHours = coDriverRecapBuilder;
        rulesData.eldEventList = eldEvents;
        rulesData.calculatorResult = calculatorResults;
        state = rulesData;
        driverChart = new MutableLiveData(new ChartModel(context));
        recapChart = new MutableLiveData(new ChartModel(context));
        this.driverList = new MutableLiveData(new TimeListModel(context));
        this.recapList = new MutableLiveData(new TimeListModel(context));
        this.driverTimeInfo = new MutableLiveData(new TimeSummary());
        this.recapTimeInfo = new MutableLiveData(new TimeSummary());
        this.uiModel = RulesModel.copy$default(uiModel, 0, 0, null, 0, null, null, 63);
        syncSettings();
        updateDriver();
        // Copy mask 47 clears only the fifth bit, so only the driver name changes and every other
        // field keeps its current value.
        this.uiModel = RulesModel.copy$default(this.uiModel, 0, 0, null, 0, driverName(state.driver), null, 47);
        if (!DriverUtils.isNullOrEmpty(state.coDriver)) {
            this.uiModel = RulesModel.copy$default(this.uiModel, 0, 0, null, 0, null, driverName(state.coDriver), 31);
        }
        // Drivers limited to the USA get only the USA entry, so no Canada option is offered.
        if (state.driver.getOnlyUsaDriving()) {
            setCountries(new String[]{"USA"});
        } else {
            setCountries(new String[]{"USA", "CAN"});
        }
        updateChartFlags();
        super.startCollectors();
    }

    /**
     * Joins first and last name with one space, skipping null parts: first Ann and last null gives
     * "Ann ", and both null give a single space. A null driver is logged and yields an empty
     * string.
     */
    public static String driverName(final SettingsVal.Driver driver) {
        if (driver != null) {
            final StringBuilder sb = new StringBuilder();
            final String firstName = driver.getFirstName();
            final String lastName = driver.getLastName();
            if (firstName != null) {
                sb.append(firstName);
            }
            sb.append(" ");
            if (lastName != null) {
                sb.append(lastName);
            }
            String name = sb.toString();
            Intrinsics.checkNotNull(name);
            return name;
        }
        AppLogger.rootTree.setTag("RulesFragment");
        AppLogger.rootTree.logDebug("empty value by name in driver");
        return "";
    }

    /**
     * Loads one driver's events and the two results into the chart builder. The summary is shown
     * only for a non-empty driver who does not regain hours at midnight. The builder is bound to
     * the given LiveData, then logs are built with false for a Canada rule and true for USA; other
     * countries build nothing.
     */
    public static void configureRecap(final HosChartBuilder hosChartBuilder, final SettingsVal.Driver driver, final List list, final LogResult recapResult, final LogResult logResult, final MutableLiveData timeInfo, final MutableLiveData timeList) {
        final LogResult[] results = { recapResult, logResult };
        hosChartBuilder.timeUtils.setDriver(driver);
        hosChartBuilder.events = new ArrayList<>(list);
        // These casts throw ClassCastException when a non-null result 0 is not an
        // EventLogBuilderResult or result 1 is not an EventLogResult.
        hosChartBuilder.liveLog = (EventLogBuilderResult) results[0];
        hosChartBuilder.savedLog = (EventLogResult) results[1];
        (hosChartBuilder.summary = new TimeSummary()).visible = !driver.isEmpty() && !driver.isRegainHoursAtMidnight();
        hosChartBuilder.bindings = new ChartBindings(timeInfo, timeList);
        final Country country = AppSettings.countryRule;
        if (country.isCanada()) {
            hosChartBuilder.buildLogs(false);
        }
        else if (country == Country.USA) {
            hosChartBuilder.buildLogs(true);
        }
    }

    /**
     * Returns six strings: the smallest of the five remaining times, then driving, on-duty,
     * window, cycle and off-duty. Each long is cast to int, then divided by 1000; for example,
     * 3,600,000 gives 3600 before formatting.
     */
    public final ArrayList buildDriverTimes(final EventLogResult eventLogResult) {
        final ArrayList<Long> list = new ArrayList<Long>();
        final long windowLeft = eventLogResult.shiftLeft;
        list.add(windowLeft);
        final long cycleLeft = eventLogResult.cycleLeft;
        list.add(cycleLeft);
        final long drivingLeft = eventLogResult.drivingLeft;
        list.add(drivingLeft);
        final long onDutyLeft = eventLogResult.onDutyLeft;
        list.add(onDutyLeft);
        final long offDutyLeft = eventLogResult.dailyOffDutyLeft;
        list.add(offDutyLeft);
        final int minSeconds = (int)((long)Collections.min(list)) / 1000;
        final int drivingSeconds = (int)drivingLeft / 1000;
        final int onDutySeconds = (int)onDutyLeft / 1000;
        final int windowSeconds = (int)windowLeft / 1000;
        final int cycleSeconds = (int)cycleLeft / 1000;
        final int offDutySeconds = (int)offDutyLeft / 1000;
        final ArrayList<String> times = new ArrayList<String>(6);
        String first;
        // A minimum of 30 or less shows the zero-time resource instead of a tiny leftover; 31 or
        // more is formatted normally.
        if (minSeconds > 30) {
            first = LogUtils.formatTime(minSeconds);
        }
        else {
            first = this.getApplication().getString(R.string.zero_time);
        }
        Intrinsics.checkNotNull(first);
        times.add(first);
        times.add(LogUtils.formatTime(drivingSeconds));
        times.add(LogUtils.formatTime(onDutySeconds));
        times.add(LogUtils.formatTime(windowSeconds));
        times.add(LogUtils.formatTime(cycleSeconds));
        times.add(LogUtils.formatTime(offDutySeconds));
        return times;
    }

    /**
     * Returns five strings: the smallest of the four remaining times, then driving, shift, break
     * and cycle. Break comes before cycle here even though cycle is added to the list first.
     */
    public final ArrayList buildRecapTimes(final EventLogBuilderResult eventLogBuilderResult) {
        final ArrayList<Long> list = new ArrayList<Long>();
        final long drivingLeft = eventLogBuilderResult.drivingLeft;
        list.add(drivingLeft);
        final long shiftLeft = eventLogBuilderResult.shiftLeft;
        list.add(shiftLeft);
        final long cycleLeft = eventLogBuilderResult.cycleLeft;
        list.add(cycleLeft);
        final long breakLeft = eventLogBuilderResult.breakLeft;
        list.add(breakLeft);
        final int minSeconds = (int)((long)Collections.min(list)) / 1000;
        final int drivingSeconds = (int)drivingLeft / 1000;
        final int shiftSeconds = (int)shiftLeft / 1000;
        final int cycleSeconds = (int)cycleLeft / 1000;
        final int breakSeconds = (int)breakLeft / 1000;
        final ArrayList<String> times = new ArrayList<String>(5);
        String first;
        if (minSeconds > 30) {
            first = LogUtils.formatTime(minSeconds);
        }
        else {
            first = this.getApplication().getString(R.string.zero_time);
        }
        Intrinsics.checkNotNull(first);
        times.add(first);
        times.add(LogUtils.formatTime(drivingSeconds));
        times.add(LogUtils.formatTime(shiftSeconds));
        times.add(LogUtils.formatTime(breakSeconds));
        times.add(LogUtils.formatTime(cycleSeconds));
        return times;
    }

    /**
     * Finds the country entry equal, ignoring case, to the current rule's name and publishes its
     * index and flag drawable; mask 53 changes only those two fields. For example, [USA, CAN] with
     * a rule named CAN gives index 1 and flag_can. No match leaves the UI model unchanged.
     */
    public final void updateChartFlags() {
        final RulesDataModel state = this.state;
        for (int size = state.countries.size(), i = 0; i < size; ++i) {
            final String countryCode = (String) state.countries.get(i);
            if (StringsKt.equals(state.country.name(), countryCode, true)) {
                RulesModel uiModel = this.uiModel;
                int n;
                if ("USA".equals(countryCode)) {
                    n = R.drawable.flag_us;
                } else if ("CAN".equals(countryCode)) {
                    n = R.drawable.flag_can;
                } else {
                    n = 0;
                }
                uiModel = RulesModel.copy$default(uiModel, 0, i, null, n, null, null, 53);
                setUiModel(uiModel);
                return;
            }
        }
    }

    /**
     * Reloads the driver from settings and trims or widens the country list to match
     * onlyUsaDriving. The co-driver is taken only when the driver is non-empty, and mask 62
     * updates only the co-driver visibility: VISIBLE with a co-driver, GONE without.
     */
    public final void updateDriver() {
        final RulesDataModel state = this.state;
        final SettingsVal.Driver driver = AppSettings.driver;
        Intrinsics.checkNotNullExpressionValue(driver, "DRIVER");
        state.driver = driver;
        if (state.driver.getOnlyUsaDriving() && state.countries.size() > 1) {
            setCountries(new String[]{"USA"});
        } else if (!state.driver.getOnlyUsaDriving() && state.countries.size() == 1) {
            setCountries(new String[]{"USA", "CAN"});
            updateChartFlags();
        }
        state.coDriver = !DriverUtils.isNullOrEmpty(state.driver) ? AppSettings.coDriver : null;
        RulesModel uiModel = this.uiModel;
        int visibility;
        if (!DriverUtils.isNullOrEmpty(state.coDriver)) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        uiModel = RulesModel.copy$default(uiModel, visibility, 0, null, 0, null, null, 62);
        setUiModel(uiModel);
    }

    /**
     * Clears and refills the existing list, so the state keeps the same list object, then
     * publishes that list in the UI model.
     */
    public final void setCountries(final String... countries) {
        final RulesDataModel state = this.state;
        state.countries.clear();
        state.countries.addAll(CollectionsKt.listOf(Arrays.copyOf(countries, countries.length)));
        setUiModel(RulesModel.copy$default(this.uiModel, 0, 0, state.countries, 0, null, null, 57));
    }

    /**
     * Does nothing unless there are at least two calculator results. Index 0 is the driver recap,
     * 1 the driver log, 2 the co-driver recap and 3 the co-driver log.
     */
    public final void refreshCharts() {
        final RulesDataModel state = this.state;
        final List results = state.calculatorResult;
        if (results != null && results.size() > 1) {
            // Grouped as (driver non-empty and id differs from settings) or co-driver differs, so
            // a co-driver change alone also triggers a reload.
            if (!DriverUtils.isNullOrEmpty(state.driver) && !Intrinsics.areEqual(state.driver.getDriverId(), AppSettings.driver.getDriverId()) || !DriverUtils.isSameDriver(AppSettings.coDriver, state.coDriver)) {
                this.updateDriver();
            }
            if (!DriverUtils.isNullOrEmpty(state.driver)) {
                final LogResult driverRecapResult = (LogResult) state.calculatorResult.get(0);
                if (driverRecapResult instanceof EventLogBuilderResult) {
                    ChartUtils.updateChart(this.driverChart, this.buildRecapTimes((EventLogBuilderResult) driverRecapResult), true);
                }
                final LogResult driverLogResult = (LogResult) state.calculatorResult.get(1);
                if (driverLogResult instanceof EventLogResult) {
                    ChartUtils.updateChart(this.driverChart, this.buildDriverTimes((EventLogResult) driverLogResult), false);
                }
                final HosChartBuilder driverRecapHours = state.driverRecapHours;
                final SettingsVal.Driver driver = state.driver;
                final List eldEventList = state.eldEventList;
                final List calculatorResult = state.calculatorResult;
                configureRecap(driverRecapHours, driver, eldEventList, (LogResult) calculatorResult.get(0), (LogResult) calculatorResult.get(1), this.driverTimeInfo, this.driverList);
                setUiModel(RulesModel.copy$default(this.uiModel, 0, 0, null, 0, driverName(this.state.driver), null, 47));
            }
            // Co-driver charts need at least four results; with only two or three, just the driver
            // side is drawn.
            if (!DriverUtils.isNullOrEmpty(state.coDriver) && state.calculatorResult.size() > 3) {
                final LogResult coDriverRecapResult = (LogResult) state.calculatorResult.get(2);
                if (coDriverRecapResult instanceof EventLogBuilderResult) {
                    ChartUtils.updateChart(this.recapChart, this.buildRecapTimes((EventLogBuilderResult) coDriverRecapResult), true);
                }
                final LogResult coDriverLogResult = (LogResult) state.calculatorResult.get(3);
                if (coDriverLogResult instanceof EventLogResult) {
                    ChartUtils.updateChart(this.recapChart, this.buildDriverTimes((EventLogResult) coDriverLogResult), false);
                }
                final HosChartBuilder coDriverRecapHours = state.coDriverRecapHours;
                final SettingsVal.Driver coDriver = state.coDriver;
                Intrinsics.checkNotNull(coDriver);
                final List eldEventList2 = state.eldEventList;
                final List calculatorResult2 = state.calculatorResult;
                Intrinsics.checkNotNullParameter(coDriverRecapHours, "recapHours");
                Intrinsics.checkNotNullParameter(eldEventList2, "events");
                Intrinsics.checkNotNullParameter(calculatorResult2, "result");
                configureRecap(coDriverRecapHours, coDriver, eldEventList2, (LogResult) calculatorResult2.get(2), (LogResult) calculatorResult2.get(3), this.recapTimeInfo, this.recapList);
                setUiModel(RulesModel.copy$default(this.uiModel, 0, 0, null, 0, null, driverName(this.state.coDriver), 31));
            }
        }
    }

    /**
     * Compares the text form of the presenter's current value with the new model and skips equal
     * ones. Otherwise it stores a copy (mask 63 keeps every field) and posts the model to the
     * state LiveData.
     */
    public final void setUiModel(final RulesModel uiModel) {
        if (!Intrinsics.areEqual(((DayRangeState) this.driverSettingsPresenter.getValue()).toString(), uiModel.toString())) {
            this.uiModel = RulesModel.copy$default(uiModel, 0, 0, null, 0, null, null, 63);
            this.driverSettingsState.setValue(uiModel);
        }
    }

    /**
     * Drops both builders' LiveData bindings so they no longer write into this cleared view model.
     */
    @Override
    public final void onCleared() {
        final RulesDataModel state = this.state;
        state.driverRecapHours.bindings = null;
        state.coDriverRecapHours.bindings = null;
    }

    @Override
    public final BaseLogsModel getSettingsState() {
        return this.state;
    }

    @Override
    public final void updateTimeZone() {
        this.refreshCharts();
    }

    @Override
    public final void setCountry(final Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        super.setCountry(country);
        this.updateChartFlags();
    }

    @Override
    public final void refreshTimeZone() {
        this.refreshCharts();
    }

    /**
     * Replaces events, results and the Canada logic flag together before redrawing, so
     * refreshCharts never sees a mix of old and new data.
     */
    @Override
    public final void onModelUpdated(final HosDataSourceModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        final RulesDataModel state = this.state;
        state.canadaNewLogic = model.isCanadaNewLogic;
        state.eldEventList = model.eldEventList;
        state.calculatorResult = model.calculatorResult;
        this.refreshCharts();
    }

    // Kotlin default-arguments constructor: bit 4 selects the default ui model
    public DriverRulesViewModel(Application application, Context context, RulesModel uiModel, boolean isDriver, DriverLogViewModel2 sharedViewModel, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, context, (defaultsMask & 4) != 0 ? new RulesModel(8, 0, new ArrayList<>(), 0, "", "") : uiModel, isDriver, sharedViewModel);
    }
}
