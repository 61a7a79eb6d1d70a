/*
 * Sets the app icon badge count on the launcher named by getSupportedLaunchers by calling a badge
 * content provider through the context's content resolver.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class ZuiBadgeUpdater implements BadgeUpdater {
    public final Uri badgeUri;

    public ZuiBadgeUpdater() {
        super();
        this.badgeUri = Uri.parse("content://com.android.badge/badge");
    }

    @Override
    public final List getSupportedLaunchers() {
        return Collections.singletonList("com.zui.launcher");
    }

    @Override
    public final void setBadgeCount(Context context, ComponentName componentName, int count) {
        var extras = new Bundle();
        extras.putInt("app_badge_count", count);
        var resolver = context.getContentResolver();
        // The provider method setAppBadgeCount is called with a null string argument, so the count
        // is carried only in the extras under app_badge_count.
        resolver.call(this.badgeUri, "setAppBadgeCount", null, extras);
    }
}
