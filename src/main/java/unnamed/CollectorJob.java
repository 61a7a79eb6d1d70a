package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * BaseViewModel.startCollectors' collectors of the main window's shared state (DriverLogViewModel2),
 * run in the log screen's view model scope, so they stop when that view model is cleared. Kind 0
 * hands each log-day range the main window publishes (logDayFlow: the days shown, from, to, now)
 * to onModelChanged; kind 2 hands the rule country the main window sets
 * (DriverLogViewModel2.setCountry) to setCountry. Kinds 1, 3 and 4 are launched by
 * startCollectors too, but nothing in the program shows which stream they follow: they end at
 * once.
 */
public final class CollectorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriverLogViewModel2 logs;
    public final BaseViewModel viewModel;
    public final int kind;
    public int label;

    public CollectorJob(DriverLogViewModel2 logs, BaseViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.logs = logs;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CollectorJob(this.logs, this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectorJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Flow source;
                if (this.kind == 0) {
                    source = this.logs.logDayFlow;
                } else if (this.kind == 2) {
                    source = FlowLiveDataConversions.asFlow(this.logs.getAuthState().loadingStateHolder);
                } else {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (source.collect(new Handler(this.viewModel, this.kind), this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    static final class Handler implements FlowCollector {
        final BaseViewModel viewModel;
        final int kind;

        Handler(BaseViewModel viewModel, int kind) {
            this.viewModel = viewModel;
            this.kind = kind;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            if (this.kind == 0) {
                this.viewModel.onModelChanged((DayRangeState) value);
                return Unit.INSTANCE;
            }
            // Only a success that carries a country changes the screen; idle and loading do not.
            UiState state = (UiState) value;
            if (state != null && state.isSuccess() && state.data instanceof Country) {
                this.viewModel.setCountry((Country) state.data);
            }
            return Unit.INSTANCE;
        }
    }
}
