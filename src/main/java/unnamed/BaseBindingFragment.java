/*
 * Base fragment whose view is the root of a binding object and whose screen logic lives in the
 * controller returned by getController(). The final onViewCreated fixes the start-up order: the
 * parent class starts its shared-state collectors, then the subclass hooks initViews and
 * onViewReady run, then observeFlows launches collectors on the controller's flows in the view
 * lifecycle scope, each tied to RESUMED. Refresh, menu, message and lifecycle callbacks are
 * forwarded straight to the controller.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.StateFlow;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseBindingFragment extends BaseViewModelFragment {
    public abstract void dispatchEvent(String str, Bundle bundle);

    public abstract RootViewProvider getBinding();

    public abstract int getLayoutId();

    public abstract BaseViewModel getController();

    public abstract boolean handleCommand(String str, Bundle bundle);

    public abstract boolean handleItems(List list);

    public abstract void setNavigator(DayRangeState timeRange2);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater, container and saved state go unused; the view is whatever getBinding()
        // already holds, so the binding must exist when the framework calls this.
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public void onViewReady() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Subclass setup runs after the parent's collectors start but before observeFlows, so
        // moving observeFlows earlier would start controller collection before that setup.
        initViews();
        onViewReady();
        observeFlows();
    }

    public void initViews() {
    }

    public void observeFlows() {
        // Each controller flow gets its own coroutine in the view lifecycle scope, ended when the
        // view lifecycle is destroyed; FlowCollectorBlock receives RESUMED, this fragment and a
        // trailing index from 0 to 3 that differs per flow.
        StateFlow dsUpdateFlow = getController().driverSettingsPresenter;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorBlock(viewLifecycleOwner, LifecycleState.RESUMED, dsUpdateFlow, null, this, 0));
        StateFlow tzUpdateFlow = getController().timeZonePresenter;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorBlock(viewLifecycleOwner2, LifecycleState.RESUMED, tzUpdateFlow, null, this, 1));
        kotlinx.coroutines.flow.Flow dutyStatusUpdateFlow = getController().events;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorBlock(viewLifecycleOwner3, LifecycleState.RESUMED, dutyStatusUpdateFlow, null, this, 2));
        StateFlow cycleUpdateFlow = getController().cyclePresenter;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorBlock(viewLifecycleOwner4, LifecycleState.RESUMED, cycleUpdateFlow, null, this, 3));
        DriverLogViewModel2 shared = getController().logView;
        // With a null logView no dialog-result collectors start; the two launched here differ only
        // in the flow and trailing index.
        if (shared != null) {
            // The main window's dialog answers left for the shown screen (EventCheckTask); only the
            // resumed tab takes them.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableStepCoroutine(viewLifecycleOwner4, androidx.lifecycle.Lifecycle.State.RESUMED, shared.messageResultFlow, null, new DialogResultCollector(null, shared, this, 0), 0));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableStepCoroutine(viewLifecycleOwner4, androidx.lifecycle.Lifecycle.State.RESUMED, shared.bundleResultFlow, null, new DialogResultCollector(null, shared, this, 1), 1));
        }
    }

    @Override
    public boolean onMenuItemSelected(int id, ActivityResult event) {
        // Always reports the item as handled, whatever the controller does with the id and result.
        getController().onDialogEvent(id, event);
        return true;
    }

    @Override
    public final void onRefresh() {
        getController().refreshSettings();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing is forwarded to the controller's onStop, after super.onPause.
        getController().onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks the controller to update the time zone.
        getController().updateTimeZone();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching calls the controller's onStart, so getController() must still return a
        // controller here.
        getController().onStart();
    }

    @Override
    public final void onMessageReceived(String senderId, String message, Bundle metadata) {
        getController().onMessage(senderId, message, metadata);
    }
}
