package unnamed;

import android.content.Context;
import android.content.Intent;

import eld.jalvomex.activityforms.host.HostActivity;

/**
 * Intents that open one screen of the host activity: HostActivity opens the screen named in the
 * _UPDATE_FRAGMENT extra of an _UPDATE intent on its first create.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static Intent createScreenIntent(Context context, String screen) {
        Intent intent = new Intent(context, HostActivity.class);
        intent.setAction("_UPDATE");
        intent.putExtra("_UPDATE_FRAGMENT", screen);
        return intent;
    }
}
