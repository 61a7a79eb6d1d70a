package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import com.jalvomex.eld.R

import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew
import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData
import eld.jalvomex.activityforms.reminder.ServiceReminder
import eld.jalvomex.activityforms.teamswitch.TeamSwitchActivityNew
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta
import eld.jalvomex.database.entity.LoadBoard
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import eld.jalvomex.utilities.settings.SettingsVal.Shipping
import eld.jalvomex.utilities.settings.SettingsVal.Trailer
import eld.jalvomex.view.DetachSpinner

import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Single collector shared by many flows; kind picks the branch in emit and fixes what owner must
 * be. A kind whose branch casts owner or value to another type throws ClassCastException on the
 * first emission. Kinds no app code constructs are kept in FlowDispatcherUnreached.kt, out of
 * the build.
 */
class FlowDispatcher(val kind: Int, val owner: Any?) : FlowCollector<Any?> {

    private fun updateCollectedList(value: Any?) {
        val list = value as List<*>
        val g = (owner as IftaFormViewModel).formState
        // The list is copied, so later changes to the emitted list do not reach the form state.
        g.iftasOrig = ArrayList(list.filterIsInstance<Ifta>())
    }

    /**
     * Each branch casts value to the type its flow emits.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            22 -> return updateCollectedList(value)

        }
    }
}
