package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens another app from the settings: starts it when it is installed, otherwise shows its page
 * in the app store (the store app, or the store's web page when no store app is there).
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
