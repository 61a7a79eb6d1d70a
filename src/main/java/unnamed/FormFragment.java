/*
 * Shows a form that creates a new driver record or edits an existing one, and closes the hosting
 * activity once a dialog confirms the outcome. onViewCreated binds the form's views to public
 * fields, fills the spinners from CountryCodes lists, and wires the listeners and two LiveData
 * observers. When the fragment has arguments, onViewCreated switches to edit mode and copies the
 * passed DriverModel into the fields. saveDriver reads the fields back into a model and keeps one
 * error code that later checks overwrite. On success it either runs a repository task on a
 * background thread (add) or enqueues an update call (edit), after putting a loading state into
 * the view model's LiveData. The dialog callbacks then finish the activity using mode and driver,
 * which onViewCreated, saveDriver and onSaveInstanceState all write.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverAPIInterface;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.UpdateDriverRequest;
import eld.jalvomex.view.LatinEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.lifecycle.MutableLiveData;

/**
 * View references are public fields assigned in onViewCreated, so no field here may be used before
 * that method has run. The mode and driver fields are shared by saving, state saving and the
 * dialog callbacks.
 */
public class FormFragment extends BaseViewModelFragment implements DialogResultListener {

    public LatinEditText lastNameField;
    public LatinEditText loginNameField;
    public LatinEditText firstNameField;
    public LatinEditText licenseNumberField;
    public EditText passwordField;
    public EditText confirmPasswordField;
    public LatinEditText eldExemptCommentField;
    public ViewGroup eldExemptCommentContainer;
    public Spinner licenseStateSpinner;
    public Spinner licenseCountrySpinner;
    public Spinner eldExemptSpinner;
    public Spinner appModeSpinner;
    public Spinner statusDriverSpinner;
    public Spinner usaDutyCycleSpinner;
    public Spinner canadaDutyCycleSpinner;
    public Spinner yardMoveSpinner;
    public Spinner personalUseSpinner;
    public Spinner homeTerminalSpinner;
    public Spinner timezoneSpinner;
    public ViewGroup timezoneContainer;
    public LatinEditText addressField;
    public ViewGroup addressContainer;
    public Button submitButton;

    /**
     * Holds KEY_MODE_ADD (10) by default or KEY_MODE_EDIT (11) when arguments exist. saveDriver
     * reads it for the empty-password rule, and the dialog callbacks read it to choose request
     * code 889 or 888.
     */
    public int mode;
    /**
     * Written from the arguments in edit mode, replaced by a fresh or argument copy in saveDriver,
     * and replaced again from saved state at the end of onViewCreated. It is the model that is
     * submitted and put into the result intent.
     */
    public DriverModel driver = null;

    public DriverSignatureViewModel driverViewModel;

    /**
     * Copy of CountryCodes.TIMEZONE_IDS. Spinner positions are used as indexes into this list, so
     * it must stay in the same order as TIMEZONE_NAMES in the timezone adapter.
     */
    public ArrayList timezoneList;

