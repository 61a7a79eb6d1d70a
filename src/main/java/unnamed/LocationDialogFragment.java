/*
 * Shows a dialog with a Bluetooth row and a location row, each switching between on, off and
 * loading views, from which the user can turn either service on. onCreateDialog inflates the
 * binding, reads the connection type, label and auto-callback flag from the arguments, and syncs
 * both rows. onClick opens location settings, enables Bluetooth or launches the system enable
 * request, and onResume re-syncs the rows when the user returns. With auto-callback on, the host
 * activity (picked up in onAttach when it implements DialogAnswerListener) receives the tag and
 * whether the needed services are on. This happens on cancel, on the disable button, or as soon as
 * onResume finds them on. onAttach registers the Bluetooth state receiver and onDetach unregisters
 * it.
 */
package unnamed;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LocationDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateDialog; each access throws UninitializedPropertyAccessException while it is
     * null, so the update methods must not run before the dialog is created.
     */
    public DialogBluetoothLocationConnectionBinding binding;
    /**
     * 1 limits the dialog and its result to Bluetooth and 2 to location; any other value keeps the
     * layout's rows as defined and requires both services on.
     */
    public int connectionType;
    public String connectionLabel;
    /**
     * The host activity when it implements DialogAnswerListener, otherwise null; cleared in
     * onDetach.
     */
    public DialogAnswerListener listener;
    /**
     * Kept across recreation through onSaveInstanceState and restored in onCreateDialog; show sets
     * it before looking up an existing instance.
     */
    public String tag;
    /**
     * When false, notifyResult reports nothing and onResume neither reports nor dismisses.
     */
    public boolean autoCallback;
    public boolean paused;
    /**
     * Registered for Bluetooth adapter state broadcasts in onAttach and unregistered in onDetach.
     */
    public final BroadcastDispatchReceiver bluetoothReceiver = new BroadcastDispatchReceiver(new AutoSizeHelper(10, this));
    /**
     * Launches the system Bluetooth enable request from onClick; the result goes to the
     * ActivityResultDispatcher created with it.
     */
    public final ActivityResultLauncher settingsLauncher;

    public LocationDialogFragment() {
        super(0);
        // Registration happens in the constructor because the Activity Result API accepts
        // registrations only before the fragment is created.
        ActivityResultLauncher launcher = registerForActivityResult(new ResultContract(3), new ActivityResultDispatcher(2, this)::accept);
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.settingsLauncher = launcher;
    }

    /**
     * Reports only when autoCallback is on and a listener is present. The flag is true when the
     * service for connectionType is on, or when both services are on whatever the type. Example:
     * type 1 with Bluetooth on and GPS off gives true, while type 0 in the same state gives false.
     * The tag passed is the fragment's own getTag(), not the tag field.
     */
    public final void notifyResult() {
        if (this.autoCallback) {
            DialogAnswerListener resultListener = this.listener;
            if (resultListener != null) {
                resultListener.onDialogAction(getTag(), (this.connectionType == 1 && BluetoothUtils.getBluetoothState() == LocationServiceState.ON) || (this.connectionType == 2 && LocationTracker.isGpsEnabled(requireActivity())) || (BluetoothUtils.getBluetoothState() == LocationServiceState.ON && LocationTracker.isGpsEnabled(requireActivity())));
            }
        }
    }

    public final void updateBluetoothState(String state) {
        // The hash checks only pick a branch and equals confirms it, so any string other than on,
        // off or loading leaves the views unchanged.
        int iHashCode = state.hashCode();
        if (iHashCode != 3551) {
            if (iHashCode != 109935) {
                // Loading hides both icons and the enable button behind the progress indicator,
                // and the status reads turning on.
                if (iHashCode == 336650556 && state.equals("loading")) {
                    DialogBluetoothLocationConnectionBinding viewBinding = this.binding;
                    if (viewBinding != null) {
                        viewBinding.bluetoothProgress.setVisibility(View.VISIBLE);
                        DialogBluetoothLocationConnectionBinding viewBinding2 = this.binding;
                        if (viewBinding2 != null) {
                            viewBinding2.bluetoothOffIcon.setVisibility(View.GONE);
                            DialogBluetoothLocationConnectionBinding viewBinding3 = this.binding;
                            if (viewBinding3 != null) {
                                viewBinding3.bluetoothOnIcon.setVisibility(View.GONE);
                                DialogBluetoothLocationConnectionBinding viewBinding4 = this.binding;
                                if (viewBinding4 != null) {
                                    viewBinding4.onBluetooth.setVisibility(View.GONE);
                                    DialogBluetoothLocationConnectionBinding viewBinding5 = this.binding;
                                    if (viewBinding5 != null) {
                                        viewBinding5.bluetoothStatus.setText(getString(R.string.turning_on));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (state.equals("off")) {
                // Off shows the off icon and the enable button, whose clicks reach onClick.
                DialogBluetoothLocationConnectionBinding viewBinding6 = this.binding;
                if (viewBinding6 != null) {
                    viewBinding6.bluetoothProgress.setVisibility(View.GONE);
                    DialogBluetoothLocationConnectionBinding viewBinding7 = this.binding;
                    if (viewBinding7 != null) {
                        viewBinding7.bluetoothOffIcon.setVisibility(View.VISIBLE);
                        DialogBluetoothLocationConnectionBinding viewBinding8 = this.binding;
                        if (viewBinding8 != null) {
                            viewBinding8.bluetoothOnIcon.setVisibility(View.GONE);
                            DialogBluetoothLocationConnectionBinding viewBinding9 = this.binding;
                            if (viewBinding9 != null) {
                                viewBinding9.onBluetooth.setVisibility(View.VISIBLE);
                                DialogBluetoothLocationConnectionBinding viewBinding10 = this.binding;
                                if (viewBinding10 != null) {
                                    viewBinding10.bluetoothStatus.setText(getString(R.string.bluetooth_off_error));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (state.equals("on")) {
            // On leaves only the on icon visible, with no progress indicator and no enable button.
            DialogBluetoothLocationConnectionBinding viewBinding11 = this.binding;
            if (viewBinding11 != null) {
                viewBinding11.bluetoothProgress.setVisibility(View.GONE);
                DialogBluetoothLocationConnectionBinding viewBinding12 = this.binding;
                if (viewBinding12 != null) {
                    viewBinding12.bluetoothOffIcon.setVisibility(View.GONE);
                    DialogBluetoothLocationConnectionBinding viewBinding13 = this.binding;
                    if (viewBinding13 != null) {
                        viewBinding13.bluetoothOnIcon.setVisibility(View.VISIBLE);
                        DialogBluetoothLocationConnectionBinding viewBinding14 = this.binding;
                        if (viewBinding14 != null) {
                            viewBinding14.onBluetooth.setVisibility(View.GONE);
                            DialogBluetoothLocationConnectionBinding viewBinding15 = this.binding;
                            if (viewBinding15 != null) {
                                viewBinding15.bluetoothStatus.setText(getString(R.string.bluetooth_is_on));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Syncs both rows with the current system state. It needs binding, so it runs from
     * onCreateDialog, when the dialog shows (DialogShowListener) and onResume.
     */
    public final void refreshState() {
        // Any state other than ON, UNAVAILABLE included, shows the off view.
        if (BluetoothUtils.getBluetoothState() == LocationServiceState.ON) {
            updateBluetoothState("on");
        } else {
            updateBluetoothState("off");
        }
        if (LocationTracker.isGpsEnabled(getContext())) {
            updateLocationState("on");
        } else {
            updateLocationState("off");
        }
    }

    /**
     * Same three states as updateBluetoothState, applied to the location row with the location
     * strings.
     */
    public final void updateLocationState(String state) {
        int iHashCode = state.hashCode();
        if (iHashCode != 3551) {
            if (iHashCode != 109935) {
                if (iHashCode == 336650556 && state.equals("loading")) {
                    DialogBluetoothLocationConnectionBinding viewBinding = this.binding;
                    if (viewBinding != null) {
                        viewBinding.locationProgress.setVisibility(View.VISIBLE);
                        DialogBluetoothLocationConnectionBinding viewBinding2 = this.binding;
                        if (viewBinding2 != null) {
                            viewBinding2.locationOffIcon.setVisibility(View.GONE);
                            DialogBluetoothLocationConnectionBinding viewBinding3 = this.binding;
                            if (viewBinding3 != null) {
                                viewBinding3.locationOnIcon.setVisibility(View.GONE);
                                DialogBluetoothLocationConnectionBinding viewBinding4 = this.binding;
                                if (viewBinding4 != null) {
                                    viewBinding4.onLocation.setVisibility(View.GONE);
                                    DialogBluetoothLocationConnectionBinding viewBinding5 = this.binding;
                                    if (viewBinding5 != null) {
                                        viewBinding5.locationStatus.setText(getString(R.string.turning_on));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (state.equals("off")) {
                DialogBluetoothLocationConnectionBinding viewBinding6 = this.binding;
                if (viewBinding6 != null) {
                    viewBinding6.locationProgress.setVisibility(View.GONE);
                    DialogBluetoothLocationConnectionBinding viewBinding7 = this.binding;
                    if (viewBinding7 != null) {
                        viewBinding7.locationOffIcon.setVisibility(View.VISIBLE);
                        DialogBluetoothLocationConnectionBinding viewBinding8 = this.binding;
                        if (viewBinding8 != null) {
                            viewBinding8.locationOnIcon.setVisibility(View.GONE);
                            DialogBluetoothLocationConnectionBinding viewBinding9 = this.binding;
                            if (viewBinding9 != null) {
                                viewBinding9.onLocation.setVisibility(View.VISIBLE);
                                DialogBluetoothLocationConnectionBinding viewBinding10 = this.binding;
                                if (viewBinding10 != null) {
                                    viewBinding10.locationStatus.setText(getString(R.string.location_off_error));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (state.equals("on")) {
            DialogBluetoothLocationConnectionBinding viewBinding11 = this.binding;
            if (viewBinding11 != null) {
                viewBinding11.locationProgress.setVisibility(View.GONE);
                DialogBluetoothLocationConnectionBinding viewBinding12 = this.binding;
                if (viewBinding12 != null) {
                    viewBinding12.locationOffIcon.setVisibility(View.GONE);
                    DialogBluetoothLocationConnectionBinding viewBinding13 = this.binding;
                    if (viewBinding13 != null) {
                        viewBinding13.locationOnIcon.setVisibility(View.VISIBLE);
                        DialogBluetoothLocationConnectionBinding viewBinding14 = this.binding;
                        if (viewBinding14 != null) {
                            viewBinding14.onLocation.setVisibility(View.GONE);
                            DialogBluetoothLocationConnectionBinding viewBinding15 = this.binding;
                            if (viewBinding15 != null) {
                                viewBinding15.locationStatus.setText(getString(R.string.location_is_on));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Registered on the activity, matching the unregisterReceiver call in onDetach, for the
        // adapter state-changed action.
        requireActivity().registerReceiver(this.bluetoothReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        DialogAnswerListener resultListener = null;
        // The cast throws for hosts that don't implement DialogAnswerListener; catching it leaves
        // listener null, so results are skipped without error.
        try {
            DialogAnswerListener activityListener = (DialogAnswerListener) requireActivity();
            resultListener = activityListener;
        } catch (Exception unused) {
        }
        this.listener = resultListener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Cancelling with back or an outside touch reports the current state the way the disable
        // button does, subject to autoCallback.
        notifyResult();
    }

    @Override
    public final void onClick(View view) {
        LocationServiceState state;
        Intent intent;
        Intrinsics.checkNotNullParameter(view, "view");
        // Three clickable views are handled; any other id returns without effect.
        int id = view.getId();
        if (id != R.id.disable_dialog) {
            if (id != R.id.on_bluetooth) {
                if (id != R.id.on_location) {
                    return;
                }
                // Location is handled by opening the system settings screen; the row shows loading
                // until onResume calls refreshState on return.
                startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                updateLocationState("loading");
                return;
            }
            Context applicationContext = view.getContext().getApplicationContext();
            // No adapter gives UNAVAILABLE and an enabled adapter gives ON. A disabled adapter
            // gives ON after enable() when both permissions are granted, and OFF otherwise.
            // Example: the adapter is off and BLUETOOTH_CONNECT is granted but
            // BLUETOOTH_PRIVILEGED is not, so the state is OFF and the enable request is launched.
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            if (defaultAdapter == null) {
                state = LocationServiceState.UNAVAILABLE;
            } else {
                boolean enabled = defaultAdapter.isEnabled();
                state = LocationServiceState.ON;
                if (!enabled) {
                    // Enable directly when permitted, otherwise ask the user below.
                    if (ContextCompat.checkSelfPermission(applicationContext, "android.permission.BLUETOOTH_CONNECT") == 0
                            && ContextCompat.checkSelfPermission(applicationContext, "android.permission.BLUETOOTH_PRIVILEGED") == 0) {
                        // After enable() the state is taken as ON, so no request is launched; the
                        // real adapter state shows at the next refreshState.
                        defaultAdapter.enable();
                    } else {
                        state = LocationServiceState.OFF;
                    }
                }
            }
            // Only OFF builds the enable request; UNAVAILABLE and ON leave intent null.
            if (state == LocationServiceState.OFF && state != LocationServiceState.UNAVAILABLE) {
                intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            } else {
                intent = null;
            }
            if (intent != null) {
                // The null second argument means no launch options.
                this.settingsLauncher.launch(intent, null);
                // Orientation stays locked while the system prompt is up; onDetach sets it back to
                // unspecified.
                requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            }
            // Loading is shown for every outcome, UNAVAILABLE included, until refreshState runs
            // again.
            updateBluetoothState("loading");
            return;
        }
        // The disable button reports first, then closes the dialog.
        notifyResult();
        dismiss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        int i = android.os.Build.VERSION.SDK_INT;
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderProvider.DATA_BINDER_MAPPER;
        // Inflated first because every later step reads the binding.
        DialogBluetoothLocationConnectionBinding inflated = DialogBluetoothLocationConnectionBinding.inflate(layoutInflaterFrom, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // Restores the tag saved in onSaveInstanceState after recreation.
        if (bundle != null && bundle.containsKey("tag")) {
            this.tag = bundle.getString("tag");
        }
        Bundle arguments = getArguments();
        // Arguments are read only when present and non-empty; otherwise connectionType stays 0,
        // autoCallback false and the label null.
        if (arguments != null && !arguments.isEmpty()) {
            this.connectionType = arguments.getInt("key_type_connection");
            this.connectionLabel = arguments.getString("key_type_connection");
            this.autoCallback = arguments.getBoolean("key_auto_callback");
        }
        String str = this.connectionLabel;
        // The title keeps its layout text unless a non-empty label was supplied.
        if (str != null && str.length() != 0) {
            DialogBluetoothLocationConnectionBinding viewBinding = this.binding;
            if (viewBinding != null) {
                viewBinding.title.setText(this.connectionLabel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        int connectionType = this.connectionType;
        // Type 1 shows only the Bluetooth row and type 2 only the location row; other values leave
        // both rows as the layout defines them.
        if (connectionType > 0) {
            if (connectionType == 1) {
                DialogBluetoothLocationConnectionBinding viewBinding2 = this.binding;
                if (viewBinding2 != null) {
                    viewBinding2.bluetoothLayout.setVisibility(View.VISIBLE);
                    DialogBluetoothLocationConnectionBinding viewBinding3 = this.binding;
                    if (viewBinding3 != null) {
                        viewBinding3.locationLayout.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            if (this.connectionType == 2) {
                DialogBluetoothLocationConnectionBinding viewBinding4 = this.binding;
                if (viewBinding4 != null) {
                    viewBinding4.bluetoothLayout.setVisibility(View.GONE);
                    DialogBluetoothLocationConnectionBinding viewBinding5 = this.binding;
                    if (viewBinding5 != null) {
                        viewBinding5.locationLayout.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        refreshState();
        DialogBluetoothLocationConnectionBinding viewBinding6 = this.binding;
        if (viewBinding6 != null) {
            // All three buttons go to onClick, which tells them apart by view id.
            viewBinding6.onBluetooth.setOnClickListener(this);
            DialogBluetoothLocationConnectionBinding viewBinding7 = this.binding;
            if (viewBinding7 != null) {
                viewBinding7.onLocation.setOnClickListener(this);
                DialogBluetoothLocationConnectionBinding viewBinding8 = this.binding;
                if (viewBinding8 != null) {
                    viewBinding8.disableDialog.setOnClickListener(this);
                    // An AppCompat AlertDialog whose only content is the binding's root view; its
                    // buttons come from the layout, not from the builder.
                    androidx.appcompat.app.AlertDialog.Builder typedHolder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
                    DialogBluetoothLocationConnectionBinding viewBinding9 = this.binding;
                    if (viewBinding9 != null) {
                        typedHolder.setView(viewBinding9.root);
                        // The show listener is attached after create() but before the dialog is
                        // shown, so it still receives the show event.
                        Dialog dialogBuildDialog = typedHolder.create();
                        dialogBuildDialog.setOnShowListener(new DialogShowListener(0, this));
                        return dialogBuildDialog;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Undoes the orientation lock set when the Bluetooth enable prompt was launched.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        this.listener = null;
        // unregisterReceiver throws when the receiver isn't registered; swallowing the exception
        // lets detaching continue.
        try {
            requireActivity().unregisterReceiver(this.bluetoothReceiver);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // paused is true between onPause and the next onResume.
        this.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.paused = false;
        // Runs each time the dialog comes back to the foreground, including after the settings
        // screen or the enable prompt, so the rows leave their loading state.
        refreshState();
        // Same condition as notifyResult, but here a met condition reports true and dismisses,
        // while an unmet one keeps the dialog open. Example: with type 2, the user returns from
        // location settings with GPS on, so the listener (if any) gets true and the dialog closes.
        if (this.autoCallback && ((this.connectionType == 1 && BluetoothUtils.getBluetoothState() == LocationServiceState.ON) || ((this.connectionType == 2 && LocationTracker.isGpsEnabled(requireActivity())) || (BluetoothUtils.getBluetoothState() == LocationServiceState.ON && LocationTracker.isGpsEnabled(requireActivity()))))) {
            DialogAnswerListener resultListener = this.listener;
            if (resultListener != null) {
                resultListener.onDialogAction(getTag(), true);
            }
            // Dismissal happens even without a listener, so an auto-callback dialog closes itself
            // once the condition holds.
            dismiss();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Only the tag field is saved; connectionType, the label and autoCallback come back from
        // the arguments.
        bundle.putString("tag", this.tag);
    }

    @Override
    public final void show(FragmentManager manager, String str) {
        Object existing;
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The tag is stored even when the dialog ends up not shown.
        this.tag = str;
        try {
            // A fragment found under the same tag means an instance already exists, so no second
            // one is added. A fragment of another type under that tag fails the cast and also
            // counts as shown.
            existing = (LocationDialogFragment) manager.findFragmentByTag(str);
        } catch (Exception e) {
            // A failed lookup is treated as already shown.
            existing = Unit.INSTANCE;
        }
        if (existing == null) {
            // Only when no instance exists does super.show add this dialog under the given tag.
            super.show(manager, str);
        }
    }
}
