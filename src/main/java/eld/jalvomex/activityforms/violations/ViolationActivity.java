/*
 * Reads a JSON array of violation records from the launching intent and lists them in a
 * RecyclerView that is built in code and fills the whole screen. A missing bundle, key or JSON
 * string gives an empty list. The adapter also gets a LogUtils helper and the driver's app mode.
 */
package eld.jalvomex.activityforms.violations;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActivityHost;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.MultiTypeAdapter;
import unnamed.ViolationRecord;

/**
 * The screen for the driver's violations that BaseNavActivity opens for "activity-form-violations": the logs chart's tap
 * sends the violations at the tap as JSON under "time-of-violation", and MultiTypeAdapter's violation kind lists them.
 */
public class ViolationActivity extends BaseNavActivity implements ActivityHost {

    /**
     * Host events are ignored here; this and the next four callbacks are empty.
     */
    @Override
    public final void onEldEvent(EldEvent event) {
    }

    @Override
    public final void onEventProcessed(int type, EldEvent event, boolean firstFlag, boolean secondFlag) {
    }

    @Override
    public final void onTruckChanged(SettingsVal.Truck truck) {
    }

    @Override
    public final void onEldEventChanged(EldEvent event, boolean isInspection) {
    }

    @Override
    public final void onMessageReceived(String title, String message, boolean shouldFinish) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_violations);
        Bundle data = getIntent().getBundleExtra("activity-form-key-data");
        // A missing bundle or key leaves json null, which gives an empty list below.
        String json = data != null ? data.getString("time-of-violation") : null;
        MultiTypeAdapter adapter = new MultiTypeAdapter(8);
        // Arrays.asList is fixed-size, so it is copied into an ArrayList of Object to give
        // setItems an ordinary list.
        adapter.setItems(new ArrayList<Object>(json != null ? Arrays.asList(JsonUtils.fromJson(json, ViolationRecord[].class)) : new ArrayList<>()));
        adapter.setHelper(new LogUtils(this));
        // The app mode is read once, when the screen is created.
        adapter.setExtra(AppSettings.driver.getAppMode());
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The list replaces any layout, since the screen has no layout resource of its own.
        setContentView(list);
    }
}
