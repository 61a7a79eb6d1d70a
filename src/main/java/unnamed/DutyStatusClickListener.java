/*
 * Click handler that turns a tap into a duty status change. The kind chosen at construction picks
 * the target status. Each branch fetches the fragment's duty status view model, then asks its
 * inner event form view model to change status, passing the view model's pov role label. One
 * listener class serves several buttons, told apart only by kind.
 */
package unnamed;

import android.view.View;

public final class DutyStatusClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 off duty, 1 border cross, 2 driving, 3 on duty, 4 sleep, 5
     * off deferral one, and any other value additional hours.
     */
    public final int kind;
    public final DutyStatusFragment owner;

    public DutyStatusClickListener(DutyStatusFragment dutyStatusFragment, int i) {
        this.kind = i;
        this.owner = dutyStatusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // The view model is fetched from the fragment at click time, so each tap uses
                // whatever the fragment currently returns.
                DutyStatusViewModel dutyStatusViewModel = this.owner.getDutyStatusViewModel();
                dutyStatusViewModel.viewModel.changeDutyStatus(DutyStatus.OFF_DUTY, dutyStatusViewModel.getPovRoleLabel());
                return;
            }
            case 1: {
                DutyStatusViewModel dutyStatusViewModel = this.owner.getDutyStatusViewModel();
                EventFormViewModel eventFormViewModel = dutyStatusViewModel.viewModel;
                // Border cross combines with the current status: from on duty it becomes border
                // cross on duty, and from any other status it becomes plain border cross.
                if (dutyStatusViewModel.dutyStatus == DutyStatus.ON_DUTY) {
                    eventFormViewModel.changeDutyStatus(DutyStatus.BORDER_CROSS_ON_DUTY, dutyStatusViewModel.getPovRoleLabel());
                    return;
                } else {
                    eventFormViewModel.changeDutyStatus(DutyStatus.BORDER_CROSS, dutyStatusViewModel.getPovRoleLabel());
                    return;
                }
            }
            case 2: {
                DutyStatusViewModel dutyStatusViewModel = this.owner.getDutyStatusViewModel();
                dutyStatusViewModel.viewModel.changeDutyStatus(DutyStatus.DRIVING, dutyStatusViewModel.getPovRoleLabel());
                return;
            }
            case 3: {
                DutyStatusViewModel dutyStatusViewModel = this.owner.getDutyStatusViewModel();
                EventFormViewModel eventFormViewModel = dutyStatusViewModel.viewModel;
                // Mirror of case 1: pressing on duty while already in border cross gives border
                // cross on duty instead of plain on duty.
                if (dutyStatusViewModel.dutyStatus == DutyStatus.BORDER_CROSS) {
                    eventFormViewModel.changeDutyStatus(DutyStatus.BORDER_CROSS_ON_DUTY, dutyStatusViewModel.getPovRoleLabel());
                    return;
                } else {
                    eventFormViewModel.changeDutyStatus(DutyStatus.ON_DUTY, dutyStatusViewModel.getPovRoleLabel());
                    return;
                }
            }
            case 4: {
                DutyStatusViewModel dutyStatusViewModel = this.owner.getDutyStatusViewModel();
                dutyStatusViewModel.viewModel.changeDutyStatus(DutyStatus.SLEEP, dutyStatusViewModel.getPovRoleLabel());
                return;
            }
            case 5: {
                DutyStatusViewModel dutyStatusViewModel = this.owner.getDutyStatusViewModel();
                dutyStatusViewModel.viewModel.changeDutyStatus(DutyStatus.OFF_DEFERRAL_ONE, dutyStatusViewModel.getPovRoleLabel());
                return;
            }
            // Any kind outside 0 to 5, negatives included, lands here.
            default: {
                DutyStatusViewModel dutyStatusViewModel = this.owner.getDutyStatusViewModel();
                dutyStatusViewModel.viewModel.changeDutyStatus(DutyStatus.ADDITIONAL_HOURS, dutyStatusViewModel.getPovRoleLabel());
                return;
            }
        }
    }
}
