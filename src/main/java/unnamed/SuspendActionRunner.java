package unnamed;

import android.content.Intent;

import androidx.lifecycle.FlowLiveDataConversions;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The connection preview view model's jobs, by kind (TruckEventViewModel and
 * {@link ConnectionPreviewEditorFragment}'s switch handler launch them):
 * 0 the switch state was applied by the screen: the switch-state flow goes back to empty;
 * 1 the presenter's close result's intent (flowG) becomes the screen's result, (-1 = RESULT_OK, intent),
 *   for the host activity;
 * 2 the Bluetooth state is kept as the preview's last Bluetooth state (on or not);
 * 3 the day's events: the last one carrying trailers or shipping (as the presenter's shippingEvent)
 *   becomes the preview's latest event, which Save compares the login event's trailers and
 *   shipping with;
 * 4 switch-to-connect could not connect: the switch is turned off.
 */
public final class SuspendActionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TruckEventViewModel viewModel;
    public final int kind;
    public int label;

    public SuspendActionRunner(TruckEventViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendActionRunner(this.viewModel, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendActionRunner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TruckEventViewModel model = this.viewModel;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                model.switchState.setValue(UiState.empty());
                return Unit.INSTANCE;
            case 1:
                return collect(result, model.getFlowG(), new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        UiState state = (UiState) value;
                        if (state.status == ResourceStatus.SUCCESS && state.data instanceof Pair2) {
                            model.stateFlow.setValue(UiState.successWith(new Pair(-1, (Intent) ((Pair2) state.data).second)));
                        }
                        return Unit.INSTANCE;
                    }
                });
            case 2:
                return collect(result, model.getBluetoothState(), new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        // The presenter's constructor starts this job before the preview exists;
                        // the preview then starts from its own state.
                        if (model.previewModel != null) {
                            model.previewModel.lastBluetoothState = new LoadingState(value == LocationServiceState.ON);
                        }
                        return Unit.INSTANCE;
                    }
                });
            case 3:
                return collect(result, FlowLiveDataConversions.asFlow(model.getEventsForDay()), new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        // As in kind 2, the preview may not exist yet.
                        if (model.previewModel != null && value != null) {
                            List events = (List) value;
                            for (int i = events.size() - 1; i >= 0; i--) {
                                EldEvent event = (EldEvent) events.get(i);
                                if (event.hasTrailers() || event.hasShippingEntries()) {
                                    model.previewModel.latestEldEvent = new EldEvent(event);
                                    break;
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
            case 4:
                ResultKt.throwOnFailure(result);
                model.switchState.setValue(UiState.successWith(Boolean.FALSE));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No action of kind " + this.kind);
        }
    }

    /** Collects the flow until the scope ends (a state flow never completes). */
    private Object collect(Object result, Flow flow, FlowCollector collector) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object outcome = flow.collect(collector, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
