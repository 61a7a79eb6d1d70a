/*
 * Exposes an Activity, a settable result callback, and a way to start activities for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost2 {
    Activity getActivity();

    ResultCallback getCallback();

    void setCallback(ResultCallback resultCallback);

    void startActivityForResult(Intent intent, int requestCode);
}
