/*
 * Runs one of two actions on a ComponentActivity when posted, chosen by the action code given at
 * construction: code 0 invalidates the activity's options menu, and every other code passes the
 * activity to ComponentActivity.h1.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityMenuRunnable implements Runnable {
    public final ComponentActivity activity;

    public final int action;

    public ActivityMenuRunnable(ComponentActivity componentActivity, int action) {
        this.action = action;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                int i = ComponentActivity.j0;
                this.activity.invalidateOptionsMenu();
                return;
            default:
                ComponentActivity.h1(this.activity);
                return;
        }
    }
}
