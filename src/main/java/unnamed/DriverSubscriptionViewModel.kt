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
     * The request the opened form starts from: its action name and the signed-in driver's and
     * organisation's ids, with no dates, comment or phone yet.
     */
    val requestData = MutableLiveData<Pair<String, DriverSubscriptionRequest>>()

    fun getOnHoldSubscriptionData() = loadRequestData("onHoldDriverSubscriptionRequest")

    fun getCanceledSubscriptionData() = loadRequestData("cancelDriverSubscriptionRequest")

    fun getSubscriptionRequestData() = loadRequestData("addELDSubscriptionRequest")

    private fun loadRequestData(actionName: String) {
        val driver = AppSettings.getInactiveDriver()
        requestData.value = Pair(actionName, DriverSubscriptionRequest(0L, 0L, "", "", driver.driverId, driver.orgId))
    }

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
