package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a fixed set of runtime permissions and tells the callback the outcome: onComplete when
 * all are granted, onPermissionsDenied with the ones still refused.
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 4012;
    public final String[] permissions;
    public PermissionCallback callback;

    public PermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    /**
     * Reports at once when every permission is already granted; otherwise asks the system for
     * the missing ones, and the answer comes back through onRequestPermissionsResult.
     */
    public final void checkPermissions(Activity activity, PermissionCallback callback) {
        this.callback = callback;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onComplete();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public final void requestPermissions(Activity activity, PermissionCallback callback) {
        checkPermissions(activity, callback);
    }

    public final void request(Activity activity, PermissionCallback callback) {
        checkPermissions(activity, callback);
    }

    /**
     * Answers of other requests are ignored.
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = this.callback;
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onComplete();
        } else {
            callback.onPermissionsDenied(denied.toArray(new String[0]));
        }
    }
}
