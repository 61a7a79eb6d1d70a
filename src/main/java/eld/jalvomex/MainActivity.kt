/*
 * Runs the main screen of the app for drivers and fleet managers: a side drawer, toolbar icons for
 * truck, country flag, messages and malfunctions, a row of warning indicators, and one fragment
 * container whose content is picked by a screen key in showScreen. onCreate restores saved fields,
 * builds the views and registers many LiveData observers as MainActivityObserver instances with
 * numeric codes, while onServiceConnected registers the activity with CoreService so speed, truck,
 * Bluetooth and version callbacks reach it. Most actions first check AppSettings.isDirty, which
 * the code answers with the truck-is-moving warning, and whether currentEvent is driving or a
 * moving status. The canShow* flags and last*UserId fields together keep each reminder dialog to
 * one showing per driver until a logout, team switch or new intent re-arms them. Activities
 * started from here report back through onActivityResult, keyed by request codes such as 1319,
 * 1478, 2222 and 7785.
 */
package eld.jalvomex

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.SystemClock
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.jalvomex.eld.R

import eld.jalvomex.activityforms.authorization.LoginActivityNew
import eld.jalvomex.activityforms.reminder.ServiceReminder
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.InspectionReport
import eld.jalvomex.database.entity.Truck
import eld.jalvomex.services.CoreService
import eld.jalvomex.services.receiver.MainBroadcastReceiver
import eld.jalvomex.utilities.settings.SettingsVal.Customer
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import eld.jalvomex.utilities.settings.SettingsVal.Options
import eld.jalvomex.utilities.settings.SettingsVal.Truck as SettingsTruck
import eld.jalvomex.utilities.settings.SettingsVal.VersionControl

import org.indicator.line.Indicators

import unnamed.ActivityHost
import unnamed.ActivityTrackListener
import unnamed.AlertDialogFactory
import unnamed.AppSettings
import unnamed.AppUtils
import unnamed.ArrayHolder
import unnamed.BaseActivityFormFragment
import unnamed.BaseDialogActivity
import unnamed.BaseFragment
import unnamed.BleScanStore
import unnamed.BaseNavActivity
import unnamed.BluetoothUtils
import unnamed.WrapperDispatcher
import unnamed.ChangeStatusFragment
import unnamed.ChatListFragment
import unnamed.CommentInputDialog
import unnamed.CompanyProfileFragment
import unnamed.ConnectionStatusHolder
import unnamed.ConnectionType
import unnamed.Country
import unnamed.DataTransferRepository
import unnamed.DataTransferTask
import unnamed.DeviceReport
import unnamed.DriverListFragment
import unnamed.DriverLogViewModel2
import unnamed.DriverStateHolder
import unnamed.SettingsRepository
import unnamed.ThemeModeHelper
import unnamed.DriverStateLoadTask
import unnamed.DriverStatusTask
import unnamed.DriverSubscriptionsFragment
import unnamed.DriverUtils
import unnamed.EldEventUtils
import unnamed.EventBus
import unnamed.GlobalPreferences
import unnamed.EventCheckTask
import unnamed.EventComparator
import unnamed.EventListener
import unnamed.EventUtils
import unnamed.FragmentDialogCallback
import unnamed.FuelControlFragment
import unnamed.HosCallback
import unnamed.HosMainFragment
import unnamed.IftaFragment
import unnamed.IndicatorType
import unnamed.EventQuery
import unnamed.JsonUtils
import unnamed.ListDialogListener
import unnamed.ListenerDelegate
import unnamed.LoadBoardAction
import unnamed.LoadBoardRequest
import unnamed.LoadBoardViewModel
import unnamed.LoadDialogListener
import unnamed.LocaleContextWrapper
import unnamed.LocationServiceState
import unnamed.FanOutLogTree
import unnamed.LoginListener
import unnamed.LogoutCallback
import unnamed.LogoutDialogFragment
import unnamed.LogoutHelper
import unnamed.LogoutListener
import unnamed.LogoutViewModel
import unnamed.EventCheckType
import unnamed.MainActivityObserver
import unnamed.MainActivityTask
import unnamed.MalfunctionDialog
import unnamed.DialogFactory
import unnamed.MessengerContainerFragment
import androidx.lifecycle.MutableLiveData
import unnamed.NewLoadDialog
import unnamed.NonFatalRecord
import unnamed.OdometerOffsetDialog
import unnamed.OnEldStatusListener
import unnamed.OperationZoneDialog
import unnamed.PaymentConfirmDialog
import unnamed.PaymentInfoFragment
import unnamed.BluetoothStatusFragment
import unnamed.ProgressDialogFragment
import unnamed.PushNotification
import unnamed.RequestLocationTask
import unnamed.UiState
import unnamed.SettingKey
import unnamed.ShiftInterval
import unnamed.ShippingListener
import unnamed.StateUpdater
import unnamed.StoreViewModel
import unnamed.SubscriptionsFragment
import unnamed.TaskCallable2
import unnamed.TaskDispatcher
import unnamed.TaskRunner
import unnamed.TimerCallback
import unnamed.CommonHelper
import unnamed.TokenRefresher
import unnamed.ToggleHelper
import unnamed.TrailerLocationFragment
import unnamed.TrailerShippingDialog
import unnamed.TrailerShippingEditorDialog
import unnamed.TripEventController
import unnamed.TripListener
import unnamed.TruckIndicatorsDialog
import unnamed.TruckListResult
import unnamed.TruckSettingsFragment
import unnamed.TruckSettingsSaver
import unnamed.TrucksFragment
import unnamed.ViewClickHandler2
import androidx.lifecycle.viewModelScope

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

