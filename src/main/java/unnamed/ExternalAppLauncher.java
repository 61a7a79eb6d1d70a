package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Shows another app's page in the app store from the settings (the store app, or the store's web
 * page when no store app is there); callers start an app that is installed themselves.
 */
public final class ExternalAppLauncher {
    public final Context context;
    public final PackageManager packageManager;

    public ExternalAppLauncher(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    /** Shows the store page of the package. */
    public void launch(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }
}
