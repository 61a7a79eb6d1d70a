/*
 * Holds the login and registration screen state as one LoginUiState, kept in the `model` field and
 * pushed into modelMutableFlow, which the UI reads through modelFlow. Every change goes through
 * updateState. setLoginState replaces the form part and setFormState replaces registrationData,
 * both built with copy calls whose last integer argument chooses which fields take the new values.
 * On construction it restores the last login name and saved password from preferences and starts
 * four background tasks. submitRegistration picks one of three registration requests by user and
 * fleet type, and logOut saves credentials, resets the driver and wipes local data.
 */
package unnamed

import androidx.lifecycle.AndroidViewModel

import android.app.Application
import android.os.UserManager
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.RegistrationRequestDriver
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.RegistrationRequestFleet
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.RegistrationRequestOwnerOperator
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.regex.Pattern
import retrofit2.Callback

/**
 * Every constructor parameter after the Application has a default drawn from shared singletons or
 * fresh instances, so callers normally pass only the Application. The `model` argument seeds both
 * the flow and the `model` field, and modelFlow is a read-only view of the same modelMutableFlow.
 */
class RegistrationViewModel(
    application: Application,
    model: LoginUiState = LoginUiState(),
    val modelMutableFlow: MutableStateFlow<LoginUiState> = MutableStateFlow(model),
    val modelFlow: StateFlow<LoginUiState> = modelMutableFlow.asStateFlow(),
    @JvmField val authRepository: DriverAuthManager = DriverAuthManager(),
    @JvmField val settingsRepository: SettingsRepository = SettingsRepository(EldRoomDatabase.getInstance()),
    @JvmField val logoutRepository: DatabaseCleaner = DatabaseCleaner(
        EldRoomDatabase.getInstance()
    ),
    @JvmField val prefs: GlobalPreferences = GlobalPreferences.getInstance(),
    @JvmField val gson: Gson = Gson(),
    @JvmField val mCustomEventRepository: LoadingViewModel = run {
        EldRoomDatabase.getInstance()
        LoadingViewModel()
    },
    userManager: UserManager = application.getSystemService("user") as UserManager
) : AndroidViewModel(application) {

    // Supplies the single-Application constructor that AndroidViewModel factories call, leaving
    // every other dependency at its default.
    constructor(application: Application) : this(application, LoginUiState())

    // Latest state, read synchronously by every setter's copy call. updateState assigns it before
    // the flow emission runs, so several setters called in a row each build on the previous one's
    // result.
    @JvmField
    var model: LoginUiState = model

    init {
        // This is null when no login name was ever saved, and then becomes "" in the form below.
        val initialLoginName = prefs.prefs.getString("STRING_LAST_USED_LOGIN_NAME", null)

        val savedCredentialsJson = prefs.prefs.getString("STRING_LAST_USED_PASSWORD", null)

        // Declared var because a malformed JSON value below turns it back to false.
        var hasSavedCredentials = !savedCredentialsJson.isNullOrEmpty()

        // Saved credentials are a JSON array of [user id, password]
        val lastUsedPassword = if (hasSavedCredentials) {
            // Example: the stored value ["42","secret"] gives "secret". The value ["42"] gives ""
            // but keeps hasSavedCredentials true. Text that is not valid JSON throws
            // JsonSyntaxException and gives "" with the flag false.
            try {
                val array =
                    Gson().fromJson(savedCredentialsJson, Array<String>::class.java)
                if (array.size > 1) {
                    val saved = array[1]
                    // A null or empty second element yields "", the same as a missing one.
                    if (!saved.isNullOrEmpty()) array[1].toString() else ""
                } else {
                    ""
                }
            } catch (e: JsonSyntaxException) {
                hasSavedCredentials = false
                ""
            }
        } else {
            ""
        }

        // Mask 133693428 takes login, password, storedPassword and welcomeIsVisible; the rest is kept.
        setLoginState(
            LoginFormState.copy(
                model.form,
                initialLoginName ?: "",
                "",
                null,
                lastUsedPassword,
                null, null, false, false, false, false, false, false, false, false, false, false, false,
                DriverUtils.isNullOrEmpty(AppSettings.driver),
                null, false, false, false, false,
                133693428
            ).also { it.hasSavedCredentials = hasSavedCredentials }
        )

        // These tasks are launched only after setLoginState above, so any of them reading `model`
        // sees the restored login name and password.
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, null, 0))
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, null, 5))
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, null, 2))
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, null, 3))
    }

    // Resets the registration fields to defaults. Text fields become "", and the state, country,
    // address and time-zone fields take the first entry of their CountryCodes lists. first()
    // throws NoSuchElementException if any of those lists is empty. confirmEmail is set after the
    // copy because copy takes no argument for it.
    fun initRegistrationForm() {
        val firstAccountType = FleetType.NONE

        val states = CountryCodes.STATES
        val firstState: String = states.first()

        val countries = CountryCodes.COUNTRIES
        val firstCountry: String = countries.first()

        val addressCountry: String = countries.first()

        val addressState: String = states.first()

        val timeZones = CountryCodes.TIME_ZONES
        val firstTimeZone: String = timeZones.first()

        FieldValidator.stripSpacesAndDashes("")

        arrayOf(UserType.OWNER_OPERATOR, UserType.FLEET_MANAGER).contains(UserType.NONE)

        val phonePattern =
            Pattern.compile("^(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$")

        phonePattern.matcher("").matches()

        countries.indexOf(addressCountry)
        countries.indexOf(firstCountry)
        states.indexOf(firstState)
        states.indexOf(addressState)
        timeZones.indexOf(firstTimeZone)

        // Set default data
        // Mask 29378563 keeps userType, fleetType, driverLicenseNumber, showDialogPrivacyPolicy,
        // uploadQueue and the two state lists; every other field takes the value given here.
        setFormState(
            RegistrationData.copy(
                model.registrationData,
                null,
                null,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                null,
                firstState,
                firstCountry,
                false,
                "",
                addressCountry,
                addressState,
                "",
                firstTimeZone,
                "",
                "",
                null,
                null,
                29378563
            ).also { it.confirmEmail = "" }
        )
    }

    fun clearLoginState() {
        // Mask 132118527 takes biometricPending and showPrivacyPolicy: an answered policy stays closed.
        setLoginState(
            LoginFormState.copy(
                model.form, null, null, null, null, null, null, false, false, false, false, false, false,
                false, false, false, false, false, false, null, false, false, false, false, 132118527
            )
        )
    }

    // The order matters here. `customer` wraps AppSettings.driver before the driver is replaced
    // further down, so the saved login name and user id belong to the driver who is logging out.
    fun logOut() {

        settingsRepository.setSetting(SettingKey.DRIVER_WITHOUT_EVENTS)

        val customer: SettingsVal.Customer<SettingsVal.Driver> = SettingsVal.Driver(AppSettings.driver)

        AppSettings(getApplication(), true)

        GlobalPreferences.getInstance()
            .putString(SettingKey.STRING_LAST_USED_LOGIN_NAME, customer.getLoginName())
        // When storedPassword is empty nothing is written, and any earlier
        // STRING_LAST_USED_PASSWORD entry stays in preferences.
        if (model.form.storedPassword.isNotEmpty()) {

            // Element 0 holds the user id and element 1 the password, which is the layout init
            // reads back, e.g. ["42","secret"].
            val credentials = arrayOf(
                customer.getUserId().toString(),
                model.form.storedPassword
            )

            val json = Gson()
                .toJson(credentials)

            GlobalPreferences.getInstance()
                .putString(SettingKey.STRING_LAST_USED_PASSWORD, json)
        }

        // The driver is replaced before clearing starts. The clear below runs in a new
        // CoroutineScope rather than viewModelScope, so it is not cancelled when this ViewModel is
        // cleared, and logOut returns before it finishes.
        AppSettings.driver = SettingsVal.Driver().value as SettingsVal.Driver

        // Logging out clears every local table, the state and preference tables included.
        CoroutineScope(Dispatchers.Default).launch { logoutRepository.clearLocalData(false) }
    }

    fun resetState() {
        // Mask 32735 leaves bit 0x20 clear, which resets showChangeTimeDialog.
        updateState(
            LoginUiState.copy(model, null, null, null, null, false, null, null, null, null, false, false, 32735)
        )
    }

    fun clearMessages() {
        // Mask 134215679 takes showPrivacyPolicy only.
        setLoginState(
            LoginFormState.copy(
                model.form, null, null, null, null, null, null, false, false, false, false, false, false,
                false, false, false, false, false, false, null, false, false, false, false, 134215679
            )
        )
    }

    fun clearStatus() {
        // Mask 134217215 takes showLoginTypeDialog only.
        setLoginState(
            LoginFormState.copy(
                model.form, null, null, null, null, null, null, false, false, false, false, false, false,
                false, false, false, false, false, false, null, false, false, false, false, 134217215
            )
        )
    }

    fun resetRegistrationForm() {
        // Mask 33538047 takes showDialogPrivacyPolicy only.
        setFormState(
            RegistrationData.copy(
                model.registrationData, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, null, 33538047
            )
        )
    }

    // Each path posts a loading message to syncFlow, then enqueues an asynchronous call with
    // AutoSizeHelper(8, authRepo) as its callback, so the server's answer is handled there and not
    // in this method.
    fun submitRegistration() {
        val form = model.registrationData
        val selectedAccountType = form.userType
        val drivingLicenseToSave = form.drivingLicenseToSave
        val usdot = form.usdot
        val state = form.addressStateProvince
        val zip = form.zipCode
        val mobilePhone = form.phoneNumber
        val companyName = form.companyName
        val mcNumber = form.mcNumber
        val timezone = form.timezone
        val homeAddressCountry = form.addressCountry
        val homeAddressCity = form.addressCity
        val homeAddress = form.address
        val password = form.password
        val lastName = form.lastName
        val firstName = form.firstName
        val email = form.email

        val type = UserType.OWNER_OPERATOR
        val authRepo = authRepository
        // The owner-operator request is chosen when userType is OWNER_OPERATOR or fleetType is
        // FLEET_AND_DRIVER. For example, DRIVER with FLEET_AND_DRIVER still takes the else branch.
        // Any other user type outside FLEET_MANAGER and DRIVER sends nothing.
        if (selectedAccountType != type && form.fleetType != FleetType.FLEET_AND_DRIVER) {
            if (selectedAccountType == UserType.FLEET_MANAGER) {
                val trimmedEmail = email.trim()
                val trimmedCompanyName = companyName.trim()
                // usdot must hold digits only, because toLong() throws NumberFormatException on ""
                // or other text. The owner-operator path has the same requirement.
                val usdotNumber = usdot.toLong()
                authRepo.syncFlow.postValue(UiState.loadingWithMessage(null, "Starting registration process."))
                val apiClient = authRepo.getAuthApi()
                (apiClient.getService(apiClient.isAnonymous) as LoginApi).registerFleet(
                    RegistrationRequestFleet(
                        homeAddress,
                        homeAddressCity,
                        homeAddressCountry,
                        trimmedEmail,
                        firstName,
                        timezone,
                        lastName,
                        mcNumber,
                        trimmedCompanyName,
                        password,
                        mobilePhone,
                        zip,
                        state,
                        usdotNumber
                    )
                ).enqueue(AutoSizeHelper(8, authRepo) as Callback<Any>)
            } else if (selectedAccountType == UserType.DRIVER) {
                // Unlike the fleet request, the driver request sends the state abbreviation from
                // the form rather than addressStateProvince.
                val byAbbreviation = form.getStateProvinceAbbreviation()
                // Only this path trims the password. The fleet and owner-operator requests send it
                // as entered.
                val trimmedPassword = password.trim()
                val orgPin = form.orgPin
                authRepo.syncFlow.postValue(UiState.loadingWithMessage(null, "Starting registration process."))
                val apiClient = authRepo.getAuthApi()
                (apiClient.getService(apiClient.isAnonymous) as LoginApi).registerDriver(
                    RegistrationRequestDriver(
                        email,
                        firstName,
                        lastName,
                        drivingLicenseToSave,
                        byAbbreviation,
                        trimmedPassword,
                        orgPin
                    )
                ).enqueue(AutoSizeHelper(8, authRepo) as Callback<Any>)
            }
        } else {
            val trimmedEmail = email.trim()
            // The owner-operator request sends both this abbreviation and the unmodified
            // addressStateProvince value.
            val byAbbreviation = form.getStateProvinceAbbreviation()
            val trimmedCompanyName = companyName.trim()
            val usdotNumber = usdot.toLong()
            authRepo.syncFlow.postValue(UiState.loadingWithMessage(null, "Starting registration process."))
            val apiClient = authRepo.getAuthApi()
            (apiClient.getService(apiClient.isAnonymous) as LoginApi).registerOwnerOperator(
                RegistrationRequestOwnerOperator(
                    homeAddress,
                    homeAddressCity,
                    homeAddressCountry,
                    trimmedEmail,
                    firstName,
                    timezone,
                    lastName,
                    drivingLicenseToSave,
                    byAbbreviation,
                    mcNumber,
                    trimmedCompanyName,
                    password,
                    mobilePhone,
                    zip,
                    state,
                    usdotNumber
                )
            ).enqueue(AutoSizeHelper(8, authRepo) as Callback<Any>)
        }

        // This runs on every path, including when no request was sent, and it does not wait for
        // the server's response.
        resetRegistrationForm()
    }

    // Sets only the user type in registrationData, which decides the branch submitRegistration
    // takes.
    fun setRole(role: UserType) {
        setFormState(
            RegistrationData.copy(
                model.registrationData, role, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, null, 33554430
            )
        )
    }

    // Sets only fleetType. FLEET_AND_DRIVER sends submitRegistration to the owner-operator request
    // whatever the role.
    fun setAccountType(accountType: FleetType) {
        setFormState(
            RegistrationData.copy(
                model.registrationData, null, accountType, null, null, null, null, null, null, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, null, 33554429
            )
        )
    }

    // Changes only the screen field of LoginUiState, so form and registration data survive
    // navigation.
    fun navigateTo(screen: Screen) {
        updateState(LoginUiState.copy(model, null, screen, null, null, false, null, null, null, null, false, false, 32765))
    }

    // A null position is passed through to the page index unchanged.
    fun setPageIndex(posit: Int?) {
        updateState(LoginUiState.copy(model, null, null, null, null, false, posit, null, null, null, false, false, 32383))
    }

    fun setRememberMe(rememberMe: Boolean) {
        // LoginFormState.copy has no rememberMe argument, so the form is built in full.
        val form = model.form
        // hasSavedCredentials is copied separately because the constructor does not take it.
        // Without that copy the restored flag would be lost on every remember-me toggle.
        setLoginState(
            LoginFormState(
                form.login, form.password, form.loginPassword, form.storedPassword, form.newPassword,
                form.loginType, form.loginRequested, rememberMe, form.showResetPassword,
                form.showLoginTypeDialog, form.showRememberPassword, form.showPrivacyPolicy,
                form.serviceRejected, form.serviceExpired, form.openChangeStatus, form.openDateSettings,
                form.needEldLogin, form.needEldLoginWithDefaultEvent, form.anotherOrg,
                form.welcomeIsVisible, form.orgId, form.biometricPending, form.biometricEnabled,
                form.showServerInput, form.submitted, form.openSubscriptions, form.needCorrectLogout
            ).also { it.hasSavedCredentials = form.hasSavedCredentials }
        )
    }

    // Replaces the whole form part of the UI state, so callers pass a complete LoginFormState,
    // usually a copy of model.form.
    fun setLoginState(state: LoginFormState) {
        updateState(LoginUiState.copy(model, null, null, state, null, false, null, null, null, null, false, false, 32763))
    }

    // Emission is launched on Main, so collectors see the change only after this returns. A
    // StateFlow skips a value equal to its current one and may conflate rapid updates, letting a
    // slow collector see only the last.
    fun updateState(newState: LoginUiState) {
        this.model = newState
        viewModelScope.launch(Dispatchers.Main) { modelMutableFlow.emit(newState) }
    }

    // Replaces the whole registrationData part, so callers pass a complete RegistrationData,
    // usually a copy of model.registrationData.
    fun setFormState(state: RegistrationData) {
        updateState(LoginUiState.copy(model, null, null, null, state, false, null, null, null, null, false, false, 32759))
    }
}
