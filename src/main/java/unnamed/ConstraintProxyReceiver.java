/*
 * Broadcast receiver that reacts to any broadcast it gets by starting SystemAlarmService with the
 * "ACTION_CONSTRAINTS_CHANGED" action, so that service handles a constraints-changed command.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger4.tagWithPrefix("ConstraintProxy");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger4 logger = Logger4.get();
        Objects.toString(intent);
        logger.getClass();
        String s = SystemAlarmCommands.TAG;
        // The intent names the service by class and is started from the receiver's context; the
        // extras of the incoming intent are not copied into it.
        Intent intent2 = new Intent(context, SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
