/*
 * Shows a modal dialog where the driver picks which address and timezone hours-of-service records
 * use: the organization's address and main-terminal timezone, or an address the driver types with
 * a timezone chosen from a spinner. onCreateDialog inflates the binding, restores the driver from
 * the "bundle_driver" argument when present, fills the read-only company fields, wires the
 * listeners and calls updateFormState. updateFormState enables one side and disables the other
 * according to the driver's flag. The driver object is the shared state that the form, the save
 * check and onSaveInstanceState all read. Saving validates the typed address, then hands the
 * result to the hosting activity captured in onAttach.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeTerminalDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateDialog. Any read before that throws UninitializedPropertyAccessException
     * through the Intrinsics checks repeated throughout the class.
     */
    public DialogHomeTerminalBinding binding;
    
    /**
     * Defaults to AppSettings.getInactiveDriver() at construction. onCreateDialog replaces it with
     * the copy stored under "bundle_driver" when the arguments hold one. This is the model the
     * form displays and the values that save reports.
     */
    public SettingsVal.Driver driver = AppSettings.getInactiveDriver();
    
    /**
     * The hosting activity, set in onAttach and cleared in onDetach. Save skips the callback while
     * it is null.
     */
    public HomeTerminalListener listener;

    public HomeTerminalDialog() {
        super(0);
    }

    /**
     * Re-syncs every control with driver.isUseDriverAddressForHOS(). When the flag is true the
     * driver-address row, label, input, counter, timezone label and spinner are enabled and the
     * company widgets are disabled; when it is false the reverse holds. It also rebuilds the
     * spinner adapter and reselects the stored home-terminal timezone.
     */
    public final void updateFormState() {
        DialogHomeTerminalBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Drops any warning left by a failed save, so the error does not linger after the driver
        // switches mode.
        binding.header.clearWarning();

        SettingsVal.Driver currentDriver = this.driver;
        DialogHomeTerminalBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The two checks always end up opposite. For example, a flag of true leaves the company
        // check unchecked and the driver check checked.
        binding2.companyAddressCheck.setChecked(!currentDriver.isUseDriverAddressForHOS());
        DialogHomeTerminalBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.driverAddressCheck.setChecked(this.driver.isUseDriverAddressForHOS());

        int layout;
        if (this.driver.isUseDriverAddressForHOS()) {
            DialogHomeTerminalBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.companyAddressRow.setEnabled(false);
            DialogHomeTerminalBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.companyAddressLabel.setEnabled(false);
            DialogHomeTerminalBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.companyAddressText.setEnabled(false);
            DialogHomeTerminalBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.companyTimezoneLabel.setEnabled(false);
            DialogHomeTerminalBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding8.companyTimezoneText.setEnabled(false);
            DialogHomeTerminalBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding9.driverAddressRow.setEnabled(true);
            DialogHomeTerminalBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding10.driverAddressLabel.setEnabled(true);
            DialogHomeTerminalBinding binding11 = this.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding11.driverAddressInput.setEnabled(true);
            DialogHomeTerminalBinding binding12 = this.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding12.charCounter.setEnabled(true);
            DialogHomeTerminalBinding binding13 = this.binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding13.timezoneLabel.setEnabled(true);
            DialogHomeTerminalBinding binding14 = this.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding14.timezoneSpinner.setEnabled(true);
            // The item layout is the only adapter difference between the modes: spinner_item while
            // the spinner is usable, spinner_item_grey while it is disabled.
            layout = R.layout.spinner_item;
        } else {
            DialogHomeTerminalBinding binding15 = this.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding15.companyAddressRow.setEnabled(true);
            DialogHomeTerminalBinding binding16 = this.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding16.companyAddressLabel.setEnabled(true);
            DialogHomeTerminalBinding binding17 = this.binding;
            if (binding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding17.companyAddressText.setEnabled(true);
            DialogHomeTerminalBinding binding18 = this.binding;
            if (binding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding18.companyTimezoneLabel.setEnabled(true);
            DialogHomeTerminalBinding binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding19.companyTimezoneText.setEnabled(true);
            DialogHomeTerminalBinding binding20 = this.binding;
            if (binding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding20.driverAddressRow.setEnabled(false);
            DialogHomeTerminalBinding binding21 = this.binding;
            if (binding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding21.driverAddressLabel.setEnabled(false);
            DialogHomeTerminalBinding binding22 = this.binding;
            if (binding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding22.driverAddressInput.setEnabled(false);
            DialogHomeTerminalBinding binding23 = this.binding;
            if (binding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding23.charCounter.setEnabled(false);
            DialogHomeTerminalBinding binding24 = this.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding24.timezoneLabel.setEnabled(false);
            DialogHomeTerminalBinding binding25 = this.binding;
            if (binding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding25.timezoneSpinner.setEnabled(false);
            layout = R.layout.spinner_item_grey;
        }
        // A fresh adapter is built on every call because its item layout depends on the mode.
        // timezoneNames supplies the display text, and the selection below relies on its indexes
        // lining up with timezoneIds.
        ArrayAdapter<String> timeZoneAdapter = new ArrayAdapter<>(requireActivity(), layout, Timezone.timezoneNames);
        timeZoneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        DialogHomeTerminalBinding binding26 = this.binding;
        if (binding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding26.timezoneSpinner.setAdapter(timeZoneAdapter);
        DialogHomeTerminalBinding binding27 = this.binding;
        if (binding27 != null) {
            // indexOf returns -1 when the driver's stored timezone id is not in timezoneIds, and
            // that -1 is passed to setSelection unchanged.
            binding27.timezoneSpinner.setSelection(Timezone.timezoneIds.indexOf(this.driver.getHomeTerminalTimezone()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The listener comes from requireActivity(), not from the context argument. If the activity
     * does not implement HomeTerminalListener, the failed cast is rethrown as a ClassCastException
     * with a fixed message.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        HomeTerminalListener hostListener;

        try {
            hostListener = (HomeTerminalListener)this.requireActivity();
        } catch (Exception e2) {
            throw new ClassCastException("Main activity must implement Listener");
        }
        this.listener = hostListener;
    }

    /**
     * Cancel dismisses without notifying the host. Save validates only in driver-address mode;
     * otherwise it reports the driver's values and dismisses. Any other view id falls through both
     * branches and does nothing.
     */
    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.dialog_alert_cancel) {
            this.dismiss();
        } else if (id == R.id.dialog_alert_save) {
            if (driver!=null) {
                // A driver address must be non-null, at least 21 characters after trimming, and
                // match the pattern as a whole untrimmed string. The pattern allows 21 to 115
                // letters, digits, whitespace and the listed punctuation. For example, "12 Main
                // St, Springfield" is 23 allowed characters and passes. "12 Main St" trims to 10
                // and fails. An address containing "#" fails the pattern whatever its length. In
                // company mode none of this runs.
                if (driver.isUseDriverAddressForHOS() && (driver.getAddressForHOS() == null || StringsKt.trim((CharSequence) driver.getAddressForHOS()).toString().length() < 21 || !Pattern.compile("[A-Za-z0-9\\s\\/!?.,':;()+-]{21,115}+$").matcher(driver.getAddressForHOS()).matches())) {
                    DialogHomeTerminalBinding binding = this.binding;
                    if (binding != null) {
                        binding.header.setMaxLinesWarningText(Integer.MAX_VALUE);
                        DialogHomeTerminalBinding binding2 = this.binding;
                        if (binding2 != null) {
                            binding2.header.setWarningAndShow(R.string.msg_error_save_driver_address_timezone);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Returns before dismiss, so the dialog stays open for correction and the host
                    // is not notified.
                    return;
                }
                // The host receives the address, the home-terminal timezone and the flag. The
                // stored address is sent even in company mode, where the flag tells the host to
                // ignore it.
                if (this.listener != null) {
                    HomeTerminalListener listener = this.listener;
                    listener.onDriverSelected(driver.getAddressForHOS(),driver.getHomeTerminalTimezone(),driver.isUseDriverAddressForHOS());
                }
            }
            // Reached after a successful report, when no listener is attached, and when driver is
            // null. In all three cases save closes the dialog.
            this.dismiss();
        }
    }

    /**
     * The order matters. The binding must be assigned before any field access. The driver is
     * restored before any widget is filled from it. The company address text must be composed
     * before it is copied into the input's hint. The returned dialog is an AlertDialog whose whole
     * content is the binding root.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        DialogHomeTerminalBinding inflate = (DialogHomeTerminalBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_home_terminal, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        Bundle args = this.getArguments();
        // The same key is written by onSaveInstanceState, so a recreated dialog picks up the
        // driver as it stood then. Without the key, the inactive driver from the field initializer
        // stays in use.
        if (args != null && args.containsKey("bundle_driver")) {
            driver = (SettingsVal.Driver) new SettingsVal.Driver(args.getString("bundle_driver")).value;
        }
        DialogHomeTerminalBinding dialogHomeTerminalBinding = this.binding;
        if (dialogHomeTerminalBinding != null) {
            dialogHomeTerminalBinding.header.setTitle(this.getString(R.string.home_terminal));
            DialogHomeTerminalBinding dialogHomeTerminalBinding2 = this.binding;
            if (dialogHomeTerminalBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = dialogHomeTerminalBinding2.companyAddressText;
            // Map the organization's region to its entry in the known region lists
            String orgRegion = driver.getOrgRegion();
            String region;
            // A region already present in stateCodes or provinceCodes is kept as is. Otherwise it
            // is looked up in stateNames, then provinceNames, and replaced by the code at the same
            // index. For example, a region found at index 4 of stateNames becomes
            // stateCodes.get(4). A region in no list, or a null or empty one, becomes "". This
            // only works while each names list stays parallel to its codes list.
            if (orgRegion != null && orgRegion.length() != 0) {
                List primaryRegions = CountryCodes.stateCodes;
                if (primaryRegions.indexOf(driver.getOrgRegion()) <= -1) {
                    List secondaryRegions = CountryCodes.provinceCodes;
                    if (secondaryRegions.indexOf(driver.getOrgRegion()) <= -1) {
                        int aliasIndex = CountryCodes.stateNames.indexOf(driver.getOrgRegion());
                        if (aliasIndex > -1) {
                            region = (String) primaryRegions.get(aliasIndex);
                        } else {
                            int secondaryAliasIndex = CountryCodes.provinceNames.indexOf(driver.getOrgRegion());
                            if (secondaryAliasIndex > -1) {
                                region = (String) secondaryRegions.get(secondaryAliasIndex);
                            } else {
                                region = "";
                            }
                        }
                    } else {
                        region = driver.getOrgRegion();
                    }
                } else {
                    region = driver.getOrgRegion();
                }
            } else {
                region = "";
            }
            String orgAddress = driver.getOrgAddress();
            String orgCity = driver.getOrgCity();
            // City and postal code go through ListUtil.concatPair with a ", " separator, and the
            // region gets a ", " prefix. Each part is added only when non-empty, so an empty
            // region adds nothing and no doubled separators appear. orgAddress itself is appended
            // with no check.
            String cityPart = orgCity != null && orgCity.length() != 0 ? ListUtil.concatPair(", ", driver.getOrgCity()) : "";
            String regionPart = region != null && region.length() != 0 ? ", ".concat(region) : "";
            String orgPostal = driver.getOrgPostal();
            textView.setText(orgAddress + cityPart + regionPart + (orgPostal != null && orgPostal.length() != 0 ? ListUtil.concatPair(", ", driver.getOrgPostal()) : ""));
            // The company timezone is found by its main-terminal id in timezoneIds and shown as
            // the timezoneNames entry at the same index. An id that is not found gives -1 and the
            // text falls back to "UTC".
            int timeZonePosition = Timezone.timezoneIds.indexOf(driver.getCompanyMainTerminal());
            DialogHomeTerminalBinding dialogHomeTerminalBinding3 = this.binding;
            if (dialogHomeTerminalBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogHomeTerminalBinding3.companyTimezoneText.setText(timeZonePosition >= 0 && timeZonePosition <= Timezone.timezoneNames.size() ? (CharSequence) Timezone.timezoneNames.get(timeZonePosition) : "UTC");
            DialogHomeTerminalBinding dialogHomeTerminalBinding4 = this.binding;
            if (dialogHomeTerminalBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogHomeTerminalBinding4.driverAddressInput.setOptional(false);
            DialogHomeTerminalBinding dialogHomeTerminalBinding5 = this.binding;
            if (dialogHomeTerminalBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // LengthFilter(115) stops typing at the same upper bound the save pattern accepts. The
            // only length error the user can then hit on save is being under 21 characters.
            dialogHomeTerminalBinding5.driverAddressInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(115)});
            DialogHomeTerminalBinding dialogHomeTerminalBinding6 = this.binding;
            if (dialogHomeTerminalBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The watcher receives this dialog so it can act on the form as the driver types.
            dialogHomeTerminalBinding6.driverAddressInput.addTextChangedListener(new AddressTextWatcher(this));
            DialogHomeTerminalBinding dialogHomeTerminalBinding7 = this.binding;
            if (dialogHomeTerminalBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Uses the company address composed above as the hint, so an empty driver field shows
            // what the organization's address would be.
            dialogHomeTerminalBinding7.driverAddressInput.setHint(dialogHomeTerminalBinding7.companyAddressText.getText());
            DialogHomeTerminalBinding dialogHomeTerminalBinding8 = this.binding;
            if (dialogHomeTerminalBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Prefills the input with the driver's stored address. Null leaves the field empty,
            // with the hint showing.
            dialogHomeTerminalBinding8.driverAddressInput.setText(driver.getAddressForHOS());
            DialogHomeTerminalBinding dialogHomeTerminalBinding9 = this.binding;
            if (dialogHomeTerminalBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both rows route their clicks to onClick, but their ids match neither button branch.
            dialogHomeTerminalBinding9.companyAddressRow.setOnClickListener(this);
            DialogHomeTerminalBinding dialogHomeTerminalBinding10 = this.binding;
            if (dialogHomeTerminalBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogHomeTerminalBinding10.driverAddressRow.setOnClickListener(this);
            DialogHomeTerminalBinding dialogHomeTerminalBinding11 = this.binding;
            if (dialogHomeTerminalBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // One listener class serves both checks; the first argument, 0 or 1, tells the company
            // check from the driver check.
            dialogHomeTerminalBinding11.companyAddressCheck.setOnCheckedChangeListener(new ToggleCheckListener(0, this));
            DialogHomeTerminalBinding dialogHomeTerminalBinding12 = this.binding;
            if (dialogHomeTerminalBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogHomeTerminalBinding12.driverAddressCheck.setOnCheckedChangeListener(new ToggleCheckListener(1, this));
            DialogHomeTerminalBinding dialogHomeTerminalBinding13 = this.binding;
            if (dialogHomeTerminalBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogHomeTerminalBinding13.cancelButton.setOnClickListener(this);
            DialogHomeTerminalBinding dialogHomeTerminalBinding14 = this.binding;
            if (dialogHomeTerminalBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogHomeTerminalBinding14.saveButton.setOnClickListener(this);
            DialogHomeTerminalBinding dialogHomeTerminalBinding15 = this.binding;
            if (dialogHomeTerminalBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Whatever this sets is immediately overwritten: updateFormState reapplies both checks
            // from the driver's flag, so the final state always comes from the driver.
            dialogHomeTerminalBinding15.driverAddressCheck.setChecked(false);
            this.updateFormState();
            DialogHomeTerminalBinding dialogHomeTerminalBinding16 = this.binding;
            if (dialogHomeTerminalBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Attached only after updateFormState has set the adapter and the initial selection.
            dialogHomeTerminalBinding16.timezoneSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(5, this));
            AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
            ViewDataBinding baseViewHolder = this.binding;
            if (baseViewHolder != null) {
                View root = baseViewHolder.getRoot();
                builder.setView(root);
                Dialog dialog = builder.create();
                Window window = dialog.getWindow();
                // checkNotNull throws if the created dialog has no window. The layout and gravity
                // calls below need one to stretch the dialog to full width and centre it.
                Intrinsics.checkNotNull(window);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                return dialog;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Clearing the reference stops the dialog from holding the activity after detach. A save
     * handled while detached skips the callback.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * The driver is written into the fragment's arguments rather than into outState, because
     * onCreateDialog reads it back from getArguments. requireArguments throws
     * IllegalStateException if the dialog was shown without an arguments bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        requireArguments().putString("bundle_driver", driver.toJson());
    }

    /**
     * Shows nothing when a fragment with the same tag is already registered, so repeated calls
     * with one tag produce a single dialog. The cast throws ClassCastException if a fragment of
     * another type holds that tag.
     */
    @Override
    public final void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        if ((HomeTerminalDialog) manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }
}
