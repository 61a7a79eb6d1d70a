package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverSubscriptionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of DriverSubscriptionsFragment: sends the driver's subscription requests (add, on
 * hold, cancel) to the backend's eld/subscription endpoint and publishes whether the server took
 * them.
 */
class DriverSubscriptionViewModel : ViewModel() {

    /** Outcome of one subscription request. */
    class SubscriptionResult(val success: Boolean)

    private val resultHolder = MutableLiveData<SubscriptionResult>()
    val subscriptionResult: LiveData<SubscriptionResult> = resultHolder

    /**
     * actionName is the endpoint's action (addELDSubscriptionRequest, onHoldDriverSubscriptionRequest
     * or cancelDriverSubscriptionRequest). A request that cannot reach the server counts as not
     * taken.
     */
    fun sendRequest(actionName: String, request: DriverSubscriptionRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val taken = try {
                AppContainer.createApi(true, false).create(DriverSubscriptionService::class.java)
                    .postDriverSubscription(actionName, request).execute().isSuccessful
            } catch (e: java.io.IOException) {
                false
            }
            resultHolder.postValue(SubscriptionResult(taken))
        }
    }
}
