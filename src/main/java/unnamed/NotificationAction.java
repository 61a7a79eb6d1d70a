/*
 * A notification action with a fixed drawable icon, a title cut down by
 * NotificationBuilder.truncate, the given PendingIntent and an empty extras Bundle. Generated
 * replies and showing the user interface are both turned on.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.jalvomex.eld.R;

public final class NotificationAction {
    public IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;

    public final boolean allowGeneratedReplies;
    public int iconResId;
    public boolean showsUserInterface = true;

    public NotificationAction(String responder, PendingIntent pendingIntent) {

        IconCompat icon = (IconCompat.b(R.drawable.common_full_open_on_phone));
        final Bundle extras = new Bundle();
        this.icon = icon;
        // iconResId is filled from c() only when d() returns 2; otherwise it keeps its default of
        // 0.
        if (icon.d() == 2) this.iconResId = icon.c();
        this.title = NotificationBuilder.truncate(responder);
        this.actionIntent = pendingIntent;
        this.extras = extras;
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
    }
}
