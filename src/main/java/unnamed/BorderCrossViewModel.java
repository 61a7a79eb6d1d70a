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

    /**
     * Calling again with the current direction does nothing, so no new border data is written and
     * no coroutine is launched.
     */
    public final void setBorderDirection(int i) {
        if (this.selectedDirection == i) {
            return;
        }
        this.selectedDirection = i;
        DataBorderCross dataBorderCross = new DataBorderCross();
        // Direction 0 goes from codes[1] to codes[0] and 1 goes the opposite way; any other value
        // leaves both country codes unset but is still stored and published.
        if (i == 0) {
            List list = CountryCodes.codes;
            dataBorderCross.setFromCountryCode((String) list.get(1));
            dataBorderCross.setToCountryCode((String) list.get(0));
        } else if (i == 1) {
            List list2 = CountryCodes.codes;
            dataBorderCross.setFromCountryCode((String) list2.get(0));
            dataBorderCross.setToCountryCode((String) list2.get(1));
        }
        // The flow is updated before the shared model, so observers see the new direction even if
        // the model access below throws.
        Integer direction = i;
        MutableStateFlow valueFlow = this.directionState;
        valueFlow.getClass();
        valueFlow.setValue(direction);
        EventFormViewModel eventFormViewModel = this.logEditorViewModel;
        eventFormViewModel.getClass();
        EventFormModel logEditorModel = eventFormViewModel.currentModel;
        // Throws when the editor model has not been set up yet; by this point selectedDirection
        // has already changed.
        if (logEditorModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        logEditorModel.getState().setBorderCross(dataBorderCross);
        BuildersKt.launch(ViewModelKt.getViewModelScope(eventFormViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(eventFormViewModel, null, 16));
    }
}
