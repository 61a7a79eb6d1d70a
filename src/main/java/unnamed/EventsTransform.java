/*
 * Function1 whose branch is picked by kind; each branch turns an incoming value into a new
 * MutableLiveData built from the driver-log view model's state. Case 0 and the default filter an
 * event list down to the active driver's id; case 0 runs the list through LogUtils.prepareEvents
 * first. Cases 1 to 3 each supply one argument of combineDrivers and read the other two from the
 * view model's current LiveData values. Those three arguments are the driver list (case 1), the
 * sync-in-progress list (case 2) and the active driver (case 3).
 */
package unnamed;

import android.util.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal.Driver;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class EventsTransform implements Function1 {
    public final int kind;
    public final DriverLogViewModel2 viewModel;

    public EventsTransform(DriverLogViewModel2 driverLogViewModel, int i) {
        this.kind = i;
        this.viewModel = driverLogViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        DriverLogViewModel2 driverLogViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                List events = (List) obj;
                // A null event list throws here, before the active driver is looked at.
                Intrinsics.checkNotNullParameter(events, "events");
                MutableLiveData driverLiveData = driverLogViewModel.activeDriverLiveData;
                // A null driver and a driver whose isEmpty is true both fall through to the empty
                // list at the end of this case.
                if (driverLiveData.getValue() != null) {
                    Object value = driverLiveData.getValue();
                    Intrinsics.checkNotNull(value);
                    if (!((Driver) value).isEmpty()) {
                        ((LogUtils) driverLogViewModel.logUtils.getValue()).getClass();
                        // The prepared list, not the raw input, is what gets filtered by driver
                        // id.
                        ArrayList preparedEvents = LogUtils.prepareEvents(events);
                        Object driver = driverLiveData.getValue();
                        Intrinsics.checkNotNull(driver);
                        ArrayList driverLogEvents = EldEvent.filterByDriver(preparedEvents, ((Driver) driver).getDriverId());
                        return new MutableLiveData(driverLogEvents);
                    }
                }
                return new MutableLiveData(CollectionsKt.emptyList());
            case 1:
                List it = (List) obj;
                // Current LiveData values may be null and are passed to combineDrivers unchanged.
                List currentDrivers = (List) driverLogViewModel.syncInProgressLiveData.getValue();
                Pair nodePair = driverLogViewModel.combineDrivers((Driver) driverLogViewModel.activeDriverLiveData.getValue(), currentDrivers, it);
                return new MutableLiveData(nodePair);
            case 2:
                List it5 = (List) obj;
                List events3 = (List) driverLogViewModel.driverListMediator.getValue();
                Pair nodePair3 = driverLogViewModel.combineDrivers((Driver) driverLogViewModel.activeDriverLiveData.getValue(), it5, events3);
                return new MutableLiveData(nodePair3);
            case 3:
                Driver it9 = (Driver) obj;
                // The incoming driver replaces the active-driver value only for this call; the
                // LiveData itself is not updated.
                Pair nodePair2 = driverLogViewModel.combineDrivers(it9, (List) driverLogViewModel.syncInProgressLiveData.getValue(), (List) driverLogViewModel.driverListMediator.getValue());
                return new MutableLiveData(nodePair2);
            default:
                List events4 = (List) obj;
                Intrinsics.checkNotNullParameter(events4, "events");
                MutableLiveData driverLiveData2 = driverLogViewModel.activeDriverLiveData;
                if (driverLiveData2.getValue() != null) {
                    Object value2 = driverLiveData2.getValue();
                    Intrinsics.checkNotNull(value2);
                    if (!((Driver) value2).isEmpty()) {
                        Object driver2 = driverLiveData2.getValue();
                        Intrinsics.checkNotNull(driver2);
                        // Unlike case 0, the raw events are filtered without prepareEvents.
                        ArrayList filteredEvents = EldEvent.filterByDriver(events4, ((Driver) driver2).getDriverId());
                        return new MutableLiveData(filteredEvents);
                    }
                }
                return new MutableLiveData(CollectionsKt.emptyList());
        }
    }
}
