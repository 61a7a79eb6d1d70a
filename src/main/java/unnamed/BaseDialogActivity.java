/*
 * Base activity that shows and dismisses a small set of tagged dialog fragments and keeps a
 * binding to CoreService in step with the activity lifecycle. Each show method first dismisses the
 * dialogs that would clash with the new one. Then, only while showDialogs is true, it builds a
 * fragment and shows it under a tag. A tracked tag is appended to dialogTags, which
 * dismissTrackedDialogs walks and which is saved in onSaveInstanceState and restored in onCreate
 * under "LIST_DIALOGS". The connection is created in onCreate, disconnected on pause, stop, back
 * and destroy, and rebound by updateBackHandler from onStart and onResume, which then clears stale
 * listeners and calls onServiceConnected.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import eld.jalvomex.services.CoreService;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public abstract class BaseDialogActivity extends AppCompatActivity implements DialogListener, ProgressListener, DialogResultListener, BundleResultListener, StateSaveable {
    /**
     * Stays null when isBackHandlerEnabled returns false; every lifecycle method here checks for
     * null before using it.
     */
    public CoreServiceConnection serviceConnection;
    /**
     * updateBackHandler reads this through connection.owner and only clears listeners and calls
     * onServiceConnected when it is non-null.
     */
    public CoreService coreService;
    /**
     * When false, show methods still dismiss clashing dialogs but create no new fragment;
     * suspendDialogs sets it to false.
     */
    public boolean showDialogs = true;
    /**
     * Show methods append tags here and dismissing does not remove them, so a tag can repeat; that
     * is harmless because dismissing an absent tag does nothing.
     */
    public ArrayList<String> dialogTags = new ArrayList<>();

    /**
     * True when the driver has a non-empty token or is virtual, so a virtual driver with a null
     * token still counts as logged in.
     */
    public static boolean isLoggedIn() {
        String token = AppSettings.driver.getToken();
        return (token != null && !token.isEmpty()) || AppSettings.driver.isVirtual();
    }

    /**
     * Only the manager token is checked; null and "" both give false.
     */
    public static boolean hasStoredKey() {
        String token = AppSettings.manager.getToken();
        return token != null && !token.isEmpty();
    }

    /**
     * Shows an options dialog under the fixed tag "DialogOptions" on the caller's manager, which
     * may be a child manager.
     */
    public final void showDialogOptions(boolean trackDialog, boolean cancelable, FragmentManager manager, String title, String message, String positiveButton, String negativeButton, String thirdButton, String fourthButton, String fifthButton) {
        showDialogInternal("DialogOptions", trackDialog, cancelable, manager, title, message, positiveButton, negativeButton, thirdButton, fourthButton, fifthButton);
    }

    /**
     * Uses the activity's own manager and dismissAllowingStateLoss, so it can run after state is
     * saved, for example from dialog callbacks, without the IllegalStateException that dismiss
     * would raise.
     */
    public final void dismissDialogByTag(String tag) {
        DialogFragment dialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    /** Closes the options dialog (tag "DialogOptions"), as screens do when they pause. */
    public final void dismissOptionsDialog() {
        dismissDialogByTag("DialogOptions");
    }

    /**
     * Same as dismissTrackedDialogs, applied to the activity's support manager.
     */
    public final void dismissAllTrackedDialogs() {
        dismissTrackedDialogs(getSupportFragmentManager());
    }

    /**
     * Walks dialogTags by index and dismisses only the four known dialog tags on the given
     * manager; the list itself is left unchanged.
     */
    public final void dismissTrackedDialogs(FragmentManager manager) {
        ArrayList<String> arrayList = this.dialogTags;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            String str = arrayList.get(i);
            i++;
            // Unknown tags, such as "dialog-tag-driver_subscription_done", fall to default and
            // stay open.
            switch (str) {
                case "DialogMessage":
                    dismissDialog(manager, "DialogMessage");
                    break;
                case "DialogInputText":
                    dismissDialog(manager, "DialogInputText");
                    break;
                case "DialogProgress":
                    dismissDialog(manager, "DialogProgress");
                    break;
                case "DialogOptions":
                    dismissDialog(manager, "DialogOptions");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears message and progress dialogs on both the activity's manager and the given one, since
     * a caller may pass a child manager. It then dismisses the dialog under "DialogOptions" on the
     * given manager, whatever tag the new one will get.
     */
    public final void showDialogInternal(String tag, boolean trackDialog, boolean cancelable, FragmentManager manager, String title, String message, String positiveButton, String negativeButton, String thirdButton, String fourthButton, String fifthButton) {
        dismissDialog(getSupportFragmentManager(), "DialogMessage");
        dismissDialog(getSupportFragmentManager(), "DialogProgress");
        dismissDialog(manager, "DialogMessage");
        dismissDialog(manager, "DialogProgress");
        if (this.showDialogs) {
            AlertDialogFactory existingDialog = (AlertDialogFactory) manager.findFragmentByTag("DialogOptions");
            if (existingDialog != null) {
                existingDialog.dismiss();
            }
            // The tag is added before the dialog is shown, and only while showDialogs is true.
            if (trackDialog) {
                ArrayList<String> tags = this.dialogTags;
                if (tags != null) {
                    tags.add(tag);
                }
            }
            AlertDialogFactory dialog = AlertDialogFactory.newInstance(cancelable, title, message, positiveButton, negativeButton, thirdButton, fourthButton, fifthButton, null);
            dialog.show(manager, tag);
        }
    }

    /**
     * Untracked and cancelable; the caller chooses both the manager and the tag.
     */
    public final void showDialogMessage(FragmentManager manager, String tag, String title, String message) {
        showMessageInternal(tag, false, true, manager, title, message, null);
    }

    /**
     * Closes progress, options and message dialogs on the given manager, then any dialog already
     * under tag, so custom tags are replaced too. Without a positive button the fragment is built
     * from a "MESSAGE_DIALOG" argument array; with one, DialogFactory.create builds it.
     */
    public final void showMessageInternal(String tag, boolean trackDialog, boolean cancelable, FragmentManager manager, String title, String message, String positiveButton) {
        dismissDialog(manager, "DialogProgress");
        dismissDialog(manager, "DialogOptions");
        dismissDialog(manager, "DialogMessage");
        if (this.showDialogs) {
            DialogFactory existingDialog = (DialogFactory) manager.findFragmentByTag(tag);
            if (existingDialog != null) {
                existingDialog.dismiss();
            }
            if (trackDialog) {
                ArrayList<String> tags = this.dialogTags;
                if (tags != null) {
                    tags.add(tag);
                }
            }
            if (positiveButton == null) {
                Bundle args = new Bundle();
                // cancelable travels as text, so false becomes "false", after the fixed first
                // entry "Message"; as fragment arguments, these values survive recreation.
                args.putStringArray("MESSAGE_DIALOG", new String[]{"Message", title, message, String.valueOf(cancelable)});
                DialogFactory dialog = new DialogFactory();
                dialog.setArguments(args);
                dialog.show(manager, tag);
                return;
            }
            DialogFactory.create(title, message, positiveButton, cancelable).show(manager, tag);
        }
    }

    public final void showDialogWithOptions(String tag, String title, String positiveText, String message, String negativeText, String thirdText, String fourthText, String fifthText) {
        showDialogInternal(tag, false, false, getSupportFragmentManager(), title, positiveText, message, negativeText, thirdText, fourthText, fifthText);
    }

    /**
     * Dismisses the tracked dialogs on the given manager first, then shows the input dialog under
     * "DialogInputText" without tracking it; onBundleResult closes it on any result.
     */
    public final void showInputDialog(FragmentManager manager, String title, String message, String defaultInput, String hint) {
        dismissTrackedDialogs(manager);
        if (this.showDialogs) {
            CommentInputDialog existingDialog = (CommentInputDialog) manager.findFragmentByTag("DialogInputText");
            if (existingDialog != null) {
                existingDialog.dismiss();
            }
            CommentInputDialog dialog = CommentInputDialog.newInstance(title, message, defaultInput, null, null, false, hint, 60, true);
            dialog.show(manager, "DialogInputText");
        }
    }

    /**
     * Skips dismissTrackedDialogs, yet showMessageInternal still closes progress, options and
     * message dialogs on the activity's manager.
     */
    public final void showMessageNoDismiss(String title, String message) {
        showMessageInternal("DialogMessage", false, true, getSupportFragmentManager(), title, message, null);
    }

    /**
     * Resolves both strings with getString, then closes every tracked dialog and shows an
     * untracked message.
     */
    public final void showMessageFromResources(int titleRes, int messageRes, String positiveButton) {
        showMessageWithOptions(getString(titleRes), getString(messageRes), positiveButton, false);
    }

    /**
     * show only decides whether "DialogMessage" is added to dialogTags; all tracked dialogs are
     * dismissed first.
     */
    public final void showMessageWithOptions(String title, String message, String positiveButton, boolean show) {
        dismissAllTrackedDialogs();
        showMessageInternal("DialogMessage", show, true, getSupportFragmentManager(), title, message, positiveButton);
    }

    /**
     * Like showMessageWithOptions, but on the given manager and with no button.
     */
    public final void showMessageAfterDismiss(boolean trackDialog, FragmentManager manager, String title, String message) {
        dismissTrackedDialogs(manager);
        showMessageInternal("DialogMessage", trackDialog, true, manager, title, message, null);
    }

    public final void showMessage(String title, String message, boolean trackDialog) {
        showMessageInternal("DialogMessage", trackDialog, true, getSupportFragmentManager(), title, message, null);
    }

    public final void showMessageRes(int titleRes, int messageRes, boolean trackDialog) {
        showMessageInternal("DialogMessage", trackDialog, true, getSupportFragmentManager(), getString(titleRes), getString(messageRes), null);
    }

    public final void showMessageWithTag(FragmentManager manager, String title, String message) {
        showMessageInternal("DialogMessage", false, true, manager, title, message, null);
    }

    /**
     * Non-cancelable and under its own tag, which neither showMessageInternal's fixed dismissals
     * nor dismissTrackedDialogs touch, so it stays open until it is dismissed by that tag.
     */
    public final void showSubscriptionDone(FragmentManager manager, String title, String message) {
        showMessageInternal("dialog-tag-driver_subscription_done", false, false, manager, title, message, null);
    }

    public final void showProgress(String message, boolean isCancelable, boolean isIndeterminate) {
        showProgressInternal(isCancelable, isIndeterminate, getSupportFragmentManager(), message);
    }

    /**
     * Unlike the other show paths, this one tracks the tag even when showDialogs is false. The
     * argument array is {"Loading", message, z2 as text}, and an existing progress dialog is
     * replaced rather than stacked.
     */
    public final void showProgressInternal(boolean trackDialog, boolean z2, FragmentManager manager, String message) {
        dismissDialog(manager, "DialogMessage");
        dismissDialog(manager, "DialogOptions");
        DialogFragment dialogFragment = (DialogFragment) manager.findFragmentByTag("DialogProgress");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        if (trackDialog) {
            ArrayList<String> tags = this.dialogTags;
            if (tags != null) {
                tags.add("DialogProgress");
            }
        }
        if (this.showDialogs) {
            Bundle args = new Bundle();
            args.putStringArray("PROGRESS_DIALOG", new String[]{"Loading", message, String.valueOf(z2)});
            ProgressDialogFragment dialog = new ProgressDialogFragment();
            dialog.setArguments(args);
            dialog.show(manager, "DialogProgress");
        }
    }

    /**
     * The dialog's tag is the message text itself, so it is found only by that text, for example
     * through dismissDialogByTag(message). Clashing dialogs are dismissed on the activity's
     * manager even when another manager is passed.
     */
    public final void showProgressWithCancel(FragmentManager manager, String message, String cancelButtonText) {
        dismissDialog(getSupportFragmentManager(), "DialogMessage");
        dismissDialog(getSupportFragmentManager(), "DialogOptions");
        if (this.showDialogs) {
            Bundle args = new Bundle();
            // Slots: 0 message, 1 cancelButtonText, 2 "false", 3 the localized cancel text, 4
            // "false".
            String[] strArr = new String[5];
            strArr[0] = message;
            strArr[1] = cancelButtonText;
            String string = getString(com.jalvomex.eld.R.string.cancel);
            strArr[2] = String.valueOf(false);
            strArr[3] = string;
            strArr[4] = String.valueOf(false);
            args.putStringArray("PROGRESS_DIALOG", strArr);
            ProgressDialogFragment dialog = new ProgressDialogFragment();
            dialog.setArguments(args);
            dialog.show(manager, message);
        }
    }

    /**
     * Same as showDialogOptions, applied to the activity's support manager.
     */
    public final void showOptionsDialog(boolean trackDialog, boolean cancelable, String title, String message, String positiveButton, String negativeButton, String thirdButton, String fourthButton, String fifthButton) {
        showDialogInternal("DialogOptions", trackDialog, cancelable, getSupportFragmentManager(), title, message, positiveButton, negativeButton, thirdButton, fourthButton, fifthButton);
    }

    // Called from onCreate: runs the superclass onCreate, sets up the service connection and styles the system bars.
    public final void initWindow(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context applicationSafeContext = getApplicationContext();
        // The connection is built only when isBackHandlerEnabled allows it, and it receives the
        // application context.
        this.serviceConnection = !isBackHandlerEnabled() ? null : new CoreServiceConnection(this, applicationSafeContext);
        // Bar colors come from color resources, and the light-icon choices come from integer
        // resources read as booleans.
        StringUtils.applySystemBars(getWindow(), getColor(com.jalvomex.eld.R.color.status_bar_background),
                getColor(com.jalvomex.eld.R.color.navigation_bar_background),
                StringUtils.readBooleanResource(this, com.jalvomex.eld.R.integer.isLightIconsInStatusBar),
                StringUtils.readBooleanResource(this, com.jalvomex.eld.R.integer.isLightIconsInNavigationBar));
    }

    /**
     * True only when a connection exists and its state is 1; with no connection the result is
     * false.
     */
    public final boolean isBackHandlerActive() {
        CoreServiceConnection coreServiceConnection = this.serviceConnection;
        if (coreServiceConnection != null) {
            int serviceState = coreServiceConnection.state;
            if (serviceState == 0) {
                throw null;
            }
            if (serviceState == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds dialogs back until the screen is shown again.
     */
    public final void suspendDialogs() {
        this.showDialogs = false;
    }

    /**
     * Override to return false to keep serviceConnection null in both initWindow and
     * updateBackHandler.
     */
    public boolean isBackHandlerEnabled() {
        return true;
    }

    /**
     * Unbinds before the default back handling can finish the activity.
     */
    @Override
    public void onBackPressed() {
        CoreServiceConnection coreServiceConnection = this.serviceConnection;
        if (coreServiceConnection != null) {
            coreServiceConnection.disconnect();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initWindow runs super.onCreate, so this method does not call it itself.
        initWindow(savedInstanceState);
        // Tags are restored only from a non-empty saved list, copied into a new list; otherwise
        // the initial empty list stays.
        if (savedInstanceState != null && savedInstanceState.containsKey("LIST_DIALOGS")) {
            List<String> savedTags = savedInstanceState.getStringArrayList("LIST_DIALOGS");
            if (savedTags != null && !savedTags.isEmpty()) {
                this.dialogTags = new ArrayList<>(savedTags);
            }
        }
    }

    @Override // unnamed.DialogListener
    public void onDialogButtonClick(String tag) {
    }

    @Override // unnamed.BundleResultListener
    public void onBundleResult(String resultKey, String itemKey, Bundle data) {
        // Any bundle result closes the input dialog, allowing state loss.
        dismissDialogByTag("DialogInputText");
    }

    @Override // unnamed.ProgressListener
    public void onDialogCancel(String tag) {
    }

    @Override // unnamed.DialogListener
    public void onDialogOptionClick(String tag, String optionId, Bundle data) {
        // Any option click closes the options dialog, allowing state loss.
        dismissDialogByTag("DialogOptions");
    }

    @Override // eld.app.utils.listeners.DialogResultListener
    public void onDialogResult(String requestKey, Bundle resultBundle) {
    }

    @Override
    public void onDestroy() {
        CoreServiceConnection coreServiceConnection = this.serviceConnection;
        if (coreServiceConnection != null) {
            coreServiceConnection.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The connection object is kept after disconnecting, so onStart and onResume can rebind it
        // through updateBackHandler.
        CoreServiceConnection coreServiceConnection = this.serviceConnection;
        if (coreServiceConnection != null) {
            coreServiceConnection.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing true makes updateBackHandler also call onBindingRefresh on API 34 and up;
        // onStart passes false.
        updateBackHandler(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A copy is stored, and onCreate reads it back under the same key.
        outState.putStringArrayList("LIST_DIALOGS", new ArrayList<>(this.dialogTags));
    }

    @Override
    public void onStart() {
        super.onStart();
        updateBackHandler(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        CoreServiceConnection coreServiceConnection = this.serviceConnection;
        if (coreServiceConnection != null) {
            coreServiceConnection.disconnect();
        }
    }

    /**
     * Hooks with empty bodies: syncServiceState calls onUpdatingStatusChanged, and
     * updateBackHandler calls onServiceConnected.
     */
    public void onUpdatingStatusChanged(FirmwareUpdateState status) {
    }

    public void onServiceConnected(CoreService service, boolean forceUpdate) {
    }

    /**
     * Receives pending bundles whose key ordinal is 1 from syncServiceState; empty by default.
     */
    @Override // unnamed.StateSaveable
    public void saveState(Bundle outState) {
    }

    /**
     * Non-cancelable, untracked message with a positive button.
     */
    public final void showMessageDialog(FragmentManager manager, String title, String message, String positiveButton) {
        showMessageInternal("DialogMessage", false, false, manager, title, message, positiveButton);
    }

    /**
     * With an existing connection whose connected flag is set, rebinds with BIND_AUTO_CREATE,
     * clears the listener references held by the core service's bluetooth, queue and timer parts,
     * and calls onServiceConnected with forceUpdate true. Without a connection it only creates
     * one, when enabled, and binds nothing.
     */
    public final void updateBackHandler(boolean resumed) {
        if (resumed && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            onBindingRefresh();
        }
        CoreServiceConnection connection = this.serviceConnection;
        if (connection != null) {
            // Rebind to the core service and drop the listeners left from the previous binding.
            if (connection.connected) {
                connection.connected = false;
                connection.getApplicationContext().bindService(new Intent(connection.getApplicationContext(), connection.serviceClass), connection, Context.BIND_AUTO_CREATE);
                CoreService service = connection.owner.coreService;
                if (service != null) {
                    if (service.bluetoothService != null) {
                        TripEventController listeners = service.bluetoothService;
                        listeners.navActivity = null;
                        listeners.formLauncher = null;
                        listeners.activityHost = null;
                        listeners.mainActivity = null;
                        listeners.alertLauncher = null;
                    }
                    if (service.queueService != null) {
                        service.queueService.stateSaveable = null;
                    }
                    if (service.timerService != null) {
                        TimerStarter timerService = service.timerService;
                        timerService.stateSaveable = null;
                        timerService.callback = null;
                        timerService.secondTimer = null;
                    }
                    BaseDialogActivity activity = connection.owner;
                    activity.onServiceConnected(activity.coreService, true);
                }
            }
            // updateBackHandler never replaces an existing connection, whether or not it was
            // rebound.
            return;
        }
        Context applicationContext = getApplicationContext();
        this.serviceConnection = isBackHandlerEnabled() ? new CoreServiceConnection(this, applicationContext) : null;
    }

    /**
     * Does nothing for an absent tag; it uses dismiss, so unlike dismissDialogByTag it keeps the
     * normal state-loss checks.
     */
    public final void dismissDialog(FragmentManager manager, String tag) {
        DialogFragment dialogFragment = (DialogFragment) manager.findFragmentByTag(tag);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Reads pending bundles from the queue handler if it has any, else from the timer handler,
     * else none. Each non-empty bundle goes to a hook chosen by its key: ordinal 1 to saveState, 4
     * to onUpdatingStatusChanged with "box_updating_status"; other ordinals are ignored. Keys come
     * in TreeMap order.
     */
    public final void syncServiceState(CoreService service, boolean shouldClear) {
        TreeMap<LogoutKey, Bundle> pending;
        if (service.queueService != null && service.queueService.hasPendingLogouts()) {
            LogoutHandler queueService = service.queueService;
            if (queueService.hasPendingLogouts()) {
                pending = queueService.pendingLogouts;
            } else {
                pending = new TreeMap<>();
            }
        } else if (service.timerService != null && service.timerService.hasPendingLogouts()) {
            LogoutHandler timerService = service.timerService;
            if (timerService.hasPendingLogouts()) {
                pending = timerService.pendingLogouts;
            } else {
                pending = new TreeMap<>();
            }
        } else {
            pending = new TreeMap<>();
        }
        if (!pending.isEmpty()) {
            for (LogoutKey key : pending.keySet()) {
                Bundle bundle;
                // The bundle is looked up with the same queue-then-timer priority as the map, so
                // each key is read from the handler the map came from.
                if (service.queueService != null && service.queueService.hasPendingLogouts()) {
                    LogoutHandler queueService = service.queueService;
                    if (queueService.hasPendingLogouts()) {
                        bundle = (Bundle) queueService.pendingLogouts.get(key);
                    } else {
                        bundle = new Bundle();
                    }
                } else if (service.timerService != null && service.timerService.hasPendingLogouts()) {
                    LogoutHandler timerService = service.timerService;
                    if (timerService.hasPendingLogouts()) {
                        bundle = (Bundle) timerService.pendingLogouts.get(key);
                    } else {
                        bundle = new Bundle();
                    }
                } else {
                    bundle = new Bundle();
                }
                // Null and empty bundles are skipped, so a key with no stored bundle triggers no
                // hook.
                if (bundle != null && !bundle.isEmpty()) {
                    // Dispatch by the key's ordinal.
                    switch (key.ordinal()) {
                        case 1:
                            saveState(bundle);
                            break;
                        case 3:
                            bundle.getInt("send_queue_size");
                            break;
                        case 4:
                            onUpdatingStatusChanged((FirmwareUpdateState) bundle.getSerializable("box_updating_status"));
                            break;
                        default:
                            break;
                    }
                }
            }
            // Clearing waits until after the loop, because clearing the map during keySet
            // iteration would break the iteration.
            if (shouldClear) {
                if (service.queueService != null) {
                    LogoutHandler logoutHandler = service.queueService;
                    if (logoutHandler.hasPendingLogouts()) {
                        logoutHandler.pendingLogouts.clear();
                    }
                }
                if (service.timerService != null) {
                    LogoutHandler logoutHandler2 = service.timerService;
                    if (logoutHandler2.hasPendingLogouts()) {
                        logoutHandler2.pendingLogouts.clear();
                    }
                }
            }
        }
    }

    /**
     * Hook called from updateBackHandler when resumed on API 34 and up; empty by default.
     */
    public void onBindingRefresh() {
    }
}
