package unnamed;

import androidx.lifecycle.ViewModelProvider;

import eld.jalvomex.activityforms.teamswitch.TeamSwitchActivityNew;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of TeamSwitchActivityNew: kind 0 inflates its binding, any other kind gets its
 * SettingsViewModel from the activity's view model store.
 */
public final class TeamSwitchLazyInit implements Function0 {
    public final TeamSwitchActivityNew activity;
    public final int kind;

    public TeamSwitchLazyInit(TeamSwitchActivityNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return TeamSwitchBinding.inflate(this.activity.getLayoutInflater());
        }
        return new ViewModelProvider(this.activity).get(SettingsViewModel.class);
    }
}
