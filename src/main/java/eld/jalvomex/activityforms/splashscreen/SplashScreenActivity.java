package eld.jalvomex.activityforms.splashscreen;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import com.jalvomex.eld.R;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ApiSettings;
import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import unnamed.BottomSheetCallback;
import unnamed.CacheLock;
import unnamed.ClientOptions;
import unnamed.CoroutineLauncher;
import unnamed.DateTimeUtils;
import unnamed.ErrorCallback;
import unnamed.EventBus2;
import unnamed.Intrinsics;
import unnamed.LifecycleState;
import unnamed.LocationApi;
import unnamed.LocationApiClient;
import unnamed.LocationCalls;
import unnamed.LocationClientImpl;
import unnamed.Logger2;
import unnamed.LoginStateChannel;
import unnamed.LoginViewModel;
import unnamed.MainExecutors;
import unnamed.PendingTask;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.ProviderFactory7;
import unnamed.RequestIds;
import unnamed.SettingKey;
import unnamed.SplashScreenRoutine;
import unnamed.StateFlowWrapper;
import unnamed.SuccessCallback;
import unnamed.TaskExecutor;
import unnamed.ViewModelLazyInit;

public final class SplashScreenActivity extends BaseNavActivity implements PermissionCallback, SuccessCallback, ErrorCallback {
    public static final int STABILITY;
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelLazyInit(21, this));
    public final Lazy permissionHelperLazy = LazyKt.lazy(new ProviderFactory7(5));

    static {
        STABILITY = 0;
    }

    @Override
    public final void onComplete() {
        String[] requested;
        // Below API 31 only fine and coarse location are checked; from 31 the list from
        // RequestIds.getRuntimePermissions() is appended after those two entries.
        if (Build.VERSION.SDK_INT < 31) {
            requested = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        } else {
            String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            String[] elements = RequestIds.getRuntimePermissions();
            int length = elements.length;
            // copyOf pads the array to 2 + length with nulls, and arraycopy fills slots 2 onward.
            // With three extra permissions the result has five entries, location first.
            Object[] strArr = Arrays.copyOf(locationPermissions, 2 + length);
            System.arraycopy(elements, 0, strArr, 2, length);
            Intrinsics.checkNotNull(strArr);
            requested = (String[]) strArr;
        }
        // The first permission not granted (checkPermission != 0) shows the denial dialog and
        // stops here, so the location read starts only when every requested permission is granted.
        for (String permission : requested) {
            if (PermissionUtils.checkPermission(this, permission) != 0) {
                onPermissionsDenied(requested);
                return;
            }
        }
        int i = LocationApi.CLIENT_FLAGS;
        LocationApiClient client = new LocationClientImpl(this, this, LocationClientImpl.API, ClientOptions.NONE, ApiSettings.DEFAULT);
        BottomSheetCallback builder = BottomSheetCallback.builder();
        builder.runner = LocationCalls.LAST_LOCATION;
        builder.methodKey = 2414;
        // The result reaches onSuccess or onError on the main thread; both send the same
        // login-state signal, so startup goes on whether or not a location is read.
        PendingTask task = client.doRead(0, builder.build());
        TaskExecutor executor = MainExecutors.MAIN_THREAD;
        task.addSuccessListener(executor, this);
        task.addFailureListener(executor, this);
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LoginViewModel viewModel = getViewModel();
        // Two collectors run under the RESUMED lifecycle state: routine 0 watches the login state
        // flow and routine 1 watches the error flow.
        CoroutineLauncher.launch(DateTimeUtils.getLifecycleScope(this), null, null, new SplashScreenRoutine(this, LifecycleState.RESUMED, viewModel.stateFlow, null, this, 0), 3);
        StateFlowWrapper errorFlow = getViewModel().errorFlow;
        CoroutineLauncher.launch(DateTimeUtils.getLifecycleScope(this), null, null, new SplashScreenRoutine(this, LifecycleState.RESUMED, errorFlow, null, this, 1), 3);
    }

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        LoginViewModel viewModel = getViewModel();
        // A null last location leaves the previously stored AppSettings.lastLocation unchanged.
        if (location != null) {
            AppSettings.lastLocation = location;
        }
        ((LoginStateChannel) viewModel.loginStateLazy.getValue()).send(CacheLock.create());
    }

    @Override
    public final void onError(Exception e) {
        Logger2 logger = AppLogger.logger;
        logger.tag("EldSplashScreen");
        logger.error(e);
        ((LoginStateChannel) getViewModel().loginStateLazy.getValue()).send(CacheLock.create());
    }

    @Override
    public final void onPermissionsDenied(String[] permissions) {
        // The dialog name must match the "proceed_required_permissions" branch in
        // onDialogOptionClick, and "Yes"/"No" are the results compared there.
        showOptionsDialog(true, false, "proceed_required_permissions", getString(R.string.warning), getString(R.string.msg_required_permissions), getString(R.string.no), getString(R.string.yes), "No", "Yes");
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((PermissionHelper) permissionHelperLazy.getValue()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        setRequestedOrientation(1);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PermissionHelper permissionHelper = (PermissionHelper) permissionHelperLazy.getValue();
        SplashScreenActivity activity = this;
        // Permissions are checked on every start, so returning from settings with a permission
        // still missing shows the denial dialog again.
        permissionHelper.checkPermissions(activity, activity);
    }

    @Override
    public final boolean needsCoreService() {
        return false;
    }

    @Override
    public final void onDialogOptionClick(String dialogName, String result, Bundle bundle) {
        Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        super.onDialogOptionClick(dialogName, result, bundle);
        if (dialogName.equals("proceed_required_permissions")) {
            // "Yes" asks for the permissions again; any other answer closes the splash screen.
            if (result.equalsIgnoreCase("Yes")) {
                ((PermissionHelper) permissionHelperLazy.getValue()).checkPermissions(this, this);
            } else {
                finish();
            }
        } else if (dialogName.equals("proceed_required_notification")) {
            // The flag is set before the answer is read, so it is stored for both "Yes" and "No".
            EventBus2.getInstance().put(SettingKey.IS_SHOW_ABOUT_OFF_NOTIFICATION, true);
            if (result.equalsIgnoreCase("Yes")) {
                // "Yes" returns without sending the login signal, on every API level; below 26
                // nothing else happens either. Only a non-"Yes" answer lets login go on.
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent putExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    startActivity(putExtra);
                    return;
                }
                return;
            }
            ((LoginStateChannel) getViewModel().loginStateLazy.getValue()).send(CacheLock.create());
        }
    }
}
