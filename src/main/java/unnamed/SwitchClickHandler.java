/*
 * Handles clicks for several widgets through one listener, where the kind chooses the action and
 * how the payload is cast, and the index picks the item, value or permission slot. Kind 0 removes
 * a row from an attachment adapter's live list, kind 2 sends the picked choice back to the parent
 * fragment and closes the dialog, and kind 3 sets a multi-state toggle. Any other kind treats the
 * clicked view as a switch on a permissions screen. Turning a switch on requests a runtime
 * permission or opens a system settings page, and turning it off flips it back on and shows a
 * warning.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import eld.jalvomex.activityforms.permissions.PermissionsActivity;
import eld.jalvomex.view.toggle.MultiStateToggleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SwitchClickHandler implements View.OnClickListener{
    /**
     * Position of the clicked row, choice or switch. It is used as a list index, a toggle value or
     * a permission slot, depending on the kind.
     */
    public final int index;
    /**
     * Must match the payload's real type, or the cast in its branch throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public SwitchClickHandler(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Object obj = this.payload;
        // Kinds 0, 2 and 3 are handled explicitly, and any other value falls through to the permission
        // switch handling.
        switch (kind) {
            case 0:
                AttachmentAdapter adapter = (AttachmentAdapter)obj;
                // A null list skips the removal, but the adapter is still refreshed. An index past
                // the end makes remove throw.
                ArrayList arrayList = (ArrayList)adapter.itemsLiveData.getValue();
                if (arrayList != null) {
                    arrayList.remove(index);
                }
                // A full refresh is needed because removing one row shifts every later position
                // down by one.
                adapter.notifyDataSetChanged();
                return;
            case 2:
                ChoiceDialogFragment choiceDialogFragment = (ChoiceDialogFragment)((MultiTypeAdapter)obj).getExtra();
                List<String> resultKeys = choiceDialogFragment.resultKeys;
                // When a fifth result key exists and is non-empty, the click is ignored and no
                // result is sent.
                if (resultKeys.size() > 4 && !(resultKeys.get(4) == null || resultKeys.get(4).length() == 0)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("key-list-item", choiceDialogFragment.listItems.get(index));
                // The result is delivered under the first result key before dismissing, so the
                // parent's listener gets the chosen item.
                choiceDialogFragment.getParentFragmentManager().setFragmentResult(choiceDialogFragment.resultKeys.get(0), bundle);
                choiceDialogFragment.dismiss();
                return;
            case 3:
                MultiStateToggleButton toggleButton = (MultiStateToggleButton)obj;
                toggleButton.setValue(index);
                return;
            default:
                PermissionHolder permissionHolder = (PermissionHolder)obj;
                // Family code picks the behaviour: 111 asks for runtime permissions or
                // notification access, and 222 opens device settings pages.
                int requestCode = permissionHolder.familyId;
                // The holder's context must be the permissions activity, or this cast throws.
                PermissionsActivity permissionsActivity = (PermissionsActivity) permissionHolder.context;
                SwitchCompat switchCompat = (SwitchCompat)view;
                // By the time onClick runs, the switch has already toggled, so checked means the
                // user just turned it on.
                if (switchCompat.isChecked()) {
                    if (requestCode == 111) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        switch (index) {
                            case 0:
                                // The request code equals the switch index, so the permission
                                // result can be matched back to its switch.
                                permissionsActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, 0);
                                break;
                            case 1:
                                permissionsActivity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
                                break;
                            case 2: {
                                String[] permissions;
                                // Below API 31 READ_EXTERNAL_STORAGE is asked for alongside the
                                // extra permission, and from 31 up only the extra one is. For
                                // example, API 30 gives a two-element array and API 33 gives a
                                // one-element array.
                                if (sdkInt < 31) {
                                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                                } else {
                                    permissions = new String[0];
                                }
                                String extraPermission = RequestIds.getStoragePermission();
                                int length = permissions.length;
                                // copyOf adds one null slot at the end, and the next line fills it
                                // with the extra permission.
                                String[] requested = Arrays.copyOf(permissions, length + 1);
                                requested[length] = extraPermission;
                                permissionsActivity.requestPermissions(requested, 2);
                                break;
                            }
                            case 3:
                                // Settings are opened only when notifications are currently
                                // disabled, and otherwise nothing happens.
                                if (!new NotificationPermissionHelper(permissionsActivity).areNotificationsEnabled()) {
                                    Intent intent = new Intent();
                                    // API 26 and above identify the app with the standard package
                                    // extra, while older versions use the package and uid extras.
                                    if (sdkInt >= 26) {
                                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        intent.putExtra("android.provider.extra.APP_PACKAGE", permissionsActivity.getPackageName());
                                    } else {
                                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        intent.putExtra("app_package", permissionsActivity.getPackageName());
                                        intent.putExtra("app_uid", permissionsActivity.getApplicationInfo().uid);
                                    }
                                    permissionsActivity.startActivity(intent);
                                    break;
                                }
                                break;
                        }
                        // Runs right after the request is issued for every index in this family,
                        // before the user answers any permission dialog.
                        permissionsActivity.refreshPermissionStates();
                    } else if (requestCode == 222 && permissionsActivity.hasWindowFocus()) {
                        Intent settingsIntent = new Intent();
                        if (index != 0) {
                            if (index != 1) {
                                if (index == 2) {
                                    settingsIntent.setAction("android.settings.WIRELESS_SETTINGS");
                                }
                            } else {
                                settingsIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                            }
                        } else {
                            settingsIntent.setAction("android.settings.BLUETOOTH_SETTINGS");
                        }
                        permissionsActivity.startActivity(settingsIntent);
                    }
                } else {
                    switchCompat.setChecked(true);
                    String string = permissionsActivity.getString(com.jalvomex.eld.R.string.warning);
                    // For family 222, index 0 picks the Bluetooth message, 1 the location message
                    // and 2 the network message. Any other index, and any other family, gets the
                    // cannot-cancel message. The app name is passed in as the format argument in
                    // each case.
                    String message = requestCode == 222 ? index != 0 ? index != 1 ? index != 2 ? permissionsActivity.getString(com.jalvomex.eld.R.string.impossible_to_cancel_permission, permissionsActivity.getString(com.pt.sdk.R.string.app_name)) : permissionsActivity.getString(com.jalvomex.eld.R.string.network_should_be_on, permissionsActivity.getString(com.pt.sdk.R.string.app_name)) : permissionsActivity.getString(com.jalvomex.eld.R.string.location_should_be_on, permissionsActivity.getString(com.pt.sdk.R.string.app_name)) : permissionsActivity.getString(com.jalvomex.eld.R.string.bluetooth_should_be_on, permissionsActivity.getString(com.pt.sdk.R.string.app_name)) : permissionsActivity.getString(com.jalvomex.eld.R.string.impossible_to_cancel_permission, permissionsActivity.getString(com.pt.sdk.R.string.app_name));
                    permissionsActivity.showMessage(string, message, false);
                }
                return;
        }
    }
}