open class MainActivity : BaseNavActivity(),
    ActivityTrackListener,
    View.OnClickListener,
    LoginListener,
    ListDialogListener,
    LogoutListener,
    LoadDialogListener,
    ShippingListener,
    TripListener,
    ActivityHost,
    TimerCallback,
    ListenerDelegate,
    LogoutCallback,
    OnEldStatusListener,
    EventListener,
    Indicators.OnIndicatorClickListener,
    HosCallback,
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the navigation menu; onBackPressed closes it before anything else, and
     * handleNavigationItem closes it after every item.
     */
    @JvmField
    var drawerLayout: DrawerLayout? = null
    /**
     * The toolbar bar; setAppBarVisible hides it and locks the drawer, and clearReadMessages shows
     * it again unless the driver needs the pre-logout screen.
     */
    @JvmField
    var appBarLayout: AppBarLayout? = null
    /**
     * The HOS tab bar, looked up inside the app bar in onCreate; when the options hide DVIR from
     * the main menu its fifth tab (index 4) is removed there.
     */
    @JvmField
    var tabLayout: TabLayout? = null
    /**
     * The banner at the bottom; setAdsBannerVisible toggles it and mirrors the state into
     * viewModel.adsBannerVisible.
     */
    @JvmField
    var adsBannerView: View? = null
    @JvmField
    var footerSupportView: View? = null
    /**
     * The warning indicator row; clicks come back to handleIndicatorClick, and its state is saved
     * and restored under the INDICATORS key.
     */
    @JvmField
    var indicatorsView: Indicators? = null
    /**
     * Made invisible in onCreate when the driver's app mode is "AOBRD".
     */
    @JvmField
    var malfunctionIcon: ImageView? = null
    @JvmField
    var connectionIcon: ImageView? = null
    /**
     * Its drawable is chosen by updateTruckIndicators and switched between motion and connected by
     * updateSpeedText.
     */
    @JvmField
    var truckIcon: ImageView? = null
    /**
     * Shows the flag of AppSettings.countryRule; updateCountryFlag also sets a string tag naming
     * the drawable.
     */
    @JvmField
    var flagIcon: ImageView? = null
    /**
     * Carries the animated message drawable started in onCreate.
     */
    @JvmField
    var nmsgIcon: ImageView? = null
    /**
     * Main-looper handler that runs refreshRunnable; onDestroy removes its callbacks and sets it
     * to null.
     */
    @JvmField
    var handler: Handler? = null
    @JvmField
    var refreshRunnable: MainActivityTask? = null
    /**
     * Obtained in onCreate; most methods read it with !!, so they throw if called before onCreate
     * has run.
     */
    @JvmField
    var viewModel: DriverLogViewModel2? = null
    /**
     * The driver's present duty event; actions such as settings, IFTA or inspection refuse while
     * it is driving or a moving status, and a null value does not block them.
     */
    @JvmField
    var currentEvent: EldEvent? = null
    /**
     * Point of view the logout is for ("driver" or "co-driver"); performLogout falls back to
     * AppSettings.pov when it is null, and it is saved under USER_FOR_LOGOUT.
     */
    @JvmField
    var logoutUser: String? = null
    /**
     * Read by needsInspection; set to null on a driver logout and on the team-switch result so the
     * reports are taken again.
     */
    @JvmField
    var inspectionReports: List<*>? = null
    /**
     * Synced in onPostCreate and onConfigurationChanged and removed from the drawer in onDestroy.
     */
    @JvmField
    var drawerToggle: ToggleHelper? = null
    /**
     * Sends the logout request in performLogout when the request is not skipped; dropped in
     * onDestroy.
     */
    @JvmField
    var loginHelper: LogoutHelper? = null
    /**
     * Driver id the inspection dialog was last shown for; while it equals the current driver id
     * the dialog is not shown again. The three fields below do the same for certification,
     * unidentified records and carrier edits.
     */
    @JvmField
    var lastInspectionUserId: Long? = null
    @JvmField
    var lastCertificationUserId: Long? = null
    @JvmField
    var lastUnidentifiedUserId: Long? = null
    @JvmField
    var lastCarrierEditUserId: Long? = null
    /**
     * Re-arm flags for the four reminder dialogs: each is cleared when its dialog is shown and set
     * again on a fresh start, driver change, logout or matching activity result.
     */
    @JvmField
    var canShowInspectionDialog = false
    @JvmField
    var canShowCertificationDialog = false
    @JvmField
    var canShowUnidentifiedDialog = false
    @JvmField
    var canShowCarrierEditDialog = false
    /**
     * Whether the company has trucks; certification and truck connection show a no-trucks warning
     * while it is false.
     */
    @JvmField
    var hasTrucks = false
    /**
     * While true, the certification and inspection prompts are held back; cleared in
     * onLogoutCanceled and onLoggedOut.
     */
    @JvmField
    var logoutDialogShown = false
    /**
     * Passed to OperationZoneDialog and to EventUtils.operationZoneText when the operation zone
     * changes.
     */
    @JvmField
    var lastEvent: EldEvent? = null
    /**
     * Set after a driver change or a team switch that asks the screens to reload.
     */
    @JvmField
    var needsRefresh = false
    @JvmField
    var navigationView: NavigationView? = null
    // The view at the bottom of the content column; the insets listener gives it the bottom
    // system-bar inset as margin.
    @JvmField
    var bottomBar: View? = null
    // Set by the insets listener once the side menu got its tablet width.
    @JvmField
    var sideMenuSized = false
    @JvmField
    var eventList: List<*> = ArrayList<Any?>()
    /**
     * Saved under TRUCK_STOPPED; set false on a configured-speed report and after the
     * pcymClearDialog answer.
     */
    @JvmField
    var truckStopped = false
    /**
     * True only while isDirty holds and the auto-driving icon is shown; lets a truck-icon click
     * reach the disconnect flow during motion, and is reset after each such click.
     */
    @JvmField
    var canToggleTruck = false
    /**
     * Set by updateTruckIndicators when it picked the auto-animate truck drawable.
     */
    @JvmField
    var autoDriving = false
    @JvmField
    var showUnidentifiedRecords = false
    /**
     * Last speed label, such as "55 Mph"; saved under TRUCK_CURRENT_SPEED and shown through
     * viewModel.speedText.
     */
    @JvmField
    var truckSpeedText: String? = null
    /**
     * Saved shifted down by one and restored shifted up: a state of 3 is written as 2 and read
     * back as 3, a state of 1 is not written, and a stored value of -1 or less restores as 1.
     */
    @JvmField
    var logoutState = 1
    /**
     * The loaded events of the drivers; most checks filter it by the current driver id first.
     */
    @JvmField
    var driverEvents: ArrayList<EldEvent>? = ArrayList()
    @JvmField
    var hasCheckedDialogs = false
    @JvmField
    var whatsNewShown = false
    @JvmField
    var loadsCount = 0
    /**
     * Reset to DeviceReport(0) whenever the truck icon animates or no truck is attached; a copy is
     * saved and restored with the instance state.
     */
    @JvmField
    var malfunctionDiagnostics: DeviceReport? = DeviceReport(0)
    /**
     * True once the truck has been seen stopped; the first configured-speed report after that
     * closes the delete dialogs on the HOS screen and clears it, and onEldEvent or a report
     * without configured speed sets it again.
     */
    @JvmField
    var truckWasStopped = true
    @JvmField
    var pendingLogout = false
    @JvmField
    var borderCrossingText: String? = ""
    @JvmField
    val navigationHelper: ArrayHolder = ArrayHolder(12)
    /**
     * Always set, so the automatic-time checks before logout and before connecting a truck run
     * whenever automatic time is off.
     */
    @JvmField
    val timingComplianceHelper: CommonHelper? = CommonHelper(21)
    @JvmField
    var isInForeground = false
    /**
     * Shared by the team-switch and truck buttons: a second click on either within 1000 ms of the
     * last accepted one is dropped.
     */
    @JvmField
    var lastClickTime = 0L

    /**
     * Offers the off-duty deferral only for a non-empty event while isDirty is clear; a current
     * event that is empty, driving, driver-recorded duty or already deferred blocks it, a null
     * current event does not.
     */
    final override fun onOffDutyDeferralAvailable(eldEvent: EldEvent) {
        val event = currentEvent
        val blocked = event != null && (event.isEmpty() || currentEvent!!.isDriving() ||
                currentEvent!!.isDriverRecordedDuty() || currentEvent!!.isOffDutyDeferred())
        if (!eldEvent.isEmpty() && !AppSettings.isDirty && !blocked) {
            val bundle = Bundle()
            bundle.putParcelable("key-event", eldEvent)
            val paymentConfirmDialog = PaymentConfirmDialog()
            paymentConfirmDialog.setArguments(bundle)
            // The tag lets onEventRecorded find and close this dialog once the deferral is
            // recorded.
            paymentConfirmDialog.show(supportFragmentManager, "DialogConfirmOffDeferral")
        }
    }

    /**
     * Checks, in order, that the truck is not moving, that the driver's last event is not recorded
     * driving, and that the point of view is not the co-driver; the first failing check shows its
     * warning and stops.
     */
    fun openTransferEvents() {
        if (AppSettings.isDirty) {
            DialogFactory.newMessageDialog(
                getString(R.string.warning),
                getString(R.string.truck_is_moving_warning)
            ).show(supportFragmentManager, "dialog-tag-motion-driving-pc-or-ym")
            return
        }
        if (EldEvent.isLastEventDrivingRecorded(AppSettings.driver, driverEvents)) {
            DialogFactory.newMessageDialog(
                getString(R.string.warning),
                getString(R.string.msg_error_cannot_be_done_during_driving_status)
            ).show(supportFragmentManager, "dialog-tag-motion-driving-pc-or-ym")
            return
        }
        if ("co-driver" == AppSettings.pov) {
            DialogFactory.newMessageDialog(
                getString(R.string.warning),
                getString(R.string.only_driver_can_access_unidentified_records)
            ).show(supportFragmentManager, "dialog-tag-warning-unidentified-records")
            return
        }
        // View type 1 and the driver's point of view are passed to the transfer screen; no result
        // code is asked for.
        val bundle = Bundle()
        bundle.putString("bundle-key-driver-pov", AppSettings.pov)
        bundle.putInt("bundle-key-type-view", 1)
        navigateTo("activity-transfer-events", bundle, null)
    }

    // ActivityHost: an event from the tracker was saved.
    final override fun onEldEvent(eldEvent: EldEvent?) {
        // An empty UiState on eventSaved tells its observers that an event was saved; marking the
        // truck as stopped makes the next configured-speed report close the delete dialogs again.
        viewModel!!.eventSaved.setValue(UiState.empty())
        LogoutDialogFragment.dismissIfShown(supportFragmentManager)
        truckWasStopped = true
    }

    /**
     * Runs the same three checks as openTransferEvents, then opens the unidentified records form
     * with only the trucks that appear in the driver's events.
     */
    fun openUnidentifiedRecords() {
        if (AppSettings.isDirty) {
            DialogFactory.newMessageDialog(
                getString(R.string.warning),
                getString(R.string.truck_is_moving_warning)
            ).show(supportFragmentManager, "dialog-tag-motion-driving-pc-or-ym")
            return
        }
        if (EldEvent.isLastEventDrivingRecorded(AppSettings.driver, driverEvents)) {
            DialogFactory.newMessageDialog(
                getString(R.string.warning),
                getString(R.string.msg_error_cannot_be_done_during_driving_status)
            ).show(supportFragmentManager, "dialog-tag-motion-driving-pc-or-ym")
            return
        }
        if ("co-driver" == AppSettings.pov) {
            DialogFactory.newMessageDialog(
                getString(R.string.warning),
                getString(R.string.only_driver_can_access_unidentified_records)
            ).show(supportFragmentManager, "dialog-tag-warning-unidentified-records")
            return
        }
        // A missing truck list or a null list inside it leaves the list empty, so no trucks are
        // passed on.
        var trucks: ArrayList<Truck> = ArrayList()
        val truckList = viewModel!!.trucks.getValue() as TruckListResult?
        if (truckList != null && truckList.trucks != null) {
            trucks = ArrayList(truckList.trucks)
        }
        val events = driverEvents
        val filteredTrucksWithRecords = ArrayList<Truck>()
        // Each event adds every truck it matches, so one truck can be added many times; the
        // HashSet below keeps one of each by the Truck's equality and drops the order.
        if (events != null) {
            for (e in events) {
                for (t in trucks) {
                    if (e.matchesTruckObject(t)) {
                        filteredTrucksWithRecords.add(t)
                    }
                }
            }
        }
        val args = Bundle()
        val driverTrucks = HashSet(filteredTrucksWithRecords)
        args.putParcelableArrayList("bundle-key-trucks", ArrayList(driverTrucks))
        // Request code 3333 comes back in onActivityResult, which clears showUnidentifiedRecords.
        navigateTo("activity-form-unidentified-records", args, 3333)
    }

    /**
     * Re-arms the certification prompt and checks it at once with isDataLost true, so it is held
     * while a logout dialog is shown; TaskRunner code 13 then runs on the IO dispatcher.
     */
    final override fun onCertificationChanged() {
        canShowCertificationDialog = true
        checkCertificationDialog(true)
        val viewModel = viewModel!!
        viewModel.viewModelScope.launch(Dispatchers.IO, block = TaskRunner(viewModel, 13) as suspend CoroutineScope.() -> Unit)
    }

    final override fun onFirmwareUpdateError(e: Exception) {
    }

    /**
     * Only in extended mode; the single-thread executor is shut down right after the submit, so
     * its thread ends once DataTransferTask code 2 has finished.
     */
    fun loadDriverSettings() {
        if (AppSettings.options.isExtendedMode()) {
            val viewModel = viewModel
            val driver = AppSettings.driver
            val db = viewModel!!.getEldViewModel()
            Executors.newSingleThreadExecutor().also { it.submit(DataTransferTask(db, driver, 2)); it.shutdown() }
        }
    }

    /**
     * Needs extended mode and a driver with an id; the loading state is posted before the
     * background task so observers can show progress until DriverStatusTask reports.
     */
    fun refreshDriverStatus() {
        if (AppSettings.options.isExtendedMode()) {
            val driver = AppSettings.driver
            if (driver != null && driver.getDriverId() != null) {
                val viewModel = viewModel!!
                val driverId: Long = driver.getDriverId()!!
                viewModel.driverStatus.setValue(UiState.loading())
                viewModel.viewModelScope.launch(Dispatchers.IO, block = DriverStatusTask(viewModel, driverId, null, 2) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Ignored without an attached truck; otherwise the Bluetooth connection state is reported as a
     * driver event, and the truck indicators are redrawn when Bluetooth is on.
     */
    final override fun onBluetoothStateChanged(statusService: LocationServiceState) {
        val on = LocationServiceState.ON
        if (!AppSettings.truck.isEmpty()) {
            viewModel?.submitDriverEvent(ConnectionType.BLUETOOTH, statusService == on)
            if (statusService == on) {
                updateTruckIndicators()
            }
        }
    }

    /**
     * The task runs in the operation zones' own scope on the IO dispatcher; nothing happens while
     * that scope is null.
     */
    fun loadOperationZones() {
        val operationZones = viewModel!!.operationZones.value as EventBus
        val scope = operationZones.scope
        if (scope != null) {
            scope.launch(Dispatchers.IO, block = StateUpdater(operationZones, null, 15) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * menuId is 2 for a non-empty driver, 3 for a co-driver, 4 for a manager and 1 when none is
     * set; menuType below is menuId - 1, so driver and co-driver (1 and 2) get the driver group, a
     * manager (3) the fleet group, and 1 leaves the menu as it is.
     */
    fun updateNavigationMenu() {
        val driver = AppSettings.driver
        val coDriver = AppSettings.coDriver
        val customer = AppSettings.manager
        val menuId = if (driver != null && !driver.isEmpty()) {
            2
        } else if (coDriver != null && !coDriver.isEmpty()) {
            3
        } else if (customer != null && !customer.isEmpty()) {
            4
        } else {
            1
        }
        val driverPov = AppSettings.pov
        if (navigationView!!.getHeaderView(0) != null) {
            if (menuId == 2 || menuId == 3) {
                AppSettings.coDriver.isEmpty()
            }
        }
        val navigationView = navigationView
        if (navigationView != null) {
            val menu = navigationView.menu
            if (menuId != 1) {
                // Example: a manager signed in alone gives menuId 4, menuType 3, so the fleet
                // items are shown with the company profile checked.
                val menuType = menuId - 1
                if (menuType != 1 && menuType != 2) {
                    if (menuType == 3) {
                        menu.setGroupVisible(R.id.group_fleet_items, true)
                        menu.setGroupVisible(R.id.group_driver_items, false)
                        menu.findItem(R.id.nav_fleet_manager_company_profile).setChecked(true)
                        menu.findItem(R.id.nav_trucks).setVisible(true)
                        menu.findItem(R.id.nav_fleet_manager_jalvomex_store).setVisible(false)
                        // The store title is formatted with the app name in upper case for the
                        // default locale.
                        val storeTitle = getString(
                            R.string.company_store,
                            getString(com.pt.sdk.R.string.app_name).uppercase(Locale.getDefault())
                        )
                        menu.findItem(R.id.nav_fleet_manager_jalvomex_store).setTitle(storeTitle)
                        menu.findItem(R.id.nav_fleet_manager_subscriptions).setVisible(false)
                        menu.findItem(R.id.nav_fleet_manager_payment_info).setVisible(false)
                        menu.findItem(R.id.nav_adverse_driving).setVisible(false)
                        menu.findItem(R.id.nav_msg).setVisible(AppSettings.options.isAllowMessaging())
                        menu.findItem(R.id.nav_driver_subscriptions).setVisible(false)
                    }
                } else {
                    // Fuel control and trailer location are shown only for a driver whose type id
                    // is 11; the catalog stays visible only if it was already visible and the
                    // options allow the catalog.
                    val canShowTrucks = AppSettings.driver.canViewTrucks()
                    val options = Options(AppSettings.options)
                    val driverCustomer: Customer<*>? = AppSettings.driver
                    val fuelControlEnabled = driverCustomer != null && 11L == driverCustomer.getTypeId()
                    val catalog: MenuItem? = menu.findItem(R.id.nav_catalog)
                    val catalogVisible = catalog != null && catalog.isVisible &&
                            AppSettings.options.getAllowCatalog() == true
                    menu.setGroupVisible(R.id.group_fleet_items, false)
                    menu.setGroupVisible(R.id.group_driver_items, true)
                    menu.findItem(R.id.nav_driver_hos).setChecked(true)
                    menu.findItem(R.id.nav_driver_ifta).setVisible(!options.isIftaDisabled())
                    menu.findItem(R.id.nav_faq).setVisible(!options.isExtendedMode())
                    menu.findItem(R.id.nav_trucks).setVisible(canShowTrucks)
                    menu.findItem(R.id.nav_fuel_control).setVisible(fuelControlEnabled)
                    menu.findItem(R.id.nav_trailer_location).setVisible(fuelControlEnabled)
                    menu.findItem(R.id.nav_driver_inspection_reports).setVisible(true)
                    menu.findItem(R.id.nav_msg).setVisible(options.isAllowMessaging())
                    menu.findItem(R.id.nav_driver_subscriptions).setVisible(true)
                    val loadBoard: MenuItem? = menu.findItem(R.id.nav_load_board)
                    loadBoard?.setVisible(false)
                    menu.findItem(R.id.nav_contact_support).setVisible("co-driver" != driverPov)
                    menu.findItem(R.id.nav_adverse_driving).setActionView(R.layout.menu_adverse_active_state)
                    catalog?.setVisible(catalogVisible)
                }
                // The load board item is hidden for drivers and managers alike.
                menu.findItem(R.id.nav_load_board).setVisible(false)
            }
        }
    }

    /**
     * Goes through the bound service's Bluetooth tracker when the service is present and
     * isBackHandlerActive holds; otherwise a new TripEventController sets the tracking.
     */
    fun setBluetoothEnabled(enable: Boolean) {
        val service = coreService
        if (service != null && isBackHandlerActive()) {
            service.bluetoothService.setTracking(enable)
            return
        }
        TripEventController(applicationContext).setTracking(enable)
    }

    // ActivityHost: the truck speed in km/h and mph.
    final override fun onMessageReceived(cmiles: String?, mmiles: String?, configuredSpeed: Boolean) {
        if (configuredSpeed) {
            val fm = supportFragmentManager
            LogoutDialogFragment.dismissIfShown(fm)
            (fm.findFragmentByTag("DialogMalfunction") as DialogFragment?)?.dismiss()
            (fm.findFragmentByTag("ERROR_PCYM") as DialogFactory?)?.dismiss()
            AlertDialogFactory.dismissByTag(fm, "PCYM_CLEAR")
            AlertDialogFactory.dismissByTag(fm, "dialog-tag-disconnect-from-truck")
            AlertDialogFactory.dismissByTag(fm, "dialog-warning-timing-compliance")
            AlertDialogFactory.dismissByTag(fm, "CERTIFY_DRIVER_EVENTS")
            (fm.findFragmentByTag("dialog-tag-warning-certified-records") as DialogFactory?)?.dismiss()
            AlertDialogFactory.dismissByTag(fm, "dialog-tag-inspection-required")
            (fm.findFragmentByTag("NEW_LOAD") as NewLoadDialog?)?.dismiss()
            AlertDialogFactory.dismissByTag(fm, "add_signature_alert")
            AlertDialogFactory.dismissByTag(fm, "dialog-tag-driver-logout-call")
            AlertDialogFactory.dismissByTag(fm, "dialog-tag-unidentified-records")
            AlertDialogFactory.dismissByTag(fm, "dialog-tag-carrirer_edits")
            if (fm.findFragmentByTag("OdometerDialog") != null) {
                (fm.findFragmentByTag("OdometerDialog") as OdometerOffsetDialog?)?.dismiss()
                viewModel!!.clearOdometerDialog()
            }
            (supportFragmentManager.findFragmentByTag("OPERATION_ZONE_CHANGE") as DialogFragment?)?.dismiss()
            (supportFragmentManager.findFragmentByTag("DialogInputText") as CommentInputDialog?)?.dismiss()
            // From here the truck counts as not stopped until pcymClearDialog is answered.
            truckStopped = false
            // The copy compares its own id with the current driver's id, so the screen work below
            // runs for the driver in AppSettings.
            val driver = Driver(AppSettings.driver)
            if (driver.isDriverId(AppSettings.driver.getDriverId())) {
                // With the HOS screen shown, trailer, shipping, comment and image dialogs are
                // closed in each child BaseFragment, looking in both its child and parent fragment
                // managers.
                val currentFragment = supportFragmentManager.findFragmentById(R.id.screen_fragment_container)
                if (currentFragment is HosMainFragment) {
                    val fragments = currentFragment.childFragmentManager.fragments
                    if (!fragments.isEmpty()) {
                        for (fragment in fragments) {
                            if (fragment is BaseFragment) {
                                val parentManager = fragment.parentFragmentManager
                                val childManager = fragment.childFragmentManager
                                AlertDialogFactory.dismissByTag(childManager, "DialogOptions")
                                TrailerShippingDialog.dismissIfShown(childManager)
                                (childManager.findFragmentByTag("DialogTrailerShippingEditor") as TrailerShippingEditorDialog?)?.dismiss()
                                TrailerShippingDialog.dismissIfShown(childManager)
                                TrailerShippingDialog.dismissIfShown(parentManager)
                                (parentManager.findFragmentByTag("DialogTrailerShippingEditor") as TrailerShippingEditorDialog?)?.dismiss()
                                TrailerShippingDialog.dismissIfShown(parentManager)
                                (childManager.findFragmentByTag("DialogInputText") as CommentInputDialog?)?.dismiss()
                                (childManager.findFragmentByTag("DialogImagePicker") as DialogFragment?)?.dismiss()
                            }
                        }
                        // Done once per stop: the delete dialogs for events, border crossings and
                        // inspection reports are closed, and truckWasStopped is cleared until the
                        // next stop.
                        if (truckWasStopped) {
                            AlertDialogFactory.dismissByTag(supportFragmentManager, "DialogOptions")
                            (supportFragmentManager.findFragmentByTag("DialogMessage") as DialogFactory?)?.dismiss()
                            ProgressDialogFragment.dismissIfShowing(supportFragmentManager)
                            for (fragment in fragments) {
                                if (fragment is BaseFragment) {
                                    val childManager = fragment.childFragmentManager
                                    AlertDialogFactory.dismissByTag(childManager, "REMOVE_ELD_EVENT ")
                                    AlertDialogFactory.dismissByTag(childManager, "REMOVE_BORDER_CROSSING")
                                    AlertDialogFactory.dismissByTag(childManager, "REMOVE_INSPECTION_REPORT")
                                }
                            }
                            truckWasStopped = false
                        }
                    }
                } else {
                    // On any other screen the extra toolbar is hidden, the tab bar shown unless
                    // the layout hides it, screen-status remembered, and the HOS fragment put in
                    // the container.
                    val additionalToolbar = findViewById<View>(R.id.textview_additional_toolbar)
                    if (additionalToolbar.visibility == View.VISIBLE) {
                        additionalToolbar.visibility = View.GONE
                    }
                    if (tabLayout!!.visibility != View.VISIBLE && !resources.getBoolean(R.bool.hiddenTabBar)) {
                        tabLayout!!.visibility = View.VISIBLE
                    }
                    GlobalPreferences(this).putString(SettingKey.STRING_LAST_SCREEN_FRAGMENT, "screen-status")
                    // A transaction committed after the state is saved throws
                    // IllegalStateException, so the switch is skipped then.
                    if (!supportFragmentManager.isStateSaved) {
                        val hosMainFragment = HosMainFragment()
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.setReorderingAllowed(true)
                        transaction.replace(R.id.screen_fragment_container, hosMainFragment, "HosMainFragment")
                        transaction.setReorderingAllowed(false)
                        transaction.commit()
                    }
                }
            }
            // The km/h text is used first and replaced by the mph text when the preferred unit is
            // "miles": cmiles "88", mmiles "55" and unit "miles" give "55 Mph"; with both values
            // null the previous text stays.
            val distanceUnit = driver.getPreferredDistanceUnit()
            if (cmiles != null) {
                truckSpeedText = "$cmiles Km/h"
            }
            if ("miles" == distanceUnit && mmiles != null) {
                truckSpeedText = "$mmiles Mph"
            }
        } else if (!truckWasStopped) {
            truckWasStopped = true
        }
        // The speed label is refreshed on every report, configured or not.
        updateSpeedText(truckSpeedText)
    }

    /**
     * Redraws the truck indicators and the driver toolbar, tells the push manager's observers to
     * refresh, and shows the app bar unless the driver needs the pre-logout screen.
     */
    fun clearReadMessages() {
        onTruckConnected()
        updateDriverToolbar()
        val pushManager = viewModel!!.pushManager
        val pending = pushManager.pending as TreeMap<Long, PushNotification?>
        if (!pending.isEmpty() && AppSettings.driver.getDriverId() == AppSettings.driver.getDriverId()) {
            for (notification in pending.values) {
                val driverId = notification!!.driverId
                if (driverId != null && driverId == AppSettings.driver.getDriverId()) {
                    break
                }
            }
        }
        pushManager.notifyChanged()
        if (!DriverUtils.needsPreLogout(AppSettings.driver)) {
            appBarLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the country rule and redraws the flag; a driver event with the border-crossing text
     * is created only when activateCountry is true, and the last three arguments become the
     * certification, unidentified and carrier-edit re-arm flags.
     */
    final override fun onCountryChanged(
        country: Country,
        activateCountry: Boolean,
        isBoundary: Boolean,
        isLoadBoard: Boolean,
        isPcymYmEnable: Boolean
    ) {
        AppSettings.countryRule = country
        updateCountryFlag()
        if (activateCountry) {
            viewModel!!.createDriverEvent(AppSettings.driver, country, this, borderCrossingText)
        }
        viewModel!!.setCountry(country)
        // onCreate passes the current flags back in, so a start-up call leaves them as they were.
        canShowCertificationDialog = isBoundary
        canShowUnidentifiedDialog = isLoadBoard
        canShowCarrierEditDialog = isPcymYmEnable
    }

    /**
     * For a logged-in driver the pre-logout screen comes first, a missing or settings screen falls
     * back to HOS, and an allowed driver screen is restored; with a stored key a missing or
     * company-profile screen opens the company profile, and an allowed fleet screen is restored. A
     * disallowed screen shows nothing new.
     */
    fun navigateToLastScreen(isVisible: Boolean) {
        val screen = AppSettings.lastScreen
        val preferences = GlobalPreferences.getInstance()
        val key = SettingKey.STRING_LAST_SCREEN_FRAGMENT
        preferences.prefs.getString(key.name, null)
        // isVisible is passed as showScreen's result argument, which keeps a fragment already in
        // the container when true.
        if (BaseDialogActivity.isLoggedIn()) {
            if (DriverUtils.needsPreLogout(AppSettings.driver)) {
                showScreen("screen-pre-logout", false)
                return
            }
            if (screen == null) {
                showScreen("screen-hos", false)
                return
            }
            if (screen == "screen-settings") {
                showScreen("screen-hos", false)
                return
            }
            if (isScreenAllowed(screen, true)) {
                showScreen(screen, isVisible)
                return
            }
        } else if (BaseDialogActivity.hasStoredKey()) {
            if ("screen-company-profile" != screen && screen != null) {
                if (isScreenAllowed(screen, false)) {
                    showScreen(screen, isVisible)
                    return
                }
            } else {
                showScreen("screen-company-profile", false)
            }
        }
    }

    /**
     * False without a driver id; a null event list is treated as empty before the driver's active
     * events go to InspectionReport.isInspectionDue.
     */
    fun needsInspection(): Boolean {
        if (AppSettings.driver.getDriverId() != null) {
            val reports = inspectionReports
            val events = driverEvents
            return InspectionReport.isInspectionDue(
                EldEvent.activeEventsForDriver(events ?: ArrayList(), AppSettings.driver.getDriverId()),
                reports as List<InspectionReport>?
            )
        }
        return false
    }

    /**
     * Clears the logout flag and signalA, closes the progress and logout dialogs, and restores the
     * last screen without keeping the current fragment.
     */
    final override fun onLogoutCanceled() {
        logoutDialogShown = false
        AppSettings.signalA.setValue(null)
        dismissDialogByTag("DialogProgress")
        dismissDialogByTag("DialogLogout")
        navigateToLastScreen(false)
    }

    /**
     * With skipFailedRequest false the helper sends the logout for logoutUser or the point of view
     * and its return value becomes logoutState; with true the truck must be stopped and automatic
     * time on before NonFatalRecord code 25 is submitted.
     */
    fun performLogout(skipFailedRequest: Boolean) {
        if (!skipFailedRequest) {
            logoutState = 1
            val helper = loginHelper
            val user = logoutUser
            logoutState = helper!!.performLogout(1, user ?: AppSettings.pov, null)
            return
        }
        // The moving and automatic-time checks apply only on the skipping path; each shows its
        // dialog and stops.
        if (AppSettings.isDirty) {
            val warningMsg = getString(R.string.need_stop_to_use)
            DialogFactory.newMessageDialog(getString(R.string.warning), warningMsg).show(supportFragmentManager, "ErrorTAG")
            return
        }
        if (timingComplianceHelper != null && !CommonHelper.isAutoTimeEnabled(applicationContext)) {
            AlertDialogFactory.newInstance(
                false, "warning_timing_compl", getString(R.string.warning),
                getString(R.string.warning_timing_compliance),
                getString(R.string.disagree), getString(R.string.agree),
                "No", "Yes", null
            ).show(supportFragmentManager, "dialog-warning-timing-compliance")
            return
        }
        // The co-driver is used only when logoutUser is exactly "co-driver"; nothing is submitted
        // when that driver has no id.
        val viewModel = viewModel
        val user = logoutUser
        val driverId = (if (user != null && user == "co-driver") AppSettings.coDriver else AppSettings.driver).getDriverId()
        val driverData = viewModel!!.getDriverState()
        if (driverId != null) {
            Executors.newSingleThreadExecutor().submit(NonFatalRecord(25, driverId, driverData))
        }
    }

    /**
     * Branches on the ordinal of the clicked indicator: 0 certification, 1 inspection, 3
     * unidentified records, 4 transfer events, 5 the truck indicators dialog; any other ordinal
     * does nothing.
     */
    override fun handleIndicatorClick(indicator: IndicatorType) {
        when (indicator.ordinal) {
            // The moving warning is skipped for the co-driver, and the driving-status check below
            // runs only for the driver's point of view.
            0 -> {
                if (AppSettings.isDirty && "co-driver" != AppSettings.pov) {
                    DialogFactory.newMessageDialog(
                        getString(R.string.warning),
                        getString(R.string.truck_is_moving_warning)
                    ).show(supportFragmentManager, "dialog-tag-motion-driving-pc-or-ym")
                    return
                }
                if (AppSettings.pov.equals("driver")) {
                    val event = currentEvent
                    if (event != null && (event.isDriving() || currentEvent!!.isDriverRecordedDuty())) {
                        DialogFactory.newMessageDialog(
                            getString(R.string.warning),
                            getString(R.string.msg_error_cannot_be_done_during_driving_status)
                        ).show(supportFragmentManager, "dialog-tag-motion-driving-pc-or-ym")
                        return
                    }
                }
                // Only events with a log date that belong to the current driver are searched for
                // the driver's truck.
                val events = driverEvents!!
                val driverRecords = ArrayList<EldEvent>()
                for (event in events) {
                    if (event.getLogDate() != null && event.matchesDriverId(AppSettings.driver.getDriverId())) {
                        driverRecords.add(event)
                    }
                }
                // With a truck found, certification goes through the no-trucks and signature
                // checks and then opens the logout dialog in certification-only mode; without one
                // an error asks to create an event first.
                val truck = EventUtils.findTruck(null, driverRecords, AppSettings.driver.getTruckId())
                if (truck != null && !truck.isEmpty()) {
                    if (!hasTrucks) {
                        showMessageWithOptions(
                            getString(R.string.warning),
                            getString(R.string.no_trucks_in_company, AppSettings.driver.getOrganizationName()),
                            "NO_TRUCKS_WARNING",
                            false
                        )
                        return
                    }
                    if (!AppSettings.driver.isSignatureExist()) {
                        showOptionsDialog(
                            false, false, "add_signature_alert", getString(R.string.warning),
                            getString(R.string.add_signature_before_certification),
                            getString(R.string.cancel), getString(R.string.ok),
                            "No", "Yes"
                        )
                        return
                    }
                    if (!AppSettings.driver.isSignatureExist()) {
                        navigateTo("activity-form-driver-signature", null, null)
                    }
                    val bundle = Bundle()
                    bundle.putString("DRIVER_FOR_LOGOUT", AppSettings.pov)
                    bundle.putBoolean("ONLY_CERTIFICATION_KEY", true)
                    val logoutDialog = LogoutDialogFragment()
                    logoutDialog.setArguments(bundle)
                    logoutDialog.show(supportFragmentManager, "LogoutDialog")
                    return
                }
                // Reached when the driver's records name no truck.
                showMessageAfterDismiss(
                    false, supportFragmentManager, getString(R.string.error),
                    getString(R.string.create_any_event)
                )
            }
            // Both isDirty and a driving current event block the inspection flow; otherwise a
            // stopped truck with a non-moving event asks the view model for the
            // inspection-required dialog.
            1 -> {
                if (AppSettings.isDirty && "co-driver" != AppSettings.pov) {
                    DialogFactory.newMessageDialog(
                        getString(R.string.warning),
                        getString(R.string.truck_is_moving_warning)
                    ).show(supportFragmentManager, "dialog-tag-motion-driving-pc-or-ym")
                    return
                }
                val event = currentEvent
                if (event != null && event.isDriving()) {
                    DialogFactory.newMessageDialog(
                        getString(R.string.warning),
                        getString(R.string.msg_error_cannot_be_done_during_driving_status)
                    ).show(supportFragmentManager, "dialog-tag-motion-driving-pc-or-ym")
                    return
                }
                // A moving current status while isDirty is clear also ends in the moving warning
                // below.
                if (!AppSettings.isDirty) {
                    val lastStatus = currentEvent
                    if (lastStatus == null || !lastStatus.isMovingStatus()) {
                        dismissAllTrackedDialogs()
                        viewModel!!.handleSelectedDriverAction("dialog-tag-inspection-required", null)
                        return
                    }
                }
                dismissDialogByTag("DialogMessage")
                DialogFactory.newMessageDialog(
                    getString(R.string.warning),
                    getString(R.string.truck_is_moving_warning)
                ).show(supportFragmentManager, "dialog-tag-motion-driving-pc-or-ym")
            }
            // Same checks and result as the unidentified-records dialog's "Yes".
            3 -> openUnidentifiedRecords()
            4 -> openTransferEvents()
            // The dialog learns whether the company has trucks through the key-truck-availability
            // argument.
            5 -> {
                val truckAvailable = hasTrucks
                val indicatorsDialog = TruckIndicatorsDialog()
                val bundle = Bundle()
                bundle.putBoolean("key-truck-availability", truckAvailable)
                indicatorsDialog.setArguments(bundle)
                indicatorsDialog.show(supportFragmentManager, "DialogIndicators")
            }
            else -> return
        }
    }

    // Every drawer item is taken as handled; handleNavigationItem closes the drawer.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        handleNavigationItem(item)
        return true
    }

    /**
     * While isDirty holds, every item is refused with the need-to-stop warning except for the
     * co-driver's point of view; the drawer closes in all cases.
     */
    fun handleNavigationItem(item: MenuItem) {
        val hosCode = 2
        val logCode = 1
        // hosCode 2 and logCode 1 serve both as navigation command values and as the event codes
        // checked for the settings rule.
        if (AppSettings.isDirty && "co-driver" != AppSettings.pov) {
            DialogFactory.newMessageDialog(
                getString(R.string.warning),
                getString(R.string.need_stop_to_use)
            ).show(supportFragmentManager, "dialog-tag-truck-is-in-motion")
        } else {
            when (item.itemId) {
                R.id.nav_adverse_driving -> {
                    ArrayHolder.updateAdverseDrivingMenu(this, true, navigationView, driverEvents, currentEvent)
                }
                R.id.nav_catalog -> {
                    val viewModel = viewModel!!
                    viewModel.viewModelScope.launch(Dispatchers.Default, block = TaskRunner(viewModel, 1) as suspend CoroutineScope.() -> Unit)
                    navigateTo("activity-catalog-products", null, null)
                }
                R.id.nav_contact_support -> {
                    val pushManager = viewModel!!.pushManager
                    (pushManager.pending as TreeMap<Long, PushNotification?>).remove(-1L)
                    pushManager.notifyChanged()
                    if (BaseDialogActivity.isLoggedIn()) {
                        navigateTo("activity-contact-support", null, null)
                    } else if (BaseDialogActivity.hasStoredKey()) {
                        showScreen("screen-contact_support", false)
                    }
                }
                // The DOT, log and rules items only post navigation command values 2, 1 and 3 for
                // the HOS screen to act on.
                R.id.nav_driver_dot -> viewModel!!.navigationCommand.setValue(UiState.success(hosCode))
                R.id.nav_driver_hos -> showScreen("screen-hos", false)
                R.id.nav_driver_ifta -> {
                    val event = currentEvent
                    if (!AppSettings.isDirty && (event == null || !event.isMovingStatus())) {
                        navigateTo("activity-fragment-ifta", null, null)
                    } else {
                        showMessageRes(R.string.warning, R.string.truck_is_moving_warning, false)
                    }
                }
                R.id.nav_driver_inspection_reports -> {
                    val event = currentEvent
                    if (!AppSettings.isDirty && (event == null || !event.isMovingStatus())) {
                        // Request code 895842067 comes back with 31235646 to re-arm the inspection
                        // dialog.
                        navigateTo("activity-fragment-insert-inspection-report", null, 895842067)
                    } else {
                        showMessageRes(R.string.warning, R.string.truck_is_moving_warning, false)
                    }
                }
                R.id.nav_driver_log -> viewModel!!.navigationCommand.setValue(UiState.success(logCode))
                R.id.nav_driver_rules -> viewModel!!.navigationCommand.setValue(UiState.success(3))
                R.id.nav_driver_settings -> {
                    val event = currentEvent
                    if (!AppSettings.isDirty && (event == null || !event.isMovingStatus())) {
                        // Request code 7785 returns through onActivityResult: -5 refreshes the ELD
                        // status, 9882 recreates the activity and 9240 logs out.
                        navigateTo("activity-settings", null, 7785)
                        val driver = AppSettings.driver
                        if (driver != null && driver.getDriverId() != null) {
                            // The editable flag is computed after the settings screen was started,
                            // from the driver's events and the shift intervals up to now.
                            val events = EldEvent.filterByDriver(driverEvents, driver.getDriverId())
                            val shifts = EldEventUtils.buildShiftIntervals(System.currentTimeMillis(), events)
                            // Settings stay editable only when no driving happened since the last shift with records
                            AppSettings.settingsEditable = run shifts@{
                                if (shifts.isEmpty()) {
                                    return@shifts false
                                }
                                // A reset shift met before any shift with records makes settings
                                // read-only; the first shift with records sets the index used
                                // below.
                                Collections.sort(shifts, EventComparator(21))
                                var found: ShiftInterval? = null
                                for (shift in shifts) {
                                    val interval = shift as ShiftInterval
                                    if (interval.isReset) {
                                        return@shifts false
                                    }
                                    if (EventUtils.hasRecords(interval.records)) {
                                        found = interval
                                        break
                                    }
                                }
                                if (found == null) {
                                    return@shifts false
                                }
                                val index = shifts.indexOf(found)
                                if (events.isEmpty()) {
                                    return@shifts false
                                }
                                // Events are sorted with their own comparator and the first index
                                // events are checked for codes 2 or 1: with the found shift at
                                // index 2, events[0] and events[1] are checked, and at index 0
                                // none are, so the result is true.
                                Collections.sort(events, EventComparator(23))
                                if (index != 0) {
                                    for (i in 0 until index) {
                                        val driverEvent = events[i] as EldEvent?
                                        if (driverEvent != null && driverEvent.getEventCode() != null &&
                                            (hosCode == driverEvent.getEventCode() || logCode == driverEvent.getEventCode())
                                        ) {
                                            return@shifts false
                                        }
                                    }
                                }
                                true
                            }
                        }
                    } else {
                        showMessageRes(R.string.warning, R.string.truck_is_moving_warning, false)
                    }
                }
                R.id.nav_driver_subscriptions -> {
                    val event = currentEvent
                    if (!AppSettings.isDirty && (event == null || !event.isMovingStatus())) {
                        navigateTo("activity-driver-subscriptions", null, null)
                    } else {
                        showMessageRes(R.string.warning, R.string.truck_is_moving_warning, false)
                    }
                }
                R.id.nav_driver_truck_settings -> {
                    val event = currentEvent
                    if (!AppSettings.isDirty && (event == null || !event.isMovingStatus())) {
                        navigateTo("activity-truck-settings", null, null)
                    } else {
                        showMessageRes(R.string.warning, R.string.truck_is_moving_warning, false)
                    }
                }
                R.id.nav_faq -> navigateTo("activity-faq", null, null)
                R.id.nav_fleet_manager_company_profile -> showScreen("screen-company-profile", false)
                R.id.nav_fleet_manager_drivers -> showScreen("screen-drivers", false)
                R.id.nav_fleet_manager_payment_info -> showScreen("screen-payment-info", false)
                R.id.nav_fleet_manager_subscriptions -> showScreen("screen-subscriptions", false)
                R.id.nav_fleet_manager_jalvomex_store -> showScreen("screen-jalvomex-store", false)
                R.id.nav_fuel_control -> {
                    val event = currentEvent
                    if (!AppSettings.isDirty && (event == null || !event.isMovingStatus())) {
                        navigateTo("activity-fuel-control", null, null)
                    } else {
                        showMessageRes(R.string.warning, R.string.truck_is_moving_warning, false)
                    }
                }
                R.id.nav_load_board -> navigateTo("activity-load-board", null, 668)
                // The logout text differs when ConnectionStatusHolder reports pendingLogout; the
                // dialog answer arrives in onDialogOptionClick under "Logout".
                R.id.nav_logout -> {
                    if (!AppSettings.isDirty) {
                        val message = if (ConnectionStatusHolder.INSTANCE.pendingLogout)
                            R.string.msg_logout_with_truck_disconnect
                        else
                            R.string.msg_logout
                        logoutUser = AppSettings.pov
                        showDialogWithOptions(
                            "dialog-tag-driver-logout-call", "Logout",
                            getString(R.string.logout), getString(message),
                            getString(R.string.cancel),
                            getString(R.string.confirm), "cancel", "confirm"
                        )
                    } else {
                        showMessageRes(R.string.warning, R.string.truck_is_moving_logout_warning, false)
                    }
                }
                // Removes the positive-keyed notifications that either carry no driver id or
                // belong to the current driver; null entries, other drivers' entries and keys of
                // zero or below, such as -1, stay pending.
                R.id.nav_msg -> {
                    val pushManager = viewModel!!.pushManager
                    if (!(pushManager.pending as TreeMap<Long, PushNotification?>).isEmpty()) {
                        val pending = pushManager.pending as TreeMap<Long, PushNotification?>
                        // Example: keys -1, 5 for this driver, 6 for another driver and 7 without
                        // a driver id leave -1 and 6 pending after the removal.
                        val driverSessions = LinkedHashMap<Long, PushNotification?>()
                        for (entry in pending.entries) {
                            if (entry.key > 0L) {
                                val value = entry.value
                                if (value == null || value.driverId != null) {
                                    val notification = entry.value
                                    if (notification == null || notification.driverId == null ||
                                        AppSettings.driver.getDriverId() != notification.driverId
                                    ) {
                                        continue
                                    }
                                }
                                driverSessions[entry.key] = entry.value
                            }
                        }
                        val sessionIds = ArrayList<Long>(driverSessions.size)
                        for (entry in driverSessions.entries) {
                            sessionIds.add(entry.key)
                        }
                        pending.keys.removeAll(sessionIds.toSet())
                        pushManager.notifyChanged()
                    }
                    navigateTo("activity-messages", null, null)
                }
                R.id.nav_trailer_location -> {
                    val event = currentEvent
                    if (!AppSettings.isDirty && (event == null || !event.isMovingStatus())) {
                        navigateTo("activity-trailer-location", null, null)
                    } else {
                        showMessageRes(R.string.warning, R.string.truck_is_moving_warning, false)
                    }
                }
                // A logged-in driver opens the trucks activity, while a manager with a stored key
                // gets the trucks screen inside this activity.
                R.id.nav_trucks -> {
                    if (BaseDialogActivity.isLoggedIn()) {
                        navigateTo("activity-fragment-truck", null, null)
                    } else if (BaseDialogActivity.hasStoredKey()) {
                        showScreen("screen-trucks", false)
                    }
                }
                else -> {
                }
            }
        }
        // Runs after every item, including refused ones and those that open another activity.
        drawerLayout!!.closeDrawers()
    }

    final override fun onFirmwareUpdateFailed(pText: Int) {
    }

    /**
     * Opens the operation zone dialog, not an inspection: allowed when the truck is stopped and,
     * in extended mode, when the last event is not recorded driving; an empty driver gets no
     * dialog.
     */
    fun checkInspectionDialog(confirmed: Boolean) {
        if (!AppSettings.isDirty) {
            val driver = AppSettings.driver
            // Outside extended mode the driving check is skipped, so only the moving check can
            // refuse the change.
            if (AppSettings.options.isExtendedMode() && !EldEvent.isLastEventDrivingRecorded(driver, driverEvents) ||
                !AppSettings.options.isExtendedMode()
            ) {
                if (!driver.isEmpty()) {
                    OperationZoneDialog.newInstance(driver, lastEvent, confirmed)
                        .show(supportFragmentManager, "OPERATION_ZONE_CHANGE")
                }
                return
            }
            showMessageAfterDismiss(
                false, supportFragmentManager, getString(R.string.error),
                getString(R.string.cannot_change_rules_pc_ym_autodriving)
            )
            return
        }
        // Reached while isDirty holds: the rules cannot change with the truck in motion.
        showMessageAfterDismiss(
            false, supportFragmentManager, getString(R.string.error),
            getString(R.string.cannot_change_rules_truck_in_motion)
        )
    }

    final override fun setTeamSwitchClickable(clickable: Boolean) {
        findViewById<View>(R.id.driver_toolbar_team_switch).setClickable(clickable)
    }

    final override fun onDismissed() {
        dismissDialog(supportFragmentManager, "NEW_LOAD")
        (viewModel!!.loadBoard.value as LoadBoardViewModel).currentLoad = null
    }

    /**
     * Shows the inspection-required dialog at most once per driver: the truck must be stopped, an
     * inspection due, the flag armed, the driver different from the last one shown, and a
     * non-driving current event present.
     */
    fun updateDriverToolbarIfNeeded() {
        if (!logoutDialogShown) {
            val lastUserId = lastInspectionUserId
            // True unless the dialog was already shown for this same driver id.
            val showInspectionDialog = !(lastUserId != null && lastUserId == AppSettings.driver.getDriverId())
            val needsInspection = needsInspection()
            if (!AppSettings.isDirty && needsInspection && canShowInspectionDialog && showInspectionDialog) {
                val event = currentEvent
                if (event != null && !event.isDriving() && !logoutDialogShown) {
                    viewModel!!.handleSelectedDriverAction("dialog-tag-inspection-required", null)
                    lastInspectionUserId = AppSettings.driver.getDriverId()
                    canShowInspectionDialog = false
                }
            }
        }
    }

    // A notice in the message dialog: the text alone, tracked and cancelable as the caller asks.
    fun showNotice(message: String, trackDialog: Boolean, cancelable: Boolean) {
        showMessageInternal("DialogMessage", trackDialog, cancelable, supportFragmentManager, null, message, null)
    }

    /**
     * Does nothing when the layout has no banner view, so the view model flag is not changed
     * either.
     */
    fun setAdsBannerVisible(visible: Boolean) {
        val view = adsBannerView
        if (view != null) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
            viewModel!!.adsBannerVisible.setValue(visible)
        }
    }

    // BundleResultListener: the text of an input dialog.
    final override fun onBundleResult(purpose: String?, data: String?, params: Bundle?) {
        super.onBundleResult(purpose, data, params)
        if ("adverse-driving-dialog" == purpose) {
            if (data != null) {
                // The trimmed text must have at least 4 characters: " ice " trims to "ice" and is
                // refused, "snow" is kept and saved as "Adverse Conditions: snow"; null data is
                // ignored.
                if (data.trim().length < 4) {
                    showMessageAfterDismiss(
                        false, supportFragmentManager, getString(R.string.error),
                        getString(R.string.msg_error_save_event_comment_too_short)
                    )
                    return
                }
                GlobalPreferences(this).putString(SettingKey.STRING_ADVERSE_DRIVING_CONDITIONS, "Adverse Conditions: $data")
                return
            }
        } else {
            val viewModel = viewModel!!
            if (purpose != null && purpose.length != 0) {
                viewModel.viewModelScope.launch(Dispatchers.IO, block = EventCheckTask(viewModel, purpose, data, params, null, 0) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * The argument means hidden: true hides the bar, locks the drawer closed and drops the
     * scrolling behavior so the content fills the top; false restores both. A bar already in the
     * asked state is left alone.
     */
    fun setAppBarVisible(hidden: Boolean) {
        if (hidden && appBarLayout!!.visibility == View.VISIBLE) {
            val content = findViewById<View>(R.id.content_container)
            appBarLayout!!.visibility = View.GONE
            drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            // Without a content container the bar is still hidden but no layout is redone.
            if (content != null) {
                (content.layoutParams as CoordinatorLayout.LayoutParams).setBehavior(null)
                content.requestLayout()
                return
            }
        } else if (!hidden && appBarLayout!!.visibility != View.VISIBLE) {
            val content = findViewById<View>(R.id.content_container)
            if (content != null) {
                (content.layoutParams as CoordinatorLayout.LayoutParams).setBehavior(AppBarLayout.ScrollingViewBehavior())
                content.requestLayout()
            }
            appBarLayout!!.visibility = View.VISIBLE
            drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /**
     * Selects the current driver and rebuilds the menu, then sets the driver views: hidden bar for
     * pre-logout, full driver toolbar with tab bar for the HOS screens, or driver views hidden for
     * a manager.
     */
    final override fun showScreen(screen: String, result: Boolean) {
        val driverId = AppSettings.driver.getDriverId()
        viewModel!!.selectDriverById(driverId)
        updateNavigationMenu()
        if (BaseDialogActivity.isLoggedIn()) {
            if (DriverUtils.needsPreLogout(AppSettings.driver)) {
                setAppBarVisible(true)
                if (!resources.getBoolean(R.bool.hiddenTabBar)) {
                    findViewById<View>(R.id.hos_tab_bar).visibility = View.GONE
                }
            } else {
                setAppBarVisible(false)
                val driverTitle = findViewById<View>(R.id.driver_title_bar)
                driverTitle?.visibility = View.VISIBLE
                findViewById<View>(R.id.linear_layout_driver_views).visibility = View.VISIBLE
                if (!resources.getBoolean(R.bool.hiddenTabBar)) {
                    findViewById<View>(R.id.hos_tab_bar).visibility = View.VISIBLE
                }
                findViewById<View>(R.id.linear_layout_driver_warnings).visibility = View.VISIBLE
                clearReadMessages()
                // The tab bar is kept only for the six HOS screen keys; every other key hides it.
                when (screen) {
                    "screen-inspection-reports", "screen-hos", "screen-logs", "screen-status",
                    "screen-dot-inspect", "screen-rules" -> {
                        if (!resources.getBoolean(R.bool.hiddenTabBar)) {
                            findViewById<View>(R.id.hos_tab_bar).visibility = View.VISIBLE
                        }
                    }
                    else -> findViewById<View>(R.id.hos_tab_bar).visibility = View.GONE
                }
            }
            findViewById<View>(R.id.screen_fragment_container).visibility = View.VISIBLE
        } else {
            val header: View? = appBarLayout!!.findViewById<TextView>(R.id.textview_header_fragment_name)
            header?.visibility = View.GONE
            val driverTitle = findViewById<View>(R.id.driver_title_bar)
            driverTitle?.visibility = View.GONE
            findViewById<View>(R.id.linear_layout_driver_views).visibility = View.GONE
            findViewById<View>(R.id.hos_tab_bar).visibility = View.GONE
            findViewById<View>(R.id.linear_layout_driver_warnings).visibility = View.GONE
        }
        // A new fragment is made when result is false or the container is empty, so result true
        // keeps the present fragment.
        if (!result || supportFragmentManager.findFragmentById(R.id.screen_fragment_container) == null) {
            val fragment: BaseActivityFormFragment? = when (screen) {
                "screen-inspection-reports", "screen-hos", "screen-logs", "screen-status",
                "screen-dot-inspect", "screen-rules" -> HosMainFragment()
                "screen-payment-info" -> PaymentInfoFragment()
                "screen-messages" -> MessengerContainerFragment()
                "screen-drivers" -> DriverListFragment()
                "screen-company-profile" -> CompanyProfileFragment()
                "screen-subscriptions" -> SubscriptionsFragment()
                "screen-ifta" -> IftaFragment()
                "screen-trucks" -> TrucksFragment()
                "screen-trailer-location" -> TrailerLocationFragment()
                "screen-truck-settings" -> TruckSettingsFragment()
                "screen-driver-subscriptions" -> DriverSubscriptionsFragment()
                "screen-pre-logout" -> BluetoothStatusFragment()
                "screen-jalvomex-store" -> StoreViewModel()
                "screen-fuel-control" -> FuelControlFragment()
                "screen-contact_support" -> ChatListFragment()
                else -> null
            }
            // The key is saved even when it names no fragment, in which case the container keeps
            // its content.
            GlobalPreferences(this).putString(SettingKey.STRING_LAST_SCREEN_FRAGMENT, screen)
            if (fragment != null) {
                // Each fragment supplies its own tag through screenName.
                val fragmentTag = fragment.screenName
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction.replace(R.id.screen_fragment_container, fragment, fragmentTag)
                transaction.setReorderingAllowed(false)
                transaction.commit()
            }
        }
    }

    fun getNavigationView(): NavigationView? = navigationView

    /**
     * The trailer or shipping list edited in a dialog that was opened without a target fragment
     * comes back to the activity; it goes to the screen fragment that opened the dialog.
     */
    override fun onResult(data: String, isTrailers: Boolean) {
        // Forwards only when the present screen fragment also implements ShippingListener;
        // otherwise the data is dropped.
        val screen = supportFragmentManager.findFragmentById(R.id.screen_fragment_container)
        if (screen is ShippingListener) {
            screen.onResult(data, isTrailers)
        }
    }

    /**
     * Opens the subscriptions screen as type 2 when the truck is stopped and the current event is
     * null, off duty, sleeper or on duty; returns whether it opened, and onSubscriptionCheck
     * stores the opposite as subscriptionActive.
     */
    fun updateSubscriptionsIfNeeded(): Boolean {
        if (!AppSettings.isDirty) {
            val event = currentEvent
            if (event == null || event.isOffDuty() || currentEvent!!.isSleeper() || currentEvent!!.isOnDuty()) {
                val args = Bundle()
                args.putInt("type-subscription", 2)
                navigateTo("activity-driver-subscriptions", args, null)
                return true
            }
        }
        return false
    }

    /**
     * Closes a shown odometer dialog and clears it in the view model, redraws the truck indicators
     * and posts truckConnected as false.
     */
    final override fun onOdometerDialogClosed() {
        val fm = supportFragmentManager
        if (fm.findFragmentByTag("OdometerDialog") != null) {
            (fm.findFragmentByTag("OdometerDialog") as OdometerOffsetDialog?)?.dismiss()
            viewModel!!.clearOdometerDialog()
        }
        updateTruckIndicators()
        viewModel!!.truckConnected.setValue(false)
    }

    /**
     * Driver events count as uncertified when an active event exists or the daily event map has
     * any day; the certification indicator needs that and at least one company truck.
     */
    fun checkCertificationDialog(isDataLost: Boolean) {
        val eventUtil = LocaleContextWrapper(this)
        val uncertified = if (eventUtil.findActiveEvent(AppSettings.driver, driverEvents) == null) {
            !eventUtil.buildDailyEventMap(AppSettings.driver, driverEvents).keys.isEmpty()
        } else {
            true
        }
        val certificationRequired = hasTrucks && uncertified
        indicatorsView?.setIndicator(IndicatorType.CERTIFICATION, certificationRequired)
        // Skipped only when isDataLost is true while a logout dialog is shown.
        if (!isDataLost || !logoutDialogShown) {
            val lastUserId = lastCertificationUserId
            val driverChanged = !(lastUserId != null && lastUserId == AppSettings.driver.getDriverId())
            if ((canShowCertificationDialog || driverChanged) && certificationRequired && !logoutDialogShown) {
                val certificationEvent = EldEvent.findLatestEvent(
                    ArrayList(EldEvent.filterByDriver(driverEvents, AppSettings.driver.getDriverId()!!))
                )
                // While moving or with the latest driver event driving, it returns with the flag
                // still armed, so a later check can show the dialog.
                if (AppSettings.isDirty || certificationEvent != null &&
                    !certificationEvent.isEmpty() && certificationEvent.isDriving()
                ) {
                    return
                }
                viewModel!!.handleSelectedDriverAction("dialog-tag-warning-certified-records", null)
                canShowCertificationDialog = false
                lastCertificationUserId = AppSettings.driver.getDriverId()
            }
            // With nothing uncertified the prompt is re-armed for the next time records need
            // certification.
            if (!uncertified) {
                canShowCertificationDialog = true
            }
        }
    }

    final override fun onFirmwareCheckFinished(multiOperation: Boolean) {
    }

    // EventListener: the off-duty deferral was confirmed and its event recorded.
    final override fun onEventRecorded(deferredEvent: EldEvent?) {
        (supportFragmentManager.findFragmentByTag("DialogConfirmOffDeferral") as PaymentConfirmDialog?)?.dismiss()
        // A null event is only logged; a recorded one is inserted through DataTransferRepository.
        if (deferredEvent == null) {
            val logger = FanOutLogTree.tree
            logger.tag("MainActivity")
            logger.warn("Off Duty time deferred ms is null..")
        }
        if (deferredEvent != null) {
            val updateEvents = LinkedList<EldEvent>()
            updateEvents.add(deferredEvent)
            viewModel!!.getEldViewModel()
            DataTransferRepository.insertEvents(updateEvents, null, null, null, null)
        }
    }

    /**
     * Picks the truck icon from two flags: pendingLogout with isDirty gives the motion icon,
     * pendingLogout alone the connected icon, and no pendingLogout the animated auto icon. Without
     * a truck the disconnected icon is shown.
     */
    fun updateTruckIndicators() {
        try {
            val hiddenMalfunction = Options(AppSettings.options).isExtendedMode()
            val empty = AppSettings.truck.isEmpty()
            if (!empty) {
                val icon: Int
                // In extended mode the malfunction button is hidden while the animated icon plays;
                // outside it the button stays visible.
                if (AppSettings.isDirty) {
                    icon = if (ConnectionStatusHolder.INSTANCE.pendingLogout) {
                        R.drawable.ic_truck_motion
                    } else {
                        R.drawable.ic_truck_auto_animate_grey_to_yellow
                    }
                    val truckDrawable = getDrawable(icon)
                    truckIcon!!.setImageDrawable(truckDrawable)
                    // The animation starts only for the auto icon and only when its drawable
                    // loaded; each start resets the diagnostics report.
                    val animated = icon == R.drawable.ic_truck_auto_animate_grey_to_yellow && truckDrawable != null
                    if (hiddenMalfunction) {
                        findViewById<View>(R.id.toolbar_malfunction).visibility =
                            if (!animated) View.VISIBLE else View.GONE
                    } else {
                        findViewById<View>(R.id.toolbar_malfunction).visibility = View.VISIBLE
                    }
                    if (animated) {
                        malfunctionDiagnostics = DeviceReport(0)
                        (truckDrawable as AnimationDrawable).start()
                    }
                } else {
                    icon = if (ConnectionStatusHolder.INSTANCE.pendingLogout) {
                        R.drawable.ic_truck_connected
                    } else {
                        R.drawable.ic_truck_auto_animate_grey_to_yellow
                    }
                    val truckDrawable = getDrawable(icon)
                    truckIcon!!.setImageDrawable(truckDrawable)
                    val animated = icon == R.drawable.ic_truck_auto_animate_grey_to_yellow && truckDrawable != null
                    if (hiddenMalfunction) {
                        findViewById<View>(R.id.toolbar_malfunction).visibility =
                            if (!animated) View.VISIBLE else View.GONE
                    } else {
                        findViewById<View>(R.id.toolbar_malfunction).visibility = View.VISIBLE
                    }
                    if (animated) {
                        malfunctionDiagnostics = DeviceReport(0)
                        (truckDrawable as AnimationDrawable).start()
                    }
                }
                // canToggleTruck becomes true only when moving with the auto icon, which lets the
                // truck button reach the disconnect flow.
                autoDriving = icon == R.drawable.ic_truck_auto_animate_grey_to_yellow
                canToggleTruck = AppSettings.isDirty && autoDriving
                viewModel?.submitDriverEvent(ConnectionType.BOX, ConnectionStatusHolder.INSTANCE.pendingLogout)
            } else {
                malfunctionDiagnostics = DeviceReport(0)
                truckIcon!!.setImageResource(R.drawable.ic_truck_disconnected)
                autoDriving = false
                viewModel?.submitDriverEvent(ConnectionType.BOX, true)
                if (hiddenMalfunction) {
                    findViewById<View>(R.id.toolbar_malfunction).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.toolbar_malfunction).visibility = View.VISIBLE
                }
            }
            val viewModel = viewModel
            // The view model learns the attached truck's id, or null when none is attached.
            val truckId = if (AppSettings.truck != null && !AppSettings.truck.isEmpty()) {
                AppSettings.truck.getTruckId()
            } else {
                null
            }
            viewModel!!.getEldViewModel().connectedTruckId.setValue(truckId)
        } catch (exception: Exception) {
            FanOutLogTree.log(exception)
        }
        // Runs after the try as well as after a logged exception; the null argument clears the
        // speed label to an empty string.
        updateSpeedText(null)
    }

    // ActivityHost: the truck was disconnected.
    final override fun onEventProcessed(truckId: Int, event: EldEvent?, isLogout: Boolean, isPcym: Boolean) {
        // On logout the disconnect and automatic-time dialogs are closed; the logout dialog is
        // closed in every case.
        if (isLogout) {
            AlertDialogFactory.dismissByTag(supportFragmentManager, "dialog-tag-disconnect-from-truck")
            AlertDialogFactory.dismissByTag(supportFragmentManager, "dialog-warning-timing-compliance")
        }
        LogoutDialogFragment.dismissIfShown(supportFragmentManager)
    }

    /**
     * A bundle with current_driver_id hands that id to onDriverLogout; an empty bundle means
     * everyone logged out; any other bundle is ignored.
     */
    final override fun onTeamSwitchResult(bundle: Bundle) {
        if (bundle.containsKey("current_driver_id")) {
            onDriverLogout(false, bundle.getLong("current_driver_id"))
            return
        }
        if (bundle.isEmpty) {
            onLoggedOut()
        }
    }

    /**
     * Country rule ordinal 0 shows the US flag and stores "USA", 1 shows the Canadian flag and
     * stores "CAN", each then starting RequestLocationTask in the view model's scope; other
     * ordinals change nothing.
     */
    fun updateCountryFlag() {
        val key = SettingKey.STRING_COUNTRY_RULE_SET
        when (AppSettings.countryRule.ordinal) {
            0 -> {
                val view = flagIcon
                if (view != null) {
                    view.setImageResource(R.drawable.flag_us_toolbar)
                    flagIcon!!.setTag("R.drawable.ic_flag_usa")
                }
                GlobalPreferences(this).putString(key, "USA")
                val viewModel = viewModel!!
                viewModel.viewModelScope.launch(block = RequestLocationTask(viewModel, "USA", null, 1) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                val view = flagIcon
                if (view != null) {
                    view.setImageResource(R.drawable.flag_can_toolbar)
                    flagIcon!!.setTag("R.drawable.ic_flag_can")
                }
                GlobalPreferences(this).putString(key, "CAN")
                val viewModel = viewModel!!
                viewModel.viewModelScope.launch(block = RequestLocationTask(viewModel, "CAN", null, 1) as suspend CoroutineScope.() -> Unit)
            }
            else -> return
        }
    }

    /**
     * Reloads the screen for the driver now in the seat: the view model selects ownerIdx, posts
     * both driver ids and refreshes status, and the re-arm flags are set again when the seated
     * driver changed.
     */
    final override fun onDriverLogout(isFromTeamSwitching: Boolean, ownerIdx: Long) {
        dismissDialogByTag("DialogProgress")
        inspectionReports = null
        val viewModel = viewModel
        val driverChanged: Boolean
        if (viewModel != null) {
            // A null primary state counts as 0, so ownerIdx 0 with no primary state is not a
            // change, while ownerIdx 42 with primary 17 is.
            val currentDriverId = viewModel.getDriverState().primaryState().getValue() as Long?
            driverChanged = (currentDriverId ?: 0L) != ownerIdx
            val model = this.viewModel!!
            model.selectDriverById(ownerIdx)
            model.postDriverIds(ownerIdx, AppSettings.coDriver.getDriverId())
            model.refreshEldStatus()
            refreshDriverStatus()
            // The service's hours are computed again for the driver now in the seat.
            coreService?.loadDriver(ownerIdx)
        } else {
            // Without a view model the driver is taken as changed.
            driverChanged = true
        }
        loadDriverSettings()
        logoutUser = null
        dismissDialogByTag("DialogLogout")
        if (BaseDialogActivity.isLoggedIn()) {
            clearReadMessages()
        }
        // Certification is checked right away with isDataLost true, before the toolbar and the
        // screen refresh below.
        if (driverChanged) {
            canShowCertificationDialog = true
            checkCertificationDialog(true)
        }
        updateDriverToolbar()
        this.viewModel!!.selectedDriverLiveData.postValue(
            if (!DriverUtils.isNullOrEmpty(AppSettings.driver)) AppSettings.driver else AppSettings.driver
        )
        // Only screen fragments of the base form type are told to refresh.
        val current = supportFragmentManager.findFragmentById(R.id.screen_fragment_container)
        if (current is BaseActivityFormFragment) {
            current.onRefresh()
        }
        if (driverChanged) {
            canShowInspectionDialog = true
            canShowUnidentifiedDialog = true
            canShowCarrierEditDialog = true
        }
        needsRefresh = true
    }

    /**
     * Only for a logged-in driver: shows "first last" when both names are non-empty, colors the
     * name and co-driver icon for a team unless the layout customizes the toolbar, and picks the
     * driver icon.
     */
    fun updateDriverToolbar() {
        if (BaseDialogActivity.isLoggedIn()) {
            val driver = AppSettings.driver
            val coDriver = AppSettings.coDriver
            val firstName = driver.getFirstName()
            val lastName = driver.getLastName()
            // With either name part missing the text becomes null, which clears the name of a
            // non-empty driver.
            val info = if (firstName != null && firstName.length != 0 && lastName != null && lastName.length != 0) {
                String.format("%s %s", firstName, lastName)
            } else {
                null
            }
            val driverName = findViewById<TextView>(R.id.driver_toolbar_driver_name)
            if (!driver.isEmpty()) {
                driverName.text = info
            }
            if (!applicationContext.resources.getBoolean(R.bool.isCustomizeToolBarDrivers)) {
                val codriverIcon = findViewById<ImageView>(R.id.driver_toolbar_codriver_icon)
                if (!coDriver.isEmpty()) {
                    driverName.setTextColor(resources.getColor(R.color.green_active))
                    codriverIcon?.setColorFilter(resources.getColor(R.color.team_switch_red))
                } else {
                    driverName.setTextColor(resources.getColor(R.color.toolbar_driver_name_color))
                    codriverIcon?.setColorFilter(resources.getColor(R.color.team_switch_gray))
                }
            }
            // Index 0 of drivers_icons is the solo icon and index 1 the team icon; the typed array
            // is recycled in finally even when a resource is missing.
            if (resources.getIntArray(R.array.drivers_icons).size > 0) {
                val isTeam = if (!coDriver.isEmpty()) 1 else 0
                var icons: TypedArray? = null
                try {
                    icons = resources.obtainTypedArray(R.array.drivers_icons)
                    if (icons != null) {
                        findViewById<ImageView>(R.id.driver_toolbar_driver_icon)
                            .setImageResource(icons.getResourceId(isTeam, 0))
                    }
                } catch (resourceException: Resources.NotFoundException) {
                    FanOutLogTree.log(resourceException)
                } finally {
                    icons?.recycle()
                }
            }
        }
    }

    // HosCallback: a touch on the rules tab's country list asks to change the rules, as the toolbar's flag does.
    final override fun onTouchDown() {
        onClick(findViewById(R.id.toolbar_flag))
    }

    /**
     * With an attached truck and pendingLogout the zone change goes straight on; otherwise the
     * user is asked to connect first, and a "Yes" reaches checkInspectionDialog through
     * onDialogOptionClick.
     */
    final override fun requestOperationZoneChange() {
        val truck = AppSettings.truck
        if (truck != null && !truck.isEmpty() && ConnectionStatusHolder.INSTANCE.pendingLogout) {
            checkInspectionDialog(false)
            return
        }
        AlertDialogFactory.newInstance(
            false, "dialog-tag-required-connect-to-truck",
            getString(R.string.disconnected_truck),
            getString(R.string.required_connect_truck_on_create_event),
            getString(R.string.cancel), getString(R.string.proceed), "No",
            "Yes", "No"
        ).show(supportFragmentManager, "dialog-tag-required-connect-to-truck")
    }

    /**
     * With an attached truck the motion indicator is on only while isDirty and pendingLogout both
     * hold, and the icon switches between motion and connected only under pendingLogout.
     */
    fun updateSpeedText(speed: String?) {
        if (!AppSettings.truck.isEmpty()) {
            indicatorsView?.setIndicator(
                IndicatorType.MOTION,
                AppSettings.isDirty && ConnectionStatusHolder.INSTANCE.pendingLogout
            )
            if (truckIcon != null && ConnectionStatusHolder.INSTANCE.pendingLogout) {
                truckIcon!!.setImageResource(
                    if (AppSettings.isDirty) R.drawable.ic_truck_motion else R.drawable.ic_truck_connected
                )
            }
        }
        // A null speed is shown as an empty string.
        viewModel!!.speedText.setValue(speed ?: "")
    }

    /**
     * Opens the box update reminder only with a bound service, an active back handler and
     * pendingLogout.
     */
    final override fun onBoxUpdateRequired(ignoreLastCheck: Boolean) {
        if (coreService != null && isBackHandlerActive() && ConnectionStatusHolder.INSTANCE.pendingLogout) {
            // Resetting the event to false keeps onServiceConnected from opening the reminder
            // again on the next binding.
            AppSettings.firmwareUpdateEvent.setValue(false)
            val intent = Intent(this, ServiceReminder::class.java)
            intent.putExtra("TYPE", "UPDATE_BOX")
            intent.putExtra("IS_FORCE_UPDATE", ignoreLastCheck)
            startActivity(intent)
        }
    }

    final override fun onTruckConnected() {
        updateTruckIndicators()
        viewModel!!.truckConnected.setValue(true)
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val host = supportFragmentManager.findFragmentById(R.id.screen_fragment_container)
        if (host != null && host is HosMainFragment) {
        }
        return super.dispatchTouchEvent(ev)
    }

    // ActivityHost: a truck was attached.
    final override fun onTruckChanged(truck: SettingsTruck) {
        // The odometer offset dialog opens only when the truck is stopped, the new truck is not
        // empty, the driver requires an offset and no odometer dialog is already shown.
        if (!AppSettings.isDirty && !truck.isEmpty()) {
            val driver = Driver(AppSettings.driver)
            if (!driver.isEmpty() && driver.isOdometerOffsetRequired() &&
                supportFragmentManager.findFragmentByTag("OdometerDialog") == null
            ) {
                val kilometers = "kilometers" == driver.getPreferredDistanceUnit()
                val args = Bundle()
                args.putBoolean("DIMEN_KM", kilometers)
                val odometerDialog = OdometerOffsetDialog()
                odometerDialog.setArguments(args)
                odometerDialog.show(supportFragmentManager, "OdometerDialog")
                val viewModel = viewModel
                val key = SettingKey.SHOW_ODOMETER_OFFSET_DIALOG
                val shownAt: Long = System.currentTimeMillis()
                val db = viewModel!!.getEldViewModel()
                // The time the dialog was shown is stored under SHOW_ODOMETER_OFFSET_DIALOG
                // through TaskDispatcher code 17.
                Executors.newSingleThreadExecutor().submit(TaskDispatcher(db, shownAt, key, 17))
            }
        }
    }

    // DialogResultListener: the result bundle of a dialog.
    final override fun onDialogResult(tag: String?, bundle: Bundle?) {
        // Only the odometer dialog's result is handled; the tag is compared without regard to
        // case.
        if ("OdometerDialog".equals(tag, ignoreCase = true)) {
            viewModel!!.clearOdometerDialog()
            var odometerOffset = 0
            var kilometers = false
            if (bundle != null) {
                // Missing keys give an offset of 0 and the miles unit.
                odometerOffset = if (bundle.containsKey("ODM_OFFSET")) bundle.getInt("ODM_OFFSET", 0) else 0
                if (bundle.containsKey("DST_UNIT")) {
                    kilometers = bundle.getBoolean("DST_UNIT", false)
                }
            }
            // The offset is saved for the truck on a background thread and the truck JSON is
            // written to preferences.
            val truck = AppSettings.truck
            truck.setOdometerOffset(odometerOffset)
            Executors.newSingleThreadExecutor().apply { submit(TruckSettingsSaver(truck, 1)); shutdown() }
            GlobalPreferences(this).putString(SettingKey.JSON_CONNECTED_TRUCK, truck.toJson())
            // The unit is set on the co-driver when the point of view is "co-driver" and on the
            // driver otherwise, then saved under the matching JSON key.
            val driver = if ("co-driver" == AppSettings.pov) AppSettings.coDriver else AppSettings.driver
            driver.setPreferredDistanceUnit(if (kilometers) "kilometers" else "miles")
            if ("driver" == AppSettings.pov) {
                GlobalPreferences(this).putString(SettingKey.JSON_DRIVER, driver.toJson())
                return
            }
            GlobalPreferences(this).putString(SettingKey.JSON_CO_DRIVER, driver.toJson())
        }
    }

    // ActivityHost: an event was changed.
    final override fun onEldEventChanged(eldEvent: EldEvent, alterPosition: Boolean) {
        // Empty events are ignored; any other change is signaled the same way as a saved event.
        if (!eldEvent.isEmpty()) {
            viewModel!!.eventSaved.setValue(UiState.empty())
        }
    }

    /**
     * Only a new selection counts; outside extended mode position 0 means a crossing into Canada
     * and any other position a crossing into the USA.
     */
    final override fun onOperationZoneSelected(pos: Int, isNewSelection: Boolean) {
        val usa = Country.USA
        val can = Country.CAN
        if (!isNewSelection) {
            return
        }
        // Example: position 0 outside extended mode stores "From USA to CAN" and activates CAN
        // with all three re-arm flags set.
        if (!AppSettings.options.isExtendedMode()) {
            borderCrossingText = if (pos == 0) "From USA to CAN" else "From CAN to USA"
            onCountryChanged(if (pos == 0) can else usa, true, true, true, true)
            return
        }
        // In extended mode position 3 activates the USA, positions 1 and 2 Canada, and position 0
        // keeps the country while still running the certification check and the location
        // description.
        borderCrossingText = EventUtils.operationZoneText(lastEvent, pos)
        if (3 == pos) {
            onCountryChanged(usa, true, true, true, true)
        }
        if (2 == pos || 1 == pos) {
            onCountryChanged(can, true, true, true, true)
        }
        checkCertificationDialog(false)
        viewModel!!.requestLocationDescription(AppSettings.driver, pos, driverEvents, currentEvent)
    }

    final override fun onFirmwareUpdateProgress(option: Int, params: String?) {
    }

    final override fun onFirmwareUpdateFinished() {
    }

    final override fun onFirmwareUpToDate() {
    }

    final override fun onEmailEntered(email: String?) {
        viewModel!!.emailResult.setValue(UiState.success(email))
    }

    /**
     * Resets the logout state, re-arms all four reminder dialogs, opens the login screen brought
     * to the front, and finishes this activity.
     */
    final override fun onLoggedOut() {
        logoutDialogShown = false
        AppSettings.signalA.setValue(null)
        dismissDialogByTag("DialogProgress")
        dismissDialogByTag("DialogLogout")
        // The core service alarm is updated only while the service runs in the foreground.
        if ((application as Application).isCoreServiceForeground(applicationContext)) {
            Application.updateCoreServiceAlarm(applicationContext, false)
        }
        canShowInspectionDialog = true
        canShowCertificationDialog = true
        canShowUnidentifiedDialog = true
        canShowCarrierEditDialog = true
        startActivity(Intent(this, LoginActivityNew::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        if (isBackHandlerActive()) {
            // Marks the service connection as gone when the back handler is active.
            serviceConnection.connected = false
        }
        finish()
    }

    /**
     * The toolbar is redrawn after every result; settings closed with -5 refresh the ELD status
     * before the request codes are handled.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updateDriverToolbar()
        val viewModel = viewModel!!
        if (requestCode == 7785 && resultCode == -5) {
            viewModel.refreshEldStatus()
        }
        when (requestCode) {
            // Results for codes 888 and 889 go to the driver list fragment only when it is the
            // present screen.
            888, 889 -> {
                val fragment = supportFragmentManager.findFragmentById(R.id.screen_fragment_container) as BaseFragment?
                if (fragment is DriverListFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
            // The team-switch result: inspection data is reset, the load board gets the driver id,
            // and the driver state is reloaded; result 8888 additionally clears the unidentified
            // events and re-arms every reminder.
            1319 -> {
                inspectionReports = null
                lastInspectionUserId = null
                val driver = AppSettings.driver
                val driverId = driver.getDriverId()
                (this.viewModel!!.loadBoard.value as LoadBoardViewModel).driverId.setValue(driverId)
                setTeamSwitchClickable(true)
                AlertDialogFactory.dismissByTag(supportFragmentManager, "DialogOptions")
                dispatchAction(requestCode, ActivityResult(resultCode, data))
                // A device time check is also broadcast with result 8888.
                if (resultCode == 8888) {
                    if (this.viewModel!!.getUnidentifiedEventsLiveData().getValue() != null) {
                        (this.viewModel!!.getUnidentifiedEventsLiveData().getValue() as MutableList<*>).clear()
                    }
                    canShowUnidentifiedDialog = true
                    canShowCertificationDialog = true
                    canShowInspectionDialog = true
                    canShowCarrierEditDialog = true
                    needsRefresh = true
                    sendBroadcast(Intent("eld.jalvomex.call_check_device_time"))
                }
                (this.viewModel!!.loadBoard.value as LoadBoardViewModel).currentLoad = null
                // With a co-driver present the incorrect-time indicator is cleared.
                if (!AppSettings.coDriver.isEmpty() && indicatorsView != null) {
                    val indicators = ArrayList<IndicatorType>()
                    indicators.add(IndicatorType.INCORRECT_TIME)
                    indicatorsView!!.clearIndicators(indicators)
                }
                this.viewModel!!.onDriverChanged(driver, AppSettings.coDriver)
                this.viewModel!!.selectDriverById(driverId)
                refreshDriverStatus()
                loadDriverSettings()
            }
            // Results of the service reminders opened with 1478: 1479 shows that data has not
            // reached the server, 1480 logs out through the service when bound with a driver or
            // else through performLogout, and 1483 opens billing.
            1478 -> {
                if (resultCode == 1479) {
                    showNotice(getString(R.string.data_has_not_reached_server_msg), false, false)
                } else if (resultCode == 1480) {
                    val service = coreService
                    val driver = AppSettings.driver
                    if (service != null && driver != null && !driver.isEmpty()) {
                        service.logoutDrivers(driver.getDriverId())
                    } else {
                        performLogout(false)
                    }
                } else if (resultCode == 1483) {
                    navigateTo("activity-billing", null, null)
                }
            }
            // Connect-truck result 9494 loads the driver and co-driver events found in the extras
            // and redraws the truck indicators.
            2222 -> {
                if (resultCode == 9494) {
                    val extras = data!!.extras
                    if (extras != null) {
                        val events = ArrayList<EldEvent>()
                        if (extras.containsKey("result-events-custom-driver")) {
                            events.add(extras.getParcelable<Parcelable>("result-events-custom-driver") as EldEvent)
                        }
                        if (extras.containsKey("result-events-custom-co-driver")) {
                            events.add(extras.getParcelable<Parcelable>("result-events-custom-co-driver") as EldEvent)
                        }
                        val eventArray = events.toTypedArray()
                        this.viewModel!!.getAuthState().loadEvents(*eventArray)
                    }
                    updateTruckIndicators()
                }
            }
            // The unidentified records screen has closed.
            3333 -> showUnidentifiedRecords = false
            7785 -> {
                // 9882 recreates the activity and reopens settings; 9240 logs out the driver named
                // in key-driver-logout, or the point of view when it is absent; other results go
                // to dispatchAction.
                if (resultCode == 9882) {
                    recreate()
                    navigateTo("activity-settings", null, 7785)
                } else if (resultCode == 9240) {
                    logoutUser = if (data != null && data.getStringExtra("key-driver-logout") != null) {
                        data.getStringExtra("key-driver-logout")
                    } else {
                        AppSettings.pov
                    }
                    performLogout(true)
                } else {
                    dispatchAction(requestCode, ActivityResult(resultCode, data))
                }
            }
            // Any OK result for 9301 logs out on the skipping path.
            9301 -> {
                if (resultCode == Activity.RESULT_OK) {
                    performLogout(true)
                }
            }
            // Result 31235646 re-arms the inspection dialog for any driver.
            895842067 -> {
                if (resultCode == 31235646) {
                    canShowInspectionDialog = true
                    lastInspectionUserId = null
                }
            }
            else -> {
                // Other codes: -3 closes the logout dialog; code 198 with 1188 is given to the
                // status fragment inside the logout dialog, which then moves to the check-event
                // step, and 198 cancelled closes it.
                if (resultCode == -3) {
                    dismissDialogByTag("LogoutDialog")
                } else {
                    var handled = false
                    val fragment = supportFragmentManager.findFragmentByTag("LogoutDialog")
                    if (fragment != null) {
                        val logoutDialog = fragment as LogoutDialogFragment
                        val result = ActivityResult(resultCode, data)
                        if (requestCode == 198 && resultCode == 1188) {
                            val childFragmentManager = logoutDialog.childFragmentManager
                            val binding = logoutDialog.binding
                            val child = childFragmentManager.findFragmentById((binding.contentContainer as FrameLayout).id)
                            handled = if (child is ChangeStatusFragment) child.onMenuItemSelected(requestCode, result) else false
                            LogoutViewModel.goToStep(logoutDialog.viewModel, EventCheckType.CHECK_EVENT, false, 2)
                        } else if (requestCode == 198 && resultCode == Activity.RESULT_CANCELED) {
                            logoutDialog.dismiss()
                            handled = true
                        }
                    }
                    // Anything the logout dialog did not take goes to dispatchAction.
                    if (!handled) {
                        dispatchAction(requestCode, ActivityResult(resultCode, data))
                    }
                }
            }
        }
        // Result 1003 shows the moving warning whatever the request code.
        if (resultCode == 1003) {
            showMessageRes(R.string.warning, R.string.truck_is_moving_warning, false)
        }
    }

    /**
     * An open drawer is closed first; a screen fragment whose allowsBack returns true keeps the
     * back press.
     */
    final override fun onBackPressed() {
        if (drawerLayout!!.isOpen) {
            drawerLayout!!.closeDrawers()
            return
        }
        val current = supportFragmentManager.findFragmentById(R.id.screen_fragment_container) as BaseActivityFormFragment?
        if (current != null && current.allowsBack()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Toolbar clicks by view id; team switch and truck clicks share the 1000 ms debounce through
     * lastClickTime.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        val viewId = view.id
        var intent: Intent? = null
        when (viewId) {
            R.id.driver_toolbar_team_switch -> {
                // Example: clicks at 5000 ms and 5600 ms elapsed time leave only the first
                // accepted.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                AlertDialogFactory.dismissByTag(supportFragmentManager, "DialogOptions")
                // While moving, the switch is refused only for a driver without a co-driver.
                if (AppSettings.isDirty && (AppSettings.coDriver == null || AppSettings.coDriver.isEmpty())) {
                    DialogFactory.newMessageDialog(
                        getString(R.string.warning),
                        getString(R.string.need_stop_to_use)
                    ).show(supportFragmentManager, "dialog-tag-truck-is-in-motion")
                    return
                }
                // Code 1319 returns through onActivityResult, which reloads the driver state.
                navigateTo("activity-form-team-switch", null, 1319)
            }
            R.id.toolbar_flag -> {
                // A stopped truck goes to the zone change request; a moving one gets the rules
                // warning.
                if (!AppSettings.isDirty) {
                    requestOperationZoneChange()
                    return
                }
                DialogFactory.newMessageDialog(
                    getString(R.string.warning),
                    getString(R.string.cannot_change_rules_truck_in_motion)
                ).show(supportFragmentManager, "dialog-tag-truck-is-in-motion")
            }
            R.id.toolbar_malfunction -> MalfunctionDialog().show(supportFragmentManager, "DialogMalfunction")
            // The first pending notification is removed and opened when the truck is stopped: key
            // -1 opens contact support, any other key opens the messages with that session id.
            R.id.toolbar_message -> {
                val pushManager = viewModel!!.pushManager
                val pending = pushManager.pending as TreeMap<Long, PushNotification?>
                if (!pending.isEmpty()) {
                    val entry = pending.firstEntry()
                    if (!AppSettings.isDirty && entry != null) {
                        val key: Long? = entry.key
                        pending.remove(key)
                        if (key == null || key != -1L) {
                            val bundle = Bundle()
                            bundle.putLong("sessionId", key!!)
                            (pushManager.navigation as MutableSharedFlow<android.util.Pair<String, Bundle?>>).tryEmit(android.util.Pair("activity-messages", bundle))
                        } else {
                            (pushManager.navigation as MutableSharedFlow<android.util.Pair<String, Bundle?>>).tryEmit(android.util.Pair("activity-contact-support", null))
                        }
                    }
                }
                // Observers are notified even when nothing was removed.
                pushManager.notifyChanged()
            }
            R.id.toolbar_requested -> Executors.newSingleThreadExecutor().also { it.submit(MainActivityTask(this, 2)); it.shutdown() }
            R.id.toolbar_truck -> {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // The co-driver cannot connect or disconnect the truck and gets an explanation.
                if ("co-driver" == AppSettings.pov) {
                    showMessageFromResources(R.string.warning, R.string.truck_connection_message, "TOOLBAR_TRUCK")
                    return
                }
                if (!hasTrucks) {
                    showMessageWithOptions(
                        getString(R.string.warning),
                        getString(R.string.no_trucks_in_company, AppSettings.driver.getOrganizationName()),
                        "NO_TRUCKS_WARNING", false
                    )
                    return
                }
                // With an attached truck under pendingLogout, disconnecting is refused while
                // moving unless canToggleTruck is set, and refused outside auto driving while the
                // current moving event belongs to this truck.
                if (!AppSettings.truck.isEmpty() && ConnectionStatusHolder.INSTANCE.pendingLogout) {
                    if (AppSettings.isDirty && !canToggleTruck) {
                        DialogFactory.newMessageDialog(
                            getString(R.string.disconnect_unable),
                            getString(R.string.disconnect_from_truck_in_motion)
                        ).show(supportFragmentManager, "dialog-tag-truck-is-in-motion")
                    } else {
                        if (!autoDriving) {
                            val event = currentEvent
                            if (event != null && event.isMovingStatus() && currentEvent!!.matchesTruckSettings(AppSettings.truck)) {
                                showMessageFromResources(
                                    R.string.disconnect_unable,
                                    if (currentEvent!!.isDutyStatusCode12()) R.string.disconnect_from_truck_pc_ym_driving
                                    else R.string.disconnect_from_truck_in_auto_driving,
                                    "TOOLBAR_TRUCK"
                                )
                                return
                            }
                        }
                        // With Bluetooth off, the system request to turn it on is started instead
                        // of the disconnect question.
                        val bluetoothState = BluetoothUtils.getBluetoothState()
                        if (bluetoothState == LocationServiceState.OFF && bluetoothState != LocationServiceState.UNAVAILABLE) {
                            intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                        }
                        if (intent != null) {
                            startActivity(intent)
                            return
                        }
                        AlertDialogFactory.newInstance(
                            false, "disconnectTruck", getString(R.string.disconnect_from_truck),
                            getString(R.string.disconnect_question),
                            getString(R.string.no), getString(R.string.yes),
                            "No", "Yes", null
                        ).show(supportFragmentManager, "dialog-tag-disconnect-from-truck")
                    }
                } else if (!AppSettings.truck.isEmpty() && !ConnectionStatusHolder.INSTANCE.pendingLogout) {
                    AlertDialogFactory.newInstance(
                        false, "disconnectTruck", getString(R.string.disconnect_from_truck),
                        getString(R.string.disconnect_question),
                        getString(R.string.no), getString(R.string.yes),
                        "No", "Yes", null
                    ).show(supportFragmentManager, "dialog-tag-disconnect-from-truck")
                } else {
                    // With no truck attached, automatic time must be on before the connect-truck
                    // form opens with code 2222.
                    if (timingComplianceHelper != null && !CommonHelper.isAutoTimeEnabled(applicationContext)) {
                        AlertDialogFactory.newInstance(
                            false, "warning_timing_compl", getString(R.string.warning),
                            getString(R.string.warning_timing_compliance),
                            getString(R.string.disagree),
                            getString(R.string.agree), "No", "Yes", null
                        ).show(supportFragmentManager, "dialog-warning-timing-compliance")
                        return
                    }
                    navigateTo("activity-form-connect-truck", null, 2222)
                }
                // Cleared after each click that got this far, so a new redraw is needed to allow
                // another disconnect during motion.
                canToggleTruck = false
            }
            else -> {
            }
        }
    }

    /**
     * Keeps the drawer toggle in step with the new configuration.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val toggle = drawerToggle
        if (toggle != null) {
            toggle.onConfigurationChanged(newConfig)
            toggle.syncState()
        }
    }

    /**
     * Builds the screen and restores the fields saved by onSaveInstanceState; on a fresh start all
     * four reminder dialogs are armed and the view model gets a new session flag of false.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied before super.onCreate so the theme is in place when the views are
        // inflated.
        ThemeModeHelper.applyStyle(AppSettings.style)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val store = viewModelStore
        val factory = defaultViewModelProviderFactory
        val provider = ViewModelProvider.create(store, factory, defaultViewModelCreationExtras)
        val modelClass = DriverLogViewModel2::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key matches ViewModelProvider's default key, so this is the same instance other
        // default lookups of DriverLogViewModel2 in this activity return.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
        val indicators = findViewById<Indicators>(R.id.linear_layout_driver_warnings)
        indicatorsView = indicators
        indicators?.setOnIndicatorClickListener(this)
        loginHelper = LogoutHelper(applicationContext, this)
        updateSpeedText(truckSpeedText)
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("TRUCK_STOPPED")) {
                truckStopped = savedInstanceState.getBoolean("TRUCK_STOPPED", false)
            }
            if (savedInstanceState.containsKey("SHOW_UNIDENTIFIED_RECORDS")) {
                showUnidentifiedRecords = savedInstanceState.getBoolean("SHOW_UNIDENTIFIED_RECORDS", false)
            }
            if (savedInstanceState.containsKey("TRUCK_CURRENT_SPEED")) {
                val speed = savedInstanceState.getString("TRUCK_CURRENT_SPEED", null)
                truckSpeedText = speed
                if (speed != null) {
                    updateSpeedText(speed)
                }
            }
            if (savedInstanceState.containsKey("LAST_DRIVERS_MALFUNCTIONS_DIAGNOSTICS")) {
                val diagnostics = savedInstanceState.getParcelable<Parcelable>("LAST_DRIVERS_MALFUNCTIONS_DIAGNOSTICS") as DeviceReport?
                if (diagnostics != null) {
                    malfunctionDiagnostics = DeviceReport(diagnostics.malfunction, diagnostics.diagnostic)
                }
            }
            // Keys saved only under a condition are read only when present, so a missing key keeps
            // the field's default.
            whatsNewShown = savedInstanceState.getBoolean("IS_WHATS_NEW_SHOWN", false)
            if (savedInstanceState.containsKey("count_of_loads")) {
                loadsCount = savedInstanceState.getInt("count_of_loads")
            }
            if (savedInstanceState.containsKey("LOGOUT_STATE")) {
                val state = savedInstanceState.getInt("LOGOUT_STATE")
                logoutState = if (state <= -1) 1 else state + 1
            }
            if (savedInstanceState.containsKey("USER_FOR_LOGOUT")) {
                logoutUser = savedInstanceState.getString("USER_FOR_LOGOUT")
            }
            if (savedInstanceState.containsKey("mLastUserIdShownInspectionDialog")) {
                lastInspectionUserId = savedInstanceState.getLong("mLastUserIdShownInspectionDialog")
            }
            if (savedInstanceState.containsKey("mLastUserIdShownCertificationDialog")) {
                lastCertificationUserId = savedInstanceState.getLong("mLastUserIdShownCertificationDialog")
            }
            if (savedInstanceState.containsKey("mLastUserIdShownUnidentifiedRecordsDialog")) {
                lastUnidentifiedUserId = savedInstanceState.getLong("mLastUserIdShownUnidentifiedRecordsDialog")
            }
            if (savedInstanceState.containsKey("mLastUserIdShownCarrierEditsDialog")) {
                lastCarrierEditUserId = savedInstanceState.getLong("mLastUserIdShownCarrierEditsDialog")
            }
            if (savedInstanceState.containsKey("mCanShowInspectionDialog")) {
                canShowInspectionDialog = savedInstanceState.getBoolean("mCanShowInspectionDialog")
            }
            if (savedInstanceState.containsKey("mCanShowCertificationDialog")) {
                canShowCertificationDialog = savedInstanceState.getBoolean("mCanShowCertificationDialog")
            }
            if (savedInstanceState.containsKey("mCanShowUnidentifiedRecordsDialog")) {
                canShowUnidentifiedDialog = savedInstanceState.getBoolean("mCanShowUnidentifiedRecordsDialog")
            }
            if (savedInstanceState.containsKey("mCanShowCarrierEditsDialog")) {
                canShowCarrierEditDialog = savedInstanceState.getBoolean("mCanShowCarrierEditsDialog")
            }
            // Indicator state is restored before the observers below run.
            if (savedInstanceState.containsKey("INDICATORS")) {
                indicatorsView?.onRestoreInstanceState(savedInstanceState.getParcelable("INDICATORS"))
            }
            if (savedInstanceState.containsKey("key_is_logout_dialog_show")) {
                logoutDialogShown = savedInstanceState.getBoolean("key_is_logout_dialog_show", false)
            }
            if (savedInstanceState.containsKey("isTruckBeforeStopped")) {
                truckWasStopped = savedInstanceState.getBoolean("isTruckBeforeStopped", false)
            }
        } else {
            canShowInspectionDialog = true
            canShowCertificationDialog = true
            canShowUnidentifiedDialog = true
            canShowCarrierEditDialog = true
            viewModel!!.setNewSession(false)
        }
        // Posts MainActivityTask code 0 once now; onDestroy removes it from the handler.
        handler = Handler(mainLooper)
        refreshRunnable = MainActivityTask(this, 0)
        handler!!.post(refreshRunnable!!)
        nmsgIcon = findViewById(R.id.driver_toolbar_nmsg)
        // The message animation starts only when the drawable loads.
        val drawable = getDrawable(R.drawable.msg_anim)
        if (drawable != null) {
            nmsgIcon!!.setImageDrawable(drawable)
            (drawable as AnimationDrawable).start()
        }
        val requestedChanges = findViewById<ImageView>(R.id.driver_toolbar_requested_changes)
        requestedChanges?.visibility = View.GONE
        malfunctionIcon = findViewById(R.id.driver_toolbar_malfunction)
        connectionIcon = findViewById(R.id.driver_toolbar_connection)
        truckIcon = findViewById(R.id.driver_toolbar_truck)
        flagIcon = findViewById(R.id.driver_toolbar_flag)
        findViewById<View>(R.id.toolbar_message).setOnClickListener(this)
        findViewById<View>(R.id.toolbar_malfunction).setOnClickListener(this)
        findViewById<View>(R.id.toolbar_truck).setOnClickListener(this)
        findViewById<View>(R.id.toolbar_flag).setOnClickListener(this)
        findViewById<View>(R.id.driver_toolbar_team_switch).setOnClickListener(this)
        val requested = findViewById<View>(R.id.toolbar_requested)
        requested?.setOnClickListener(this)
        MainBroadcastReceiver<MainActivity>(this)
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        setSupportActionBar(toolbar)
        getToolbarController()
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.nav_menu_drawer)
        navigationView!!.setNavigationItemSelectedListener(this)
        footerSupportView = findViewById(R.id.footer_support_contact)
        val navView = findViewById<View>(R.id.nav_view_layout)
        // The insets listener goes on nav_view_layout when the layout has one and on the
        // navigation view otherwise.
        val insetsTarget: View? = navView ?: navigationView
        ViewCompat.setOnApplyWindowInsetsListener(insetsTarget!!, EventQuery(13, this, navView))
        if (navigationView != null) {
            val drawer = drawerLayout
            if (drawer != null) {
                // MainActivityTask code 1 runs once the drawer has been laid out.
                drawer.post(MainActivityTask(this, 1))
                navigationView!!.menu.findItem(R.id.nav_load_board).setVisible(false)
                val toggle = ToggleHelper(this, this, drawerLayout, toolbar)
                drawerToggle = toggle
                drawerLayout!!.addDrawerListener(toggle)
            }
        }
        if ("AOBRD" == AppSettings.driver.getAppMode()) {
            malfunctionIcon!!.visibility = View.INVISIBLE
        }
        // activateCountry is false here, so no driver event is created at start-up.
        onCountryChanged(AppSettings.countryRule, false, canShowCertificationDialog, canShowUnidentifiedDialog, canShowCarrierEditDialog)
        appBarLayout = findViewById(R.id.driver_main_tool_bar)
        tabLayout = appBarLayout!!.findViewById(R.id.hos_tab_bar)
        // The fifth tab is removed only when there are more than four.
        if (AppSettings.options != null && AppSettings.options.isDvirHiddenFromMainMenu()) {
            try {
                val layout = tabLayout
                if (layout != null && layout.tabCount > 4) {
                    tabLayout!!.removeTabAt(4)
                }
            } catch (e: Exception) {
                val logger = FanOutLogTree.tree
                logger.tag("ShowDVIRInMainMenu")
                logger.error(e)
            }
        }
        val banner = findViewById<View>(R.id.ads_banner)
        adsBannerView = banner
        // The banner also serves as the bottom bar that receives the bottom inset margin.
        bottomBar = banner
        banner?.setOnClickListener(ViewClickHandler2(25, this))
        try {
            // A sessionId extra opens that chat; removing it keeps the same intent from opening
            // the chat a second time.
            if (intent != null && intent.extras != null && intent.extras!!.containsKey("sessionId")) {
                val navigateData = Bundle()
                navigateData.putLong("sessionId", intent.extras!!.getLong("sessionId"))
                navigateTo("activity-messages", navigateData, null)
                intent.removeExtra("sessionId")
            }
            val extras = intent.extras
            // A remote message opens the driver's chat when it names a session, otherwise contact
            // support; a manager with a stored key gets the contact support screen.
            if (extras != null && extras.containsKey("key-remote-message")) {
                if (BaseDialogActivity.isLoggedIn()) {
                    if (extras.containsKey("push_for_driver") &&
                        (extras.getParcelable<Parcelable>("push_for_driver") as PushNotification).sessionId != null
                    ) {
                        val sessionId: Long = (extras.getParcelable<Parcelable>("push_for_driver") as PushNotification).sessionId!!
                        val navigateData = Bundle()
                        navigateData.putLong("sessionId", sessionId)
                        navigateTo("activity-messages", navigateData, null)
                        intent.removeExtra("sessionId")
                    } else {
                        navigateTo("activity-contact-support", null, null)
                    }
                } else if (BaseDialogActivity.hasStoredKey()) {
                    showScreen("screen-contact_support", false)
                }
            }
        } catch (e: Exception) {
            val logger = FanOutLogTree.tree
            logger.tag("MainActivity")
            logger.error(e)
        }
        // After a saved state skip-fragment-manager is true, so the restored fragment is kept
        // instead of being replaced.
        if (!AppSettings.suppressScreenRestore) {
            navigateToLastScreen(savedInstanceState != null && savedInstanceState.getBoolean("skip-fragment-manager", false))
        }
        refreshDriverStatus()
        loadDriverSettings()
        // The observers forward each source to MainActivityObserver with a code that selects its
        // handling.
        val model = viewModel!!
        (model.pushManager.updates as MutableSharedFlow<*>).asLiveData().observe(this, MainActivityObserver(this, 25))
        (model.pushManager.navigation as MutableSharedFlow<*>).asLiveData().observe(this, MainActivityObserver(this, 26))
        model.loadBoardPrompt.observe(this, MainActivityObserver(this, 28))
        model.deviceReport.observe(this, MainActivityObserver(this, 27))
        loadOperationZones()
        (model.tokenRefresherLazy.value as TokenRefresher).resultSink.observe(this, MainActivityObserver(this, 1))
        if (BaseDialogActivity.hasStoredKey()) {
            model.loadFleetData()
        }
        model.transferPdfReportStatus.observe(this, MainActivityObserver(this, 9))
        model.getDriverState().secondaryFlowMapped.observe(this, MainActivityObserver(this, 17))
        model.getDriverState().secondaryFlowOther.observe(this, MainActivityObserver(this, 18))
        model.driverFlow.asLiveData().observe(this, MainActivityObserver(this, 19))
        model.uploadState.observe(this, MainActivityObserver(this, 20))
        model.driverStatus.observe(this, MainActivityObserver(this, 21))
        model.getEldViewModel().lastEventStatus.observe(this, MainActivityObserver(this, 22))
        model.getUnidentifiedEventsLiveData().observe(this, MainActivityObserver(this, 23))
        model.eventsState.observe(this, MainActivityObserver(this, 24))
        model.certificationState.observe(this, MainActivityObserver(this, 0))
        val driverStateHolder = model.catalogLazy.value as SettingsRepository
        val eldConnected = MutableLiveData<Boolean>()
        // DriverStateLoadTask fills eldConnected from the repository on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch(block = DriverStateLoadTask(driverStateHolder, eldConnected, null, 29) as suspend CoroutineScope.() -> Unit)
        eldConnected.observe(this, MainActivityObserver(this, 0))
        val connectionStateHolder = model.catalogLazy.value as SettingsRepository
        // Watches both driver and co-driver ELD connection settings.
        val keys = arrayListOf("BOOLEAN_DRIVER_ELD_CONNECTED", "BOOLEAN_CODRIVER_ELD_CONNECTED")
        connectionStateHolder.database.observeSettings(keys).observe(this, MainActivityObserver(this, 1))
        model.getDriverState().primaryFlowThird.observe(this, MainActivityObserver(this, 2))
        model.truckConnected.observe(this, MainActivityObserver(this, 3))
        model.getDriverState().eldEventFlow.observe(this, MainActivityObserver(this, 4))
        model.getDriverState().emptyState.observe(this, MainActivityObserver(this, 5))
        model.syncStatusLiveData.observe(this, MainActivityObserver(this, 6))
        model.unassignedState.observe(this, MainActivityObserver(this, 7))
        AppSettings.firmwareUpdateEvent.observe(this, MainActivityObserver(this, 8))
        AppSettings.signalA.observe(this, MainActivityObserver(this, 10))
        AppSettings.eldStatus.observe(this, MainActivityObserver(this, 11))
        model.driverListLiveData.observe(this, MainActivityObserver(this, 12))
        model.unidentifiedAlert.observe(this, MainActivityObserver(this, 13))
        model.unidentifiedEventsMediator.observe(this, MainActivityObserver(this, 14))
        model.inspectionMediator.observe(this, MainActivityObserver(this, 15))
        val fragmentManager = supportFragmentManager
        // Lets FragmentDialogCallback code 1 see each fragment attached to this activity.
        fragmentManager.addFragmentOnAttachListener(FragmentDialogCallback(1, this))
        model.getDriverState().sessionFlow.observe(this, MainActivityObserver(this, 16))
        // Results from the indicators dialog arrive through WrapperDispatcher code 5.
        supportFragmentManager.setFragmentResultListener("indicators_dialog_name", this, WrapperDispatcher(5, this))
        if (savedInstanceState == null) {
            BaseDialogActivity.hasStoredKey()
        }
    }

    /**
     * The odometer dialog is cleared and the refresh callbacks, drawer listener and menu listener
     * are removed before the base class is destroyed.
     */
    final override fun onDestroy() {
        viewModel!!.clearOdometerDialog()
        val currentHandler = handler
        if (currentHandler != null) {
            currentHandler.removeCallbacks(refreshRunnable!!)
            handler = null
        }
        val layout = drawerLayout
        if (layout != null && navigationView != null) {
            val toggle = drawerToggle
            if (toggle != null) {
                layout.removeDrawerListener(toggle)
            }
            navigationView!!.setNavigationItemSelectedListener(null)
            navigationView = null
        }
        if (loginHelper != null) {
            loginHelper = null
        }
        super.onDestroy()
    }

    /**
     * A login from an unidentified driver resets the last-shown ids to 0, which matches no driver
     * id other than 0, re-arms every reminder and reloads the driver; a push notification updates
     * the pending list and opens its target.
     */
    final override fun onNewIntent(intent: Intent) {
        val resetId = 0L
        super.onNewIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("activity-form-key-data")) {
                val formData = intent.getBundleExtra("activity-form-key-data")
                if (formData != null && formData.containsKey("login-from-unidentified-driver") &&
                    formData.getBoolean("login-from-unidentified-driver", false)
                ) {
                    lastInspectionUserId = resetId
                    lastCertificationUserId = resetId
                    lastUnidentifiedUserId = resetId
                    lastCarrierEditUserId = resetId
                    canShowInspectionDialog = true
                    canShowCertificationDialog = true
                    canShowUnidentifiedDialog = true
                    canShowCarrierEditDialog = true
                    navigateToLastScreen(false)
                    onDriverLogout(false, AppSettings.driver.getDriverId())
                    updateCountryFlag()
                    loadOperationZones()
                }
            }
            if (extras.containsKey("push_for_driver")) {
                val notification = intent.getParcelableExtra<Parcelable>("push_for_driver") as PushNotification?
                val notificationSession = notification?.sessionId
                // A missing notification or session id becomes -1, which opens contact support.
                val sessionId: Long = if (notification != null && notificationSession != null) notificationSession else -1L
                val pushManager = viewModel!!.pushManager
                (pushManager.pending as TreeMap<Long, PushNotification?>).remove(sessionId)
                pushManager.notifyChanged()
                // For a real session the chat opens only with a broadcast_session_id extra, read
                // as a string and converted to a Long, with "0" as default.
                if (sessionId != -1L) {
                    if (extras.containsKey("broadcast_session_id")) {
                        val broadcastSessionId = extras.getString("broadcast_session_id", "0")
                        val navigateData = Bundle()
                        navigateData.putLong("sessionId", broadcastSessionId.toLong())
                        navigateTo("activity-messages", navigateData, null)
                        return
                    }
                } else {
                    navigateTo("activity-contact-support", null, null)
                }
            }
        }
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The toggle is synced only when there is no stored key.
        if (drawerToggle != null && !BaseDialogActivity.hasStoredKey()) {
            drawerToggle!!.syncState()
        }
    }

    /**
     * While moving, image picker dialogs in the HOS child fragments are closed on return to the
     * app.
     */
    final override fun onRestart() {
        super.onRestart()
        if (AppSettings.isDirty) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.screen_fragment_container)
            if (currentFragment is HosMainFragment) {
                val fragments = currentFragment.childFragmentManager.fragments
                if (!fragments.isEmpty()) {
                    for (fragment in fragments) {
                        if (fragment is BaseFragment) {
                            (fragment.childFragmentManager.findFragmentByTag("DialogImagePicker") as DialogFragment?)?.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * The pending notifications are rebuilt so only those of the current driver remain; null
     * entries and other drivers' entries are dropped.
     */
    final override fun onResume() {
        super.onResume()
        val model = viewModel
        if (model != null) {
            model.onDriverChanged(AppSettings.driver, AppSettings.coDriver)
            val pushManager = viewModel!!.pushManager
            val pending = pushManager.pending as TreeMap<Long, PushNotification?>
            val notifications = pending.clone() as TreeMap<Long, PushNotification?>
            pending.clear()
            for (sessionId in notifications.keys) {
                val push = notifications[sessionId]
                if (push != null) {
                    val pushDriverId = push.driverId
                    if (pushDriverId != null && pushDriverId == AppSettings.driver.getDriverId()) {
                        pending[sessionId] = push
                    }
                }
            }
            pushManager.notifyChanged()
        }
        // With no driver id, no stored key, no drivers in either seat and no pre-logout need, the
        // activity logs out.
        val driverId = AppSettings.driver.getDriverId()
        if (driverId != null) {
            viewModel!!.selectDriverById(driverId)
            if (BaseDialogActivity.isLoggedIn()) {
                clearReadMessages()
            }
        } else if (!BaseDialogActivity.hasStoredKey() && AppSettings.driver.isEmpty() &&
            AppSettings.coDriver.isEmpty() && !DriverUtils.needsPreLogout(AppSettings.driver)
        ) {
            onLoggedOut()
        }
        // An open drawer gets the adverse driving item refreshed when a current event exists.
        val layout = drawerLayout
        if (layout != null && layout.isOpen) {
            val event = currentEvent
            if (event != null) {
                ArrayHolder.updateAdverseDrivingMenu(this, false, navigationView, driverEvents, event)
            }
        }
        // A pending new load is closed once and the flag cleared.
        if (AppSettings.newLoadPending) {
            onDismissed()
            AppSettings.newLoadPending = false
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the saved state so onCreate keeps the fragment the system restores.
        outState.putBoolean("skip-fragment-manager", true)
        outState.putBoolean("TRUCK_STOPPED", truckStopped)
        outState.putBoolean("SHOW_UNIDENTIFIED_RECORDS", showUnidentifiedRecords)
        outState.putString("USER_FOR_LOGOUT", logoutUser)
        outState.putBoolean("mCanShowInspectionDialog", canShowInspectionDialog)
        outState.putBoolean("mCanShowCertificationDialog", canShowCertificationDialog)
        outState.putBoolean("mCanShowUnidentifiedRecordsDialog", canShowUnidentifiedDialog)
        outState.putBoolean("mCanShowCarrierEditsDialog", canShowCarrierEditDialog)
        lastInspectionUserId?.let { outState.putLong("mLastUserIdShownInspectionDialog", it) }
        lastCertificationUserId?.let { outState.putLong("mLastUserIdShownCertificationDialog", it) }
        lastUnidentifiedUserId?.let { outState.putLong("mLastUserIdShownUnidentifiedRecordsDialog", it) }
        lastCarrierEditUserId?.let { outState.putLong("mLastUserIdShownCarrierEditsDialog", it) }
        val diagnostics = malfunctionDiagnostics
        if (diagnostics != null) {
            outState.putParcelable(
                "LAST_DRIVERS_MALFUNCTIONS_DIAGNOSTICS",
                DeviceReport(diagnostics.malfunction, diagnostics.diagnostic)
            )
        }
        // Written as state - 1 so that onCreate's state + 1 gives the same value back; the default
        // 1 is not written.
        val state = logoutState
        if (state != 1) {
            outState.putInt("LOGOUT_STATE", state - 1)
        }
        outState.putBoolean("IS_WHATS_NEW_SHOWN", whatsNewShown)
        val speed = truckSpeedText
        if (speed != null) {
            outState.putString("TRUCK_CURRENT_SPEED", speed)
        }
        val indicators = indicatorsView
        if (indicators != null) {
            outState.putParcelable("INDICATORS", indicators.onSaveInstanceState())
        }
        outState.putInt("count_of_loads", loadsCount)
        outState.putBoolean("key_is_logout_dialog_show", logoutDialogShown)
        outState.putBoolean("isTruckBeforeStopped", truckWasStopped)
    }

    /**
     * Menu and toolbar are rebuilt each time the activity becomes visible.
     */
    final override fun onStart() {
        super.onStart()
        updateNavigationMenu()
        updateDriverToolbar()
    }

    final override fun onUserLeaveHint() {
        // Leaving the app with the logout dialog open cancels that logout with a reason.
        val fragment = supportFragmentManager.findFragmentByTag("LogoutDialog")
        if (fragment != null) {
            val logger = FanOutLogTree.tree
            logger.tag("MainActivity")
            logger.debug("Call cancel logout when leave app")
            (fragment as LogoutDialogFragment).viewModel.logout("Canceled by Driver on Leave App")
            super.onUserLeaveHint()
        }
    }

    /**
     * Registers this activity as listener, timer callback, delegate and alert launcher with the
     * service and its Bluetooth part, and only when register is true.
     */
    final override fun onServiceConnected(serviceContext: CoreService?, register: Boolean) {
        if (serviceContext != null && register) {
            if (serviceContext.bluetoothService != null) {
                serviceContext.bluetoothService.mainActivity = this
            }
            serviceContext.setBluetoothCallback(this)
            if (serviceContext.bluetoothService != null) {
                serviceContext.bluetoothService.alertLauncher = this
            }
            serviceContext.setListener(this)
            serviceContext.addEventListener(this)
            serviceContext.refreshTimer()
            if (serviceContext.bluetoothService != null) {
                serviceContext.setTimerCallback(this)
            }
            if (serviceContext.bluetoothService != null) {
                serviceContext.bluetoothService.delegate = this
            }
            // Service state is synced before the Bluetooth state is pushed.
            syncServiceState(serviceContext, true)
            // The service's vehicle state is used when it has a Bluetooth part, otherwise the
            // adapter state.
            onBluetoothStateChanged(
                if (serviceContext.bluetoothService != null) serviceContext.bluetoothService.vehicleState
                else BluetoothUtils.getBluetoothState()
            )
            // A firmware update noted while unbound is shown now, ignoring the last check.
            if (AppSettings.firmwareUpdateEvent.getValue() != null && AppSettings.firmwareUpdateEvent.getValue() as Boolean) {
                onBoxUpdateRequired(true)
            }
        }
    }

    final override fun onFirmwareUpdateStarted() {
    }

    // DialogListener: the button of a message dialog.
    final override fun onDialogButtonClick(purpose: String?) {
        // The exemption message's button logs out on the skipping path; an exception is logged.
        if ("eldExempt" == purpose) {
            try {
                performLogout(true)
                return
            } catch (e: Exception) {
                FanOutLogTree.log(e)
                return
            }
        }
    }

    /**
     * Picks at most one reminder and only when the data is not empty, the truck stopped, no
     * pre-logout need or active driving, no BLE scan and no logout dialog: payment card, expired,
     * expiring soon, required version, then new version.
     */
    final override fun onVersionControlChanged(versionControl: VersionControl) {
        val preLogout = DriverUtils.needsPreLogout(AppSettings.driver)
        var isLastDay = true
        val blocked = preLogout || EventUtils.hasActiveDriving(driverEvents)
        val empty = versionControl.isEmpty()
        val motion = AppSettings.isDirty
        val scanning = BleScanStore.INSTANCE.isScanning
        if (!empty && !motion && !blocked && !scanning && supportFragmentManager.findFragmentByTag("LogoutDialog") == null) {
            // The idle time of the driver's events sets how pushy the reminder may be: 10 minutes
            // for soft reminders, 15 hours for blocking ones.
            val idleTime = EventUtils.idleTime(driverEvents)
            if (versionControl.isPaymentCardRequired()) {
                val intent = Intent(this, ServiceReminder::class.java)
                intent.putExtra("TYPE", "PAYMENT_CARD")
                startActivityForResult(intent, 1478)
                return
            }
            if (versionControl.getExpirationDate() > 0L) {
                val remaining = versionControl.getExpirationDate() - System.currentTimeMillis()
                if (remaining <= 0L) {
                    val state = logoutState
                    // An expired subscription is shown only with 15 hours idle and logoutState not
                    // 2 or 3; otherwise the version checks below still run.
                    if ((state != 3 && state != 2) && idleTime >= TimeUnit.HOURS.toMillis(15L)) {
                        startActivityForResult(
                            Intent(this, ServiceReminder::class.java).putExtra("TYPE", "EXPIRED"),
                            1478
                        )
                        return
                    }
                }
                if (remaining > 0L) {
                    val unit = TimeUnit.DAYS
                    // Within 10 days: 3 days left clears isLastDay, 12 hours left keeps it and
                    // disables the expire reminder; the reminder opens after 10 idle minutes when
                    // it has not been shown.
                    if (remaining <= unit.toMillis(10L)) {
                        if (remaining > unit.toMillis(1L)) {
                            isLastDay = false
                        }
                        if (isLastDay) {
                            versionControl.setExpireReminderEnabled(false)
                        }
                        if (idleTime >= TimeUnit.MINUTES.toMillis(10L) && !versionControl.isExpireReminderShown()) {
                            val intent = Intent(this, ServiceReminder::class.java)
                            intent.putExtra("TYPE", "EXPIRE")
                            intent.putExtra("EXPIRING_DATE", versionControl.getExpirationDate())
                            intent.putExtra("LAST_DATE", isLastDay)
                            startActivity(intent)
                            return
                        }
                    }
                }
            }
            // A required version blocks after 15 idle hours (REJECT) and asks to update after 10
            // idle minutes (UPDATE_CYCLE); a mere new version asks after 10 idle minutes (UPDATE).
            if (EventUtils.hasText(versionControl.getRequiredVersion())) {
                if (idleTime >= TimeUnit.HOURS.toMillis(15L)) {
                    val intent = Intent(this, ServiceReminder::class.java)
                    intent.putExtra("TYPE", "REJECT")
                    intent.putExtra("NEW_VERSION", versionControl.getNewVersion())
                    startActivityForResult(intent, 1478)
                    return
                }
                if (idleTime >= TimeUnit.MINUTES.toMillis(10L)) {
                    val intent = Intent(this, ServiceReminder::class.java)
                    intent.putExtra("TYPE", "UPDATE_CYCLE")
                    intent.putExtra("NEW_VERSION", versionControl.getNewVersion())
                    startActivityForResult(intent, 1478)
                    return
                }
            } else if (EventUtils.hasText(versionControl.getNewVersion()) && idleTime >= TimeUnit.MINUTES.toMillis(10L)) {
                val intent = Intent(this, ServiceReminder::class.java)
                intent.putExtra("TYPE", "UPDATE")
                intent.putExtra("NEW_VERSION", versionControl.getNewVersion())
                startActivityForResult(intent, 1478)
            }
        }
    }

    final override fun onTimerStarted() {
        timber.log.Timber.i("Core service timer started")
    }

    final override fun onTimerStopped() {
        timber.log.Timber.i("Core service timer stopped")
    }

    /**
     * Skipped when subscription checks are disabled.
     */
    final override fun onSubscriptionCheck() {
        if (!AppSettings.subscriptionCheckDisabled) {
            viewModel!!.subscriptionActive = !updateSubscriptionsIfNeeded()
        }
    }

    /**
     * Sends the load status for the dispatch id through TaskCallable2 code 3 on its own thread.
     */
    final override fun onLoadAction(item: LoadBoardAction, dispatchId: Long) {
        val viewModel = viewModel
        val request = LoadBoardRequest(1)
        request.dispatchId = dispatchId
        request.status = item.value
        viewModel!!.loadBoard.value as LoadBoardViewModel
        Executors.newSingleThreadExecutor().submit(TaskCallable2(3, request))
    }

    // DialogListener: the option chosen in an options dialog, by the dialog's key.
    final override fun onDialogOptionClick(purpose: String, data: String?, models: Bundle?) {
        // The value 3 serves as the inspection request code and as the event type checked in the
        // pcymClearDialog branch.
        val inspectionRequestCode = 3
        // The base class sees every option first.
        super.onDialogOptionClick(purpose, data, models)
        when (purpose) {
            "key-dialog-name-carrier-edits" -> {
                if ("Yes" == data) {
                    openTransferEvents()
                }
            }
            "Logout" -> {
                // Confirmed logout: a logged-in ELD-exempt driver first sees the exemption
                // message, whose button logs out through onDialogButtonClick; other logged-in
                // drivers log out on the skipping path, and without a login the request is sent.
                if ("confirm" == data) {
                    try {
                        if (BaseDialogActivity.isLoggedIn()) {
                            val user = AppSettings.driver
                            val exempt = user.isEldExempt()
                            val exemptionNote = user.getEldExemptComment()
                            if (exempt) {
                                val name = user.getFirstName()
                                val lastName = user.getLastName()
                                showMessageWithOptions(
                                    getString(R.string.eld_exempt_en),
                                    String.format(
                                        getString(R.string.eld_exemption_for_driver_in_effect),
                                        name, lastName, exemptionNote
                                    ),
                                    "eldExempt",
                                    true
                                )
                                return
                            }
                            performLogout(true)
                            return
                        }
                        performLogout(false)
                        return
                    } catch (e: Exception) {
                        FanOutLogTree.log(e)
                    }
                }
            }
            "pcymClearDialog" -> {
                // Any answer other than "Yes" walks the driver's active events from newest back
                // and stops at type 1 or a type 3 with code 0; a type 3 with another code met
                // first causes the event parsed from data to be inserted.
                if ("Yes" != data) {
                    try {
                        val events = EldEvent.activeEventsForDriver(driverEvents, AppSettings.driver.getDriverId())
                        var i = events.size - 1
                        while (i >= 0 && 1 != events[i].getEventType() &&
                            (inspectionRequestCode != events[i].getEventType() || 0 != events[i].getEventCode())
                        ) {
                            if (inspectionRequestCode == events[i].getEventType()) {
                                val clearPc = JsonUtils.fromJson(data, EldEvent::class.java) as EldEvent
                                val eldEvents = ArrayList<EldEvent>()
                                eldEvents.add(clearPc)
                                viewModel!!.getEldViewModel()
                                DataTransferRepository.insertEvents(eldEvents, null, null, null, null)
                                break
                            }
                            i--
                        }
                    } catch (e: Exception) {
                        FanOutLogTree.log(e)
                    }
                }
                // Cleared whatever the answer.
                truckStopped = false
            }
            "key-dialog-name-inspection-required" -> {
                if ("Yes" == data) {
                    // With the HOS screen and a fifth tab titled DVIR, the inspection form opens
                    // even while moving; otherwise it opens only with the truck stopped.
                    if (supportFragmentManager.findFragmentById(R.id.screen_fragment_container) is HosMainFragment) {
                        val fragment = supportFragmentManager.findFragmentById(R.id.screen_fragment_container) as HosMainFragment?
                        if (fragment != null && fragment.tabLayout.tabCount >= 5) {
                            val tab = fragment.tabLayout.getTabAt(4)
                            if (tab != null) {
                                val text = tab.text
                                if (text != null && text == fragment.getString(R.string.caps_dvir)) {
                                    navigateTo("activity-form-insert-inspection-report", null, inspectionRequestCode)
                                    return
                                }
                            }
                        }
                        if (!AppSettings.isDirty) {
                            navigateTo("activity-form-insert-inspection-report", null, inspectionRequestCode)
                            return
                        }
                        showMessageRes(R.string.warning, R.string.truck_is_moving_warning, false)
                        return
                    }
                    if (!AppSettings.isDirty) {
                        navigateTo("activity-form-insert-inspection-report", null, inspectionRequestCode)
                        return
                    }
                    showMessageRes(R.string.warning, R.string.truck_is_moving_warning, false)
                    return
                }
            }
            "key-dialog-name-unidentified-records" -> {
                if ("Yes" == data) {
                    openUnidentifiedRecords()
                    return
                }
            }
            "add_signature_alert" -> {
                if ("Yes" == data) {
                    navigateTo("activity-form-driver-signature", null, null)
                    return
                }
            }
            "dialog-tag-required-connect-to-truck" -> {
                if ("Yes" == data) {
                    checkInspectionDialog(false)
                    return
                }
            }
            "warning_timing_compl" -> {
                // Opens date settings only when some activity can handle them.
                if ("Yes" == data && timingComplianceHelper != null) {
                    val intentSetting = Intent("android.settings.DATE_SETTINGS")
                    val resolveInfos = packageManager.queryIntentActivities(intentSetting, 0)
                    if (!resolveInfos.isEmpty()) {
                        startActivity(intentSetting)
                        return
                    }
                }
            }
            "disconnectTruck" -> {
                // "Yes" stops Bluetooth tracking, which disconnects the truck.
                if ("Yes" == data) {
                    setBluetoothEnabled(false)
                    return
                }
            }
            else -> {
                // Unknown non-empty keys go to EventCheckTask code 1 on the IO dispatcher.
                val viewModel = viewModel!!
                if (purpose.length == 0) {
                    return
                }
                viewModel.viewModelScope.launch(Dispatchers.IO, block = EventCheckTask(viewModel, purpose, data, models, null, 1) as suspend CoroutineScope.() -> Unit)
                return
            }
        }
    }

    companion object {
        const val NO_CODE = 0

        /**
         * Checks a saved screen key against the driver list when forMainPov is true and the fleet
         * list otherwise; null matches neither.
         */
        @JvmStatic
        fun isScreenAllowed(screen: String?, forMainPov: Boolean): Boolean {
            // Example: "screen-trucks" is allowed in both lists, "screen-drivers" only for fleet,
            // "screen-hos" only for drivers.
            var screens = arrayOf(
                "screen-company-profile", "screen-trucks", "screen-contact_support", "screen-jalvomex-store",
                "screen-subscriptions", "screen-drivers", "screen-payment-info"
            )
            val driverScreens = arrayOf(
                "screen-hos", "screen-status", "screen-logs", "screen-dot-inspect", "screen-rules",
                "screen-inspection-reports", "screen-ifta", "screen-messages", "screen-msg-chat", "screen-settings",
                "screen-truck-settings", "screen-trucks", "screen-contact_support", "screen-fuel-control",
                "screen-cycle-hours", "screen-connect-truck", "screen-driver-subscriptions"
            )
            if (forMainPov) {
                screens = driverScreens
            }
            for (item in screens) {
                if (item == screen) {
                    return true
                }
            }
            return false
        }
    }
}
