/*
 * Lets a co-driver log in: text watchers and click listeners on the fields and buttons feed the
 * view model, and its uiState is drawn by onState. onState acts on flags in the state and clears
 * each one it acts on through setState, so a later emission does not repeat the action. Dialog
 * callbacks for the privacy sheet, password reset and timing warning also write into the view
 * model's current state. The status form started from onState answers in onActivityResult. Several
 * service and message callbacks end the screen with finish, some after setting a result code.
 */
package eld.jalvomex.activityforms.codriverlogin

import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.activityforms.reminder.ServiceReminder
import eld.jalvomex.services.CoreService
import eld.jalvomex.utilities.settings.SettingsVal.Truck
import kotlinx.coroutines.launch
import unnamed.ActivityCoDriverLoginBinding
import unnamed.AppSettings
import unnamed.BaseNavActivity
import unnamed.ActivityHost
import unnamed.CoDriverLoginClickListener
import unnamed.CoDriverLoginModel
import unnamed.CommonHelper
import unnamed.DeviceUtils
import unnamed.CoDriverLoginViewModel
import unnamed.CoDriverTextWatcher
import unnamed.DriverUtils
import unnamed.FormCallbacks
import unnamed.InputMasking
import unnamed.PrivacyPolicyDialog
import unnamed.UiState as ResetPasswordResult
import unnamed.ScenarioChangeStatus
import unnamed.openDateSettings
import unnamed.showAgreeSheet
import unnamed.showExpiredReminder
import unnamed.showRejectReminder
import unnamed.ServerInputListener
import unnamed.StringExtensions
import unnamed.coDriver
import unnamed.coDriverEvent
import unnamed.additionalEvents
import unnamed.copy
import unnamed.driver
import unnamed.isLoggedIn
import unnamed.errorMessageRes
import unnamed.loginRequested
import unnamed.openDefaultStatusChange
import unnamed.openLoginStatusChange

