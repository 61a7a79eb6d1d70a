/*
 * Runs the truck-connection preview screen: it shows the picked truck, a Bluetooth banner and the
 * shipping and trailer entries of a pending login EldEvent kept in the view model's previewModel,
 * and lets the driver save, cancel, pick a truck or edit shipping and trailer data. onViewCreated
 * binds the views, builds the pending event when it has no driver yet, and starts LiveData
 * observers and lifecycle-bound coroutines on the view model's streams. Dialogs report back by
 * string tag through onDialogAction, onDialogResult, onMessageReceived, onResult and
 * onFragmentResult. Those handlers update the shared previewModel and draft and call view model
 * actions such as confirmLogin, linkTruck and updateDeviceList. The view fields are assigned only
 * in onViewCreated, so updateEventViews and the click handlers must run after it.
 */
package eld.jalvomex.screenfragments.connecttruck.connectionpreview;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.StateFlow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import eld.jalvomex.activityforms.host.ConnectHost;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityResultHandler;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.AppSettings;
import unnamed.BaseViewModelFragment;
import kotlinx.coroutines.BuildersKt;
import androidx.core.os.BundleCompat;
import unnamed.CheckedChangeListener;
import unnamed.TruckConnectListDialog;
import unnamed.ConnectionPreviewCoroutine;
import unnamed.ConnectionPreviewLoader;
import unnamed.ConnectionPreviewModel;
import unnamed.ConnectionPreviewObserver;
import unnamed.DateTimeUtils;
import unnamed.DefaultProvider;
import unnamed.DialogActionListener;
import unnamed.DialogResultListener;
import unnamed.EldEventMapper;
import unnamed.GlobalPreferences;
import unnamed.EventCodeText;
import unnamed.EventFormatter;
import unnamed.SnackbarUtils;
import unnamed.GroupToggleListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import unnamed.JsonUtils;
import kotlin.reflect.KClass;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import unnamed.ResourceStatus;
import unnamed.LocationDialogFragment;
import unnamed.TruckHolder;
import unnamed.LocationServiceState;
import unnamed.LocationServices;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import unnamed.ObserverAdapter;
import unnamed.Pair2;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import kotlin.jvm.internal.Reflection;
import unnamed.ResourceStatus;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.DialogAnswerListener;
import unnamed.SettingKey;
import unnamed.ShippingListener;
import unnamed.StringUtils;
import unnamed.ConnectionStatusHolder;
import unnamed.TrailerShippingDialog;
import unnamed.TruckEventViewModel;
import unnamed.TruckLinkPresenter;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ActivityViewModelSource;
import unnamed.PresenterTask;
import unnamed.UiState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The fragment is itself the click, shipping, permission, dialog and fragment-result listener, so
 * every dialog it opens reports back to this instance, and each handler routes by the dialog's tag
 * or name string.
 */
public final class ConnectionPreviewEditorFragment extends BaseViewModelFragment implements View.OnClickListener, ShippingListener, PermissionCallback, DialogAnswerListener, DialogResultListener, DialogActionListener, androidx.fragment.app.FragmentResultListener {

    /**
     * Opens the system screen that asks to turn Bluetooth on. It is registered in the constructor
     * because the Activity Result API only accepts registrations made before the fragment is
     * created.
     */
    public final ActivityResultLauncher bluetoothEnableLauncher;
    /**
     * Built lazily from DefaultProvider. Kotlin's lazy keeps one instance, so the request and the
     * later onPermissionsResult both reach the same helper.
     */
    public final kotlin.Lazy permissionHelper;
    /**
     * Lazily built value returned as this screen's name by getScreenName.
     */
    public final kotlin.Lazy tagName;
    /**
     * The view fields below are null until onViewCreated assigns them. Code that reads them before
     * then throws UninitializedPropertyAccessException, naming an m-prefixed property.
     */
    public android.widget.LinearLayout bluetoothStateContainer;
    public SwitchCompat connectSwitch;
    public android.widget.TextView shippingText;
    public android.widget.TextView trailerText;
    public View shippingAddText;
    public View trailerAddText;
    public android.widget.ImageView shippingAddIcon;
    public android.widget.ImageView trailerAddIcon;
    /**
     * Wraps the truck row found in the root view. It is set in onViewCreated; showConnectingState
     * checks it for null, onFragmentResult does not.
     */
    public TruckHolder truckHolder;
    /**
     * Resolved on the first getValue and then reused, so every getViewModel call within one store
     * returns the same TruckEventViewModel.
     */
    public final ViewModelLazy viewModel;

