package unnamed;

import android.view.View;

import eld.jalvomex.activityforms.teamswitch.TeamSwitchActivityNew;

/**
 * Buttons of the team-switch screen, by kind: 0 (swap) asks to confirm the swap, 1 (cancel) leaves
 * the screen with its result, 2 (continue) opens the co-driver login.
 */
public final class TeamSwitchClickListener implements View.OnClickListener {
    public final TeamSwitchActivityNew activity;
    public final int kind;

    public TeamSwitchClickListener(TeamSwitchActivityNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            this.activity.onBackPressed();
            return;
        }
        TeamSwitchViewModel viewModel = this.activity.getViewModel();
        TeamSwitchState s = viewModel.state;
        boolean swap = this.kind == 0;
        viewModel.setState(s.copy(s.driver, s.coDriver, swap || s.showSwapDialog, s.hasCoDriver, s.checkTimingCompliance, s.showSwapError,
                s.showTimezoneWarning, s.showDrivingRequired, s.showPcYmRequired, !swap || s.openCoDriverLogin, s.driverStatus, s.driverTime,
                s.coDriverStatus, s.coDriverTime, s.resultCode, s.hideSwapLayout, s.openCoDriverLogbook, s.openChangeStatus,
                s.finishWithResult, s.confirmed));
    }
}
