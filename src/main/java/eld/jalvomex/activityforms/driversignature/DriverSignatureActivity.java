/*
 * Lets a driver draw a signature, save it as a monochrome PNG and upload it for the driver id held
 * in the driver settings from AppSettings.getInactiveDriver(). The Save menu item rejects a
 * drawing with fewer than 10 touch events, writes the PNG to a file named after the driver id,
 * then passes the file's URI to the view model's upload and observes its status live data. When
 * onMessageReceived reports success and AppSettings.pov is "driver", the activity finishes. The
 * empty-message view's visibility survives recreation through the saved-state bundle, and Clear
 * resets the drawing and shows that message again.
 */
package eld.jalvomex.activityforms.driversignature;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.ActivityHost;
import unnamed.BaseNavActivity;
import unnamed.DialogFactory;
import unnamed.DrawingTouchListener;
import unnamed.DriverSignatureViewModel;
import unnamed.ResultObserver;

@Deprecated
public class DriverSignatureActivity extends BaseNavActivity implements ActivityHost {

    public Toolbar toolbar;

    public DrawingView drawingView;
    public View emptyMessageView;

    public DriverSignatureViewModel viewModel;

    /**
     * Starts as an empty instance so the field is never null; onCreate replaces it, and both the
     * save path and createSignatureFile read the driver id from it.
     */
    public SettingsVal.Driver driverSettings = new SettingsVal.Driver();

    /**
     * Must run after setContentView, because findViewById only searches the inflated layout;
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes.
     */
    public final void initViews() {
        viewModel = new ViewModelProvider(this).get(DriverSignatureViewModel.class);
        toolbar = findViewById(R.id.toolBar);
        emptyMessageView = findViewById(R.id.textView_driver_signature_message);
        drawingView = findViewById(R.id.viewDraw);
        drawingView.setOnTouchListener(new DrawingTouchListener(2, this));
    }

    /**
     * These host callbacks are left empty because this screen does not react to ELD events or
     * truck changes.
     */
    @Override
    public final void onEldEvent(EldEvent event)
    {}

    @Override
    public final void onEventProcessed(int type, EldEvent event, boolean firstFlag, boolean secondFlag)
    {}

    @Override
    public final void onTruckChanged(SettingsVal.Truck truck)
    {}

    @Override
    public final void onEldEventChanged(EldEvent event, boolean isInspection)
    {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_driver_signature);
        // Loaded before the views so the driver id is ready before any menu tap can reach the save
        // path.
        driverSettings = AppSettings.getInactiveDriver();

        // Any exception during view setup is logged instead of crashing, so the activity stays
        // open even if setup stopped partway.
        try {
            initViews();
            toolbar = findViewById(R.id.toolBar);
            toolbar.setTitle(R.string.caps_settings_driver_signature);

            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            drawingView.setVisibility(View.VISIBLE);
            drawingView.setDrawingCacheEnabled(true);
            drawingView.setEnabled(true);
            drawingView.invalidate();

            // Reads the key written in onSaveInstanceState; both places must use the same string,
            // or the message visibility is lost on rotation.
            if (savedInstanceState != null && savedInstanceState.containsKey("bundle-key-empty-view-visibility-state"))
                emptyMessageView.setVisibility(savedInstanceState.getInt("bundle-key-empty-view-visibility-state", View.VISIBLE));

        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_signature, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.item_save:

                // signature needs at least 10 points
                if (drawingView.touchEvents.size() < 10) {
                    DialogFactory.createMessage(
                            getString(R.string.warning),
                            getString(R.string.your_signature_is_empty)
                    ).show(getSupportFragmentManager(), "DialogMessage");
                    return true;
                }

                try {
                    // A null result means there was no driver id or the file could not be created,
                    // and the tap is consumed without feedback.
                    File f = createSignatureFile();
                    if (f == null) return true;
                    // Try-with-resources closes the stream even if compress fails; PNG is
                    // lossless, so the quality value 90 is ignored.
                    try (FileOutputStream os = new FileOutputStream(f)) {
                        Bitmap bitmap = drawingView.toMonochromeBitmap();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, os);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        return true;
                    }

                    Uri resourceUri = Uri.fromFile(f);

                    // The observer is attached on the first save tap only, so repeated saves keep
                    // a single observer on the result.
                    if (!viewModel.statusLiveData.hasObservers())
                        viewModel.statusLiveData.observe(this, new ResultObserver(1, this));

                    Long driverId = driverSettings.getDriverId();

                    // The upload starts only when a driver id exists; the status observer is
                    // attached either way.
                    if (driverId != null) viewModel.uploadSignature(resourceUri, String.valueOf(driverId));

                } catch (Exception ex) {
                    AppLogger.logException(ex);
                }

                break;
            case R.id.item_clear:
                drawingView.resetDrawing();
                emptyMessageView.setVisibility(View.VISIBLE);
                break;
            // Items this menu does not handle go to the superclass, which decides whether they are
            // consumed.
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Returns null when the file cannot be created or when there is no driver id.
     */
    public final File createSignatureFile() {
        Long id = driverSettings.getDriverId();

        String driverSignatureFileName = null;

        // For id 42 this gives "driver-signature-42.png", so every save for the same driver
        // targets one file; createNewFile leaves an existing file in place, and the
        // FileOutputStream in the save path truncates it.
        if (id != null) driverSignatureFileName = "driver-signature-" + id.toString() + ".png";
        if (driverSignatureFileName == null) return null;

        File file = null;

        // Uses the app-specific external pictures directory, which needs no storage permission.
        File appDirPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            file = new File(appDirPath.getAbsolutePath(), driverSignatureFileName);
            file.createNewFile();
        } catch (IOException ex) {
            AppLogger.logException(ex);
            file = null;
        }

        return file;
    }

    @Override
    public final void onMessageReceived(String tag, String action, boolean result) {
        // A false result is ignored, so the screen stays open for another attempt.
        if (result) {
            String p = AppSettings.pov;

            if ("driver".equals(p)) finish();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("bundle-key-empty-view-visibility-state", emptyMessageView.getVisibility());
    }

    @Override
    public final void onServiceConnected(CoreService coreService, boolean isConnected) {
        // The service is wired to this activity only when it is connected, and its timer is
        // refreshed at that point.
        if (coreService != null && isConnected) {
            coreService.setBluetoothCallback(this);
            coreService.refreshTimer();
        }
    }
}
