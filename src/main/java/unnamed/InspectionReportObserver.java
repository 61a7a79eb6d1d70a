/*
 * Routes every value pushed to the inspection report screen into its views, with one observer
 * instance per stream and kind choosing the branch. onChanged casts obj to the type that branch
 * expects, so wiring an instance to a stream of another type throws ClassCastException. Most
 * branches write straight into the activity's widgets, and some also reset view model state after
 * use: the location streams go back to null, the editor's current event is filled once, and the UI
 * state returns to inactive. Text fields and the truck spinner have their listeners detached while
 * values are written and reattached after. Some branches finish the activity with RESULT_OK or
 * 1003.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.datetimeinput.CalendarView;
import eld.jalvomex.utilities.locationview.SingleLineView;

import java.util.List;

import androidx.lifecycle.Observer;

public final class InspectionReportObserver implements Observer {
    /**
     * Selects which branch of onChanged runs; values 0 to 28 have their own case and any other
     * value falls to the default UiState branch.
     */
    public final int kind;
    /**
     * Screen whose views and view model every branch reads or writes; held for the observer's
     * whole life.
     */
    public final InspectionReportActivity activity;

    public InspectionReportObserver(InspectionReportActivity inspectionReportActivity, int i) {
        this.kind = i;
        this.activity = inspectionReportActivity;
    }

    /**
     * Dispatches on kind, never on the runtime type of obj; each branch returns right after its
     * work, so exactly one branch runs per delivered value.
     */
    @Override // unnamed.Observer2
    public final void onChanged(Object obj) {
        // Starts at -1 so a dialog name not matched in the case 1 switch reaches the default
        // branch and shows nothing.
        int dialogIndex = -1;
        switch (this.kind) {
            case 0:
                CalendarState calendarState = (CalendarState) obj;
                // A null state is ignored and leaves the picker as it was.
                if (calendarState == null) {
                    int i = InspectionReportActivity.ZERO_VALUE;
                    return;
                }
                InspectionReportActivity inspectionReportActivity = this.activity;
                // Applies the zone, the 24-hour flag, the locale and the date range first, so the
                // time itself is set last.
                inspectionReportActivity.dateTimeView.setTimeZone(calendarState.timeZone);
                CalendarView calendarView = inspectionReportActivity.dateTimeView;
                boolean is24Hour = calendarState.is24Hour;
                BaseDatePickerView calendarPicker = calendarView.pickerView;
                // The picker view can be absent; then only the 24-hour flag is skipped and the
                // other setters still run on the calendar view.
                if (calendarPicker != null) {
                    calendarPicker.setIs24hourFormat(is24Hour);
                }
                inspectionReportActivity.dateTimeView.setLocale(calendarState.locale);
                inspectionReportActivity.dateTimeView.setDateRange(calendarState.minMillis, calendarState.maxMillis);
                inspectionReportActivity.dateTimeView.setTimeMillis(calendarState.timeMillis);
                return;
            case 1:
                DialogRequest dialogRequest = (DialogRequest) obj;
                int i2 = InspectionReportActivity.ZERO_VALUE;
                // A null request does nothing. Its name must not be null, because a switch on a
                // null String throws NullPointerException.
                if (dialogRequest != null) {
                    InspectionReportActivity dialogActivity = this.activity;
                    String dialogName = dialogRequest.name;
                    Bundle bundle = dialogRequest.arguments;
                    // Maps the name to an index: date picker 0, trailers 1, on-duty warning 2.
                    switch (dialogName) {
                        case "DIALOG_NAME_DATE_PICKER":
                            dialogIndex = 0;
                            break;
                        case "DIALOG_NAME_TRAILERS":
                            dialogIndex = 1;
                            break;
                        case "onDutyEventRequired":
                            dialogIndex = 2;
                            break;
                    }
                    switch (dialogIndex) {
                        case 0:
                            BaseDatePickerView dialogPicker = dialogActivity.dateTimeView.pickerView;
                            // Without a picker view the date request is dropped without any
                            // message.
                            if (dialogPicker != null) {
                                dialogPicker.showDatePicker();
                                return;
                            }
                            return;
                        case 1:
                            TrailerShippingDialog trailerShippingDialog = new TrailerShippingDialog();
                            // The request's bundle is handed to the dialog as its arguments, and
                            // the dialog is shown under the tag DialogTrailerShipping.
                            trailerShippingDialog.setArguments(bundle);
                            trailerShippingDialog.show(dialogActivity.getSupportFragmentManager(), "DialogTrailerShipping");
                            return;
                        case 2:
                            // Shows an options dialog under the tag onDutyEventRequired, titled
                            // with the warning string, with cancel and create as button labels and
                            // No and Yes as the last two arguments.
                            dialogActivity.showOptionsDialog(false, false, "onDutyEventRequired", dialogActivity.getString(R.string.warning), dialogActivity.getString(R.string.on_duty_event_required), dialogActivity.getString(R.string.cancel), dialogActivity.getString(R.string.create), "No", "Yes");
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 2:
                String location = (String) obj;
                // A null location is ignored.
                if (location == null) {
                    int i3 = InspectionReportActivity.ZERO_VALUE;
                    return;
                }
                InspectionReportActivity locationActivity = this.activity;
                // The location listener is detached while the text is written and then restored,
                // so it is not attached during this programmatic update.
                locationActivity.locationView.setLocationViewListener(null);
                locationActivity.locationView.setSingleLineLocation(location);
                locationActivity.locationView.setLocationViewListener(locationActivity.locationListener);
                // The view model's description stream is reset to null after each applied location
                // string.
                locationActivity.viewModel.locationDescriptionLive.setValue(null);
                return;
            case 3:
                String remarks = (String) obj;
                InspectionReportActivity remarksActivity = this.activity;
                TextView remarksView = remarksActivity.remarksInput;
                InputTextWatcher remarksWatcher = remarksActivity.remarksWatcher;
                // TextView notifies its TextWatchers on setText, so the watcher is removed first;
                // otherwise remarks coming from the model would reach it as if typed.
                remarksView.removeTextChangedListener(remarksWatcher);
                remarksView.setText(remarks);
                remarksView.addTextChangedListener(remarksWatcher);
                return;
            case 4:
                Boolean readOnly = (Boolean) obj;
                int i4 = InspectionReportActivity.ZERO_VALUE;
                InspectionReportActivity readOnlyActivity = this.activity;
                // readOnly must be non-null, or unboxing throws. false changes nothing here: views
                // disabled by an earlier true are not re-enabled.
                if (readOnly.booleanValue()) {
                    // Disables every view under the report container, then removes the save button
                    // from the layout and hides the add-image button while keeping its space.
                    InspectionReportActivity.disableViewTree((LinearLayout) readOnlyActivity.findViewById(R.id.inspection_report_container));
                    readOnlyActivity.saveButton.setVisibility(View.GONE);
                    readOnlyActivity.addImageButton.setVisibility(View.INVISIBLE);
                    PhotoPageAdapter imageListAdapter = readOnlyActivity.imagesAdapter;
                    // Sets showProgress on the images adapter and refreshes it so the list redraws
                    // with the flag.
                    imageListAdapter.showProgress = true;
                    imageListAdapter.notifyDataSetChanged();
                    CalendarView readOnlyCalendar = readOnlyActivity.dateTimeView;
                    BaseDatePickerView readOnlyPicker = readOnlyCalendar.pickerView;
                    if (readOnlyPicker != null) {
                        // Only a DateTimeInputView has its hour and minute arrows hidden. An
                        // AlternateBaseDatePickerView is handled only in the date-arrow branches.
                        if (readOnlyPicker instanceof DateTimeInputView || readOnlyPicker instanceof AbstractDateTimeView) {
                            // Null for an AbstractDateTimeView, which makes the hour and minute
                            // block further down skip.
                            DateTimeInputView datePickerView = readOnlyPicker instanceof DateTimeInputView ? (DateTimeInputView) readOnlyPicker : null;
                            if (readOnlyPicker instanceof DateTimeInputView) {
                                DateTimeInputView datePicker = datePickerView;
                                View imageViewDateBack = datePicker.getImageViewDateBack();
                                if (imageViewDateBack != null) {
                                    imageViewDateBack.setVisibility(View.INVISIBLE);
                                }
                            } else if (readOnlyPicker instanceof AbstractDateTimeView) {
                                View alternateDateBack = ((AbstractDateTimeView) readOnlyPicker).getImageViewDateBack$eld();
                                if (alternateDateBack != null) {
                                    alternateDateBack.setVisibility(View.INVISIBLE);
                                }
                            }
                            // Reads the picker field again for the forward date arrow; back and
                            // forward date arrows are hidden for either picker type.
                            BaseDatePickerView nextPicker = readOnlyCalendar.pickerView;
                            if (nextPicker != null) {
                                if (nextPicker instanceof DateTimeInputView) {
                                    View imageViewDateNext = ((DateTimeInputView) nextPicker).getImageViewDateNext();
                                    if (imageViewDateNext != null) {
                                        imageViewDateNext.setVisibility(View.INVISIBLE);
                                    }
                                } else if (nextPicker instanceof AbstractDateTimeView) {
                                    View alternateDateNext = ((AbstractDateTimeView) nextPicker).getImageViewDateNext$eld();
                                    if (alternateDateNext != null) {
                                        alternateDateNext.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                            if (datePickerView != null) {
                            View imageViewHourBack = datePickerView.getImageViewHourBack();
                            if (imageViewHourBack != null) {
                                imageViewHourBack.setVisibility(View.INVISIBLE);
                            }
                            View imageViewHourNext = datePickerView.getImageViewHourNext();
                            if (imageViewHourNext != null) {
                                imageViewHourNext.setVisibility(View.INVISIBLE);
                            }
                            View imageViewMinuteNext = datePickerView.getImageViewMinuteNext();
                            if (imageViewMinuteNext != null) {
                                imageViewMinuteNext.setVisibility(View.INVISIBLE);
                            }
                            View imageViewMinuteBack = datePickerView.getImageViewMinuteBack();
                            if (imageViewMinuteBack != null) {
                                imageViewMinuteBack.setVisibility(View.INVISIBLE);
                            }
                            }
                        }
                    }
                    // Hides the confirm-password section and clears the remarks hint, finishing
                    // the read-only layout.
                    readOnlyActivity.findViewById(R.id.confirm_password_container).setVisibility(View.GONE);
                    readOnlyActivity.remarksInput.setHint((CharSequence) null);
                    return;
                }
                return;
            case 5:
                Boolean loading = (Boolean) obj;
                int i5 = InspectionReportActivity.ZERO_VALUE;
                this.activity.getClass();
                // true shows a progress dialog with the loading text; false closes the dialog
                // tagged DialogProgress. A null value throws on unboxing.
                if (loading.booleanValue()) {
                    this.activity.showProgress(this.activity.getString(R.string.loading), false, false);
                    return;
                } else {
                    this.activity.dismissDialogByTag("DialogProgress");
                    return;
                }
            case 6:
                EldEvent eldEvent = (EldEvent) obj;
                // The delivered event is not read; the branch copies the view model's current
                // eventLive value instead.
                InspectionFormViewModel inspectionViewModel = this.activity.viewModel;
                EldEvent sourceEvent = (EldEvent) inspectionViewModel.eventLive.getValue();
                InspectionReportEditor inspectionReportEditor = inspectionViewModel.editor;
                // Fills editor.currentEvent only once: it needs an editor, a current event and no
                // event already set, so later deliveries never replace it.
                if (inspectionReportEditor == null || sourceEvent == null || inspectionReportEditor.currentEvent != null) {
                    return;
                }
                inspectionReportEditor.currentEvent = sourceEvent;
                return;
            case 7:
                Boolean finished = (Boolean) obj;
                int i6 = InspectionReportActivity.ZERO_VALUE;
                // Any delivered value, false or null included, closes the screen with RESULT_OK;
                // the Boolean is never read.
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return;
            case 8:
                UiState submitResult = (UiState) obj;
                int i7 = InspectionReportActivity.ZERO_VALUE;
                this.activity.getClass();
                // The screen closes only on a success holding the submitted reports. Result 1003
                // also closes the DVIR list's host (HostActivity), and the main window answers it
                // with its truck-moving warning; a saved report closes the form through kind 7.
                if (submitResult == null || !submitResult.isSuccess() || !(submitResult.data instanceof List)) {
                    return;
                }
                // onReportSaved runs first, then the activity returns 1003 and finishes.
                this.activity.onReportSaved();
                this.activity.setResult(1003);
                this.activity.finish();
                return;
            case 9:
                Boolean showPicker = (Boolean) obj;
                int i8 = InspectionReportActivity.ZERO_VALUE;
                // Null and false are ignored; only true opens the image picker under the tag
                // DialogImagePicker.
                if (showPicker == null || !showPicker.booleanValue()) {
                    return;
                }
                ImagePickerDialog.newInstance(false).show(this.activity.getSupportFragmentManager(), "DialogImagePicker");
                return;
            case 10:
                List list = (List) obj;
                // A non-empty list replaces the adapter's items and puts the count in the label:
                // three images give the images string followed by (3).
                if (list != null) {
                    int i9 = InspectionReportActivity.ZERO_VALUE;
                    this.activity.getClass();
                    if (!list.isEmpty()) {
                        this.activity.imagesList.setVisibility(View.VISIBLE);
                        PhotoPageAdapter imagesAdapter = this.activity.imagesAdapter;
                        imagesAdapter.getClass();
                        imagesAdapter.items = list;
                        imagesAdapter.notifyDataSetChanged();
                        this.activity.addImageLabel.setText(this.activity.getString(R.string.images) + " (" + list.size() + ")");
                        return;
                    }
                }
                // For null or empty input the label drops the count and the list is hidden; the
                // adapter keeps whatever items it held before.
                this.activity.addImageLabel.setText(this.activity.getString(R.string.images));
                this.activity.imagesList.setVisibility(View.GONE);
                return;
            case 11:
                Boolean enabled = (Boolean) obj;
                // A null value throws on unboxing.
                this.activity.saveButton.setEnabled(enabled.booleanValue());
                return;
            case 12:
                LocationArgs locationArgs = (LocationArgs) obj;
                int i10 = InspectionReportActivity.ZERO_VALUE;
                if (locationArgs != null) {
                    InspectionReportActivity resultActivity = this.activity;
                    String locationName = locationArgs.name;
                    LocationDescriptionResponse locationDescriptionResponse = locationArgs.description;
                    Double latitude = locationArgs.latitude;
                    Double longitude = locationArgs.longitude;
                    int locationKind = locationArgs.kind;
                    // The single-line text is cleared first, so a kind outside 1 to 4 leaves the
                    // view empty.
                    resultActivity.locationView.setSingleLineLocation(null);
                    // Kind 1 sets coordinates only, 2 sets coordinates plus the description, 3
                    // sets the name plus the description, and 4 sets the name only.
                    if (locationKind == 1) {
                        SingleLineView locationView = resultActivity.locationView;
                        // setCoordinates takes longitude before latitude; both Doubles must be
                        // non-null for kinds 1 and 2, or unboxing throws.
                        locationView.model.setCoordinates(longitude.doubleValue(), latitude.doubleValue());
                    } else if (locationKind == 2) {
                        SingleLineView locationView = resultActivity.locationView;
                        locationView.model.setCoordinates(longitude.doubleValue(), latitude.doubleValue());
                        resultActivity.locationView.applyLocation(locationDescriptionResponse);
                    } else if (locationKind == 3) {
                        resultActivity.locationView.setSingleLineLocation(locationName);
                        resultActivity.locationView.applyLocation(locationDescriptionResponse);
                    } else if (locationKind == 4) {
                        resultActivity.locationView.setSingleLineLocation(locationName);
                    }
                    // The location stream is reset to null after every non-null request, whatever
                    // its kind.
                    resultActivity.viewModel.locationLive.setValue(null);
                    return;
                }
                return;
            case 13:
                String odometer = (String) obj;
                InspectionReportActivity odometerActivity = this.activity;
                TextView odometerView = odometerActivity.odometerInput;
                InputTextWatcher odometerWatcher = odometerActivity.odometerWatcher;
                // Same detach, write and reattach order as the remarks field, so the odometer
                // watcher does not see model-driven text.
                odometerView.removeTextChangedListener(odometerWatcher);
                odometerView.setText(odometer);
                odometerView.addTextChangedListener(odometerWatcher);
                return;
            case 14:
                // The Integer is used directly as the spinner position.
                this.activity.odometerUnitSpinner.setSelection(((Integer) obj).intValue());
                return;
            case 15:
                Boolean truckVisible = (Boolean) obj;
                // The checkbox shows the inverse of the flag: true leaves it unchecked and shows
                // the five truck views, false checks it and sets all five to GONE.
                this.activity.truckCheck.setChecked(!truckVisible.booleanValue());
                int truckVisibility = truckVisible.booleanValue() ? View.VISIBLE : View.GONE;
                this.activity.truckNumberContainer.setVisibility(truckVisibility);
                this.activity.truckOdometerContainer.setVisibility(truckVisibility);
                this.activity.truckDefectsList.setVisibility(truckVisibility);
                this.activity.dividerBottomTruck.setVisibility(truckVisibility);
                this.activity.dividerBottomTruckSecond.setVisibility(truckVisibility);
                return;
            case 16:
                Boolean trailerVisible = (Boolean) obj;
                // Same inverse rule as the truck section, applied to three trailer views.
                this.activity.trailerCheck.setChecked(!trailerVisible.booleanValue());
                int trailerVisibility = trailerVisible.booleanValue() ? View.VISIBLE : View.GONE;
                this.activity.trailerInfoContainer.setVisibility(trailerVisibility);
                this.activity.trailerDefectsList.setVisibility(trailerVisibility);
                this.activity.dividerBottomTrailer.setVisibility(trailerVisibility);
                return;
            case 17:
                String trailersText = (String) obj;
                this.activity.trailersListText.setText(trailersText);
                return;
            case 18:
                Character status = (Character) obj;
                int i14 = InspectionReportActivity.ZERO_VALUE;
                this.activity.getClass();
                // Y shows a green check and a grey cross, N a red cross and a grey check. In both
                // cases save is enabled only if the certify box is already ticked; it is never
                // disabled here, and any other character changes nothing.
                if (status.equals('Y')) {
                    this.activity.confirmUnsafeButton.setImageResource(R.drawable.ir_icon_cross_grey);
                    this.activity.confirmSafeButton.setImageResource(R.drawable.ir_icon_check_green);
                    if (this.activity.certifyCheck.isChecked()) {
                        this.activity.saveButton.setEnabled(true);
                        return;
                    }
                    return;
                } else if (status.equals('N')) {
                    this.activity.confirmUnsafeButton.setImageResource(R.drawable.ir_icon_cross_red);
                    this.activity.confirmSafeButton.setImageResource(R.drawable.ir_icon_check_grey);
                    if (this.activity.certifyCheck.isChecked()) {
                        this.activity.saveButton.setEnabled(true);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 19:
                Boolean certified = (Boolean) obj;
                // Only the box is set; the save button is not updated by this branch.
                this.activity.certifyCheck.setChecked(certified.booleanValue());
                return;
            case 20:
                List truckNumbers = (List) obj;
                int i15 = InspectionReportActivity.ZERO_VALUE;
                this.activity.getClass();
                // A new adapter over the delivered list is built on every delivery, using the
                // platform's simple spinner layouts for the item and its dropdown.
                ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_item, truckNumbers);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                this.activity.truckNumberSpinner.setAdapter(arrayAdapter);
                return;
            case 21:
                // The selection listener is detached while the position is set and restored
                // afterwards.
                this.activity.truckNumberSpinner.setOnItemSelectedListener(null);
                this.activity.truckNumberSpinner.setSelection(((Integer) obj).intValue());
                this.activity.truckNumberSpinner.setOnItemSelectedListener(this.activity.truckNumberSelectionListener);
                return;
            case 22:
                InspectionReportActivity truckActivity = this.activity;
                // Both defect lists use the same setDefects call; the last argument is true for
                // the truck list and false for the trailer list.
                truckActivity.truckDefectsAdapter.setDefects(truckActivity, (List) obj, true);
                return;
            case 23:
                InspectionReportActivity trailerActivity = this.activity;
                trailerActivity.trailerDefectsAdapter.setDefects(trailerActivity, (List) obj, false);
                return;
            case 24:
                Boolean defectsVisible = (Boolean) obj;
                int i16 = InspectionReportActivity.ZERO_VALUE;
                this.activity.getClass();
                // Same inverse checkbox rule: true unchecks vehicleDefectsCheck and shows the
                // title and the defects container.
                int defectsVisibility = defectsVisible.booleanValue() ? View.VISIBLE : View.GONE;
                this.activity.vehicleDefectsCheck.setChecked(!defectsVisible.booleanValue());
                this.activity.vehicleDefectsTitleContainer.setVisibility(defectsVisibility);
                this.activity.vehicleDefectsContainer.setVisibility(defectsVisibility);
                return;
            case 25:
                Bundle defectsArguments = (Bundle) obj;
                int i18 = InspectionReportActivity.ZERO_VALUE;
                // Only a non-null bundle opens the vehicle defects form, with 1 as the third
                // argument, while case 28 passes 890.
                if (defectsArguments != null) {
                    this.activity.navigateTo("activity-form-vehicle-defects", defectsArguments, 1);
                    return;
                } else {
                    this.activity.getClass();
                    return;
                }
            case 26:
                Integer resourceIdMessage = (Integer) obj;
                int i19 = InspectionReportActivity.ZERO_VALUE;
                // The Integer is a string resource id, resolved with getString and shown under the
                // error title; null does nothing.
                if (resourceIdMessage != null) {
                    this.activity.showMessage(this.activity.getString(R.string.error), this.activity.getString(resourceIdMessage.intValue()), false);
                    return;
                }
                return;
            case 27:
                String strMessage = (String) obj;
                int i20 = InspectionReportActivity.ZERO_VALUE;
                // Shows a ready-made message under the same error title as case 26.
                if (strMessage != null) {
                    this.activity.showMessage(this.activity.getString(R.string.error), strMessage, false);
                    return;
                }
                return;
            case 28:
                ActivityFormRequest activityFormRequest = (ActivityFormRequest) obj;
                // Opens whatever form the request names, with its arguments and 890 as the third
                // argument.
                if (activityFormRequest != null) {
                    this.activity.navigateTo(activityFormRequest.formName, activityFormRequest.formArguments, 890);
                    return;
                }
                int i22 = InspectionReportActivity.ZERO_VALUE;
                return;
            default:
                // Reached for any kind outside 0 to 28. result must be non-null; on success the UI
                // state is reset to inactive and the toolbar rebuilt, otherwise nothing happens.
                UiState result = (UiState) obj;
                int i21 = InspectionReportActivity.ZERO_VALUE;
                this.activity.getClass();
                if (result.isSuccess()) {
                    this.activity.viewModel.uiStateLive.setValue(UiState.inactive());
                    this.activity.setupToolbar();
                    return;
                }
                return;
        }
    }
}
