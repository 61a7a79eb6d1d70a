/*
 * View model that turns one driver's fuel purchase records (Ifta entities) into display rows. Its
 * state lives in an IftaLogUtils holding the day filter, records, trucks, duty events and driver.
 * onModelUpdated, onModelChanged, refreshTimeZone and a confirmed removal each update that state
 * and then call refreshIftas. refreshIftas filters records by day, builds one IftaItem per record
 * with display text and a status marker, and publishes a new IftaListModel through sendModel. The
 * constructor fills state and currentModel before it calls syncSettings and startCollectors.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class IftaViewModel extends BaseViewModel {
    public long lastRefresh;
    /**
     * Shared log state; getSettingsState returns this same object to the base class.
     */
    public final IftaLogUtils state;
    /**
     * Reassigned on each refresh. Its iftas list and inputVisibility are also written directly.
     */
    public IftaListModel currentModel;

    public IftaViewModel(final Application application, final boolean isDriverInput, final DriverLogViewModel2 sharedViewModel, final IftaListModel model) {
        super(application, sharedViewModel, null, 4, null);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Intrinsics.checkNotNullParameter(model, "model");
        SettingsVal.Driver driver;
        // Picks driver or co-driver settings; checkNotNull throws if the chosen one is not set.
        if (isDriverInput) {
            driver = AppSettings.driver;
        }
        else {
            driver = AppSettings.coDriver;
        }
        Intrinsics.checkNotNull(driver);
        final Country countryRule = AppSettings.countryRule;
        Intrinsics.checkNotNullExpressionValue(countryRule, "COUNTRY");
        // Trucks and events start out sharing one empty list. Iftas starts out as a mutable list,
        // since onMessage removes from it.
        final List empty = CollectionsKt.emptyList();
        final ArrayList list = new ArrayList<>();
        final IftaLogUtils logState = new IftaLogUtils(driver, countryRule);
        logState.driverInput = isDriverInput;
        logState.dayStart = 0L;
        logState.driver = driver;
        logState.country = countryRule;
        logState.lastDutyEvent = null;
        logState.iftas = list;
        logState.trucks = empty;
        logState.events = empty;
        this.state = logState;
        this.currentModel = IftaListModel.copy(model, 0, 0, 0L, 0L, 0L, null, 255);
        syncSettings();
        // Input controls are visible only for the driver; for the co-driver they are View.GONE.
        this.currentModel.inputVisibility = isDriverInput ? View.VISIBLE : View.GONE;
        super.startCollectors();
    }
    
    public final void refreshIftas() {
        final IftaListModel currentModel = this.currentModel;
        final IftaLogUtils logState = this.state;
        final List iftas = logState.iftas;
        final long dayStart = logState.dayStart;
        // Keeps only the records that filterFuelPurchases accepts for dayStart. dayStart stays 0
        // until onModelChanged sets it.
        final ArrayList filtered = this.logUtils.filterFuelPurchases(iftas, dayStart);
        currentModel.getClass();
        currentModel.iftas = filtered;
        // Last duty event of this driver, or null when there is none, kept on the shared state.
        logState.lastDutyEvent = (EldEvent) ListUtils.lastOrNull(EldEvent.filterDutyEvents(EldEvent.filterByDriver(logState.events, logState.driver.getDriverId())));
        final IftaListModel current = this.currentModel;
        final Iterable iftasCurrent = current.iftas;
        Intrinsics.checkNotNullParameter(iftasCurrent, "iftasCurrent");
        ArrayList list;
        // Any exception while building rows is logged and yields an empty list, so the whole list
        // is cleared rather than partly built.
        try {
            list = new ArrayList<>();
            for (Ifta ifta : (Iterable<Ifta>) iftasCurrent) {
                // Each row starts with blank text and all three status markers hidden, then its
                // fields are filled from the record.
                final Ifta emptyIfta = new Ifta();
                final IftaItem item = new IftaItem();
                item.ifta = emptyIfta;
                item.truckNumber = "";
                item.vendorName = "";
                item.location = "";
                item.fuelInfo = "";
                item.priceInfo = "";
                item.pendingVisibility = View.GONE;
                item.savedVisibility = View.GONE;
                item.failedVisibility = View.GONE;
                Intrinsics.checkNotNullParameter(ifta, "<set-?>");
                item.ifta = ifta;
                final String truckNumber = ifta.getTruckNumber();
                Intrinsics.checkNotNullExpressionValue(truckNumber, "getTruckNumber(...)");
                final String trimmed = StringExtensions.trim(truckNumber).toString();
                String truckNumber2;
                // A truck number that is blank after trimming falls back to the truck whose
                // identifier equals the record's truck id. No match, or a null number on the
                // match, gives "".
                if (trimmed == null || trimmed.length() == 0) {
                    final Iterator iterator = logState.trucks.iterator();
                    Object next;
                    // Linear search of logState.trucks; next ends as null when the list runs out
                    // without a match.
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!Intrinsics.areEqual(((Truck) next).getTruckIdentifier(), ifta.getTruckId()));
                    final Truck truck = (Truck) next;
                    if (truck == null || (truckNumber2 = truck.getTruckNumber()) == null) {
                        truckNumber2 = "";
                    }
                }
                else {
                    final String truckNumber3 = ifta.getTruckNumber();
                    Intrinsics.checkNotNullExpressionValue(truckNumber3, "getTruckNumber(...)");
                    truckNumber2 = StringExtensions.trim(truckNumber3).toString();
                }
                Intrinsics.checkNotNullParameter(truckNumber2, "<set-?>");
                item.truckNumber = truckNumber2;
                final String vendorName = ifta.getVendorName();
                Intrinsics.checkNotNullExpressionValue(vendorName, "getVendorName(...)");
                item.vendorName = vendorName;
                // e.g. country US and state TX give "US, TX".
                final String location = ifta.getCountryCode() + ", " + ifta.getProvStateCode();
                Intrinsics.checkNotNullParameter(location, "<set-?>");
                item.location = location;
                final String fuelType = ifta.getFuelType();
                final Double volume = ifta.getVolume();
                final String volumeUnit = ifta.getVolumeUnit();
                // e.g. Diesel, 120.5 and L give "Diesel, 120.5 L".
                final String fuelInfo = fuelType + ", " + volume + " " + volumeUnit;
                Intrinsics.checkNotNullParameter(fuelInfo, "<set-?>");
                item.fuelInfo = fuelInfo;
                final Double price = ifta.getPrice();
                final String currency = ifta.getCurrency();
                // e.g. price 450.0 and CAD give "450.0 CAD".
                final String priceInfo = price + " " + currency;
                Intrinsics.checkNotNullParameter(priceInfo, "<set-?>");
                item.priceInfo = priceInfo;
                final Long purchaseId = ifta.getPurchaseId();
                // purchaseId -1 shows the pending marker, -2 the failed marker, and any other
                // value, including null, the saved marker.
                if (purchaseId == null || purchaseId.longValue() != -1L) {
                    if (purchaseId == null || purchaseId.longValue() != -2L) {
                        item.pendingVisibility = View.GONE;
                        item.savedVisibility = View.VISIBLE;
                        item.failedVisibility = View.GONE;
                    }
                    else {
                        item.pendingVisibility = View.GONE;
                        item.savedVisibility = View.GONE;
                        item.failedVisibility = View.VISIBLE;
                    }
                }
                else {
                    item.pendingVisibility = View.VISIBLE;
                    item.savedVisibility = View.GONE;
                    item.failedVisibility = View.GONE;
                }
                list.add(item);
            }
        }
        catch (Exception ex) {
            AppLogger.instance.log(ex);
            list = new ArrayList<>();
        }
        // Publishes the new rows through sendModel and keeps the sent model as currentModel.
        sendModel(this.currentModel = IftaListModel.copy(IftaListModel.copy(current, 0, 0, 0L, 0L, 0L, list, 127), 0, 0, 0L, 0L, 0L, null, 255));
    }
    
    @Override
    public final BaseLogsModel getSettingsState() {
        return this.state;
    }
    
    @Override
    public final void onDialogEvent(final int requestCode, final ActivityResult result) {
        super.onDialogEvent(requestCode, result);
        // Only a cancelled result whose intent carries a non-empty "key-error-message" raises a
        // snackbar with that text. Other results get only the base handling.
        if (result.getResultCode() == Activity.RESULT_CANCELED) {
            final Intent data = result.getData();
            String stringExtra;
            if (data != null) {
                stringExtra = data.getStringExtra("key-error-message");
            }
            else {
                stringExtra = null;
            }
            if (stringExtra != null && stringExtra.length() != 0) {
                final Bundle bundle = new Bundle();
                bundle.putString("DIALOG_BUNDLE_1", stringExtra);
                final SnackBarData snackBarData = new SnackBarData(null, 3, bundle);
                final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Runs in viewModelScope on the main dispatcher, so the job is cancelled together
                // with the view model.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SaveTruckListJob(this, snackBarData, null, 12));
            }
        }
    }
    
    @Override
    public final void onMessage(final String tag, final String eventKey, final Bundle bundle) {
        // Acts only on a "Yes" answer to the remove dialog whose bundle holds an Ifta under
        // DIALOG_BUNDLE_1.
        if (tag != null && tag.equals("DIALOG_TAG_REMOVE_IFTA") && Intrinsics.areEqual(eventKey, "Yes")) {
            Parcelable parcelable;
            if (bundle == null) {
                parcelable = null;
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) bundle.getParcelable("DIALOG_BUNDLE_1", Ifta.class);
            }
            else {
                final Parcelable stored = bundle.getParcelable("DIALOG_BUNDLE_1");
                parcelable = (Ifta) (!(stored instanceof Ifta) ? null : stored);
            }
            final Ifta ifta = (Ifta) parcelable;
            if (ifta != null) {
                // The job is launched, then the record is removed locally (List.remove matches
                // with equals) and the rows are rebuilt at once without waiting for the job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTruckListJob(this, ifta, null, 14));
                this.state.iftas.remove(ifta);
                this.refreshIftas();
            }
        }
    }
    
    @Override
    public final void refreshTimeZone() {
        // The base class updates the time zone first; the rows are then rebuilt.
        super.refreshTimeZone();
        this.refreshIftas();
    }
    
    @Override
    public final void onModelChanged(final DayRangeState model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The day filter follows the last day of the chosen range (maxDay days back).
        final long dayStart = this.logUtils.startOfDay(this.logUtils.getMillisDaysAgo(model.getMaxDay()));
        // Must be set before refreshIftas, because that filter reads it.
        this.state.dayStart = dayStart;
        this.currentModel = IftaListModel.copy(this.currentModel, model.getMinDay(), model.getMaxDay(), model.getFromMillis(), model.getToMillis(), model.getNowMillis(), null, 224);
        this.refreshIftas();
    }
    
    @Override
    public final void onModelUpdated(final HosDataSourceModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        final IftaLogUtils logState = this.state;
        // When settings have changed, the ALL_DIALOGS and DIALOG_OPTION events are sent and
        // settings are reloaded before the new data is applied.
        if (logState.hasSettingsChanged()) {
            this.sendEvents(CollectionsKt.listOf(new String[]{"ALL_DIALOGS", "DIALOG_OPTION"}));
            this.refreshSettings();
        }
        logState.canadaNewLogic = model.isCanadaNewLogic;
        // Events are filtered here by this driver's id; records and trucks are stored as the model
        // gives them.
        logState.events = ListUtils.toMutableList(EldEvent.filterByDriver(model.eldEventList, logState.driver.getDriverId()));
        // Replaces the list made in the constructor, so later removals in onMessage act on the
        // model's list object.
        logState.iftas = model.iftaListByDriver;
        logState.trucks = model.truckList;
        this.refreshIftas();
    }
    
    /**
     * Default-argument constructor: when mask has the bit of value 8 set, model is replaced by a
     * new IftaListModel(-1, -1, 0, 0, 0, 8, empty lists); otherwise the given model is used.
     */
    public IftaViewModel(final Application application, final boolean isDriverInput, final DriverLogViewModel2 sharedViewModel, final IftaListModel model, final int mask, final DefaultConstructorMarker marker) {
        this(application, isDriverInput, sharedViewModel,
                (mask & 8) != 0 ? new IftaListModel(-1, -1, 0L, 0L, 0L, 8, new ArrayList<>(), new ArrayList<>()) : model);
    }
}
