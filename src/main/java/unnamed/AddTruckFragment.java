/*
 * Runs the add-or-edit truck form: it binds every input, fills the fields from a Truck passed in
 * the arguments when editing, and checks the entries with validateForm and checkDuplicateVin.
 * onViewCreated has to run before anything else, because it looks up all the views, gets the
 * DataViewModel and attaches the text watchers and click listeners. The operation field chooses
 * add or edit mode. vinOriginal survives recreation and lets an edited truck keep its own VIN. A
 * scan starts through the IntentIntegrator in startScan, and its result comes back through
 * onMenuItemSelected, which puts the parsed value into the device field.
 */
package unnamed;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.jalvomex.eld.R;

import androidx.activity.result.ActivityResult;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.view.LatinEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class AddTruckFragment extends BaseViewModelFragment
{
	public ViewGroup deviceContainer;
	public ViewGroup vinContainer;
	public ViewGroup licenseContainer;
	public ViewGroup modelContainer;
	public ViewGroup makeContainer;
	public LatinEditText truckNumberInput;
	public LatinEditText deviceInput;
	public LatinEditText vinInput;
	public LatinEditText licenseInput;
	public LatinEditText modelInput;
	public LatinEditText makeInput;
	public EditText modelYearInput;
	public Spinner fuelTypeSpinner;
	public Button addButton;
	public ImageView deviceImage;
	/**
	 * Colour for error underlines, read from resources in onViewCreated. checkEnglishOnly and the
	 * optional-field branches of validateForm tint failing fields with it.
	 */
	public int errorColor;
	/**
	 * 0 means adding a truck and any other value means editing. It comes from the codeOperation
	 * argument, defaults to 0 when that key is absent, and stays 0 when there are no arguments.
	 */
	public int operation;
	/**
	 * Truck being edited, taken from the editDataTruck argument. It is null in add mode, and then
	 * the form is not prefilled.
	 */
	public Truck truck;
	/**
	 * Trucks that checkDuplicateVin compares the entered VIN against. While it is empty, no VIN
	 * counts as a duplicate.
	 */
	public List trucks = new ArrayList();
	public IntentIntegrator barcodeScanner;
	/**
	 * VIN the edited truck had when the screen opened, and null while adding. onSaveInstanceState
	 * saves it, so checkDuplicateVin still accepts the unchanged VIN after the fragment is
	 * recreated.
	 */
	public String vinOriginal;
	public DataViewModel viewModel;
	public boolean pendingCheck = false;
	
	/**
	 * First resets the underline to the normal colour. The field is then flagged only when the
	 * text fails isLatinText and its trimmed length is over 1, so a single stray character passes.
	 * For example, two non-Latin letters get the error message and the errorColor tint, and the
	 * method returns false.
	 */
	public static boolean checkEnglishOnly(AddTruckFragment frag, LatinEditText in) {
		in.setBackgroundTintList(ColorStateList.valueOf(frag.getResources().getColor(R.color.eld_edittext_underline)));
		if (!in.isLatinText() && in.getText().toString().trim().length() > 1) {
			in.setError(frag.getString(R.string.msg_error_only_english_input));
			in.setBackgroundTintList(ColorStateList.valueOf(frag.errorColor));
			return false;
		} else return true;
	}
	
	@Override
	public final String getScreenName()
	{
		return "AddTruckFragment";
	}
	
	@Override
	public final boolean onMenuItemSelected(int requestCode, ActivityResult result)
	{
		int resultCode = result.getResultCode();
		Intent data = result.getData();
		int RESULT_OK = -1;
		final String SCAN_RESULT = "SCAN_RESULT";
		final String SCAN_RESULT_FORMAT = "SCAN_RESULT_FORMAT";
		final String SCAN_RESULT_BYTES = "SCAN_RESULT_BYTES";
		final String SCAN_RESULT_ORIENTATION = "SCAN_RESULT_ORIENTATION";
		final String SCAN_RESULT_ERROR_CORRECTION_LEVEL = "SCAN_RESULT_ERROR_CORRECTION_LEVEL";
		final String SCAN_RESULT_IMAGE_PATH = "SCAN_RESULT_IMAGE_PATH";
		IntentResult scanResult1;
		int scanRequestCode = IntentIntegrator.REQUEST_CODE;
		// Only request code 49374 is parsed as a scan result. Any other code leaves scanResult1
		// null, and the method does nothing except return true.
		if (requestCode == 49374) {
			if (resultCode == RESULT_OK) {
				String contents = data.getStringExtra(SCAN_RESULT);
				String format = data.getStringExtra(SCAN_RESULT_FORMAT);
				byte[] rawBytes = data.getByteArrayExtra(SCAN_RESULT_BYTES);
				int iOrientation = data.getIntExtra(SCAN_RESULT_ORIENTATION, Integer.MIN_VALUE);
				Integer orientation = iOrientation != Integer.MIN_VALUE ? iOrientation : null;
				String errorCorrectionLevel = data.getStringExtra(SCAN_RESULT_ERROR_CORRECTION_LEVEL);
				String imagePath = data.getStringExtra(SCAN_RESULT_IMAGE_PATH);
				scanResult1 = IntentIntegrator.parseActivityResult(resultCode, data);
			} else {
				scanResult1 = IntentIntegrator.parseActivityResult(resultCode, data);
			}
		} else scanResult1 = null;
		if (scanResult1 != null) 
		{
			// Null contents means the scan was cancelled. Otherwise QrCodeParser.parseQrCode
			// extracts the value written to deviceInput. If parsing throws, the error is logged
			// and a snackbar is shown, and the field is left unchanged.
			String str = scanResult1.getContents();
			if (str == null) SnackbarUtils.showMessage(this.requireView(), R.string.cancelled);
			else try {
				String imei = QrCodeParser.parseQrCode(str);
				deviceInput.setText(imei);
			} catch (Exception e) {
				AppLogger.logError(e);
				SnackbarUtils.showMessage(this.requireView(), R.string.could_not_read_data);
			}
		}
		return true;
	}
	
	public final boolean checkRequiredField(LatinEditText input)
	{
		// Runs of spaces are collapsed before the test, so "   " counts as empty. Non-Latin text
		// is wiped and reported with an inline error and a snackbar, and the method returns false.
		// Otherwise the result is simply whether any text remains. Because of the wipe, a failing
		// optional field in validateForm is already cleared before that branch clears it again.
		String text = input.getText().toString().trim().replaceAll(" +", " ");
		if (!input.isLatinText() && !text.equals("")) {
			input.setText("");
			input.invalidate();
			input.setError(getString(R.string.msg_error_only_english_input));
			SnackbarUtils.showMessage(this.requireView(), R.string.msg_error_only_english_input);
			return false;
		} else return !text.equals("");
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.fragment_add_truck, container, false);
		return root;
	}
	
	@Override
	public final void onSaveInstanceState(Bundle outState)
	{
		// Only vinOriginal is written here, under the key onViewCreated reads back.
		outState.putString("mVinOriginal", this.vinOriginal);
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Restored first, but edit mode below replaces it with the argument truck's VIN whenever
		// editDataTruck is present.
		if (savedInstanceState != null && savedInstanceState.containsKey("mVinOriginal")) {
			this.vinOriginal = savedInstanceState.getString("mVinOriginal");
		}
		this.errorColor = view.getContext().getColor(R.color.eld_input_line_error);
		this.truckNumberInput = view.findViewById(R.id.editText_fragment_accessory_add_truck_number);
		this.truckNumberInput.enableLatinFilter();
		this.deviceInput = view.findViewById(R.id.editText_fragment_accessory_add_truck_device);
		this.vinInput = view.findViewById(R.id.editText_fragment_accessory_add_truck_vin);
		// The VIN gets an uppercase filter on top of the Latin filter, so letters typed in lower
		// case reach validateForm's pattern already capitalised.
		this.vinInput.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new LatinInputFilter(true)});
		this.licenseInput = view.findViewById(R.id.editText_fragment_accessory_add_truck_license);
		this.licenseInput.enableLatinFilter();
		this.modelInput = view.findViewById(R.id.editText_fragment_accessory_add_truck_model);
		this.makeInput = view.findViewById(R.id.editText_fragment_accessory_add_truck_make);
		this.modelYearInput = view.findViewById(R.id.editText_fragment_accessory_add_truck_model_year);
		this.deviceContainer = view.findViewById(R.id.container_fragment_accessory_add_truck_device);
		this.vinContainer = view.findViewById(R.id.container_fragment_accessory_add_truck_vin);
		this.licenseContainer = view.findViewById(R.id.container_fragment_accessory_add_truck_license);
		this.modelContainer = view.findViewById(R.id.container_fragment_accessory_add_truck_model);
		this.makeContainer = view.findViewById(R.id.container_fragment_accessory_add_truck_make);
		this.fuelTypeSpinner = view.findViewById(R.id.fuel_type_spinner);
		ArrayAdapter arrayAdapter = new ArrayAdapter<>(this.getAttachedContext(), android.R.layout.simple_spinner_dropdown_item, CountryCodes.fuelTypes);
		this.fuelTypeSpinner.setAdapter(arrayAdapter);
		this.addButton = view.findViewById(R.id.button_fragment_accessory_add_truck);
		this.deviceImage = view.findViewById(R.id.imageView_fragment_accessory_add_truck_device);
		// Fields handed to the scroll view's touch listener. modelYearInput is not among them.
		ArrayList<EditText> editTexts = new ArrayList<>();
		editTexts.add(this.truckNumberInput);
		editTexts.add(this.vinInput);
		editTexts.add(this.licenseInput);
		editTexts.add(this.makeInput);
		editTexts.add(this.modelInput);
		editTexts.add(this.deviceInput);
		view.findViewById(R.id.truck_scroll_view).setOnTouchListener(new ErrorClearingTouchListener(this.getAttachedContext(), editTexts));
		ViewModelStore store = this.getViewModelStore();
		ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
		CreationExtras extras = this.getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullParameter(store, "store");
		Intrinsics.checkNotNullParameter(factory, "factory");
		Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
		ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, extras);
		KClass modelClass = Reflection.getOrCreateKotlinClass(DataViewModel.class);
		String canonicalName = modelClass.getQualifiedName();
		if (canonicalName == null) throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		// The key is the same one ViewModelProvider uses by default for this class, so every view
		// creation gets back the same DataViewModel instance from this fragment's store.
		DataViewModel viewModel = (DataViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), DataViewModel.class);
		this.viewModel = viewModel;
		// The repository is refreshed before the observer is attached. The observer is bound to
		// the view lifecycle, so it stops when the view is destroyed.
		viewModel.repository.refresh();
		this.viewModel.state.observe(this.getViewLifecycleOwner(), new ResultDispatcher(1, this));
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			this.operation = arguments.getInt("codeOperation", 0);
			// Add mode leaves the truck number and VIN editable. Edit mode disables both and shows
			// their text in the hint colour.
			if (this.operation == 0) {
				this.setToolbarTitle(R.string.caps_add_truck);
				this.truckNumberInput.setEnabled(true);
				this.vinInput.setEnabled(true);
			} else {
				this.setToolbarTitle(R.string.caps_edit_truck);
				this.truckNumberInput.setEnabled(false);
				this.vinInput.setEnabled(false);
				// If editDataTruck is missing, edit mode keeps truck null and the form stays
				// empty.
				if (arguments.containsKey("editDataTruck")) {
					this.truck = (Truck) arguments.getParcelable("editDataTruck");
					this.vinOriginal = this.truck.getVin();
					int i = this.getAttachedContext().getColor(R.color.input_layout_hint_color);
					this.vinInput.setTextColor(i);
					this.truckNumberInput.setTextColor(i);
				}
			}
		}
		this.barcodeScanner = new IntentIntegrator(this.requireActivity());
		this.barcodeScanner.setOrientationLocked(false);
		this.fuelTypeSpinner.setSelection(0);
		if (this.truck != null) {
			view.getContext();
			try {
				this.truckNumberInput.setText(this.truck.getTruckNumber());
				this.deviceInput.setText(this.truck.getEldSerialNumber());
				this.vinInput.setText(this.truck.getVin());
				this.licenseInput.setText(this.truck.getLicensePlate());
				this.makeInput.setText(this.truck.getMake());
				this.modelInput.setText(this.truck.getModel());
				this.modelYearInput.setText(this.truck.getModelYear());
				// Selects the item whose text equals the truck's fuel type, ignoring case. While
				// the fuel type is non-null, each non-matching item is selected in turn, so when
				// nothing matches the last item ends up selected. A null fuel type leaves index 0.
				// Example with items A, B, C: "b" selects 1 and "z" selects 2.
				for (int i = 0; i < this.fuelTypeSpinner.getCount(); i++) {
					if (this.fuelTypeSpinner.getAdapter().getItem(i).toString().toLowerCase().equalsIgnoreCase(this.truck.getFuelType())) {
						this.fuelTypeSpinner.setSelection(i);
						break;
					} else if (this.truck.getFuelType() != null) this.fuelTypeSpinner.setSelection(i);
				}
			} catch (Exception e) {
				AppLogger.rootTree.e(e, "AddTruckActivity.setSaveData() Error = ", new Object[0]);
			}
		}
		try {
			this.truckNumberInput.addTextChangedListener(new ValidationWatcher(this, 0));
			// The VIN watcher is attached only in add mode, in line with the VIN field being
			// disabled while editing.
			if (this.operation == 0) this.vinInput.addTextChangedListener(new ValidationWatcher(this, 1));
			this.licenseInput.addTextChangedListener(new ValidationWatcher(this, 2));
			this.makeInput.addTextChangedListener(new ValidationWatcher(this, 3));
			this.modelInput.addTextChangedListener(new ValidationWatcher(this, 4));
			this.deviceInput.addTextChangedListener(new ValidationWatcher(this, 5));
			this.fuelTypeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(0, this));
			this.addButton.setOnClickListener(new AddTruckClickListener(this, 0));
			this.deviceContainer.setOnClickListener(new AddTruckClickListener(this, 1));
			this.deviceImage.setOnClickListener(new AddTruckClickListener(this, 2));
			this.vinContainer.setOnClickListener(new AddTruckClickListener(this, 3));
			this.licenseContainer.setOnClickListener(new AddTruckClickListener(this, 4));
			this.makeContainer.setOnClickListener(new AddTruckClickListener(this, 5));
			this.modelContainer.setOnClickListener(new AddTruckClickListener(this, 6));
		} catch (Exception e) {
			AppLogger.logError(e);
		}
	}
	
	public final boolean validateForm()
	{
		// Checks run in a fixed order and stop at the first failure, focusing that field. Truck
		// number, license and VIN are required. Model, device and make are checked only when
		// non-blank. Last, a non-blank fuel type must be selected.
		if (!checkRequiredField(this.truckNumberInput)) {
			this.truckNumberInput.setError(getString(R.string.truck_number_cannot_be_empty));
			this.truckNumberInput.requestFocus();
			AppLogger.rootTree.info("Truck # cannot be empty.", new Object[0]);
			return false;
		}
		if (!checkRequiredField(this.licenseInput)) {
			this.licenseInput.setError(getString(R.string.license_number_truck_cannot_be_empty));
			this.licenseInput.requestFocus();
			AppLogger.rootTree.info("License # cannot be empty.", new Object[0]);
			return false;
		}
		if (!checkRequiredField(this.vinInput)) {
			this.vinInput.setError(getString(R.string.vin_cannot_be_empty));
			this.vinInput.requestFocus();
			return false;
		} else {
			// Spaces are removed completely here, whereas checkRequiredField only collapses them.
			// So a VIN typed in groups with spaces is judged as one unbroken string.
			String vinStr = this.vinInput.getText().toString().trim().replaceAll(" ", "");
			Integer rId = null;
			if (vinStr == null || vinStr.length() == 0) rId = R.string.vin_cannot_be_empty;
			else if (vinStr != null) {
				int len = vinStr.length();
				int diff;
				// A single leading hyphen or em dash is allowed. diff records it, which raises the
				// length limits to 18 and moves the check character one position later.
				if (vinStr.charAt(0) == '-' || vinStr.charAt(0) == '—') diff = 1;
				else diff = 0;
				// After the optional dash, the pattern needs 13 characters other than I, O and Q,
				// followed by 4 digits.
				if (vinStr.matches("^([-—][A-HJ-NPR-Z0-9]{13}[0-9]{4}$)|([A-HJ-NPR-Z0-9]{13}[0-9]{4}$)")) {
					char chr = vinStr.charAt(diff != 0 ? 9 : 8);
					// If the ninth VIN character is a letter other than X, no check-digit
					// comparison is made and rId stays null.
					if (Character.isDigit(chr) || chr == 'X') {
						// VIN check digit: weighted sum of transliterated characters modulo 11, 'X' stands for 10
						int checkDigit = Character.isDigit(chr) ? Integer.parseInt(String.valueOf(chr)) : 10;
						String vin = vinStr.replace("-", "").replace("—", "");
						HashMap dictionary = new HashMap();
						dictionary.put('A', 1);
						dictionary.put('B', 2);
						dictionary.put('C', 3);
						dictionary.put('D', 4);
						dictionary.put('E', 5);
						dictionary.put('F', 6);
						dictionary.put('G', 7);
						dictionary.put('H', 8);
						dictionary.put('J', 1);
						dictionary.put('K', 2);
						dictionary.put('L', 3);
						dictionary.put('M', 4);
						dictionary.put('N', 5);
						dictionary.put('P', 7);
						dictionary.put('R', 9);
						dictionary.put('S', 2);
						dictionary.put('T', 3);
						dictionary.put('U', 4);
						dictionary.put('V', 5);
						dictionary.put('W', 6);
						dictionary.put('X', 7);
						dictionary.put('Y', 8);
						dictionary.put('Z', 9);
						dictionary.put('0', 0);
						dictionary.put('1', 1);
						dictionary.put('2', 2);
						dictionary.put('3', 3);
						dictionary.put('4', 4);
						dictionary.put('5', 5);
						dictionary.put('6', 6);
						dictionary.put('7', 7);
						dictionary.put('8', 8);
						dictionary.put('9', 9);
						// Position nine has weight 0, so the check character adds nothing to the
						// sum. Example: 1M8GDM9AXKP042788 gives
						// 8+28+48+35+16+12+18+10+0+18+56+0+24+10+28+24+16 = 351. Since 351 % 11 =
						// 10, it matches its check character X.
						int[] weights = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
						int check = 0;
						for (int ix = 0; ix < vin.length(); ix++) {
							// Characters missing from the table count as 0. The pattern has
							// already excluded I, O and Q.
							Integer charVal = (Integer) dictionary.get(vin.charAt(ix));
							check += (charVal != null ? charVal.intValue() : 0) * weights[ix];
						}
						if (checkDigit != check % 11) rId = R.string.invalid_vin_on_control_number_check;
					}
				} else {
					// Reached only when the pattern failed. A wrong length gets a length-specific
					// message. A correct length with a forbidden character or a non-digit tail
					// gets vin_number_forbidden_num. For example, a dash plus 16 characters gives
					// the less-than-18 message.
					if (diff == 0 && len < 17) rId = R.string.vin_number_is_less_than_17_characters;
					else if (diff != 0 && len < 18) rId = R.string.vin_number_is_less_than_18_characters;
					else if (diff == 0 && len > 17) rId = R.string.vin_number_is_higher_than_17_characters;
					else if (diff != 0 && len > 18) rId = R.string.vin_number_is_higher_than_18_characters;
					else rId = R.string.vin_number_forbidden_num;
				}
			}
			if (rId != null) {
				this.vinInput.setError(this.getString(rId.intValue()));
				this.vinInput.requestFocus();
				return false;
			} else if (!this.modelInput.getText().toString().trim().equals("") && !this.checkRequiredField(this.modelInput)) {
				this.modelInput.setFocusable(true);
				this.modelInput.setBackgroundTintList(ColorStateList.valueOf(this.errorColor));
				this.modelInput.setText("");
				this.modelInput.invalidate();
				this.modelInput.setError(this.getString(R.string.msg_error_only_english_input));
				this.modelInput.requestFocus();
				return false;
			} else if (!this.deviceInput.getText().toString().trim().equals("") && !this.checkRequiredField(this.deviceInput)) {
				this.deviceInput.setFocusable(true);
				this.deviceInput.setBackgroundTintList(ColorStateList.valueOf(this.errorColor));
				this.deviceInput.setText("");
				this.deviceInput.invalidate();
				this.deviceInput.setError(this.getString(R.string.msg_error_only_english_input));
				this.deviceInput.requestFocus();
				return false;
			} else if (!this.makeInput.getText().toString().trim().equals("") && !this.checkRequiredField(this.makeInput)) {
				this.makeInput.setFocusable(true);
				this.makeInput.setBackgroundTintList(ColorStateList.valueOf(this.errorColor));
				this.makeInput.setText("");
				this.makeInput.invalidate();
				this.makeInput.setError(this.getString(R.string.msg_error_only_english_input));
				this.makeInput.requestFocus();
				return false;
			} else if (this.fuelTypeSpinner.getSelectedItem() != null && !TextUtils.isEmpty(this.fuelTypeSpinner.getSelectedItem().toString().trim())) return true;
			else {
				SnackbarUtils.showMessage(this.requireView(), R.string.fuel_type_cannot_be_empty);
				AppLogger.rootTree.info("Fuel Type cannot be empty.", new Object[0]);
				return false;
			}
		}
	}
	
	public final boolean checkDuplicateVin()
	{
		// Returns true and marks the VIN field at the first clash. When adding (vinOriginal null),
		// any stored VIN equal ignoring case counts as a clash. When editing, a match counts only
		// if the entered VIN differs from vinOriginal, so an original ABC with input abc is not a
		// duplicate.
		Iterator iter = this.trucks.iterator();
		Truck truck;
		String string, text;
		boolean zFlag, zFlag2;
		for(;;) {
			if (iter.hasNext()) {
				truck = (Truck) iter.next();
				string = truck.getVin();
				// Spaces are stripped, the same normalization validateForm applies before its
				// checks.
				text = this.vinInput.getText() != null ? this.vinInput.getText().toString().trim().replaceAll(" ", "") : "";
				zFlag = this.vinOriginal == null && text.equalsIgnoreCase(string);
				zFlag2 = this.vinOriginal != null && text.equalsIgnoreCase(string) && !this.vinOriginal.equalsIgnoreCase(text);
				if (!zFlag && !zFlag2) continue;
			} else return false;
			this.vinInput.setError(this.getString(R.string.vin_is_already_registered));
			this.vinInput.requestFocus();
			return true;
		}
	}
	
	/**
	 * A launch failure is logged and shown; a scan result arrives later through onMenuItemSelected.
	 */
	public final void startScan()
	{
		try {
			this.barcodeScanner.initiateScan();
		} catch (Exception e) {
			AppLogger.rootTree.e(e, "AddTruckActivity.startScan() Error = ", new Object[0]);
			SnackbarUtils.showMessage(this.requireView(), R.string.msg_hint_toast_some_error);
		}
	}
}
