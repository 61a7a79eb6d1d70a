/*
 * One coroutine lambda class serves three collectors of a status-change screen, picked by
 * $resumeType. Kind 0 handles a UI state carrying a launch request, kind 1 a UI state carrying a
 * boolean, and any other value a logout dialog model with the last event. create makes a fresh
 * instance holding the emitted value in data. invoke builds that instance and runs invokeSuspend
 * at once with Unit, so each body runs to its end without suspending. When a branch acts, it
 * launches a StateFlowEmitterCoroutine of kind 2, 5 or 6 in the view model's scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import eld.jalvomex.database.entity.EldEvent;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EventStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invokeSuspend and invoke. Every value other than 0 and 1 acts
     * as kind 2.
     */
    public final int $resumeType;
    /**
     * The value being collected, set by create. Its type depends on $resumeType.
     */
    public Object data;
    public final ChangeStatusFragment fragment;

    public EventStateContinuation(ChangeStatusFragment changeStatusFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.$resumeType = i;
        this.fragment = changeStatusFragment;
    }

    /**
     * Returns a new instance instead of reusing this one, so each emitted value gets its own data.
     */
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.$resumeType;
        ChangeStatusFragment changeStatusFragment = this.fragment;
        switch (i) {
            case 0:
                EventStateContinuation eventStateContinuation = new EventStateContinuation(changeStatusFragment, continuation, 0);
                eventStateContinuation.data = obj;
                return eventStateContinuation;
            case 1:
                EventStateContinuation eventStateContinuation2 = new EventStateContinuation(changeStatusFragment, continuation, 1);
                eventStateContinuation2.data = obj;
                return eventStateContinuation2;
            default:
                EventStateContinuation eventStateContinuation3 = new EventStateContinuation(changeStatusFragment, continuation, 2);
                eventStateContinuation3.data = obj;
                return eventStateContinuation3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$resumeType;
        ChangeStatusFragment changeStatusFragment = this.fragment;
        switch (i) {
            case 0:
                UiState uiState = (UiState) this.data;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows only if the resume value is a failed Result. invoke
                // always passes Unit.
                ResultKt.throwOnFailure(obj);
                // A state that is not a success does nothing. A success with null data skips the
                // launch but still emits kind 2.
                if (uiState.isSuccess()) {
                    LaunchRequest launchRequest = (LaunchRequest) uiState.data;
                    if (launchRequest != null) {
                        // The fragment's activity is cast to BaseNavActivity, which throws
                        // ClassCastException if the host is another type. The request code passed
                        // is 198.
                        CommonUtils.launchActivityForm(launchRequest.target, launchRequest.payload, launchRequest.extras, (BaseNavActivity) changeStatusFragment.getActivity(), 198, launchRequest.options, false);
                    }
                    ChangeStatusViewModel viewModel = changeStatusFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFlowEmitterCoroutine(viewModel, null, 2));
                }
                return unit;
            case 1:
                UiState uiState2 = (UiState) this.data;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (uiState2.isSuccess()) {
                    Object value = changeStatusFragment.sharedViewModel$delegate.getValue();
                    // Null data counts as false, so the change-status window flag is cleared.
                    Boolean bool = (Boolean) uiState2.data;
                    ((LogoutViewModel) value).state.isOpenWindowChangeStatus = bool != null ? bool.booleanValue() : false;
                    ChangeStatusViewModel viewModel2 = changeStatusFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFlowEmitterCoroutine(viewModel2, null, 5));
                }
                return unit;
            default:
                LogoutDialogModel logoutDialogModel = (LogoutDialogModel) this.data;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ChangeStatusViewModel viewModel3 = changeStatusFragment.getViewModel();
                EldEvent eldEvent = logoutDialogModel.checkLastEvent;
                // Empty events and events equal to the stored one are skipped, so a repeated event
                // does not rebuild the view state. The stored event is replaced before the new
                // state is built.
                if (!EventCodeText.isEmptyEvent(eldEvent) && !EngineEventUtils.isSameEvent(eldEvent, viewModel3.lastEvent)) {
                    viewModel3.lastEvent = eldEvent;
                    // Personal conveyance or yard move hides the first three views and shows the fourth
                    boolean isPcOrYm = (eldEvent != null && eldEvent.isDutyStatusCode1()) || (eldEvent != null && eldEvent.isDutyStatusCode2());
                    int i2 = 0;
                    // For personal conveyance or yard move the four values are 8, 8, 8, 0 with
                    // pc_or_ym. Otherwise they are 0, 0, 0, 8 with driving.
                    int i3 = isPcOrYm ? 8 : 0;
                    int i4 = isPcOrYm ? 8 : 0;
                    int i5 = isPcOrYm ? 8 : 0;
                    if (!isPcOrYm) {
                        i2 = 8;
                    }
                    viewModel3.viewState = new StatusViewState(i3, i4, i5, i2, isPcOrYm ? com.jalvomex.eld.R.string.pc_or_ym : com.jalvomex.eld.R.string.driving);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFlowEmitterCoroutine(viewModel3, null, 6));
                }
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$resumeType) {
            case 0:
                UiState uiState = (UiState) obj;
                EventStateContinuation eventStateContinuation = (EventStateContinuation) create((Continuation) obj2, uiState);
                Unit unit = Unit.INSTANCE;
                eventStateContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                UiState uiState2 = (UiState) obj;
                EventStateContinuation eventStateContinuation2 = (EventStateContinuation) create((Continuation) obj2, uiState2);
                Unit unit2 = Unit.INSTANCE;
                eventStateContinuation2.invokeSuspend(unit2);
                return unit2;
            default:
                LogoutDialogModel logoutDialogModel = (LogoutDialogModel) obj;
                EventStateContinuation eventStateContinuation3 = (EventStateContinuation) create((Continuation) obj2, logoutDialogModel);
                Unit unit3 = Unit.INSTANCE;
                eventStateContinuation3.invokeSuspend(unit3);
                return unit3;
        }
    }
}
