package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The attach sheet's state (AttachFileSheet): the open tab, the scanner's pending permission
 * retry, the camera's target Uri, the picked items, the toolbar title and the location tab's data.
 * It outlives configuration changes, so a capture in progress keeps its photoUri.
 */
class AttachViewModel : ViewModel() {
    var attachType: String? = null
    var scannerPermissionRequested = false
    var photoUri: Uri? = null
    val selectedItems = ArrayList<Uri>()
    val toolbarTitle = MutableLiveData<String>()
    val attachState = AttachState()

    /**
     * What the tabs keep between visits; shouldClearMemory marks it to be dropped on dismiss. The
     * gallery tab keeps the photo picker's last report (photoData) and whether it is in
     * multiple-choice mode (selectedData, off until a long press).
     */
    class AttachState {
        var shouldClearMemory = false
        val locationData = MutableLiveData<MapLocationData?>()
        val photoData = MutableLiveData<LocationData?>()
        val selectedData = MutableLiveData(false)
    }

    /**
     * Called once the picked paths are sent and the sheet closes: drops the pick, the camera Uri
     * and the pending permission retry, and the location data when the state is marked to be
     * cleared.
     */
    fun clearAfterDismissed() {
        selectedItems.clear()
        photoUri = null
        scannerPermissionRequested = false
        attachType = null
        if (attachState.shouldClearMemory) {
            attachState.locationData.value = null
            attachState.shouldClearMemory = false
        }
    }
}

/**
 * The location tab's pick: a label ("location coordinates"), the coordinates as "latitude
 * longitude" text, and an address; all unset until a point is picked.
 */
data class MapLocationData(val label: String?, val coordinates: String?, val address: String?)
