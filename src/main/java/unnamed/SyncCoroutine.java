/*
 * Collects one LiveData of a DriverLogViewModel2 as a flow, the source chosen by kind, and hands
 * each value to the InspectionViewModel. invokeSuspend is a two-step state machine: label 0 picks
 * the source and starts collecting through a Handler, and label 1 is where a resumed collection
 * returns. Handler does the per-value work, writing into the view model's state or sending dialog
 * events.
 */
package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The DOT inspection view model's collectors of the main window's shared state (DriverLogViewModel2),
 * run in the view model's scope. Kind 0 keeps the co-driver names by id (sequenceMapLiveData) in the
 * inspection state, where the co-driver periods are labelled; kind 1 shows the progress dialog while
 * the PDF report is requested (pdfStatusLiveData) and closes it once the request ends; kind 2 notes
 * the time the inspection data was last loaded (inspectionStatusLiveData), the day whose
 * certifications the screen shows.
 */
public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriverLogViewModel2 logs;
    public final InspectionViewModel viewModel;
    public final int kind;
    /**
     * Coroutine step: 0 before the first run, 1 once collection has started; any other value means
     * resume came before invoke.
     */
    public int label;

    public SyncCoroutine(DriverLogViewModel2 logs, InspectionViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.logs = logs;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured fields into a fresh instance, so each launch starts at label 0 with
        // its own continuation.
        return new SyncCoroutine(this.logs, this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                LiveData source;
                if (this.kind == 0) {
                    source = this.logs.sequenceMapLiveData;
                } else if (this.kind == 1) {
                    source = this.logs.pdfStatusLiveData;
                } else {
                    source = this.logs.inspectionStatusLiveData;
                }
                // Set before collect, so when the suspended collection later resumes this method,
                // the switch goes to case 1 instead of starting a second collection.
                this.label = 1;
                // While collect waits for values it returns COROUTINE_SUSPENDED, and that marker
                // is passed up so the caller suspends too.
                if (FlowLiveDataConversions.asFlow(source).collect(new Handler(this.viewModel, this.kind), this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // Rethrows a failure the collection ended with before reporting completion.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    static final class Handler implements FlowCollector {
        final InspectionViewModel viewModel;
        final int kind;

        Handler(InspectionViewModel viewModel, int kind) {
            this.viewModel = viewModel;
            this.kind = kind;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            // The map is copied into a TreeMap, so names are held sorted by id and later changes
            // to the emitted map do not reach the state; values that are not maps, null included,
            // are ignored.
            if (this.kind == 0) {
                if (value instanceof Map) {
                    this.viewModel.state.coDriverNames = new TreeMap((Map) value);
                }
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 act only on UiState values; anything else, null included, is dropped.
            if (!(value instanceof UiState)) {
                return Unit.INSTANCE;
            }
            UiState state = (UiState) value;
            if (this.kind == 1) {
                // LOADING opens the dialog, and any other status, success or error, sends the
                // event that ends it, so a failed request does not leave it open.
                if (state.status == ResourceStatus.LOADING) {
                    this.viewModel.dispatchEvent("DIALOG_LOAD", null);
                } else {
                    this.viewModel.sendEvents(Collections.singletonList("DIALOG_LOAD"));
                }
            } else if (state.isSuccess()) {
                // Only a successful load records wall-clock milliseconds; loading or failed states
                // keep the previous timestamp.
                this.viewModel.state.timestamp = System.currentTimeMillis();
            }
            return Unit.INSTANCE;
        }
    }
}
