package unnamed

import androidx.lifecycle.AndroidViewModel

import android.app.Application
import android.os.UserManager
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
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

class RegistrationViewModel(
    application: Application,
    model: LoginUiState = LoginUiState(),
    val modelMutableFlow: MutableStateFlow<LoginUiState> = MutableStateFlow(model),
    val modelFlow: StateFlow<LoginUiState> = modelMutableFlow.asStateFlow(),
    val authRepository: DriverAuthManager = DriverAuthManager(),
    val settingsRepository: SettingsRepository = SettingsRepository(EldRoomDatabase.getInstance()),
    val logoutRepository: DatabaseCleaner = DatabaseCleaner(
        EldRoomDatabase.getInstance()
    ),
    val prefs: EventBus2 = EventBus2.getInstance(),
    val gson: Gson = Gson(),
    val mCustomEventRepository: LoadingViewModel = run {
        EldRoomDatabase.getInstance()
        LoadingViewModel()
    },
    userManager: UserManager = application.getSystemService("user") as UserManager
) : AndroidViewModel(application) {

    constructor(application: Application) : this(application, LoginUiState())

    var loginUiState: LoginUiState = model

    init {
        val initialLoginName = prefs.preferences.getString("STRING_LAST_USED_LOGIN_NAME", null)

        val savedCredentialsJson = prefs.preferences.getString("STRING_LAST_USED_PASSWORD", null)

        var hasSavedCredentials = !savedCredentialsJson.isNullOrEmpty()

        // Saved credentials are a JSON array of [user id, password]
        val lastUsedPassword = if (hasSavedCredentials) {
            try {
                val array =
                    Gson().fromJson(savedCredentialsJson, Array<String>::class.java)
                if (array.size > 1) {
                    val saved = array[1]
                    if (!saved.isNullOrEmpty()) array[1].toString() else ""
                } else {
                    ""
                }
            } catch (e: JsonReadException) {
                hasSavedCredentials = false
                ""
            }
        } else {
            ""
        }

        setLoginState(
            loginUiState.loginCredentials.copy(
                email = initialLoginName ?: "",
                password = savedCredentialsJson ?: "",
                initialPassword = lastUsedPassword,
                welcomeIsVisible = DriverUtils.isWelcomeVisible(AppSettings.driver),
                hasSavedCredentials = hasSavedCredentials
            )
        )

        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, null, 0))
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, null, 5))
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, null, 2))
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, null, 3))
    }

    fun initRegistrationForm() {
        val firstAccountType = AccountType.NONE

        val states = CountryCodes.STATES
        val firstState: String = states.first()

        val countries = CountryCodes.COUNTRIES
        val firstCountry: String = countries.first()

        val addressCountry: String = countries.first()

        val addressState: String = states.first()

        val timeZones = CountryCodes.TIME_ZONES
        val firstTimeZone: String = timeZones.first()

        DrivingLicenseUtils.getDrivingLicenseToSave("")

        arrayOf(Role.OWNER_OPERATOR, Role.FLEET_MANAGER).contains(Role.NONE)

        val phonePattern =
            Pattern.compile("^(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$")

        phonePattern.matcher("").matches()

        countries.indexOf(addressCountry)
        countries.indexOf(firstCountry)
        states.indexOf(firstState)
        states.indexOf(addressState)
        timeZones.indexOf(firstTimeZone)

        // Set default data
        setFormState(
            loginUiState.registrationData.copy(
                orgPin = "",
                companyName = "",
                usdot = "",
                mcNumber = "",
                firstName = "",
                lastName = "",
                email = "",
                password = "",
                confirmPassword = "",
                confirmEmail = "",
                licenseState = firstState,
                licenseCountry = firstCountry,
                address = "",
                addressCountry = addressCountry,
                addressStateProvince = addressState,
                addressCity = "",
                timezone = firstTimeZone,
                zipCode = "",
                phoneNumber = ""
            )
        )
    }

    fun clearLoginState() {
        setLoginState(
            loginUiState.loginCredentials.copy(
                loginErrorVisible = false
            )
        )
    }

    fun logOut() {

        settingsRepository.setSetting(SettingKey.DRIVER_WITHOUT_EVENTS)

        val customer: SettingsVal.Customer<SettingsVal.Driver> = SettingsVal.Driver(AppSettings.driver)

        AppSettings(getApplication(), true)

        EventBus2.getInstance()
            .putString(SettingKey.STRING_LAST_USED_LOGIN_NAME, customer.getLoginName())
        if (loginUiState.loginCredentials.initialPassword.isNotEmpty()) {

            val credentials = arrayOf(
                customer.getUserId().toString(),
                loginUiState.loginCredentials.initialPassword
            )

            val json = Gson()
                .toJson(credentials)

            EventBus2.getInstance()
                .putString(SettingKey.STRING_LAST_USED_PASSWORD, json)
        }

        AppSettings.driver = SettingsVal.Driver().defaultValue as SettingsVal.Driver

        CoroutineScope(Dispatchers.Default).launch(block = LogoutTask(logoutRepository, null, 0))
    }

    fun resetState() {
        updateState(
            loginUiState.copy(
                backgroundLoading = false
            )
        )
    }

    fun clearMessages() {
        setLoginState(
            loginUiState.loginCredentials.copy(
                showLoginMessage = false
            )
        )
    }

    fun clearStatus() {
        setLoginState(
            loginUiState.loginCredentials.copy(
                requestsExceeded = false
            )
        )
    }

    fun resetRegistrationForm() {
        setFormState(
            loginUiState.registrationData.copy(
                termsChecked = false
            )
        )
    }

    fun submitRegistration() {
        val form = loginUiState.registrationData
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

        val type = Role.OWNER_OPERATOR
        val authRepo = authRepository
        if (selectedAccountType != type && form.fleetType != AccountType.FLEET_AND_DRIVER) {
            if (selectedAccountType == Role.FLEET_MANAGER) {
                val trimmedEmail = email.trim()
                val trimmedCompanyName = companyName.trim()
                val usdotNumber = usdot.toLong()
                authRepo.syncFlow.postValue(UiState.loadingWithMessage(null, "Starting registration process."))
                val apiClient = authRepo.getAuthApi()
                (apiClient.create(apiClient.apiClass) as LoginApi).registerFleet(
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
                ).enqueue(RegistrationCallback(8, authRepo))
            } else if (selectedAccountType == Role.DRIVER) {
                val byAbbreviation = form.getStateProvinceAbbreviation()
                val trimmedPassword = password.trim()
                val orgPin = form.orgPin
                authRepo.syncFlow.postValue(UiState.loadingWithMessage(null, "Starting registration process."))
                val apiClient = authRepo.getAuthApi()
                (apiClient.create(apiClient.apiClass) as LoginApi).registerDriver(
                    RegistrationRequestDriver(
                        email,
                        firstName,
                        lastName,
                        drivingLicenseToSave,
                        byAbbreviation,
                        trimmedPassword,
                        orgPin
                    )
                ).enqueue(RegistrationCallback(8, authRepo))
            }
        } else {
            val trimmedEmail = email.trim()
            val byAbbreviation = form.getStateProvinceAbbreviation()
            val trimmedCompanyName = companyName.trim()
            val usdotNumber = usdot.toLong()
            authRepo.syncFlow.postValue(UiState.loadingWithMessage(null, "Starting registration process."))
            val apiClient = authRepo.getAuthApi()
            (apiClient.create(apiClient.apiClass) as LoginApi).registerOwnerOperator(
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
            ).enqueue(RegistrationCallback(8, authRepo))
        }

        resetRegistrationForm()
    }

    fun setRole(role: Role) {
        setFormState(loginUiState.registrationData.copy(userType = role))
    }

    fun setAccountType(accountType: AccountType) {
        setFormState(loginUiState.registrationData.copy(fleetType = accountType))
    }

    fun navigateTo(screen: Screen) {
        updateState(loginUiState.copy(screen = screen))
    }

    fun setPageIndex(posit: Int?) {
        updateState(loginUiState.copy(pageIndex = posit, pageError = null))
    }

    fun setRememberMe(rememberMe: Boolean) {
        updateState(
            loginUiState.copy(
                loginCredentials = loginUiState.loginCredentials.copy(
                    rememberUser = rememberMe
                )
            )
        )
    }

    fun setLoginState(state: CredentialInfo) {
        updateState(loginUiState.copy(loginCredentials = state))
    }

    fun updateState(newState: LoginUiState) {
        this.loginUiState = newState
        viewModelScope.launch(Dispatchers.Main) { modelMutableFlow.emit(newState) }
    }

    fun setFormState(state: RegistrationData) {
        updateState(loginUiState.copy(registrationData = state))
    }
}
