/*
 * Builds a screen from which a driver's log report is sent to FMCSA by web service or email, or to
 * a personal email address as PDF, CSV or both. A button click validates the inputs and turns the
 * spinner choice into a tag string. confirmSend stores that tag in mLastDialogNameConfirm, arms
 * the co-driver check and shows a confirmation dialog. confirmTransfer either asks the driver to
 * wait for queued uploads or calls sendWithCoDriverCheck, which builds co-driver periods from
 * events over the report's date range; if any exist it shows a choice dialog, and the reply comes
 * back through onMessageReceived and re-enters that method with the check disarmed. The tag then
 * picks the request: personal reports go through the repository, and FMCSA sends go through the
 * web API with progress posted to the repository's LiveData. The send-type positions live in
 * static fields set per country, and the tag, previous spinner position and check flag are carried
 * through the instance state.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.ServicesRequest;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;
import eld.jalvomex.view.LatinEditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class DataTransferFragment extends BaseViewModelFragment
        implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Positions of the web FMCSA, email FMCSA and personal email entries in sendTypeSpinner, used
     * when the Canada new-logic option is off. They are static, so every instance shares them.
     * setupViews and onStart set them to web 1, email 2, personal 0 for Canada and to web 0, email
     * 1, personal 2 otherwise. With the option on, neither method assigns them, and the Canada
     * branches compare against the fixed positions 1, 2 and 0 instead.
     */
    public static int webFmcsa = 0;
    public static int emailFmcsa = 1;
    public static int emailPersonal = 2;

    /**
     * The driver whose report is sent and the other driver, swapped according to AppSettings.pov
     * in setupViews. sendWithCoDriverCheck reads the name, id and time zone from driver and only
     * the id from coDriver.
     */
    public SettingsVal.Driver driver;
    public SettingsVal.Driver coDriver;
    public TextView commentCountView;
    public EditText emailEditText;
    public LatinEditText commentEditText;

    // Buttons
    public Button sendButton;
    public Button generateTodayButton;
    public Button generate8DaysButton;
    public Button generate15DaysButton;

    // Spinners
    public Spinner sendTypeSpinner;
    public Spinner fileFormatSpinner;
    public Spinner emailRulesSpinner;

    // Layouts
    public ViewGroup personalLayout;
    public ViewGroup fileFormatLayout;
    public ViewGroup generatePdfLayout;

    /**
     * Tag of the pending send. confirmSend sets it, and sendWithCoDriverCheck reads it to choose
     * both the co-driver check range and the request to make.
     */
    public String mLastDialogNameConfirm = "";
    /**
     * Send-type position seen by the previous onItemSelected call. The comment and email fields
     * are cleared only when a new position differs from it.
     */
    public int mSpinnerDataTransferPrevPosition = 0;
    public AppViewModel viewModel;
    public Country country;
    /**
     * Set by confirmSend so that the first sendWithCoDriverCheck pass runs the co-driver check.
     * That pass and the "co-driver-list" reply both clear it, so the pass after the dialog goes
     * straight to sending.
     */
    public boolean mCallShowDialogCoDrivers = false;

    // Events used for the co-driver check
    public ArrayList events = new ArrayList(); 
    
    // Co-driver names by id
    public TreeMap coDrivers = new TreeMap(); 

    // The driver's events still waiting in the upload queue (FragmentObserver kind 1)
    public int queuedEvents = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so its repository and LiveData live with it.
        // The country rule is read once here and used by every later branch.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        country = AppSettings.countryRule;
        return inflater.inflate(R.layout.fragment_data_transfer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception during setup is logged and swallowed, so a failure leaves the screen
        // partly built instead of propagating.
        try {
            setToolbarTitle(R.string.caps_data_transfer);
            // The saved fields are restored before setupViews registers the spinner listeners, so
            // the first onItemSelected compares against the restored position.
            if (savedInstanceState != null) {
                mLastDialogNameConfirm = savedInstanceState.getString("mLastDialogNameConfirm");
                mSpinnerDataTransferPrevPosition =
                        savedInstanceState.getInt("mSpinnerDataTransferPrevPosition");
                mCallShowDialogCoDrivers = savedInstanceState.getBoolean("mCallShowDialogCoDrivers");
            }
            setupViews(view);
            // Starts with the personal section hidden and the file format reset to PDF. The
            // send-type spinner's own selection callback later applies the layout for the entry
            // actually chosen.
            updatePersonalVisibility(false);
            if (savedInstanceState != null) {
                // The comment text is put back only after setupViews has found commentEditText and
                // attached its watcher. The empty string resource is the fallback.
                commentEditText.setText(
                        savedInstanceState.getString("key-comment", getString(R.string.empty)));
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public final void setupViews(View view) {
        // Both repository streams carry the state of the FMCSA sends. sendWithCoDriverCheck posts
        // the web send's loading state to mappedLiveData and the email send's to
        // transformedLiveData, and hands the same LiveData to each StatusCallback.
        viewModel.repository.mappedLiveData
                .observe(getViewLifecycleOwner(), new FragmentObserver(this, 4));
        viewModel.repository.transformedLiveData
                .observe(getViewLifecycleOwner(), new FragmentObserver(this, 4));

        // pov decides which stored driver counts as the sender. For "co-driver" the roles swap,
        // and for any other value both fields keep their previous values.
        String pov = AppSettings.pov;
        if ("driver".equals(pov)) {
            driver = AppSettings.driver;
            coDriver = AppSettings.coDriver;
        } else if ("co-driver".equals(pov)) {
            driver = AppSettings.coDriver;
            coDriver = AppSettings.driver;
        }

        // Group choice spinner
        sendTypeSpinner = view.findViewById(R.id.spinner_data_transfer);
        // Chooses the entry array for the send-type spinner. With the new-logic option on, Canada
        // gets data_transfer_can_fix, whose positions the Canada branches hard-code as personal 0,
        // web 1 and email 2. With the option off, the static positions are set for the country
        // here and again in onStart.
        boolean isCanadaNewLogic =
                new SettingsVal.Options(AppSettings.options).isCanadaNewLogic();
        int resId =
                country.isCanada() ? R.array.data_transfer_fmcsa_can : R.array.data_transfer_fmcsa_usa;
        if (isCanadaNewLogic) {
            resId = country.isCanada() ? R.array.data_transfer_can_fix : R.array.data_transfer_fmcsa_usa;
        } else if (country.isCanada()) {
            webFmcsa = 1;
            emailFmcsa = 2;
            emailPersonal = 0;
        } else {
            webFmcsa = 0;
            emailFmcsa = 1;
            emailPersonal = 2;
        }
        String[] list = getResources().getStringArray(resId);
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(list));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                view.getContext(), android.R.layout.simple_spinner_item, arrayList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sendTypeSpinner.setAdapter(adapter);
        sendTypeSpinner.setOnItemSelectedListener(this);
        // File format spinner
        fileFormatSpinner = view.findViewById(R.id.spinner_data_transfer_email_file_format);
        // The format list depends on the country. onFileFormatSelected reads position 0 as PDF, 1
        // as CSV and 2 as both.
        arrayList = new ArrayList<>(
                country.isCanada() ? CountryCodes.canFileFormats : CountryCodes.usaFileFormats);
        adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, arrayList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fileFormatSpinner.setAdapter(adapter);
        fileFormatSpinner.setOnItemSelectedListener(this);
        // Rules spinner
        emailRulesSpinner = view.findViewById(R.id.spinner_data_transfer_email_rules);
        // A single entry, the country code, which sendPersonalReport sends as the rules value.
        arrayList = new ArrayList<>();
        arrayList.add(country.isCanada() ? "CAN" : "USA");
        adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, arrayList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        emailRulesSpinner.setAdapter(adapter);
        emailRulesSpinner.setOnItemSelectedListener(this);
        // Buttons
        sendButton = view.findViewById(R.id.button_accessory_data_transfer_send);
        generateTodayButton = view.findViewById(R.id.button_accessory_data_transfer_generate_today);
        generate8DaysButton =
                view.findViewById(R.id.button_accessory_data_transfer_generate_8_days);
        generate15DaysButton =
                view.findViewById(R.id.button_accessory_data_transfer_generate_15_days);
        // The four buttons share this fragment as their click listener, and the same list is
        // handed to the comment's text watcher.
        ArrayList<View> buttons = new ArrayList<>();
        buttons.add(sendButton);
        buttons.add(generateTodayButton);
        buttons.add(generate8DaysButton);
        buttons.add(generate15DaysButton);
        for (View mView : buttons) {
            mView.setOnClickListener(this);
        }
        // Initial period button: Canada shows 15 days and other countries show 8 days.
        // updatePersonalVisibility, called right after setup, hides all generate buttons again.
        if (country.isCanada()) {
            generate8DaysButton.setVisibility(View.GONE);
            generate15DaysButton.setVisibility(View.VISIBLE);
        } else {
            generate8DaysButton.setVisibility(View.VISIBLE);
            generate15DaysButton.setVisibility(View.GONE);
        }
        // Layouts holders (visiblity controlled)
        personalLayout = view.findViewById(R.id.linearLayout_data_transfer_email_personal);
        fileFormatLayout = view.findViewById(R.id.linearLayout_data_transfer_email_file_format);
        generatePdfLayout = view.findViewById(R.id.linearLayout_data_transfer_email_personal_pdf);
        // Text fields
        commentCountView = view.findViewById(R.id.textView_data_transfer_comment_count);
        // The counter starts at 60, the same comment limit that validateComment checks.
        commentCountView.setText(String.valueOf(60));
        emailEditText = view.findViewById(R.id.editText_data_transfer_email_personal);
        commentEditText = view.findViewById(R.id.editText_data_transfer_comment);
        // Input is filtered to Latin text while typing, and validateComment checks isLatinText
        // again before sending.
        commentEditText.enableLatinFilter();
        commentEditText.addTextChangedListener(new AddressTextWatcher(this, buttons, 1));
        // Subscribe observables
        getSharedViewModel().getEldViewModel().chainedDataOne
                .observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        getSharedViewModel().syncStatusLiveData
                .observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        getSharedViewModel().dataTransferLiveData
                .observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
        // dialogRequest is the same LiveData that confirmTransfer sets to "DialogWaitQueueUpload",
        // so that request reaches the observer registered here.
        getSharedViewModel().dialogRequest
                .observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
    }

    public final boolean validateEmail() {
        if (getEmail().trim().isEmpty()) {
            ToastUtils.show(this, R.string.email_cannot_be_empty);
            return false;
        }
        if (!Pattern.compile("^[A-Za-z0-9+_.-]+@+[A-Za-z0-9+_-]+.+[A-Za-z0-9+_.-]$")
                .matcher(getEmail()).matches()) {
            ToastUtils.show(this, R.string.invalid_email);
            return false;
        }
        return true;
    }

    /**
     * A blank comment passes without further checks. A comment longer than 60 characters, counted
     * with its spaces, zeroes the counter, sets an error on the field and returns false. A comment
     * within the limit that is not Latin returns whether checkLatinText() gives a non-null value.
     * Example: 61 characters makes both v1 and v2 false and takes the error branch.
     */
    public final boolean validateComment() {
        if (getComment().trim().isEmpty()) {
            return true;
        }
        boolean v1 = getComment().length() <= 60;
        boolean v2 = v1 && commentEditText.isLatinText();
        if (!v2) {
            if (!v1) {
                commentCountView.setText(getString(R.string.number_zero));
                commentEditText.setError(getString(R.string.msg_error_data_transfer_comment_limit));
            } else {
                return commentEditText.checkLatinText() != null;
            }
        }
        return v2;
    }

    /**
     * Returns an empty string when the field has no text object, so callers can trim and match
     * without a null check.
     */
    public final String getComment() {
        return commentEditText.getText() != null
                ? commentEditText.getText().toString() : "";
    }

    /**
     * Same fallback as getComment, applied to the email field.
     */
    public final String getEmail() {
        return emailEditText.getText() != null
                ? emailEditText.getText().toString() : "";
    }

    @Override // View.OnClickListener
    public void onClick(View view) {
        // Each button maps to a tag for confirmSend. The generate buttons skip the driver-id check
        // that the send button makes.
        switch (view.getId()) {
            case R.id.button_accessory_data_transfer_send: {
                // The send button needs a driver id and a valid comment. Canada with the new-logic
                // option compares against the fixed positions 1, 2 and 0; every other case uses
                // the static fields.
                if (null != driver.getDriverId() && validateComment()) {
                    boolean isCanadaNewLogic =
                            country.isCanada()
                                    && new SettingsVal.Options(AppSettings.options).isCanadaNewLogic();
                    int position = sendTypeSpinner.getSelectedItemPosition();
                    if (position == (isCanadaNewLogic ? 1 : webFmcsa)) { // Send to web FMCSA
                        confirmSend("web-fmcsa");
                    } else if (position == (isCanadaNewLogic ? 2 : emailFmcsa)) { // Email FMCSA
                        confirmSend("email-fmcsa");
                    } else if (position == (isCanadaNewLogic ? 0 : emailPersonal)) {
                        // Email Personal > Selected file format
                        if (validateEmail()) {
                            // Tag for a personal email. Under Canada new logic, format 0 gives
                            // "email-personal-pdf-15-days", 1 gives "email-personal-csv" and 2
                            // gives "email-personal-both-15-days". Otherwise the send button
                            // always produces "email-personal-csv", and PDF comes from the
                            // generate buttons.
                            boolean isGenerateAllFormats = isCanadaNewLogic
                                    && fileFormatSpinner.getSelectedItemPosition() == 2;
                            String tag = !isGenerateAllFormats ?
                                    (!isCanadaNewLogic ||
                                            fileFormatSpinner.getSelectedItemPosition() != 0
                                            ? "email-personal-csv" : "email-personal-pdf-15-days")
                                    : "email-personal-both-15-days";
                            confirmSend(tag);
                        }
                    }
                }
            }
            break;
            // Fixed PDF tags. The number of days each one covers is set later from the tag in
            // sendWithCoDriverCheck.
            case R.id.button_accessory_data_transfer_generate_today:
                if (validateComment()) {
                    confirmSend("email-personal-pdf-today");
                }
                break;
            case R.id.button_accessory_data_transfer_generate_8_days:
                if (validateComment()) {
                    confirmSend("email-personal-pdf-8-days");
                }
                break;
            case R.id.button_accessory_data_transfer_generate_15_days:
                if (validateComment()) {
                    confirmSend("email-personal-pdf-15-days");
                }
                break;
            default:
        }
    }

    @Override // AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent,
                               View view,
                               int position, long id) {
        switch (parent.getId()) {
            // Shows or hides the personal section using the same position mapping as onClick, and
            // applies PDF mode when the personal entry is chosen. isCA_NewTime requires Canada,
            // while the option alone does not.
            case R.id.spinner_data_transfer: {
                boolean isCanadaNewLogic =
                        new SettingsVal.Options(AppSettings.options).isCanadaNewLogic();
                boolean isCA_NewTime = country.isCanada() && isCanadaNewLogic;
                if (position == (isCA_NewTime ? 1 : webFmcsa)) {
                    updatePersonalVisibility(false);
                } else if (position == (isCA_NewTime ? 2 : emailFmcsa)) {
                    updatePersonalVisibility(false);
                } else if (position == (isCA_NewTime ? 0 : emailPersonal)) {
                    updatePersonalVisibility(true);
                    onFileFormatSelected(0); // PDF
                }
                // Clearing happens only on an actual change, so a repeated callback for the same
                // position, as after recreation, keeps what the user typed.
                if (mSpinnerDataTransferPrevPosition != position) {
                    commentEditText.setText("");
                    emailEditText.setText("");
                }
                mSpinnerDataTransferPrevPosition = position;
                // Label trace: without Canada new logic, web and email FMCSA show "CSV" and the
                // other entry shows "PDF". With it, every entry shows "PDF" unless the format
                // spinner is at 1, which gives "CSV".
                if ((position == webFmcsa || position == emailFmcsa) && !isCA_NewTime) {
                    updateButtonLabels("CSV");
                } else {
                    updateButtonLabels(
                            fileFormatSpinner.getSelectedItemPosition() != 1 || !isCA_NewTime
                                    ? "PDF" : "CSV");
                }
            }
            break;
            case R.id.spinner_data_transfer_email_file_format: { // PDF, CSV, All
                onFileFormatSelected(position);
                break;
            }
            // The rules spinner has one entry, so this runs for its initial selection. When the
            // today button is visible, it re-applies the country's choice between the 8-day and
            // 15-day buttons.
            case R.id.spinner_data_transfer_email_rules: // USA, CAN
                AppLogger.tree.log(
                        "Visibility: %d %b",
                        generateTodayButton.getVisibility(),
                        (generateTodayButton.getVisibility() == View.VISIBLE));
                AppLogger.tree.log("Position: %d", position);
                if (generateTodayButton.getVisibility() == View.VISIBLE) {
                    if (country.isCanada()) {
                        generate8DaysButton.setVisibility(View.GONE);
                        generate15DaysButton.setVisibility(View.VISIBLE);
                    } else {
                        generate8DaysButton.setVisibility(View.VISIBLE);
                        generate15DaysButton.setVisibility(View.GONE);
                    }
                }
        }
    }

    /**
     * Under Canada new logic, PDF and both keep the send button and hide the generate buttons,
     * because updateGenerateButtons gets false. Otherwise PDF and both show the generate buttons.
     * CSV hides them in every case, and any other position changes nothing.
     */
    public final void onFileFormatSelected(int position) {
        boolean isCanadaNewLogic =
                country.isCanada() && new SettingsVal.Options(AppSettings.options).isCanadaNewLogic();
        if (position == 1) { // CSV mode
            updateGenerateButtons(false);
            updateButtonLabels("CSV");
        } else if (position == 0) { // PDF mode
            updateGenerateButtons(!isCanadaNewLogic);
            updateButtonLabels("PDF");

        } else if (position == 2) { // All mode
            updateGenerateButtons(!isCanadaNewLogic);
            updateButtonLabels("CSV and PDF");
        }
    }

    @Override // AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Runs only with a driver id and a valid email. curDate is today and pastDate is today moved
     * by daysAgo, so daysAgo -14 on day D gives D-14 through D, or 15 calendar days. The second
     * pattern check reports through an error dialog rather than a toast.
     */
    public final void sendPersonalReport(Long driverId, Long selectedCodriver,
                                         int daysAgo, ReportFormat format) {
        if (null != driverId && validateEmail()) {
            String timeZone = driver.getTimezone();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone(timeZone));
            calendar.setTimeInMillis((new Date()).getTime());
            // The calendar and the formatter both use the driver's zone, so the dates follow the
            // driver's day boundaries, not the device's.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            String curDate = dateFormat.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, daysAgo);
            String pastDate = dateFormat.format(calendar.getTime());
            String comment = getComment();
            String email = getEmail();
            String rules = emailRulesSpinner.getSelectedItem().toString();
            if (!Pattern.compile("^[A-Za-z0-9+_.-]+@+[A-Za-z0-9+_-]+.+[A-Za-z0-9+_.-]$")
                    .matcher(email).matches()) {
                showMessageDialog(R.string.error, R.string.invalid_email, true);
                return;
            }
            // Rules mode is 2 for Canada with the new-logic option and 1 otherwise. The CSV path
            // in sendWithCoDriverCheck computes the same value.
            int rulesMode = new SettingsVal.Options(AppSettings.options).isCanadaNewLogic()
                    && AppSettings.countryRule.isCanada() ? 2 : 1;
            viewModel.repository.sendReportEmail(
                    new ServicesRequest(comment, email, pastDate, curDate, rules,
                            driverId, selectedCodriver, DataTransferRepository.currentTruck()),
                    format, rulesMode);
        }
    }

    /**
     * The generate buttons reach this method without an email check, so a personal send is
     * validated here before anything is stored.
     */
    public final void confirmSend(String type) {
        boolean isCanadaNewLogic =
                country.isCanada() && new SettingsVal.Options(AppSettings.options).isCanadaNewLogic();
        if (sendTypeSpinner.getSelectedItemPosition() ==
                (isCanadaNewLogic ? 0 : emailPersonal)
                && !validateEmail()) {
            return;
        }
        // The tag and the flag are set before the dialog is shown, because the rest of the flow
        // reads them once the send is confirmed.
        mLastDialogNameConfirm = type;
        mCallShowDialogCoDrivers = true;
        // Marks the send, which the dialog's confirm goes on with unless a sync is in progress.
        getSharedViewModel().markSyncPending();
        new DataTransferConfirmDialog(type, getComment(), getEmail())
                .show(getChildFragmentManager(), null);
    }

    /**
     * The confirm dialog was accepted: while the driver's events wait in the upload queue the
     * driver is asked first ("DialogWaitQueueUpload"), otherwise the report is sent.
     */
    public final void confirmTransfer() {
        // Any positive count asks the driver first. The answer is handled in onMessageReceived
        // under the same key.
        if (queuedEvents > 0) {
            getSharedViewModel().dialogRequest.setValue("DialogWaitQueueUpload");
        } else {
            sendWithCoDriverCheck();
        }
    }

    /**
     * s is the dialog key and s2 its result. A "co-driver-list" reply of any kind sends, after the
     * flag is cleared so the check is not repeated. Other keys are ignored.
     */
    @Override
    public void onMessageReceived(String s, String s2, Bundle bundle) {
        switch (s) {
            case "DialogWaitQueueUpload": {
                if ("approve".equals(s2)) {
                    sendWithCoDriverCheck();
                } else {
                    getSharedViewModel().onUploadDeclined();
                }
                break;
            }
            case "co-driver-list": {
                mCallShowDialogCoDrivers = false;
                sendWithCoDriverCheck();
                break;
            }
            
        }
    }

    /**
     * Check if Co-Driver was set in current rule range.
     * If yes show warning dialog.
     * And than send data.
     */
    public final void sendWithCoDriverCheck() {
        List<String> coDriverList;
        // The check range, in the driver's zone, ends today at 23:59:59.000 and starts at midnight
        // backDays earlier.
        if (mCallShowDialogCoDrivers) {
            // Configure range of events fetched for check
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(driver.getTimeZone());
            calendar.setTimeInMillis((new Date()).getTime());
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE), 23, 59, 59);
            calendar.set(Calendar.MILLISECOND, 0);
            long toDateLong = calendar.getTimeInMillis();

            int backDays;
            // Example: "email-personal-pdf-8-days" gives backDays -7, so the range runs from 00:00
            // seven days before today through 23:59:59 today, eight calendar days. The FMCSA tags
            // and the CSV tag use 14 days for Canada and 7 otherwise.
            switch (mLastDialogNameConfirm) {
                case "email-personal-pdf-15-days":
                case "email-personal-both-15-days":
                    backDays = -14; // two weeks
                    break;
                case "email-personal-pdf-today":
                    backDays = 0; // today
                    break;
                case "email-personal-pdf-8-days":
                    backDays = -7; // one week
                    break;
                default:
                    backDays = country.isCanada() ? -14 : -7;
            }
            calendar.add(Calendar.DAY_OF_MONTH, backDays);
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE), 0, 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long fromDateLong = calendar.getTimeInMillis();

            ArrayList<CoDriverPeriod> coDriverPeriods = compileCoDriverPeriods(events, 
                    driver, fromDateLong, toDateLong, coDrivers);
            // Convert list of CoDriverPeriods to list of string for Choice Dialog
            coDriverList = convertToStrings(coDriverPeriods, driver.getTimeZone());
            // Cleared whether or not a dialog follows, so a later pass goes straight to sending.
            mCallShowDialogCoDrivers = false;
            // Show list of codrivers dialog for last days
            if (!coDriverList.isEmpty()) {
                String key = "co-driver-list";
                // The choice array is read by position: tag, title, top message, bottom message
                // and button text. The period strings are passed separately as the adapter list.
                String[] choice = new String[5];
                choice[0] = key; // tag
                choice[1] = getString(R.string.warning); // Title
                choice[2] = String.format(getString(R.string.driver_have_codriver_message1),
                        driver.getFullName2()); // Top message
                choice[3] = getString(R.string.driver_have_codriver_message2); // Bottom
                choice[4] = getString(R.string.send_verb); // Button name
                
                Bundle bundle = new Bundle();
                bundle.putStringArray("LIST_DIALOG", choice);
                bundle.putStringArrayList("ADAPTER", new ArrayList<>(coDriverList));
                ChoiceDialogFragment customDialog = new ChoiceDialogFragment();
                customDialog.setArguments(bundle);
                customDialog.show(getParentFragmentManager(), key);
                // Nothing is sent here. Sending resumes when the dialog's reply arrives as
                // "co-driver-list".
                return;
            }
        }
        // If no codriver list to show, send report
        Long driverId = driver.getDriverId();
        Long selectedCodriver = !coDriver.isEmpty() ? coDriver.getDriverId() : null;
        Long codriverId = coDriver.getDriverId();
        switch (mLastDialogNameConfirm) {
            // Tag to range and format: the 15-day tags use -14, today uses 0 and 8 days uses -7,
            // as days added to today in sendPersonalReport.
            case "email-personal-pdf-15-days":
                sendPersonalReport(driverId, codriverId, -14, ReportFormat.PDF);
                break;
            case "email-personal-pdf-today":
                sendPersonalReport(driverId, codriverId, 0, ReportFormat.PDF);
                break;
            case "email-personal-pdf-8-days":
                sendPersonalReport(driverId, codriverId, -7, ReportFormat.PDF);
                break;
            case "email-personal-both-15-days":
                sendPersonalReport(driverId, codriverId, -14, ReportFormat.BOTH);
                break;
            case "email-personal-csv": {
                String comment = getComment();
                String email = getEmail();
                // An address that fails the pattern ends the CSV send with no message. Unlike the
                // PDF requests, this request carries no dates.
                if (!Pattern.compile("^[A-Za-z0-9+_.-]+@+[A-Za-z0-9+_-]+.+[A-Za-z0-9+_.-]$")
                        .matcher(email).matches()) {
                    break;
                }
                int rulesMode = new SettingsVal.Options(AppSettings.options).isCanadaNewLogic()
                        ? AppSettings.countryRule.isCanada() ? 2 : 1 : 1;
                viewModel.repository.sendReportEmail(
                        new ServicesRequest(comment, email, driverId, selectedCodriver,
                                DataTransferRepository.currentTruck()),
                        ReportFormat.CSV, rulesMode);
                break;
            }
            // The loading state is posted before the call is queued, so the observer shows
            // progress before any response arrives. The callback reports into the same LiveData
            // with the same ReportConfig.
            case "web-fmcsa": {
                ServicesRequest request = new ServicesRequest(
                        getComment(), driverId, DataTransferRepository.currentTruck());
                ReportConfig info = new ReportConfig(
                        null, ReportFormat.CSV, DeliveryMethod.WEB, Agency.FMCSA);
                viewModel.repository.mappedLiveData.setValue(
                        UiState.loading(info, "Starting send report to FMCSA by web services."));
                AppContainer.createApi(false, true).create(DataTransferApi.class)
                        .sendWebReport(request)
                        .enqueue(new StatusCallback(
                                viewModel.repository.mappedLiveData, info, "WebServices", 17));
                break;
            }
            // Same as the web send, but over email and through transformedLiveData, which
            // setupViews also observes.
            case "email-fmcsa": {
                ServicesRequest request = new ServicesRequest(
                        getComment(), driverId, DataTransferRepository.currentTruck());
                ReportConfig info = new ReportConfig(
                        null, ReportFormat.CSV, DeliveryMethod.EMAIL, Agency.FMCSA);
                viewModel.repository.transformedLiveData.setValue(
                        UiState.loading(info, "Starting send report to FMCSA by email."));
                AppContainer.createApi(false, true).create(DataTransferApi.class)
                        .sendEmailReport(request)
                        .enqueue(new StatusCallback(
                                viewModel.repository.transformedLiveData, info, "Email", 17));
                break;
            }
        }
    }

    // Compile list of codriver periods sorted by startTs
    private static ArrayList<CoDriverPeriod> compileCoDriverPeriods(
            ArrayList<EldEvent> items, SettingsVal.Driver driverT,
            long fromDateLong, long toDateLong, TreeMap<Long, String> coDriverList) {
        // Builds co-driver periods for the driver from events between fromDateLong and toDateLong.
        // Consecutive events with the same known co-driver are merged. A change of co-driver, or a
        // gap of more than one UTC day, starts a new period. Each period ends at the last event
        // that showed its co-driver or at a restart event. Ids with no name in coDriverList start
        // no period, and the result is empty when the events, driver or names are empty.
        ArrayList<CoDriverPeriod> coDriverPeriods = new ArrayList<>(); // cumulative list
        // Do not filter events if driver or codrivers lists are empty
        if (null != items && !items.isEmpty() && !DriverUtils.isEmptyDriver(driverT) && !coDriverList.isEmpty()) {
            List<EldEvent> copy = ListUtils.toMutableList(items);
            if (copy.size() > 1) ListSorter.sortWithComparator(copy, new KeyComparator(22));

            // Keep this driver's non-empty events within the date range
            List<EldEvent> itemsFiltered = new ArrayList<>();
            // Both range ends are inclusive, so an event at exactly 23:59:59.000 today is kept.
            for (EldEvent e : items) {
                long ts = StringUtils2.requireTimestamp(e, "getTimestamp(...)");
                boolean tsInRange = ts >= fromDateLong && ts <= toDateLong;
                if (!tsInRange || e.isEmpty()) continue;
                if (e.matchesDriver(driverT)) itemsFiltered.add(e);
            }
            // The walk below compares each event with the one before it, so its result depends on
            // this order.
            ListUtils.sortWith(itemsFiltered, new KeyComparator(23));
            // Check if codrivers were set within given time frame.    
            // If there is a codriver Id, we might have a codriver period

            long lastCodrTs = 0;
            // The previous event of any kind. It is null only before the first event, since every
            // filtered entry is non-null and prev is set at the end of each pass.
            EldEvent prev = null;
            for (EldEvent entry : itemsFiltered) {
                if (entry == null) {
                    prev = null;
                    continue;
                }
                // For the first event with a co-driver, isType5Code1 starts its period at the
                // event itself; otherwise the period is taken back to the start of the range.
                // isType5Code2 on an event without a co-driver closes the open period at that
                // event.
                boolean allowCodriverAtDrivingCode = entry.isType5Code1();
                boolean restarting = entry.isType5Code2();
                if (entry.hasCoDriver()) {
                    // Only the first event can reach this branch, because prev is set after every
                    // event.
                    if (null == prev) { // we have no previous code to increment codriver period
                        // Create new codriver period if the codriver is known
                        String coDriverName = coDriverList.get(entry.getCoDriverId());
                        if (coDriverName != null) {
                            long coDriverId = entry.getCoDriverId().longValue();
                            long startTs = allowCodriverAtDrivingCode ?
                                    entry.getTimestamp() : fromDateLong;
                            coDriverPeriods.add(new CoDriverPeriod(
                                    coDriverId, startTs, 0, coDriverName));
                            // Registering entry timestamp as a lastCodrTs
                            lastCodrTs = entry.getTimestamp();
                        }
                    } else if (!entry.matchesCoDriverId(prev.getCoDriverId())) {
                        // Codriver changed: extend the last period if it is the same codriver
                        // within one day, otherwise start a new period
                        boolean startNewPeriod = true;
                        // An open period is first closed at this event, which makes days 0, so a
                        // still-open period with the same co-driver is extended. Example: a closed
                        // period ending on UTC day 100, followed by an event for that co-driver on
                        // day 101, gives days 1 and is extended; on day 103 days is 3 and a new
                        // period starts.
                        CoDriverPeriod prevCoDriverPeriod =
                                ListUtils.lastOrNull(coDriverPeriods);
                        if (null != prevCoDriverPeriod) {
                            if (prevCoDriverPeriod.endTs <= 0)
                                prevCoDriverPeriod.endTs = StringUtils2.requireTimestamp(entry, "getTimestamp(...)");
                            TimeUnit asDays = TimeUnit.MILLISECONDS;
                            long days = asDays.toDays(entry.getTimestamp()) -
                                    asDays.toDays(prevCoDriverPeriod.endTs);
                            boolean withinOneDay = days <= 1;
                            if (entry.matchesCoDriverId(prevCoDriverPeriod.coDriverId) && withinOneDay) {
                                prevCoDriverPeriod.endTs = StringUtils2.requireTimestamp(entry, "getTimestamp(...)");
                                startNewPeriod = false;
                            }
                        }
                        // Create new codriver period if the codriver is known
                        String coDriverName = coDriverList.get(entry.getCoDriverId());
                        if (coDriverName != null) {
                            if (startNewPeriod) {
                                long coDriverId = entry.getCoDriverId().longValue();
                                long startTs = StringUtils2.requireTimestamp(entry, "getTimestamp(...)");
                                coDriverPeriods.add(new CoDriverPeriod(
                                        coDriverId, startTs, 0, coDriverName));
                            }
                            // Registering entry timestamp as a lastCodrTs
                            lastCodrTs = StringUtils2.requireTimestamp(entry, "getTimestamp(...)");
                        }
                    } else if (entry.matchesCoDriverId(prev.getCoDriverId())) {
                        // else if the same codriver goes with this code
                        // Increment codriver period, but watch out if it doesn't overlap days
                        CoDriverPeriod prevCoDriverPeriod =
                                ListUtils.lastOrNull(coDriverPeriods);
                        // Example: lastCodrTs on UTC day 10 and this event on day 13 give days 3.
                        // The period then ends at lastCodrTs and, for a known name, a new one
                        // starts here. On day 11 the period simply ends at this event.
                        if (null != prevCoDriverPeriod) {
                            TimeUnit asDays = TimeUnit.MILLISECONDS;
                            // The gap is measured from the last co-driver event, so a jump of more
                            // than 1 UTC day splits the period, closing the old one at that event.
                            long days = asDays.toDays(entry.getTimestamp()) -
                                    asDays.toDays(lastCodrTs);
                            // Increment codriver period by the last time stamp, unless there is a gap
                            prevCoDriverPeriod.endTs = days > 1 ? lastCodrTs
                                    : StringUtils2.requireTimestamp(entry, "getTimestamp(...)");
                            // Start a new period if the last codriver entry was more than one day ago
                            if (days > 1) {
                                // Create new codriver period if the codriver is known
                                String coDriverName = coDriverList.get(entry.getCoDriverId());
                                // For an unknown name the old period stays closed, and no period
                                // is open until a later event creates one.
                                if (coDriverName != null) {
                                    long coDriverId = entry.getCoDriverId().longValue();
                                    long startTs = StringUtils2.requireTimestamp(entry, "getTimestamp(...)");
                                    coDriverPeriods.add(new CoDriverPeriod(
                                            coDriverId, startTs, 0, coDriverName));
                                }
                            }
                        }
                        // Registering entry timestamp as a lastCodrTs
                        lastCodrTs = StringUtils2.requireTimestamp(entry, "getTimestamp(...)");
                    }
                } else { // no codriver
                    // Close the last codriver period
                    // If no codriver set, nothing to increment
                    CoDriverPeriod prevCoDriverPeriod =
                            ListUtils.lastOrNull(coDriverPeriods);
                    // Without a co-driver, a restart event closes the last period at its own time
                    // even if it was already closed. Other events close it at lastCodrTs only if
                    // it is still open.
                    if (null != prevCoDriverPeriod) {
                        if (restarting) {
                            prevCoDriverPeriod.endTs =
                                    StringUtils2.requireTimestamp(entry, "getTimestamp(...)");
                        } else if (prevCoDriverPeriod.endTs <= 0) {
                            prevCoDriverPeriod.endTs = lastCodrTs;
                        }
                    }
                }
                // prev advances on every event, with or without a co-driver, so an event without
                // one followed by a co-driver event counts as a change.
                prev = entry;
            }
            // Increment last open codriver period to lastCodrTs
            CoDriverPeriod prevCoDriverPeriod =
                    ListUtils.lastOrNull(coDriverPeriods);
            // A period still open after the last event ends at lastCodrTs. For a single known
            // co-driver event, the period ends at that event's time.
            if (null != prevCoDriverPeriod) {
                if (prevCoDriverPeriod.endTs <= 0) {
                    prevCoDriverPeriod.endTs = lastCodrTs;
                }
            }
        }
        return coDriverPeriods;
    }

    /**
     * Each period becomes "name (start)" when start and end fall on the same day, and "name
     * (start-end)" otherwise. Dates are formatted as dd.MM.yyyy in the given zone, or in the
     * device zone when tz is null.
     */
    private static List<String> convertToStrings(
            ArrayList<CoDriverPeriod> coDrPeriods, TimeZone tz) {
        List<String> list = new ArrayList<>();
        if (!coDrPeriods.isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            if (null != tz) dateFormat.setTimeZone(tz);
            for (CoDriverPeriod cdp : coDrPeriods) {
                String coDriverName = cdp.name;
                String startDate = dateFormat.format(cdp.startTs);
                String endDate = dateFormat.format(cdp.endTs);
                // Combine start and stop dates into string
                startDate = !startDate.equals(endDate) ?
                        startDate + "-" + endDate : startDate;
                list.add(coDriverName + " (" + startDate + ")");
            }
            list = ListUtils.toMutableList(list);
        }
        return list;
    }

    /**
     * Resets to the send button alone. For the personal entry it shows that section and, with the
     * new-logic option off, hides the format choice and shows the PDF generate buttons. For other
     * entries it hides the section, shows the format layout and sets the format back to PDF.
     */
    public final void updatePersonalVisibility(boolean isPersonalVisible) {
        sendButton.setVisibility(View.VISIBLE);
        generateTodayButton.setVisibility(View.GONE);
        generate8DaysButton.setVisibility(View.GONE);
        generate15DaysButton.setVisibility(View.GONE);
        if (isPersonalVisible) {
            personalLayout.setVisibility(View.VISIBLE);
            if (!new SettingsVal.Options(AppSettings.options).isCanadaNewLogic()) {
                fileFormatLayout.setVisibility(View.GONE);
                updateGenerateButtons(true); // PDF by default
            }
        } else {
            personalLayout.setVisibility(View.GONE);
            fileFormatLayout.setVisibility(View.VISIBLE);
            fileFormatSpinner.setSelection(0);
        }
    }

    /**
     * Show or hide the PDF generate buttons
     */
    public final void updateGenerateButtons(boolean isShowGenerate) {
        // Starts from the send button alone. For PDF it hides send and shows today plus one period
        // button: 15 days for Canada with the option off, and 8 days in every other case. For
        // non-PDF it hides the PDF section, except under the option outside Canada, where the
        // section is left as it was.
        sendButton.setVisibility(View.VISIBLE);
        generateTodayButton.setVisibility(View.GONE);
        generate8DaysButton.setVisibility(View.GONE);
        generate15DaysButton.setVisibility(View.GONE);
        boolean configNew =
                new SettingsVal.Options(AppSettings.options).isCanadaNewLogic();
        if (isShowGenerate) { // PDF
            generatePdfLayout.setVisibility(View.VISIBLE);
            AppLogger.tree.log("showHideEmailPersonalCsv");
            sendButton.setVisibility(View.GONE);
            generateTodayButton.setVisibility(View.VISIBLE);
            if (!configNew) {
                if (country.isCanada()) { // Canada: show 15 days
                    generate8DaysButton.setVisibility(View.GONE);
                    generate15DaysButton.setVisibility(View.VISIBLE);
                } else { // show eight days
                    generate8DaysButton.setVisibility(View.VISIBLE);
                    generate15DaysButton.setVisibility(View.GONE);
                }
            } else { // show eight days
                generate8DaysButton.setVisibility(View.VISIBLE);
                generate15DaysButton.setVisibility(View.GONE);
            }
        } else {
            if (!configNew) {
                generatePdfLayout.setVisibility(View.GONE);
            } else if (country.isCanada()) { // Canada with new config
                generatePdfLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every button label is a formatted string with the format text inserted, such as "PDF", "CSV"
     * or "CSV and PDF".
     */
    public final void updateButtonLabels(String format) {
        generateTodayButton.setText(getString(R.string.generate_today, format));
        generate8DaysButton.setText(getString(R.string.generate_8_days, format));
        generate15DaysButton.setText(getString(R.string.generate_15_days, format));
        sendButton.setText(getString(R.string.send_formatted, format));
    }

    @Override // Fragment
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the ones onViewCreated reads back.
        outState.putString("key-comment", getComment());
        outState.putString("mLastDialogNameConfirm", mLastDialogNameConfirm);
        outState.putInt("mSpinnerDataTransferPrevPosition", mSpinnerDataTransferPrevPosition);
        outState.putBoolean("mCallShowDialogCoDrivers", mCallShowDialogCoDrivers);
    }

    @Override
    public void onStart() {
        // Configure spinner item order
        super.onStart();
        // Repeats the position assignment from setupViews on every start while the new-logic
        // option is off. With the option on, the static values are left as they are.
        if (!new SettingsVal.Options(AppSettings.options).isCanadaNewLogic()) {
            if (country.isCanada()) {
                webFmcsa = 1;
                emailFmcsa = 2;
                emailPersonal = 0;
            } else {
                webFmcsa = 0;
                emailFmcsa = 1;
                emailPersonal = 2;
            }
        }
    }

    @Override
    public String getScreenName() {
        return "DataTransferFragment";
    }
}
