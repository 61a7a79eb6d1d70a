/*
 * A coroutine body whose invoke copies it through create and then runs invokeSuspend. For kind 20
 * the view model's load state goes from loading to success or error. The state lists are assigned
 * only after the query and the split both finish.
 */
package unnamed;

import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Background work of the data-transfer screen, chosen by kind. Kind 20 loads the carrier's edit
 * requests to the driver from the local table: the requests on events go to the screen state's
 * carrierEvents, the others to carrierOptions, which carrierEditsLoadState then carries (or the
 * error). It runs without suspending.
 */
public final class SuspendLambdaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferEventsViewModel viewModel;
    public final SettingsVal.Driver driver;
    public final int kind;

    public SuspendLambdaTask(TransferEventsViewModel viewModel, SettingsVal.Driver driver, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.driver = driver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a fresh copy built by create with the same captured fields, so no state
        // from an earlier run is reused.
        return ((SuspendLambdaTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendLambdaTask(this.viewModel, this.driver, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If a failed result is passed in, it is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        // Only kind 20 has a body, and any other kind fails at once.
        if (this.kind != 20) {
            throw new IllegalStateException("No task of kind " + this.kind + ".");
        }
        TransferEventsViewModel viewModel = this.viewModel;
        // Loading is posted before the query, so observers show it while the read runs.
        viewModel.carrierEditsLoadState.postValue(UiState.loading());
        try {
            List<CarrierEdits> requests = viewModel.store.database.getQueueDao().getRequests(this.driver.getDriverId());
            ArrayList events = new ArrayList();
            ArrayList options = new ArrayList();
            for (CarrierEdits request : requests) {
                // Comparing from the literal side puts a request with a null target into options
                // without throwing.
                if ("event".equals(request.getTarget())) {
                    events.add(request);
                } else {
                    options.add(request);
                }
            }
            // Both lists are replaced as a whole, and a failed query leaves the previous ones in
            // place.
            viewModel.state.carrierEvents = events;
            viewModel.state.carrierOptions = options;
            // Only options are published, while events stay in the screen state.
            viewModel.fifthSource.postValue(options);
            viewModel.carrierEditsLoadState.postValue(UiState.success(options));
        } catch (Exception e) {
            AppLogger.log(e);
            // The error carries the exception's message, which may be null.
            viewModel.carrierEditsLoadState.postValue(UiState.error(null, e.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
