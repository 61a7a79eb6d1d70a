/*
 * Routes a view click to one of many screen actions, chosen by an integer code fixed at
 * construction, and casts the stored target object to the type that code expects. The registration
 * codes clear the error in the view model state and validate the form. They then either pass the
 * error to setPageIndex or start a server check. Other codes open dialogs, drawers or system
 * settings, dismiss dialogs or post fragment results. The IFTA and DVIR codes first check the
 * driver's duty status and a one-second tap throttle. The code and the target's class must match,
 * or the cast throws ClassCastException when the click arrives.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.mivolix.ui.MivoLix;
import com.google.android.material.navigation.NavigationView;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.authorization.subfragment.AddressFragment;
import eld.jalvomex.activityforms.authorization.subfragment.ContactsFragment;
import eld.jalvomex.activityforms.driversignature.DrawingView;
import eld.jalvomex.activityforms.insertevent.InsertEventActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the two final fields, so one instance can stay attached to a view and handle every
 * click on it.
 */
public final class ViewClickHandler2 implements View.OnClickListener {
    /**
     * Action code read by onClick; it decides both what happens and which class target is cast to.
     */
    public final int type;
    /**
     * Object the chosen case acts on, such as a fragment, activity, dialog or binding, depending
     * on type.
     */
    public final Object target;

