/*
 * Builds the inspection report form. onCreate finds every view, gives each control an
 * InspectionReportClickListener, text watcher, spinner listener or location listener, and binds
 * the view model's LiveData to observers. The view model comes from ViewModelFactory2 with the
 * launching intent. Answers from the defects screen, the trailers dialog and the image picker are
 * handed straight to the view model through setDefects, setTrailers and ImageLoadTask. Six host
 * callbacks are left empty, and disableViewTree can turn the whole form read-only.
 */
package eld.jalvomex.activityforms.inspectionreport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.datetimeinput.CalendarView;
import eld.jalvomex.utilities.locationview.SingleLineView;
import eld.jalvomex.utilities.settings.SettingsVal;

import unnamed.ActivityHost;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import unnamed.DefectNamesAdapter;
import unnamed.EntryConsumer;
import unnamed.EventSaveListener;
import unnamed.ImageLoadTask;
import unnamed.InputTextWatcher;
import unnamed.InspectionFormViewModel;
import unnamed.InspectionReportClickListener;
import unnamed.InspectionReportObserver;
import unnamed.InspectionUnitHolder;
import unnamed.InspectionUnitSelectListener;
import unnamed.MenuActionCallback;
import unnamed.PhotoPageAdapter;
import unnamed.ShippingInfoListener;
import unnamed.ShippingListener;
import unnamed.ViewModelFactory2;

/**
 * The inspection report (DVIR) form that BaseNavActivity opens for
 * "activity-form-insert-inspection-report": InspectionFormViewModel holds the report,
 * InspectionReportObserver shows each of its values in the views below and
 * InspectionReportClickListener handles the controls.
 */
public class InspectionReportActivity extends BaseNavActivity implements ActivityHost, ShippingListener, EventSaveListener {
    public static final int ZERO_VALUE = 0;

    public InspectionFormViewModel viewModel;
    public CalendarView dateTimeView;
    public SingleLineView locationView;
    public ShippingInfoListener locationListener;
    public EditText remarksInput;
    public InputTextWatcher remarksWatcher;
    public EditText odometerInput;
    public InputTextWatcher odometerWatcher;
    public Spinner odometerUnitSpinner;
    public Spinner truckNumberSpinner;
    public InspectionUnitSelectListener truckNumberSelectionListener;
    public View saveButton;
    public View addImageButton;
    public TextView addImageLabel;
    public RecyclerView imagesList;
    public PhotoPageAdapter imagesAdapter;
    public CheckBox truckCheck;
    public View truckNumberContainer;
    public View truckOdometerContainer;
    public View dividerBottomTruck;
    public View dividerBottomTruckSecond;
    public CheckBox trailerCheck;
    public View trailerInfoContainer;
    public View dividerBottomTrailer;
    public TextView trailersListText;
    public RecyclerView truckDefectsList;
    public RecyclerView trailerDefectsList;
    public DefectNamesAdapter truckDefectsAdapter;
    public DefectNamesAdapter trailerDefectsAdapter;
    public CheckBox vehicleDefectsCheck;
    public View vehicleDefectsTitleContainer;
    public View vehicleDefectsContainer;
    public ImageView confirmSafeButton;
    public ImageView confirmUnsafeButton;
    public CheckBox certifyCheck;

