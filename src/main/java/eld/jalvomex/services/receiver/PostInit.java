/*
 * Reacts to any broadcast that has an action by posting a LogoutTask with the context and action
 * to the main looper, first logging an error on Android 14 and above.
 */
package eld.jalvomex.services.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import unnamed.AppLogger;
import unnamed.LogoutTask;

public final class PostInit extends BroadcastReceiver {
    public static final int $stable = 0;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                AppLogger.logger.setTag("POSTINIT");
                AppLogger.logger.error("Android Error: for Android 14 and above foreground services self restart restricted");
            }
            // Posting defers the task to the main thread rather than running it inside onReceive.
            new Handler(context.getMainLooper()).post(new LogoutTask(6, context, action));
        }
    }
}
