/*
 * Shows the contacts/account step of registration. It follows the same render and watcher pattern
 * as the address step, with ten text fields whose watchers are stored in and removed from the
 * shared TreeMap by key. onModelChanged watches form.openChangeStatus: it disables
 * Application.enabled and launches the change-status form with request code 9301, whose result
 * LoginActivityNew.onActivityResult handles. onStateRendered hides field groups according to the
 * user type and fleet type ordinals, labels the save button, applies password masking and fills
 * the spinners and text from RegistrationData. Submit goes to submitRegistration and cancel clears
 * messages.
 */
package eld.jalvomex.activityforms.authorization.subfragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import eld.jalvomex.Application;
import eld.jalvomex.view.CustomImageButton;
import eld.jalvomex.view.LatinEditText;

import java.util.List;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import unnamed.BaseMviFragment;
import unnamed.BaseNavActivity;
import unnamed.ChangeTimeDialog;
import unnamed.ContactsBinding;
import unnamed.ContactsLazyInit;
import unnamed.CountryCodes;
import unnamed.CursorUtil;
import unnamed.FieldWatcher;
import unnamed.FormCallbacks;
import unnamed.FormCallbacksHandler;
import unnamed.InputMasking;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LatinInputFilter;
import unnamed.ListSpinnerAdapter;
import unnamed.LoginUiState;
import unnamed.PrivacyPolicyDialog;
import unnamed.ProgressDialogFragment;
import unnamed.RegistrationData;
import unnamed.RegistrationViewModel;
import unnamed.ScenarioChangeStatus;
import unnamed.Screen;
import unnamed.StringExtensions;
import unnamed.UserType;
import unnamed.ViewClickHandler2;

public final class ContactsFragment extends BaseMviFragment implements FormCallbacks {
    public final Lazy binding;
    public final Lazy stateAdapter;

    public ContactsFragment() {
        super(Screen.CONTRACTS);
        // ContactsLazyInit index 0 builds the view binding and index 1 builds the state spinner's
        // adapter.
        this.binding = LazyKt.lazy(new ContactsLazyInit(this, 0));
        this.stateAdapter = LazyKt.lazy(new ContactsLazyInit(this, 1));
    }

    @Override
    public final void onModelChanged(LoginUiState model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The change-status form is opened only when the form flag is set; other model changes do
        // nothing here.
        if (model.form.openChangeStatus) {
            Application.enabled = false;
            hideKeyboard();
            BaseNavActivity navActivity = getNavActivity();
            if (navActivity != null) {
                ScenarioChangeStatus scenario = ScenarioChangeStatus.DRIVER_DEFAULT_EVENT;
                // The scenario is sent under "scenario-change-status" with request 9301, which
                // matches the code LoginActivityNew.onActivityResult checks before restoring
                // Application.enabled.
                navActivity.navigateTo("activity-form-change-status", BundleKt.bundleOf(new Pair("scenario-change-status", scenario)), 9301);
            }
            Screen dt = Screen.LOGIN;
            // onDismiss runs after the change-status navigation has been started, not before it.
            onDismiss();
        }
    }

    @Override
    public final void render(LoginUiState model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Reading the binding here makes sure the lazy view binding exists before dialogs are
        // shown.
        getBinding();
        if (model.registrationData.showDialogPrivacyPolicy) {
            PrivacyPolicyDialog.newInstance().show(getChildFragmentManager(), "PrivacyPolicy");
        }
        // The progress dialog follows the flag on every render, shown while showLoadingDialog is
        // true and dismissed otherwise.
        if (model.showLoadingDialog) {
            showProgressInternal(false, false, getChildFragmentManager(), getString(R.string.loading));
        } else {
            ProgressDialogFragment.dismissIfShowing(getChildFragmentManager());
        }
        if (model.showChangeTimeDialog) {
            Bundle bundle = new Bundle();
            ChangeTimeDialog dialog = new ChangeTimeDialog();
            dialog.setArguments(bundle);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            dialog.show(childFragmentManager, "DialogChangeTimeDevice");
            // The view model's resetState is called right after the change-time dialog is shown.
            getState().resetState();
        }
        renderModel(model);
    }

    @Override
    public final ContactsBinding getBinding() {
        return (ContactsBinding) this.binding.getValue();
    }

