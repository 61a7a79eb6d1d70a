package unnamed;

import android.os.Bundle;

/**
 * Told about the drivers signed in: the result of the team switch screen, whether the team switch
 * can be started, and which screen to show next.
 */
public interface LoginListener {
    void onTeamSwitchResult(Bundle bundle);

    void setTeamSwitchClickable(boolean clickable);

    void showScreen(String screen, boolean result);
}
