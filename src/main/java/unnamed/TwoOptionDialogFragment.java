/*
 * Shows a modal two-choice dialog and reports the choice to the parent fragment manager as a
 * fragment result. The text and the result key come from static fields that callers set before
 * showing, so every instance shares them, and a null field leaves the layout's own text. Confirm
 * posts true, while the cancel button and a cancel both post false. Each result is posted under
 * the key, with a boolean of the same name inside the bundle.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

public final class TwoOptionDialogFragment extends DialogFragment {

    /**
     * These fields are static, so their values outlive the dialog and apply to later instances
     * until they are changed.
     */
    public static String title;
    public static String message;
    public static String positiveText;
    public static String negativeText;
    /**
     * Used as both the result key and the bundle key. null falls back to "TwoOptionDialog".
     */
    public static String tag;

    /**
     * Held only while the view exists, and cleared in onDestroyView.
     */
    @Nullable
    public TwoOptionDialogBinding binding;

    @Override
    @SuppressLint("InflateParams")
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String result_key = tag != null ? tag : "TwoOptionDialog";

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, because the AlertDialog receives it through setView.
        View root = inflater.inflate(com.jalvomex.eld.R.layout.dialog_two_option_core, null, false);

        // Each view is looked up only after the previous one was found; the first missing one is reported.
        int missingId = com.jalvomex.eld.R.id.btn_cancel;
        AppCompatButton cancelButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
        AppCompatButton confirmButton = null;
        AppCompatTextView messageView = null;
        AppCompatTextView titleView = null;
        if (cancelButton != null) {
            missingId = com.jalvomex.eld.R.id.btn_confirm;
            confirmButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
        }
        if (confirmButton != null) {
            missingId = com.jalvomex.eld.R.id.tv_message;
            messageView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
        }
        if (messageView != null) {
            missingId = com.jalvomex.eld.R.id.tv_title;
            titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
        }
        // A null title view also covers any earlier missing view, since later lookups are skipped.
        // missingId then names the first view not found.
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = new TwoOptionDialogBinding((ConstraintLayout) root, cancelButton, confirmButton, messageView, titleView, 1);

        if (title != null) {
            titleView.setText(title);
        }

        if (message != null) {
            // The message is parsed as HTML, so tags in it format the text.
            binding.messageView.setText(Html.fromHtml(message));
        }

        if (positiveText != null) {
            binding.confirmButton.setText(positiveText);
        }

        binding.confirmButton.setOnClickListener(view -> {
            // The key is both the request key and the boolean's key in the bundle, so a listener
            // reads bundle.getBoolean(key).
            getParentFragmentManager().setFragmentResult(result_key, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(result_key, true)));
            dismiss();
        });

        if (negativeText != null) {
            binding.cancelButton.setText(negativeText);
        }

        binding.cancelButton.setOnClickListener(view -> {
            getParentFragmentManager().setFragmentResult(result_key, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(result_key, false)));
            dismiss();
        });

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        builder.setView(binding.root);

        Dialog dialog = builder.create();
        Window window = dialog.getWindow();

        if (window != null) {
            // A transparent window background leaves only the inflated layout's drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onResume so that back press cannot cancel the dialog. If it is still
            // cancelled, onCancel posts false.
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        String result_key = tag != null ? tag : "TwoOptionDialog";
        // Posts false, so a cancel reads the same as pressing the cancel button.
        getParentFragmentManager().setFragmentResult(result_key, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(result_key, false)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed view.
        binding = null;
    }
}