    /** Switches off every view under group, so a report that may not be changed is only shown. */
    public static void disableViewTree(ViewGroup group) {
        // The group itself is disabled, then each child in turn, recursing into nested groups. For
        // a root holding a LinearLayout with two buttons, all four views end up disabled.
        group.setEnabled(false);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                disableViewTree((ViewGroup) child);
            } else {
                child.setEnabled(false);
            }
        }
    }

    /**
     * This and the next four host callbacks have empty bodies, so calling them changes nothing on
     * the form.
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
        setContentView(R.layout.activity_inspection_report);
        // The toolbar becomes the support action bar before the title is set, so setTitle and
        // later setupToolbar change the toolbar's text.
        setSupportActionBar((Toolbar) findViewById(R.id.form_toolbar));
        setTitle(R.string.nav_inspection_reports);
        // ViewModelProvider returns the same InspectionFormViewModel after a configuration change
        // such as rotation, so the report being edited is kept. The factory is used only when no
        // view model exists yet; it receives the application, this host and the launching intent.
        viewModel = new ViewModelProvider(this, new ViewModelFactory2(getApplication(), this, getIntent(), 4)).get(InspectionFormViewModel.class);

        dateTimeView = findViewById(R.id.ir_date_time);
        dateTimeView.setChangeDateTimeListener((timeMillis, year, month, dayOfMonth, hour, minute) -> {
            // The editor's calendar is cloned so it is not changed here. The copy keeps its time
            // zone and other settings and only takes the picked instant before loadDateData reads
            // it.
            java.util.Calendar day = (java.util.Calendar) viewModel.editor.reportCalendar.clone();
            day.setTimeInMillis(timeMillis);
            viewModel.loadDateData(day);
        });
        locationView = findViewById(R.id.ir_location);
        locationView.setDriver(AppSettings.driver);
        // MenuActionCallback's ShippingInfoListener role keeps the typed place in the report.
        locationListener = new MenuActionCallback(0, this);
        locationView.setLocationViewListener(locationListener);
        remarksInput = findViewById(R.id.ir_remarks);
        remarksWatcher = new InputTextWatcher(this, 0);
        remarksInput.addTextChangedListener(remarksWatcher);
        odometerInput = findViewById(R.id.ir_odometer);
        odometerWatcher = new InputTextWatcher(this, 1);
        odometerInput.addTextChangedListener(odometerWatcher);
        odometerUnitSpinner = findViewById(R.id.ir_odometer_unit);
        // The array order fixes the spinner positions: kilometers at 0, miles at 1. Reordering it
        // changes which unit a selected position means.
        ArrayAdapter<String> units = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{getString(R.string.kilometers_with_capital), getString(R.string.miles_with_capital)});
        units.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        odometerUnitSpinner.setAdapter(units);
        // The odometer unit spinner's holder is built with kind 1 and the truck number spinner's
        // with kind 0, so one listener class serves both spinners.
        odometerUnitSpinner.setOnItemSelectedListener(new InspectionUnitSelectListener(new InspectionUnitHolder(this, 1)));
        truckNumberSpinner = findViewById(R.id.ir_truck_number);
        truckNumberSelectionListener = new InspectionUnitSelectListener(new InspectionUnitHolder(this, 0));
        truckNumberSpinner.setOnItemSelectedListener(truckNumberSelectionListener);

        truckCheck = findViewById(R.id.ir_truck_check);
        truckNumberContainer = findViewById(R.id.ir_truck_number_container);
        truckOdometerContainer = findViewById(R.id.ir_truck_odometer_container);
        dividerBottomTruck = findViewById(R.id.ir_divider_truck);
        dividerBottomTruckSecond = findViewById(R.id.ir_divider_truck_second);
        trailerCheck = findViewById(R.id.ir_trailer_check);
        trailerInfoContainer = findViewById(R.id.ir_trailer_info_container);
        dividerBottomTrailer = findViewById(R.id.ir_divider_trailer);
        trailersListText = findViewById(R.id.ir_trailers);
        vehicleDefectsCheck = findViewById(R.id.ir_vehicle_defects_check);
        vehicleDefectsTitleContainer = findViewById(R.id.ir_defects_title_container);
        vehicleDefectsContainer = findViewById(R.id.ir_defects_container);
        truckDefectsList = findViewById(R.id.ir_truck_defects);
        // Each defect list gets its own layout manager and adapter, because a RecyclerView lays
        // out no rows without a layout manager.
        truckDefectsList.setLayoutManager(new LinearLayoutManager(this));
        truckDefectsAdapter = new DefectNamesAdapter();
        truckDefectsList.setAdapter(truckDefectsAdapter);
        trailerDefectsList = findViewById(R.id.ir_trailer_defects);
        trailerDefectsList.setLayoutManager(new LinearLayoutManager(this));
        trailerDefectsAdapter = new DefectNamesAdapter();
        trailerDefectsList.setAdapter(trailerDefectsAdapter);
        addImageLabel = findViewById(R.id.ir_images_label);
        addImageButton = findViewById(R.id.ir_add_image);
        imagesList = findViewById(R.id.ir_images);
        // Photos scroll in one horizontal row, and reverseLayout false keeps the first photo at
        // the start.
        imagesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The photo rows' listener holds this screen; a row's delete button (ClickActionListener
        // kind 15) reaches the form through it.
        imagesAdapter = new PhotoPageAdapter(this, new EntryConsumer(30, this));
        imagesList.setAdapter(imagesAdapter);
        confirmSafeButton = findViewById(R.id.ir_safe);
        confirmUnsafeButton = findViewById(R.id.ir_unsafe);
        certifyCheck = findViewById(R.id.ir_certify);
        saveButton = findViewById(R.id.ir_save);

        // Each control gets its own InspectionReportClickListener whose second argument picks the
        // action. The kinds used run from 0 to 9, with 2 unused.
        saveButton.setOnClickListener(new InspectionReportClickListener(this, 0));
        addImageButton.setOnClickListener(new InspectionReportClickListener(this, 1));
        truckCheck.setOnClickListener(new InspectionReportClickListener(this, 3));
        trailerCheck.setOnClickListener(new InspectionReportClickListener(this, 4));
        trailersListText.setOnClickListener(new InspectionReportClickListener(this, 5));
        certifyCheck.setOnClickListener(new InspectionReportClickListener(this, 6));
        confirmSafeButton.setOnClickListener(new InspectionReportClickListener(this, 7));
        confirmUnsafeButton.setOnClickListener(new InspectionReportClickListener(this, 8));
        vehicleDefectsCheck.setOnClickListener(new InspectionReportClickListener(this, 9));
        // The defects title row shares kind 9 with its check box, so tapping either one does the
        // same thing.
        vehicleDefectsTitleContainer.setOnClickListener(new InspectionReportClickListener(this, 9));

        // A source's index in this array is the kind its InspectionReportObserver gets. For
        // example, eventStateLive is kind 0, images is kind 10 and uiStateLive is kind 29. Entries
        // must keep their order, and the nulls at 8, 27 and 28 only hold those places.
        LiveData[] sources = {viewModel.eventStateLive, viewModel.dialogEvents, viewModel.locationDescriptionLive,
                viewModel.commentLive, viewModel.postTripLive, viewModel.loadingLive, viewModel.eventLive, viewModel.reportSaved,
                null, viewModel.imagePickerEvent, viewModel.images, viewModel.initialsValidLive,
                viewModel.locationLive, viewModel.odometerLive, viewModel.activeSlotLive, viewModel.hasTruckLive,
                viewModel.hasTrailerLive, viewModel.trailerNumbersLive, viewModel.initialsLive, viewModel.dvirSavedLive,
                viewModel.truckNumbersLive, viewModel.selectedTruckIndexLive, viewModel.remarksLive, viewModel.defectsLive,
                viewModel.hasDefectsOrRemarksLive, viewModel.truckTrailerEvents, viewModel.errorEvents,
                null, null, viewModel.uiStateLive};
        // Null slots are skipped. Each LiveData is observed with this activity as the lifecycle
        // owner, so its observer is removed when the activity is destroyed.
        for (int kind = 0; kind < sources.length; kind++) {
            if (sources[kind] != null) {
                sources[kind].observe(this, new InspectionReportObserver(this, kind));
            }
        }
        // The view model's error message is a string resource (kind 26) or a text (kind 27).
        InspectionReportObserver messageById = new InspectionReportObserver(this, 26);
        InspectionReportObserver messageText = new InspectionReportObserver(this, 27);
        // A null message is not an Integer, so it goes to the kind 27 observer.
        viewModel.errorMessage.observe(this, message -> (message instanceof Integer ? messageById : messageText).onChanged(message));
    }

    /** The title tells a new report from one opened to be changed. */
    public final void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A null originalReport means a new report and gets the new-report title. The up arrow
            // is shown so that onSupportNavigateUp can close the form.
            actionBar.setTitle(viewModel.editor.originalReport == null ? R.string.nav_inspection_reports : R.string.edit_inspection_report);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public final void onReportSaved() {
        // The toast only reports the save; the activity is not finished here.
        Toast.makeText(this, R.string.inspection_report_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the toolbar the up press was handled.
        finish();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The defects screen (request 1) answers with the ticked defects under "key-defects".
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // A result without the extra passes null to setDefects. A cancelled result or any
            // other request code leaves the defects unchanged.
            viewModel.setDefects(data.getStringExtra("key-defects"));
        }
    }

    /** The trailers dialog (DialogTrailerShipping) answers with the report's trailers. */
    @Override
    public final void onResult(String trailersJson, boolean isTrailers) {
        // Answers with isTrailers false are ignored.
        if (isTrailers) {
            viewModel.setTrailers(trailersJson);
        }
    }

    /** The image picker (DialogImagePicker) gives the photo's file, which goes up with the report. */
    @Override
    public final void onIftaDataEntered(String path) {
        if (path != null) {
            // The file is loaded by an ImageLoadTask submitted to the view model's executor rather
            // than inside this callback. A null path adds nothing.
            viewModel.executor.submit(new ImageLoadTask(viewModel, path, 0));
        }
    }

    /**
     * Dismissing a dialog alone changes nothing here; dialog answers arrive through onResult and
     * onIftaDataEntered.
     */
    @Override
    public final void onDialogDismissed(String dialogName) {
    }
}
