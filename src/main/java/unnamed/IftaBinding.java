/*
 * Holds the views of the fuel purchase form, each stored once by the constructor and then only
 * read through these final fields and getRoot. Callers reach every form view from one object
 * instead of looking each one up again. No view is checked or changed here.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.cottacush.android.currencyedittext.CurrencyEditText;

/**
 * View binding of the fuel purchase form (layout activity_form_ifta); IftaActivityProvider looks the
 * views up and builds it. The screen's two click targets besides the date: the receipt text opens
 * the receipt photo picker (saveButton, IftaClickListener 1) and the confirm button checks and saves
 * the purchase (cancelButton, IftaClickListener 2).
 */
public final class IftaBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Not a separate button: this holds the receipt text view passed as receiptText, the same
     * object as receiptText below. A listener or text set through either field reaches that one
     * view.
     */
    public final TextView saveButton;
    /**
     * Holds the constructor's confirmButton argument, the form's only Button field.
     */
    public final Button cancelButton;
    public final CurrencyEditText priceInput;
    public final CurrencyEditText totalInput;
    public final CurrencyEditText quantityInput;
    public final MultiLayoutBinding dateLayout;
    public final ProgressBar loadingProgress;
    public final TextView statusText;
    public final LinearLayout statusLayout;
    public final ImageView receiptImage;
    public final LinearLayout formLayout;
    public final AppCompatSpinner countrySpinner;
    public final AppCompatSpinner fuelSpinner;
    public final AppCompatSpinner regionSpinner;
    public final AppCompatSpinner currencySpinner;
    public final Spinner truckSpinner;
    public final AppCompatSpinner vendorSpinner;
    public final AppCompatSpinner volumeSpinner;
    public final TextView receiptText;
    public final TextView regionLabel;
    /**
     * Both this and noticeLayout are ItemDefectBinding instances, so code must pick the field by
     * name, not by type.
     */
    public final ItemDefectBinding toolbarLayout;
    /** The notice text above the form (its one view is the inner view); hidden for a read-only record. */
    public final ItemDefectBinding noticeLayout;

    /**
     * Arguments are stored exactly as given, with no null checks, so a null argument stays null in
     * its field. Several parameters share a type (many AppCompatSpinner, three CurrencyEditText),
     * so swapping two at a call site compiles and silently mixes up fields.
     */
    public IftaBinding(LinearLayout root, Button confirmButton, CurrencyEditText priceInput, CurrencyEditText totalInput,
            CurrencyEditText quantityInput, MultiLayoutBinding dateLayout, ProgressBar loadingProgress, TextView statusText,
            LinearLayout statusLayout, ImageView receiptImage, LinearLayout formLayout, AppCompatSpinner countrySpinner,
            AppCompatSpinner fuelSpinner, AppCompatSpinner regionSpinner, AppCompatSpinner currencySpinner,
            Spinner truckSpinner, AppCompatSpinner vendorSpinner, AppCompatSpinner volumeSpinner, TextView receiptText,
            TextView regionLabel, ItemDefectBinding toolbarLayout, ItemDefectBinding noticeLayout) {
        this.root = root;
        // Set from receiptText, not from a parameter of its own.
        this.saveButton = receiptText;
        this.cancelButton = confirmButton;
        this.priceInput = priceInput;
        this.totalInput = totalInput;
        this.quantityInput = quantityInput;
        this.dateLayout = dateLayout;
        this.loadingProgress = loadingProgress;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
        this.receiptImage = receiptImage;
        this.formLayout = formLayout;
        this.countrySpinner = countrySpinner;
        this.fuelSpinner = fuelSpinner;
        this.regionSpinner = regionSpinner;
        this.currencySpinner = currencySpinner;
        this.truckSpinner = truckSpinner;
        this.vendorSpinner = vendorSpinner;
        this.volumeSpinner = volumeSpinner;
        this.receiptText = receiptText;
        this.regionLabel = regionLabel;
        this.toolbarLayout = toolbarLayout;
        this.noticeLayout = noticeLayout;
    }

    @Override
    public View getRoot() {
        // The outer LinearLayout given to the constructor, which ViewBinding callers treat as the
        // whole form.
        return this.root;
    }
}