class CoDriverLoginActivityNew :
    BaseNavActivity(),
    FormCallbacks,
    ServerInputListener,
    ActivityHost {
    companion object {
        const val DEFAULT_KIND = 0
    }

    /**
     * ViewModelProvider returns the same instance across configuration changes, so state and work
     * launched in viewModelScope survive a recreated activity.
     */
    val viewModel by lazy { ViewModelProvider(this)[CoDriverLoginViewModel::class.java] }
    /**
     * Inflated on first access; onCreate touches it in setContentView, so every later use works on
     * the views shown on screen.
     */
    private val binding by lazy { ActivityCoDriverLoginBinding.inflate(layoutInflater) }
    private val privacyPolicyDialog by lazy { PrivacyPolicyDialog() }
    /**
     * Kept in fields so onDestroy can remove the same watcher instances that onCreate added.
     */
    private var firstTextWatcher: TextWatcher? = null
    private var secondTextWatcher: TextWatcher? = null
    // The error the screen showed last, so each error of the state is shown once.
    private var shownError: String? = null

    /**
     * Runs on every uiState emission while the activity is at least CREATED, so both frames return
     * to the secondary text color each time the state changes.
     */
    fun updateFrameColors() {
        val color = getColor(R.color.eld_secondary_text_color)
        binding.frameFirst?.setColorFrame(color)
        binding.frameSecond?.setColorFrame(color)
    }

    override fun onEldEvent(event: EldEvent?) {}

    fun hideKeyboard() {
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token, so the keyboard hides whichever field has focus; flag
        // 0 adds no hide options.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Closing the privacy sheet without agreeing clears the sheet and loading flags. The dialog is
     * found by the "PrivacyPolicy" tag that onState shows it under.
     */
    override fun onCancel() {
        with(viewModel) {
            setState(currentState.copy(showAgreeSheet = false, isLoadingDrivers = false))
        }
        (supportFragmentManager.findFragmentByTag("PrivacyPolicy") as PrivacyPolicyDialog?)?.dismiss()
    }

    /**
     * isLoadingDrivers is set and privacyRejected cleared before privacyAgreed starts.
     * privacyAgreed runs in viewModelScope, so it outlives a recreated activity.
     */
    override fun onSubmit() {
        with(viewModel) {
            setState(currentState.copy(showAgreeSheet = false, isLoadingDrivers = true, privacyRejected = false))
            viewModelScope.launch { privacyAgreed() }
        }
        (supportFragmentManager.findFragmentByTag("PrivacyPolicy") as PrivacyPolicyDialog?)?.dismiss()
    }

    override fun onTruckChanged(truck: Truck?) {}

    /**
     * Only state events of a kind other than 0 or 1 close the screen. For example, kind 2 with
     * isState true dismisses the tracked dialogs and the privacy dialog, hides the keyboard and
     * finishes, while any event with isState false is ignored.
     */
    override fun onEventProcessed(kind: Int, event: EldEvent?, isState: Boolean, acc: Boolean) {
        if (isState) {
            when (kind) {
                0 -> {}

                1 -> {}

                else -> {
                    dismissTrackedDialogs(supportFragmentManager)
                    (supportFragmentManager.findFragmentByTag("PrivacyPolicy") as PrivacyPolicyDialog?)?.dismiss()
                    hideKeyboard()
                    finish()
                }
            }
        }
    }

    /**
     * Any event change ends the screen with RESULT_OK, whatever needReload is.
     */
    override fun onEldEventChanged(event: EldEvent?, needReload: Boolean) {
        hideKeyboard()
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The dialog input is taken as the new password only when the state holds an organization id
     * from login. Without one the state is left as it is and only the dialogs are dismissed.
     */
    override fun onServerUrlEntered(input: String?) {
        with(viewModel) {
            if (currentState.orgIdFromLogin != null) {
                setState(
                    currentState.copy(
                        newPassword = input,
                        showResetPasswordDialog = false,
                        isLoadingDrivers = true
                    )
                )
                // currentState is read again after setState, so login and password come from the
                // state that already holds the new password.
                val state = currentState
                authManager.resetPassword(
                    state.login,
                    state.password,
                    input,
                    state.orgIdFromLogin.toString()
                )
            }
        }
        dismissTrackedDialogs(supportFragmentManager)
    }

    /**
     * The "Yes" and "No" options are the values onState passes to showDialogOptions for the
     * "warning_timing_compl" dialog. Any other tag only reaches the superclass.
     */
    override fun onDialogOptionClick(tag: String?, option: String?, bcl: Bundle?) {
        super.onDialogOptionClick(tag, option, bcl)
        with(viewModel) {
            if (tag == "warning_timing_compl") {
                if (option == "Yes") {
                    setState(currentState.copy(showTimingWarning = false, timingWarningConfirmed = true))
                } else if (option == "No") {
                    setWarningAccepted(false)
                }
            }
        }
    }

    /**
     * Besides hiding the reset dialog, the reset result is posted back to idle.
     */
    override fun cancel() {
        with(viewModel) {
            setState(currentState.copy(showResetPasswordDialog = false))
            authManager.resetPasswordResult.post(ResetPasswordResult.idle())
        }
        dismissTrackedDialogs(supportFragmentManager)
    }

    /**
     * Ends the screen with result code -4; the extra bundle is not read.
     */
    override fun saveState(extra: Bundle?) {
        hideKeyboard()
        setResult(-4)
        finish()
    }

    override fun onMessageReceived(log: String?, userId: String?, refresh: Boolean) {
        // Closes only when refresh is true and the app's pov setting is exactly "driver".
        if (refresh && "driver" == AppSettings.pov) {
            dismissTrackedDialogs(supportFragmentManager)
            (supportFragmentManager.findFragmentByTag("PrivacyPolicy") as PrivacyPolicyDialog?)?.dismiss()
            hideKeyboard()
            finish()
        }
    }

    override fun onServiceConnected(service: CoreService?, rebind: Boolean) {
        // Listeners and the timer are reset only on a rebind with a non-null service; a first
        // connection does nothing here.
        if (rebind && service != null) {
            service.setListener(this)
            service.setBluetoothCallback(this)
            service.refreshTimer()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(viewModel) {
            // The state is captured before any setState below, so driver is the one that was
            // logged in when the status form returned.
            val state = currentState
            val driver = state.driver
            // On RESULT_OK with needDefaultEvent, both flags are cleared and the driver is
            // authorized with true. Otherwise a non-empty driver is authorized with false, and
            // waitingForLoginResult stays as it was.
            if (resultCode == RESULT_OK) {
                if (state.needDefaultEvent) {
                    setState(state.copy(needDefaultEvent = false, waitingForLoginResult = false))
                    viewModelScope.launch { authorizeDriverCoDriver(driver, true) }
                } else if (!driver.isEmpty()) {
                    viewModelScope.launch { authorizeDriverCoDriver(driver, false) }
                }
            } else {
                // Any other result code clears waitingForLoginResult, and an invalid driver is
                // also passed to onNotValidLogin.
                if (!DriverUtils.isValid(driver)) {
                    viewModelScope.launch { onNotValidLogin(driver) }
                }
                setState(currentState.copy(waitingForLoginResult = false))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val uiState = viewModel.uiState
        // Frame colors follow the state from CREATED, but onState runs only while STARTED.
        // Navigation and dialogs therefore happen only in that window, and the collecting block
        // restarts each time the activity is started again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                uiState.collect { updateFrameColors() }
            }
        }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { uiState.collect { onState(it) } } }
        // Each watcher gets this activity and its own index, 0 for the first field and 1 for the
        // second.
        firstTextWatcher = CoDriverTextWatcher(this, 0)
        binding.firstField.addTextChangedListener(firstTextWatcher)

        secondTextWatcher = CoDriverTextWatcher(this, 1)
        binding.secondField.addTextChangedListener(secondTextWatcher)

        // One listener class serves all three views, told apart by index 0, 1 and 2.
        binding.cancelButton.setOnClickListener(CoDriverLoginClickListener(this, 0))
        binding.firstField.setOnClickListener(CoDriverLoginClickListener(this, 1))
        binding.frameSecond.setOnClickListener(CoDriverLoginClickListener(this, 2))
        val mask = getString(R.string.transformation_method_mask)
        // The mask comes from a string resource, is converted by StringExtensions.toMask and is
        // applied with the toggle button to the second field.
        InputMasking.apply(
            binding.toggleButton,
            binding.toggleButton,
            StringExtensions.toMask(mask),
            binding.secondField
        )
    }

    /**
     * The privacy sheet is shown when asked for. The login button's request is sent once the device
     * time is automatic (else the timing warning shows) and login, password and network are there;
     * a rejected or expired account opens the service reminder; a login result opens the duty status form (request code
     * 9301, answered in onActivityResult); a stored co-driver closes the screen with code 919.
     */
    private fun onState(state: CoDriverLoginModel) {
        val coDriver = state.coDriver
        // The state's error, shown as the login screen shows its errors: a field's in the error
        // snackbar, the server's message in the error dialog.
        val error = state.errorMessageRes?.let { getString(it) } ?: state.errorMessage
        if (error != shownError) {
            shownError = error
            if (state.errorMessageRes != null) showError(error)
            else if (!error.isNullOrEmpty()) showMessageAfterDismiss(false, supportFragmentManager, getString(R.string.error), error)
        }
        // The flag is cleared right after show, so a repeated emission does not open a second
        // sheet.
        if (state.showAgreeSheet) {
            PrivacyPolicyDialog.newInstance().show(supportFragmentManager, "PrivacyPolicy")
            viewModel.setState(viewModel.currentState.copy(showAgreeSheet = false))
        }
        if (state.loginRequested) {
            if (CommonHelper.isAutoTimeEnabled(applicationContext)) {
                // Only a blank login clears loginRequested; a blank password or no network keeps it.
                if (StringExtensions.isBlank(state.login)) {
                    viewModel.setState(viewModel.currentState.copy(errorMessageRes = R.string.enter_login, loginRequested = false))
                } else if (StringExtensions.isBlank(state.password)) {
                    viewModel.setState(viewModel.currentState.copy(errorMessageRes = R.string.enter_password))
                } else if (!DeviceUtils.isNetworkAvailable(applicationContext)) {
                    viewModel.setState(viewModel.currentState.copy(errorMessageRes = R.string.check_internet_connection))
                } else {
                    viewModel.viewModelScope.launch { viewModel.sendLogin(false) }
                }
            } else {
                showDialogOptions(true, true, supportFragmentManager, "warning_timing_compl",
                    getString(R.string.warning), getString(R.string.warning_timing_compliance),
                    getString(R.string.disagree), getString(R.string.agree), "No", "Yes")
            }
            // Called once per login request, whichever branch ran above, including when the timing
            // warning is shown.
            viewModel.setTimingCheckRequired(false)
        }
        // These branches exclude each other, so one emission handles only the first flag that is
        // set. For example, a state with both showRejectReminder and isLoggedIn opens the reminder
        // and clears its flag; a later emission then finishes with 919.
        if (state.showRejectReminder) {
            startActivity(Intent(this, ServiceReminder::class.java).putExtra("TYPE", "REJECT"))
            viewModel.setState(viewModel.currentState.copy(showRejectReminder = false))
        } else if (state.showExpiredReminder) {
            startActivity(Intent(this, ServiceReminder::class.java).putExtra("DRIVER_TO_LOGOUT", "co-driver").putExtra("TYPE", "EXPIRED"))
            viewModel.setState(viewModel.currentState.copy(showExpiredReminder = false))
        } else if (state.openLoginStatusChange || state.openDefaultStatusChange) {
            // Both flags are cleared before navigating; when both are set, the default-event
            // scenario is chosen.
            viewModel.setState(viewModel.currentState.copy(openLoginStatusChange = false, openDefaultStatusChange = false))
            val scenario = if (state.openDefaultStatusChange) ScenarioChangeStatus.CODRIVER_DEFAULT_EVENT else ScenarioChangeStatus.LOGIN_CO_DRIVER
            // Request code 9301 routes the status form's answer back to onActivityResult.
            navigateTo("activity-form-change-status", bundleOf("scenario-change-status" to scenario,
                "coDriverEvent" to state.coDriverEvent, "coDriverId" to coDriver.driverId,
                "additional-events" to state.additionalEvents,
                "prefDistanceUnit" to coDriver.preferredDistanceUnit), 9301)
        } else if (state.isLoggedIn) {
            // Result code 919 tells the caller that a logged-in co-driver is stored.
            setResult(919)
            finish()
        } else if (state.openDateSettings) {
            val intent = Intent("android.settings.DATE_SETTINGS")
            // Opened only when some activity handles it, which avoids ActivityNotFoundException.
            if (packageManager.queryIntentActivities(intent, 0).isNotEmpty()) startActivity(intent)
            viewModel.setState(viewModel.currentState.copy(openDateSettings = false))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The watchers are removed from the fields they were added to in onCreate.
        binding.firstField.removeTextChangedListener(firstTextWatcher)
        binding.secondField.removeTextChangedListener(secondTextWatcher)
        // Clears the touch listener that InputMasking.apply set on the toggle button.
        binding.toggleButton.setOnTouchListener(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home button behaves like the back button; other items go to the
            // superclass.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
