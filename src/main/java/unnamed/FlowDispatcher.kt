/*
 * Routes emissions from several flows into one collector class, where the kind number given at
 * construction picks which screen or view model receives the value. Kind 5 renders team-switch
 * state onto TeamSwitchActivityNew's binding and acts on its one-shot flags. Kind 12 forwards a
 * selected event's timestamp into LogEditorTimeViewModel. Kind 22 stores the collected Ifta list
 * in IftaFormViewModel's form state, and an emission for any other kind is ignored.
 */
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

    /**
     * Fills the IFTA form's original list from a collected list. filterIsInstance drops nulls and
     * non-Ifta elements, so an emitted [ifta1, null] stores [ifta1]. A null value fails the cast
     * to List before anything is stored.
     */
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
        // Kinds other than 5, 12 and 22 match no branch, so the emission is dropped without
        // effect.
        when (kind) {
            5 -> {
                // Every emission re-runs this whole branch. It rebinds the toolbar, rewrites both
                // driver panels and then handles the flags, so each panel always reflects the
                // latest state.
                val ql = value as DriverSettingsState

                val tsan = owner as TeamSwitchActivityNew
                val binding = tsan.bindingLazy.value as TeamSwitchBinding
                val currentDriver: Driver = ql.coDriver
                val driver: Driver = ql.driver
                val n1 = binding.swapLayout
                val m = binding.noCoDriverLayout
                val b2 = binding.coDriverLayout
                // Because this runs on each emission, the action bar, its title and its up button
                // are set again every time the state changes.
                tsan.setSupportActionBar(binding.toolbarLayout.innerView as Toolbar)
                val ml = tsan.supportActionBar
                ml?.setTitle(R.string.team_driving_caps)
                val ml1 = tsan.supportActionBar
                ml1?.setDisplayHomeAsUpEnabled(true)

                binding.driverName.setText(
                    driver.fullName
                )
                // The driver's status text is built in green and the co-driver's in red, from each
                // one's own status and time.
                binding.driverHours.setText(
                    tsan.buildStatusText(
                        R.color.team_switch_green,
                        ql.driverStatus, ql.driverTime
                    )
                )

                binding.driverId.setText(tsan.formatDriverId(driver))
                binding.driverLogin.setText(driver.loginName)
                binding.driverInfo.setText(TeamSwitchActivityNew.formatLicense(driver))

                // With a co-driver, hideSwapLayout decides whether the swap layout shows. Without
                // one, the swap layout is hidden even when hideSwapLayout is false.
                if (ql.hasCoDriver) {
                    b2.setVisibility(View.VISIBLE)
                    m.setVisibility(View.GONE)
                    n1.setVisibility(if (ql.hideSwapLayout) View.GONE else View.VISIBLE)
                    binding.coDriverName.setText(currentDriver.fullName)
                    binding.coDriverHours.setText(
                        tsan.buildStatusText(
                            R.color.team_switch_red,
                            ql.coDriverStatus, ql.coDriverTime
                        )
                    )

                    binding.coDriverId.setText(tsan.formatDriverId(currentDriver))
                    binding.coDriverLogin.setText(currentDriver.loginName)
                    binding.coDriverInfo.setText(TeamSwitchActivityNew.formatLicense(currentDriver))
                } else {
                    b2.setVisibility(View.GONE)
                    m.setVisibility(View.VISIBLE)
                    n1.setVisibility(View.GONE)
                }

                // Each one-shot flag below is cleared right after its dialog or message is shown,
                // so a later emission that carries the same state does not show it again. Timing
                // compliance is cleared through updateTimingCompliance, and the others through
                // setState.
                if (ql.checkTimingCompliance) {
                    tsan.showDialogOptions(
                        true, true,
                        tsan.supportFragmentManager, "warning_timing_compl",
                        tsan.getString(R.string.warning),
                        tsan.getString(R.string.warning_timing_compliance),
                        tsan.getString(R.string.disagree),
                        tsan.getString(R.string.agree), "No", "Yes"
                    )
                    tsan.getViewModel().updateTimingCompliance(false)
                }

                if (ql.showSwapDialog) {
                    AlertDialogFactory.newInstance(
                        true, "dialog-name-swap-drivers",
                        tsan.getString(R.string.swap_drivers_noun),
                        tsan.getString(R.string.swap_drivers_msg),
                        tsan.getString(R.string.cancel),
                        tsan.getString(R.string.confirm), "No", "Yes", "No"
                    )
                        .show(tsan.supportFragmentManager, "dialog-tag-swap-drivers-call")

                    val am = tsan.getViewModel()
                    // copy keeps every other field of the current state and turns off only this
                    // flag.
                    am.setState(am.state.copy(showSwapDialog = false))
                }

                if (ql.showSwapError) {
                    tsan.showMessage(
                        tsan.getString(R.string.unable_to_swap_drivers_title),
                        tsan.getString(R.string.unable_to_swap_drivers_msg), false
                    )

                    val am = tsan.getViewModel()
                    am.setState(am.state.copy(showSwapError = false))
                }

                if (ql.showTimezoneWarning) {
                    tsan.showMessageRes(R.string.warning, R.string.msg_warning_diff_timezones, false)

                    val am = tsan.getViewModel()
                    am.setState(am.state.copy(showTimezoneWarning = false))
                }

                if (ql.showDrivingRequired) {
                    tsan.showMessageRes(R.string.warning, R.string.need_change_driving_to_use, false)

                    val am = tsan.getViewModel()
                    am.setState(am.state.copy(showDrivingRequired = false))
                }

                if (ql.showPcYmRequired) {
                    tsan.showMessageRes(R.string.warning, R.string.need_change_pcym_to_use, false)

                    val am = tsan.getViewModel()
                    am.setState(am.state.copy(showPcYmRequired = false))
                }

                // In one emission, only the first set flag among co-driver login, co-driver
                // logbook, change status and finish takes effect, and the rest stay set in the
                // state. For example, with openCoDriverLogin and finishWithResult both true, the
                // login form opens and its flag clears, but the screen does not finish in this
                // pass.
                if (ql.openCoDriverLogin) {
                    tsan.navigateTo("activity-form-co-driver-login", null, 888)
                    val am = tsan.getViewModel()
                    am.setState(am.state.copy(openCoDriverLogin = false))
                } else if (ql.openCoDriverLogbook) {
                    tsan.navigateTo("activity-form-co-driver-logbook", null, null)
                    val am = tsan.getViewModel()
                    am.setState(am.state.copy(openCoDriverLogbook = false))
                } else if (ql.openChangeStatus) {
                    //start change status event
                    tsan.navigateTo(
                        "activity-form-change-status",
                        bundleOf("scenario-change-status" to ScenarioChangeStatus.SWAP), 9301
                    )
                    val am = tsan.getViewModel()
                    am.setState(am.state.copy(openChangeStatus = false))
                } else if (ql.finishWithResult) {
                    //return the result code and close the screen
                    tsan.setResult(ql.resultCode)
                    // finishWithResult is not cleared here, because the screen closes with
                    // resultCode instead.
                    tsan.finish()
                }

                return
            }

            12 -> {
                // The form's entry, as it publishes it, gives the time tab its selected time.
                val viewModel = owner as LogEditorTimeViewModel
                // A null value returns without changing anything, while a value of another type
                // throws ClassCastException.
                val selection = value as EventModel? ?: return
                // An unchanged timestamp returns early, so currentTimeState is not emitted twice
                // for the same time. For example, selecting the event at 1000 twice emits only
                // once.
                if (viewModel.currentTime == selection.timestamp) {
                    return
                }
                // currentTime is updated before the emit, so the stored time and the emitted time
                // agree.
                viewModel.currentTime = selection.timestamp
                viewModel.currentTimeState.emit(viewModel.currentTime)
            }

            // Delegates to updateCollectedList and returns its Unit result, which ends emit for
            // this kind.
            22 -> return updateCollectedList(value)

        }
    }
}
