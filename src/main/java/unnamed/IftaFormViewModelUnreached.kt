package unnamed

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalvomex.eld.R
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta
import eld.jalvomex.database.entity.Truck
import eld.jalvomex.utilities.settings.SettingsVal
import java.util.Calendar
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// Moved out of IftaFormViewModel with their lines unchanged: requestData, sendRequest and
// acceptSelfSupport. Nothing in the program calls them (SyncStatusCoroutine
// job 13 asks for its loading dialog through showDialog), and they launch jobs no class here holds (SuspendDispatchLambda
// kinds 2 and 3, AcceptSelfSupportJob). Kept as a repeat, out of the build.
internal class IftaFormViewModelUnreached(application: Application) : AndroidViewModel(application) {

    fun requestData(countryCode: String? = null, jurisdictionCode: Int? = null) {
        viewModelScope.launch(
            Dispatchers.Main,
            block = SuspendDispatchLambda(this, countryCode, jurisdictionCode, null, 3)
        )
    }

    fun sendRequest(newAddr: String, params: Bundle?) {
        // An empty address launches nothing.
        if (newAddr.length == 0) return
        viewModelScope.launch(
            Dispatchers.Main,
            block = SuspendDispatchLambda(this, newAddr, params, null, 2)
        )
    }

    fun acceptSelfSupport(intent: Intent = Intent(), rxHideErrorDialog: Int = -1) {
        EventBus2.getDefault().post(SettingKey.BOOLEAN_DRIVER_ACCEPT_SELF_SUPPORT)
        viewModelScope.launch(
            Dispatchers.Main,
            block = AcceptSelfSupportJob(this, rxHideErrorDialog, intent, null, 6)
        )

    }
}