    /**
     * Stores the country spinner position plus one. The value 1 makes onViewCreated build the
     * state spinner from US state names, and any other value from Canadian province names. For
     * example, a saved country position of 1 is stored as 2, which gives provinces.
     */
    public int countrySpinnerInitialCalls = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_driver, container, false);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        outState.putParcelable(KEY_DRIVER_MODEL_KEY, driver);
        // The assignment also updates the field itself. Country position 0 is saved as 1 (US list)
        // and position 1 as 2 (Canadian list).
        outState.putInt(KEY_LICENSE_COUNTRY_SPINNER_INITIAL_CALLS,
                countrySpinnerInitialCalls = licenseCountrySpinner.getSelectedItemPosition() + 1);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        licenseStateSpinner = view.findViewById(R.id.add_dr_license_state_spinner);
        licenseCountrySpinner = view.findViewById(R.id.add_dr_license_country_spinner);
        homeTerminalSpinner = view.findViewById(R.id.add_dr_home_terminal);
        timezoneContainer = view.findViewById(R.id.add_dr_timezone_container);
        addressContainer = view.findViewById(R.id.add_dr_address_container);
        timezoneSpinner = view.findViewById(R.id.add_dr_timezone);

        usaDutyCycleSpinner = view.findViewById(R.id.add_dr_usa_duty_cycle);
        canadaDutyCycleSpinner = view.findViewById(R.id.add_dr_can_duty_cycle);
        yardMoveSpinner = view.findViewById(R.id.add_dr_yard_move);
        personalUseSpinner = view.findViewById(R.id.add_dr_personal_use);
        eldExemptSpinner = view.findViewById(R.id.add_dr_eld_exempt);
        appModeSpinner = view.findViewById(R.id.add_dr_app_mode);
        statusDriverSpinner = view.findViewById(R.id.add_dr_status_driver);

        submitButton = view.findViewById(R.id.button_fragment_accessory_add_driver);
        lastNameField = view.findViewById(R.id.editText_field_last_name_add_driver);
        lastNameField.enableLatinFilter();
        firstNameField = view.findViewById(R.id.editText_field_first_name_add_driver);
        firstNameField.enableLatinFilter();
        licenseNumberField = view.findViewById(R.id.editText_fragment_accessory_add_driver_model);
        licenseNumberField.enableLatinFilter();
        loginNameField = view.findViewById(R.id.editText_field_login_name);
        passwordField = view.findViewById(R.id.editText_field_password);
        confirmPasswordField = view.findViewById(R.id.editText_field_confirm_password);
        eldExemptCommentField = view.findViewById(R.id.add_eld_exempt_comment);
        eldExemptCommentContainer = view.findViewById(R.id.linearLayout_fragment_eld_exempt_comment);
        addressField = view.findViewById(R.id.editText_fragment_accessory_add_driver_address);
        addressField.setOptional(false);
        // The save checks the names with their own messages: a blank one is refused too.
        firstNameField.setOptional(false);
        lastNameField.setOptional(false);
        // The 115-character cap matches the maximum length that saveDriver's address validator
        // accepts, so typed text cannot exceed what validation allows.
        addressField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(115)});

        // These fields are handed to the touch listener placed on the scroll view. The address
        // field is not in the list.
        ArrayList errorTouchListenerFields = new ArrayList<>();
        errorTouchListenerFields.add(loginNameField);
        errorTouchListenerFields.add(firstNameField);
        errorTouchListenerFields.add(lastNameField);
        errorTouchListenerFields.add(licenseNumberField);
        errorTouchListenerFields.add(passwordField);
        errorTouchListenerFields.add(confirmPasswordField);
        errorTouchListenerFields.add(eldExemptCommentField);

        view.findViewById(R.id.driver_scroll_view).setOnTouchListener(new ErrorClearingTouchListener(getAttachedContext(), errorTouchListenerFields));

        showStringResource(R.string.caps_add_driver);
        if (savedInstanceState != null) {
            // This value must be restored before the state adapter below is built, because the
            // adapter's list is chosen from it. A missing key falls back to 1, the US list.
            countrySpinnerInitialCalls = savedInstanceState.getInt(KEY_LICENSE_COUNTRY_SPINNER_INITIAL_CALLS, 1);
        }
        ArrayAdapter<String> dataAdapter0 = new ArrayAdapter<>(getAttachedContext(),
                android.R.layout.simple_spinner_item, CountryCodes.COUNTRIES);
        dataAdapter0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        licenseCountrySpinner.setAdapter(dataAdapter0);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(
                getAttachedContext(),
                android.R.layout.simple_spinner_item, countrySpinnerInitialCalls == 1 ? CountryCodes.US_STATE_NAMES : CountryCodes.CANADA_PROVINCE_NAMES);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        licenseStateSpinner.setAdapter(dataAdapter);

        // Position 0 is the company entry and position 1 the driver entry. saveDriver treats any
        // position above 0 as "use the driver's own address for HOS", which turns on address and
        // timezone validation.
        ArrayAdapter<String> homeTerminalAdapter = new ArrayAdapter<>(getAttachedContext(),
                android.R.layout.simple_spinner_item,
                Arrays.asList(
                        getString(R.string.home_terminal_company),
                        getString(R.string.home_terminal_drivers)
                )
        );
        homeTerminalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        homeTerminalSpinner.setAdapter(homeTerminalAdapter);

        ArrayAdapter<String> timezoneAdapter = new ArrayAdapter<>(getAttachedContext(),
                android.R.layout.simple_spinner_item,
                CountryCodes.TIMEZONE_NAMES
        );
        timezoneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timezoneSpinner.setAdapter(timezoneAdapter);

        // In edit mode, position 0 is chosen for a multiday basis of 7 and position 1 otherwise.
        // saveDriver maps the label back by exact text: "60-Hour/7-Day" gives 7 and any other
        // label gives 8.
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(getAttachedContext(),
                android.R.layout.simple_spinner_item, CountryCodes.USA_DUTY_CYCLES);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        usaDutyCycleSpinner.setAdapter(dataAdapter1);

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(getAttachedContext(),
                android.R.layout.simple_spinner_item, CountryCodes.CANADA_DUTY_CYCLES);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        canadaDutyCycleSpinner.setAdapter(dataAdapter2);

        // Both enable/disable spinners are read back by comparing the selected label with
        // "ENABLE", ignoring case. Prefill selects position 1 when the model's flag is true.
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>(getAttachedContext(),
                android.R.layout.simple_spinner_item, CountryCodes.ENABLE_DISABLE_OPTIONS);
        dataAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yardMoveSpinner.setAdapter(dataAdapter3);

        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<>(getAttachedContext(),
                android.R.layout.simple_spinner_item, CountryCodes.ENABLE_DISABLE_OPTIONS);
        dataAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        personalUseSpinner.setAdapter(dataAdapter4);

        // Prefill uses position 1 for an exempt driver. saveDriver treats the label "Yes"
        // (ignoring case) as exempt, which makes the comment mandatory.
        ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<>(getAttachedContext(),
                android.R.layout.simple_spinner_item, CountryCodes.YES_NO_OPTIONS);
        dataAdapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        eldExemptSpinner.setAdapter(dataAdapter6);

        ArrayAdapter<String> dataAdapter7 = new ArrayAdapter<>(getAttachedContext(),
                android.R.layout.simple_spinner_item, CountryCodes.APP_MODES);
        dataAdapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        appModeSpinner.setAdapter(dataAdapter7);
        // The user cannot change the app mode. saveDriver reads its current selection only in add
        // mode.
        appModeSpinner.setEnabled(false);

        ArrayAdapter<String> dataAdapter8 = new ArrayAdapter<>(getAttachedContext(),
                android.R.layout.simple_spinner_item, CountryCodes.DRIVER_STATUSES);
        dataAdapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        statusDriverSpinner.setAdapter(dataAdapter8);
        // New drivers start as active. Edit mode overrides this from the model's status further
        // down.
        statusDriverSpinner.setSelection(DRIVER_STATUS_ACTIVE_POSITION);

        // The view model is scoped to this fragment, while the observers are bound to the view's
        // lifecycle so they are removed when the view is destroyed. locationResult carries the add
        // outcome (observer id 0) and stateResult the update outcome (observer id 1).
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        driverViewModel = viewModelProvider.get(DriverSignatureViewModel.class);
        driverViewModel.locationResult.observe(getViewLifecycleOwner(), new ResultObserver(this, RESULT_OBSERVER_LIVE_DATA_SAVE_DRIVER));
        driverViewModel.stateResult.observe(getViewLifecycleOwner(), new ResultObserver(this, RESULT_OBSERVER_LIVE_DATA_UPDATE_DRIVER));

        final ImageButton b = view.findViewById(R.id.show_password_button);
        b.setOnTouchListener(new ShowPasswordTouchListener(this, b, 0));

        this.timezoneList = new ArrayList<>(CountryCodes.TIMEZONE_IDS);

        // Moving focus to the button means no text field starts out focused.
        submitButton.requestFocus();
        firstNameField.setOnFocusChangeListener(new FieldFocusListener(this, 0));
        lastNameField.setOnFocusChangeListener(new FieldFocusListener(this, 1));
        firstNameField.addTextChangedListener(new AddressTextWatcher(this, firstNameField, 0));
        lastNameField.addTextChangedListener(new AddressTextWatcher(this, lastNameField, 0));
        licenseNumberField.addTextChangedListener(new AddressTextWatcher(this, licenseNumberField, 0));
        loginNameField.addTextChangedListener(new AddressTextWatcher(this, loginNameField, 0));
        eldExemptCommentField.addTextChangedListener(new AddressTextWatcher(this, eldExemptCommentField, 0));
        passwordField.addTextChangedListener(new ValidationTextWatcher(this, 0));
        confirmPasswordField.addTextChangedListener(new ValidationTextWatcher(this, 1));
        // One listener class serves three spinners and is told which one by the codes 0 (ELD
        // exempt), 1 (license country) and 2 (home terminal).
        eldExemptSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));
        licenseCountrySpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));
        homeTerminalSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 2));
        addressField.addTextChangedListener(new ValidationTextWatcher(this, 2));

        /*
         * Change the value mode to 11 if parameters exist
         */
        this.mode = KEY_MODE_ADD;
        final Bundle args = getArguments();
        // Any non-null arguments bundle means edit mode, even one without a driver. The driver's
        // getters are then called without a null check, so the arguments must carry a DriverModel
        // under "bundle-key-driver-model".
        if (args != null) {
            showStringResource(R.string.caps_edit_driver);
            this.mode = KEY_MODE_EDIT;

            this.driver = new DriverModel();
            this.driver = args.getParcelable("bundle-key-driver-model");

            // Each text field is filled from the model, and a null or empty value becomes an empty
            // field.
            String lastName = this.driver.getLastName();
            if (lastName != null && !lastName.isEmpty()) {
                lastNameField.setText(lastName);
            } else {
                lastNameField.setText("");
            }

            String userName = this.driver.getLoginName();
            if (userName != null && !userName.isEmpty()) {
                loginNameField.setText(userName);
            } else {
                loginNameField.setText("");
            }

            String firstName = this.driver.getFirstName();
            firstNameField.setText(this.driver.getFirstName());
            if (firstName != null && !firstName.isEmpty()) {
                firstNameField.setText(firstName);
            } else {
                firstNameField.setText("");
            }

            String dlNumber = this.driver.getLicenseNumber();
            if (dlNumber != null && !dlNumber.isEmpty()) {
                licenseNumberField.setText(dlNumber);
            } else {
                licenseNumberField.setText("");
            }

            // Only a fresh view preselects the license state. After a restore, the state adapter
            // was already chosen from countrySpinnerInitialCalls and the spinners keep their own
            // saved selections. US codes are tried first, then Canadian codes.
            if (savedInstanceState == null) {
                boolean foundState = preselectLicenseState(CountryCodes.US_STATE_CODES);
                if (!foundState) {
                    preselectLicenseState(CountryCodes.CANADA_PROVINCE_CODES);
                }
            }

            homeTerminalSpinner.setSelection(this.driver.isUseDriverAddressForHOS() ? 1 : 0);
            String address = this.driver.getAddressForHOS();
            addressField.setText(TextUtils.isEmpty(address) ? "" : address);

            // indexOf returns -1 for an unknown or null timezone, which falls back to position 0.
            // Index 0 also takes the else branch, which selects the same position.
            int terminalTimezonePosition = timezoneList.indexOf(this.driver.getHomeTerminalTimezone());
            if (terminalTimezonePosition > 0 && terminalTimezonePosition < timezoneList.size()) {
                timezoneSpinner.setSelection(terminalTimezonePosition);
            } else {
                timezoneSpinner.setSelection(0);
            }

            // A basis of 7 selects the "7-day" entry at position 0. Any other value, such as 8,
            // selects position 1. A failure is logged with the fragment tag and the form stays
            // usable.
            try {
                if (this.driver.getMultidayBasisUsed() == 7) {
                    usaDutyCycleSpinner.setSelection(0);
                } else {
                    usaDutyCycleSpinner.setSelection(1);
                }
            } catch (Exception ex) {
                FanOutLogTree logger = AppLogger.rootTree;
                logger.setTag(TAG);
                logger.logThrowable(ex);
            }

            try {
                // The Canadian basis follows the same rule: 7 selects position 0 and any other
                // value, such as 14, selects position 1.
                if (this.driver.getMultidayBasisUsedCan() == 7) {
                    canadaDutyCycleSpinner.setSelection(0);
                } else {
                    canadaDutyCycleSpinner.setSelection(1);
                }
            } catch (Exception ex) {
                FanOutLogTree logger = AppLogger.rootTree;
                logger.setTag(TAG);
                logger.logThrowable(ex);
            }

            // The spinner is reset to position 0 first, so only a true flag moves it to position
            // 1.
            String yardMoveAllowed = String.valueOf(this.driver.isYardMoveAllowed());
            yardMoveSpinner.setSelection(0);
            if (yardMoveAllowed.equalsIgnoreCase("true")
                    || yardMoveAllowed.equalsIgnoreCase("ENABLE")) {
                yardMoveSpinner.setSelection(1);
            }

            String personalUseAllowed = String.valueOf(this.driver.isPersonalUseAllowed());
            personalUseSpinner.setSelection(0);
            if (personalUseAllowed.equalsIgnoreCase("true")
                    || personalUseAllowed.equalsIgnoreCase("ENABLE")) {
                personalUseSpinner.setSelection(1);
            }

            // The comment container is made visible only for an exempt driver. For other drivers
            // its visibility is left as the layout defines it.
            boolean eldExempt = this.driver.isEldExemptFlag();
            eldExemptSpinner.setSelection(0);
            if (eldExempt) {
                eldExemptSpinner.setSelection(1);
                eldExemptCommentContainer.setVisibility(View.VISIBLE);
                String eldExemptComent = this.driver.getEldExemptComment();
                eldExemptCommentField.setText(eldExemptCommentField.getText().toString());
                if(eldExemptComent != null && !eldExemptComent.isEmpty()) {
                    eldExemptCommentField.setText(eldExemptComent);
                } else {
                     eldExemptCommentField.setText("");
                }
            }

            // The status must not be null here. Matching ignores case: "active" selects position
            // 1, "inactive" position 0, and any other value stays on position 2.
            String driverStatus = this.driver.getStatus();
            statusDriverSpinner.setSelection(2);
            if (driverStatus.equalsIgnoreCase("active")) {
                statusDriverSpinner.setSelection(DRIVER_STATUS_ACTIVE_POSITION);//Active
                AppLogger.rootTree.logDebug(driverStatus, new Object[0]);
            }
            if (driverStatus.equalsIgnoreCase("inactive")) {
                statusDriverSpinner.setSelection(DRIVER_STATUS_INACTIVE_POSITION);//InActive
                AppLogger.rootTree.logDebug(driverStatus, new Object[0]);
            }

            try {
                // The app mode row is shown only in edit mode. A lookup or visibility failure is
                // logged, not thrown.
                LinearLayout linearLayout = view.findViewById(R.id.linearLayout_fragment_app_mode);
                linearLayout.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                FanOutLogTree logger = AppLogger.rootTree;
                logger.setTag(TAG);
                logger.logThrowable(ex);
            }
        }

        // The dispatcher receives the arguments and the mode as they stand after the edit-mode
        // setup above.
        submitButton.setOnClickListener(new OnClickDispatcher(this, args, mode, 0));

        if (savedInstanceState != null) {
            // This runs after the edit-mode prefill, so after a restore the saved model, not the
            // argument model, is the one later written into the result intent.
            this.driver = savedInstanceState.getParcelable(KEY_DRIVER_MODEL_KEY);
        }
    }

    /**
     * Validates the form, fills the driver model and submits it when everything is valid.
     */
    public final void saveDriver(int mode, long organizationId) {
        // The model starts fresh and is replaced by the argument copy when one exists. In edit
        // mode, any field this method does not set keeps the value passed in.
        this.driver = new DriverModel();
        int errorMessage;

        //Edit mode - Get the driver model and fill in the details
        final Bundle args = getArguments();
        if (args != null && args.containsKey("bundle-key-driver-model")) {
            this.driver = args.getParcelable("bundle-key-driver-model");
        }

        // This check uses the mode parameter, not the field. Only new drivers get the organization
        // ID, and a failure there is logged while saving continues.
        if (mode == KEY_MODE_ADD) {
            try {
                this.driver.setOrgId(organizationId);
            } catch (Exception ex) {
                FanOutLogTree logger = AppLogger.rootTree;
                logger.setTag(TAG);
                logger.logThrowable(ex);
            }
        }

        // getParcelable can return null for a key that is present, so the model is recreated in
        // that case.
        if (this.driver == null) {
            this.driver = new DriverModel();
        }

        // validateField returns true when the field is invalid. On true it has already shown a
        // snackbar, so saving simply stops. Each name and the license number are copied to the
        // model only after they pass.
        if (validateField(new FieldValidator(2), this.firstNameField, getString(R.string.invalid_first_name), false)) {
            return;
        }
        // Trimming and collapsing space runs turns "  Ann   Marie " into "Ann Marie".
        this.driver.setFirstName(firstNameField.getText().toString().trim().replaceAll(" +", " "));

        if (validateField(new FieldValidator(3), this.lastNameField, getString(R.string.invalid_last_name), false)) {
            return;
        }
        this.driver.setLastName(lastNameField.getText().toString().trim().replaceAll(" +", " "));

        if (validateField(new FieldValidator(1), this.licenseNumberField, getString(R.string.invalid_driver_license_number), false)) {
            return;
        }
        // Spaces are first collapsed and then stripped together with dashes, so "AB 12-34" is
        // stored without its separators.
        this.driver.setLicenseNumber(FieldValidator.stripSpacesAndDashes(licenseNumberField.getText().toString().trim().replaceAll(" +", " ")));

        boolean useAddressForHos = homeTerminalSpinner.getSelectedItemPosition() > 0;
        this.driver.setUseDriverAddressForHOS(useAddressForHos);
        if (this.driver.isUseDriverAddressForHOS()) {
            // The pattern, the 21 and 115 limits, and the input filter together require 21 to 115
            // allowed characters, so a 20-character address is rejected. Passing true makes the
            // snackbar text come from the validator's min-length string resource. The timezone is
            // stored only when the driver's address is used.
            InputValidator addressValidator = new FieldValidator(0);
            addressValidator.minLength = 21;
            addressValidator.maxLength = 115;
            addressValidator.pattern = "[A-Za-z0-9\\s\\/!?.,':;()+-]{21,115}+$";
            if (validateField(addressValidator, this.addressField, getString(R.string.invalid_driver_address), true)) {
                return;
            }
            this.driver.setAddressForHOS(addressField.getText().toString().trim());
            this.driver.setHomeTerminalTimezone((String) this.timezoneList.get(this.timezoneSpinner.getSelectedItemPosition()));
        }

        // The space check uses the login name as typed, before it is validated
        int userNameFlag = loginNameField.getText().toString().indexOf(" ", -1);
        int loginNameError;
        // String.indexOf treats a negative start index as 0, so the whole name is searched. For
        // example, "john doe" finds index 4 and gets FORMAT_VALIDATION_ERROR.
        if (userNameFlag < 0) {
            loginNameError = NO_ERROR;
        } else {
            loginNameError = FORMAT_VALIDATION_ERROR;
        }

        // The error code starts as a login-name error and is cleared only by a non-empty Latin
        // login name. Later checks overwrite it, so when several checks fail only the last one's
        // message is shown. For example, an empty login name with mismatched passwords shows the
        // mismatch message.
        errorMessage = FORMAT_VALIDATION_ERROR;
        if (isEnglishInputValid(loginNameField)) {
            driver.setLoginName(loginNameField.getText().toString().replaceAll(" ", ""));
            errorMessage = loginNameError;
        }

        // For MANDATORY ELD exempt comment field
        if (!isEnglishInputValid(eldExemptCommentField) && ((String) eldExemptSpinner.getSelectedItem()).equalsIgnoreCase("Yes")) {
            // Because isEnglishInputValid runs before the spinner test, a non-Latin comment is
            // cleared and reported even when the driver is not exempt. A comment of only spaces
            // counts as missing here.
            errorMessage = ELD_EXEMPT_COMMENT_NOT_ENTERED_ERROR;
        }

        // Resets the confirm field's underline tint to the normal color before the password checks
        // run.
        confirmPasswordField.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.eld_edittext_underline)));
        Editable password = passwordField.getText();

        // This reads the mode field rather than the parameter. In edit mode, an empty password
        // with an empty confirmation raises no error and leaves the model's existing password
        // unchanged.
        if (this.mode == KEY_MODE_ADD && password.toString().isEmpty()) {
            errorMessage = NO_PASSWORD_ERROR;
        }

        // The confirmation is compared with its spaces removed
        if (password.toString().equals(confirmPasswordField.getText().toString().replaceAll(" ", ""))) {
            // Do nothing
        } else {
            // Only the confirmation loses its spaces before the comparison. So "pass word1" typed
            // in both fields fails, because the confirmation becomes "password1".
            errorMessage = PASSWORD_DID_NOT_MATCH_ERROR;
        }
        // PASSWORD_PATTERN needs 8 to 50 characters with at least one digit. A password that fails
        // it but equals a non-blank confirmation gets PASSWORD_LENGTH_ERROR,
        // e.g. "abc12" typed twice.
        if (password.toString().matches(PASSWORD_PATTERN)) {
            // Only a password that matches the pattern is copied into the model. Otherwise the
            // model keeps the password it already had.
            driver.setPassword(password.toString().replaceAll(" ", ""));
        } else if (password.toString().equals(confirmPasswordField.getText().toString())) {
            // When both fields are blank, any earlier code such as NO_PASSWORD_ERROR stays in
            // place.
            if(confirmPasswordField.getText().toString().trim().isEmpty()){
                // Do nothing
            } else {
                errorMessage = PASSWORD_LENGTH_ERROR;
            }
        } else {
            errorMessage = PASSWORD_DID_NOT_MATCH_ERROR;
        }

        // An exception anywhere in this block is logged and skips the remaining steps. It leaves
        // the error code as it was, so the fields not yet reached keep their earlier model values.
        try {
            ArrayList<String> stateNumb = new ArrayList<String>(CountryCodes.US_STATE_CODES);
            stateNumb.addAll(CountryCodes.CANADA_PROVINCE_CODES);
            ArrayList<String> stateNames = new ArrayList<String>(CountryCodes.US_STATE_NAMES);
            stateNames.addAll(CountryCodes.CANADA_PROVINCE_NAMES);
            // The code and name lists are joined in the same order, US then Canada, so a name's
            // index selects its code. For example, the first province name has index
            // US_STATE_NAMES.size(), which is also the index of the first province code.
            String licenseState = stateNumb.get(stateNames.indexOf(licenseStateSpinner.getSelectedItem().toString()));
            driver.setLicenseState(licenseState);
            String siz = usaDutyCycleSpinner.getSelectedItem().toString();

            // The USA basis defaults to 8 and becomes 7 only for the exact label "60-Hour/7-Day".
            // The Canadian basis below defaults to 14 and becomes 7 only for "70-Hour/7-Day".
            int size8 = 8;
            driver.setMultidayBasisUsed(size8);
            if (siz.equals("60-Hour/7-Day")) {
                size8 = 7;
                driver.setMultidayBasisUsed(size8);
            }
            size8 = 14;
            String size7 = canadaDutyCycleSpinner.getSelectedItem().toString();
            driver.setMultidayBasisUsedCan(size8);
            if (size7.equals("70-Hour/7-Day")) {
                size8 = 7;
                driver.setMultidayBasisUsedCan(size8);
            }

            String size6 = yardMoveSpinner.getSelectedItem().toString();
            driver.setYardMoveAllowed(false);
            if (size6.equalsIgnoreCase("ENABLE")) {
                driver.setYardMoveAllowed(true);
            }
            String size5 = personalUseSpinner.getSelectedItem().toString();
            driver.setPersonalUseAllowed(false);
            if (size5.equalsIgnoreCase("ENABLE")) {
                driver.setPersonalUseAllowed(true);
            }
            String modeEldExempt = eldExemptSpinner.getSelectedItem().toString();
            // The defaults describe an exempt driver. Any label other than "Yes" flips both flags
            // to non-exempt. The comment is stored either way, and the start-of-day hour is always
            // reset to 0.
            driver.setEldExemptOnLoadFlag(false);
            driver.setEldExempt(true);
            driver.setStartOfDayHour(0);//default is zero
            String eldExemptComment = eldExemptCommentField.getText().toString();
            driver.setEldExemptComment(eldExemptComment);
            if (modeEldExempt.equalsIgnoreCase("Yes")) {
                // The raw length is checked here, while the earlier check trims the text. A
                // comment of only spaces is therefore already flagged before this point.
                if (eldExemptComment.length() < 1){
                    errorMessage = ELD_EXEMPT_COMMENT_NOT_ENTERED_ERROR;
                }
            } else {
                driver.setEldExemptOnLoadFlag(true);
                driver.setEldExempt(false);
            }
            // This uses the mode parameter, so the app mode is set only when adding. In edit mode
            // the model keeps the app mode it was passed with.
            if (mode == KEY_MODE_ADD) {
                String selectedAppMode = this.appModeSpinner.getSelectedItem().toString();
                driver.setEldAppMode(selectedAppMode);
            }
            String status = statusDriverSpinner.getSelectedItem().toString();
            // The label is lowercased, for example "Active" becomes "active", which matches the
            // case-insensitive checks used when prefilling.
            driver.setStatus(status.toLowerCase());

        } catch (Exception ex) {
            FanOutLogTree logger = AppLogger.rootTree;
            logger.setTag(TAG);
            logger.logThrowable(ex);
        }

        // LiveData.setValue must run on the main thread, so saveDriver has to be called there. A
        // request is sent only when LiveDataUtils.canLoad accepts the target LiveData; otherwise
        // nothing further happens on this click.
        switch (errorMessage) {
            case NO_ERROR: {
                this.submitButton.setEnabled(true);
                if (mode == KEY_MODE_ADD) {
                    DriverModel model = this.driver;
                    MutableLiveData addDriverResult = this.driverViewModel.locationResult;
                    if (LiveDataUtils.canLoad(addDriverResult)) {
                        DriverRepository repository = this.driverViewModel.repository;
                        addDriverResult.setValue(UiState.loading(null, "Adding driver."));
                        NodeRange resultHandler = new NodeRange(10, addDriverResult, model);
                        // Each add uses a new single-thread executor. shutdown still lets the
                        // submitted RepositoryTask run to completion and then releases the thread.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.submit(new RepositoryTask(repository, model, resultHandler, 14));
                        executor.shutdown();
                    }
                } else if (mode == KEY_MODE_EDIT) {
                    DriverModel model = this.driver;
                    MutableLiveData updateDriverResult = this.driverViewModel.stateResult;
                    if (LiveDataUtils.canLoad(updateDriverResult)) {
                        updateDriverResult.setValue(UiState.loading(null, "Update driver."));
                        // The request wraps the model and is queued without blocking.
                        // ApiResultCallback receives stateResult and the model to handle the
                        // reply.
                        UpdateDriverRequest request = new UpdateDriverRequest(model);
                        ((DriverAPIInterface) AppContainer.createApi(false, true).create(DriverAPIInterface.class)).updateDriver(request)
                                .enqueue(new ApiResultCallback(12, updateDriverResult, model, false));
                    }
                }

                break;
            }

            default: {
                String toastMessage = "";
                // Any error disables the submit button. Codes without a message case give an empty
                // text and show no snackbar.
                this.submitButton.setEnabled(false);
                switch (errorMessage) {
                    case PASSWORD_DID_NOT_MATCH_ERROR: {
                        toastMessage = getString(R.string.add_driver_error_password_match);
                        break;
                    }

                    case PASSWORD_LENGTH_ERROR: {
                        toastMessage = getString(R.string.add_driver_error_password_length);
                        break;
                    }

                    case ORGANIZATION_ID_ERROR: {
                        toastMessage = getString(R.string.add_driver_error_organization_id);
                        break;
                    }

                    case FORMAT_VALIDATION_ERROR: {
                        toastMessage = getString(R.string.add_driver_error_login_name);
                        break;
                    }

                    case CONFIRM_PASSWORD_LENGTH_ERROR: {
                        toastMessage = getString(R.string.add_driver_error_confirm_password);
                        break;
                    }

                    case NO_PASSWORD_ERROR: {
                        toastMessage = getString(R.string.add_driver_error_missing_password);
                        break;
                    }
                    case ELD_EXEMPT_COMMENT_NOT_ENTERED_ERROR: {
                        toastMessage = getString(R.string.add_driver_error_eld_exempt_comment);
                        break;
                    }

                    default:
                        break;
                }
                /* Display the error message */
                if (!TextUtils.isEmpty(toastMessage)) {
                    SnackbarUtils.showColoredMessage(requireView(), toastMessage, 1, R.color.snackbar_utils_error_background_color);
                }
            }
        }
    }

    /**
     * Looks up the driver's license state in a code list, ignoring case, and returns whether it
     * was found. The driver must be non-null. A null state, a null list or an empty list returns
     * false.
     */
    public final boolean preselectLicenseState(List list) {
        String licenseState = this.driver.getLicenseState(); //retrieve licenseState
        if (licenseState != null && list != null && !list.isEmpty()) {
            // The list counts as the US list when its first entry equals the first US code. A
            // match then selects country position 0; otherwise it selects position 1 and swaps the
            // state spinner to province names.
            boolean isInternational = CountryCodes.US_STATE_CODES.get(0).equals(list.get(0));
            for (int index = 0; index < list.size(); index++) {
                if (licenseState.equalsIgnoreCase((String) list.get(index))) {
                    licenseCountrySpinner.setSelection(isInternational ? 0 : 1);

                    if (!isInternational) {
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getAttachedContext(),
                                android.R.layout.simple_spinner_item, CountryCodes.CANADA_PROVINCE_NAMES);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        licenseStateSpinner.setAdapter(dataAdapter);
                    }
                    // The index found in the code list is used as the spinner position, so each
                    // code list must be in the same order as its name list. For example, a match
                    // at Canadian code index 4 selects the fifth province name.
                    licenseStateSpinner.setSelection(index);
                    return true;
                }

            }
        }
        return false;

    }

    /**
     * Returns true only for non-empty text that passes field.isLatinText(). Non-empty text that fails is
     * cleared and reported with an error and a snackbar, while empty text returns false silently.
     * Runs of spaces are collapsed and trimmed before the check.
     */
    public final boolean isEnglishInputValid(LatinEditText field) {
        String valueOfField = field.getText().toString().trim().replaceAll(" +", " ");
        if (field.isLatinText() || valueOfField.equals("")) {
            // Do nothing
        } else {
            field.setText("");
            field.invalidate();
            field.setError(getString(R.string.msg_error_only_english_input));
            String errorMessage = getString(R.string.msg_error_only_english_input);
            SnackbarUtils.showMessage(requireView(), errorMessage);
            return false;
        }
        // Text made only of spaces, such as "   ", trims to empty and returns false with no error
        // shown.
        return !valueOfField.equals("");
    }

    /**
     * Returns true when the field is invalid, after showing a snackbar, and false when it is
     * valid. CommentValidator.validate signals a valid field with an empty string. With a field
     * name, the text becomes the name, ". ", then the message.
     */
    public final boolean validateField(InputValidator validator, LatinEditText field, String fieldName, boolean isMinLength) {
        String errorMessage = CommentValidator.validate(validator, field);
        if (errorMessage.isEmpty()) {
            // valid field and return from here
            return false;
        }
        String message = errorMessage;
        if (isMinLength) {
            // When isMinLength is true, getMinLength() is used as a string resource ID, and the
            // validator's message is replaced by that resource.
            message = getString(validator.getMinLength());
        }
        if (fieldName == null || fieldName.isEmpty()) {
            // Do nothing
        } else {
            message = StringUtils.concat(fieldName, ". ", message);
        }
        SnackbarUtils.showMessage(requireView(), message);
        return true;
    }

    /**
     * Finishes the activity with the driver model once the success dialog is acknowledged
     */
    @Override
    public final void onDialogResult(final String dialogName, final Bundle payloadBundle) {
        Activity activity;

        if (TextUtils.isEmpty(dialogName)) {
            //Do nothing
        } else {
            switch (dialogName) {
                case MESSAGE_DIALOG_NAME_SUCCESS: {
                    // The result intent carries the current model under "go". finishActivity
                    // closes any activity this one started with request code 889 (add) or 888
                    // (edit), and finish then closes this activity. Dialog names other than the
                    // success one are ignored.
                    final Intent i = new Intent().putExtra("go", driver);
                    int requestId = (mode == KEY_MODE_ADD) ? 889 : 888;
                    activity = getActivity();
                    if (null != activity) {
                        activity.setResult(Activity.RESULT_OK, i);
                        activity.finishActivity(requestId);
                        activity.finish();
                    }

                    break;
                }

                default: {
                    break;
                }
            }
        }
    }

    public final void onDialogAcknowledged(final String dialogName) {
        // The payload is passed as null, which onDialogResult never reads.
        onDialogResult(dialogName, null);
    }

    @Override
    public final void onMessageReceived(final String dialogName, final String selection, final Bundle savedInstance) {
        Activity activity;
        if (TextUtils.isEmpty(selection)) {
            //Do nothing
        } else if (MESSAGE_DIALOG_NAME_FIN_EDIT.equals(dialogName)){
            switch (selection) {
                case "Yes": {
                    int requestId = (mode == KEY_MODE_ADD) ? 889 : 888;

                    activity = getActivity();
                    if (null != activity) {
                        activity.setResult(Activity.RESULT_OK, null);
                        activity.finishActivity(requestId);
                        activity.finish();
                    }
                    break;
                }

                case "No": {
                    this.driverViewModel.stateResult.setValue(UiState.inactive());
                    break;
                }

                default: {
                    break;
                }
            }
        }
    }

    @Override
    public final String getScreenName() {
        return TAG;
    }

    // CONSTANTS
    private static final String TAG = "AddDriverFragment";

    /**
     * Mode values are stored in the mode field and passed to the click dispatcher and saveDriver.
     */
    private static final int KEY_MODE_ADD = 10;
    private static final int KEY_MODE_EDIT = 11;

    /**
     * This is the saved-state key for the model. It is separate from the arguments key
     * "bundle-key-driver-model" that edit mode reads.
     */
    private static final String KEY_DRIVER_MODEL_KEY = "driver";

    /**
     * Strings used as tags for dialogs
     */
    private static final String MESSAGE_DIALOG_NAME_SUCCESS = "message-dialog-name-success";
    private static final String MESSAGE_DIALOG_NAME_FIN_EDIT = "message-dialog-name-fin-edit";

    /**
     * Error codes that saveDriver stores in its single errorMessage variable. The inner switch
     * maps each code to a message string.
     */
    private static final int ELD_EXEMPT_COMMENT_NOT_ENTERED_ERROR = 108;
    private static final int NO_PASSWORD_ERROR = 102;
    private static final int PASSWORD_LENGTH_ERROR = 107;
    private static final String KEY_LICENSE_COUNTRY_SPINNER_INITIAL_CALLS = "mLicenseCountrySpinnerInitialCalls";
    private static final String PASSWORD_PATTERN =
            "^(?=.*\\d)[-a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u04010-9!#$%^&*-_+,;:.]{8,50}+$";
    /**
     * Identifier given to the ResultObserver for the add LiveData. The update observer gets the id
     * 1 defined below.
     */
    private static final int RESULT_OBSERVER_LIVE_DATA_SAVE_DRIVER = 0;
    /**
     * Status spinner positions: 0 is inactive and 1 is active. Position 2 is used during prefill
     * for any other status.
     */
    private static final int DRIVER_STATUS_INACTIVE_POSITION = 0;
    /* Error code constants */
    private static final int NO_ERROR = 100;
    private static final int FORMAT_VALIDATION_ERROR = 101;
    private static final int CONFIRM_PASSWORD_LENGTH_ERROR = 103;
    private static final int PASSWORD_DID_NOT_MATCH_ERROR = 104;
    private static final int ORGANIZATION_ID_ERROR = 105;
    private static final int DRIVER_STATUS_ACTIVE_POSITION = 1;
    private static final int RESULT_OBSERVER_LIVE_DATA_UPDATE_DRIVER = 1;
}
