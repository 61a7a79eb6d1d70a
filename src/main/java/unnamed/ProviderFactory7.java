/*
 * A Function0 whose result depends on variant: 1 returns the border crossing DAO, 5 builds a
 * PermissionHelper from a permission list, 6 returns the database instance, and every other value
 * returns Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Build;

import eld.jalvomex.activityforms.splashscreen.SplashScreenActivity;
import eld.jalvomex.database.EldRoomDatabase;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import java.util.LinkedHashMap;

public final class ProviderFactory7 implements Function0 {
    public final int variant;

    public ProviderFactory7(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        String[] strArr;
        switch (this.variant) {
            case 1:
                return EldRoomDatabase.getInstance().getBorderCrossingEventDao();
            case 5:
                int i = PermissionHelper.REQUEST_CODE;
                // The list starts with fine and coarse location, wake lock and internet, in that
                // order.
                ArrayList lm = CollectionsKt.arrayListOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.WAKE_LOCK", "android.permission.INTERNET"});
                int sdkInt = Build.VERSION.SDK_INT;
                String[] strArr2 = new String[0];
                // READ_EXTERNAL_STORAGE is requested only below API 31.
                if (sdkInt < 31) {
                    strArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                } else {
                    strArr = strArr2;
                }
                CollectionsKt.addAll(lm, strArr);
                // The storage permission and the extra permissions come from RequestIds and are
                // added in list order, with no duplicate removal.
                lm.add(RequestIds.getStoragePermission());
                CollectionsKt.addAll(lm, RequestIds.extraPermissions());
                // POST_NOTIFICATIONS is added only on API 33 and above. On API 30 the array is the
                // four base permissions, READ_EXTERNAL_STORAGE, the storage permission, then the
                // extras.
                CollectionsKt.addAll(lm, sdkInt < 33 ? new String[0] : new String[]{"android.permission.POST_NOTIFICATIONS"});
                String[] elements = (String[]) lm.toArray(new String[0]);
                return new PermissionHelper(elements);
            case 6:
                EldRoomDatabase db = EldRoomDatabase.getInstance();
                return db;
            default:
                return Boolean.TRUE;
        }
    }
}
