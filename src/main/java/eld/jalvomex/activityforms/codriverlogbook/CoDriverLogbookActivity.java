package eld.jalvomex.activityforms.codriverlogbook;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.jalvomex.eld.R;

import unnamed.BaseNavActivity;
import unnamed.HosMainFragment;

/**
 * The co-driver's logbook, opened by "activity-form-co-driver-logbook": the hours-of-service
 * screen with its tabs, shown for the co-driver (HosMainFragment shows the driver only inside the
 * main window).
 */
public class CoDriverLogbookActivity extends BaseNavActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_driver_logbook);
        Toolbar toolbar = findViewById(R.id.toolBar);
        toolbar.setTitle(R.string.co_driver_logbook);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.screen_fragment_container, new HosMainFragment(), "HosMainFragment")
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
