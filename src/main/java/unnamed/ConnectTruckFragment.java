/*
 * Drives the screen where the driver connects to a truck or links the ELD device to one. It ties a
 * TruckLinkPresenter view model to a lazily built TruckLinkState list state, a sticky group-header
 * holder and a SectionHelper that owns the expandable RecyclerView adapter. onViewCreated builds
 * the list, restores saved list state, starts the coroutines and LiveData observers that feed
 * presenter data into the UI, and on Android 12 and later requests the Bluetooth permissions.
 * Dialog answers, matched by upper-cased names, launch event forms under request codes 4242 and
 * 2424, a QR scanner or the date settings. Form results return to onMenuItemSelected, which builds
 * events and passes them to the presenter's EventUpdater.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.activity.result.contract.ActivityResultContracts;
import com.journeyapps.barcodescanner.ScanOptions;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.ConnectHost;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.screenfragments.connecttruck.utils.QRCodeScannerActivity;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Screen for connecting to a truck and linking the ELD device to it.
 * Shows the truck groups in an expandable list with a sticky group header,
 * requests the Bluetooth permissions, supports QR code scanning and keeps
 * its list state across re-creation.
 */
public final class ConnectTruckFragment extends BaseViewModelFragment 
        implements PermissionListener, PermissionCallback, DialogAnswerListener, DialogResultListener {

    // Bundle keys of the linked-truck dialog
    private static final String TRUCKS_BUNDLE_NAME = "DIALOG_BUNDLE_1";
    /**
     * Both keys are read in onMessageReceived when the LINKED_TRUCK_IS_PARED_TO_ANOTHED dialog is
     * answered Yes. TRUCKS_BUNDLE_NAME is read directly only below API 33, while the odometer
     * string is read under ODOMETER_BUNDLE_NAME on every version.
     */
    private static final String ODOMETER_BUNDLE_NAME = "DIALOG_BUNDLE_2";

    /**
     * Set only in onCreateView. Every reader checks it for null and throws Kotlin's
     * uninitialized-property exception, so the code that uses it must run after the view has been
     * created.
     */
    public StatefulViewHolder binding;

    /**
     * Copy of the Bundle passed to onViewCreated. onComplete uses only whether it is null, to tell
     * a first start from a re-created screen.
     */
    public Bundle savedInstanceState;

    public Menu optionsMenu;
    /**
     * Created in onViewCreated, together with the scan result launcher. While it is still null, a
     * Yes answer to SCAN_QR_CODE shows the cancelled warning instead of starting the scanner.
     */
    public ScanQrHolder scanQrHolder;

    /**
     * Resolved on the first getViewModel call and cached by ViewModelLazy, so every later call
     * returns the same presenter instance.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Lazy TruckLinkState holding expanded flags, mode, search text and selection.
     * onSaveInstanceState copies it into the presenter, and onViewCreated copies it back on
     * re-creation.
     */
    public final Lazy state$delegate;
    /**
     * Lazy DeviceGroupViewHolder whose itemView is placed in the sticky header container.
     * updateStickyHeader rebinds it to whichever group is at the top of the list.
     */
    public final Lazy nearbyAdapter$delegate;
    /**
     * Lazy SectionHelper. It is created once per fragment instance, so it is the same helper each
     * time the view is rebuilt.
     */
    public final Lazy sectionHelper$delegate;
    
    // Permission helper for Bluetooth operations
    public final PermissionHelper permissionHelper;

    public ConnectTruckFragment() {
        // Initialize ViewModel scoped to fragment
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TruckLinkPresenter.class);
        // The same source class serves three roles, selected by the integer variant 0, 1 or 2.
        ActivityViewModelSource factory = new ActivityViewModelSource(this, 0);
        ActivityViewModelSource default$factory = new ActivityViewModelSource(this, 1);
        ActivityViewModelSource unauthorized$factory = new ActivityViewModelSource(this, 2);
        // ViewModelLazy takes the class followed by the store, factory and extras producers.
        // Variant 0 therefore supplies the store, variant 2 the factory and variant 1 the creation
        // extras.
        viewModel$delegate = new ViewModelLazy(viewModelClass, factory, unauthorized$factory, default$factory);
        // LazyInitializer variants 1 and 2 build the list state and the header holder on first
        // access, after this fragment exists.
        state$delegate = LazyKt.lazy(new LazyInitializer(this, 1));
        nearbyAdapter$delegate = LazyKt.lazy(new LazyInitializer(this, 2));
        sectionHelper$delegate = LazyKt.lazy(new DefaultProvider(11));
        // These are the runtime Bluetooth permissions introduced with Android 12. onViewCreated
        // requests them only when SDK_INT is at least S.
        String[] requiredPermissions = new String[] { "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", 
                "android.permission.BLUETOOTH_ADVERTISE"};
        // The helper keeps the permission list. Results reach it through onPermissionResult.
        permissionHelper = new PermissionHelper(requiredPermissions);
    }

    /**
     * Without a saved state resets the loading flag and the expanded groups,
     * otherwise detaches the filter manager unless the state is synced.
     */
    @Override
    public final void onComplete() {
        // A null saved Bundle means a first start. The loading flag is cleared and the default
        // expanded flags are set.
        if (savedInstanceState == null) {
            getViewModel().setLoading(false);
            // Three slots: only group 0 starts expanded, and groups 1 and 2 start collapsed.
            getState().setExpandedFlags(new boolean[]{true, false, false});
            return;
        }
        TruckLinkPresenter viewModel = getViewModel();
        // When the state is not synced (the truck list and the scan have not both loaded yet), the
        // scan manager is taken off its store, which stops its scan, and scans again with the
        // default tracker filter, as the presenter does.
        if (!viewModel.state.initialLoadHandled) {
            // The holder's LiveData value is read without a null check, so the scanner holder must
            // be populated by the time a re-created screen completes.
            BleTruckManagerHolder filters = (BleTruckManagerHolder) viewModel.getScannerHolder().getValue();
            BleScanManager manager = filters.getManager();
            // Without a manager there is no scan to stop or restart, and nothing happens.
            if (manager != null) {
                manager.getStore().unregister(manager);
                filters.getManager().startScan(XTrackerScanFilter.DEFAULT);
            }
        }
    }

    /**
     * Dismisses the connecting dialog if the view is ready and resets the connecting flag.
     */
    public final void showConnectingDialogIfNeeded() {
        // isViewReady guards the use of the child fragment manager. The connecting flag is cleared
        // below even when the dialog could not be dismissed.
        if (isViewReady()) {
            dismissDialog(getChildFragmentManager(), "connecting-to-truck-dialog");
        }
        getViewModel().setConnecting(false);
    }

    /**
     * Updates the sticky header position and state based on scroll position.
     * Handles the visibility of the group header during list scrolling.
     */
    public final void updateStickyHeader(RecyclerView recyclerView, int dy) {
        // The list must use a LinearLayoutManager, and TrucksLayoutManager is one. checkNotNull
        // throws if no layout manager is set.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        // A value of -1 means no item is fully visible. Control then jumps to the end, where the
        // header is hidden.
        int firstCompletelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstCompletelyVisibleItem > -1) {
            // A holder can be missing for a position that is not laid out yet. In that case the
            // header is left as it is.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(firstCompletelyVisibleItem);
            if (viewHolder != null) {
                Rect rect = new Rect();
                View view = layoutManager.findViewByPosition(firstCompletelyVisibleItem);
                Intrinsics.checkNotNull(view);
                // rect receives the on-screen visible bounds of the first fully visible item. Its
                // height, bottom minus top, is compared with the header height below.
                view.getGlobalVisibleRect(rect);
                // Becomes true only when the header is taller than the first full item and the
                // next row is a group row, meaning a new group is about to reach the header.
                boolean headerHeightIsBigger = false;
                try {
                    StatefulViewHolder selfBinding = binding;
                    if (selfBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: a 120 px header over an item 80 px tall gives 120 > 80. If position
                    // first+1 holds a DeviceGroupViewHolder, the flag is set.
                    if (selfBinding.container.getHeight() > rect.bottom - rect.top) {
                        RecyclerView.ViewHolder viewHolder$1 = recyclerView.findViewHolderForAdapterPosition(1 + firstCompletelyVisibleItem);
                        if (viewHolder$1 instanceof DeviceGroupViewHolder) {
                            headerHeightIsBigger = true;
                        }
                    }
                } catch (Exception e) {
                    // A failure is logged rather than thrown, so the flag stays false and
                    // scrolling carries on.
                    FanOutLogTree logger = AppLogger.logger;
                    logger.setTag("ConnectTruckFragment");
                    logger.logError(e);
                }
                // True when the top row is a group row directly followed by one of its device
                // rows. The group's own items then start right below the header.
                boolean nextHeaderVisible = false;
                try {
                    RecyclerView.ViewHolder currentView = recyclerView.findViewHolderForAdapterPosition(firstCompletelyVisibleItem);
                    nextHeaderVisible = (currentView instanceof DeviceGroupViewHolder)
                            && (recyclerView.findViewHolderForAdapterPosition(1 + firstCompletelyVisibleItem) instanceof DeviceItemViewHolder);
                } catch (Exception e) {
                    FanOutLogTree logger2 = AppLogger.logger;
                    logger2.setTag("ConnectTruckFragment");
                    logger2.logError(e);
                }
                // && binds tighter than ||. The header shows either when the top row is a device
                // row and no group row is pushing from below, or when nextHeaderVisible holds.
                if (!(viewHolder instanceof DeviceGroupViewHolder) && !headerHeightIsBigger || nextHeaderVisible) {
                    DeviceGroup targetGroup;
                    // When nextHeaderVisible holds, the holder is a group row and its group is
                    // used. Otherwise the first condition has already ruled out group rows, so the
                    // holder is read as a device row.
                    if (nextHeaderVisible) {
                        targetGroup = ((DeviceGroupViewHolder) viewHolder).group;
                    } else {
                        targetGroup = ((DeviceItemViewHolder) viewHolder).group;
                    }
                    if (targetGroup != null) {
                        DeviceGroupViewHolder nearbyAdapter = getNearbyAdapter();
                        String str = getState().searchText;
                        // A null search text is bound as an empty string.
                        if (str == null) {
                            str = "";
                        }
                        nearbyAdapter.bindGroup(targetGroup, str);
                        TruckLinkState truckLinkState = getState();
                        truckLinkState.getClass();
                        int i = -1;
                        try {
                            // The group's position is its index in the key order of groupMap. The
                            // same index then reads the adapter's expanded state, visibleIndices
                            // and expandedStates, so all of them must follow that order.
                            Collection collection = truckLinkState.groupMap.keySet();
                            Intrinsics.checkNotNullExpressionValue(collection, "<get-keys>(...)");
                            DeviceGroup[] deviceGroupArr = (DeviceGroup[]) collection.toArray(new DeviceGroup[0]);
                            i = Arrays.asList(Arrays.copyOf(deviceGroupArr, deviceGroupArr.length)).indexOf(targetGroup);
                        } catch (Exception e) {
                            // The group is treated as not found
                        }
                        // An index of -1, meaning the group is not in the map or the lookup
                        // failed, skips the arrow and click wiring. The header is still shown
                        // below.
                        if (i > -1) {
                            DeviceGroupViewHolder nearbyAdapter2 = getNearbyAdapter();
                            ExpandableAdapter listAdapter = getSectionHelper().adapter;
                            // When the adapter does not exist yet, the group counts as collapsed
                            // and the down arrow is shown.
                            boolean isExpanded = listAdapter != null && listAdapter.stateHolder.isExpanded(i);
                            nearbyAdapter2.getClass();
                            int arrowResource = isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down;
                            nearbyAdapter2.binding.arrowIcon.setImageResource(arrowResource);
                            List list = getState().visibleIndices;
                            boolean isSelected = true;
                            // isSelected stays true when the index is listed in visibleIndices or
                            // the group itself is flagged expanded. Otherwise it becomes false.
                            if (!((list != null && list.contains(Integer.valueOf(i))) || targetGroup.expanded)) {
                                isSelected = false;
                            }
                            // expandedStates is read at the same index, so it needs at least i+1
                            // entries. For example, the default three-slot array covers groups 0
                            // to 2.
                            getNearbyAdapter().setArrowState(isSelected, getState().expandedStates[i]);
                            // A new listener is set on each update, so clicks always act on the
                            // group currently shown in the header.
                            getNearbyAdapter().itemView.setOnClickListener(new GroupHeaderClickListener(list, i, this, targetGroup));
                        }
                        StatefulViewHolder selfBinding2 = binding;
                        if (selfBinding2 != null) {
                            // Y is reset to 0, undoing any push-up offset applied in the branch
                            // further down.
                            selfBinding2.container.setY(0.0F);
                            StatefulViewHolder selfBinding3 = binding;
                            if (selfBinding3 != null) {
                                selfBinding3.container.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A holder whose group is null leaves the header untouched.
                    return;
                }
                StatefulViewHolder selfBinding4 = binding;
                if (selfBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = selfBinding4.container;
                if (view2 != null) {
                    // A group row at the top already shows its own title, so the floating header
                    // is hidden.
                    if (viewHolder instanceof DeviceGroupViewHolder) {
                        view2.setVisibility(View.GONE);
                    }
                    // While scrolling up, or while a group row pushes from below, the header is
                    // offset by its height minus the item's visible height. For example, 120 px
                    // against 80 px gives y = -40, so 40 px slide out of view. A shorter header
                    // gives a positive offset.
                    if (dy < 0 || headerHeightIsBigger) {
                        StatefulViewHolder selfBinding5 = binding;
                        if (selfBinding5 != null) {
                            View viewContainer = selfBinding5.container;
                            viewContainer.setY(-(float) (viewContainer.getHeight() - (rect.bottom - rect.top)));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
            return;
        }
        // No fully visible item, so the header is hidden.
        StatefulViewHolder selfBinding6 = binding;
        if (selfBinding6 != null) {
            selfBinding6.container.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Ends the service session or stops tracking, then runs the completion callback.
     */
    public final void stopConnectionService(CoreService service, boolean isBluetooth, Function0 onComplete) {
        try {
            // Without a service, or when not on Bluetooth, tracking is switched off through a new
            // TripEventController on the application context. Otherwise the service's session is
            // finished with the false flag.
            if (service == null || !isBluetooth) {
                TripEventController controller = new TripEventController(requireActivity().getApplicationContext());
                controller.setTracking(false);
            } else {
                service.finishSession(false);
            }
        } catch (Exception e) {
            AppLogger.logger.logError(e);
        } finally {
            // finally ensures the callback runs even when stopping threw, so callers can chain
            // their next step on it.
            onComplete.invoke();
        }
    }

    /**
     * Handles permission request results.
     */
    @Override
    public final void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper issued the request in onViewCreated through request(activity, this), so
        // results must be forwarded to it.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Handles dialog button click events.
     */
    @Override
    public final void onDialogAction(String buttonName, boolean isPositive) {
        // Null or empty names are ignored.
        if (buttonName == null || buttonName.length() == 0) {
            return;
        }
        // The choose-truck answer schedules AWAIT_NEARBY_TRUCK_SELECTED after 700 ms, but only
        // when a truck is already chosen. isPositive is not checked for this name.
        if (buttonName.equals("BLUETOOTH_LOCATION_ON_CHOOSE_TRUCK")) {
            if (getViewModel().state.truck != null) {
                getViewModel().scheduleRetry(700, "AWAIT_NEARBY_TRUCK_SELECTED");
            }
        } else if (buttonName.equals("BLUETOOTH_LOCATION_ON_UPDATE_LIST") && isPositive) {
            // Only a positive update-list answer clears isChanged and schedules the data load 700
            // ms later.
            getViewModel().state.isChanged = false;
            getViewModel().scheduleRetry(700, "AWAIT_START_LOAD_DATA");
        }
    }

    /**
     * Handles the back press: in connect mode clears the connected truck and lets
     * the navigation go on, otherwise switches back to connect mode.
     */
    @Override
    public final boolean allowsBack() {
        // Connect mode returns false, so navigation continues. Any other mode switches the screen
        // back and returns true, which consumes the back press.
        if (getState().isConnectMode) {
            // isEditable is set by startTruckConnection. When it is true, the teardown is skipped
            // and the stored truck is kept.
            if (!getViewModel().state.isEditable) {
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                if (activity instanceof HostActivity) {
                    HostActivity activity2 = (HostActivity) activity;
                    try {
                        // Clean up connection and stop tracking if needed
                        if (activity2.coreService == null || !activity2.isBackHandlerActive()) {
                            TripEventController tracking = new TripEventController(activity2.getApplicationContext());
                            tracking.setTracking(false);
                        } else {
                            activity2.coreService.finishSession(false);
                        }
                    } catch (Exception e) {
                        AppLogger.logger.logError(e);
                    }
                } else if (activity instanceof ConnectHost) {
                    ((ConnectHost) activity).disconnectTruck();
                }
                // The stored truck is replaced with a fresh default SettingsVal.Truck value and
                // the persisted connected-truck JSON is removed. No truck stays recorded after
                // leaving.
                AppSettings.truck = (SettingsVal.Truck) new SettingsVal.Truck().value;
                GlobalPreferences.getInstance().removeKeys(SettingKey.JSON_CONNECTED_TRUCK);
            }
            return false;
        }
        
        // Switch to connect mode
        setToolbarTitle(R.string.caps_connect_to_truck);
        // Switching back turns on connect mode and clears the search text before the lists are
        // rebuilt.
        TruckLinkState connectState = getState();
        connectState.isConnectMode = true;
        connectState.searchText = "";
        TruckLinkPresenter viewModel = getViewModel();
        // The presenter's device list is merged into the NEARBY_TRUCKS group. The expanded groups
        // are restored 1000 ms later by the scheduled step.
        viewModel.mergeDeviceLists(viewModel.state.devices, DeviceGroup.NEARBY_TRUCKS);
        viewModel.scheduleRetry(1000, "AWAIT_RESTORE_EXPANDED_ON_PRESS_BACK");
        // The menu is rebuilt so its items follow the new mode.
        invalidateMenu();
        return true;
    }

    @Override
    public final String getScreenName() {
        return "ConnectTruckFragment";
    }

    /**
     * Creates and returns the menu provider configuration.
     */
    @Override
    public final MenuProviderConfig createMenuProvider() {
        // The selection handler and the creator are both built as variant 29, bound to this
        // fragment. The config names the search-and-sync menu resource.
        MenuSelectionHandler callback = new MenuSelectionHandler(29, this);
        MenuCreator creator = new MultiDelegate(29, this);
        return new MenuProviderConfig(Integer.valueOf(R.menu.menu_search_and_sync), callback, creator, 4);
    }

    /**
     * Handles dialog result callbacks.
     */
    @Override
    public final void onDialogResult(String dialogName, Bundle bundle) {
        String upper;
        if (dialogName != null) {
            // Both sides are upper-cased with Locale.ROOT, so the match ignores case the same way
            // under every device locale. A null name never matches.
            Locale locale = Locale.ROOT;
            upper = dialogName.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        } else {
            upper = null;
        }
        String upperCase = "NO_TRUCKS_FOR_LINKED_TRUCK".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        if (Intrinsics.areEqual(upper, upperCase)) {
            // A NO_TRUCKS_FOR_LINKED_TRUCK result is handled exactly like a back press.
            allowsBack();
        }
    }

    /**
     * Handles the results of the started event forms.
     */
    @Override
    public final boolean onMenuItemSelected(int requestCode, ActivityResult result) {
        int resultCode = result.getResultCode();
        int index = 0;
        // RESULT_OK (-1) and the codes 1188 and 1 are all treated as success. Any other code skips
        // straight to the cancel check.
        if (resultCode == Activity.RESULT_OK || resultCode == 1188 || resultCode == 1) {
            // 2424 is the request code of the TYPE_PERSONAL_OR_YARD form, and 4242 that of
            // startTruckConnection's form. Other request codes do nothing on success.
            if (requestCode != 2424) {
                if (requestCode == 4242) {
                    if (result.getData() != null) {
                        dismissDialog(getChildFragmentManager(), "connecting-to-truck-dialog");
                        TruckLinkPresenter viewModel = getViewModel();
                        Intent intent = result.getData();
                        // Event codes used to pick out extra events from the additional-info
                        // model: 4 for shipping and 2 for trailers.
                        Integer shippingCode = 4;
                        Integer trailerCode = 2;
                        if (intent != null) {
                            // The 4242 path converts the intent with the false flag, and the 2424
                            // path below uses true.
                            EldEvent parsedEvent = viewModel.eventFromIntent(intent, false);
                            EldEvent extraTrailerEvent = null;
                            EldEvent trailerEvent;
                            EldEvent shippingEvent;
                            if (parsedEvent != null) {
                                // A trailer event of type 1 is built only when the parsed event
                                // carries trailers. A shipping event of type 3 is built only when
                                // it carries shipping entries. Both use the current driver,
                                // co-driver and truck.
                                trailerEvent = !parsedEvent.getTrailerList().isEmpty()
                                        ? EventCodeText.build(AppSettings.driver, AppSettings.coDriver, AppSettings.truck, 1, parsedEvent.getTrailerList(), null)
                                        : null;
                                shippingEvent = !parsedEvent.getShippingList().isEmpty()
                                        ? EventCodeText.build(AppSettings.driver, AppSettings.coDriver, AppSettings.truck, 3, null, parsedEvent.getShippingList())
                                        : null;
                            } else {
                                trailerEvent = null;
                                shippingEvent = null;
                            }
                            EldEvent extraShippingEvent;
                            // An optional parcelable model can add more events. A missing model or
                            // an empty event list leaves both extra events null.
                            if (intent.getParcelableExtra("intent-extra-additional-info-model") != null) {
                                ChangeStatusInfo changeStatusInfo = (ChangeStatusInfo) intent.getParcelableExtra("intent-extra-additional-info-model");
                                ArrayList events;
                                if (changeStatusInfo != null) {
                                    events = changeStatusInfo.collectEvents(null);
                                } else {
                                    events = new ArrayList<>();
                                }
                                if (!events.isEmpty()) {
                                    int size = events.size();
                                    extraShippingEvent = null;
                                    // Each matching event overwrites the previous one, so the last
                                    // code-2 and the last code-4 events win. Both are built
                                    // without a truck.
                                    while (index < size) {
                                        Object item = events.get(index);
                                        index++;
                                        EldEvent next = (EldEvent) item;
                                        if (trailerCode.equals(next.getEventCode())) {
                                            extraTrailerEvent = EventCodeText.build(AppSettings.driver, AppSettings.coDriver, null, 2, next.getTrailerList(), null);
                                            continue;
                                        }
                                        if (shippingCode.equals(next.getEventCode())) {
                                            extraShippingEvent = EventCodeText.build(AppSettings.driver, AppSettings.coDriver, null, 4, null, next.getShippingList());
                                        }
                                    }
                                } else {
                                    extraTrailerEvent = null;
                                    extraShippingEvent = null;
                                }
                            } else {
                                extraTrailerEvent = null;
                                extraShippingEvent = null;
                            }
                            // All five events go to the EventUpdater, any of them possibly null.
                            // The last two arguments are passed as false and 32.
                            EventUpdater.updateEventFinish((EventUpdater) viewModel.getStatusSourceLazy().getValue(), parsedEvent,
                                    trailerEvent, shippingEvent, extraTrailerEvent, extraShippingEvent, false, 32);
                        }
                    } else {
                        // A success result without data has no event to save; the connection
                        // is finished as it is (retryConnection).
                        getViewModel().retryConnection();
                    }
                }
            } else {
                TruckLinkPresenter viewModel2 = getViewModel();
                Intent builder = result.getData();
                if (builder != null) {
                    // The duty-status form's event is sent alone through updateEventConnect, with
                    // the remaining slots null and both flags false.
                    EldEvent parseEvent2 = viewModel2.eventFromIntent(builder, true);
                    ((EventUpdater) viewModel2.getStatusSourceLazy().getValue()).updateEventConnect(parseEvent2, null, null, null, null, false, false);
                }
            }
        }
        // 0 is Activity.RESULT_CANCELED; a cancelled connect form finishes the connection when the
        // box is connected and otherwise reports the failed connection.
        if (result.getResultCode() == Activity.RESULT_CANCELED) {
            // Cancelling the connect form with a pending logout finishes the connection and ends
            // handling here.
            if (requestCode == 4242) {
                if (ConnectionStatusHolder.INSTANCE.pendingLogout) {
                    getViewModel().retryConnection();
                    return true;
                }
                dismissDialog(getChildFragmentManager(), "connecting-to-truck-dialog");
                showMessageAfterDismiss(false, getChildFragmentManager(), getString(R.string.error),
                        getString(R.string.failed_connect_truck));
                return true;
            }
            // Any other cancelled request gets a neutral warning.
            showMessageAfterDismiss(false, getChildFragmentManager(), getString(R.string.warning),
                    getString(R.string.message_error_neutral));
        }
        // Every path reports the result as handled.
        return true;
    }

    @Override
    public final void onPermissionsDenied(String[] permissions) {
        // Shown when the permission helper reports refused permissions. It uses the dialog name
        // KEY_PERMISSIONS_DIALOG_NAME with No and Yes buttons.
        showOptionsDialog(true, false, "KEY_PERMISSIONS_DIALOG_NAME",
                getString(R.string.warning), getString(R.string.msg_required_permissions),
                getString(R.string.no), getString(R.string.yes), "No", "Yes");
    }

    /**
     * Initiates the truck connection process.
     * When locked, opens the event form first.
     */
    public final void startTruckConnection() {
        resetUpdateState();
        // Setting isEditable makes a later back press in connect mode skip the truck teardown in
        // allowsBack.
        getViewModel().state.isEditable = true;
        // isLocked follows the answer to EVENT_TYPE_DUTY_STATUS. When it is set, the event form
        // opens with request code 4242, and its result comes back to onMenuItemSelected.
        if (getViewModel().state.isLocked) {
            try {
                EldEvent eventToConnect = getViewModel().state.currentStatusEvent;
                AdditionalInfoBuilder options = new AdditionalInfoBuilder();
                options.showCancel = true;
                options.driverId = AppSettings.driver.getDriverId();
                options.dismissOnResult = true;
                // The form is launched for the current status event, with cancel shown and the
                // form dismissing itself on result.
                CommonUtils.launchActivityForm(4, 1, eventToConnect,
                        getFormActivity(), 4242, options, false);
            } catch (Exception e) {
                AppLogger.logger.logError(e);
            }
        } else if (ConnectionStatusHolder.INSTANCE.pendingLogout) {
            getViewModel().retryConnection();
        } else {
            showMessageAfterDismiss(false, getChildFragmentManager(), getString(R.string.error),
                    getString(R.string.failed_connect_truck));
        }
    }

    /**
     * Clears the event updater's last event update, so a result of an earlier connection is not
     * taken for the one about to start.
     */
    public final void resetUpdateState() {
        ((MutableLiveData) getViewModel().getUpdates()).setValue(UiState.empty());
    }

    /**
     * Returns the list state of the screen.
     */
    public final TruckLinkState getState() {
        return (TruckLinkState) state$delegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    /**
     * Creates the fragment's view hierarchy.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int layoutFlags = StatefulViewHolder.VIEW_TYPE;
        // attachToParent is false because the fragment system attaches the returned root view
        // itself.
        StatefulViewHolder selfBinding = (StatefulViewHolder) DataBindingUtil.inflate(inflater, R.layout.fragment_screen_connect_truck, group, false, null);
        Intrinsics.checkNotNullExpressionValue(selfBinding, "inflate(...)");
        // binding is stored here, before onViewCreated reads it.
        binding = selfBinding;
        View view = selfBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    /**
     * Loads the nearby trucks when there are no pending events.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Nearby trucks load on every resume while the trucks list is empty. A non-empty list is
        // kept as it is.
        if (getViewModel().state.trucks.isEmpty()) {
            getViewModel().loadNearbyTrucks();
        }
    }

    /**
     * Keeps the list state in the view model for re-creation.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        EventDraftState eventDraftState = getViewModel().state;
        TruckLinkState truckLinkState = getState();
        // The snapshot holds the expanded and checked flags, the mode, pending selection, search
        // text and checked items. Nothing is written to outState, so it lives only as long as the
        // presenter.
        TruckListSavedState stateHolder = new TruckListSavedState(truckLinkState.expandedStates, truckLinkState.isConnectMode, truckLinkState.pendingSelection, truckLinkState.searchText, truckLinkState.checkedStates, truckLinkState.checkedItems);
        eventDraftState.getClass();
        // onViewCreated reads this field back when a saved Bundle is present.
        eventDraftState.validationResult = stateHolder;
    }

    /**
     * Initializes views and sets up data observers.
     * Configures the RecyclerView, restores the list state and starts collecting the view model data.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Kept so onComplete can tell a first start from a re-creation.
        this.savedInstanceState = savedInstanceState;
        ScanQrHolder scanQrHolder = new ScanQrHolder(this);
        // Launchers must be registered before the fragment reaches STARTED, which is why this
        // happens in onViewCreated. ResultHandler variant 7 receives the scanner's result.
        ActivityResultLauncher registerForActivityResult = ((ConnectTruckFragment) scanQrHolder.fragment).registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultHandler(7, this)
        );
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        scanQrHolder.launcher = registerForActivityResult;
        this.scanQrHolder = scanQrHolder;

        // Set up the header container that will show the group title and arrow
        // This is a sticky header that remains visible while scrolling through the list
        StatefulViewHolder headerBinding = this.binding;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The header holder's view is added to the container. updateStickyHeader later moves,
        // shows and hides this container.
        headerBinding.container.addView(getNearbyAdapter().itemView);
        
        StatefulViewHolder mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView trucksRecyclerView = mainBinding.recyclerView;

        getActivity();
        // TrucksLayoutManager is a LinearLayoutManager, which updateStickyHeader requires.
        trucksRecyclerView.setLayoutManager(new TrucksLayoutManager(getActivity()));

        SectionHelper sectionHelper = getSectionHelper();
        StatefulViewHolder selfBinding2 = this.binding;
        if (selfBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The helper is attached to the list before the listeners and the adapter are set.
        sectionHelper.attach(selfBinding2.recyclerView);

        SectionHelper sectionHelper2 = getSectionHelper();
        GroupExpansionListener expandListener = new GroupExpansionListener(this);
        ExpandableAdapter adapter = sectionHelper2.adapter;
        // The adapter exists only after createAdapter has run, which happens below. Until then the
        // listener waits in the helper's pending field.
        if (adapter != null) {
            adapter.onExpand = expandListener;
        } else {
            sectionHelper2.pendingExpand = expandListener;
        }

        SectionHelper sectionHelper3 = getSectionHelper();
        // A separate listener instance is used for collapse, following the same adapter-or-pending
        // rule.
        GroupExpansionListener collapseListener = new GroupExpansionListener(this);
        ExpandableAdapter adapter2 = sectionHelper3.adapter;
        if (adapter2 != null) {
            adapter2.onCollapse = collapseListener;
        } else {
            sectionHelper3.pendingCollapse = collapseListener;
        }

        // The adapter is built over the list state. The helper receives a single item, 0, and the
        // state keeps a reference back to the helper.
        ExpandableAdapter expandableAdapter = getSectionHelper().createAdapter(getState());
        getSectionHelper().setItems(CollectionsKt.listOf(0));
        getState().sectionHelper = getSectionHelper();

        StatefulViewHolder selfBinding$3 = this.binding;
        if (selfBinding$3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        selfBinding$3.recyclerView.setAdapter(expandableAdapter);
        StatefulViewHolder selfBinding$4 = this.binding;
        if (selfBinding$4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context2 = selfBinding$4.recyclerView.getContext();
        // 1 is DividerItemDecoration.VERTICAL, matching the vertical list.
        DividerItemDecoration listDividerDecoration = new DividerItemDecoration(context2, 1);
        Drawable drawable = requireActivity().getDrawable(R.drawable.divider_vertical);
        Intrinsics.checkNotNull(drawable);
        listDividerDecoration.setDrawable(drawable);

        StatefulViewHolder selfBinding$5 = this.binding;
        if (selfBinding$5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        selfBinding$5.recyclerView.addItemDecoration(listDividerDecoration);
        StatefulViewHolder selfBinding$6 = this.binding;
        if (selfBinding$6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        selfBinding$6.recyclerView.addOnScrollListener(new MultiScrollListener(1, this));

        // Restoring happens only on re-creation and reads the snapshot from the presenter.
        // checkNotNullParameter throws if no snapshot was stored.
        if (savedInstanceState != null) {
            TruckLinkState truckLinkState = getState();
            TruckListSavedState savedState = getViewModel().state.validationResult;
            truckLinkState.getClass();
            Intrinsics.checkNotNullParameter(savedState, "savedState");
            truckLinkState.isConnectMode = savedState.isConnectMode;
            truckLinkState.searchText = (String) savedState.searchText;
            truckLinkState.checkedItems = (LinkedHashMap) savedState.checkedItems;
            // pendingSelection is assigned and applied in one step with the true flag. The
            // expanded flags are set afterwards.
            truckLinkState.applySelection(truckLinkState.pendingSelection = (String) savedState.pendingSelection, true);
            truckLinkState.setExpandedFlags((boolean[]) savedState.expandedStates);
            truckLinkState.checkedStates = (boolean[]) savedState.checkedStates;
        }

        StateFlow stepFlow = getViewModel().stateFlow;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State lifecycleState = Lifecycle.State.CREATED;
        // The flow collector is handed the view lifecycle owner and Lifecycle.State.CREATED, which
        // ties its work to the view rather than the fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableStepCoroutine(viewLifecycleOwner, lifecycleState, stepFlow, null, this, 19));
        MutableLiveData k = getViewModel().liveData;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        UpdateObserver updateEventIds = new UpdateObserver(this, 0);
        // Both observers are bound to the view lifecycle owner, so they are removed when the view
        // is destroyed.
        k.observe(viewLifecycleOwner1, new ObserverAdapter(7, updateEventIds));
        MutableLiveData sequence = getViewModel().state.sequence;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        UpdateObserver eventStepLiveEvent = new UpdateObserver(this, 1);
        sequence.observe(viewLifecycleOwner2, new ObserverAdapter(7, eventStepLiveEvent));
        // These nine coroutines, variants 3 to 8 and then 0 to 2, each launched once here, run in
        // the fragment's lifecycle scope rather than the view's.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStepCoroutine(this, null, 3));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStepCoroutine(this, null, 4));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStepCoroutine(this, null, 5));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStepCoroutine(this, null, 6));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStepCoroutine(this, null, 7));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStepCoroutine(this, null, 8));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStepCoroutine(this, null, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStepCoroutine(this, null, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStepCoroutine(this, null, 2));

        // The title follows the mode: connect to truck in connect mode, link ELD device otherwise.
        if (getState().isConnectMode) {
            setToolbarTitle(R.string.caps_connect_to_truck);
        } else {
            setToolbarTitle(R.string.caps_link_eld_device_to_truck);
        }

        // A negative lastStopTime means it is not set yet. It is set to the current time once and
        // kept afterwards.
        if (getViewModel().state.lastStopTime < 0) {
            getViewModel().state.lastStopTime = System.currentTimeMillis();
        }

        TruckLinkPresenter viewModel = getViewModel();
        FragmentActivity activity = requireActivity();

        // The stored stop time is turned into the start of its day through LogUtils.
        long localMillis = new LogUtils(activity).startOfDayExact(getViewModel().state.lastStopTime);
        long lastStop = getViewModel().state.lastStopTime;
        // Events are submitted only with a non-empty driver and a status that is present and not
        // LOADING. The co-driver id is null when there is no co-driver.
        if (AppSettings.driver != null && !AppSettings.driver.isEmpty() && viewModel.statusLiveData.getValue() != null) {
            ResourceStatus loading = ResourceStatus.LOADING;
            Object status = viewModel.statusLiveData.getValue();
            Intrinsics.checkNotNull(status);
            if (loading != ((UiState) status).status) {
                long driverId = StringUtils2.getDriverId(AppSettings.driver, "getDriverId(...)");
                Long valueOf = AppSettings.coDriver != null ? AppSettings.coDriver.getDriverId() : null;
                ((DataTransferRepository) viewModel.getEventsRepositoryLazy().getValue()).submitEvent(driverId, valueOf, localMillis, lastStop);
            }
        }
        invalidateMenu();
        // On Android 12 (S) and later, the permission request decides what comes next and the
        // method returns here. Earlier versions apply the first-start defaults directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionHelper permissionHelper = this.permissionHelper;
            FragmentActivity activity2 = getActivity();
            permissionHelper.request(activity2, this);
            return;
        }
        if (savedInstanceState == null) {
            getViewModel().setLoading(false);
            getState().setExpandedFlags(new boolean[]{true, false, false});
        }
    }

    public final DeviceGroupViewHolder getNearbyAdapter() {
        return (DeviceGroupViewHolder) nearbyAdapter$delegate.getValue();
    }

    public final SectionHelper getSectionHelper() {
        return (SectionHelper) sectionHelper$delegate.getValue();
    }

    /**
     * Handles received messages like dialog results.
     */
    public final void onMessageReceived(String message) {
        // The single-argument form goes through onDialogResult with no bundle.
        onDialogResult(message, null);
    }

    public final TruckLinkPresenter getViewModel() {
        return (TruckLinkPresenter) viewModel$delegate.getValue();
    }

    /**
     * Handles dialog option selections.
     * Processes different types of dialog interactions for truck connection.
     */
    @Override
    public final void onMessageReceived(String buttonName, String selectedOption, Bundle extras) {
        if (buttonName == null || buttonName.length() == 0) {
            return;
        }
        // The constants are upper-cased the same way, so for example warning_timing_compl matches
        // the name WARNING_TIMING_COMPL.
        String upper = buttonName.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        String upperCase = "LINKED_TRUCK_IS_PARED_TO_ANOTHED".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // selectedYes serves only the linked-truck branch. The other branches repeat the
        // case-insensitive Yes test inline.
        boolean selectedYes = "Yes".equalsIgnoreCase(selectedOption);
        if (upper.equals(upperCase)) {
            if (selectedYes && extras != null) {
                Truck truck;
                // From API 33 (TIRAMISU) the truck is read through BundleHelper. Below that it is
                // read with the older getParcelable under TRUCKS_BUNDLE_NAME.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    truck = (Truck) BundleHelper.getTruck(extras);
                } else {
                    truck = (Truck) extras.getParcelable(TRUCKS_BUNDLE_NAME);
                }
                if (truck != null) {
                    // Linking needs a truck, and the odometer string is whatever the bundle holds
                    // under ODOMETER_BUNDLE_NAME, null if absent.
                    getViewModel().linkTruck(truck, extras.getString(ODOMETER_BUNDLE_NAME));
                }
            }
        } else {
            String upperCase2 = "SCAN_QR_CODE".toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
            if (upper.equals(upperCase2)) {
                String lowerCase$1 = "Yes".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase$1, "toLowerCase(...)");
                if (lowerCase$1.equalsIgnoreCase(selectedOption)) {
                    ScanQrHolder scanQrHolder = this.scanQrHolder;
                    if (scanQrHolder != null) {
                        // A holder without a launcher does nothing.
                        if (((ActivityResultLauncher) scanQrHolder.launcher) != null) {
                            ScanOptions intentBuilder = new ScanOptions();
                            Boolean orientationLocked = Boolean.FALSE;
                            // Setting orientation lock to false lets the scanner follow device
                            // rotation.
                            intentBuilder.addExtra("SCAN_ORIENTATION_LOCKED", orientationLocked);
                            ActivityResultLauncher scanQrResultLauncher = (ActivityResultLauncher) scanQrHolder.launcher;
                            if (scanQrResultLauncher == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("scanQrResultLauncher");
                                throw null;
                            }
                            // The scanner activity is the default target when none is set (the
                            // options then answer zxing's own CaptureActivity).
                            if (intentBuilder.getCaptureActivity() == com.journeyapps.barcodescanner.CaptureActivity.class) {
                                intentBuilder.setCaptureActivity(QRCodeScannerActivity.class);
                            }
                            Class buildTarget = intentBuilder.getCaptureActivity();
                            Intent intent = new Intent(requireContext(), buildTarget);
                            // The intent uses zxing's scan action and clear-top flags, so the
                            // scanner starts as the library's own launcher would start it.
                            intent.setAction("com.google.zxing.client.android.SCAN");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            // Each option is copied with the putExtra overload for its type. Any
                            // other type is sent as its toString value. Here the single entry,
                            // SCAN_ORIENTATION_LOCKED=false, takes the Boolean branch.
                            for (Map.Entry next2 : (Set<Map.Entry>) (Set) intentBuilder.getMoreExtras().entrySet()) {
                                String optString = (String) next2.getKey();
                                Object opt = next2.getValue();
                                if (opt instanceof Integer) {
                                    intent.putExtra(optString, (Integer) opt);
                                } else if (opt instanceof Long) {
                                    intent.putExtra(optString, (Long) opt);
                                } else if (opt instanceof Boolean) {
                                    intent.putExtra(optString, (Boolean) opt);
                                } else if (opt instanceof Double) {
                                    intent.putExtra(optString, (Double) opt);
                                } else if (opt instanceof Float) {
                                    intent.putExtra(optString, (Float) opt);
                                } else if (opt instanceof Bundle) {
                                    intent.putExtra(optString, (Bundle) opt);
                                } else if (opt instanceof int[]) {
                                    intent.putExtra(optString, (int[]) opt);
                                } else if (opt instanceof long[]) {
                                    intent.putExtra(optString, (long[]) opt);
                                } else if (opt instanceof boolean[]) {
                                    intent.putExtra(optString, (boolean[]) opt);
                                } else if (opt instanceof double[]) {
                                    intent.putExtra(optString, (double[]) opt);
                                } else if (opt instanceof float[]) {
                                    intent.putExtra(optString, (float[]) opt);
                                } else if (opt instanceof String[]) {
                                    intent.putExtra(optString, (String[]) opt);
                                } else {
                                    intent.putExtra(optString, opt.toString());
                                }
                            }
                            // The result is delivered to the ResultHandler registered in
                            // onViewCreated.
                            scanQrResultLauncher.launch(intent, null);
                        }
                    } else {
                        // A holder that is still null, before onViewCreated, shows the cancelled
                        // warning.
                        showWarningMessage(getString(R.string.cancelled));
                    }
                }
            } else {
                String upperCase3 = "warning_timing_compl".toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
                if (upper.equals(upperCase3)) {
                    String lowerCase$12 = "Yes".toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase$12, "toLowerCase(...)");
                    if (lowerCase$12.equalsIgnoreCase(selectedOption)) {
                        Context context = requireContext();
                        if (context != null) {

                            Intent dateSettings = new Intent("android.settings.DATE_SETTINGS");
                            // The settings screen starts only if some activity handles the
                            // date-settings action. Otherwise startActivity would throw
                            // ActivityNotFoundException.
                            Collection handlers = context.getPackageManager().queryIntentActivities(dateSettings, 0);
                            Intrinsics.checkNotNullExpressionValue(handlers, "queryIntentActivities(...)");
                            if (!handlers.isEmpty()) {
                                context.startActivity(dateSettings);
                            }

                        }
                    }
                } else {
                    String upperCase4 = "TYPE_PERSONAL_OR_YARD".toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase4, "toUpperCase(...)");
                    if (upper.equals(upperCase4)) {
                        String lowerCase$13 = "Yes".toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase$13, "toLowerCase(...)");
                        if (lowerCase$13.equalsIgnoreCase(selectedOption)) {

                            try {
                                // A Yes answer opens the duty-status form with request code 2424,
                                // with editing allowed, auto-submit on and no cancel. Its result
                                // is handled in onMenuItemSelected.
                                EldEvent currentEvent = getViewModel().state.dutyStatusEvent;
                                AdditionalInfoBuilder options = new AdditionalInfoBuilder();
                                options.allowEdit = true;
                                options.autoSubmit = true;
                                options.showCancel = false;
                                options.driverId = AppSettings.driver.getDriverId();
                                options.dismissOnResult = true;
                                CommonUtils.launchActivityForm(0, 3, currentEvent,
                                        getFormActivity(), 2424, options, false);
                            } catch (Exception e) {
                                AppLogger.logger.logError(e);
                            }
                        }
                    } else {
                        String upperCase5 = "EVENT_TYPE_DUTY_STATUS".toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase5, "toUpperCase(...)");
                        if (upper.equals(upperCase5)) {
                            // Any answer other than Yes clears isLocked. The data reloads in both
                            // cases.
                            getViewModel().state.isLocked = "Yes".equalsIgnoreCase(selectedOption);
                            getViewModel().reloadData();
                        }
                    }
                }
            }
        }
    }

    /**
     * Layout manager used by the connect-truck list; supportsPredictiveItemAnimations is overridden
     * to return true unconditionally.
     */
    private static final class TrucksLayoutManager extends LinearLayoutManager {
        public TrucksLayoutManager(Context context) {
            super(context);
        }

        @Override
        public final boolean supportsPredictiveItemAnimations() {
            // Returning true lets RecyclerView run its predictive, pre-layout item animations when
            // the adapter changes.
            return true;
        }
    }
}
