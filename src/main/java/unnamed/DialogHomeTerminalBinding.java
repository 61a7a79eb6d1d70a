/*
 * Holds the views of the home terminal dialog's layout as public final fields and inflates that
 * layout through data binding. inflate asks ViewDataBinding to inflate dialog_home_terminal and
 * build the binding instance for it. That instance reaches this constructor with every view
 * already found, and the fields are set there once. This class sets no listeners, so the dialog
 * code must wire the switches, buttons, spinner and input itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.eld.R;

import eld.jalvomex.utilities.DialogHeadView;
import eld.jalvomex.view.LatinEditText;

/**
 * Data binding of dialog_home_terminal: the home terminal dialog's choice between the company's
 * address and time zone and the driver's own address (with its character counter) and time zone.
 * CompanyDriverDialogBinding is its implementation, made by the app's binder mapper.
 */
public abstract class DialogHomeTerminalBinding extends ViewDataBinding {
    public final TextView companyAddressText;
    public final TextView companyAddressLabel;
    public final LatinEditText driverAddressInput;
    public final TextView charCounter;
    public final TextView driverAddressLabel;
    public final Button cancelButton;
    public final Button saveButton;
    public final DialogHeadView header;
    public final SwitchCompat companyAddressCheck;
    public final TextView companyAddressRow;
    public final SwitchCompat driverAddressCheck;
    public final TextView driverAddressRow;
    public final TextView companyTimezoneText;
    public final TextView companyTimezoneLabel;
    public final Spinner timezoneSpinner;
    public final TextView timezoneLabel;

    /**
     * The constructor only stores views that were looked up elsewhere. Several arguments share the
     * type TextView, so a caller that swaps two of them still compiles but binds the wrong view to
     * a field.
     */
    public DialogHomeTerminalBinding(Object bindingComponent, View root, TextView companyAddressText,
            TextView companyAddressLabel, LatinEditText driverAddressInput, TextView charCounter,
            TextView driverAddressLabel, Button cancelButton, Button saveButton, DialogHeadView header,
            SwitchCompat companyAddressCheck, TextView companyAddressRow, SwitchCompat driverAddressCheck,
            TextView driverAddressRow, TextView companyTimezoneText, TextView companyTimezoneLabel,
            Spinner timezoneSpinner, TextView timezoneLabel) {
        // A local field count of 0 tells ViewDataBinding that this binding observes no fields, so
        // it registers no change listeners.
        super(bindingComponent, root, 0);
        this.companyAddressText = companyAddressText;
        this.companyAddressLabel = companyAddressLabel;
        this.driverAddressInput = driverAddressInput;
        this.charCounter = charCounter;
        this.driverAddressLabel = driverAddressLabel;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.header = header;
        this.companyAddressCheck = companyAddressCheck;
        this.companyAddressRow = companyAddressRow;
        this.driverAddressCheck = driverAddressCheck;
        this.driverAddressRow = driverAddressRow;
        this.companyTimezoneText = companyTimezoneText;
        this.companyTimezoneLabel = companyTimezoneLabel;
        this.timezoneSpinner = timezoneSpinner;
        this.timezoneLabel = timezoneLabel;
    }

    /**
     * The inflater builds the layout and, when attachToParent is true, adds it to parent. The
     * default component from DataBindingUtil is passed through, and it stays null unless one was
     * set on DataBindingUtil.
     */
    public static DialogHomeTerminalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_terminal, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
