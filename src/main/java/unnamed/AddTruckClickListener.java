/*
 * Handles clicks on the truck form's buttons. Save validates the form, then either fills a new
 * Truck or overwrites the fragment's existing truck from the input fields. It hands the truck to a
 * background TruckSaveTask that is given the repository's loader and live data. The fragment's
 * operation field picks create (0) or update (any other value). The fragment's duplicate-VIN check
 * can stop either path before anything is saved.
 */
package unnamed;

import android.view.View;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckRequest;
import eld.jalvomex.database.entity.Truck;

/**
 * One listener class serves the add-truck screen's buttons. clickType picks the action: 0 saves,
 * 1 and 2 (the tracker's container and its icon) start the QR scan of the tracker's serial number.
 * Kinds 3 to 6 (the VIN, license, make and model containers) have no action here; the cases of
 * another screen's kinds that stood here moved to AddTruckClickListenerUnreached.
 */
public final class AddTruckClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each button needs its own listener instance.
     */
    public final int clickType;
    public final AddTruckFragment activity;

    public AddTruckClickListener(AddTruckFragment activity, int i) {
        this.clickType = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The organisation id of the current role; it is only set on the create path.
        Long l;
        int i = this.clickType;
        AddTruckFragment addTruckActivity = this.activity;
        switch (i) {
            case 0:
                try {
                    Truck truck = new Truck();
                    addTruckActivity.addButton.setEnabled(false);
                    // An invalid form falls through to the return below without starting a save
                    // and without showing a message here.
                    if (addTruckActivity.validateForm()) {
                        if (addTruckActivity.operation == 0) {
                            // A duplicate VIN stops the save here; any message is left to
                            // checkDuplicateVin.
                            if (addTruckActivity.checkDuplicateVin()) {
                                return;
                            }
                            // AppSettings.pov picks which profile's org id the new truck gets. Any
                            // value other than the three listed leaves orgId null.
                            String str = AppSettings.pov;
                            if ("driver".equals(str)) {
                                l = AppSettings.driver.getOrgId();
                            } else if ("co-driver".equals(str)) {
                                l = AppSettings.coDriver.getOrgId();
                            } else if ("fleet-manager".equals(str)) {
                                l = AppSettings.manager.getOrgId();
                            } else {
                                l = null;
                            }
                            truck.setTruckNumber(addTruckActivity.truckNumberInput.getText().toString().trim());
                            truck.setEldSerialNumber(addTruckActivity.deviceInput.getText().toString().trim());
                            // The VIN has all spaces removed, not only the outer ones. The serial
                            // number is trimmed, so a field of spaces stores none; the model year
                            // is kept untrimmed.
                            truck.setVin(addTruckActivity.vinInput.getText().toString().trim().replaceAll(" ", ""));
                            truck.setLicensePlate(addTruckActivity.licenseInput.getText().toString().trim());
                            truck.setMake(addTruckActivity.makeInput.getText().toString().trim());
                            truck.setModel(addTruckActivity.modelInput.getText().toString().trim());
                            truck.setModelYear(addTruckActivity.modelYearInput.getText().toString());
                            truck.setStatus("active");
                            // The fuel type is the spinner's shown text in lower case, so "Diesel"
                            // is stored as "diesel". A spinner with no selection returns null
                            // here, and the outer catch reports the error.
                            truck.setFuelType(addTruckActivity.fuelTypeSpinner.getSelectedItem().toString().toLowerCase());
                            truck.setOrgId(l);
                        } else if (!addTruckActivity.checkDuplicateVin()) {
                            addTruckActivity.truck.setTruckNumber(addTruckActivity.truckNumberInput.getText().toString().trim());
                            addTruckActivity.truck.setEldSerialNumber(addTruckActivity.deviceInput.getText().toString().trim());
                            addTruckActivity.truck.setVin(addTruckActivity.vinInput.getText().toString().trim().replaceAll(" ", ""));
                            addTruckActivity.truck.setLicensePlate(addTruckActivity.licenseInput.getText().toString().trim());
                            addTruckActivity.truck.setMake(addTruckActivity.makeInput.getText().toString().trim());
                            addTruckActivity.truck.setModel(addTruckActivity.modelInput.getText().toString().trim());
                            addTruckActivity.truck.setModelYear(addTruckActivity.modelYearInput.getText().toString());
                            addTruckActivity.truck.setStatus("active");
                            addTruckActivity.truck.setFuelType(addTruckActivity.fuelTypeSpinner.getSelectedItem().toString().toLowerCase());
                        } else {
                            return;
                        }
                        try {
                            addTruckActivity.showProgress(addTruckActivity.getString(com.jalvomex.eld.R.string.loading), false, false);
                            // The old save result is cleared and pendingCheck is set before the
                            // task starts.
                            addTruckActivity.viewModel.saveResult.setValue(null);
                            addTruckActivity.pendingCheck = true;
                            if (addTruckActivity.operation == 0) {
                                StatusHolder statusHolder = addTruckActivity.viewModel.repository;
                                statusHolder.getClass();
                                // Mode 0 creates the truck. The update below uses mode 1 with the
                                // fragment's own truck instead of the new one.
                                new TruckSaveTask(statusHolder.loader, statusHolder.liveData, 0).execute(new TruckRequest[]{new TruckRequest(truck)});
                                return;
                            }
                            DataViewModel dataViewModel = addTruckActivity.viewModel;
                            Truck truck2 = addTruckActivity.truck;
                            StatusHolder statusHolder2 = dataViewModel.repository;
                            statusHolder2.getClass();
                            new TruckSaveTask(statusHolder2.loader, statusHolder2.liveData, 1).execute(new TruckRequest[]{new TruckRequest(truck2)});
                            return;
                        } catch (Exception e) {
                            AppLogger.INSTANCE.e(e, "AddTruckActivity. Save Truck error = ", new Object[0]);
                            SnackbarUtils.showMessage(addTruckActivity.requireView(), com.jalvomex.eld.R.string.failed_to_save_truck);
                            return;
                        }
                    }
                    return;
                } catch (Exception e2) {
                    AppLogger.INSTANCE.e(e2, "AddTruckActivity.mBtnSave.setOnClickListener() Error = ", new Object[0]);
                    SnackbarUtils.showMessage(addTruckActivity.requireView(), com.jalvomex.eld.R.string.msg_hint_toast_some_error);
                    return;
                }
            case 1:
            case 2:
                // The scan's answer fills the device field (AddTruckFragment.onMenuItemSelected).
                addTruckActivity.startScan();
                return;
            default:
                return;
        }
    }
}
