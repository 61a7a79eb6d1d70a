package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Moved out of MalfunctionCheckCoroutine with its lines unchanged: mode 0 (the login run) and its
// constructor. No caller in the program constructs mode 0 (ClockSync, the only caller, builds
// mode 1), and it uses members LoginViewModel does not hold (loginState, performLogin). Kept as a
// repeat, out of the build.
internal class MalfunctionCheckCoroutineUnreached private constructor(private val mode: Int, private val useRealTime: Boolean, private val viewModel: LoginViewModel?, private val driverArg: Any?, private val driverArg1: Any?, private val truckArg: Any?, private val dataSource: Any?) {

    constructor(onlyAfterError: Boolean, viewModel: LoginViewModel, login: String, password: String, companyId: String, deviceToken: String) :
        this(0, onlyAfterError, viewModel, login, password, companyId, deviceToken)

    suspend fun invokeSuspend(): Any? {
        if (mode == 0) {
            val loginViewModel = viewModel as LoginViewModel
            // When only retrying after an error, the call does nothing if there is no state yet or
            // the last state was not an error.
            if (useRealTime) {
                val state = loginViewModel.loginState.value
                if (state == null || !state.isError) {
                    return Unit
                }
            }
            loginViewModel.loginState.setValue(UiState.loading(null, "Starting login process."))
            val loginState = loginViewModel.loginState
            val login = driverArg as String
            val password = driverArg1 as String
            val companyId = truckArg as String
            val deviceToken = dataSource as String
            // The login runs on the IO dispatcher. Its result is published back on the caller's
            // context.
            val result = withContext(Dispatchers.IO) {
                loginViewModel.performLogin(companyId, login, password, deviceToken)
            }
            loginState.setValue(result)
            return Unit
        }

        return Unit
    }
}
