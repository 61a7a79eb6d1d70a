/*
 * Watches an edit text for one of three screens, chosen by kind: kind 0 checks a LatinEditText
 * with isLatinText and gates a form's submit button, kind 1 enforces a 60-character comment limit
 * and enables or disables a list of views, and any other kind keeps a home terminal dialog's
 * character counter and driver address in step with the text. Android calls beforeTextChanged,
 * onTextChanged and afterTextChanged in that order for each edit, and the kind 0 and default
 * branches rely on it: the first call disables or snapshots, the last re-enables or compares.
 * target is cast to the screen class the kind expects.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalvomex.eld.R;

import eld.jalvomex.view.LatinEditText;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text watcher shared by several screens; {@code kind} selects the behaviour.
 */
public final class AddressTextWatcher implements TextWatcher {
    public final int kind;
    public final Fragment target;
    /**
     * Per-kind state: the LatinEditText for kind 0, a list of views for kind 1, and for other
     * kinds the text as it stood before the current edit.
     */
    public Object value;

    /**
     * Dialog form: kind 2, with value null until the first beforeTextChanged stores the old text.
     */
    public AddressTextWatcher(HomeTerminalDialog homeTerminalDialog) {
        kind = 2;
        target = homeTerminalDialog;
    }

    /**
     * kind must match the runtime class of fragment (FormFragment for 0, DataTransferFragment for
     * 1, HomeTerminalDialog otherwise), or the casts in the callbacks throw ClassCastException.
     */
    public AddressTextWatcher(BaseViewModelFragment fragment, Object value, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.value = value;

    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                FormFragment fragmentForm = (FormFragment) target;
                LatinEditText editTextForm = (LatinEditText) value;


                // The underline tint is reset first so an earlier red error tint does not stay
                // once the input is accepted.
                editTextForm.setBackgroundTintList(
                        ColorStateList.valueOf(
                                fragmentForm.getResources().getColor(R.color.eld_edittext_underline)
                        )
                );
                // Only text longer than one character is checked, so a single character is never
                // flagged; on rejection the submit button stays disabled from beforeTextChanged.
                if (!editTextForm.isLatinText() &&
                        (editTextForm.getText().toString().length() > 1)

                ) {
                    editTextForm.setError(
                            fragmentForm.getString(R.string.msg_error_only_english_input)
                    );
                    editTextForm.setBackgroundTintList(
                            ColorStateList.valueOf(
                                    fragmentForm.getResources().getColor(R.color.md_red_500)
                            )
                    );
                } else {
                    editTextForm.setError(null);
                    fragmentForm.submitButton.setEnabled(true);
                    // input accepted, submitting is allowed again
                }
                return;

            case 1:
                ArrayList listData = (ArrayList) value;
                DataTransferFragment dataTransferFragment = (DataTransferFragment) target;

                // Example: a 45-character comment shows 15 remaining and enables every listed
                // view; at 61 characters the counter shows the zero string, the error is set and
                // every view is disabled.
                if (dataTransferFragment.getComment().length() > 60) {
                    dataTransferFragment.commentCountView.setText(dataTransferFragment.getString(R.string.number_zero));
                    dataTransferFragment.commentEditText.setError(
                            dataTransferFragment.getString(
                                    R.string.msg_error_data_transfer_comment_limit
                            )
                    );
                    for (Object o : listData) {
                        ((View) o).setEnabled(false);
                    }
                } else {
                    dataTransferFragment.commentCountView.setText(
                            String.valueOf(
                                    60 - dataTransferFragment.getComment().length()
                            )
                    );
                    dataTransferFragment.commentEditText.setError(null);
                    for (Object obj : listData) {
                        ((View) obj).setEnabled(true);
                    }
                }
                return;
            // Any kind other than 0 and 1 ends up here.
            default:


                HomeTerminalDialog dialogstring = (HomeTerminalDialog) target;
                String previousText = (String) value;
                Intrinsics.checkNotNull(previousText);
                // Only a change in length counts as an edit, so replacing one character with
                // another leaves the counter and the driver's address untouched.
                int length = previousText.length();
                Intrinsics.checkNotNull(s);
                if (length != s.length()) {
                    DialogHomeTerminalBinding dialogHomeTerminalBinding = dialogstring.binding;
                    if (dialogHomeTerminalBinding != null) {
                        // The counter reads as the new length over 115, for example "42/115"; the
                        // driver's address is then set and invalidateAll re-binds the views to
                        // pick up the change.
                        dialogHomeTerminalBinding.charCounter.setText(s.length() + "/115");
                        dialogstring.driver.setAddressForHOS(s.toString());
                        DialogHomeTerminalBinding dialogHomeTerminalBinding2 = dialogstring.binding;
                        if (dialogHomeTerminalBinding2 != null) {
                            dialogHomeTerminalBinding2.invalidateAll();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // A null binding throws Kotlin's uninitialized-property exception naming
                        // "binding"; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
        switch (kind)
        {
            case 0:
                FormFragment fragment = (FormFragment) target;
                // Disabled before every edit; afterTextChanged enables it again only when the new
                // text passes.
                fragment.submitButton.setEnabled(false);
                return;
            case 1:
                return;
            default:
                // Snapshot of the text before the edit, compared by length in afterTextChanged.
                value = String.valueOf(s);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // No kind does anything mid-edit; all work happens in the before and after callbacks.
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }



}
