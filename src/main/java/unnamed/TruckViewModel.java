package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written from its callers, TruckFragment (the truck tab of the event form, built by
 * LazyFactoryWithOwner kind 7) and TrailerShippingClickListener: it holds the truck, trailers and
 * shipping documents of the event being edited (taken from the event form's model by TruckCollector
 * kind 0), the texts the tab shows for them, and the trailer/shipping editor requests its rows send
 * (TrailerShippingDialogTask), which the tab opens (TruckCollector kind 5).
 */
public final class TruckViewModel extends AndroidViewModel {
    public final EventFormViewModel logbook;
    public TruckTrailerShippingData shippingData;
    public final MutableStateFlow truckNumber = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow trailerNumbers = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow shippingNumbers = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow truckError = StateFlowKt.MutableStateFlow(null);
    public final MutableSharedFlow dialogRequests = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public TruckViewModel(Application application, EventFormViewModel logbook) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(logbook, "logbook");
        this.logbook = logbook;
    }

    /**
     * Takes the event's truck/trailer/shipping data and publishes the texts the tab shows: the truck
     * number, and the trailer and shipping numbers joined by ", " (null when there are none). The
     * truck error is set only when the data holds no truck.
     */
    public final void setShippingData(TruckTrailerShippingData data) {
        this.shippingData = data;
        this.truckError.setValue(null);
        if (data == null) {
            this.truckNumber.setValue(null);
            this.trailerNumbers.setValue(null);
            this.shippingNumbers.setValue(null);
            return;
        }
        if (data.getTruck() != null) {
            this.truckNumber.setValue(data.getTruck().getTruckNumber());
        } else {
            this.truckError.setValue(getApplication().getString(com.jalvomex.eld.R.string.truck_is_missing_try_again));
        }
        List<String> trailers = new ArrayList<>();
        if (data.getTrailers() != null) {
            for (SettingsVal.Trailer trailer : data.getTrailers()) {
                trailers.add(trailer.getNumber());
            }
        }
        this.trailerNumbers.setValue(trailers.isEmpty() ? null : String.join(", ", trailers));
        List<String> shippings = new ArrayList<>();
        if (data.getShippings() != null) {
            for (SettingsVal.Shipping shipping : data.getShippings()) {
                shippings.add(shipping.getNumber());
            }
        }
        this.shippingNumbers.setValue(shippings.isEmpty() ? null : String.join(", ", shippings));
    }
}
