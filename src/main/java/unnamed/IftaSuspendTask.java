package unnamed;

import android.widget.TextView;

import eld.jalvomex.activityforms.ifta.IftaActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The blocks IftaActivity launches, while it lives, for its view model's request flows (the form
 * state, truck list and flag flows go through IftaFlowCollector): kind 0 the dialog requests, 1 the
 * error snackbars, 2 the request to close, 3 the names for the spinner (each handled by
 * IftaActivityCallback of the same mode), and any other kind the purchase date text, shown in the
 * date row.
 */
public final class IftaSuspendTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final IftaActivity activity;
    public final int kind;

    public IftaSuspendTask(IftaActivity activity, Continuation continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        IftaFormViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0:
                return viewModel.getDialogStateHolder().collect(collector(0), continuation);
            case 1:
                return viewModel.getEventsFlow().collect(collector(1), continuation);
            case 2:
                return viewModel.getListFlow().collect(collector(2), continuation);
            case 3:
                return viewModel.getModeFlow().collect(collector(3), continuation);
            default:
                return viewModel.getTextFlow().collect((FlowCollector<Object>) (value, cont) -> {
                    ((TextView) activity.getBinding().dateLayout.secondaryView).setText((String) value);
                    return Unit.INSTANCE;
                }, continuation);
        }
    }

    private FlowCollector<Object> collector(int mode) {
        return new IftaActivityCallback(activity, mode);
    }
}
