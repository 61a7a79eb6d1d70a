package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The registration progress handler that runFleetSync collects the sync flow with (kind 28): the
 * registration requests post LOADING with a start message, then SUCCESS or ERROR. Each run reads
 * the UiState stored in emittedState.
 */
public final class TruckSettingsFragmentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object emittedState;
    public final RegistrationViewModel presenter;

    public TruckSettingsFragmentAction(RegistrationViewModel registrationViewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.presenter = registrationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TruckSettingsFragmentAction action = new TruckSettingsFragmentAction(this.presenter, continuation, this.kind);
        action.emittedState = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TruckSettingsFragmentAction action = (TruckSettingsFragmentAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState uiState = (UiState) this.emittedState;
        ResultKt.throwOnFailure(obj);
        RegistrationViewModel viewModel = this.presenter;
        DriverAuthManager authManager = viewModel.authRepository;
        ResourceStatus status = uiState != null ? uiState.status : null;
        if (status == ResourceStatus.LOADING) {
            viewModel.updateState(LoginUiState.copy(viewModel.model, null, null, null, null, true, null, null, null, null, false, false, 32751));
        } else if (status == ResourceStatus.SUCCESS) {
            // The account exists now: the loading dialog closes and the flow returns to the login
            // screen, where the new account logs in.
            viewModel.updateState(LoginUiState.copy(viewModel.model, null, Screen.LOGIN, null, null, false, null, null, null, null, false, false, 32749));
            authManager.syncFlow.setValue(UiState.inactive());
        } else if (status == ResourceStatus.ERROR) {
            String message = uiState.getMessage(viewModel.getApplication());
            // A failure with no message stores the empty string, as the other login handlers do.
            viewModel.updateState(LoginUiState.copy(viewModel.model, null, null, null, null, false, null, null, message == null ? "" : message, null, false, false, 31727));
            authManager.syncFlow.setValue(UiState.inactive());
        }
        return Unit.INSTANCE;
    }
}
