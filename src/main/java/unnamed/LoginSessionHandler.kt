/*
 * Handles values emitted by driver setup, ELD event and login flows, with the constructor's kind
 * choosing the branch. Kind 1 handles driver setup responses and kind 0 handles ELD events. Every
 * other kind goes to handleResult, where kind 2 handles login-type responses and any other kind
 * handles login responses. Handlers change the screen through owner.setState on copies of
 * owner.state and launch longer work in owner.viewModelScope. After an ERROR or SUCCESS response
 * is handled, they set the matching LiveData in owner.requests back to CloudResponse.idle(). Other
 * statuses are ignored.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalvomex.eld.R
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginTypeResponse
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cast on each emitted value depends on kind, so a value of the wrong type throws
 * ClassCastException. A null value passes the cast and falls into the else branches.
 */
class LoginSessionHandler(
    val owner: DeviceTask,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(
        value: Any?,
    ) {
        when (kind) {
            1 -> (value as CloudResponse<LoginStateFlow<DriverSetupState>?>?).let { e ->
                val f = owner.requests
                when (e?.status) {
                    ResourceStatus.SUCCESS -> {
                        val driver = Driver(e?.data?.value?.driver)
                        val date = driver.getTimezone()
                        val eldEvent = e?.data?.value?.event
                        val isValid = e?.data?.value?.isValid
                        // Both flags are false when the response has no event.
                        val isActiveDriving = eldEvent != null && eldEvent.isActiveDrivingCode3()
                        val isDutyStatus = eldEvent != null && eldEvent.isDutyStatusCode12()

                        // Only an explicit false takes this branch. A null isValid counts as valid
                        // and starts the driver session.
                        if (isValid == false) {
                            // Without a blocking event, the settings are only stored and saved. An
                            // active driving or duty status event instead opens the edit dialog
                            // with loading cleared.
                            if (!isActiveDriving && !isDutyStatus) {
                                owner.setState(owner.state.copy(
                                    driverSettings = driver,
                                    webOrganizationId = date,
                                ))
                                // Launched rather than awaited, so emit returns before saving
                                // finishes.
                                owner.viewModelScope.launch { owner.saveDriverSettings(driver) }
                            } else {
                                owner.setState(owner.state.copy(
                                    isLoading = false,
                                    driverSettings = driver,
                                    webOrganizationId = date,
                                    editEvent = eldEvent,
                                    showEditEvent = true,
                                ))
                            }
                        } else {
                            f.driverSetupResult.value = CloudResponse.idle()
                            owner.viewModelScope.launch { owner.startDriverSession(driver, date) }
                        }

                        // This runs after either branch, so the setup result is idle whichever
                        // path was taken.
                        f.driverSetupResult.value = CloudResponse.idle()
                    }
                    ResourceStatus.ERROR -> {
                        val message = e?.errorMessage(owner.appContext())
                        // A missing error message is shown as an empty string.
                        owner.showError(message ?: "")
                        f.driverSetupResult.value = CloudResponse.idle()
                    }
                    else -> Unit
                }
            }
            0 -> (value as EldEvent?).let { it ->
                if (!isEmptyEvent(it) && it != null) {
                    // A truck selection event is recorded only when the incoming event is
                    // non-empty and its truck differs from ActiveSettings.truck. The new event
                    // copies the incoming event's truck id and number.
                    if (!it.isEmpty() && !it.matchesTruckSettings(ActiveSettings.truck)) {
                        val event = createTruckSelectionEvent(
                            coDriver = ActiveSettings.coDriver,
                            driver = ActiveSettings.driver,
                            truck = ActiveSettings.truck,
                            truckId2 = it.getTruckId(),
                            truckNumber = it.getTruckNumber(),
                        )

                        // Only the event list is passed, and the other four arguments are null.
                        owner.dataTransferRepository.insertEvents(null, null, null, null, listOf(event))
                    }
                }
            }
            else -> handleResult(value as CloudResponse<LoginStateFlow<LoginTypeResponse>?>?)
        }
    }

    /**
     * Kind 2 treats e as a login-type response. Any other kind treats it as a login response and
     * reads the password from owner.state.
     */
    suspend fun handleResult(
        e: CloudResponse<LoginStateFlow<LoginTypeResponse>?>?,
    ) {
        val f = owner.requests
        when (kind) {
            2 -> when (e?.status) {
                ResourceStatus.ERROR -> {
                    val message = e?.errorMessage(owner.appContext())
                    owner.showError(message ?: "")
                    f.loginTypeResult.value = CloudResponse.idle()
                }
                ResourceStatus.SUCCESS -> {
                    val date = Driver(ActiveSettings.driver).getTimezone()
                    val result = e?.data
                    if (result != null) {
                        val orgId = result.value?.getOrgId()
                        val loginType = result.value?.getLoginType()
                        // True only when the response explicitly reports terms as not accepted. A
                        // null answer gives false.
                        val isAcceptTerms = result.value?.isAcceptTermsOfUseAndPrivacyPolicy() == false
                        // The first matching case wins. For example, a fleet manager who also
                        // needs a password reset gets the you_are_fleet error and no reset prompt.
                        when {
                            // A null orgId skips this comparison with the active driver's
                            // getTimezone value.
                            orgId != null && date != orgId -> owner.setState(
                                owner.state.copy(
                                    errorRes = R.string.different_company,
                                    isLoading = false,
                                )
                            )
                            loginType == "login-fleet-manager" -> owner.setState(
                                owner.state.copy(
                                    errorRes = R.string.you_are_fleet,
                                    isLoading = false,
                                    acceptTerms = isAcceptTerms,
                                )
                            )
                            result.value?.isNeedResetPassword() == true -> owner.setState(
                                owner.state.copy(
                                    webOrganizationId = orgId,
                                    showResetPassword = true,
                                    isLoading = false,
                                    acceptTerms = isAcceptTerms,
                                )
                            )
                            isAcceptTerms -> owner.setState(
                                owner.state.copy(
                                    webOrganizationId = orgId,
                                    showAcceptTerms = true,
                                    isLoading = false,
                                    acceptTerms = isAcceptTerms,
                                )
                            )
                            else -> withContext(Dispatchers.Main) {
                                // Sync starts only when no error, reset or terms step applies, and
                                // it runs on the main dispatcher.
                                owner.launchSync(
                                    organizationId = orgId,
                                    isAcceptTerms = isAcceptTerms,
                                )
                            }
                        }

                        // Skipped when the response carries no data, so the login-type result
                        // keeps its SUCCESS value.
                        f.loginTypeResult.value = CloudResponse.idle()
                    }
                }
                else -> Unit
            }
            else -> when (e?.status) {
                ResourceStatus.SUCCESS -> {
                    val current = owner.state
                    val termsPending = current.termsPending
                    val password = current.password
                    // With terms pending, the password is kept as pendingPassword and the terms
                    // prompt is shown instead of signing in.
                    if (termsPending) {
                        owner.setState(
                            current.copy(
                                pendingPassword = password,
                                showAcceptTerms = true,
                                acceptTerms = false,
                            )
                        )
                    } else {
                        withContext(Dispatchers.Main) { owner.signIn(password) }
                    }
                    f.loginResult.value = CloudResponse.idle()
                }
                ResourceStatus.ERROR -> {
                    val message = e?.errorMessage(owner.appContext())
                    // A failed login clears the typed password and shows the message, or an empty
                    // string if there is none.
                    owner.setState(
                        owner.state.copy(
                            password = "",
                            errorMessage = message ?: "",
                            isLoading = false,
                        )
                    )
                    f.loginResult.value = CloudResponse.idle()
                }
                else -> Unit
            }
        }
    }
}
