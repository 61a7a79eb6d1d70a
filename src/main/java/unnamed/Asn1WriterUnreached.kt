package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import com.jalvomex.eld.R
import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.ResetPasswordResponse
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Moved out of Asn1Writer with their lines unchanged: showMessage, onUriDecoded (the
// additional-info screen's location-description callbacks) and m (the connect-truck screen's and a
// dialog's options-menu handler). No caller in the program runs them (the program builds Asn1Writer
// only as the reset-password callback, kind 10), and they use classes and members no class here
// holds (AdditionalInfoViewModel.setLocationDescription and locationState, LocationFormatter,
// SettingsStore, DialogBase, ConnectTruckFragment.syncViewModel, truckListViewModel, fragmentMenu
// and navigateUp, ProductActionHandler, FuncRef1). Kept as a repeat, out of the build.
internal class Asn1WriterUnreached(val type: Int, var value: Any?) {

    fun showMessage(text: String) {
        val activity = (value as AdditionalInfoActivity)
        activity.viewModel.setLocationDescription(LocationDescriptionResponse(), null, true)

        AppLogger.logger.logDebug(text)
        DialogFactory.newMessageDialog(activity.getString(R.string.warning), text)
            .show(activity.getSupportFragmentManager(), "DialogMessage")
    }

    fun onUriDecoded(response: LocationDescriptionResponse?, message: String?) {
        (value as AdditionalInfoActivity).viewModel.locationState.isDescriptionReceived = true
        (value as AdditionalInfoActivity).viewModel.setLocationDescription(
            response,
            if (response != null) LocationFormatter.format(
                (value as AdditionalInfoActivity).viewModel.locationState.location,
                SettingsStore.instance.currentSettings(),
                response
            ) else message
        )
    }

    fun m(item: MenuItem): Boolean {
        when (type) {
            25 -> {
                return when (item.itemId) {
                    android.R.id.home -> {
                        (value as DialogBase).requireActivity().onBackPressed()
                        true
                    }

                    else -> {
                        // Handle other events if any
                        false
                    }
                }
            }

            else -> {
                val lFragment = value as ConnectTruckFragment
                return when (item.itemId) {
                    R.id.menu_sync -> {
                        lFragment.syncViewModel().sync(true)
                        true
                    }

                    R.id.menu_search -> {
                        val searchView = item.actionView as SearchView

                        searchView.queryHint = lFragment.getString(R.string.search_truck_number)

                        if (lFragment.truckListViewModel().isSearchActive()) {
                            searchView.onActionViewExpanded()
                            searchView.setQuery(lFragment.truckListViewModel().searchQuery, false)
                        }

                        searchView.setOnQueryTextListener(ProductActionHandler(23, lFragment))
                        searchView.setOnCloseListener(
                            FuncRef1(lFragment)
                        )

                        lFragment.fragmentMenu.findItem(R.id.menu_sync).isVisible = false

                        true
                    }

                    android.R.id.home -> {
                        // Up navigation is blocked while search is active or the view is locked.
                        !(lFragment.truckListViewModel().isSearchActive() || lFragment.truckListViewModel().isLocked) &&
                            lFragment.navigateUp()
                    }

                    else -> {
                        // Handle other events if any
                        false
                    }
                }
            }
        }
    }
}
