package unnamed;

import androidx.lifecycle.Observer;

import eld.jalvomex.activityforms.settings.SettingsActivity;
import eld.jalvomex.database.entity.EldEvent;

public final class SettingsActivityConsumer implements Observer {
    public final int type;
    public final SettingsActivity activity;

    public SettingsActivityConsumer(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        SettingsActivity settingsActivity = this.activity;
        // Type 0 expects a UiState and marks startup pending only when it carries no message; any
        // other type expects an EldEvent and stores it as current.
        switch (i) {
            case 0:
                UiState result2 = (UiState) obj;
                int i2 = SettingsActivity.DEFAULT_CODE;
                settingsActivity.getClass();
                settingsActivity.startupPending = result2.message == null;
                return;
            default:
                settingsActivity.currentEvent = (EldEvent) obj;
                return;
        }
    }
}