    @Override
    public final void observeWatchers(TreeMap watchers) {
        Intrinsics.checkNotNullParameter(watchers, "watchers");
        ContactsBinding binding = getBinding();
        Spinner state = binding.state;
        // FormCallbacksHandler index 0 serves the state spinner and index 1 serves the country
        // spinner.
        CursorUtil.bindSpinnerListener(new FormCallbacksHandler(this, 0), state);
        Spinner country = binding.country;
        CursorUtil.bindSpinnerListener(new FormCallbacksHandler(this, 1), country);
        binding.save.setOnClickListener(new ViewClickHandler2(6, this));
        TextView firstName = binding.firstName;
        // Unlike the address step, the Latin-only filters on the name fields are set here when
        // watchers are wired, not in onStateRendered.
        firstName.setFilters(new InputFilter[]{new LatinInputFilter(true)});
        TextView lastName = binding.lastName;
        lastName.setFilters(new InputFilter[]{new LatinInputFilter(true)});
        TextView companyName = binding.companyName;
        companyName.setFilters(new InputFilter[]{new LatinInputFilter(true)});
        TextView orgPin = binding.orgPin;
        RegistrationViewModel state1 = getState();
        // FieldWatcher indexes 5 to 13 go to org pin through confirm password, and the driver
        // licence field uses index 4; every key must match one in unregisterWatchers.
        FieldWatcher address = new FieldWatcher(state1, 5);
        orgPin.addTextChangedListener(address);
        watchers.put("org-pin", address);
        RegistrationViewModel state2 = getState();
        FieldWatcher address2 = new FieldWatcher(state2, 6);
        companyName.addTextChangedListener(address2);
        watchers.put("company-name", address2);
        TextView usdot = binding.usdot;
        RegistrationViewModel state3 = getState();
        FieldWatcher address3 = new FieldWatcher(state3, 7);
        usdot.addTextChangedListener(address3);
        watchers.put("usdot", address3);
        TextView mcNumber = binding.mcNumber;
        RegistrationViewModel state4 = getState();
        FieldWatcher address4 = new FieldWatcher(state4, 8);
        mcNumber.addTextChangedListener(address4);
        watchers.put("mc-number", address4);
        RegistrationViewModel state5 = getState();
        FieldWatcher address5 = new FieldWatcher(state5, 9);
        firstName.addTextChangedListener(address5);
        watchers.put("first-name", address5);
        RegistrationViewModel state6 = getState();
        FieldWatcher address6 = new FieldWatcher(state6, 10);
        lastName.addTextChangedListener(address6);
        watchers.put("last-name", address6);
        TextView email = binding.email;
        RegistrationViewModel state7 = getState();
        FieldWatcher address7 = new FieldWatcher(state7, 11);
        email.addTextChangedListener(address7);
        watchers.put("email", address7);
        TextView password = binding.password;
        RegistrationViewModel state8 = getState();
        FieldWatcher address8 = new FieldWatcher(state8, 12);
        password.addTextChangedListener(address8);
        watchers.put("password", address8);
        TextView confirmPassword = binding.confirmPassword;
        RegistrationViewModel state9 = getState();
        FieldWatcher address9 = new FieldWatcher(state9, 13);
        confirmPassword.addTextChangedListener(address9);
        watchers.put("confirm-password", address9);
        TextView licenseNumber = binding.driverLicenceNumber;
        RegistrationViewModel state10 = getState();
        FieldWatcher address10 = new FieldWatcher(state10, 4);
        licenseNumber.addTextChangedListener(address10);
        watchers.put("driver-licence-number", address10);
    }

    @Override
    public final void unregisterWatchers(TreeMap watchers) {
        Intrinsics.checkNotNullParameter(watchers, "watchers");
        ContactsBinding binding = getBinding();
        binding.orgPin.removeTextChangedListener((TextWatcher) watchers.get("org-pin"));
        binding.companyName.removeTextChangedListener((TextWatcher) watchers.get("company-name"));
        binding.usdot.removeTextChangedListener((TextWatcher) watchers.get("usdot"));
        binding.mcNumber.removeTextChangedListener((TextWatcher) watchers.get("mc-number"));
        binding.firstName.removeTextChangedListener((TextWatcher) watchers.get("first-name"));
        binding.lastName.removeTextChangedListener((TextWatcher) watchers.get("last-name"));
        binding.email.removeTextChangedListener((TextWatcher) watchers.get("email"));
        binding.password.removeTextChangedListener((TextWatcher) watchers.get("password"));
        binding.confirmPassword.removeTextChangedListener((TextWatcher) watchers.get("confirm-password"));
        binding.driverLicenceNumber.removeTextChangedListener((TextWatcher) watchers.get("driver-licence-number"));
        // The show-password button has no watcher in the map, so its touch listener is cleared
        // directly.
        binding.showPassword.setOnTouchListener(null);
    }

