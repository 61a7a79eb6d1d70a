/*
 * Base fragment that lazily obtains a shared DriverLogViewModel2 and, once the view exists,
 * collects its driver-state and unidentified-events flows tied to RESUMED. The collectors are
 * launched right after super.onViewCreated, before anything a subclass does after calling this
 * method.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.Flow;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Reflection;

public abstract class BaseViewModelFragment extends BaseActivityFormFragment {
    /**
     * ViewModelLazy creates or looks up the model on first getValue(); the ActivityViewModelSource
     * arguments with indices 0, 2 and 1 fill its store, factory and extras producer slots in that
     * order.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DriverLogViewModel2.class), new ActivityViewModelSource(this, 0), new ActivityViewModelSource(this, 2), new ActivityViewModelSource(this, 1));

    public final DriverLogViewModel2 getSharedViewModel() {
        return (DriverLogViewModel2) this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DriverLogViewModel2 viewModel = getSharedViewModel();
        Flow dutyStatusUpdateFlow = viewModel.driverStateFlow;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Both collectors get the view model and this fragment and differ by the trailing index;
        // living in the view lifecycle scope, they are cancelled when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollectorBlock(viewLifecycleOwner, LifecycleState.RESUMED, dutyStatusUpdateFlow, null, viewModel, this, 0));
        Flow unclassifiedEventCountUpdateFlow = viewModel.unidentifiedEventsFlow;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollectorBlock(viewLifecycleOwner2, LifecycleState.RESUMED, unclassifiedEventCountUpdateFlow, null, viewModel, this, 1));
    }
}
