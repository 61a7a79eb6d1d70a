/*
 * Runs one of three suspend bodies picked by variant: a login request that stores the server reply
 * in settings and returns a UiState, a flow collection that hands each value to a
 * MultiTaskCoroutine collector, and a lifecycle-bound wrapper that restarts that collection.
 * invoke builds a new instance through create and starts its invokeSuspend at label 0.
 * invokeSuspend is a resumable state machine, and label records which suspension point a resume
 * continues after. The captured values sit in first through fifth with a different meaning per
 * variant, so the constructor used fixes the layout. A variant 3 body builds variant 2 bodies,
 * which in turn build the collector.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import com.google.gson.Gson

import eld.jalvomex.activityforms.host.ConnectHost
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginResponse
import eld.jalvomex.database.entity.OrgContactInformation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambda bodies sharing one class; [variant] selects which body runs,
 * and the captured values are kept in [first] .. [fifth].
 */
class IdentityRequestBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Is 0 before the first run and is set just before each suspending call, so a resume jumps to
     * the matching branch; a label the variant does not expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction: 1 is the login body, 2 the collecting body, and any other value takes
     * the lifecycle branch in all three methods.
     */
    @JvmField
    val variant: Int

    /**
     * In variant 1 this is the second string passed to LoginRequest; in variants 2 and 3 it is a
     * ConnectHost that is only carried along into the copies made by create.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    var first: Any? = null

    /**
     * In variant 1 this is the extra string passed to storeLoginResponse; in variants 2 and 3 it
     * is the TruckEventViewModel handed to the collector.
     */
    @JvmField
    val fifth: Any?

    @JvmField
    var second: Any? = null

    /**
     * Holds the first LoginRequest string in variant 1, the collector's host in variant 2 and the
     * flow in variant 3.
     */
    @JvmField
    var third: Any? = null

    /**
     * Creates a fresh copy through create and runs it from the start.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // All three branches do the same work; the cast makes a non-scope argument fail before any
        // body runs, and Result.success(Unit) enters at label 0.
        when (variant) {
            1 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as IdentityRequestBlock).invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as IdentityRequestBlock).invokeSuspend(Result.success(Unit))
            }
            else -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as IdentityRequestBlock).invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Variant 1 copies all five captures and ignores value, variant 2 keeps value (the scope) in
     * first, and variant 3 ignores value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            1 -> return IdentityRequestBlock(first, second, third, fourth, fifth, completion as Continuation<Any?>, 1)
            2 -> {
                // The casts check the captured types again, so a wrong capture throws
                // ClassCastException here rather than inside invokeSuspend.
                val block = IdentityRequestBlock(second as Flow<*>, third as ConnectHost, completion as Continuation<Any?>, fourth as ConnectHost, fifth as TruckEventViewModel)
                block.first = value
                return block
            }
            else -> return IdentityRequestBlock(first as ConnectHost, second as Lifecycle.State, third as Flow<*>, completion as Continuation<Any?>, fourth as ConnectHost, fifth as TruckEventViewModel)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            1 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                // Login uses three states: 0 for a fresh start, 1 after the fleet manager save and
                // 2 after storeLoginResponse.
                if (state != 0 && state != 1 && state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val loginResult: Any?
                    if (state == 0) {
                        result.throwOnFailure()
                        // A driver session is still open while a driver is stored.
                        val loggedIn = AppSettings.driver?.isEmpty() == false
                        // A stored non-empty driver blocks any user type other than
                        // "login-driver"; that type still goes ahead and passes loggedIn on to
                        // storeLoginResponse.
                        if (loggedIn && (first as String) != "login-driver") {
                            return UiState.error<Any?>(null, "error_need_correct_logout")
                        }
                        // The request runs through execute() inside this body, before any
                        // suspension point.
                        val response = ((second as DriverAuthManager).getAuthApi().getService(true) as LoginApi)
                                .eldLogin(LoginRequest(third as String, fourth as String, first as String, false, true)).execute()
                        val loginResponse = response.body() as LoginResponse?
                        val errorBody: okhttp3.ResponseBody? = response.errorBody()
                        // A non-null errorBody marks a failed response, and its JSON "message"
                        // becomes the error text in the else branch below.
                        if (errorBody == null) {
                            if (loginResponse == null) {
                                return UiState.error<Any?>(null, "Did not receive response from server.")
                            }
                            // A null or empty errorType counts as success; for example, errorType
                            // "X" yields UiState.error(null, "X").
                            if ((loginResponse.getErrorType() ?: "").length > 0) {
                                return UiState.error<Any?>(null, loginResponse.getErrorType())
                            }
                            // Co-driver and fleet manager JSON are removed before the new reply is
                            // stored, and the country rule set is reset to "USA".
                            val store = GlobalPreferences.getInstance()
                            store.removeKeys(SettingKey.JSON_CO_DRIVER)
                            store.removeKeys(SettingKey.JSON_FLEET_MANAGER)
                            store.putString(SettingKey.STRING_COUNTRY_RULE_SET, "USA")
                            val dao = (second as DriverAuthManager).getSettingsStore()
                            dao.putBoolean(SettingKey.PUSH_TOKEN_SAVED_SUCCESSFUL, false)
                            dao.putString(SettingKey.LONG_LAST_DATA_RESYNC, loginResponse.getLastDataResync().toString())
                            val information: OrgContactInformation? = loginResponse.getMainOrganizationContactInformation()
                            if (information != null) {
                                val key = SettingKey.ORGANIZATION_CONTACT_INFORMATION
                                // When the reply has no contact information nothing is written, so
                                // any earlier stored value stays.
                                val json = Gson().toJson(information)
                                dao.putString(key, json)
                            }
                            // Fleet manager JSON takes precedence, and driver JSON is not checked
                            // when it is present; label 1 is set first so a resume lands in the
                            // state 1 branch, which returns success.
                            if (loginResponse.getFleetManagerJson() != null) {
                                val repository = second as DriverAuthManager
                                label = 1
                                val saved = (suspend { withContext(Dispatchers.IO, StatefulSuspendLambda(loginResponse, repository, null, 3) as suspend CoroutineScope.() -> Any?) })
                                        .startCoroutineUninterceptedOrReturn(this)
                                if (saved === outcome) {
                                    return outcome
                                }
                                // Reached only when the IO save finished without suspending.
                                return UiState.success<Any?>()
                            }
                            if (loginResponse.getDriverJson() != null) {
                                val repository = second as DriverAuthManager
                                val userType = first as String
                                val extra = fifth as String
                                label = 2
                                // With label 2, the UiState this returns is checked below, either
                                // straight away or after a resume through getOrThrow.
                                loginResult = (suspend { DriverAuthManager.storeLoginResponse(repository, loginResponse, userType, extra, loggedIn) })
                                        .startCoroutineUninterceptedOrReturn(this)
                                if (loginResult === outcome) {
                                    return outcome
                                }
                            } else {
                                // Reached when the reply has neither fleet manager nor driver
                                // JSON.
                                return UiState.error<Any?>(null, "Driver and FleetManager info is missing.")
                            }
                        } else {
                            var message = "Unknown server error has occurred."
                            // If the error body cannot be parsed or has no message, the default
                            // text is kept and the exception is dropped.
                            try {
                                message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message")
                            } catch (e: Exception) {
                            }
                            return UiState.error<Any?>(null, message)
                        }
                    } else if (state == 1) {
                        result.throwOnFailure()
                        return UiState.success<Any?>()
                    } else {
                        result.throwOnFailure()
                        loginResult = result.getOrThrow()
                    }
                    // An error UiState from storeLoginResponse is returned unchanged; a success is
                    // replaced by a fresh UiState.success at the end.
                    val loginResource = loginResult as UiState<*>
                    outcome = loginResource
                    if (loginResource.isError()) {
                        return outcome
                    }
                } catch (e: Exception) {
                    // Any Exception, including one rethrown by throwOnFailure on a resume, is
                    // logged and turned into an error result by AppContainer.errorResult.
                    AppLogger.logger.logError(e, "AuthenticationRepository.DoLoginAsyncTask Error")
                    outcome = AppContainer.errorResult(e, null)
                    return outcome
                }
                return UiState.success<Any?>()
            }
            // Variant 2. Collects the flow with collectLatest, giving each value to the host's
            // result handler (MultiTaskCoroutine case 1).
            2 -> {
                // first holds the scope that create stored from its value argument.
                val scope = first as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val flow = second as Flow<Any?>
                    val collector = MultiTaskCoroutine(third as ConnectHost, fifth as TruckEventViewModel, null, 1)
                    // The scope is not needed by the collector, so first is cleared before the long
                    // suspension.
                    first = null
                    label = 1
                    // collectLatest cancels the collector's work on a value as soon as a newer
                    // value arrives, so only the latest value is sure to be fully handled.
                    if ((suspend { flow.collectLatest(collector as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Reached once the flow completes, either at once or after the resume at label 1.
                return Unit
            }
            // Variant 3. Runs a variant 2 body through repeatOnLifecycle for the given lifecycle
            // state.
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val host = first as ConnectHost
                    val lifecycleState = second as Lifecycle.State
                    // The template block gets a null completion; repeatOnLifecycle starts it
                    // through invoke, and create makes a fresh copy with the real completion on
                    // each run.
                    val block = IdentityRequestBlock(third as Flow<*>, host, null, fourth as ConnectHost, fifth as TruckEventViewModel)
                    label = 1
                    // Each time the host's lifecycle reaches lifecycleState a new copy of the
                    // block runs, and it is cancelled when the lifecycle drops below that state.
                    if ((suspend { host.repeatOnLifecycle(lifecycleState, block as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Builds a variant 2 body; first stays null until create fills it with the scope.
     */
    constructor(
        flow: Flow<*>,
        host: ConnectHost,
        completion: Continuation<Any?>?,
        host1: ConnectHost,
        listener: TruckEventViewModel
    ) : super(2, completion) {
        variant = 2
        second = flow
        third = host
        fourth = host1
        fifth = listener
    }

    /**
     * Builds a variant 3 body holding the host, target state and flow, plus the host and view
     * model passed on to variant 2.
     */
    constructor(
        host: ConnectHost,
        lifecycleState: Lifecycle.State,
        flow: Flow<*>,
        completion: Continuation<Any?>?,
        host1: ConnectHost,
        listener: TruckEventViewModel
    ) : super(2, completion) {
        variant = 3
        first = host
        second = lifecycleState
        third = flow
        fourth = host1
        fifth = listener
    }

    /**
     * Stores the five captures and the variant as given, without type checks; variant 1 bodies and
     * their copies are built this way.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
}
