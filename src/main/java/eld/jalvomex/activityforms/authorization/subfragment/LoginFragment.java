/*
 * Drives the login screen as an MVI fragment on top of the RegistrationViewModel returned by
 * getState. The render and onModelChanged methods read the one-shot flags of LoginUiState and its
 * LoginFormState, turn them into dialogs, screen navigation or auth requests, and then write a
 * copied form back through the view model. Text watchers and click listeners registered in
 * observeWatchers feed user input into the same view model, and unregisterWatchers removes them
 * again. Dialog answers return by tag through onDialogOptionClick, and the reset-password dialog
 * returns through onServerUrlEntered. The chosen login type starts a login coroutine in the view
 * model's scope. A remembered password is kept, after PasswordCipher.encrypt, as the second
 * element of a JSON string array stored under STRING_LAST_USED_PASSWORD.
 */
package eld.jalvomex.activityforms.authorization.subfragment;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jalvomex.eld.R;

import eld.jalvomex.Application;
import eld.jalvomex.activityforms.reminder.ServiceReminder;
import eld.jalvomex.view.CustomImageButton;
import eld.jalvomex.view.LatinEditText;

import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Objects;
import java.util.TreeMap;

import androidx.core.os.BundleKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;

import unnamed.AppLogger;
import unnamed.AuthResult;
import unnamed.BaseMviFragment;
import unnamed.BaseNavActivity;
import unnamed.BiometricGate;
import unnamed.ChangeTimeDialog;
import unnamed.DialogOptionListener;
import unnamed.DriverAuthManager;
import unnamed.FormCallbacks;
import unnamed.FormTextWatcher;
import unnamed.DeviceUtils;
import unnamed.LoginBinding;
import unnamed.LoginClickListener;
import unnamed.LoginCoroutineKt;
import unnamed.ListUtil;
import unnamed.LoginFormState;
import unnamed.LoginUiState;
import unnamed.LoginViewBinder;
import unnamed.PasswordCipher;
import unnamed.ResetPasswordDialog;
import unnamed.InputMasking;
import unnamed.GlobalPreferences;
import unnamed.PrivacyPolicyDialog;
import unnamed.ProgressDialogFragment;
import unnamed.RegistrationViewModel;
import unnamed.ScenarioChangeStatus;
import unnamed.Screen;
import unnamed.ServerInputDialog;
import unnamed.ServerInputListener;
import unnamed.SettingKey;
import unnamed.StringExtensions;
import unnamed.ViewGroupBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoginFragment extends BaseMviFragment implements ServerInputListener, DialogOptionListener, FormCallbacks {

    /**
     * Both lazies are built by LoginViewBinder and told apart only by its index, 0 for the view
     * binding and 1 for the status holder; nothing is created until first use.
     */
    public final Lazy binding = LazyKt.lazy(new LoginViewBinder(this, 0));
    /**
     * Read as a BiometricGate that may be null, so every use below checks for null before calling
     * it.
     */
    public final Lazy statusHolder = LazyKt.lazy(new LoginViewBinder(this, 1));

    public LoginFragment() {
        // The Screen value goes to the base fragment; UserTypeFragment passes Screen.USER_TYPE in
        // the same way.
        super(Screen.LOGIN);
    }

    /**
     * The view binding of the login screen
     */
    @Override
    public final LoginBinding getBinding() {
        return (LoginBinding) binding.getValue();
    }

    /**
     * Render login screen
     *
     * @param model the new state of the class model
     */
    @Override
    public final void render(LoginUiState model) {
        getBinding();
        LoginFormState formState = model.form;

        if (formState.showLoginTypeDialog) {
            // The tag is "login-type", and the option results "driver" and "fleet-manager" are the
            // exact strings onDialogOptionClick compares against, so renaming either side breaks
            // the login-type choice.
            showDialogInternal("login-type", false, false,
                    getChildFragmentManager(), "login-type", getString(R.string.log_in_as),
                    getString(R.string.login_as_driver_or_fleet_manager,
                            getString(R.string.caps_driver),
                            getString(R.string.caps_fleet_manager)),
                    getString(R.string.caps_driver), getString(R.string.caps_fleet_manager),
                    "driver", "fleet-manager"
            );
            getState().clearStatus();
        }

        if (formState.loginRequested) {
            // The request is taken once: the renders that follow must not send it again.
            RegistrationViewModel requested = getState();
            requested.setLoginState(LoginFormState.copy(requested.model.form, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false,
                    null, false, false, false, false, 134217663));
            // The network check comes before field validation, so an offline device gets the
            // warning_timing_compl dialog even with empty fields; its Yes and No answers are
            // handled in onDialogOptionClick.
            if (DeviceUtils.isNetworkAvailable(requireContext().getApplicationContext())) {
                RegistrationViewModel state = getState();
                // Login is checked before password, so with both blank only enter_login_name
                // reaches setPageIndex and the password message waits until a login is typed.
                if (StringExtensions.isBlank(state.model.form.login)) {
                    state.setPageIndex(R.string.enter_login_name);
                } else if (StringExtensions.isBlank(state.model.form.password)) {
                    state.setPageIndex(R.string.enter_password);
                } else {
                    // The same copy with false in that position and mask 32751 appears where the
                    // progress dialog is dismissed (openSubscriptions and needCorrectLogout), so
                    // this true starts the loading phase of the request.
                    state.updateState(LoginUiState.copy(state.model,
                            null, null, null, null,
                            true, null, null, null,
                            null, false, false, 32751));
                    // The form is read again after updateState, so login and password come from
                    // the current model and not from the formState captured at the top of render.
                    LoginFormState form = state.model.form;
                    String login = form.login;
                    String password = form.password;
                    // The final false is passed as is; the answer to this request reaches the
                    // fragment through later model changes, not through a return value.
                    state.authRepository.requestLoginType(login, password, false);
                }
            } else {
                showDialogOptions(true, true, getChildFragmentManager(),
                    "warning_timing_compl", getString(R.string.warning),
                    getString(R.string.warning_timing_compliance),
                    getString(R.string.disagree), getString(R.string.agree),
                    "No", "Yes");
            }

            // Runs on every path of the request, including the offline one and the blank-field
            // ones, so remember-me is always turned off once a login is requested.
            getState().setRememberMe(false);
        }

        if (formState.showResetPassword) {
            // The password is read from the form at render time and handed to the dialog under the
            // "password" key.
            String password = formState.password;
            Bundle bundle = new Bundle();
            bundle.putString("password", password);

            ResetPasswordDialog dialog = new ResetPasswordDialog();
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), "DialogResetPassword");
        }

        if (formState.showPrivacyPolicy) {
            PrivacyPolicyDialog.newInstance().show(getChildFragmentManager(), "PrivacyPolicy");
        }

        if (formState.showRememberPassword) {
            showDialogOptions(false, false,
                getChildFragmentManager(), "remember-new-password",
                getString(R.string.remember_new_password),
                getString(R.string.remember_new_password),
                getString(R.string.no), getString(R.string.yes),
                "No", "Yes");
        }

        // Checked on every render, so the progress dialog follows the model: it is shown while
        // showLoadingDialog is true and dismissed as soon as it turns false.
        if (model.showLoadingDialog) {
            showProgressInternal(false, false, getChildFragmentManager(),
                getString(R.string.loading));
        } else {
            ProgressDialogFragment.dismissIfShowing(getChildFragmentManager());
        }

        if (formState.showServerInput) {
            // After the dialog is shown, the form is written back with mask 125829119, so the flag
            // that opened it does not show a second dialog on the next render.
            ServerInputDialog dialog = new ServerInputDialog();
            dialog.show(getChildFragmentManager(), "DialogServerInput");
            getState().setLoginState(LoginFormState.copy(
                    getState().model.form,
                    null, null, null, null,
                    null, null, false, false,
                    false, false, false, false,
                    false, false, false, false, false,
                    false, null, false, false, false, false, 125829119));
        }

        if (model.showChangeTimeDialog) {
            // The change-time dialog gets an empty bundle, and resetState is called straight after
            // showing it; UserTypeFragment handles this flag the same way.
            Bundle bundle = new Bundle();
            ChangeTimeDialog changeTimeDialog = new ChangeTimeDialog();
            changeTimeDialog.setArguments(bundle);
            FragmentManager childFragmentManager = getChildFragmentManager();
            changeTimeDialog.show(childFragmentManager, "DialogChangeTimeDevice");
            getState().resetState();
        }

        // The base rendering runs last, after all dialogs for this model have been shown or
        // dismissed.
        renderModel(model);
    }

    /**
     * Handles navigation requested by the model.
     *
     * @param model the new state of the class model
     */
    @Override
    public final void onModelChanged(LoginUiState model) {
        getBinding();
        LoginFormState formState = model.form;

        // The branches form one else-if chain, so only the first set flag is handled per model
        // change; for example, with both serviceRejected and serviceExpired set, only the REJECT
        // reminder opens.
        if (formState.serviceRejected) {
            Intent reminder = new Intent(requireContext(), ServiceReminder.class);
            reminder.putExtra("TYPE", "REJECT");
            // The keyboard is hidden before each screen change in this method, so it does not stay
            // open over the next activity.
            hideKeyboard();
            startActivity(reminder);
            getState().setLoginState(LoginFormState.copy(
                    getState().model.form,
                    null, null, null, null,
                    null, null, false, false,
                    false, false, false, false,
                    false, false, false, false,
                    false, false, null, false,
                    false, false, false, 134213631)
            );
        } else if (formState.serviceExpired) {
            Intent reminder1 = new Intent(requireContext(), ServiceReminder.class);
            reminder1.putExtra("TYPE", "EXPIRED");
            hideKeyboard();
            startActivity(reminder1);
            getState().setLoginState(LoginFormState.copy(
                    getState().model.form,
                    null, null, null, null,
                    null, null, false, false,
                    false, false, false, false,
                    false, false, false, false,
                    false, false, null, false,
                    false, false, false, 134209535)
            );
        } else if (formState.openChangeStatus) {
            // Goes to the same change-status screen as needEldLoginWithDefaultEvent, but with its
            // own mask, so each path resets its own part of the form.
            openDefaultEvent(134201343);
        } else if (formState.openSubscriptions) {
            ProgressDialogFragment.dismissIfShowing(getChildFragmentManager());

            // Mirrors the copy that started loading in render, so the progress state ends before
            // leaving for the subscriptions screen.
            getState().updateState(LoginUiState.copy(
                    getState().model,
                    null, null, null, null,
                    false, null, null, null,
                    null, false, false, 32751)
            );

            hideKeyboard();

            BaseNavActivity navActivity = getActivityForm();
            // With no activity form, navigation is skipped but the form copy below still runs, so
            // the flag is handled either way.
            if (navActivity != null) {
                Integer two = 2;
                // The subscription type goes into the bundle as the boxed Integer 2 under
                // "type-subscription".
                navActivity.navigateTo("activity-driver-subscriptions",
                        BundleKt.bundleOf(new Pair("type-subscription", two)), null);
            }

            getState().setLoginState(LoginFormState.copy(
                    getState().model.form,
                    null, null, null, null,
                    null, null, false, false,
                    false, false, false, false,
                    false, false, false, false,
                    false, false, null, false,
                    false, false, false, 100663295)
            );

        } else if (formState.openDateSettings) {
            Context context = requireContext();
            if (context != null) {
                Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                // startActivity is only called when at least one activity answers
                // ACTION_DATE_SETTINGS, because starting an intent with no handler throws
                // ActivityNotFoundException.
                Collection activities = context.getPackageManager()
                        .queryIntentActivities(intent, 0);
                if (!activities.isEmpty()) {
                    context.startActivity(intent);
                }
            }

            getState().setLoginState(LoginFormState.copy(
                    getState().model.form,
                    null, null, null, null,
                    null, null, false, false,
                    false, false, false, false,
                    false, false, false, false,
                    false, false, null, false,
                    false, false, false, 134184959)
            );

        } else if (formState.needCorrectLogout) {
            // Loading ends the same way as in openSubscriptions before the warning is shown, so
            // the progress dialog does not cover it.
            ProgressDialogFragment.dismissIfShowing(getChildFragmentManager());

            getState().updateState(LoginUiState.copy(
                    getState().model,
                    null, null, null, null,
                    false, null, null, null, null,
                    false, false, 32751)
            );
            hideKeyboard();

            // Only the "Yes" answer (to_driver_screen) does anything in onDialogOptionClick; "No"
            // and other results are ignored there.
            showDialogOptions(false, false,
                    getChildFragmentManager(),
                    "need-correct-logout", getString(R.string.warning),
                    getString(R.string.correct_logout_for_fleet_manager),
                    getString(R.string.cancel), getString(R.string.to_driver_screen),
                    "No", "Yes");

            getState().setLoginState(LoginFormState.copy(
                    getState().model.form,
                    null, null, null, null,
                    null, null, false, false,
                    false, false, false, false,
                    false, false, false, false,
                    false, false, null, false,
                    false, false, false, 67108863)
            );
        } else if (formState.needEldLogin) {
            // The ELD login: the driver picks the truck; the connect-truck result (request 8811)
            // comes back to LoginActivityNew.onActivityResult.
            hideKeyboard();
            BaseNavActivity navActivity = getActivityForm();
            if (navActivity != null) {
                navActivity.navigateTo("activity-form-connect-truck", null, 8811);
            }
            getState().setLoginState(LoginFormState.copy(
                    getState().model.form,
                    null, null, null, null,
                    null, null, false, false,
                    false, false, false, false,
                    false, false, false, false,
                    false, false, null, false,
                    false, false, false, 134152191)
            );
        } else if (formState.needEldLoginWithDefaultEvent) {
            // A driver with no duty events yet starts with the default event (request 9301).
            openDefaultEvent(134086655);
        }
    }

    /**
     * Opens the change-status screen for the driver's default event, then clears the flag that
     * asked for it.
     *
     * @param mask the copy mask that clears that flag
     */
    private void openDefaultEvent(int mask) {
        // The static Application.enabled flag is set to false before the change-status screen
        // opens, whichever of the two callers asked for it.
        boolean bool = false;
        Application.enabled = bool;
        hideKeyboard();
        BaseNavActivity navActivity = getActivityForm();
        if (navActivity != null) {
            // Request code 9301 tags the result of this screen, in the same way that 8811 tags the
            // connect-truck result.
            navActivity.navigateTo("activity-form-change-status",
                    BundleKt.bundleOf(new Pair("scenario-change-status",
                            ScenarioChangeStatus.DRIVER_DEFAULT_EVENT)),
                    9301);
        }

        // Only the mask differs between callers: openChangeStatus passes 134201343 and
        // needEldLoginWithDefaultEvent passes 134086655.
        getState().setLoginState(LoginFormState.copy(
                getState().model.form,
                null, null, null, null,
                null, null, false, false,
                false, false, false, false,
                false, false, false, false,
                false, false, null, false,
                false, false, false, mask)
        );
    }

    /**
     * Fills the login field and hides the reset password button.
     *
     * @param model the new state of the class model
     */
    @Override
    public final void onStateRendered(LoginUiState model) {
        LoginBinding binding = getBinding();
        LoginFormState formState = model.form;

        // buttons.second is the reset-password button that observeWatchers wires to listener index
        // 3; it is hidden on every rendered state.
        Button button = (Button) binding.buttons.second;
        button.setVisibility(View.GONE);
        LatinEditText loginField = (LatinEditText) binding.inputs.first;
        loginField.setText(formState.login);
    }

    /**
     * Binds the model to the view: a new password and the biometric prompt.
     *
     * @param model the new state of the class model
     */
    @Override
    public final void onBindModel(LoginUiState model, TreeMap watchers) {
        LoginBinding binding = getBinding();
        LoginFormState formState = model.form;

        String newPassword = formState.newPassword;
        // Only a non-null newPassword is pushed into the field; when it is null, the password
        // field keeps whatever the user typed.
        if (newPassword != null) {
            TextWatcher passwordWatcher = (TextWatcher) watchers.get("password");
            ViewGroupBinding group = binding.inputs;
            TextInputEditText passwordField =
                    (TextInputEditText) group.second;
            // A TextWatcher also fires on setText, so the password watcher is taken off first and
            // added back after the copy; otherwise the programmatic text would flow back into the
            // form through the watcher.
            passwordField.removeTextChangedListener(passwordWatcher);
            passwordField.setText(newPassword);
            RegistrationViewModel state = getState();
            LoginFormState currentForm = state.model.form;
            String pass = currentForm.newPassword;
            // The value is read again from the current form rather than from the model argument,
            // and a null there becomes the empty string before it is copied into the form.
            if (pass == null) {
                pass = "";
            }
            state.setLoginState(LoginFormState.copy(
                    currentForm,
                    null, pass, null, null,
                    null, null, false, false,
                    false, false, false, false,
                    false, false, false, false,
                    false, false, null, false, false, false,
                    false, 134217709)
            );
            passwordField.addTextChangedListener(passwordWatcher);
        }

        BiometricGate statusHolderValue = (BiometricGate) statusHolder.getValue();
        // A missing gate yields 0, which never equals 4, so without a gate the progress view stays
        // hidden and no biometric prompt starts.
        int authStatus = statusHolderValue != null ?
                statusHolderValue.getAuthStatus() :
                0;

        // Example: status 4 with biometricEnabled true shows the progress view; the prompt below
        // also needs biometricPending, so status 4, enabled true and pending false shows the view
        // without prompting.
        boolean shouldShowProgressBar = authStatus == 4 &&
                formState.biometricEnabled;

        boolean startBiometricAuth = shouldShowProgressBar && formState.biometricPending;

        binding.progressView
                .setVisibility(shouldShowProgressBar ? View.VISIBLE : View.GONE);

        if (startBiometricAuth) {
            BiometricGate statusHolderValue2 = (BiometricGate) statusHolder.getValue();
            if (statusHolderValue2 != null) {
                statusHolderValue2.showLoginScreen(this);
            }
        }
    }

    /**
     * connect listeners
     */
    @Override
    public final void observeWatchers(TreeMap watchers) {
        LoginBinding binding = getBinding();

        LatinEditText loginField = (LatinEditText) binding.inputs.first;
        // The index passed to FormTextWatcher chooses which form field it updates. The "login" and
        // "password" keys must match the lookups in onBindModel and unregisterWatchers.
        FormTextWatcher loginWatcher = new FormTextWatcher(getState(), 14);
        loginField.addTextChangedListener(loginWatcher);
        watchers.put("login", loginWatcher);

        ViewGroupBinding group = binding.inputs;
        TextInputEditText passwordField = (TextInputEditText) group.second;
        // Index 15 ties this watcher to the password field, just as 14 ties the other to the login
        // field.
        FormTextWatcher passwordWatcher = new FormTextWatcher(getState(), 15);
        passwordField.addTextChangedListener(passwordWatcher);
        watchers.put("password", passwordWatcher);

        ViewGroupBinding group2 = binding.buttons;
        Button loginButton = (Button) group2.first;
        // The four LoginClickListener indices 0 to 3 select the action for the login button, enter
        // button, clickable view and reset-password button, and each index must stay paired with
        // its view.
        loginButton.setOnClickListener(new LoginClickListener(this, 0));
        Button enterButton = (Button) group2.third;
        enterButton.setOnClickListener(new LoginClickListener(this, 1));
        // The enter button gets a listener but is hidden right away, so it only acts if other code
        // makes it visible.
        enterButton.setVisibility(View.GONE);

        binding.clickableView.setOnClickListener(new LoginClickListener(this, 2));
        Button resetPasswordButton = (Button) group2.second;
        resetPasswordButton.setOnClickListener(new LoginClickListener(this, 3));

        // The toggle button is passed as both of the first two arguments to InputMasking.apply,
        // together with the mask characters and the password field; unregisterWatchers later sets
        // this button's touch listener to null.
        CustomImageButton togglePasswordButton = (CustomImageButton) group.third;

        String maskString = getString(R.string.transformation_method_mask);
        InputMasking.apply(
                togglePasswordButton,
                togglePasswordButton,
                StringExtensions.toMaskChars(maskString),
                passwordField);
    }

    /**
     * disconnect listeners
     */
    @Override
    public final void unregisterWatchers(TreeMap watchers) {
        LoginBinding binding = getBinding();
        LatinEditText loginField = (LatinEditText) binding.inputs.first;
        // Removal only works if the map still holds the same watcher instances that
        // observeWatchers stored under "login" and "password".
        Object textWatcher = watchers.get("login");
        loginField.removeTextChangedListener((TextWatcher) textWatcher);

        ViewGroupBinding group = binding.inputs;
        TextInputEditText passwordField = (TextInputEditText) group.second;
        Object textWatcher2 = watchers.get("password");
        passwordField.removeTextChangedListener((TextWatcher) textWatcher2);

        Object statusHolderValue = statusHolder.getValue();
        BiometricGate biometricGate = (BiometricGate) statusHolderValue;
        if (biometricGate != null) {
            // The biometric gate, when present, is reset along with the watchers, so the next
            // observe and bind cycle starts from its reset state.
            biometricGate.onAuthReset();
        }

        ((CustomImageButton) group.third).setOnTouchListener(null);
    }

    /**
     * called when a new password was entered in the reset dialog
     *
     * @param newPassword the new password
     */
    @Override
    public final void onServerUrlEntered(String newPassword) {
        RegistrationViewModel state = getState();
        // The orgId is used as the server URL; when it is empty, no reset request is sent and only
        // the dialog is dismissed.
        String serverUrl = state.model.form.orgId;
        if (serverUrl.length() > 0) {
            DriverAuthManager driverAuthManager = state.authRepository;
            LoginFormState form = state.model.form;

            // The reset uses the login and the old password from the form plus the new password
            // from the dialog; the new password is then stored in the form copy.
            driverAuthManager.resetPassword(form.login, form.password, newPassword, serverUrl);

            state.setLoginState(
                    LoginFormState.copy(
                        state.model.form,
                        null, null, null, null,
                        newPassword, null, false, false,
                        false, false, false, false,
                        false, false, false, false,
                        false, false, null, false, false,
                        false, false, 134217455)
            );
        }

        // Runs whether or not the reset was sent, so the reset dialog always closes.
        ResetPasswordDialog.dismissExisting(getChildFragmentManager());
    }

    /**
     * called when performing the cancel authentication operation
     */
    @Override
    public final void cancel() {
        RegistrationViewModel state = getState();
        // A cancelled AuthResult is pushed to the repository before the form is copied, so
        // anything observing authResult sees the cancellation first.
        state.authRepository.authResult.update(AuthResult.cancelled());
        state.setLoginState(LoginFormState.copy(
                state.model.form,
                null, null, null, null,
                null, null, false, false,
                false, false, false, false,
                false, false, false, false,
                false, false, null, false, false,
                false, false, 134217471)
        );
    }

    @Override
    public final void onSubmit() {
        RegistrationViewModel state = getState();
        LoginFormState form = state.model.form;
        String loginType = form.loginType;
        String login = form.login;
        String password = form.password;
        // Each known login type takes its own path: owner-operator changes only the state, fleet
        // manager launches loginCoroutine with 1 and driver with 0. Any other value skips straight
        // to clearLoginState.
        switch (loginType) {
            case "login-owner-operator": {
                // The form copy is built first and passed into LoginUiState.copy, so the form and
                // the screen state change in a single updateState.
                LoginFormState updatedForm = LoginFormState.copy(
                        state.model.form,
                        null, null, null, null,
                        null, null, false, false,
                        true, false, false, false,
                        false, false, false, false,
                        false, false, null, false, false,
                        false, false, 134217215);
                state.updateState(LoginUiState.copy(state.model, null, null,
                        updatedForm, null, false, null, null, null, null,
                        false, false, 32763));
                break;
            }
            case "login-fleet-manager":
                // The coroutine runs in the view model's scope, so it is not cancelled when this
                // fragment's view goes away, only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(state), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> LoginCoroutineKt.loginCoroutine(1, state, login, password, continuation));
                break;
            case "login-driver":
                BuildersKt.launch(ViewModelKt.getViewModelScope(state), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> LoginCoroutineKt.loginCoroutine(0, state, login, password, continuation));
                break;
            default:
                break;
        }
        // The login and password passed to the coroutines were read before this call, so clearing
        // the login state does not change the values of a login already launched.
        state.clearLoginState();
    }

    @Override
    public final void onCancel() {
        RegistrationViewModel state = getState();
        // Sends the same cancelled result as cancel, but then clears the whole login state instead
        // of copying the form.
        state.authRepository.authResult.update(AuthResult.cancelled());
        state.clearLoginState();
    }

    /**
     * restores the last used password and logs in with it
     */
    public final void restoreLastPassword() {
        RegistrationViewModel state = getState();
        String login = state.model.form.login;
        // A missing key gives "[]", which parses to an empty array, so the password stays empty
        // and nothing happens; for example, a stored ["7","abc"] yields "abc" as the stored
        // password.
        String stored = state.prefs.prefs.getString("STRING_LAST_USED_PASSWORD", "[]");
        String password = "";
        if (stored != null && stored.length() != 0) {
            try {
                String[] fields = (String[]) state.gson.fromJson(stored, String[].class);
                if (fields.length > 1) {
                    password = String.valueOf(fields[1]);
                }
            } catch (IllegalStateException e) {
                // an unreadable entry leaves the password empty
            }
        }
        if (password.length() > 0) {
            String unencryptedPassword;
            try {
                // The login is passed along with the stored value, so a password saved under a
                // different login may not decrypt; on a GeneralSecurityException the stored string
                // is used as it is.
                unencryptedPassword = PasswordCipher.decrypt(login, password);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
                AppLogger.logger.logException(e);
                unencryptedPassword = password;
            }
            if (unencryptedPassword.length() > 0) {
                // The form keeps both the decrypted password and the stored value, and the
                // login-type request follows only when the decrypted text is not empty.
                state.setLoginState(LoginFormState.copy(
                        state.model.form,
                        null, unencryptedPassword, null, password,
                        null, null, false, false,
                        false, false, false, false,
                        false, false, false, false,
                        false, false, null, false, false,
                        false, false, 134217589)
                );
                state.authRepository.requestLoginType(login, unencryptedPassword, false);
            }
        }
    }

    /**
     * called when the user selects an option
     */
    @Override
    public final void onDialogOptionClick(String dialogName, String result, Bundle data) {
        RegistrationViewModel state = getState();
        Gson gson = state.gson;
        GlobalPreferences prefs = state.prefs;
        LoginFormState form = state.model.form;
        String login = form.login;
        String password = form.password;

        // A null dialog name is ignored before any switch, because calling hashCode on it would
        // throw.
        if (dialogName == null) return;

        // The switch uses hash codes, so each case checks equals again; a different name that
        // happens to share a hash returns without acting.
        switch (dialogName.hashCode()) {
            case -1793787106:
                if (!dialogName.equals("login-type")) return;
                if (Objects.equals(result, "driver")) {
                    // The dialog path uses loginCoroutine indices 2 and 3, whereas onSubmit uses 0
                    // and 1 for the same two roles.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(state), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> LoginCoroutineKt.loginCoroutine(2, state, login, password, continuation));
                } else if (Objects.equals(result, "fleet-manager")) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(state), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> LoginCoroutineKt.loginCoroutine(3, state, login, password, continuation));
                } else {
                    throw new IllegalStateException(
                            ListUtil.concatFour("Unchecked result = ", result,
                                    " with dialog name = ", dialogName)
                    );
                }
                // clearStatus runs only after a coroutine has been launched, because any
                // unexpected result has already thrown.
                state.clearStatus();
                return;
            case -1193512088: {
                if (!dialogName.equals("remember-new-password")) return;
                SettingKey key = SettingKey.STRING_LAST_USED_PASSWORD;
                if (Objects.equals(result, "Yes")) {
                    try {
                        String encryptedPassword = PasswordCipher.encrypt(login, password);
                        // The encrypted password replaces the second element and the rest of the
                        // entry (the user id first) is kept. A missing or short entry has no user
                        // id to keep, so nothing is saved.
                        String[] fields = (String[]) gson.fromJson(
                                prefs.prefs.getString("STRING_LAST_USED_PASSWORD", null),
                                String[].class);
                        if (fields != null && fields.length > 1) {
                            fields[1] = encryptedPassword;
                            prefs.putString(key, gson.toJson(fields));
                        }
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                        AppLogger.logger.logException(e);
                    }
                } else if (Objects.equals(result, "No")) {
                    // "No" removes the whole entry, including its first element, so
                    // restoreLastPassword then falls back to "[]" and does nothing.
                    prefs.removeKeys(key);
                } else {
                    throw new IllegalStateException(
                            ListUtil.concatFour("Unchecked result = ", result,
                                " with dialog name = ", dialogName)
                    );
                }
                // The same form copy with mask 134216703 follows both the Yes and No answers; an
                // unexpected result throws before reaching it.
                state.setLoginState(LoginFormState.copy(
                        state.model.form, null,
                        null, null, null, null, null, false,
                        false, false, false, false, false,
                        false, false, false, false, false, false,
                        null, false, false, false, false,
                        134216703));
                return;
            }
            case -77163932:
                // Only the "Yes" answer acts; any other result for this dialog returns without a
                // change.
                if (!dialogName.equals("need-correct-logout")
                        || !Objects.equals(result, "Yes")) return;
                // The twelfth argument set to true with mask 16383 is the only state change this
                // answer makes.
                state.updateState(LoginUiState.copy(state.model, null, null,
                        null, null, false, null, null, null, null,
                        false, true, 16383));
                return;
            case 1149148875:
                if (!dialogName.equals("warning_timing_compl")) return;
                if (Objects.equals(result, "Yes")) {
                    // The copied form is placed into LoginUiState in the same updateState, so the
                    // form and the screen state change together.
                    LoginFormState copied = LoginFormState.copy(
                            state.model.form, null, null,
                            null, null, null, null, false,
                            false, false, false, false, false, false, true, false,
                            false, false, false, null, false, false,
                            false, false, 134184895
                    );
                    state.updateState(LoginUiState.copy(
                            state.model, null, null,
                            copied, null, false, null, null, null,
                            null, false, false, 32747
                    ));
                    return;
                }
                if (Objects.equals(result, "No")) {
                    state.setRememberMe(false);
                    return;
                }
                // Unlike the login-type and remember-new-password cases, an unexpected result here
                // is ignored rather than thrown.
                break;
            default:
                break;
        }
    }
}
