/*
 * Small static helpers that forward single framework calls or reset fields on a
 * BitmapFactory.Options in place. Two of them share the channel id
 * "fcm_fallback_notification_channel". The lookup therefore finds a channel built by
 * createFallbackNotificationChannel only after that channel has been created with the manager
 * elsewhere. The three receiver registrations all pass RECEIVER_NOT_EXPORTED on their own
 * component.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.StrictMode;

import androidx.fragment.app.FragmentActivity;

import eld.jalvomex.services.CoreService;
import eld.jalvomex.services.receiver.PostInit;

public abstract class ApiCompatHelper {

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        // outColorSpace is an output that decoding fills in, and this resets it to null on the
        // caller's Options.
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        // outConfig is also written by decoding, and this puts it back to null on the same Options
        // object.
        options.outConfig = null;
    }

    public static NotificationChannel getFallbackNotificationChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created on the manager.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackNotificationChannel(String name) {
        // The id must stay equal to the one looked up above. name is the user-visible label, and
        // importance is the framework default.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void registerPostInitReceiver(JalvoMexServiceBase jalvoMexServiceBase, PostInit broadcastInitReceiver, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED registers the receiver as not exported, so it does not receive broadcasts sent by
        // other apps.
        jalvoMexServiceBase.registerReceiver(broadcastInitReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        // The started service must call startForeground soon after it starts, or the system stops
        // it.
        context.startForegroundService(intent);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // With a null preferred color space, the decoder picks its own default.
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        // Removes rectF from the current clip, so later drawing on this canvas skips that area
        // until the clip is restored.
        canvas.clipOutRect(rectF);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void registerFragmentReceiver(FragmentActivity fragmentActivity, BroadcastDispatchReceiver broadcastDispatchReceiver, IntentFilter intentFilter) {
        // Uses the same not-exported flag as the service registration, registered on the activity.
        fragmentActivity.registerReceiver(broadcastDispatchReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerCoreServiceReceiver(CoreService coreService, ConnectivityReceiver coreServiceReceiver, IntentFilter intentFilter) {
        // The receiver is registered on the service itself, so it stays tied to that component.
        coreService.registerReceiver(coreServiceReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