    @Override
    public final void onBindModel(LoginUiState model, TreeMap watchers) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(watchers, "watchers");
        getBinding();
        ((ListSpinnerAdapter) this.stateAdapter.getValue()).setItems(model.registrationData.allStateProvinces);
    }

    @Override
    public final void onCancel() {
        getState().clearMessages();
    }

    @Override
    public final void onSubmit() {
        getState().submitRegistration();
    }

    @Override
    public final void onStateRendered(LoginUiState model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ContactsBinding binding = getBinding();
        RegistrationData data = model.registrationData;
        // Branching is by ordinal. Ordinal 0 shows every group. Ordinal 1 hides org pin. Ordinal 2
        // depends on fleet type: fleet ordinal 1 hides org pin, licence, country and state, fleet
        // ordinal 2 hides org pin, and fleet ordinal 0 hides nothing. Ordinal 3 hides company,
        // USDOT and MC number. Any other ordinal throws NoWhenBranchMatchedException. Views are
        // only ever hidden here, never shown again.
        int ordinal = data.userType.ordinal();
        if (ordinal == 1) {
            binding.orgPinLayout.setVisibility(View.GONE);
        } else if (ordinal == 2) {
            int ordinal2 = data.fleetType.ordinal();
            if (ordinal2 == 1) {
                binding.orgPinLayout.setVisibility(View.GONE);
                binding.driverLicenceLayout.setVisibility(View.GONE);
                binding.countryLayout.setVisibility(View.GONE);
                binding.stateLayout.setVisibility(View.GONE);
            } else if (ordinal2 == 2) {
                binding.orgPinLayout.setVisibility(View.GONE);
            } else if (ordinal2 != 0) {
                throw new NoWhenBranchMatchedException();
            }
        } else if (ordinal == 3) {
            binding.companyNameLayout.setVisibility(View.GONE);
            binding.usdotLayout.setVisibility(View.GONE);
            binding.mcNumberLayout.setVisibility(View.GONE);
        } else if (ordinal != 0) {
            throw new NoWhenBranchMatchedException();
        }
        boolean isDriver = data.userType == UserType.DRIVER;
        TextView save = binding.save;
        Spinner state = binding.state;
        Spinner country = binding.country;
        LatinEditText confirmPassword = binding.confirmPassword;
        LatinEditText password = binding.password;
        CustomImageButton showPassword = binding.showPassword;
        // The button reads "save" for UserType.DRIVER and "next" for every other user type.
        save.setText(isDriver ? R.string.save : R.string.next);
        String string = getString(R.string.transformation_method_mask);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The show-password button is passed twice, together with a mask built from a string
        // resource and both password fields, so both fields share one masking control.
        InputMasking.apply(showPassword, showPassword, StringExtensions.toMask(string), password, confirmPassword);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        List countries = CountryCodes.COUNTRIES;
        Intrinsics.checkNotNullExpressionValue(countries, "COUNTRIES");
        country.setAdapter(new ListSpinnerAdapter(requireContext, countries));
        // The state adapter must be attached before its saved index is selected; the country
        // adapter is rebuilt each time.
        state.setAdapter((ListSpinnerAdapter) this.stateAdapter.getValue());
        state.setSelection(data.stateProvinceIndex);
        country.setSelection(data.countryIndex);
        binding.orgPin.setText(data.orgPin);
        binding.companyName.setText(data.companyName);
        binding.usdot.setText(data.usdot);
        binding.mcNumber.setText(data.mcNumber);
        binding.firstName.setText(data.firstName);
        binding.lastName.setText(data.lastName);
        binding.email.setText(data.email);
        password.setText(data.password);
        confirmPassword.setText(data.confirmPassword);
        binding.driverLicenceNumber.setText(data.driverLicenseNumber);
    }
}
