/*
 * Collects notification settings in public fields and a backing Notification, then produces the
 * platform notification in build. Setters write either these fields or the backing notification
 * directly. build wraps this builder in a LocationModel, lets any style write its entries, and
 * builds from the platform Notification.Builder held there. A style and this builder point at each
 * other through setStyle.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.pt.sdk.R;

import java.util.ArrayList;

public final class NotificationBuilder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int priority;
    public ParserStateBase style;
    public int color;
    public int number;
    public String category;
    public Bundle extras;
    public long timeoutAfter;
    public final ArrayList actions;
    public final ArrayList people;
    public final ArrayList invisibleActions;
    public boolean showWhen;
    public boolean onlyAlertOnce;
    public int progress;
    public int progressMax;
    public int defaults;
    /**
     * Receives when, flags, sound and audio settings straight from the setters.
     */
    public final Notification notification;
    public final Context context;
    public String channelId;
    public int importance;
    public final ArrayList sortKeys;
    public final boolean isGroupSummary;

    public NotificationBuilder(Context context, String channelId) {
        ArrayList arrayList = new ArrayList();
        this.actions = arrayList;
        this.people = new ArrayList();
        this.invisibleActions = new ArrayList();
        this.showWhen = true;
        this.onlyAlertOnce = false;
        this.progress = 0;
        this.progressMax = 0;
        this.defaults = 0;
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        // Timestamp defaults to construction time.
        notification.when = System.currentTimeMillis();
        // -1 is Notification.STREAM_DEFAULT.
        notification.audioStreamType = -1;
        this.importance = 0;
        this.sortKeys = new ArrayList();
        this.isGroupSummary = true;
    }

    /**
     * Caps text at 5120 characters; null passes through, and e.g. a 6000-character text keeps its
     * first 5120.
     */
    public static CharSequence truncate(CharSequence sequence) {
        if (sequence == null) {
            return sequence;
        }
        if (sequence.length() > 5120) {
            return sequence.subSequence(0, 5120);
        }
        return sequence;
    }

    public final Notification build() {
        // Its owner, platformBuilder and extras fields are read back below.
        LocationModel impl = new LocationModel(this);
        NotificationBuilder owner = (NotificationBuilder) impl.owner;
        ParserStateBase style = owner.style;
        if (style != null) {
            // The style writes its content before the builder runs, so that content ends up in the
            // built notification.
            style.writeEntry(impl);
        }
        Notification.Builder builder = (Notification.Builder) impl.platformBuilder;
        int i = Build.VERSION.SDK_INT;
        Notification notification = null;
        if (i >= 26) {
            notification = builder.build();
        } else if (i >= 24) {
            notification = builder.build();
        } else {
            // Below API 24 the collected extras are set on the builder explicitly before building.
            builder.setExtras((Bundle) impl.extras);
            notification = builder.build();
        }
        if (style != null) {
            owner.style.getClass();
        }
        if (style != null) {
            Bundle extras = notification.extras;
            if (extras != null) {
                // Stores the style's name under the compat template key in the built
                // notification's extras.
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", style.getName());
            }
        }
        return notification;
    }

    public final void setAutoCancel(boolean autoCancel) {
        // 16 is Notification.FLAG_AUTO_CANCEL.
        setFlag(16, autoCancel);
    }

    /**
     * Sets or clears only the given bits, e.g. with flags 0x2 and mask 16, true gives 0x12 and
     * false gives 0x2 back.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags = mask | notification.flags;
            return;
        }
        notification.flags = ~mask & notification.flags;
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            iconCompat = null;
        } else {
            // Before API 27, oversized bitmaps are scaled down to the compat maximum dimensions
            // with the aspect ratio kept. e.g. 512x256 with a 256x256 limit gives scale min(0.5,
            // 1.0) = 0.5 and a 256x128 result. Math.max(1, ...) guards against a zero side.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = context.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    double scale = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()),
                            (double) maxHeight / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
                            (int) Math.ceil(bitmap.getHeight() * scale), true);
                }
            }
            PorterDuff.Mode mode = IconCompat.DEFAULT_TINT_MODE;
            bitmap.getClass();
            // Type 1 is IconCompat.TYPE_BITMAP, with the bitmap held as its object.
            iconCompat = new IconCompat(1);
            iconCompat.mObj1 = bitmap;
        }
        largeIcon = iconCompat;
    }

    public final void setSound(Uri sound) {
        notification.sound = sound;
        notification.audioStreamType = -1;
        // Content type 4 and usage 5 are AudioAttributes CONTENT_TYPE_SONIFICATION and
        // USAGE_NOTIFICATION.
        notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(
                AudioAttributesHelper.setContentType(AudioAttributesHelper.createBuilder(), 4), 5));
    }

    public final void setStyle(ParserStateBase style) {
        // Links the style back to this builder. The identity checks end the mutual linking once
        // both sides point at each other.
        if (this.style != style) {
            this.style = style;
            if ((NotificationBuilder) style.wrapped != this) {
                style.wrapped = this;
                setStyle(style);
            }
        }
    }
}
