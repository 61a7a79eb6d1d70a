/*
 * Retrofit callback whose type code picks how a response is reported: type 10 reports a
 * password-reset result to the DriverAuthManager held in value, and type 22 reports a product
 * request result into the MutableStateFlow of the DependencyHolder held in value. Both branches
 * cast value without a check, so value must hold the matching object before the call is enqueued.
 * Any other type code makes both callbacks do nothing.
 */
package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import com.jalvomex.eld.R
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.ResetPasswordResponse
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class Asn1Writer : Callback<Any?> {

    @JvmField
    val type: Int

    @JvmField
    var value: Any? = null

    constructor(type1: Int, data: Any?) {
        type = type1
        value = data
    }

    /**
     * Leaves value null, so this constructor only suits type codes whose branches never read
     * value.
     */
    constructor(type1: Int) {
        type = type1
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (type) {
            10 -> {
                val forgotViewModel = value as DriverAuthManager
                if (response.isSuccessful) {
                    forgotViewModel.statusFlow.update(UiState.success(UiState(response.body())))
                } else {
                    val errorBody = response.errorBody()
                    // An unsuccessful response without an error body leaves statusFlow untouched.
                    if (errorBody != null) {
                        var errorMessage: String
                        try {
                            errorMessage =
                                JsonUtils.getString(JsonUtils.parseObject(errorBody.string()), "message")
                        } catch (e: Exception) {
                            // Reached when reading or parsing the body throws; the error state
                            // still carries an empty ResetPasswordResponse.
                            errorMessage = "Unknown server error has occurred."
                        }
                        forgotViewModel.statusFlow.update(
                            UiState.error(UiState(ResetPasswordResponse()), errorMessage)
                        )
                    }
                }
                return
            }

            22 -> {
                val requestState = (value as DependencyHolder).fourthState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                if (response.isSuccessful) {
                    // For a successful response the outcome depends only on the error body: if one
                    // is present, the state is an error with its message; if not, the state is
                    // SUCCESS with the sent string resource.
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        var errorMessage: String? = "Unknown server error has occurred."
                        try {
                            // The inner catch keeps the default message on any parse Exception;
                            // only non-Exception throwables reach the outer catch, which marks an
                            // error with no message and then rethrows.
                            try {
                                errorMessage = JsonUtils.getString(JsonUtils.parseObject(errorBody.string()), "message")
                            } catch (e: Exception) {
                            }
                        } catch (e: Throwable) {
                            requestState.value = UiState.error(null, null)
                            throw e
                        }
                        requestState.value = UiState.error(null, errorMessage)
                    } else {
                        requestState.value = UiState(ResourceStatus.SUCCESS, null, R.string.product_request_sent_successfully)
                        
                    }
                } else {
                    requestState.value = UiState.failure(R.string.product_request_sent_uncompleted, null)
                }
                return
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (type) {
            10 -> {
                val forgotViewModel = value as DriverAuthManager
                forgotViewModel.statusFlow.update(
                    AppContainer.errorResult(t, UiState(ResetPasswordResponse()))
                )
                AppLogger.logger.logThrowable(t)
                return
            }

            22 -> {
                val requestState = (value as DependencyHolder).fourthState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                requestState.value = UiState.failure(R.string.product_request_sent_uncompleted, null)
                return
            }
        }
    }

    override fun toString(): String {
        return when (type) {
            else -> super.toString()
        }
    }
}
