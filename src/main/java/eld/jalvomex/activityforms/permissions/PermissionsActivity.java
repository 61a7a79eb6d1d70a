/*
 * Shows which runtime permissions and device requirements are in place, as two RecyclerView lists
 * built from fixed PermissionItem rows. Every onStart rebuilds the permission rows' granted flags
 * by checking each permission directly. Single rows of either list are restyled through
 * applyPermissionState, which onRequestPermissionsResult calls. A row is only touched once its
 * RecyclerView has been laid out; before that the update waits for a global layout pass. When the
 * core service connects and is bound, this activity becomes its Bluetooth callback.
 */
package eld.jalvomex.activityforms.permissions;

import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActivityHost;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import kotlin.reflect.KClass;
import unnamed.NotificationPermissionHelper;
import unnamed.PermissionHolder;
import unnamed.PermissionItem;
import unnamed.PermissionsLayoutListener;
import unnamed.PermissionStateObserver;
import unnamed.PermissionViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.RequestIds;
import unnamed.StringUtils2;

public class PermissionsActivity extends BaseNavActivity implements ActivityHost {

	/**
	 * Kept as a field because refreshPermissionStates writes each item's granted flag into this
	 * adapter's list; the requirements adapter is held only by its RecyclerView.
	 */
	public PermissionHolder permissionsAdapter;
	public RecyclerView permissionsRecyclerView, requirementsRecyclerView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_permissions);

		Toolbar toolbar = findViewById(R.id.toolBar);
		toolbar.setTitle(R.string.caps_permissions_and_requirements);
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}

		permissionsRecyclerView = findViewById(R.id.recycler_view_permissions);
		permissionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Row order matters: refreshPermissionStates keys its results 0 camera, 1 location, 2
		// storage, 3 notifications, and onRequestPermissionsResult uses the request code as the
		// row index.
		ArrayList<PermissionItem> permissionItemList = new ArrayList<>();
		permissionItemList.add(new PermissionItem(R.string.camera, R.string.permission_camera_rationale, R.drawable.ic_baseline_photo_camera_48));
		permissionItemList.add(new PermissionItem(R.string.location_synonym, R.string.permission_location_rationale, R.drawable.ic_baseline_location_on_48));
		// Storage, like the GPS and network rows below, gets -1 instead of a rationale string
		// resource.
		permissionItemList.add(new PermissionItem(R.string.storage, -1, R.drawable.ic_baseline_sd_storage_48));
		permissionItemList.add(new PermissionItem(R.string.notifications, R.string.permission_notification_rationale, R.drawable.ic_baseline_notifications_48));
		// 111 marks the permissions family; applyPermissionState picks this list for 111 and the
		// requirements list for any other id, such as 222 below.
		permissionsAdapter = new PermissionHolder(this, 111, permissionItemList, getTheme());
		permissionsRecyclerView.setAdapter(permissionsAdapter);

		requirementsRecyclerView = findViewById(R.id.recycler_view_requirements);
		requirementsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		ArrayList<PermissionItem> requirementItems = new ArrayList<>(3);
		requirementItems.add(new PermissionItem(R.string.bluetooth, R.string.permission_bluetooth_rationale, R.drawable.ic_baseline_bluetooth_48));
		requirementItems.add(new PermissionItem(R.string.gps_location, -1, R.drawable.ic_baseline_location_on_48));
		requirementItems.add(new PermissionItem(R.string.network_connection, -1, R.drawable.ic_baseline_mobile_data));
		PermissionHolder requirementsAdapter = new PermissionHolder(this, 222, requirementItems, getTheme());
		requirementsRecyclerView.setAdapter(requirementsAdapter);

		ViewModelStore defaultViewModelStore = getViewModelStore();
		ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();
		ViewModelProvider defaultViewModelProvider = new ViewModelProvider(defaultViewModelStore, defaultFactory, getDefaultViewModelCreationExtras());
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(PermissionViewModel.class);
		String qualifiedName = viewModelClass.getQualifiedName();
		if (qualifiedName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// The key copies ViewModelProvider's default key form, DefaultKey: plus the qualified
		// class name, so this yields the same activity-scoped instance a plain get(class) call
		// would, kept across configuration changes; classes without a qualified name are refused
		// first.
		PermissionViewModel permissionViewModel = (PermissionViewModel) defaultViewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), PermissionViewModel.class);
		// The second observer argument is the requirement's row: 0 Bluetooth, 1 GPS location,
		// 2 network connection.
		permissionViewModel.permissionStateData.observe(this, new PermissionStateObserver(this, 0));
		permissionViewModel.rationaleData.observe(this, new PermissionStateObserver(this, 1));
		permissionViewModel.resultData.observe(this, new PermissionStateObserver(this, 2));
	}

	@Override
	public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// The toolbar's up arrow arrives as android.R.id.home and is handled as a back press.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The request code doubles as the permissions row index, and only the first grant result
		// is read (0 is PERMISSION_GRANTED); code 3 and empty results are skipped.
		if (requestCode != 3 && grantResults.length > 0) {
			applyPermissionState(requestCode, 111, grantResults[0] == 0);
		}
	}

	@Override
	public final void onEldEvent(EldEvent event) {

	}

	@Override
	public final void onMessageReceived(String dialogTag, String callbackId, boolean clickPositive) {
		// Only a positive answer closes the screen, and only when AppSettings.pov equals "driver".
		if (clickPositive && "driver".equals(AppSettings.pov)) {
			finish();
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Re-checking on every start picks up permissions changed in system settings while this
		// screen was in the background.
		refreshPermissionStates();
	}

	/**
	 * Rebuilds every permission row's granted flag and redraws the whole list; the keys follow the
	 * row order set in onCreate, and SparseBooleanArray.get returns false for any row past key 3.
	 */
	public final void refreshPermissionStates() {
		SparseBooleanArray states = new SparseBooleanArray();

		states.put(0, ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0);
		// Location counts as granted only when both fine and coarse location are granted.
		states.put(1, ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0);
		// Only the first entry is checked: below Android S (API 31) that is READ_EXTERNAL_STORAGE,
		// e.g. on API 30 the array becomes {READ_EXTERNAL_STORAGE, extra}; from S on it holds just
		// the permission from RequestIds.
		String[] storagePermissions = {};
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
			storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
		}
		String extraPermission = RequestIds.getStoragePermission();
		storagePermissions = Arrays.copyOf(storagePermissions, storagePermissions.length + 1);
		storagePermissions[storagePermissions.length - 1] = extraPermission;
		states.put(2, storagePermissions.length <= 0 || ContextCompat.checkSelfPermission(this, storagePermissions[0]) == 0);
		states.put(3, new NotificationPermissionHelper(this).areNotificationsEnabled());

		for (int i = 0; i < permissionsAdapter.items.size(); i++) {
			((PermissionItem) permissionsAdapter.items.get(i)).granted = states.get(i);
		}

		permissionsAdapter.notifyDataSetChanged();
	}

	public final void applyPermissionState(int code, int familyId, boolean state) {
		RecyclerView targetRecycler = familyId == 111 ? permissionsRecyclerView : requirementsRecyclerView;
		// Rows exist as child views only after layout, so before then the update is handed to a
		// global layout listener carrying the same index and state.
		if (targetRecycler.isLaidOut()) {
			updatePermissionRow(targetRecycler, code, state);
		} else {
			targetRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new PermissionsLayoutListener(this, targetRecycler, code, state));
		}
	}

	public final void updatePermissionRow(RecyclerView recyclerView, int index, boolean state) {
		View row = recyclerView.getChildAt(index).findViewById(R.id.permission_root_view);
		int offColor = getTheme().getResources().getColor(R.color.permission_absent_color);
		// A granted row gets a transparent background (color 0); a missing one is tinted with
		// permission_absent_color.
		row.setBackgroundColor(state ? 0 : offColor);

		TextView summary = recyclerView.getChildAt(index).findViewById(R.id.permission_summary);
		// The summary text may be absent from the row layout, hence the null check; the switch
		// below is looked up without one.
		if (summary != null) {
			summary.setText(state ? R.string.on_translatable : R.string.off_translatable);
		}

		((SwitchCompat) recyclerView.getChildAt(index).findViewById(R.id.permission_switch)).setChecked(state);
	}

	@Override
	public final void onEventProcessed(int truckId, EldEvent searchEvent, boolean isEventCertified, boolean updateViewModels) {

	}

	@Override
	public final void onEldEventChanged(EldEvent event, boolean isNewEvent) {

	}

	@Override
	public final void onServiceConnected(CoreService coreService, boolean isBound) {
		// Only a non-null, bound service gets this activity as its Bluetooth callback and has its
		// timer refreshed.
		if (coreService != null && isBound) {
			coreService.setBluetoothCallback(this);
			coreService.refreshTimer();
		}
	}

	@Override
	public final void onTruckChanged(SettingsVal.Truck selectedTruck) {

	}
}
