/*
 * Keeps the selected border-crossing direction for an event form and pushes each change into the
 * shared form model. setBorderDirection stores the direction and emits it on directionState, which
 * observers read through the read-only directionFlow. It then writes a DataBorderCross with
 * matching country codes into the form view model's current model and launches a coroutine on that
 * view model's scope. The constructor also starts a coroutine on this view model's own scope,
 * which ends when the view model is cleared.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import eld.jalvomex.activityforms.insertevent.innerdata.DataBorderCross;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BorderCrossViewModel extends AndroidViewModel {
    public final EventFormViewModel logEditorViewModel;
    /**
     * Starts at 0, so directionState's first value is 0, and a first call with 0 returns early
     * without touching the form model.
     */
    public int selectedDirection;
    public final MutableStateFlow directionState;
    public final StateFlow directionFlow;

    public BorderCrossViewModel(Application application, EventFormViewModel logEditorViewModel) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(logEditorViewModel, "logEditorViewModel");
        this.logEditorViewModel = logEditorViewModel;
        this.directionState = StateFlowKt.MutableStateFlow(Integer.valueOf(this.selectedDirection));
        this.directionFlow = FlowKt.asStateFlow(this.directionState);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 5));
    }

    public final void setBorderDirection(int direction) {
        if (this.selectedDirection == direction) {
            return;
        }
        this.selectedDirection = direction;
        DataBorderCross dataBorderCross = new DataBorderCross();
        // Direction 0 goes from the second entry of CountryCodes.codes to the first, and direction
        // 1 the reverse. Any other value leaves both codes unset but is still stored and emitted.
        if (direction == 0) {
            List codes = CountryCodes.codes;
            dataBorderCross.setFromCountryCode((String) codes.get(1));
            dataBorderCross.setToCountryCode((String) codes.get(0));
        } else if (direction == 1) {
            List codes = CountryCodes.codes;
            dataBorderCross.setFromCountryCode((String) codes.get(0));
            dataBorderCross.setToCountryCode((String) codes.get(1));
        }
        MutableStateFlow valueFlow = this.directionState;
        valueFlow.getClass();
        valueFlow.setValue(direction);
        EventFormViewModel eventFormViewModel = this.logEditorViewModel;
        eventFormViewModel.getClass();
        EventFormModel logEditorModel = eventFormViewModel.currentModel;
        // selectedDirection and directionState are already updated when this throws, so a later
        // call with the same direction returns early at the first check.
        if (logEditorModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        logEditorModel.getState().setBorderCross(dataBorderCross);
        BuildersKt.launch(ViewModelKt.getViewModelScope(eventFormViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(eventFormViewModel, null, 16));
    }
}
