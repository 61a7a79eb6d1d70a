package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Holds the duty status screen state; each flag is a private mutable flow exposed read-only
 * through its wrapper.
 */
public final class DutyStatusViewModel extends BaseViewModel {
    public final EventFormViewModel viewModel;
    public DutyStatusEnum dutyStatus;
    public final MutableStateFlow firstFlag;
    public final StateFlowWrapper firstFlagState;
    public final MutableStateFlow secondFlag;
    public final StateFlowWrapper secondFlagState;
    public final MutableStateFlow thirdFlag;
    public final StateFlowWrapper thirdFlagState;
    public final MutableStateFlow fourthFlag;
    public final StateFlowWrapper fourthFlagState;
    public final MutableStateFlow fifthFlag;
    public final StateFlowWrapper fifthFlagState;
    public final MutableStateFlow sixthFlag;
    public final StateFlowWrapper sixthFlagState;
    public final MutableStateFlow seventhFlag;
    public final StateFlowWrapper seventhFlagState;
    public final MutableStateFlow eighthFlag;
    public final StateFlowWrapper eighthFlagState;
    public final MutableStateFlow ninthFlag;
    public final StateFlowWrapper ninthFlagState;
    public final MutableStateFlow tenthFlag;
    public final StateFlowWrapper tenthFlagState;
    public final StateFlowWrapper eleventhFlagState;

    public DutyStatusViewModel(Application application, EventFormViewModel eventFormViewModel) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(eventFormViewModel, "viewModel");
        this.viewModel = eventFormViewModel;
        // Starts off duty until the launched loader updates the state.
        this.dutyStatus = DutyStatusEnum.OFF_DUTY;
        Boolean bool = Boolean.FALSE;
        this.firstFlag = Sentinels.wrap(bool);
        this.firstFlagState = new StateFlowWrapper(this.firstFlag);
        this.secondFlag = Sentinels.wrap(bool);
        this.secondFlagState = new StateFlowWrapper(this.secondFlag);
        this.thirdFlag = Sentinels.wrap(bool);
        this.thirdFlagState = new StateFlowWrapper(this.thirdFlag);
        this.fourthFlag = Sentinels.wrap(bool);
        this.fourthFlagState = new StateFlowWrapper(this.fourthFlag);
        this.fifthFlag = Sentinels.wrap(bool);
        this.fifthFlagState = new StateFlowWrapper(this.fifthFlag);
        this.sixthFlag = Sentinels.wrap(bool);
        this.sixthFlagState = new StateFlowWrapper(this.sixthFlag);
        this.seventhFlag = Sentinels.wrap(bool);
        this.seventhFlagState = new StateFlowWrapper(this.seventhFlag);
        this.eighthFlag = Sentinels.wrap(bool);
        this.eighthFlagState = new StateFlowWrapper(this.eighthFlag);
        this.ninthFlag = Sentinels.wrap(bool);
        this.ninthFlagState = new StateFlowWrapper(this.ninthFlag);
        this.tenthFlag = Sentinels.wrap(bool);
        this.tenthFlagState = new StateFlowWrapper(this.tenthFlag);
        // The eleventh flag is kept only through its read-only wrapper, so nothing in this class
        // can change it after creation.
        MutableStateFlow eleventhFlag = Sentinels.wrap(bool);
        this.eleventhFlagState = new StateFlowWrapper(eleventhFlag);
        // Loading starts in the view-model scope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch$default(ViewModelScopes.scopeOf(this), null, null, new DutyStatusLoadBlock(this, null, 0), 3, null);
    }

    /**
     * Anything other than exactly "driver" gives the co-driver label.
     */
    public final int getPovRoleLabel() {
        String str = this.viewModel.label;
        if (str == null) {
            // A label that was never set throws instead of falling through to a role.
            Intrinsics.throwUninitializedPropertyAccessException("povDriver");
            throw null;
        } else if (str.equals("driver")) {
            return RoleLabels.DRIVER2;
        } else {
            return RoleLabels.CO_DRIVER2;
        }
    }
}
