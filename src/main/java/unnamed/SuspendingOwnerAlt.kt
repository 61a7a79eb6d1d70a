/*
 * Routes each emitted value through one of three branches chosen by selector, with first and
 * second cast to the objects that branch needs. Branch 6 applies a sync result: it reconciles the
 * cached driver and co-driver, then launches background work and clears the syncing flag. Branch
 * 11 waits for a receipt resource to stop loading, then starts a job and notifies a listener.
 * Branch 15 ties an uploaded receipt id to the fuel-purchase events logged in the same second as
 * the pending receipt. It then picks an upload or location path for each such event. Any other
 * selector ignores the value.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta
import eld.jalvomex.utilities.settings.SettingsVal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is picked by [selector]; [first] and [second] hold the values
 * captured for that behaviour.
 */
@Suppress("UNCHECKED_CAST")
class SuspendingOwnerAlt(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    /**
     * Every cast here is unchecked, so a value or captured object of the wrong type throws
     * ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            6 -> {
                // This is a nullable cast, so a null emission lands in the null branch and does
                // nothing.
                val resource = value as Resource?
                val viewModel = first as SyncViewModel
                when (resource?.status) {
                    null -> Unit
                    ResourceStatus.SUCCESS -> {
                        val truck = SettingsVal.Truck(SettingsCache.truck)
                        var driver = SettingsVal.Driver(SettingsCache.driver)
                        // The co-driver is held in a Ref so that BackgroundTask receives the same
                        // holder, carrying whichever co-driver the steps below settle on.
                        val coDriver = Ref.ObjectRef<SettingsVal.Driver>()
                        coDriver.element = SettingsVal.Driver(SettingsCache.coDriver)
                        // With no driver set, the co-driver takes the driver's place.
                        if (driver.isEmpty() && !coDriver.element.isEmpty()) {
                            // The promotion writes "driver" as the point of view, stores the
                            // co-driver's JSON as the driver and removes the co-driver key. The
                            // locals are updated to match, so the check below sees the promoted
                            // state.
                            viewModel.preferences.put(SettingKey.STRING_POV, "driver")
                            viewModel.preferences.put(SettingKey.JSON_DRIVER, coDriver.element.toJson())
                            viewModel.preferences.remove(SettingKey.JSON_CO_DRIVER)
                            driver = SettingsVal.Driver(coDriver.element)
                            coDriver.element = SettingsVal.Driver()
                        }
                        // If the driver and co-driver share a userId, the co-driver is cleared
                        // both in SettingsCache and locally. After a promotion the co-driver is
                        // already empty, so this check cannot fire.
                        if (!driver.isEmpty() && !coDriver.element.isEmpty()
                            && driver.userId() == coDriver.element.userId()
                        ) {
                            SettingsCache.coDriver = SettingsVal.Driver()
                            coDriver.element = SettingsVal.Driver()
                        }
                        (second as CoroutineScope).launch(
                            Dispatchers.IO,
                            block = BackgroundTask(truck, coDriver, viewModel, null, 26)
                        )
                        // Posting idle moves the shared syncResult off SUCCESS. The next emission
                        // then reaches the else branch rather than repeating this work.
                        viewModel.setState(viewModel.state.copy(isSyncing = false))
                        viewModel.repository.syncResult.postValue(Resource.idle())
                    }
                    ResourceStatus.ERROR -> {
                        // A null resource or a null message falls back to an empty error string.
                        val message = resource?.message(viewModel.appContext()) ?: ""
                        viewModel.setState(viewModel.state.copy(isSyncing = false, errorMessage = message))
                        viewModel.repository.syncResult.postValue(Resource.idle())
                    }
                    else -> Unit
                }
            }
            11 -> {
                // Any status other than loading, success or error alike, triggers the job and the
                // listener. A null value throws here because the cast is non-null.
                if (!(value as Resource).isLoading()) {
                    val viewModel = first as ReceiptViewModel
                    viewModel.viewModelScope.launch(block = ViewModelJob(viewModel, null, 14))
                    (second as CompletionListener).onComplete()
                }
            }
            15 -> {
                val resource = value as Resource
                if (resource.status == ResourceStatus.SUCCESS) {
                    val receiptViewModel = first as ReceiptViewModel
                    receiptViewModel.uploadResult.update(Resource.idle())
                    val fuelViewModel = second as FuelReceiptViewModel
                    val receiptState = fuelViewModel.receiptState
                    // A timestamp of zero or less means no receipt is pending. The -1 set below
                    // keeps later successes from matching again.
                    if (receiptState.receiptTimestamp > 0L) {
                        val receiptId = resource.data as String?
                        if (receiptId != null) {
                            for (event in fuelViewModel.eventSource.events as List<EldEvent>) {
                                // The receipt belongs to the event logged in the same second.
                                if (receiptState.receiptTimestamp / 1000 == event.timestamp() / 1000
                                    && event.isFuelPurchase()
                                ) {
                                    val eventReceiptId = event.receiptId()
                                    // Only events that already carry a receipt id accepted by
                                    // IdValidator are handled.
                                    if (!eventReceiptId.isNullOrEmpty() && IdValidator.isValid(event.receiptId())) {
                                        // The Ifta built from the event and the uploaded id is
                                        // stored on receiptState before ReceiptUpdateTask is
                                        // launched with true.
                                        receiptState.ifta = FuelPurchaseMapper.toIfta(event, receiptId)
                                        fuelViewModel.viewModelScope.launch(
                                            block = ReceiptUpdateTask(fuelViewModel, true, null, 1)
                                        )
                                        val ifta: Ifta? = receiptState.ifta
                                        if (ifta != null) {
                                            // The fallbacks run in order. An Ifta with both a
                                            // jurisdiction and a location name is uploaded
                                            // directly; otherwise the event's coordinates are
                                            // tried, then its last coordinates. Each continue
                                            // moves on to the next matching event.
                                            val jurisdiction = ifta.jurisdiction()
                                            if (!jurisdiction.isNullOrEmpty()) {
                                                val locationName = ifta.locationName()
                                                if (!locationName.isNullOrEmpty()) {
                                                    fuelViewModel.viewModelScope.launch(
                                                        block = IftaUploadTask(fuelViewModel, ifta, null, 1)
                                                    )
                                                    continue
                                                }
                                            }
                                            if (event.latitude() != null && event.longitude() != null) {
                                                fuelViewModel.viewModelScope.launch(
                                                    block = EventLocationTask(fuelViewModel, event, null, 0)
                                                )
                                                continue
                                            }
                                            if (event.lastLatitude() != null && event.lastLongitude() != null) {
                                                fuelViewModel.viewModelScope.launch(
                                                    block = EventLocationTask(fuelViewModel, event, null, 1)
                                                )
                                                continue
                                            }
                                            // This is reached only when no location source exists.
                                            // Setting -1 makes the timestamp check fail on later
                                            // emissions, the not-sent warning is raised, and
                                            // ReceiptUpdateTask runs with false.
                                            receiptState.receiptTimestamp = -1L
                                            val bundle = Bundle()
                                            bundle.putInt("DIALOG_BUNDLE_1", R.string.fuel_purchase_receipt_not_sent)
                                            fuelViewModel.sendEvent("SHOW_WARNING_MESSAGE", bundle)
                                            fuelViewModel.viewModelScope.launch(
                                                block = ReceiptUpdateTask(fuelViewModel, false, null, 1)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
