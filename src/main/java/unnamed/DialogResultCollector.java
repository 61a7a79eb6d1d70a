/*
 * Only SUCCESS emissions trigger a callback; every other status passes through untouched. The
 * Triple in the data is read as (String, String, Bundle). The matching flow is reset to inactive
 * on every SUCCESS, even when the data is null, so each answer is acted on once.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A screen's collector of the main window's dialog answers left for it (EventCheckTask): mode 0 a
 * confirm dialog's option (messageResultFlow) to the screen's onMessageReceived, any other mode an
 * input dialog's result (bundleResultFlow) to its onBundleResult; the flow is then set back to
 * idle.
 */
public final class DialogResultCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * A value of 0 selects the message path; every other value selects the bundle path.
     */
    public final int mode;

    public final DriverLogViewModel2 viewModel;
    public final BaseActivityFormFragment navigator;


    /**
     * The coroutine scope argument is not kept.
     */
    public DialogResultCollector(CoroutineScope coroutineScope, DriverLogViewModel2 sharedViewModel, BaseActivityFormFragment baseFragment, int i) {
        this.mode = i;
        this.viewModel = sharedViewModel;
        this.navigator = baseFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unitR = Unit.INSTANCE;
        BaseActivityFormFragment fragment = this.navigator;
        switch (this.mode) {
            case 0:
                UiState resource = (UiState) obj;
                // Any status other than SUCCESS returns Unit at once, with no callback and no
                // reset.
                if (ResourceStatus.SUCCESS == resource.status) {
                    kotlin.Triple driverResult = (kotlin.Triple) resource.data;
                    if (driverResult != null) {
                        // A Triple whose parts are not String, String and Bundle fails here with a
                        // ClassCastException, before the reset below.
                        fragment.onMessageReceived((String) driverResult.getFirst(), (String) driverResult.getSecond(), (Bundle) driverResult.getThird());
                    }
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
                    // The reset runs even when the data was null, so a SUCCESS without a payload
                    // still clears the flow.
                    this.viewModel.messageResultFlow.setValue(UiState.inactive());
                }

                return unitR;
            default:
                UiState driverResultWrapper = (UiState) obj;
                if (ResourceStatus.SUCCESS == driverResultWrapper.status) {
                    kotlin.Triple driverResult2 = (kotlin.Triple) driverResultWrapper.data;
                    if (driverResult2 != null) {
                        // Same casts as the message path. Here the triple goes to onBundleResult,
                        // and the reset below targets bundleResultFlow instead.
                        fragment.onBundleResult((String) driverResult2.getFirst(), (String) driverResult2.getSecond(), (Bundle) driverResult2.getThird());
                    }
                    CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(this.viewModel);
                    this.viewModel.bundleResultFlow.setValue(UiState.inactive());
                }

                return unitR;
        }
    }
}
