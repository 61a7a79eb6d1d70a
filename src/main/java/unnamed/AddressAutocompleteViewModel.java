/*
 * View model for an address autocomplete screen. It builds one address text field and its
 * controller, and turns the field's value into a state flow that the view model scope shares. The
 * constructor starts two coroutines in that scope; when the arguments carry a country, it also
 * logs a show event on the reporter's own work context. The state flows start as null or false,
 * and handleAddressResult reads pendingResult when a screen closes without an address. It then
 * reports through the navigator and pops the back stack.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AddressAutocompleteViewModel extends AndroidViewModel {
    public final StateFlow suggestions;

    public final MutableStateFlow selectedAddress;
    public final MutableStateFlow isLoading;
    /**
     * Holds a Kotlin Result or null, and handleAddressResult uses it only when it is called with a
     * null address.
     */
    public final MutableStateFlow pendingResult;
    public final AutocompleteArgs autocompleteArgs;
    public final LabeledFieldConfig addressElement;

    public final FieldController addressController;

    public final PlacesProxy resultSink;
    public final AddressDetailsReporter navigator;

    public AddressAutocompleteViewModel(AddressElementArgs args, AddressDetailsReporter navigator, PlacesProxy resultSink, AutocompleteArgs autocompleteArgs, AddressEventReporter eventReporter, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(autocompleteArgs, "autocompleteArgs");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        Intrinsics.checkNotNullParameter(application, "application");
        this.navigator = navigator;
        this.resultSink = resultSink;
        this.autocompleteArgs = autocompleteArgs;
        this.selectedAddress = StateFlowKt.MutableStateFlow(null);
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.pendingResult = StateFlowKt.MutableStateFlow(null);

        LabeledFieldConfig addressElement = new LabeledFieldConfig(R.string.stripe_address_label_address, 0, 0, StateFlowKt.MutableStateFlow(null), 6);
        this.addressElement = addressElement;
        FieldController addressController = new FieldController(addressElement, false, null, 6);
        this.addressController = addressController;
        // stateIn binds the mapped field value to viewModelScope. The flow's value is the empty
        // string until the first mapped value arrives.
        StateFlow rawSuggestions = FlowKt2.stateIn(new MappedFlow(addressController.fieldValue, 1), ViewModelKt.getViewModelScope(this), new SharingStartPolicy(), "");
        this.suggestions = rawSuggestions;

        // Both jobs run in viewModelScope, so they end when the view model is cleared. The first
        // job collects the suggestions flow created just above.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableStepCoroutine(rawSuggestions, new MultiDelegate(9, false), new MultiLambda(13, this), null, 6));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 1));

        String country = autocompleteArgs.country;
        if (country != null) {
            // The cast requires the injected reporter to be a DefaultAddressEventReporter; any
            // other implementation throws ClassCastException here.
            DefaultAddressEventReporter reporter = (DefaultAddressEventReporter) eventReporter;
            ShowEvent event = new ShowEvent(country);
            // This runs on a scope built from the reporter's work context, not on viewModelScope.
            BuildersKt.launch(AppContainer.createScope(reporter.workContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatefulSuspendLambda(reporter, event, null, 21));
        }
    }

    /**
     * A non-null address is reported as it is. With null, the stored pendingResult decides: a
     * success reports its value, a failure reports null, and no stored result reports nothing.
     */
    public final void handleAddressResult(AddressDetails address) {
        AddressDetailsReporter addressDetailsReporter = this.navigator;
        if (address != null) {
            addressDetailsReporter.reportDetails(address);
        } else {
            // Example: a failed Result stored earlier leads to reportDetails(null), while a null
            // pendingResult skips reporting entirely.
            Result result = (Result) this.pendingResult.getValue();
            if (result != null) {
                Object value = result.value;
                if (Result.exceptionOrNull(value) == null) {
                    addressDetailsReporter.reportDetails((AddressDetails) value);
                } else {
                    addressDetailsReporter.reportDetails(null);
                }
            }
        }
        NavigationHost host = addressDetailsReporter.host;
        // The method ends here when there is no host or the pop succeeds. Only a failed pop sends
        // ClosedResult to the tracker.
        if (host == null || host.popBackStack()) {
            return;
        }
        ResultCallback tracker = addressDetailsReporter.tracker;
        if (tracker != null) {
            tracker.onResult(ClosedResult.INSTANCE);
        }
    }
}
