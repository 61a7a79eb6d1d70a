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
    @JvmField val authRepository: DriverAuthManager = DriverAuthManager(),
    @JvmField val settingsRepository: SettingsRepository = SettingsRepository(EldRoomDatabase.getInstance()),
    @JvmField val logoutRepository: DatabaseCleaner = DatabaseCleaner(
        EldRoomDatabase.getInstance()
    ),
    @JvmField val prefs: EventBus2 = EventBus2.getInstance(),
    @JvmField val gson: Gson = Gson(),
    @JvmField val mCustomEventRepository: LoadingViewModel = run {
        EldRoomDatabase.getInstance()
        LoadingViewModel()
    },
    userManager: UserManager = application.getSystemService("user") as UserManager
) : AndroidViewModel(application) {

    constructor(application: Application) : this(application, LoginUiState())

    @JvmField
    var model: LoginUiState = model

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
            model.loginCredentials.copy(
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
        setFormState(
            model.registrationData.copy(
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
            model.loginCredentials.copy(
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
        if (model.loginCredentials.initialPassword.isNotEmpty()) {

            val credentials = arrayOf(
                customer.getUserId().toString(),
                model.loginCredentials.initialPassword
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
            model.copy(
                backgroundLoading = false
            )
        )
    }

    fun clearMessages() {
        setLoginState(
            model.loginCredentials.copy(
                showLoginMessage = false
            )
        )
    }

    fun clearStatus() {
        setLoginState(
            model.loginCredentials.copy(
                requestsExceeded = false
            )
        )
    }

    fun resetRegistrationForm() {
        setFormState(
            model.registrationData.copy(
                termsChecked = false
            )
        )
    }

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
        if (selectedAccountType != type && form.fleetType != FleetType.FLEET_AND_DRIVER) {
            if (selectedAccountType == UserType.FLEET_MANAGER) {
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
            } else if (selectedAccountType == UserType.DRIVER) {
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

    fun setRole(role: UserType) {
        setFormState(model.registrationData.copy(userType = role))
    }

    fun setAccountType(accountType: FleetType) {
        setFormState(model.registrationData.copy(fleetType = accountType))
    }

    fun navigateTo(screen: Screen) {
        updateState(model.copy(screen = screen))
    }

    fun setPageIndex(posit: Int?) {
        updateState(model.copy(pageIndex = posit, pageError = null))
    }

    fun setRememberMe(rememberMe: Boolean) {
        updateState(
            model.copy(
                loginCredentials = model.loginCredentials.copy(
                    rememberUser = rememberMe
                )
            )
        )
    }

    fun setLoginState(state: LoginFormState) {
        updateState(model.copy(loginCredentials = state))
    }

    fun updateState(newState: LoginUiState) {
        this.model = newState
        viewModelScope.launch(Dispatchers.Main) { modelMutableFlow.emit(newState) }
    }

    fun setFormState(state: RegistrationData) {
        updateState(model.copy(registrationData = state))
    }
}
