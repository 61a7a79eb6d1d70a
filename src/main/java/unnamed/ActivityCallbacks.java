/*
 * Callback contract for activity events: start, cancel, refresh, received intents and integer
 * status changes.
 */
package unnamed;

import android.content.Intent;

public interface ActivityCallbacks {
    void onCancel();
    void onIntentReceived(Intent intent);
    void onRefresh();
    void onStarted();
    void onStatusChanged(int status);
}
