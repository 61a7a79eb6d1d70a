/*
 * Routes LiveData emissions for the main activity through one Observer, whose caseIndex is fixed
 * at construction and picks a single branch of onChanged. Each branch casts the emitted value to
 * the type its source carries. It then updates state on the activity, such as event lists, dialog
 * gates, the last event and diagnostics, or its views, such as indicator lights, icons, menu
 * counters and banners. Many branches reset their source once handled by writing null, false, an
 * inactive UiState or Integer.MIN_VALUE back to it, so a one-shot emission is not acted on twice.
 * Several branches share the activity's can-show flags and last-prompted driver ids, which decide
 * whether a dialog is requested again.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.navigation.NavigationView;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductsConfig;
import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.PdfLink;
import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.LoadBoard;
import eld.jalvomex.database.entity.OrgContactInformation;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.utilities.settings.SettingsVal.Driver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.indicator.line.Indicators;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// One observer class for many MainActivity data sources; caseIndex selects which value is handled.
public final class MainActivityObserver implements Observer {
    /**
     * Selects the branch of onChanged. It is final, so each instance serves exactly one data
     * source and must be attached to a source emitting that branch's value type.
     */
    public final int caseIndex;
    /**
     * The activity whose fields and views the branches read and write; it is held for the
     * observer's whole life.
     */
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Dispatches on caseIndex. Values 0 to 27 have their own branch, and any other index falls to
     * default, which expects a Pair of a message adviser and a load board. A value of the wrong
     * type for the branch makes the cast throw ClassCastException.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // z starts true and is read only by cases 11, 23 and 24, each of which may clear it as a
        // local flag. Every other branch leaves it unused.
        boolean z = true;
        switch (caseIndex) {
            case 0:
                MainActivity activity = this.activity;
                Settings hasTrucksResult = (Settings) value;
                int i = MainActivity.NO_CODE;
                // hasTrucks changes only when a setting with a non-null value arrives, and it
                // becomes true only for the exact string "1"; for example "true" or " 1" gives
                // false. A null setting keeps the previous flag.
                if (hasTrucksResult != null && hasTrucksResult.getValue() != null) {
                    activity.hasTrucks = hasTrucksResult.getValue().equals("1");
                }
                // The certification check runs on every emission, even when hasTrucks was left
                // unchanged.
                activity.checkCertificationDialog(false);
                return;
            case 1:
                MainActivity activity2 = this.activity;
                List settingsRecords = (List) value;
                // Connection flags are read only for a non-empty list and while a driver is
                // present; otherwise the whole emission is ignored.
                if (settingsRecords != null && !settingsRecords.isEmpty() && !DriverUtils.isMissing(AppSettings.driver)) {
                    Iterator it = settingsRecords.iterator();
                    while (it.hasNext()) {
                        Settings eldSetting = (Settings) it.next();
                        // Field names are matched ignoring case, so "boolean_driver_eld_connected"
                        // is also accepted.
                        if ("BOOLEAN_DRIVER_ELD_CONNECTED".equalsIgnoreCase(eldSetting.getField())) {
                            ConnectionStatusHolder trackerState = ConnectionStatusHolder.INSTANCE;
                            // The stored setting is applied only when driverStatusMap has no
                            // "driver" entry yet, so this branch never replaces a status already
                            // present there.
                            if (!trackerState.driverStatusMap.containsKey("driver")) {
                                trackerState.setDriverConnected(eldSetting.getBooleanValue());
                            }
                        } else if ("BOOLEAN_CODRIVER_ELD_CONNECTED".equalsIgnoreCase(eldSetting.getField())) {
                            ConnectionStatusHolder trackerState2 = ConnectionStatusHolder.INSTANCE;
                            // Same rule for the co-driver: an existing "co-driver" entry stops the
                            // stored setting from being applied.
                            if (!trackerState2.driverStatusMap.containsKey("co-driver")) {
                                trackerState2.setCoDriverConnected(eldSetting.getBooleanValue());
                            }
                        }
                    }
                    return;
                }
                return;
            case 2:
                MainActivity activity3 = this.activity;
                List inspectionReports = (List) value;
                // The gate test reads the previous inspectionReports, not the new value, which is
                // stored only afterwards. On the first emission the stored list is null, so the
                // gate is left as it was.
                List list = activity3.inspectionReports;
                if (list != null && !list.isEmpty() && !AppSettings.driver.isEmpty()) {
                    ArrayList arrayList = activity3.driverEvents;
                    // The dialog gate reopens and the last prompted user is forgotten when no
                    // inspection is due for this driver's events, or when needsInspection reports
                    // false. A null driverEvents is treated as empty.
                    if (!InspectionReport.isInspectionDue(EldEvent.filterByDriver(arrayList == null ? new ArrayList<>() : arrayList, AppSettings.driver.getDriverId()), inspectionReports) || !activity3.needsInspection()) {
                        activity3.canShowInspectionDialog = true;
                        activity3.lastInspectionUserId = null;
                    }
                }
                // The new list is stored whatever the gate test decided, so needsInspection below
                // and on later calls sees it.
                activity3.inspectionReports = inspectionReports;
                // The toolbar and the inspection indicator are refreshed only when the options
                // require an inspection report. Without options, or without that requirement, the
                // list is stored but nothing is redrawn.
                if (AppSettings.options != null && AppSettings.options.isRequiredInspectionReport()) {
                    activity3.updateDriverToolbarIfNeeded();
                    if (activity3.indicatorsView != null) {
                        activity3.indicatorsView.setIndicator(IndicatorType.INSPECTION, activity3.needsInspection());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MainActivity activity4 = this.activity;
                boolean connected = (Boolean) value;
                if (activity4.connectionIcon != null) {
                    // An empty driver shows the connected icon, so no disconnected warning appears
                    // while nobody is signed in. Example: connected false with a signed-in driver
                    // gives ic_link_live_disconnected; connected false with no driver gives
                    // ic_link_live_connected.
                    int iconRes = (connected || AppSettings.driver.isEmpty()) ? R.drawable.ic_link_live_connected : R.drawable.ic_link_live_disconnected;
                    activity4.connectionIcon.setImageResource(iconRes);
                    return;
                }
                return;
            case 4:
                MainActivity activity5 = this.activity;
                List pendingList = (List) value;
                // A null emission is stored as an empty list, so this branch never leaves
                // driverEvents null.
                if (pendingList == null) {
                    pendingList = new ArrayList();
                }
                activity5.driverEvents = (ArrayList) pendingList;
                // Certification is re-checked with the new events. Case 0 runs the same check, so
                // either emission can trigger it.
                activity5.checkCertificationDialog(false);
                return;
            case 5:
                MainActivity activity6 = this.activity;
                EldEvent eldEvent = (EldEvent) value;
                if (eldEvent != null) {
                    Bundle mBundle = new Bundle();
                    // The logout target is logoutUser when it is set, and otherwise
                    // AppSettings.pov.
                    String str = activity6.logoutUser;
                    if (str == null) {
                        str = AppSettings.pov;
                    }
                    mBundle.putString("DRIVER_FOR_LOGOUT", str);
                    String logoutUser = activity6.logoutUser;
                    // The last event is attached only when no explicit user was chosen or the user
                    // is "driver". Any other logoutUser, such as a co-driver, gets no
                    // LAST_EVENT_KEY in the bundle.
                    if (logoutUser == null || logoutUser.equals("driver")) {
                        mBundle.putParcelable("LAST_EVENT_KEY", eldEvent);
                    }
                    LogoutDialogFragment logoutDialog = new LogoutDialogFragment();
                    logoutDialog.setArguments(mBundle);
                    logoutDialog.show(activity6.getSupportFragmentManager(), "LogoutDialog");
                    // emptyState is set to null right after the dialog is shown. A null value
                    // reaching this branch opens no dialog.
                    activity6.viewModel.getDriverState().emptyState.setValue(null);
                    return;
                }
                return;
            case 6:
                MainActivity activity7 = this.activity;
                UiState uiState = (UiState) value;
                // Only a SUCCESS state acts. Its data is ignored, and the active driver is read
                // from AppSettings instead.
                if (uiState != null && uiState.status == ResourceStatus.SUCCESS) {
                    try {
                        // The current driver is copied into a new Driver before use. Any exception
                        // from the copy, the selection or the toolbar update is logged and not
                        // rethrown.
                        Driver active = new Driver(AppSettings.driver);
                        if (!active.isEmpty()) {
                            activity7.viewModel.selectDriverById(active.getDriverId());
                            activity7.updateDriverToolbar();
                        }
                        return;
                    } catch (Exception e) {
                        AppLogger.logException(e);
                        return;
                    }
                }
                return;
            case 7:
                MainActivity activity8 = this.activity;
                UiState uiState2 = (UiState) value;
                // Any status other than SUCCESS returns before the data is read. A SUCCESS with
                // null data also does nothing.
                if (uiState2.status != ResourceStatus.SUCCESS) {
                    return;
                }
                Integer num = (Integer) uiState2.data;
                if (num != null) {
                    activity8.onOperationZoneSelected(num, true);
                    return;
                }
                return;
            case 8:
                MainActivity activity9 = this.activity;
                Boolean show = (Boolean) value;
                // Only an explicit true starts the box update; null and false are both ignored.
                if (show == null || !show.booleanValue()) {
                    return;
                }
                activity9.onBoxUpdateRequired(true);
                return;
            case 9:
                MainActivity activity10 = this.activity;
                UiState uiState3 = (UiState) value;
                if (uiState3 != null) {
                    // Branches on the status ordinal, so the declaration order of ResourceStatus
                    // decides the meaning. Ordinal 0 handles the report, 1 shows an error, 2 shows
                    // progress, and any later ordinal is ignored.
                    int ordinal = uiState3.status.ordinal();
                    if (ordinal == 0) {
                        // The report data is copied into a new PdfLink. The progress dialog is
                        // dismissed whether or not the link turns out empty.
                        PdfLink reportData = new PdfLink((PdfLink) uiState3.data);
                        activity10.dismissDialogByTag("DialogProgress");
                        // Navigation happens only for a non-empty link; an empty one just ends the
                        // progress.
                        if (!reportData.isLinkEmpty()) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("next-pdf-report", reportData);
                            activity10.navigateTo("activity-fragment-pdf", bundle, null);
                        }
                        // The result path and the error path both reset the transfer status to
                        // inactive, so the same outcome is not handled twice. The progress path
                        // leaves the status unchanged.
                        activity10.viewModel.getTransferPdfReportStatus().setValue(UiState.inactive());
                        return;
                    } else if (ordinal == 1) {
                        activity10.showMessage(activity10.getString(R.string.error), uiState3.message, false);
                        activity10.dismissDialogByTag("DialogProgress");
                        activity10.viewModel.getTransferPdfReportStatus().setValue(UiState.inactive());
                        return;
                    } else if (ordinal == 2) {
                        activity10.showProgress(activity10.getString(R.string.loading), false, false);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 10:
                MainActivity activity11 = this.activity;
                Intent intent = (Intent) value;
                if (intent != null) {
                    // The intent goes out through LocalBroadcastManager, which delivers only to
                    // receivers registered with that manager in this app. signalA is then set to
                    // null so the intent is sent once.
                    LocalBroadcastManager.getInstance(activity11).sendBroadcast(intent);
                    AppSettings.signalA.setValue(null);
                    return;
                }
                return;
            case 11:
                MainActivity activity12 = this.activity;
                Boolean hasActiveErrors = (Boolean) value;
                Indicators indicators = activity12.indicatorsView;
                if (indicators != null) {
                    // A null flag counts as false, so the incorrect-time indicator lights only for
                    // an explicit true.
                    if (hasActiveErrors == null || !hasActiveErrors.booleanValue()) {
                        z = false;
                    }
                    indicators.setIndicator(IndicatorType.INCORRECT_TIME, z);
                    return;
                }
                return;
            case 12:
                MainActivity activity13 = this.activity;
                UiState uiState4 = (UiState) value;
                ResourceStatus status = uiState4.status;
                Object pcLimitMessage = uiState4.data;
                // The limit dialog is shown only for SUCCESS with non-empty text. The data is
                // tested as a CharSequence and passed on as a String.
                if (status == ResourceStatus.SUCCESS && !TextUtils.isEmpty((CharSequence) pcLimitMessage)) {
                    activity13.showDialogMessage(activity13.getSupportFragmentManager(), "dialog-tag-pc-limit", activity13.getString(R.string.pc_limit), (String) pcLimitMessage);
                    // driverListLiveData is reset to inactive once the dialog is shown, so the
                    // same message is not shown again.
                    activity13.viewModel.driverListLiveData.setValue(UiState.inactive());
                    return;
                }
                return;
            case 13:
                MainActivity activity14 = this.activity;
                Boolean isAlertEnable = (Boolean) value;
                // A true alert reopens the unidentified-records gate and writes false back to
                // unidentifiedAlert, so the flag works as a one-shot trigger.
                if (isAlertEnable) {
                    activity14.canShowUnidentifiedDialog = true;
                    activity14.viewModel.unidentifiedAlert.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 14:
                MainActivity activity15 = this.activity;
                // The pair holds a product count in first and DriverParams in second. A null pair
                // hides both the catalog menu item and the banner.
                Pair catalogData = (Pair) value;
                NavigationView navigationView = activity15.navigationView;
                // Without a navigation view or a catalog menu item the branch returns early, and
                // the banner is then left untouched as well.
                if (navigationView == null) {
                    return;
                }
                MenuItem findItem = navigationView.getMenu().findItem(R.id.nav_catalog);
                if (findItem == null) {
                    return;
                }
                if (catalogData != null) {
                    // Counts are shown only when pov is "driver". For any other pov the menu
                    // item's visibility is left as it was, but the banner logic below still runs.
                    if (AppSettings.pov != null && !AppSettings.pov.isEmpty() && AppSettings.pov.equals("driver")) {
                        findItem.setVisible(true);
                        View actionView = findItem.getActionView();
                        if (actionView != null) {
                            TextView textView = (TextView) actionView.findViewById(R.id.all_products_count);
                            if (textView != null) {
                                // When there are new products, the total is shown as the count
                                // followed by " |"; otherwise the all_products_count string
                                // formats it. Example: first 12 with 3 new gives "12 |"; first 12
                                // with 0 new gives all_products_count filled with "12". A count of
                                // 0 or less hides the view.
                                if (((Integer) catalogData.first).intValue() > 0) {
                                    textView.setVisibility(View.VISIBLE);
                                    textView.setText(((CatalogProductsConfig.DriverParams) catalogData.second).getNewProductsCount() > 0 ? String.valueOf(catalogData.first).concat(" |") : activity15.getString(R.string.all_products_count, String.valueOf(catalogData.first)));
                                } else {
                                    textView.setVisibility(View.GONE);
                                }
                            }
                            TextView textView2 = (TextView) actionView.findViewById(R.id.new_products_count);
                            if (textView2 != null) {
                                // The new-product count is shown only when it is above 0. It is
                                // inserted into new_products_count and rendered as HTML.
                                if (((CatalogProductsConfig.DriverParams) catalogData.second).getNewProductsCount() > 0) {
                                    textView2.setVisibility(View.VISIBLE);
                                    textView2.setText(Html.fromHtml(String.format(activity15.getString(R.string.new_products_count), String.valueOf(((CatalogProductsConfig.DriverParams) catalogData.second).getNewProductsCount()))));
                                } else {
                                    textView2.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    // Banner visibility follows getShowBanner and does not depend on pov. It
                    // changes only when the banner view exists.
                    if (activity15.adsBannerView != null) {
                        if (((CatalogProductsConfig.DriverParams) catalogData.second).getShowBanner()) {
                            activity15.setAdsBannerVisible(true);
                            // The banner reuses the new_products_count id, found inside
                            // adsBannerView rather than the menu action view, and uses the banner
                            // wording.
                            TextView textView3 = (TextView) activity15.adsBannerView.findViewById(R.id.new_products_count);
                            if (textView3 != null) {
                                textView3.setText(Html.fromHtml(String.format(activity15.getString(R.string.new_products_count_banner), String.valueOf(((CatalogProductsConfig.DriverParams) catalogData.second).getNewProductsCount()))));
                                return;
                            }
                            return;
                        }
                        activity15.setAdsBannerVisible(false);
                        return;
                    }
                    return;
                }
                findItem.setVisible(false);
                activity15.setAdsBannerVisible(false);
                return;
            case 15:
                MainActivity activity16 = this.activity;
                OrgContactInformation orgAndSupportPhone = (OrgContactInformation) value;
                // Without a footer view the emission is ignored.
                if (activity16.footerSupportView == null) {
                    return;
                }
                // The footer appears only when a support number is present and not empty.
                if (orgAndSupportPhone != null && !TextUtils.isEmpty(orgAndSupportPhone.getSupportPhoneNumber())) {
                    activity16.footerSupportView.setVisibility(View.VISIBLE);
                    TextView textView4 = (TextView) activity16.findViewById(R.id.support_phone_number);
                    SpannableString spannableString = new SpannableString(orgAndSupportPhone.getSupportPhoneNumber());
                    // The underline spans from 0 to the number's full length.
                    spannableString.setSpan(new UnderlineSpan(), 0, orgAndSupportPhone.getSupportPhoneNumber().length(), 0);
                    textView4.setText(spannableString);
                    textView4.setOnClickListener(new ClickActionListener(18, activity16, orgAndSupportPhone));
                    return;
                }
                activity16.footerSupportView.setVisibility(View.GONE);
                return;
            case 16:
                MainActivity activity17 = this.activity;
                Integer unreadCount = (Integer) value;
                if (unreadCount != null) {
                    // The drawer is looked up by id on each emission. The counter shows the number
                    // only when it is above 0. A count of 0 or less clears the text and makes the
                    // view INVISIBLE, so it keeps its space in the layout.
                    View actionView2 = ((NavigationView) activity17.findViewById(R.id.nav_menu_drawer)).getMenu().findItem(R.id.nav_msg).getActionView();
                    if (actionView2 != null) {
                        TextView menuCounterTextView = (TextView) actionView2.findViewById(R.id.tv_menu_counter);
                        if (menuCounterTextView != null) {
                            if (unreadCount.intValue() > 0) {
                                menuCounterTextView.setText(unreadCount.toString());
                            } else {
                                menuCounterTextView.setText((CharSequence) null);
                            }
                            if (unreadCount.intValue() > 0) {
                                menuCounterTextView.setVisibility(View.VISIBLE);
                            } else {
                                menuCounterTextView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    // The launcher badge gets the raw count, including 0. If ShortcutBadger cannot
                    // apply it, the ShortcutBadgeException is caught and the menu counter set
                    // above stays.
                    int badgeCount = unreadCount.intValue();
                    try {
                        ShortcutBadger.applyCountOrThrow(activity17, badgeCount);
                    } catch (ShortcutBadgeException e) {
                        Log.isLoggable("ShortcutBadger", Log.DEBUG);
                    }
                }
                return;
            case 17:
                MainActivity activity18 = this.activity;
                DeviceReport diagnostics = (DeviceReport) value;
                // Picks one of four icons from the two lights. Both on gives ic_md_red,
                // malfunction only gives ic_md_red_green, diagnostic only gives ic_md_green_red,
                // and neither gives ic_md_green.
                if (diagnostics.malfunction.isOn() && diagnostics.diagnostic.isOn()) {
                    activity18.malfunctionIcon.setImageResource(R.drawable.ic_md_red);
                } else if (diagnostics.malfunction.isOn() && !diagnostics.diagnostic.isOn()) {
                    activity18.malfunctionIcon.setImageResource(R.drawable.ic_md_red_green);
                } else if (!diagnostics.malfunction.isOn() && diagnostics.diagnostic.isOn()) {
                    activity18.malfunctionIcon.setImageResource(R.drawable.ic_md_green_red);
                } else if (!diagnostics.malfunction.isOn() && !diagnostics.diagnostic.isOn()) {
                    activity18.malfunctionIcon.setImageResource(R.drawable.ic_md_green);
                }
                // Sounds are considered only when violation sounds are not muted and needsLogout
                // reports true. In any other case the stored previous state is not updated either,
                // so a later emission is compared with the older state.
                if (AppSettings.driver.isMuteViolationSounds() || !ConnectionStatusHolder.INSTANCE.needsLogout()) {
                    return;
                }
                DeviceReport lastDiagnostics = activity18.malfunctionDiagnostics;
                // Throws if no previous diagnostics were stored, so malfunctionDiagnostics must be
                // set before this branch reaches here.
                Intrinsics.checkNotNullParameter(lastDiagnostics, "indicator");
                IndicatorLight nz = diagnostics.malfunction;
                // The lights are compared by identity. An unchanged pair plays nothing and keeps
                // the stored state.
                if (nz == lastDiagnostics.malfunction && diagnostics.diagnostic == lastDiagnostics.diagnostic) {
                    return;
                }
                // A sound plays when a light is on in the new pair. Malfunction alone, newly on,
                // plays malfunction; diagnostic alone, newly on, plays datadiag; both on plays
                // malf_diag whenever the pair changed. Example: stored (on, off) and new (on, on)
                // skips the first two tests and plays malf_diag.
                if (nz.isOn() && !diagnostics.diagnostic.isOn() && !activity18.malfunctionDiagnostics.malfunction.isOn()) {
                    EventCodeText.playSound(activity18.getApplicationContext(), R.raw.malfunction);
                } else if (!diagnostics.malfunction.isOn() && diagnostics.diagnostic.isOn() && !activity18.malfunctionDiagnostics.diagnostic.isOn()) {
                    EventCodeText.playSound(activity18.getApplicationContext(), R.raw.datadiag);
                } else if (diagnostics.malfunction.isOn() && diagnostics.diagnostic.isOn()) {
                    EventCodeText.playSound(activity18.getApplicationContext(), R.raw.malf_diag);
                }
                // A fresh DeviceReport is stored so the next emission is compared with this one,
                // even when no sound played, for example when lights turn off.
                activity18.malfunctionDiagnostics = new DeviceReport(diagnostics.malfunction, diagnostics.diagnostic);
                return;
            case 18:
                MainActivity activity19 = this.activity;
                EldEvent eldEvent2 = (EldEvent) value;
                // currentEvent is replaced even by null. The default branch reads it later to
                // decide on the load prompt.
                activity19.currentEvent = eldEvent2;
                // Stored adverse driving conditions are dropped as soon as the current event is
                // neither a driver-recorded duty nor driving code 4. A null event leaves them in
                // place.
                if (AppSettings.adverseDrivingConditions != null && !AppSettings.adverseDrivingConditions.isEmpty() && eldEvent2 != null && !eldEvent2.isDriverRecordedDuty() && !eldEvent2.isDrivingCode4()) {
                    AppSettings.clearAdverseDrivingConditions();
                    // isEnabled is turned off together with the cleared conditions.
                    AppSettings.isEnabled = false;
                }
                // Only an already open logout dialog is updated. A null event, or no dialog found
                // under the "LogoutDialog" tag, skips this step.
                Fragment dialogFragment = activity19.getSupportFragmentManager().findFragmentByTag("LogoutDialog");
                if (dialogFragment != null && eldEvent2 != null) {
                    LogoutViewModel logoutViewModel = ((LogoutDialogFragment) dialogFragment).getViewModel();
                    // The logout check moves on only when all of these hold: the event is
                    // non-empty, it is none of the excluded kinds, and it differs from
                    // checkLastEvent.
                    if (!AppContainer.isEventEmpty(eldEvent2) && !eldEvent2.isDriverOrCoDriverRecord() && !eldEvent2.isActiveDrivingCode3() && !AppContainer.isSameEvent(logoutViewModel.state.checkLastEvent, eldEvent2)) {
                        HashMap hashMap = logoutViewModel.state.logoutStepsMap;
                        EventCheckType eventCheckType = EventCheckType.CHECK_EVENT;
                        // The step is advanced only while CHECK_EVENT is marked ERROR. Recording
                        // the event first means the same event cannot trigger the step twice.
                        if (hashMap.get(eventCheckType) == CheckStatus.ERROR) {
                            logoutViewModel.state.checkLastEvent = eldEvent2;
                            LogoutViewModel.goToStep(logoutViewModel, eventCheckType, false, 2);
                        }
                    }
                }
                // The toolbar is refreshed only when options require an inspection report,
                // matching the check in case 2.
                if (AppSettings.options != null && AppSettings.options.isRequiredInspectionReport()) {
                    activity19.updateDriverToolbarIfNeeded();
                }
                // While loaded and before AppSettings is initialized, isLoaded becomes the
                // opposite of updateSubscriptionsIfNeeded's result. A true result therefore clears
                // isLoaded, and later events skip the call.
                if (activity19.viewModel.isLoaded && !AppSettings.isInitialized) {
                    activity19.viewModel.isLoaded = !activity19.updateSubscriptionsIfNeeded();
                    return;
                }
                return;
            case 19:
                MainActivity activity20 = this.activity;
                UiState data = (UiState) value;
                // Dialog requests are ignored while firstOperationZoneDialogShown is set, which
                // case 22 controls. The data is a Pair2 whose first holds the dialog tag.
                if (data != null && data.status == ResourceStatus.SUCCESS && data.data != null && !AppSettings.firstOperationZoneDialogShown) {
                    String tag = (String) ((Pair2) data.data).first;
                    if (!TextUtils.isEmpty(tag)) {
                        char c = '\uffff';
                        switch (tag) {
                            case "dialog-tag-unidentified-records":
                                c = 0;
                                break;
                            case "dialog-tag-carrirer_edits":
                                c = 1;
                                break;
                            case "dialog-tag-cannot-change-status-truck-in-motion":
                                c = 2;
                                break;
                            case "dialog-tag-warning-certified-records":
                                c = 3;
                                break;
                            case "dialog-tag-inspection-required":
                                c = 4;
                                break;
                        }
                        if (c == 0) {
                            // Each gated dialog closes its can-show flag before it is shown, so
                            // the branches that check that flag do not request it again while it
                            // is up.
                            activity20.canShowUnidentifiedDialog = false;
                            AlertDialogFactory.newInstance(false, "key-dialog-name-unidentified-records", activity20.getString(R.string.unidentified_records_alert_title), activity20.getString(R.string.unidentified_records_alert_message), activity20.getString(R.string.later), activity20.getString(R.string.now), "No", "Yes", "No").show(activity20.getSupportFragmentManager(), "dialog-tag-unidentified-records");
                        } else if (c == 1) {
                            activity20.canShowCarrierEditDialog = false;
                            AlertDialogFactory.newInstance(false, "key-dialog-name-carrier-edits", activity20.getString(R.string.carrier_edits_alert_title), activity20.getString(R.string.carrier_edits_alert_message), activity20.getString(R.string.later), activity20.getString(R.string.carrier_edits_now), "No", "Yes", "No").show(activity20.getSupportFragmentManager(), "dialog-tag-carrirer_edits");
                        } else if (c == 2) {
                            // The truck-in-motion message has no gate and can be shown again on
                            // every matching request.
                            activity20.showDialogMessage(activity20.getSupportFragmentManager(), "TruckInMotion", activity20.getString(R.string.caps_unable_to_change_status), activity20.getString(R.string.cannot_change_status_truck_in_motion));
                        } else if (c == 3) {
                            activity20.canShowCertificationDialog = false;
                            DialogFactory.newMessageDialog(activity20.getString(R.string.certify_records), activity20.getString(R.string.warning_uncertifited_records), "NeedCertification").show(activity20.getSupportFragmentManager(), "dialog-tag-warning-certified-records");
                        } else if (c == 4) {
                            activity20.canShowInspectionDialog = false;
                            AlertDialogFactory.newInstance(false, "key-dialog-name-inspection-required", activity20.getString(R.string.dvir), activity20.getString(R.string.msg_dialog_inspection_required), activity20.getString(R.string.later), activity20.getString(R.string.create), "No", "Yes", "No").show(activity20.getSupportFragmentManager(), "dialog-tag-inspection-required");
                        }
                        DriverLogViewModel2 driverLogViewModel2 = activity20.viewModel;
                        // The task is launched in the view model's scope, so it is cancelled when
                        // that view model is cleared. It runs for every non-empty tag, whether or
                        // not a dialog was shown.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(driverLogViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(driverLogViewModel2, 15));
                        return;
                    }
                    return;
                }
                return;
            case 20:
                MainActivity activity21 = this.activity;
                EldEvent newLastEvent = (EldEvent) value;
                // The flag and the rule country are refreshed only on a real change: a previous
                // event must exist, and the new one must be non-empty and not the same event. The
                // first emission only stores the event.
                if (activity21.lastEvent != null && newLastEvent != null && !newLastEvent.isEmpty() && !activity21.lastEvent.isSameEvent(newLastEvent)) {
                    activity21.updateCountryFlag();
                    activity21.viewModel.setCountry(newLastEvent.getRuleCountry());
                }
                // The new value is stored even when null, so the next non-null emission after a
                // null one does not refresh the flag.
                activity21.lastEvent = newLastEvent;
                return;
            case 21:
                MainActivity activity22 = this.activity;
                UiState isDotAvailable = (UiState) value;
                // Runs only for SUCCESS in extended mode, and only when the data is an explicit
                // false. Null or true data does nothing.
                if (isDotAvailable != null && isDotAvailable.status == ResourceStatus.SUCCESS && AppSettings.options.isExtendedMode()) {
                    Boolean bool = (Boolean) isDotAvailable.data;
                    if (bool != null && !bool.booleanValue()) {
                        Driver driver = AppSettings.driver;
                        // The duty cycle is kept as a string on the driver and is parsed to an int
                        // here.
                        int canDutyCycle = Integer.parseInt(driver.getCanDutyCycle());
                        activity22.viewModel.fetchLocationAndRecord(driver, canDutyCycle, false);
                    }
                    return;
                }
                return;
            case 22:
                MainActivity activity23 = this.activity;
                UiState uiState5 = (UiState) value;
                if (uiState5 != null && uiState5.status == ResourceStatus.SUCCESS) {
                    // lastEvent takes the loaded data even when it is null, and the country rule
                    // is chosen from it. Null keeps AppSettings.countryRule, event code 3 sets
                    // USA, and any other code, including null, sets CAN. The chosen rule is
                    // written to AppSettings before onCountryChanged.
                    activity23.lastEvent = (EldEvent) uiState5.data;
                    if (activity23.lastEvent == null) {
                        Country countryRule = AppSettings.countryRule;
                        activity23.onCountryChanged(countryRule, false, activity23.canShowCertificationDialog, activity23.canShowUnidentifiedDialog, activity23.canShowCarrierEditDialog);
                    } else if (Integer.valueOf(3).equals(activity23.lastEvent.getEventCode())) {
                        Country countryRule3 = Country.USA;
                        AppSettings.countryRule = countryRule3;
                        activity23.onCountryChanged(countryRule3, false, activity23.canShowCertificationDialog, activity23.canShowUnidentifiedDialog, activity23.canShowCarrierEditDialog);
                    } else {
                        Country countryRule4 = Country.CAN;
                        AppSettings.countryRule = countryRule4;
                        activity23.onCountryChanged(countryRule4, false, activity23.canShowCertificationDialog, activity23.canShowUnidentifiedDialog, activity23.canShowCarrierEditDialog);
                    }
                    // Outside extended mode, or for an event that is not excluded, the rule
                    // warning may follow. An excluded event in extended mode instead checks the
                    // inspection dialog and sets firstOperationZoneDialogShown, which makes case
                    // 19 ignore its dialog requests.
                    if (!AppSettings.options.isExtendedMode() || !LocaleContextWrapper.isExcludedEvent(activity23.lastEvent, AppSettings.driver)) {
                        // needsRefresh works as a one-shot and is cleared below, so the warning is
                        // evaluated once per refresh request.
                        if (activity23.needsRefresh) {
                            String lastRuleCode = "";
                            Driver driver2 = AppSettings.getActiveDriver();
                            ArrayList<EldEvent> filteredList = new ArrayList();
                            // Without an active driver id the filtered list stays empty, so
                            // lastRuleCode stays "".
                            if (!(driver2 == null || driver2.getDriverId() == null)) {
                                ArrayList<EldEvent> events = activity23.driverEvents;
                                long driverId = driver2.getDriverId().longValue();
                                ArrayList<EldEvent> driverEvents = new ArrayList<>();
                                Iterator it2 = events.iterator();
                                while (it2.hasNext()) {
                                    EldEvent next = (EldEvent) it2.next();
                                    if (EldEvent.isDriverType22Event(driverId, next)) {
                                        driverEvents.add(next);
                                    }
                                }
                                filteredList = driverEvents;
                            }
                            if (!filteredList.isEmpty()) {
                                // The last rule comes from the last matching event in list order,
                                // not from the latest timestamp.
                                lastRuleCode = EventCodeText.getText(filteredList.get(filteredList.size() - 1).getEventCode().intValue());
                            }
                            String currentRule = EventCodeText.getText(activity23.lastEvent.getEventCode());
                            activity23.needsRefresh = false;
                            // The warning appears when no logout is pending and the last recorded
                            // rule text differs from the current one, ignoring case. Example:
                            // lastRuleCode "" and a non-empty currentRule shows it.
                            if (!activity23.pendingLogout && !lastRuleCode.equalsIgnoreCase(currentRule)) {
                                String string = activity23.getString(R.string.warning);
                                // An empty current rule text falls back to the country rule in the
                                // message.
                                Object rule = currentRule.isEmpty() ? AppSettings.countryRule : currentRule;
                                activity23.showMessageAfterDismiss(false, activity23.getSupportFragmentManager(), string, String.format(activity23.getString(R.string.msg_current_rule), rule));
                            }
                            AppSettings.firstOperationZoneDialogShown = false;
                        }
                    } else {
                        activity23.checkInspectionDialog(true);
                        AppSettings.firstOperationZoneDialogShown = true;
                    }
                    // lastEventStatus is reset to inactive after every SUCCESS, so the same result
                    // is not handled again.
                    activity23.viewModel.getEldViewModel().lastEventStatus.setValue(UiState.inactive());
                    return;
                }
                return;
            case 23:
                MainActivity activity24 = this.activity;
                List unidentifiedEvents = (List) value;
                IndicatorType indicatorType = IndicatorType.UNIDENTIFIED;
                // A null or empty list turns the indicator off, closes any open dialog and reopens
                // the gate.
                if (unidentifiedEvents == null || unidentifiedEvents.isEmpty()) {
                    if (activity24.indicatorsView != null) {
                        activity24.indicatorsView.setIndicator(indicatorType, false);
                    }
                    activity24.dismissDialogByTag("dialog-tag-unidentified-records");
                    activity24.canShowUnidentifiedDialog = true;
                    return;
                }
                Driver selectedDriver = AppSettings.driver;
                if (selectedDriver != null) {
                    if (!selectedDriver.isEmpty()) {
                        // The window starts at midnight today in the driver's time zone and goes
                        // back 14 days under CAN rules or 7 days otherwise. Example: under a USA
                        // rule, events from midnight seven days ago onward are considered.
                        Calendar mCalendar = Calendar.getInstance(selectedDriver.getTimeZone());
                        mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                        mCalendar.set(Calendar.MILLISECOND, 0);
                        int startDays = AppSettings.countryRule.equals(Country.CAN) ? -14 : -7;
                        mCalendar.add(Calendar.DAY_OF_MONTH, startDays);
                        long selectedDriverId = selectedDriver.getDriverId();
                        long startTime = mCalendar.getTimeInMillis();
                        ArrayList filteredList2 = new ArrayList();
                        Iterator it3 = unidentifiedEvents.iterator();
                        while (it3.hasNext()) {
                            Object candidate = it3.next();
                            if (EldEvent.isVisibleToDriver(selectedDriverId, startTime, (EldEvent) candidate)) {
                                filteredList2.add(candidate);
                            }
                        }
                        // dateLiveData receives the filtered list, which may be empty.
                        activity24.viewModel.dateLiveData.setValue(filteredList2);
                        if (filteredList2.isEmpty()) {
                            activity24.canShowUnidentifiedDialog = true;
                        }
                        if (activity24.indicatorsView != null) {
                            activity24.indicatorsView.setIndicator(indicatorType, !filteredList2.isEmpty());
                        }
                        // z ends true only when the last prompted driver id equals the current
                        // driver's. A different or new driver can therefore be prompted even while
                        // the gate is closed.
                        Long e1 = activity24.lastUnidentifiedUserId;
                        if (e1 == null || !e1.equals(AppSettings.driver.getDriverId())) {
                            z = false;
                        }
                        if (!filteredList2.isEmpty() && (activity24.canShowUnidentifiedDialog || !z)) {
                            ArrayList driverEvents2 = new ArrayList(EldEvent.filterDriverDutyEvents(activity24.driverEvents, AppSettings.driver.getDriverId().longValue()));
                            EldEvent lastEvent2 = EldEvent.findLatestEvent(driverEvents2);
                            // No request is made while data is dirty, before dialogs have been
                            // checked, while the logout dialog is shown, or when the driver's
                            // latest duty event is a non-empty driver or co-driver record.
                            if (AppSettings.isDirty || !activity24.hasCheckedDialogs || activity24.logoutDialogShown || !(lastEvent2 == null || lastEvent2.isEmpty() || !lastEvent2.isDriverOrCoDriverRecord())) {
                                return;
                            }
                            // The dialog is requested by tag, the gate is closed and the driver is
                            // recorded. Repeats stay off until the gate reopens or the driver
                            // changes.
                            activity24.viewModel.handleSelectedDriverAction("dialog-tag-unidentified-records", null);
                            activity24.canShowUnidentifiedDialog = false;
                            activity24.lastUnidentifiedUserId = AppSettings.driver.getDriverId();
                            return;
                        } else if (filteredList2.isEmpty()) {
                            activity24.dismissDialogByTag("dialog-tag-unidentified-records");
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 24:
                MainActivity activity25 = this.activity;
                UiState uiState6 = (UiState) value;
                if (uiState6 != null && uiState6.status == ResourceStatus.SUCCESS) {
                    Pair nodePair = (Pair) uiState6.data;
                    // When first is true the carrier indicator lights. A null pair or a false
                    // first turns it off, closes the dialog and reopens the gate.
                    if (nodePair != null && ((Boolean) nodePair.first).booleanValue()) {
                        Driver driver3 = AppSettings.driver;
                        if (driver3 != null && !driver3.isEmpty()) {
                            if (activity25.indicatorsView != null) {
                                activity25.indicatorsView.setIndicator(IndicatorType.CARRIER, true);
                            }
                            Long lastUserId = activity25.lastCarrierEditUserId;
                            // z stays true unless this driver was the last one prompted. Unlike
                            // case 23, a null last id leaves z true.
                            if (lastUserId != null && lastUserId.equals(AppSettings.driver.getDriverId())) {
                                z = false;
                            }
                            if (activity25.canShowCarrierEditDialog || z) {
                                ArrayList driverEvents3 = new ArrayList(EldEvent.filterDriverDutyEvents(activity25.driverEvents, AppSettings.driver.getDriverId().longValue()));
                                EldEvent lastEvent3 = EldEvent.findLatestEvent(driverEvents3);
                                // Blocks on the same conditions as case 23, except that
                                // hasCheckedDialogs is not required here.
                                if (!AppSettings.isDirty && !activity25.logoutDialogShown && (lastEvent3 == null || lastEvent3.isEmpty() || !lastEvent3.isDriverOrCoDriverRecord())) {
                                    activity25.viewModel.handleSelectedDriverAction("dialog-tag-carrirer_edits", null);
                                    activity25.canShowCarrierEditDialog = false;
                                    activity25.lastCarrierEditUserId = AppSettings.driver.getDriverId();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        if (activity25.indicatorsView != null) {
                            activity25.indicatorsView.setIndicator(IndicatorType.CARRIER, false);
                        }
                        activity25.dismissDialogByTag("dialog-tag-carrirer_edits");
                        activity25.canShowCarrierEditDialog = true;
                        return;
                    }
                }
                return;
            case 25:
                MainActivity activity26 = this.activity;
                Integer visibility = (Integer) value;
                // Integer.MIN_VALUE means there is nothing to apply. After a real visibility is
                // applied, the updates flow is reset to MIN_VALUE so the value is not applied
                // again.
                if (visibility.intValue() != Integer.MIN_VALUE && activity26.nmsgIcon != null) {
                    activity26.nmsgIcon.setVisibility(visibility.intValue());
                    MutableStateFlow stateFlowImpl = (MutableStateFlow) activity26.viewModel.pushManager.updates;
                    Integer valueOf = Integer.valueOf(Integer.MIN_VALUE);
                    stateFlowImpl.setValue(valueOf);
                    return;
                }
                return;
            case 26:
                MainActivity activity27 = this.activity;
                Pair optionRouteData = (Pair) value;
                if (optionRouteData != null) {
                    // A null screen skips navigation, but the navigation flow is still cleared
                    // below.
                    String screen = (String) optionRouteData.first;
                    Bundle bundle2 = (Bundle) optionRouteData.second;
                    if (screen != null) {
                        activity27.navigateTo(screen, bundle2, null);
                    }
                    ((MutableStateFlow) activity27.viewModel.pushManager.navigation).setValue(null);
                    return;
                }
                return;
            case 27:
                this.activity.onBluetoothStateChanged((LocationServiceState) value);
                return;
            default:
                MainActivity activity28 = this.activity;
                Pair nodePair2 = (Pair) value;
                if (nodePair2 != null) {
                    // messageAdviser may be null; only the load board has to be present for the
                    // prompt to be handled.
                    MessageAdviser messageAdviser = (MessageAdviser) nodePair2.first;
                    // The load board prompt is cleared only when a board exists, data is not
                    // dirty, and the current event is none of the excluded record or duty types.
                    // A driver who never used personal conveyance or yard moves has no current event.
                    if (((LoadBoard) nodePair2.second) != null && !AppSettings.isDirty) {
                        EldEvent eldEvent3 = activity28.currentEvent;
                        if (eldEvent3 == null || !eldEvent3.isDriverOrCoDriverRecord() && !activity28.currentEvent.isActiveDrivingCode3() && !activity28.currentEvent.isDutyStatusCode12()) {
                            // A created load is offered in the new-load dialog, under the tag the main window dismisses it by.
                            if (messageAdviser != null && messageAdviser.getInstructionCode() == 5) {
                                NewLoadDialog offer = new NewLoadDialog();
                                Bundle offerData = new Bundle();
                                offerData.putParcelable("current_load", (LoadBoard) nodePair2.second);
                                offer.setArguments(offerData);
                                offer.show(activity28.getSupportFragmentManager(), "NEW_LOAD");
                            }
                            // The prompt is cleared for any instruction code once the conditions
                            // pass, so codes other than 5 are dropped without showing a dialog.
                            activity28.viewModel.loadBoardPrompt.setValue(null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
