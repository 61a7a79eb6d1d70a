/*
 * Shows two defect lists, one for the truck and one for the trailer, each under its own toolbar,
 * and binds them to a DefectsViewModel built from the launching intent. Five LiveData values of
 * the model are each observed by a VehicleDefectsObserver told apart by an index from 0 to 4.
 * Those values are the truck mode flag, the trailer mode flag, the two defect lists and the
 * selected defects. Save writes the form model's JSON into the selected-defects value, which
 * passes it to observer 4.
 */
package eld.jalvomex.activityforms.vehicledefects;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import unnamed.ActivityHost;
import unnamed.BaseNavActivity;
import unnamed.DefectsViewModel;
import unnamed.VehicleDefectsObserver;
import unnamed.ViewModelFactory6;

/**
 * The vehicle defects screen that the inspection form opens ("activity-form-vehicle-defects",
 * request 1) with the report's defects ("key-defects") and its sides ("key-truck-trailer-mode"):
 * the driver ticks the truck's and the trailer's defects, and Save answers the form with them.
 */
public class VehicleDefectsActivity extends BaseNavActivity implements ActivityHost {
    public static final int DEFAULT_RESULT = 0;

    /**
     * Set once in onCreate and public; LiveData delivers no value to the observers before the
     * activity starts, so these are in place by then.
     */
    public DefectsViewModel defectsViewModel;
    public View truckToolbar;
    public View trailerToolbar;
    public RecyclerView truckDefectsList;
    public RecyclerView trailerDefectsList;

    /**
     * This screen ignores host events; this and the next four callbacks are left empty.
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
        setContentView(R.layout.activity_vehicle_defects);
        // Making the layout's toolbar the action bar lets setTitle and the up button below apply
        // to it.
        setSupportActionBar((Toolbar) findViewById(R.id.form_toolbar));
        setTitle(R.string.title_vehicle_defects);
        // The action bar can be null, hence the guard before enabling the up arrow.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        truckToolbar = findViewById(R.id.vehicle_defects_truck_toolbar);
        trailerToolbar = findViewById(R.id.vehicle_defects_trailer_toolbar);
        truckDefectsList = findViewById(R.id.vehicle_defects_truck_list);
        // A RecyclerView lays out no rows without a layout manager; the trailer list gets its own
        // below.
        truckDefectsList.setLayoutManager(new LinearLayoutManager(this));
        trailerDefectsList = findViewById(R.id.vehicle_defects_trailer_list);
        trailerDefectsList.setLayoutManager(new LinearLayoutManager(this));
        // The provider returns an existing model after a configuration change, so the factory and
        // intent are used only when none exists yet.
        defectsViewModel = new ViewModelProvider(this, new ViewModelFactory6(8, this, getIntent())).get(DefectsViewModel.class);
        defectsViewModel.truckModeEnabled.observe(this, new VehicleDefectsObserver(this, 0));
        defectsViewModel.trailerModeEnabled.observe(this, new VehicleDefectsObserver(this, 1));
        defectsViewModel.truckDefects.observe(this, new VehicleDefectsObserver(this, 2));
        defectsViewModel.trailerDefects.observe(this, new VehicleDefectsObserver(this, 3));
        defectsViewModel.selectedDefects.observe(this, new VehicleDefectsObserver(this, 4));
        findViewById(R.id.vehicle_defects_save).setOnClickListener(v -> defectsViewModel.selectedDefects.setValue(defectsViewModel.formModel.toJson()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply closes this screen and returns true to mark the event handled.
        finish();
        return true;
    }
}
