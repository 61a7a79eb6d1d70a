/*
 * Screen state for duty status, backed by an EventFormViewModel. It keeps a current DutyStatus
 * that starts at OFF_DUTY and eleven boolean flags that each start false. Each flag is exposed
 * through a read-only StateFlow view of a MutableStateFlow. The constructor starts a
 * DutyStatusLoadBlock in the view-model scope, so that work is cancelled when the view model is
 * cleared.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DutyStatusViewModel extends androidx.lifecycle.AndroidViewModel {
    public final EventFormViewModel viewModel;
    public DutyStatus dutyStatus;
    /**
     * Each mutable flow is paired with the read-only StateFlow declared after it. Observers read
     * the StateFlow, and values are set through the mutable one.
     */
    public final MutableStateFlow firstFlag;
    public final StateFlow firstFlagState;
    public final MutableStateFlow secondFlag;
    public final StateFlow secondFlagState;
    public final MutableStateFlow thirdFlag;
    public final StateFlow thirdFlagState;
    public final MutableStateFlow fourthFlag;
    public final StateFlow fourthFlagState;
    public final MutableStateFlow fifthFlag;
    public final StateFlow fifthFlagState;
    public final MutableStateFlow sixthFlag;
    public final StateFlow sixthFlagState;
    public final MutableStateFlow seventhFlag;
    public final StateFlow seventhFlagState;
    public final MutableStateFlow eighthFlag;
    public final StateFlow eighthFlagState;
    public final MutableStateFlow ninthFlag;
    public final StateFlow ninthFlagState;
    public final MutableStateFlow tenthFlag;
    public final StateFlow tenthFlagState;
    public final StateFlow eleventhFlagState;

    public DutyStatusViewModel(Application application, EventFormViewModel eventFormViewModel) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(eventFormViewModel, "viewModel");
        this.viewModel = eventFormViewModel;
        this.dutyStatus = DutyStatus.OFF_DUTY;
        Boolean bool = Boolean.FALSE;
        this.firstFlag = StateFlowKt.MutableStateFlow(bool);
        this.firstFlagState = FlowKt.asStateFlow(this.firstFlag);
        this.secondFlag = StateFlowKt.MutableStateFlow(bool);
        this.secondFlagState = FlowKt.asStateFlow(this.secondFlag);
        this.thirdFlag = StateFlowKt.MutableStateFlow(bool);
        this.thirdFlagState = FlowKt.asStateFlow(this.thirdFlag);
        this.fourthFlag = StateFlowKt.MutableStateFlow(bool);
        this.fourthFlagState = FlowKt.asStateFlow(this.fourthFlag);
        this.fifthFlag = StateFlowKt.MutableStateFlow(bool);
        this.fifthFlagState = FlowKt.asStateFlow(this.fifthFlag);
        this.sixthFlag = StateFlowKt.MutableStateFlow(bool);
        this.sixthFlagState = FlowKt.asStateFlow(this.sixthFlag);
        this.seventhFlag = StateFlowKt.MutableStateFlow(bool);
        this.seventhFlagState = FlowKt.asStateFlow(this.seventhFlag);
        this.eighthFlag = StateFlowKt.MutableStateFlow(bool);
        this.eighthFlagState = FlowKt.asStateFlow(this.eighthFlag);
        this.ninthFlag = StateFlowKt.MutableStateFlow(bool);
        this.ninthFlagState = FlowKt.asStateFlow(this.ninthFlag);
        this.tenthFlag = StateFlowKt.MutableStateFlow(bool);
        this.tenthFlagState = FlowKt.asStateFlow(this.tenthFlag);
        // The eleventh mutable flow is held only in this local. No field of this class keeps it,
        // so eleventhFlagState keeps reporting its initial false.
        MutableStateFlow eleventhFlag = StateFlowKt.MutableStateFlow(bool);
        this.eleventhFlagState = FlowKt.asStateFlow(eleventhFlag);
        // Launched last, after every flow exists, because the block receives this.
        // CoroutineStart.DEFAULT schedules the block on the scope's dispatcher instead of running
        // it inline.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DutyStatusLoadBlock(this, null, 0));
    }

    /**
     * The day offset that changeDutyStatus dates an entry without a time by: the driver's
     * (pendingCount) for exactly "driver", else the co-driver's (retryCount).
     */
    public final int getPovRoleLabel() {
        String str = this.viewModel.label;
        // An unset label throws the uninitialized-property exception naming povDriver. The throw
        // after it is never reached, because that call always throws.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("povDriver");
            throw null;
        } else if (str.equals("driver")) {
            return AppSettings.pendingCount;
        } else {
            return AppSettings.retryCount;
        }
    }
}
