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
        SettingsViewModel viewModel = this.activity.getViewModel();
        if (this.kind == 0) {
            viewModel.setState(DriverSettingsState.copy(viewModel.model, null, null, true, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194299));
        } else {
            viewModel.setState(DriverSettingsState.copy(viewModel.model, null, null, false, false, false, false, false, false, false, true, null, null, null, null, 0, false, 0, false, false, null, null, 4193791));
        }
    }
}