    /**
     * Nothing checks here that the code and target match; a mismatch shows up only when a click
     * casts target.
     */
    public ViewClickHandler2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns on its own; any type without a case falls to default, which treats
        // target as a NotificationDialog. Cases 2, 10, 18, 19 and 27 are kept in
        // ViewClickHandler2LibraryCopy.java, cases 8 and 9 in ViewClickHandler2Unreached.java, out of the build.
        int action = this.type;
        // Shared scratch values: only case 26 sets locationEnabled. dialogFragment starts as null
        // so cases 1 and 26 can tell whether a dialog was built or found.
        boolean locationEnabled = false;
        DialogFragment dialogFragment = null;
        switch (action) {
            case 0:
                AddressFragment addressFragment = (AddressFragment) this.target;
                addressFragment.hideKeyboard();
                RegistrationViewModel state = addressFragment.getState();
                // A new attempt starts with no error in the state, so the same mistake shows again.
                state.updateState(LoginUiState.copy(state.model, null, null, null, null, false, null, null, null, null, false, false, 30847));
                RegistrationData registrationForm = state.model.registrationData;
                // validationError returns null when the form passes. Any other value is passed to
                // setPageIndex, and no request is sent.
                Integer pageError = registrationForm.validationError();
                if (pageError != null) {
                    state.setPageIndex(pageError.intValue());
                    return;
                } else if (DeviceUtils.isNetworkAvailable(state.getApplication())) {
                    // Marks the form's upload flag before the request; the bitmask tells the copy
                    // helper to keep every other field as it is.
                    state.setFormState(RegistrationData.copy(state.model.registrationData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 29360127));
                    DriverAuthManager authenticationRepository = state.authRepository;
                    // Sends the MC number, USDOT, email, state abbreviation, licence and org PIN
                    // together in one repository call.
                    authenticationRepository.startRegistrationDataCheck(registrationForm.mcNumber, registrationForm.usdot, registrationForm.email, registrationForm.getStateProvinceAbbreviation(), registrationForm.drivingLicenseToSave, registrationForm.orgPin);
                    return;
                } else {
                    // With no network, the request is skipped and the state gets
                    // check_internet_connection as its message.
                    state.updateState(LoginUiState.copy(state.model, null, null, null, null, false, R.string.check_internet_connection, null, null, null, false, false, 32639));
                    return;
                }
            case 1:
                EditLocationFragment editLocationFragment = (EditLocationFragment) this.target;
                EditLocationViewModel viewModel = editLocationFragment.getViewModel();
                ArrayList<String> items = viewModel.items;
                // With no stored items no dialog is built, dialogFragment stays null, and the
                // click does nothing.
                if (!items.isEmpty()) {
                    Context context = viewModel.getContext();
                    // The first entry names the dialog and the second is its title. The adapter
                    // gets its own copy of items, so later changes to the view model's list do not
                    // reach the dialog's arguments.
                    String[] strArr = {"dialog_name_common_comments", context.getString(R.string.common_comments)};
                    Intrinsics.checkNotNullParameter(items, "items");
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("LIST_DIALOG", strArr);
                    bundle.putStringArrayList("ADAPTER", new ArrayList(items));
                    ChoiceDialogFragment choiceDialogFragment = new ChoiceDialogFragment();
                    choiceDialogFragment.setArguments(bundle);
                    dialogFragment = choiceDialogFragment;
                }
                if (dialogFragment != null) {
                    // Shown through the parent fragment manager under the tag DialogList.
                    dialogFragment.show(editLocationFragment.getParentFragmentManager(), "DialogList");
                    return;
                }
                return;
            case 3:
                // target is cast through the base activity types to MainActivity. The drawer opens
                // only if its layout field is set.
                DrawerLayout drawerLayout = ((MainActivity) (BaseNavActivity) (BaseDialogActivity) this.target).drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.open();
                    return;
                }
                return;
            case 4:
                // Closes the bottom sheet given as target.
                DialogFragment modalDialogFragment = (CatalogProductBottomSheet) this.target;
                modalDialogFragment.dismiss();
                return;
            case 5:
                ContactTypeInfoDialog.dismissDialog((ContactTypeInfoDialog) this.target);
                return;
            case 6:
                ContactsFragment contactsFragment = (ContactsFragment) this.target;
                contactsFragment.hideKeyboard();
                RegistrationViewModel state2 = contactsFragment.getState();
                // A new attempt starts with no error in the state, so the same mistake shows again.
                state2.updateState(LoginUiState.copy(state2.model, null, null, null, null, false, null, null, null, null, false, false, 30847));
                state2.getClass();
                RegistrationData registrationForm2 = state2.model.registrationData;
                boolean isOwnerOrFleetManager = registrationForm2.isOwnerOrFleetManager;
                Integer num;
                // The checks run top to bottom and the first failure wins, so num holds a single
                // error string resource. Drivers need an org PIN. Owners and fleet managers
                // instead need a company name, a USDOT of 1 to 9 digits and an MC number.
                if (!isOwnerOrFleetManager && StringExtensions.isNullOrBlank(registrationForm2.orgPin)) {
                    num = Integer.valueOf(R.string.enter_org_pin);
                } else if (isOwnerOrFleetManager && StringExtensions.isNullOrBlank(registrationForm2.companyName)) {
                    num = Integer.valueOf(R.string.enter_company_name);
                } else if (isOwnerOrFleetManager && StringExtensions.isNullOrBlank(registrationForm2.usdot)) {
                    num = Integer.valueOf(R.string.enter_usdot_number);
                } else if (isOwnerOrFleetManager && registrationForm2.usdot.length() > 9) {
                    num = Integer.valueOf(R.string.error_large_usdot);
                } else if (isOwnerOrFleetManager && !Pattern.compile("^[0-9]{1,9}$").matcher(registrationForm2.usdot).matches()) {
                    num = Integer.valueOf(R.string.invalid_usdot_number);
                } else if (isOwnerOrFleetManager && StringExtensions.isNullOrBlank(registrationForm2.mcNumber)) {
                    num = Integer.valueOf(R.string.enter_mc_number);
                } else if (StringExtensions.isNullOrBlank(registrationForm2.firstName)) {
                    num = Integer.valueOf(R.string.enter_first_name);
                } else if (!new FieldValidator(2).matchesPattern(registrationForm2.firstName)) {
                    num = Integer.valueOf(R.string.invalid_first_name);
                } else if (StringExtensions.isNullOrBlank(registrationForm2.lastName)) {
                    num = Integer.valueOf(R.string.enter_last_name);
                } else if (!new FieldValidator(3).matchesPattern(registrationForm2.lastName)) {
                    num = Integer.valueOf(R.string.invalid_last_name);
                } else if (StringExtensions.isNullOrBlank(registrationForm2.email)) {
                    num = Integer.valueOf(R.string.enter_email);
                } else if (!Pattern.compile("^[^!@#`$%^&*()№_+=-?<>~&,;\"^%:\\s\\.]+(\\.[^!@#`$%^&*()№_+=-?<>~&,;\"^%:\\s\\.]+)*@[^!@#`$%^&*()№_+=-?<>~&,;\"^%:]+(\\.[^!@#`$%^&*()№_+=-?<>~&,;\"^%:\\s\\.]+)*(\\.[^!@#`$%^&*()№_+=-?<>~&,;\"^%:]{2,})$").matcher(registrationForm2.email).matches()) {
                    num = Integer.valueOf(R.string.invalid_email);
                } else if (StringExtensions.isNullOrBlank(registrationForm2.password)) {
                    num = Integer.valueOf(R.string.enter_password);
                } else if (registrationForm2.password.length() < 8) {
                    num = Integer.valueOf(R.string.password_requirement);
                } else if (StringExtensions.isNullOrBlank(registrationForm2.confirmPassword)) {
                    num = Integer.valueOf(R.string.confirm_password);
                } else if (!registrationForm2.password.equals(registrationForm2.confirmPassword)) {
                    num = Integer.valueOf(R.string.passwords_do_not_match);
                } else if (!registrationForm2.isFleet && StringExtensions.isNullOrBlank(registrationForm2.driverLicenseNumber)) {
                    num = Integer.valueOf(R.string.enter_driver_license_number);
                } else if (!registrationForm2.isFleet && registrationForm2.drivingLicenseToSave.length() > 20) {
                    num = Integer.valueOf(R.string.add_driver_error_license_number_count);
                } else if (!registrationForm2.isFleet && !new FieldValidator(1).matchesPattern(registrationForm2.drivingLicenseToSave)) {
                    num = Integer.valueOf(R.string.invalid_driver_license_number);
                } else {
                    num = null;
                }
                // A failed check passes its string resource to setPageIndex and stops; nothing is
                // sent.
                if (num != null) {
                    state2.setPageIndex(num.intValue());
                    return;
                } else {
                    // Once this page is valid, the ordinal of userType picks the next step. 0 does
                    // nothing, 1 and 2 move to the address screen, 3 sends the registration check
                    // as case 0 does, and any other value throws NoWhenBranchMatchedException.
                    int ordinal = state2.model.registrationData.userType.ordinal();
                    if (ordinal == 0) {
                        return;
                    } else {
                        if (ordinal == 1 || ordinal == 2) {
                            contactsFragment.setItems(Screen.ADDRESS);
                            // After switching screens, setPageIndex receives whatever
                            // validationError reports for the whole form.
                            state2.setPageIndex(state2.model.registrationData.validationError());
                            return;
                        } else if (ordinal == 3) {
                            if (DeviceUtils.isNetworkAvailable(state2.getApplication())) {
                                state2.setFormState(RegistrationData.copy(state2.model.registrationData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 29360127));
                                RegistrationData formData = state2.model.registrationData;
                                DriverAuthManager authenticationRepository2 = state2.authRepository;
                                authenticationRepository2.startRegistrationDataCheck(formData.mcNumber, formData.usdot, formData.email, formData.getStateProvinceAbbreviation(), formData.drivingLicenseToSave, formData.orgPin);
                                return;
                            } else {
                                state2.updateState(LoginUiState.copy(state2.model, null, null, null, null, false, R.string.check_internet_connection, null, null, null, false, false, 32639));
                                return;
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            case 7:
                MessengerContactsFragment messengerContactsFragment = (MessengerContactsFragment) this.target;
                AppLogger.INSTANCE.info("PRESSED BUTTON `CONTACT INFO` on MESSENGER");
                // The static isShowing flag stops a second info dialog from opening while one is
                // up. The log line is written on every tap either way.
                if (!ContactTypeInfoDialog.isShowing) {
                    new ContactTypeInfoDialog().show(messengerContactsFragment.getChildFragmentManager(), "info");
                    return;
                }
                return;
            case 11:
                ChangeTimeDialog changeTimeDialog = (ChangeTimeDialog) this.target;
                // Once the time has been changed the button closes the dialog; until then it opens
                // the system date settings screen.
                if (changeTimeDialog.changed) {
                    changeTimeDialog.dismiss();
                    return;
                } else {
                    changeTimeDialog.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                    return;
                }
            case 12:
                TruckConnectListDialog selectTruckDialog = (TruckConnectListDialog) this.target;
                // An empty result bundle means a normal close; the cancel flag is added only in the
                // dialog's paired-device (relink) mode.
                Bundle bundle2 = new Bundle(2);
                // The cancel flag is added only when isNullDevice is set; otherwise the bundle
                // goes out empty.
                if (selectTruckDialog.isNullDevice) {
                    bundle2.putBoolean("key-result-cancel", true);
                }
                // The result is posted under the key SelectTruck before the dialog dismisses
                // itself.
                selectTruckDialog.getParentFragmentManager().setFragmentResult("SelectTruck", bundle2);
                selectTruckDialog.dismiss();
                return;
            case 13:
                ((DriverSignatureFragment) this.target).saveSignature();
                return;
            case 14:
                LayoutBinding layoutBinding = (LayoutBinding) this.target;
                ((DrawingView) layoutBinding.extraView).resetDrawing();
                ((TextView) layoutBinding.secondaryView).setVisibility(View.VISIBLE);
                return;
            case 15:
                ((DriverListFragment) this.target).allowsBack();
                return;
            case 17:
                ((MivoLix) this.target).requireActivity().onBackPressed();
                return;
            case 18:
                ((PhotoPickerAdapter) this.target).callbackLiveData.setValue(new LocationData("take photo", null, null));
                return;
            case 20:
                IftaViewModel viewModel2 = ((IftaFragment) this.target).getController();
                // While AppSettings.isDirty is set, the truck-is-moving dialog is shown and
                // lastRefresh is left unchanged.
                if (AppSettings.isDirty) {
                    viewModel2.dispatchEvent("DIALOG_TAG_TRUCK_IS_MOVING", (Bundle) null);
                    return;
                }
                // Ignore repeated taps within one second
                boolean clickAllowed = System.currentTimeMillis() - viewModel2.lastRefresh >= 1000;
                if (clickAllowed) {
                    viewModel2.lastRefresh = System.currentTimeMillis();
                    Collection<?> trucks = viewModel2.state.trucks;
                    // With no trucks, the no-trucks dialog is shown with the driver's full name in
                    // DIALOG_BUNDLE_1.
                    if (trucks != null && !trucks.isEmpty()) {
                        EldEvent eldEvent = viewModel2.state.lastDutyEvent;
                        // With no last duty event the IFTA form opens directly. Otherwise an event
                        // that is driving code 3 or duty status code 12 blocks it.
                        if (eldEvent != null) {
                            if (eldEvent.isDrivingCode3()) {
                                viewModel2.dispatchEvent("DIALOG_TAG_CANNOT_BE_DONE_DURIN_DRIVING", (Bundle) null);
                                return;
                            }
                            EldEvent eldEvent2 = viewModel2.state.lastDutyEvent;
                            Intrinsics.checkNotNull(eldEvent2);
                            if (eldEvent2.isDutyStatusCode12()) {
                                viewModel2.dispatchEvent("DIALOG_TAG_CANNOT_BE_DONE_DURIN_DRIVING", (Bundle) null);
                                return;
                            }
                        }
                        // Requests the activity-form-ifta screen through
                        // BaseViewModel.sendWithDefaults.
                        BaseViewModel.sendWithDefaults(viewModel2, "activity-form-ifta", null, 2);
                        return;
                    }
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("DIALOG_BUNDLE_1", viewModel2.state.driver.getFullName());
                    viewModel2.dispatchEvent("DIALOG_TAG_NO_TRUCKS_IN_COMPANY", bundle3);
                    return;
                }
                return;
            case 21:
                ((InsertEventActivity) this.target).getViewModel().advanceValidation();
                return;
            case 22:
                EntryConsumer entryConsumer = (EntryConsumer) this.target;
                // Only the getClass call runs, which throws if target is null; this code has no
                // other effect.
                entryConsumer.getClass();
                return;
            case 23:
                InspectionReportViewModel controller = ((DvirFragment) this.target).getController();
                List<EldEvent> events = controller.editState.eldEvents;
                SettingsVal.Driver driver = AppSettings.driver;
                // The checks run in order: a recorded driving event blocks first, then a moving
                // truck, then the one-second throttle. Only the throttle step updates
                // timeFirstClick.
                boolean isLastEventDrivingRecorded = EldEvent.isLastEventDrivingRecorded(driver, events);
                InspectionReportDataModel model = controller.editState;
                if (isLastEventDrivingRecorded) {
                    controller.dispatchEvent("CANNOT_BE_DONE_DURING_DRIVING_STATUS", (Bundle) null);
                    return;
                } else if (AppSettings.isDirty) {
                    controller.dispatchEvent("TRUCK_IS_MOVING_WARNING", (Bundle) null);
                    return;
                } else {
                    // Ignore repeated taps within one second
                    boolean firstClickAllowed = System.currentTimeMillis() - model.timeFirstClick >= 1000;
                    if (firstClickAllowed) {
                        model.timeFirstClick = System.currentTimeMillis();
                        Collection<?> modelTrucks = model.trucks;
                        if (modelTrucks == null || modelTrucks.isEmpty()) {
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("DIALOG_BUNDLE_1", controller.editState.driverPov.getFullName());
                            controller.dispatchEvent("DIALOG_TAG_NO_TRUCKS_IN_COMPANY", bundle4);
                            return;
                        }
                        Collection<?> modelEvents = model.eldEvents;
                        // Because && binds tighter than ||, hasFlaggedEvent alone is enough to
                        // block. Otherwise the last event must exist and be driver-recorded duty.
                        if (modelEvents != null && !modelEvents.isEmpty() && ListUtils.lastOrNull(model.eldEvents) != null && ((EldEvent) ListUtils.last(model.eldEvents)).isDriverRecordedDuty() || model.hasFlaggedEvent()) {
                            controller.dispatchEvent("DIALOG_TAG_CANNOT_BE_DONE_DURIN_DRIVING", (Bundle) null);
                            return;
                        } else {
                            // With every check passed, control goes to onEditStatusChanged.
                            controller.onEditStatusChanged(4);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case 24:
                ((LoginActivityNew) this.target).finish();
                return;
            case 25:
                MainActivity mainActivity = (MainActivity) this.target;
                NavigationView navigationView = mainActivity.navigationView;
                if (navigationView != null) {
                    // Runs the catalog menu item through handleNavigationItem. If the navigation
                    // view or the item is missing, nothing happens.
                    MenuItem findItem = navigationView.getMenu().findItem(R.id.nav_catalog);
                    if (findItem != null) {
                        mainActivity.handleNavigationItem(findItem);
                        return;
                    }
                    return;
                }
                return;
            case 26:
                LocationMapFragment locationMapFragment = (LocationMapFragment) this.target;
                // Either fine or coarse location permission is enough; 0 is
                // PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(locationMapFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(locationMapFragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    LocationManager locationManager = locationMapFragment.requireContext().getSystemService(LocationManager.class);
                    // From API 28 on, LocationManagerCompat is asked directly. Older versions
                    // count location as on if the network or GPS provider is enabled.
                    if (sdkInt >= 28) {
                        locationEnabled = LocationManagerCompat.isLocationEnabled(locationManager);
                    } else if (locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps")) {
                        locationEnabled = true;
                    }
                    if (locationEnabled) {
                        locationMapFragment.requestCurrentLocation();
                        return;
                    }
                    // Any TwoOptionDialog already showing is dismissed first, so the
                    // location-disabled prompt does not stack on an older one.
                    Fragment findFragmentByTag = locationMapFragment.getChildFragmentManager().findFragmentByTag("TwoOptionDialog");
                    if (findFragmentByTag instanceof DialogFragment) {
                        dialogFragment = (DialogFragment) findFragmentByTag;
                    }
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                    String string = locationMapFragment.getString(R.string.location_disabled_title);
                    String string2 = locationMapFragment.getString(R.string.location_disabled_msg);
                    String string3 = locationMapFragment.getString(R.string.open_settings);
                    String string4 = locationMapFragment.getString(android.R.string.cancel);
                    // The dialog takes its texts and tag from static fields, so they must be set
                    // before the new instance is shown.
                    TwoOptionDialogFragment.title = string;
                    TwoOptionDialogFragment.message = string2;
                    TwoOptionDialogFragment.positiveText = string3;
                    TwoOptionDialogFragment.negativeText = string4;
                    TwoOptionDialogFragment.tag = "tagLocationDisabled";
                    new TwoOptionDialogFragment().show(locationMapFragment.getChildFragmentManager(), "TwoOptionDialog");
                    return;
                } else if (locationMapFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                    locationMapFragment.showPermissionRationale(false);
                    return;
                } else {
                    locationMapFragment.getSinglePermissionLauncher().launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, null);
                    return;
                }
            default:
                ((NotificationDialog) this.target).dismiss();
                return;
        }
    }

    /**
     * Fixes the code at 22, so target is an EntryConsumer and clicks run case 22.
     */
    public ViewClickHandler2(EntryConsumer entryConsumer, String str) {
        this.type = 22;
        this.target = entryConsumer;
    }
}
