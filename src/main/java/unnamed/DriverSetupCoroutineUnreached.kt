package unnamed

import eld.jalvomex.utilities.settings.SettingsVal.Driver
import kotlinx.coroutines.withContext

/*
 * Cases of DriverSetupCoroutine moved out with their lines unchanged: no caller in the program builds
 * them (the app builds only the additional-info view model's trailer/shipping text case, kept in
 * DriverSetupCoroutine.kt); the co-driver event seeding is done by DriverEventSeeder, and the login
 * submit acts on a login view model state (copy of selectedDriverId/isCoDriver) that exists nowhere.
 * Kept as a repeat, out of the build.
 */

// Stores the co-driver, uploads its events unless they were already seeded, and signals completion.
internal suspend fun DriverEventSeeder(
    driverAuthManager: DriverAuthManager,
    driver: Driver,
    alreadySeeded: Boolean,
) {
    val json = driver.toJson()
    driverAuthManager.preferences.value.putString(SettingKey.JSON_CO_DRIVER, json)
    // Seeded drivers still get their JSON stored and completion posted; only event creation and
    // upload are skipped.
    if (alreadySeeded) {
        driverAuthManager.events.post(AuthEvent.completed())
        return
    }
    // Event creation runs on a separate context, so the co-driver JSON is already stored before
    // this work starts.
    val events = withContext(zy2.a) { driverAuthManager.createDriverEvents(driver) }
    // An empty list skips the upload, but completion is still posted.
    if (events.isNotEmpty()) {
        driverAuthManager.eventUploader().upload(events, null, null, null, null, 1)
    }
    driverAuthManager.events.post(AuthEvent.completed())
}

// Applies the selection to the login state, then logs in with the trimmed username.
internal suspend fun submitLogin(
    viewModel: LoginViewModel,
    selectedDriverId: Long?,
    isCoDriver: Boolean,
) {
    // State is updated first so the login call below reads the new selection.
    viewModel.updateState(viewModel.state.copy(selectedDriverId = selectedDriverId, isCoDriver = isCoDriver))
    val authManager = viewModel.authManager
    // Only the username is trimmed; the password is passed as entered.
    val username = viewModel.state.username.trim()
    val password = viewModel.state.password
    authManager.login(username, password)
}