    public ConnectionPreviewEditorFragment() {
        super();

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TruckEventViewModel.class);
        ActivityViewModelSource storeProducer = new ActivityViewModelSource(this, 0);
        ActivityViewModelSource extrasProducer = new ActivityViewModelSource(this, 1);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 2);
        // ViewModelLazy takes (class, store, factory, extras), so the source built with 2 goes
        // third and the one built with 1 goes last.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        this.tagName = LazyKt.lazy(new DefaultProvider(17));
        this.permissionHelper = LazyKt.lazy(new DefaultProvider(18));

        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultHandler callback = new ActivityResultHandler(3, this);
        // Must stay in the constructor: registering later, such as in a click handler, makes the
        // Activity Result API throw IllegalStateException.
        ActivityResultLauncher launcher = registerForActivityResult(contract, callback);

        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");

        this.bluetoothEnableLauncher = launcher;
    }

    /**
     * Does nothing when the fragment is not added. On API level S (31) and above it asks
     * PermissionHelper for the permissions with this fragment as the callback. Below S no runtime
     * request is made and the device list refreshes at once, the same call onComplete makes after
     * a grant.
     */
    public final void checkBluetoothPermissions() {
        if (this.isAdded()) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                Lazy permissionHelperLazy = this.permissionHelper;
                PermissionHelper permissionHelper = (PermissionHelper) permissionHelperLazy.getValue();
                FragmentActivity activity = this.getActivity();
                permissionHelper.requestPermissions(activity, this);
            } else {
                TruckEventViewModel negation = this.getViewModel();
                negation.updateDeviceList(false);
            }
        }
    }

    /**
     * TruckEventViewModel is also used as a TruckLinkPresenter in allowsBack, so both names refer
     * to one object.
     */
    public final TruckEventViewModel getViewModel() {
        return (TruckEventViewModel) this.viewModel.getValue();
    }

    @Override
    public final String getScreenName() {
        return (String) this.tagName.getValue();
    }

    /**
     * Returns false on every path. When the draft has no end event it tears the session down and
     * finishes the activity with RESULT_CANCELED. When the draft has an end event nothing happens,
     * and back does nothing on this screen.
     */
    @Override
    public final boolean allowsBack() {
        if (!this.getViewModel().draft.hasEndEvent) {
            // Clears the stored connected truck first, and can disconnect through the host, before
            // the presenter's scan, location updates and connection are stopped.
            markTruckConnected();
            TruckLinkPresenter presenter = this.getViewModel();
            presenter.cancelScan();
            presenter.stopLocationUpdates();
            presenter.cancelConnection();
            // Both tasks run in the view model's scope, not the fragment's, so they are not
            // cancelled when finish() destroys this view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterTask(presenter, null, 25));
            BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterTask(presenter, null, 21));
            presenter.clearState();
            Activity activity = getActivity();
            // getActivity is null once the fragment is detached; the teardown above still runs,
            // but no result is set and nothing finishes.
            if (activity != null) {
                activity.setResult(Activity.RESULT_CANCELED, null);
                activity.finish();
            }
        }
        return false;
    }

    /**
     * Every clickable view routes here by id. Only the shipping and trailer cases fill the bundle,
     * and a filled bundle opens TrailerShippingDialog at the end. infoJson starts as "[]" so an
     * empty stored list still sends a valid JSON array.
     */
    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        final Bundle bundle = new Bundle();
        int id = v.getId();
        String infoJson = "[]";
        switch (id) {
            case com.jalvomex.eld.R.id.button_bluetooth_turn_on: {
                ConnectionPreviewModel state = this.getViewModel().previewModel;
                // While the last Bluetooth state has its loading flag set, the button only hides
                // the banner and the enable request is not launched.
                if (state.lastBluetoothState.loading) {
                    LinearLayout linearLayout = this.bluetoothStateContainer;
                    if (linearLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBluetoothStateContainer");
                        throw null;
                    }
                    linearLayout.setVisibility(View.GONE);
                    break;
                }
                // The system's request-enable action. Its result goes to the ActivityResultHandler
                // registered in the constructor.
                Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                this.bluetoothEnableLauncher.launch(intent, null);
                break;
            }
            case com.jalvomex.eld.R.id.button_cancel: {
                // Same teardown as back; the false return value is ignored.
                this.allowsBack();
                break;
            }
            case com.jalvomex.eld.R.id.button_save: {
                // Each save resets both confirmation answers to false before confirmLogin. A "Yes"
                // in onMessageReceived sets the matching entry to true and calls confirmLogin
                // again, so confirmations last for one save attempt.
                ConnectionPreviewModel state = this.getViewModel().previewModel;
                Boolean notConfirmed = Boolean.FALSE;
                LinkedHashMap map = MapsKt.linkedMapOf(new Pair("DIALOG_NAME_MISSING_SH_TR", notConfirmed),
                        new Pair("DIALOG_NAME_MISSING_TRUCK", notConfirmed));
                state.answers = map;
                this.getViewModel().confirmLogin();
                break;
            }
            case com.jalvomex.eld.R.id.relativeLayout_trailer_shipping_editor_shipping_add: {
                // Without a truck identity a snackbar shows and the method returns, so the bundle
                // stays empty and no dialog opens.
                if (!this.getViewModel().previewModel.selectedTruck.hasTruckIdentity()) {
                    SnackbarUtils.showMessage(this.getView(), com.jalvomex.eld.R.string.truck_is_missing_try_again);
                    return;
                }
                // false selects shipping mode; the dialog's answer comes back through onResult
                // with isTrailer false.
                bundle.putBoolean("trailer-shipping-bundle-key-is-trailers", false);
                JsonArray jsonArrayWrapper = JsonUtils.parseArray(this.getViewModel().previewModel.eldLoginEvent.getShippingJson());
                JsonObject jsonSource = new JsonObject();
                // Example: stored shipping JSON that parses to an empty array leaves infoJson as
                // "[]"; a non-empty array is serialised again. Either way the array is nested as a
                // string property, not as a JSON array node.
                if (!jsonArrayWrapper.isEmpty()) {
                    infoJson = jsonArrayWrapper.toString();
                    Intrinsics.checkNotNullExpressionValue(infoJson, "toString(...)");
                }
                jsonSource.addProperty("original-shipping-info", infoJson);
                bundle.putString("trailer-shipping-bundle-key-input-string", jsonSource.toString());
                break;
            }
            // Same flow as shipping, but with the trailer JSON and isTrailer true.
            case com.jalvomex.eld.R.id.relativeLayout_trailer_shipping_editor_trailer_add: {
                if (!this.getViewModel().previewModel.selectedTruck.hasTruckIdentity()) {
                    SnackbarUtils.showMessage(this.getView(), com.jalvomex.eld.R.string.truck_is_missing_try_again);
                    return;
                }
                bundle.putBoolean("trailer-shipping-bundle-key-is-trailers", true);
                JsonArray jsonArrayWrapper3 = JsonUtils.parseArray(this.getViewModel().previewModel.eldLoginEvent.getTrailerJson());
                JsonObject jsonSource = new JsonObject();
                if (!jsonArrayWrapper3.isEmpty()) {
                    infoJson = jsonArrayWrapper3.toString();
                    Intrinsics.checkNotNullExpressionValue(infoJson, "toString(...)");
                }
                jsonSource.addProperty("original-trailer-info", infoJson);
                bundle.putString("trailer-shipping-bundle-key-input-string", jsonSource.toString());
                break;
            }
            case com.jalvomex.eld.R.id.truck_number: {
                new TruckConnectListDialog();
                // Opens the picker with an empty Truck and false, unlike onDialogAction, which
                // passes the selected truck and true. The pick arrives through the "SelectTruck"
                // listener set in onViewCreated on this same activity manager.
                TruckConnectListDialog trucksDialog = TruckConnectListDialog.newInstance(new Truck(), false);
                FragmentManager supportFragmentManager = this.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                trucksDialog.show(supportFragmentManager, "DialogConnectionTrucks");
                break;
            }
            default:
                break;
        }
        // The bundle is non-empty only after the shipping or trailer case. The dialog goes on the
        // parent manager with this fragment as its listener, which receives onResult.
        if (bundle.size() > 0) {
            TrailerShippingDialog shippingDialog = new TrailerShippingDialog();
            shippingDialog.setArguments(bundle);
            shippingDialog.setListener(this);
            shippingDialog.show(getParentFragmentManager(), "DialogTrailerShipping");
        }
    }

    /**
     * Permission success path: refreshes the device list with false, the same call made below API
     * level S.
     */
    @Override
    public final void onComplete() {
        TruckEventViewModel aIdContext = this.getViewModel();
        aIdContext.updateDeviceList(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching; the container only supplies layout params, and the fragment
        // manager attaches the view.
        return inflater.inflate(com.jalvomex.eld.R.layout.fragment_connect_preview, container, false);
    }

    /**
     * A null or empty tag, or any tag other than the two below, is ignored.
     */
    @Override
    public final void onDialogAction(String tag, boolean allow) {
        if (tag != null && tag.length() != 0) {
            if (tag.equals("dialog-tag-link-truck")) {
                new TruckConnectListDialog();
                // Reopens the truck picker seeded with the currently selected truck.
                TruckConnectListDialog trucksDialog = TruckConnectListDialog.newInstance(this.getViewModel().previewModel.selectedTruck, true);
                FragmentManager supportFragmentManager = this.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                trucksDialog.show(supportFragmentManager, "DialogConnectionTrucks");
                return;
            }
            // Tag of the LocationDialogFragment shown in onDialogResult. allow true hides the
            // banner and refreshes devices with true. allow false keeps the banner visible and
            // requests the force dialog again, whose result onDialogResult answers by showing this
            // location dialog once more, so the loop repeats until allow is true.
            if (tag.equals("BLUETOOTH_LOCATION_ON_UPDATE_LIST")) {
                LinearLayout container = this.bluetoothStateContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBluetoothStateContainer");
                    throw null;
                }
                container.setVisibility(allow ? View.GONE : View.VISIBLE);
                if (allow) {
                    ResourceStatus status = ((UiState) this.getViewModel().draft.sequence.getValue()).status;
                    // The progress shows only while the draft's UI state is LOADING; the refresh
                    // runs either way.
                    if (ResourceStatus.LOADING == status) {
                        this.showProgress(getString(com.jalvomex.eld.R.string.loading), false, false);
                    }
                    this.getViewModel().updateDeviceList(true);
                    return;
                }
                // Sets no null check on the dialog name here, because onDialogResult matches it by
                // name alone.
                this.getViewModel().showDialog("BLUETOOTH_AND_LOCATION_ON_FORCE", null);
                return;
            }
        }
    }

    /**
     * Also reached from onDialogClosed with a null bundle. Names are compared after upper-casing
     * both sides with Locale.ROOT, which makes the match case-insensitive and independent of the
     * device locale. A null text stays null and matches neither name.
     */
    @Override
    public final void onDialogResult(String text, Bundle result) {
        String upperText;
        if (text != null) {
            upperText = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperText, "toUpperCase(...)");
        } else {
            upperText = null;
        }

        String dialogName = "NO_TRUCKS_ALERT".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(dialogName, "toUpperCase(...)");

        if (Intrinsics.areEqual(upperText, dialogName)) {
            // Closing or answering the no-trucks alert leaves the screen by the same teardown as
            // back.
            this.allowsBack();
            return;
        }

        String forceDialogName = "BLUETOOTH_AND_LOCATION_ON_FORCE".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(forceDialogName, "toUpperCase(...)");

        if (Intrinsics.areEqual(upperText, forceDialogName)) {
            // Without arguments the dialog shows both the Bluetooth and the location rows.
            LocationDialogFragment locationDialog = new LocationDialogFragment();
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // Shown on the child manager under the tag that onDialogAction matches, so the user's
            // choice comes back there.
            locationDialog.show(childFragmentManager, "BLUETOOTH_LOCATION_ON_UPDATE_LIST");
        }
    }

    /**
     * Receives the JSON string the shipping or trailer dialog returns, writes it into the matching
     * field of the pending event, and redraws both rows from that event.
     */
    @Override
    public final void onResult(String eldEvent, boolean isTrailer) {
        ConnectionPreviewModel activityView = this.getViewModel().previewModel;
        if (!isTrailer) {
            activityView.eldLoginEvent.setShippingJson(eldEvent);
        } else {
            activityView.eldLoginEvent.setTrailerJson(eldEvent);
        }
        this.updateEventViews(activityView.eldLoginEvent);
    }

    /**
     * Routes dialog answers by name, ignoring case. A null or empty name does nothing. Answers are
     * matched to "Yes" ignoring case, so "YES" or "yes" count and null does not.
     */
    @Override
    public final void onMessageReceived(String text, String answer, Bundle aBundle) {
        if (text != null && text.length() != 0) {
            Locale locale = Locale.ROOT;
            String upperCase = text.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            String linkedDialogName = "LINKED_TRUCK_IS_PARED_TO_ANOTHED".toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(linkedDialogName, "toUpperCase(...)");

            if (upperCase.equals(linkedDialogName)) {
                // Any answer but Yes turns the connect switch off; the ignore flag is not raised
                // for this change.
                if (!"Yes".equalsIgnoreCase(answer)) {
                    SwitchCompat switchCompat = this.connectSwitch;
                    if (switchCompat == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSwitchToConnect");
                        throw null;
                    }
                    switchCompat.setChecked(false);
                    return;
                }
                // The view model's ignoreSwitchChange is true only while setChecked(true) runs,
                // marking this change as one made in code.
                this.getViewModel().ignoreSwitchChange = true;
                SwitchCompat switchCompat = this.connectSwitch;
                if (switchCompat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSwitchToConnect");
                    throw null;
                }
                switchCompat.setChecked(true);
                this.getViewModel().ignoreSwitchChange = false;
                // The link happens only when the bundle carries a Truck parcel under
                // DIALOG_BUNDLE_1; the string under DIALOG_BUNDLE_2 goes with it.
                if (aBundle != null) {
                    Truck truck = (Truck) BundleCompat.getParcelable(aBundle, "DIALOG_BUNDLE_1", Truck.class);
                    if (truck != null) {
                        TruckEventViewModel truckEventViewModel = this.getViewModel();
                        truckEventViewModel.linkTruck(truck, aBundle.getString("DIALOG_BUNDLE_2"));
                        return;
                    }
                }
            } else {
                // The two missing-data names fall through to the Yes check at the end. Any other
                // name goes on to the timing check.
                String dialogName = "DIALOG_NAME_MISSING_SH_TR".toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(dialogName, "toUpperCase(...)");

                if (!upperCase.equals(dialogName)) {
                    String truckDialogName = "DIALOG_NAME_MISSING_TRUCK".toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(truckDialogName, "toUpperCase(...)");

                    if (!upperCase.equals(truckDialogName)) {
                        String timingDialogName = "warning_timing_compl".toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(timingDialogName, "toUpperCase(...)");

                        // Yes to the timing warning opens the system date settings only when some
                        // activity resolves that intent, so startActivity cannot throw
                        // ActivityNotFoundException here.
                        if (upperCase.equals(timingDialogName)) {
                            // The lower-cased "yes" compared ignoring case matches the same
                            // answers as "Yes".
                            String yes = "Yes".toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(yes, "toLowerCase(...)");
                            if (yes.equalsIgnoreCase(answer)) {
                                Context context = this.requireContext();
                                if (context != null) {
                                    Intent dateSettingsIntent = new Intent("android.settings.DATE_SETTINGS");
                                    Collection queriedIntentActivities = context.getPackageManager().queryIntentActivities(dateSettingsIntent, 0);
                                    Intrinsics.checkNotNullExpressionValue(queriedIntentActivities, "queryIntentActivities(...)");
                                    if (!queriedIntentActivities.isEmpty()) {
                                        context.startActivity(dateSettingsIntent);
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                        // Names that match none of the dialogs above end here with no effect.
                        return;
                    }
                }

                if ("Yes".equalsIgnoreCase(answer)) {
                    // The answer is stored under text exactly as received. It replaces the false
                    // entry written on save only when the case matches the save-time key.
                    this.getViewModel().previewModel.answers.put(text, Boolean.TRUE);
                    this.getViewModel().confirmLogin();
                }
            }
        }
    }

    @Override
    public final void onPermissionsDenied(String[] permissions) {
        // Shows a warning alert named "KEY_PERMISSIONS_DIALOG_NAME" with No and Yes buttons.
        showAlertDialog(true, false, "KEY_PERMISSIONS_DIALOG_NAME", getString(com.jalvomex.eld.R.string.warning), getString(com.jalvomex.eld.R.string.msg_required_permissions), getString(com.jalvomex.eld.R.string.no), getString(com.jalvomex.eld.R.string.yes), "No", "Yes");

    }

    @Override
    public final void onPermissionsResult(int i, String[] permissions, int[] granted) {
        // Passes the system's grant results on to the same lazy PermissionHelper that made the
        // request.
        Lazy permissionHelperLazy = this.permissionHelper;
        ((PermissionHelper) permissionHelperLazy.getValue()).onRequestPermissionsResult(i, permissions, granted);
    }

    /**
     * Order matters here: the view fields must be assigned before updateEventViews runs, and the
     * observers are started before the Bluetooth check. The connect switch is bound last, so
     * connectSwitch stays null until the end of this method.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SettingsVal.Driver settingsVal = new SettingsVal.Driver(AppSettings.driver);
        // First and last name are joined with a space; only one of them is used alone; neither
        // gives "Driver". Example: first "Ana" and last null gives "Ana". The title is prefix, a
        // space, the name, then the suffix with no space before it.
        String driverName = settingsVal.getFirstName() != null && settingsVal.getLastName() != null
                ? StringUtils.concat(settingsVal.getFirstName(), " ", settingsVal.getLastName())
                : settingsVal.getFirstName() == null && settingsVal.getLastName() != null ? settingsVal.getLastName()
                : settingsVal.getFirstName() != null && settingsVal.getLastName() == null ? settingsVal.getFirstName() : "Driver";
        this.setToolbarTitle(this.getString(com.jalvomex.eld.R.string.welcome_prefix) + " " + driverName
                + this.getString(com.jalvomex.eld.R.string.welcome_suffix));

        // The truck row starts in the not-selected state. Details and icon are INVISIBLE rather
        // than GONE, so they keep their layout space.
        TruckHolder aLocationModel = new TruckHolder(view);
        this.truckHolder = aLocationModel;

        String truckNotSelected = this.getString(com.jalvomex.eld.R.string.truck_not_selected);
        Intrinsics.checkNotNullExpressionValue(truckNotSelected, "getString(...)");

        TextView truckNumberText = (TextView) aLocationModel.truckNumberText;
        truckNumberText.setVisibility(View.VISIBLE);
        ((TextView) aLocationModel.truckDetailsText).setVisibility(View.INVISIBLE);
        ((AppCompatImageView) aLocationModel.truckIcon).setVisibility(View.INVISIBLE);
        truckNumberText.setText(truckNotSelected);
        ConnectionPreviewModel aIdContext = this.getViewModel().previewModel;

        // A pending event is built from the stored driver, the stored truck and the current time
        // only when the event has no driver. An event already kept in the view model survives a
        // rebuilt view.
        if (!aIdContext.eldLoginEvent.hasDriver()) {
            SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);
            aIdContext.eldLoginEvent = EventCodeText.buildEvent(settingsVal.getDriverId(), null, System.currentTimeMillis(), truck, settingsVal.getFullName(), 1, null);
        }
        view.findViewById(com.jalvomex.eld.R.id.truck_number).setOnClickListener(this);
        FragmentActivity activity = this.requireActivity();
        // Listens on the activity's manager, where the truck picker is shown. With this fragment
        // as the lifecycle owner, results are delivered only while it is at least STARTED, and the
        // listener is removed when it is destroyed.
        activity.getSupportFragmentManager().setFragmentResultListener("SelectTruck", this, new GroupToggleListener(13, this));
        ((Button) view.findViewById(com.jalvomex.eld.R.id.button_save)).setOnClickListener(this);

        View findViewById = view.findViewById(com.jalvomex.eld.R.id.button_cancel);
        Button cancel = (Button) findViewById;
        if (cancel != null) {
            // Cancel is hidden when the draft has an end event, the same case where allowsBack
            // does nothing.
            if (this.getViewModel().draft.hasEndEvent) {
                cancel.setVisibility(View.GONE);
            }
            else {
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(this);
            }
        }

        View objView = view.findViewById(com.jalvomex.eld.R.id.bluetooth_state_container);
        Intrinsics.checkNotNullExpressionValue(objView, "findViewById(...)");
        this.bluetoothStateContainer = (LinearLayout) objView;

        objView = view.findViewById(com.jalvomex.eld.R.id.bluetooth_state);
        Intrinsics.checkNotNullExpressionValue(objView, "findViewById(...)");
        TextView bluetoothStateText = (TextView) objView;
        // The banner text includes the app_name string from the com.pt.sdk resources.
        bluetoothStateText.setText(getString(com.jalvomex.eld.R.string.bluetooth_should_be_on, getString(com.pt.sdk.R.string.app_name)));
        bluetoothStateText.setCompoundDrawablesRelativeWithIntrinsicBounds(com.jalvomex.eld.R.drawable.ic_bluetooth_offline, 0, 0, 0);

        ((Button) view.findViewById(com.jalvomex.eld.R.id.button_bluetooth_turn_on)).setOnClickListener(this);

        objView = view.findViewById(com.jalvomex.eld.R.id.textView_edit_truck_shipping);
        Intrinsics.checkNotNullExpressionValue(objView, "findViewById(...)");
        this.shippingText = (TextView) objView;

        objView = view.findViewById(com.jalvomex.eld.R.id.textView_edit_truck_trailer);
        Intrinsics.checkNotNullExpressionValue(objView, "findViewById(...)");
        this.trailerText = (TextView) objView;

        // The trailer and shipping rows use the same child ids, so each icon and text is looked up
        // inside its own row. A lookup from the root would return the same first match for both
        // rows.
        View eventsForPreviewSignTrailer = view.findViewById(com.jalvomex.eld.R.id.relativeLayout_trailer_shipping_editor_trailer_add);
        Intrinsics.checkNotNullExpressionValue(eventsForPreviewSignTrailer, "findViewById(...)");
        eventsForPreviewSignTrailer.setOnClickListener(this);

        objView = eventsForPreviewSignTrailer.findViewById(com.jalvomex.eld.R.id.imageView_edit_truck_add);
        Intrinsics.checkNotNullExpressionValue(objView, "findViewById(...)");
        this.trailerAddIcon = (ImageView) objView;

        objView = eventsForPreviewSignTrailer.findViewById(com.jalvomex.eld.R.id.textView_edit_truck_add);
        Intrinsics.checkNotNullExpressionValue(objView, "findViewById(...)");
        View switchTruckTextView = objView;
        this.trailerAddText = switchTruckTextView;
        // The text is set only when the view is a TextView; the field keeps the view either way.
        if (switchTruckTextView instanceof TextView) {
            ((TextView) switchTruckTextView).setText(com.jalvomex.eld.R.string.hook_a_trailer);
        }

        View switchTruckView = view.findViewById(com.jalvomex.eld.R.id.relativeLayout_trailer_shipping_editor_shipping_add);
        Intrinsics.checkNotNullExpressionValue(switchTruckView, "findViewById(...)");
        switchTruckView.setOnClickListener(this);

        objView = switchTruckView.findViewById(com.jalvomex.eld.R.id.imageView_edit_truck_add);
        Intrinsics.checkNotNullExpressionValue(objView, "findViewById(...)");
        this.shippingAddIcon = (ImageView) objView;

        objView = switchTruckView.findViewById(com.jalvomex.eld.R.id.textView_edit_truck_add);
        Intrinsics.checkNotNullExpressionValue(objView, "findViewById(...)");
        switchTruckTextView = objView;
        this.shippingAddText = switchTruckTextView;
        if (switchTruckTextView instanceof TextView) {
            ((TextView) switchTruckTextView).setText(com.jalvomex.eld.R.string.add_shipping_documents);
        }

        // LiveData observers are tied to the view's owner, so they stop when the view is destroyed
        // and are added again for a new view. The two coroutines launched on the fragment's own
        // scope last until the fragment itself is destroyed.
        LiveData statusLiveData = this.getViewModel().statusLiveData;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        ConnectionPreviewObserver statusObserver = new ConnectionPreviewObserver(this, 0);
        statusLiveData.observe(viewLifecycleOwner, new ObserverAdapter(8, statusObserver));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionPreviewCoroutine(this, null, 0));

        // Each flow collector is launched in the view's lifecycle scope and is given the view
        // owner, Lifecycle.State.RESUMED and this fragment.
        StateFlow connectionEvents = this.getViewModel().getStatusAdapter();
        LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "getViewLifecycleOwner(...)");
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionPreviewLoader(viewLifecycleOwner1, resumed, connectionEvents, null, this, 0));

        // The trucks LiveData comes from the repository reached through the view model's lazy.
        LiveData trucksLiveData = ((unnamed.DataTransferRepository) this.getViewModel().getEventsRepositoryLazy().getValue()).trucksLiveData;
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        ConnectionPreviewObserver trucksObserver = new ConnectionPreviewObserver(this, 1);
        trucksLiveData.observe(viewLifecycleOwner2, new ObserverAdapter(8, trucksObserver));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionPreviewCoroutine(this, null, 1));

        StateFlow truckEvents = this.getViewModel().truckEvents;
        LifecycleOwner viewLifecycleOwner3 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionPreviewLoader(viewLifecycleOwner3, resumed, truckEvents, null, this, 1));
        // The truck groups and the driver's last truck found among them go to TruckSyncCoroutine.
        TruckLinkPresenter presenter = this.getViewModel();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionPreviewLoader(viewLifecycleOwner3, resumed, presenter.getAdapterB(), null, this, 2));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionPreviewLoader(viewLifecycleOwner3, resumed, presenter.stateFlow, null, this, 3));

        // First draw of the shipping and trailer rows. It needs the six views bound above, or it
        // throws.
        this.updateEventViews(this.getViewModel().previewModel.eldLoginEvent);

        // With remarks in the draft and a stored truck, the stored truck is cleared. Otherwise
        // permissions are checked, which leads to a device list refresh.
        if (this.getViewModel().draft.hasRemarks && AppSettings.hasTruck()) {
            markTruckConnected();
        }
        else {
            this.checkBluetoothPermissions();
        }

        View switchTruck = view.findViewById(com.jalvomex.eld.R.id.connect_switch);
        Intrinsics.checkNotNullExpressionValue(switchTruck, "findViewById(...)");
        SwitchCompat connectSwitch = (SwitchCompat) switchTruck;
        this.connectSwitch = connectSwitch;

        // Kind 0 listener built with this fragment and the root view; it reacts to user toggles of
        // the connect switch.
        SwitchCompat.OnCheckedChangeListener checkedChangeListener = new CheckedChangeListener(0, this, view);
        connectSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Redraws the shipping row and then the trailer row from the event's JSON. Each row is first
     * reset to its add state: icon gone, add text visible, summary empty. It switches to the
     * summary only when the parsed array has entries. All six view fields must be bound, or it
     * throws.
     */
    public final void updateEventViews(EldEvent eldEvent) {

        ImageView imageViewEdigText6 = this.shippingAddIcon;
        if (imageViewEdigText6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageViewShippingAdd");
            throw null;
        } else {
            imageViewEdigText6.setVisibility(View.GONE);
        }

        View textViewEditText2 = shippingAddText;
        if (textViewEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextViewShippingAdd");
            throw null;
        } else {
            textViewEditText2.setVisibility(View.VISIBLE);
        }

        TextView textViewEditText = shippingText;
        if (textViewEditText != null) {
            String text = "";
            textViewEditText.setText(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTextViewShipping");
            throw null;
        }

        String shippingDefaults = eldEvent.getShippingJson();
        final JsonArray jsonArrayWrapper = JsonUtils.parseArray(shippingDefaults);

        Collection shippingDocs = jsonArrayWrapper.asList();

        // A non-empty list swaps the add prompt for the edit icon and a summary.
        if (!shippingDocs.isEmpty()) {
            ImageView shippingAddIcon = this.shippingAddIcon;
            if (shippingAddIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mImageViewShippingAdd");
                throw null;
            } else {
                shippingAddIcon.setVisibility(View.VISIBLE);
            }

            View switchTruck2 = shippingAddText;
            if (switchTruck2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTextViewShippingAdd");
                throw null;
            } else {
                switchTruck2.setVisibility(View.GONE);
            }

            textViewEditText = shippingText;
            if (textViewEditText != null) {
                JsonArray shippingInfo = jsonArrayWrapper;
                boolean shortName = true;
                // The single formatter is used only for more than one document, or zero, on a
                // phone in portrait. Example: two documents on a portrait phone give
                // formatShippingSingle; one document, or any count on a tablet or in landscape,
                // give formatShippingList.
                String shippingDocsText = shippingDocs.size() != 1 && !EventCodeText.isTablet(this.requireContext()) &&
                        !EventCodeText.isLandscape(this.requireContext())? EventFormatter.formatShippingSingle(shippingInfo,shortName): EventFormatter.formatShippingList(shippingInfo,shortName);
                textViewEditText.setText(shippingDocsText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTextViewShipping");
                throw null;
            }
        }

        ImageView switchTruckEventView = this.trailerAddIcon;
        if (switchTruckEventView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageViewTrailerAdd");
            throw null;
        } else {
            switchTruckEventView.setVisibility(View.GONE);
        }

        View switchTruckEventView2 = trailerAddText;
        if (switchTruckEventView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextViewTrailerAdd");
            throw null;
        } else {
            switchTruckEventView2.setVisibility(View.VISIBLE);
        }

        TextView direceViewTruck3 = trailerText;
        if (direceViewTruck3 != null) {
            String text2 = "";
            direceViewTruck3.setText(text2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTextViewTrailer");
            throw null;
        }

        String trailerPref = eldEvent.getTrailerJson();
        final JsonArray jsonArrayWrapper2 = JsonUtils.parseArray(trailerPref);

        Collection trailers = jsonArrayWrapper2.asList();

        // Same switch as for shipping, driven by the trailer array.
        if (!trailers.isEmpty()) {
            ImageView trailerAddIcon = this.trailerAddIcon;
            if (trailerAddIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mImageViewTrailerAdd");
                throw null;
            } else {
                trailerAddIcon.setVisibility((View.VISIBLE));
            }

            View directTruckEventView2 = trailerAddText;
            if (directTruckEventView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTextViewTrailerAdd");
                throw null;
            } else {
                directTruckEventView2.setVisibility(View.GONE);
            }

            TextView scrollformatter = trailerText;
            if (scrollformatter != null) {
                JsonArray trailerNumbers = jsonArrayWrapper2;
                boolean shortName = true;
                // Example: three trailers on a portrait phone give formatTrailerSingle; one
                // trailer, or a tablet or landscape screen, give formatTrailerList; both are
                // called with shortName true.
                String trailerSummary = trailers.size() != 1 && !EventCodeText.isTablet(this.requireContext()) &&
                        !EventCodeText.isLandscape(this.requireContext())? EventFormatter.formatTrailerSingle(trailerNumbers,shortName): EventFormatter.formatTrailerList(trailerNumbers,shortName);
                scrollformatter.setText(trailerSummary);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTextViewTrailer");
                throw null;
            }
        }
    }

    @Override
    public final void onDialogClosed(String tag) {
        // A closed dialog is treated like a result with no bundle, so closing the no-trucks alert
        // also leaves the screen.
        onDialogResult(tag, null);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume with an empty draft truck list asks for the list again; a non-empty list is
        // kept.
        if (this.getViewModel().draft.trucks.isEmpty()) {
            this.getViewModel().refreshTruckList();
        }
    }

    /**
     * The truck picker's answer ("SelectTruck", through GroupToggleListener kind 13): a cancel
     * turns the connect switch back off in code; a pick makes the presenter's selected truck the
     * preview's truck.
     */
    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // getBoolean returns false when the key is missing, so a result without the cancel flag
        // counts as a pick.
        if (result.getBoolean("key-result-cancel")) {
            TruckEventViewModel model = this.getViewModel();
            model.ignoreSwitchChange = true;
            if (this.connectSwitch != null) {
                this.connectSwitch.setChecked(false);
            }
            model.ignoreSwitchChange = false;
            // The unchecked state is also recorded in the preview model, apart from the switch
            // view itself.
            model.previewModel.isSwitchToConnectChecked = false;
            return;
        }
        ConnectionPreviewModel preview = this.getViewModel().previewModel;
        // Wraps the draft's selected truck in a new Truck object, so the preview and the draft
        // hold separate objects.
        preview.selectedTruck = new Truck(this.getViewModel().draft.selectedTruck);
        // The pending event takes the picked truck, and the truck row shows it.
        preview.eldLoginEvent.setTruckId(preview.selectedTruck.getTruckId());
        preview.eldLoginEvent.setTruckNumber(preview.selectedTruck.getTruckNumber());
        // truckHolder is not null-checked: results only arrive while this fragment is at least
        // STARTED, which is after onViewCreated has set it.
        this.truckHolder.selectTruck(preview.selectedTruck);
    }

    /**
     * Marks the draft as connecting, shows the progress dialog tagged
     * "connecting-to-truck-dialog", and refreshes the device list with false.
     */
    public final void startConnecting() {
        this.getViewModel().draft.isConnecting = true;
        this.showProgressDialog("connecting-to-truck-dialog");
        this.getViewModel().updateDeviceList(false);
    }

    public final void markTruckConnected() {
        // Sets the same connecting flag as startConnecting. Callers are allowsBack and
        // onViewCreated.
        this.getViewModel().draft.isConnecting = true;

        // The host is asked to disconnect only when a logout is pending, location services are ON
        // and the host activity implements ConnectHost.
        if (ConnectionStatusHolder.INSTANCE.pendingLogout && LocationServices.getLocationServiceState() == LocationServiceState.ON) {
            FragmentActivity truckEventView2 = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(truckEventView2, "requireActivity(...)");
            if (truckEventView2 instanceof ConnectHost) {
                ((ConnectHost) truckEventView2).disconnectTruck();
            }
        }

        // The stored connected truck is replaced with the default SettingsVal.Truck value. The
        // change event lets listeners of the connected-truck setting refresh.
        AppSettings.truck = (SettingsVal.Truck) new SettingsVal.Truck().value;
        GlobalPreferences settingsBus = GlobalPreferences.getInstance();
        settingsBus.removeKeys(SettingKey.JSON_CONNECTED_TRUCK);
    }

    /**
     * The truck is connected: the truck row shows the selected truck as connected (the reverse of
     * the host's setTruckConnected(..., false) on a disconnect).
     */
    public final void showConnectingState() {
        // truckHolder exists only after onViewCreated; before that the call is skipped.
        if (this.truckHolder != null) {
            this.truckHolder.setTruckConnected(this.getViewModel().draft.selectedTruck.getTruckId(), true);
        }
    }
}
