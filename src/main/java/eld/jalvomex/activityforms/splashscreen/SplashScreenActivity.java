/*
 * Runs the splash screen: when started it checks for location permissions, plus Bluetooth
 * permissions on API 31 and later. It then reads the device's last known location and signals the
 * login state repository to move on. onStart asks the PermissionHelper to check permissions.
 * onComplete checks each permission again itself, and if any is missing it shows a dialog whose
 * answer either runs the check again or finishes the activity. The location task's success and
 * failure callbacks both end by sending CacheLock.create() to the repository held in the view
 * model's loginStateLazy, so progress does not depend on a location fix. In onCreate, two
 * SplashScreenRoutine coroutines are given the view model's loginFlow and errorFlow with
 * Lifecycle.State.RESUMED.
 */
package eld.jalvomex.activityforms.splashscreen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.jalvomex.eld.R;

import java.util.Arrays;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import unnamed.CacheLock;
import unnamed.GlobalPreferences;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FanOutLogTree;
import unnamed.SettingsRepository;
import unnamed.LoginViewModel;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.ProviderFactory7;
import unnamed.ConnectionPreviewModel;
import unnamed.SettingKey;
import unnamed.SplashScreenRoutine;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SplashScreenActivity extends BaseNavActivity implements PermissionCallback, OnSuccessListener, OnFailureListener {
    public static final int STABILITY;
    /**
     * The view model is built on the first getViewModel call through this activity's
     * ViewModelProvider, so it survives configuration changes with the activity.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(LoginViewModel.class));
    /**
     * A single lazily created helper serves onStart, the dialog retry and
     * onRequestPermissionsResult, so the results reach the same instance that started the check.
     */
    public final Lazy permissionHelperLazy = LazyKt.lazy(new ProviderFactory7(5));

    static {
        STABILITY = 0;
    }

    @Override
    public final void onComplete() {
        String[] requested;
        // Below API 31 only fine and coarse location are checked; from 31 the list from
        // ConnectionPreviewModel.BLUETOOTH_PERMISSIONS is appended after those two entries.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            requested = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        } else {
            String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            String[] elements = ConnectionPreviewModel.BLUETOOTH_PERMISSIONS;
            int length = elements.length;
            // Arrays.copyOf pads the two location entries with nulls up to the full length, and
            // arraycopy then fills from index 2. For example, three Bluetooth entries give five
            // entries, with the location permissions at 0 and 1.
            Object[] strArr = Arrays.copyOf(locationPermissions, 2 + length);
            System.arraycopy(elements, 0, strArr, 2, length);
            Intrinsics.checkNotNull(strArr);
            requested = (String[]) strArr;
        }
        for (String permission : requested) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. The first permission not granted
            // stops the loop and shows the dialog, so the location is never requested.
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                onPermissionsDenied(requested);
                return;
            }
        }
        // This is reached only when every requested permission is granted. getLastLocation may
        // deliver null when no fix is cached, and onSuccess handles that.
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
        Task<Location> task = client.getLastLocation();
        // Both listeners run on the main thread, so the repository send and the logging happen
        // there.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, this);
        task.addOnFailureListener(executor, this);
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LoginViewModel viewModel = getViewModel();
        // The launches use lifecycleScope, so both routines are cancelled when the activity is
        // destroyed. The trailing 0 and 1 are the only arguments that differ between the two
        // routines apart from the flow.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashScreenRoutine(this, Lifecycle.State.RESUMED, viewModel.loginFlow, this, 0));
        StateFlow errorFlow = getViewModel().errorFlow;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashScreenRoutine(this, Lifecycle.State.RESUMED, errorFlow, this, 1));
    }

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        LoginViewModel viewModel = getViewModel();
        // A null location leaves the earlier AppSettings.lastLocation in place, but the repository
        // signal is still sent.
        if (location != null) {
            AppSettings.lastLocation = location;
        }
        ((SettingsRepository) viewModel.loginStateLazy.getValue()).send(CacheLock.create());
    }

    @Override
    public final void onFailure(Exception e) {
        // A failed location lookup is logged under "EldSplashScreen". The splash then continues
        // just as on success, only without updating the stored location.
        FanOutLogTree logger = AppLogger.logger;
        logger.tag("EldSplashScreen");
        logger.error(e);
        ((SettingsRepository) getViewModel().loginStateLazy.getValue()).send(CacheLock.create());
    }

    @Override
    public final void onPermissionsDenied(String[] permissions) {
        // The dialog name "proceed_required_permissions" is what onDialogOptionClick matches to
        // decide between a recheck and finishing.
        showOptionsDialog(true, false, "proceed_required_permissions", getString(R.string.warning), getString(R.string.msg_required_permissions), getString(R.string.no), getString(R.string.yes), "No", "Yes");
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // The raw result goes to the same helper that started the check.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((PermissionHelper) permissionHelperLazy.getValue()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Portrait is reapplied on every resume.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PermissionHelper permissionHelper = (PermissionHelper) permissionHelperLazy.getValue();
        SplashScreenActivity activity = this;
        // This runs on every start, so returning from system settings triggers a fresh check. The
        // activity is passed for both arguments and, as a PermissionCallback, receives the
        // outcome.
        permissionHelper.checkPermissions(activity, activity);
    }

    @Override
    public final boolean isBackHandlerEnabled() {
        // Returning false turns off BaseNavActivity's back handler for this screen.
        return false;
    }

    @Override
    public final void onDialogOptionClick(String dialogName, String result, Bundle bundle) {
        Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        super.onDialogOptionClick(dialogName, result, bundle);
        // "Yes" is compared without regard to case. Any other answer finishes the activity and
        // leaves the splash.
        if (dialogName.equals("proceed_required_permissions")) {
            if (result.equalsIgnoreCase("Yes")) {
                ((PermissionHelper) permissionHelperLazy.getValue()).checkPermissions(this, this);
            } else {
                finish();
            }
        } else if (dialogName.equals("proceed_required_notification")) {
            // The flag is stored before the answer is read, so it is set for both answers.
            GlobalPreferences.getInstance().putBoolean(SettingKey.IS_SHOW_ABOUT_OFF_NOTIFICATION, true);
            if (result.equalsIgnoreCase("Yes")) {
                // On "Yes", API 26 and later opens the app's notification settings, and older
                // versions do nothing. Both return without sending to the repository; only a
                // non-"Yes" answer sends CacheLock.create().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent putExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    startActivity(putExtra);
                    return;
                }
                return;
            }
            ((SettingsRepository) getViewModel().loginStateLazy.getValue()).send(CacheLock.create());
        }
    }
}
