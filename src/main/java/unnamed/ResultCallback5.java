package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ResultCallback5 implements MutableFlow {
    public final int mode;

    public final SharedViewModel viewModel;
    public final BaseFragment navigator;


    public ResultCallback5(CoroutineScope coroutineScope, SharedViewModel sharedViewModel, BaseFragment baseFragment, int i) {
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
                if (ResourceStatus.SUCCESS == resource.status) {
                    DriverResult driverResult = (DriverResult) resource.data;
                    if (driverResult != null) {
                        fragment.onMessageReceived((String) driverResult.first, (String) driverResult.second, (Bundle) driverResult.third);
                    }
                    CloseableCoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
                    DispatcherImpl dispatcher = Dispatchers2.DEFAULT;
                    // Task id 20 follows a message result, and id 19 follows a bundle result in
                    // the other branch.
                    BuildersKt.launch(viewModelScope, DispatchersIO.CONTEXT, CoroutineStart.DEFAULT, new MainViewModelCoroutine(this.viewModel, null, 20));
                }

                return unitR;
            default:
                UiState driverResultWrapper = (UiState) obj;
                if (ResourceStatus.SUCCESS == driverResultWrapper.status) {
                    DriverResult driverResult2 = (DriverResult) driverResultWrapper.data;
                    if (driverResult2 != null) {
                        fragment.onBundleResult((String) driverResult2.first, (String) driverResult2.second, (Bundle) driverResult2.third);
                    }
                    CloseableCoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(this.viewModel);
                    DispatcherImpl dispatcher2 = Dispatchers2.DEFAULT;
                    BuildersKt.launch(viewModelScope2, DispatchersIO.CONTEXT, CoroutineStart.DEFAULT, new MainViewModelCoroutine(this.viewModel, null, 19));
                }

                return unitR;
        }
    }
}
