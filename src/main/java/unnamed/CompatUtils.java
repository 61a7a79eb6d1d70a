/*
 * Static wrappers around Android APIs that differ by platform level. The edge-effect helpers try
 * the newer call first and fall back to an older one when it throws. Job stop reasons are limited
 * to a known range. The notification and location helpers call the platform setter or getter
 * directly.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.location.Location;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

public abstract class CompatUtils {

    /**
     * Tries the two-argument constructor first; if it throws any Throwable, such as a missing
     * method on an older platform, the context-only constructor is used instead.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    /**
     * If getDistance is unavailable or throws, this returns 0 instead of propagating the error.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    public static int getStopReasonSafe(JobParameters params) {
        int stopReason = params.getStopReason();
        String tag = SystemJobService.U;
        // Stop reasons outside the known range become -512
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return stopReason;
            default:
                return -512;
        }
    }

    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }

    /**
     * If onPullDistance throws, the older onPull applies the same pull; since that call reports no
     * consumed distance, 0 is returned.
     */
    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable unused) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void setForegroundBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }
}
