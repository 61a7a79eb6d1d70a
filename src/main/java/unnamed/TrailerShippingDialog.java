/*
 * Edits one list of either trailers (number, license, odometer) or shipping documents (number,
 * from, to) inside a dialog, then returns the list as JSON to a ShippingListener. The starting
 * list is parsed from an input string through SettingsVal.EventTrailerShipping, or restored from
 * saved state. For each model list the dialog also keeps two lists sorted with the shared sorter:
 * display keys and numbers. The adapter shows the key list. saveEntry adds a new entry or
 * overwrites the selected one. Close and back call saveAndDismiss, which serializes the model list
 * for the listener. onAttach must run before onCreateDialog, because it sets the inflater that
 * onCreateDialog reads.
 */
package unnamed;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jalvomex.eld.R;

import eld.jalvomex.utilities.DialogHeadView;
import eld.jalvomex.utilities.settings.SettingsVal;
import eld.jalvomex.view.LatinEditText;
import eld.jalvomex.view.StatefulRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * isTrailers picks the mode. Both modes share the same three input fields, the same hook button
 * and the same adapter, so every method branches on that flag.
 */
public class TrailerShippingDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Holds the model list in saved state. It is written only when the list is non-empty, and
     * setupViews treats a missing key as an empty list.
     */
    private static final String BUNDLE_KEY_EDIT = "trailer-shipping-bundle-key-edit";
    /**
     * onCreateDialog reads the arguments only when this key and BUNDLE_KEY_IS_TRAILERS are both
     * present.
     */
    public static final String BUNDLE_KEY_INPUT_STRING = "trailer-shipping-bundle-key-input-string";
    public static final String BUNDLE_KEY_IS_TRAILERS = "trailer-shipping-bundle-key-is-trailers";

    private static final String BUNDLE_KEY_HEADER_VIEW_WARNING = "trailer-shipping-bundle-key-header-view-warning";
    private static final String BUNDLE_KEY_ARE_BUTTONS_ENABLED = "trailer-shipping-bundle-key-are-buttons-enabled";

    /**
     * Read back in setupViews before the hook button label is chosen, so an edit that was in
     * progress still shows the update label after recreation.
     */
    private static final String BUNDLE_KEY_SELECTED = "trailer-shipping-bundle-key-selected";
    /**
     * Holds a TruckAdapterState, so that the adapter's items, mode and highlighted row come back
     * as they were, not rebuilt from the models.
     */
    private static final String BUNDLE_KEY_LIST = "LIST";

    public boolean isTrailers;
    /**
     * When true, trailer keys leave out the odometer and onCreateDialog hides the odometer row.
     * The value comes from the "ir_editor" argument or saved-state entry.
     */
    public boolean irEditor = false;
    /**
     * Created in onCreateDialog and passed to the adapter; addSorted sorts the key and number
     * lists with this same comparator.
     */
    public EventComparator sorter;
    /**
     * Models stay in insertion order, while trailerKeys and trailerNumbers are re-sorted on each
     * insert. Edits therefore find a model by rebuilding its key, not by shared index.
     */
    public ArrayList<SettingsVal.Trailer> trailers;
    public ArrayList<String> trailerKeys;
    public ArrayList<String> trailerNumbers;
    public ArrayList<String> shippingKeys;
    public ArrayList<SettingsVal.Shipping> shippings;
    public ArrayList<String> shippingNumbers;
    /**
     * -1 means the next save appends an entry. A value of 0 or more is a position in the current
     * key list, and that entry is overwritten on save.
     */
    public int selectedIndex = -1;
    public LayoutInflater inflater;
    public Button hookButton;
    public View closeButton;
    public View backButton;
    public LatinEditText numberField;
    public LatinEditText secondField;
    public LatinEditText thirdField;
    public TextView hintAmount;
    public DialogHeadView headView;
    public ShippingListener listener;
    public AlertTruckAdapter adapter;

    /**
     * Looks the dialog up by its fragment tag and does nothing when no such fragment is attached.
     */
    public static void dismissIfShown(@NonNull FragmentManager fragmentManager) {
        TrailerShippingDialog dialog = (TrailerShippingDialog) fragmentManager.findFragmentByTag("DialogTrailerShipping");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Appends and then re-sorts the whole list, so after each call the list is in sorter order,
     * not insertion order.
     */
    public final void addSorted(String key, ArrayList<String> list) {
        list.add(key);
        Collections.sort(list, sorter);
    }

    /**
     * Checks the number field against the allowed-character pattern and the mode's format, then
     * the second and third fields. It then updates the key, number and model lists together. Each
     * failure leaves the typed text in place, apart from the non-Latin case, and skips to hiding
     * the keyboard.
     */
    public final void saveEntry() {
        if (numberField == null || numberField.getText() == null) return;
        String trimmed;
        String input = numberField.getText() != null ? numberField.getText().toString() : null;
        // Non-Latin input is rejected unless the field is configured to let it through.
        boolean isLatinInput = input != null
                && input.matches("^[-A-Za-z0-9 !'\u2020\u2021\u00a7\u00a2\u00a3\u20ac\u20bd\uffe5@#`$%^&*\\[\\]{}|()/\u2116_\u00b1+=\u203d\u00bf?\u00a1<>~&,;\"^%:\\s\\.]+$")
                && !input.isEmpty();
        // Rejection needs the input to fail the pattern and the bypass to be either not active or
        // not enabled. Blank input does not trigger this message; it falls through and then fails
        // the format check below.
        if (!isLatinInput && (!numberField.isValidationBypassed() || !numberField.bypassEnabled)) {
            trimmed = numberField.getText() == null ? "" : numberField.getText().toString().trim();

            if (trimmed.length() > 0) {
                numberField.setText("");
                showErrorOn(getString(R.string.msg_error_only_english_input), numberField);
                return;
            }
        }

        // Read again because the branch above may have cleared the field.
        trimmed = numberField.getText() == null ? "" : numberField.getText().toString().trim();

        // Trailer numbers are 1 to 10 letters or digits with no spaces. Shipping numbers allow
        // spaces and up to 40 characters. For example, "AB 12" fails in trailer mode and passes in
        // shipping mode.
        String regex = isTrailers ? "^[A-Za-z0-9]{1,10}$" : "^[A-Za-z0-9 ]{1,40}$";
        boolean formatMatches = Pattern.compile(regex).matcher(trimmed).matches();

        // Every "break entry" jumps past the list updates and the input reset to the
        // keyboard-hiding step, so the user can correct the fields.
        entry:
        if (!trimmed.isEmpty() && formatMatches) {
            // Clears any old warning first, so only a warning raised by the checks below stays
            // visible.
            headView.clearWarning();
            try {
                if (numberField.getText() != null && numberField.getText().toString().trim().length() > 0) {
                    if (isTrailers) {
                        // The limit of three trailers applies only to adding. With a row selected,
                        // an edit goes through even when three trailers exist.
                        if (trailerKeys.size() == 3 && selectedIndex < 0) {
                            headView.setWarningAndShow(R.string.msg_error_add_trailers_amount);
                            break entry;
                        } else {
                            final String number = numberField.getText().toString().trim();
                            final String license = secondField.getText() == null ? "" : secondField.getText().toString().trim();
                            final String odometer = thirdField.getText() == null ? "" : thirdField.getText().toString().trim();

                            // License allows letters, digits, hyphens and spaces. Odometer allows
                            // digits and dots. Either field may be left empty.
                            if (license.length() > 0 && !Pattern.compile("^[-a-zA-Z0-9 ]+$").matcher(license).matches()) {
                                showErrorOn(getString(R.string.allowed_characters) + ": " + getString(R.string.allowed_chars_alphanumeric_hyphen_whitespace), secondField);
                                break entry;
                            } else if (odometer.length() > 0 && !Pattern.compile("^[0-9.]+$").matcher(odometer).matches()) {
                                showErrorOn(getString(R.string.allowed_characters) + ": " + getString(R.string.allowed_chars_usdot_number), thirdField);
                                break entry;
                            }

                            // The JSON is turned into a SettingsVal.Trailer by Gson, so these
                            // property names must match the model's serialized field names.
                            com.google.gson.JsonObject json = new com.google.gson.JsonObject();
                            json.addProperty("number", number);
                            json.addProperty("license", license);

                            if (selectedIndex >= 0) {
                                // In the irEditor mode an edited trailer is stored with an empty
                                // odometer, matching a key that has no odometer part.
                                json.addProperty("odometer", irEditor ? "" : odometer);
                                String old = trailerKeys.get(selectedIndex);
                                // The old key is captured before the overwrite, because the loop
                                // below uses it to find the matching model.
                                String key = irEditor ? EventFormatter.formatTrailer(number, license)
                                        : EventFormatter.formatTrailerWithOdometer(number, license, odometer);

                                trailerKeys.set(selectedIndex, key);
                                trailerNumbers.set(selectedIndex, number);

                                // Rebuilds each model's key in the same form as the current mode
                                // and replaces the first model whose key equals the old one. If
                                // none matches, only the key and number lists change.
                                for (int i = 0; i < trailers.size(); i++) {
                                    SettingsVal.Trailer t = trailers.get(i);
                                    String truckKey = irEditor ?
                                            EventFormatter.formatTrailer(t.getNumber(), t.getLicense()) :
                                            EventFormatter.formatTrailerWithOdometer(t.getNumber(), t.getLicense(), t.getOdometer());

                                    if (old.equals(truckKey)) {
                                        trailers.set(i, new Gson().fromJson(json.toString(), SettingsVal.Trailer.class));
                                        break;
                                    }
                                }
                            } else {
                                // A new trailer keeps the typed odometer in its model. The key
                                // includes the odometer only outside the irEditor mode.
                                json.addProperty("odometer", odometer);
                                if (irEditor) {
                                    addSorted(EventFormatter.formatTrailer(number, license), trailerKeys);
                                } else {
                                    addSorted(EventFormatter.formatTrailerWithOdometer(number, license, odometer), trailerKeys);
                                }

                                addSorted(number, trailerNumbers);

                                trailers.add(new Gson().fromJson(json.toString(), SettingsVal.Trailer.class));
                            }

                            // Hands the updated key list to the adapter, so the shown rows follow
                            // the sorted keys.
                            adapter.setItems(trailerKeys,isTrailers);
                            updateRemainingCount();
                            selectedIndex = -1;
                        }
                    } else {
                        // The budget covers all stored shipping numbers together. For example,
                        // stored numbers totalling 35 characters plus a typed "ABCDEF" give 41,
                        // which is over 40, so the add is refused. Edits skip this check.
                        final int MAX_SHIPPING_CHARS = 40;
                        if (totalShippingNumberLength() + numberField.getText().length() > MAX_SHIPPING_CHARS && selectedIndex < 0) {
                            headView.setWarningAndShow(R.string.msg_error_add_shipping_length);
                            break entry;
                        } else {
                            final String number = numberField.getText().toString().trim();
                            final String from = secondField.getText() == null ? "" : secondField.getText().toString().trim();
                            final String to = thirdField.getText() == null ? "" : thirdField.getText().toString().trim();

                            // From and to share one pattern and one message. An empty value is
                            // accepted.
                            String formatError = getString(R.string.allowed_characters) + ": " + getString(R.string.allowed_chars_alphanumeric_hyphen_whitespace);
                            if (from.length() > 0 && !Pattern.compile("^[-A-Za-z0-9!'@#`$%^&*(){}|\\[\\]/№_\\-+=?<>~&,;\"^%:\\s\\.]+$").matcher(from).matches()) {
                                showErrorOn(formatError, secondField);
                                break entry;
                            } else if (to.length() > 0 && !Pattern.compile("^[-A-Za-z0-9!'@#`$%^&*(){}|\\[\\]/№_\\-+=?<>~&,;\"^%:\\s\\.]+$").matcher(to).matches()) {
                                showErrorOn(formatError, thirdField);
                                break entry;
                            }

                            com.google.gson.JsonObject json = new com.google.gson.JsonObject();
                            json.addProperty("number", number);
                            json.addProperty("from", from);
                            json.addProperty("to", to);

                            if (selectedIndex >= 0) {
                                // Shipping edits, like trailers, find the model by rebuilding each
                                // entry's key and comparing with the old key, since the model list
                                // order is not tied to the key list.
                                String old = shippingKeys.get(selectedIndex);
                                shippingKeys.set(selectedIndex, EventFormatter.formatShipping(number, from, to));

                                shippingNumbers.set(selectedIndex, number);

                                for (int i = 0; i < shippings.size(); i++) {
                                    SettingsVal.Shipping s = shippings.get(i);
                                    // Entries with an empty number never got a key in setupViews,
                                    // so they are skipped here too. A literal "null" text in from
                                    // or to is treated as empty to match the stored keys.
                                    if (s.isNumberEmpty()) continue;
                                    String shippingKey = EventFormatter.formatShipping(s.getNumber(),
                                            s.getFrom().equals("null") ? "" : s.getFrom(),
                                            s.getTo().equals("null") ? "" : s.getTo());
                                    if (old.equals(shippingKey)) {
                                        shippings.set(i, new Gson().fromJson(json.toString(), SettingsVal.Shipping.class));
                                        break;
                                    }
                                }
                            } else {
                                addSorted(EventFormatter.formatShipping(number, from, to), shippingKeys);
                                addSorted(number, shippingNumbers);
                                shippings.add(new Gson().fromJson(json.toString(), SettingsVal.Shipping.class));
                            }
                            adapter.setItems(shippingKeys,isTrailers);
                        }
                    }
                    // Runs after a successful add or edit in either mode. It resets the counter,
                    // the selection, the button label, the adapter highlight and all three fields.
                    updateRemainingCount();
                    selectedIndex = -1;
                    hookButton.setText(isTrailers ? R.string.hook : R.string.add);
                    adapter.selectedPosition = -1;
                    adapter.notifyDataSetChanged();
                    clearInputs();
                }
            } catch (Exception e) {
                LogTree logger = AppLogger.tree;
                logger.tag("DialogTrailerShipping");
                logger.debug(e);
            }
        }

        // Reached on every path, including refused input, so the keyboard closes whether or not
        // the entry was stored.
        InputMethodManager imm = (InputMethodManager) numberField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(numberField.getWindowToken(), 0);
        }
    }

    public final void clearInputs() {
        numberField.setText("");
        secondField.setText("");
        thirdField.setText("");
    }

    /**
     * Saves any typed entry first, so text the user never hooked is still included. The model
     * list, not the key list, is sent as JSON. Without a listener the edits are not passed on
     * before the dialog closes.
     */
    public final void saveAndDismiss() {
        saveEntry();
        if (listener != null) {
            String strJson = isTrailers ? new com.google.gson.GsonBuilder().create().toJson(trailers) :
                    new com.google.gson.GsonBuilder().create().toJson(shippings);
            listener.onResult(strJson, isTrailers);
        }
        dismiss();
        if (numberField != null) {
            InputMethodManager imm = (InputMethodManager) numberField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(numberField.getWindowToken(), 0);
            }
        }
    }

    /**
     * Sums the length of every stored shipping number. A null list counts as 0.
     */
    public final int totalShippingNumberLength() {
        int totalLength = 0;
        if (shippingNumbers != null) {
            for (String number : shippingNumbers) {
                totalLength += number.length();
            }
        }
        return totalLength;
    }

    /**
     * Expects onCreateDialog to have already bound headView, the hook button, the fields and the
     * adapter. The selection is restored before the button label is picked. Key and number lists
     * are always rebuilt from the models, restored or parsed, and entries with an empty number are
     * skipped.
     */
    public final void setupViews(View dialogView, String eventInputString, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(BUNDLE_KEY_SELECTED)) {
            selectedIndex = savedInstanceState.getInt(BUNDLE_KEY_SELECTED);
        }
        if (isTrailers) {
            headView.setTitle(R.string.trailers);
            ((TextView) dialogView.findViewById(R.id.textView_alert_dialog_edit_truck_field_1)).setText(R.string.trailer_hashtag);
            ((TextView) dialogView.findViewById(R.id.textView_alert_dialog_edit_truck_field_2)).setText(R.string.license_hashtag);
            ((TextView) dialogView.findViewById(R.id.textView_alert_dialog_edit_truck_field_3)).setText(R.string.odometer);
            thirdField.setInputType(InputType.TYPE_CLASS_NUMBER);
            thirdField.setInputType(InputType.TYPE_NULL);
            // Limits the keys accepted for the odometer field to the digits 0–9.
            thirdField.setKeyListener(DigitsKeyListener.getInstance("1234567890"));

            if (selectedIndex == -1) {
                hookButton.setText(R.string.hook);
            } else {
                hookButton.setText(R.string.update);
            }
            trailerKeys = new ArrayList<>();
            trailerNumbers = new ArrayList<>();
            if (savedInstanceState != null) {
                trailers = savedInstanceState.containsKey(BUNDLE_KEY_EDIT)
                        ? savedInstanceState.getParcelableArrayList(BUNDLE_KEY_EDIT)
                        : new ArrayList<SettingsVal.Trailer>();
            } else {
                SettingsVal.EventTrailerShipping eventTrailerShipping =
                        (SettingsVal.EventTrailerShipping) new SettingsVal.EventTrailerShipping(eventInputString).value;
                // Wraps the parsed trailers in a new ArrayList, so later adds and replaces work on
                // the dialog's own list.
                trailers = new ArrayList<>(eventTrailerShipping.getTrailerList());
            }
            if (trailers != null) {
                for (SettingsVal.Trailer trailer : trailers) {
                    if (trailer.isNumberEmpty()) continue;
                    addSorted(trailerKey(trailer), trailerKeys);
                    addSorted(trailer.getNumber(), trailerNumbers);
                }
            }
        } else { // Shipping.
            headView.setTitle(getString(R.string.shipping_documents));
            ((TextView) dialogView.findViewById(R.id.textView_alert_dialog_edit_truck_field_1)).setText(getString(R.string.shipping_document_hashtag));
            ((TextView) dialogView.findViewById(R.id.textView_alert_dialog_edit_truck_field_2)).setText(getString(R.string.from));
            ((TextView) dialogView.findViewById(R.id.textView_alert_dialog_edit_truck_field_3)).setText(getString(R.string.to));
            if (selectedIndex == -1) hookButton.setText(getString(R.string.add));
            else hookButton.setText(getString(R.string.update));
            shippingKeys = new ArrayList<>();
            shippingNumbers = new ArrayList<>();
            if (savedInstanceState != null) {
                shippings = savedInstanceState.containsKey(BUNDLE_KEY_EDIT)
                        ? savedInstanceState.getParcelableArrayList(BUNDLE_KEY_EDIT)
                        : new ArrayList<SettingsVal.Shipping>();
            } else {
                SettingsVal.EventTrailerShipping eventTrailerShipping =
                        (SettingsVal.EventTrailerShipping) new SettingsVal.EventTrailerShipping(eventInputString).value;
                shippings = new ArrayList<>(eventTrailerShipping.getShippingList());
            }
            if (shippings != null) {
                for (SettingsVal.Shipping shipping : shippings) {
                    if (shipping.isNumberEmpty()) continue;

                    // As in saveEntry, a literal "null" text in from or to is mapped to empty, so
                    // the keys built here match those rebuilt during edits.
                    addSorted(EventFormatter.formatShipping(shipping.getNumber(),
                            shipping.getFrom().equals("null") ? "" : shipping.getFrom(),
                            shipping.getTo().equals("null") ? "" : shipping.getTo()), shippingKeys);
                    addSorted(shipping.getNumber(), shippingNumbers);
                }
            }
        }
        // After recreation the adapter takes its own saved items, mode and highlighted position,
        // so a highlighted row survives. Otherwise it receives the freshly built key list for the
        // current mode.
        if (savedInstanceState != null && savedInstanceState.containsKey(BUNDLE_KEY_LIST)) {
            Parcelable state = savedInstanceState.getParcelable(BUNDLE_KEY_LIST);
            if (state instanceof TruckAdapterState) {
                TruckAdapterState adapterState = (TruckAdapterState) state;
                adapter.items = adapterState.items != null ? new ArrayList<>(adapterState.items) : new ArrayList<>();
                adapter.isTrailers = adapterState.isTrailers;
                adapter.selectedPosition = adapterState.selectedPosition;
                adapter.notifyDataSetChanged();
            }
            adapter.listener = this;
        } else {
            adapter.setItems(isTrailers ? trailerKeys :  shippingKeys,isTrailers);
        }

    }

    /**
     * Returns "" for a null trailer. A license or odometer equal to "null" in any letter case
     * becomes empty. In the irEditor mode the odometer is left out of the key.
     */
    public final String trailerKey(SettingsVal.Trailer trailer) {
        if (trailer == null) return "";
        return !irEditor ? EventFormatter.formatTrailerWithOdometer(trailer.getNumber(), trailer.getLicense().equalsIgnoreCase("null") ? "" : trailer.getLicense(),
                trailer.getOdometer().equalsIgnoreCase("null") ? "" : trailer.getOdometer()) : EventFormatter.formatTrailer(trailer.getNumber(),
                trailer.getLicense().equalsIgnoreCase("null") ? "" : trailer.getLicense());
    }

    /**
     * Trailer mode shows the characters left of the 10-character limit, or 0 once three trailers
     * exist; typed "AB12" shows 6. Shipping mode subtracts the stored total and the typed length
     * from 40; a stored total of 30 with 5 typed shows 5. Negative results show as 0.
     */
    public final void updateRemainingCount() {
        String currentInput = TextUtils.isEmpty(numberField.getText()) ? "" : numberField.getText().toString().trim();
        if (isTrailers) {
            if (trailerNumbers.size() == 3) {
                hintAmount.setText("0");
            } else {
                int remainingChars = 10 - currentInput.length();
                hintAmount.setText(remainingChars > 0 ? String.valueOf(remainingChars) : "0");
            }
        } else {
            int remainingChars = 40 - totalShippingNumberLength() - currentInput.length();
            hintAmount.setText(remainingChars > 0 ? String.valueOf(remainingChars) : "0");
        }
    }

    /**
     * Shows the message in the header, colours the offending field with the error colour and moves
     * focus to it.
     */
    public final void showErrorOn(String s, LatinEditText latinEditText) {
        headView.setWarningAndShow(s);
        latinEditText.setTextColor(headView.getContext().getColor(R.color.eld_input_line_error));
        latinEditText.requestFocus();
    }

    /**
     * Undoes showErrorOn: clears the header warning and restores the theme's text colour.
     */
    public final void resetTextColor(LatinEditText latinEditText) {
        LogUtils utils = new LogUtils(getContext());
        headView.clearWarning();
        latinEditText.setTextColor(utils.resolveThemeAttribute(R.attr.eld_textColor));
    }

    /**
     * Sorts the model list with a comparator built for its mode and sorts the key list with the
     * shared sorter.
     */
    public final void sortLists() {
        if (isTrailers) {
            Collections.sort(trailers,new EventComparator(14));
            Collections.sort(trailerKeys, sorter);
        } else {
            Collections.sort(shippings,new EventComparator(15));
            Collections.sort(shippingKeys, sorter);
        }
    }

    /**
     * Sets the inflater that onCreateDialog depends on. The listener is the target fragment when
     * that fragment implements ShippingListener, otherwise the activity cast to it. A failed cast
     * is logged and leaves the listener as it was.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            Fragment targetFragment = getTargetFragment();
            listener = targetFragment != null && targetFragment instanceof ShippingListener
                    ? (ShippingListener) targetFragment
                    : (ShippingListener) getActivity();
        } catch (ClassCastException e) {
            LogTree logger = AppLogger.tree;
            logger.tag("DialogTrailerShipping");
            logger.error("StatusWheelInfoPromptActivity and LogIETruckFragment must implement %s",
                    listener != null ? listener.getClass().getSimpleName() : "");
        }
    }

    /**
     * Every click first clears warnings and error colours on all three fields. Close and back both
     * save and dismiss. Hook reports an empty number, or a trailer number with a space, with its
     * own message before running saveEntry's full checks.
     */
    @Override
    public final void onClick(View v) {
        resetTextColor(numberField);
        resetTextColor(secondField);
        resetTextColor(thirdField);

        if (v.getId() == R.id.button_alert_dialog_edit_truck_close ||
                v.getId() == R.id.imageView_alert_dialog_edit_truck_back
                ) {
            saveAndDismiss();
        } else if (v.getId() == R.id.button_alert_dialog_edit_truck_hook) {
            String number = numberField.getText() != null ? numberField.getText().toString().trim() : "";
            if (number.isEmpty()) {   //hint msg
                if (isTrailers) {
                    headView.setWarningAndShow(R.string.msg_error_add_trailer);
                } else headView.setWarningAndShow(R.string.msg_error_add_shipping);
                return;
            }
            if (isTrailers && (number.contains(" "))) {
                headView.setWarningAndShow(R.string.allowed_latin_characters_and_digits);
                return;
            }
            saveEntry();
        }
    }

    /**
     * Binds the views and the adapter, then takes the mode from the arguments on first creation or
     * from saved state after recreation, and fills the lists through setupViews. The text watchers
     * and key listener are attached only after the lists and counter are set up.
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = inflater.getContext();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View dialogView = inflater.inflate(R.layout.dialog_alert_edit_truck, null);
        alertDialog.setView(dialogView);

        hookButton = dialogView.findViewById(R.id.button_alert_dialog_edit_truck_hook);
        hookButton.setOnClickListener(this);
        closeButton = dialogView.findViewById(R.id.button_alert_dialog_edit_truck_close);
        closeButton.setOnClickListener(this);
        backButton = dialogView.findViewById(R.id.imageView_alert_dialog_edit_truck_back);
        backButton.setOnClickListener(this);
        hintAmount = dialogView.findViewById(R.id.textView_alert_dialog_edit_truck_field_1_hint_amount);
        numberField = dialogView.findViewById(R.id.editText_alert_dialog_edit_truck_field_1);
        InputFilter inputFilters[] = {new LatinInputFilter(true)};
        numberField.setFilters(inputFilters);

        secondField = dialogView.findViewById(R.id.editText_alert_dialog_edit_truck_field_2);
        secondField.setFilters(new InputFilter[]{new LatinInputFilter(true)});

        thirdField = dialogView.findViewById(R.id.editText_alert_dialog_edit_truck_field_3);
        thirdField.setFilters(new InputFilter[]{new LatinInputFilter(true)});

        headView = dialogView.findViewById(R.id.dialog_alert_head);
        // Lets the header show warnings of any length without cutting lines.
        headView.setMaxLinesWarningText(Integer.MAX_VALUE);
        headView.setTitle(R.string.write_data_for_login);

        StatefulRecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView_alert_dialog_edit_truck);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The sorter must exist before the adapter is built, because the adapter receives it here.
        sorter = new EventComparator(13);
        adapter = new AlertTruckAdapter(context, sorter);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null && args.containsKey(BUNDLE_KEY_IS_TRAILERS) && args.containsKey(BUNDLE_KEY_INPUT_STRING)) {
                // A missing "ir_editor" argument reads as false, so the odometer row stays visible
                // by default.
                irEditor = args.getBoolean("ir_editor");
                isTrailers = args.getBoolean(BUNDLE_KEY_IS_TRAILERS);
                String eventInputString = args.getString(BUNDLE_KEY_INPUT_STRING);
                setupViews(dialogView, eventInputString, null);
            }
        } else {
            irEditor = savedInstanceState.getBoolean("ir_editor");
            isTrailers = savedInstanceState.getBoolean(BUNDLE_KEY_IS_TRAILERS);
            setupViews(dialogView, null, savedInstanceState);
        }
        if (irEditor) {
            dialogView.findViewById(R.id.linear_alert_dialog_edit_odometer).setVisibility(View.GONE);
        }

        updateRemainingCount();
        numberField.setOnEditorActionListener(new NumberEditorActionListener(this));
        numberField.addTextChangedListener(new PhoneNumberTextWatcher(7, this));
        secondField.addTextChangedListener(new FieldTextWatcher(this, savedInstanceState));
        alertDialog.setOnKeyListener(new DialogKeyListener(this, dialogView, 1));
        return alertDialog.create();
    }


    /** The listener that gets the saved list; set by a hosting dialog before the dialog is shown. */
    public final void setListener(ShippingListener listener) {
        this.listener = listener;
    }

    /**
     * Dropping the listener means a saveAndDismiss after detach skips the result callback.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Saves the mode flags, the adapter state, the model list when non-empty and the selected
     * index, which together let setupViews rebuild the dialog as it was.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(BUNDLE_KEY_IS_TRAILERS, isTrailers);
        outState.putBoolean("ir_editor", irEditor);

        if (adapter != null) {
            TruckAdapterState adapterState = new TruckAdapterState();
            if (adapter.items != null && !adapter.items.isEmpty()) {
                adapterState.items = new ArrayList<>(adapter.items);
            }
            adapterState.isTrailers = adapter.isTrailers;
            adapterState.selectedPosition = adapter.selectedPosition;
            outState.putParcelable(BUNDLE_KEY_LIST, adapterState);
        }
        if (isTrailers) {
            if (trailers != null && !trailers.isEmpty()) {
                outState.putParcelableArrayList(BUNDLE_KEY_EDIT, new ArrayList<>(trailers));
            }
        } else {
            if (shippings != null && !shippings.isEmpty()) {
                outState.putParcelableArrayList(BUNDLE_KEY_EDIT, new ArrayList<>(shippings));
            }
        }
        outState.putInt(BUNDLE_KEY_SELECTED, selectedIndex);

        outState.putBoolean(BUNDLE_KEY_ARE_BUTTONS_ENABLED, hookButton.isEnabled());
        outState.putString(BUNDLE_KEY_HEADER_VIEW_WARNING, headView.getWarning());
    }

    /**
     * Used by validateField: while a field is invalid, the buttons are disabled and the second and
     * third fields cannot take focus by touch. On disabling, the soft keyboard is requested for
     * the number field.
     */
    public final void setInputsEnabled(boolean newState) {
        hookButton.setEnabled(newState);
        closeButton.setEnabled(newState);
        backButton.setEnabled(newState);

        secondField.setFocusableInTouchMode(newState);
        thirdField.setFocusableInTouchMode(newState);

        if (!newState) {
            InputMethodManager imm = (InputMethodManager) numberField.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(numberField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Treats an empty message from CommentValidator as valid. A valid field re-enables the inputs,
     * clears the warning and restores the text colour. Anything else disables them and shows the
     * message in the error colour.
     */
    public final void validateField(InputValidator validator,
                               LatinEditText field
    ) {
        String errorMessage = CommentValidator.validate(validator, field);
        LogUtils logUtils = new LogUtils(getContext());
        if (errorMessage.isEmpty()) {
            setInputsEnabled(true);
            headView.clearWarning();
            field.setTextColor(logUtils.resolveThemeAttribute(R.attr.eld_textColor));

        } else {
            setInputsEnabled(false);
            headView.setWarningAndShow(errorMessage);
            field.setTextColor(headView.getContext().getColor(R.color.eld_input_line_error));
        }
    }

    /**
     * Shows the dialog only when no fragment with this tag is already present, so repeated calls
     * do not stack copies.
     */
    @Override
    public final void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        if ((TrailerShippingDialog) fragmentManager.findFragmentByTag(tag) == null)
            super.show(fragmentManager, tag);
    }
}
