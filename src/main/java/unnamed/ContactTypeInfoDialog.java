/*
 * Dialog fragment that shows an inflated contact-type information layout inside an AlertDialog.
 * onCreateDialog inflates the layout, checks that each required child view is present, keeps a
 * binding of the root ScrollView and the OK button, sets the button's click listener and returns
 * the built dialog. A static isShowing flag is raised when the dialog is created and cleared when
 * its view is destroyed, and onDestroyView also drops the binding. onResume makes the window
 * background transparent so only the layout's own drawing shows.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ContactTypeInfoDialog extends DialogFragment {
    /**
     * Shared by all instances; it is set at the very start of onCreateDialog, before any view
     * check, and cleared only in onDestroyView.
     */
    public static boolean isShowing;
    /**
     * Non-null only from a successful onCreateDialog until onDestroyView, which sets it back to
     * null so the binding does not outlive the view.
     */
    public ContactTypeInfoDialogBinding binding;

    /**
     * Static entry point that runs DialogFragment.dismiss on the given dialog through its private
     * superDismiss.
     */
    public static void dismissDialog(ContactTypeInfoDialog dialog) {
        dialog.superDismiss();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        isShowing = false;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        isShowing = true;
        View view;
        // Inflated with no parent and no attach, because AlertDialog.Builder.setView attaches the
        // view to the dialog later.
        View inflate = getLayoutInflater().inflate(com.jalvomex.eld.R.layout.contact_type_info_dialog, null, false);
        // i always holds the id being checked, so when a lookup fails the error below names that
        // exact view.
        int i = com.jalvomex.eld.R.id.btn_ok;
        Button btn_ok = (Button) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.btn_ok);
        if (btn_ok != null) {
            i = com.jalvomex.eld.R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.description);
            if (description != null) {
                i = com.jalvomex.eld.R.id.divider;
                // The divider views are looked up only to confirm they exist; the same local is
                // reused and none of them are kept.
                view = ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.divider);
                if (view != null) {
                    i = com.jalvomex.eld.R.id.divider2;
                    view = ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.divider2);
                    if (view != null) {
                        i = com.jalvomex.eld.R.id.divider3;
                        view = ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.divider3);
                        if (view != null) {
                            i = com.jalvomex.eld.R.id.divider4;
                            view = ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.divider4);
                            if (view != null) {
                                i = com.jalvomex.eld.R.id.divider5;
                                view = ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.divider5);
                                if (view != null) {
                                    i = com.jalvomex.eld.R.id.ivDispatcher;
                                    ImageView ivDispatcher = (ImageView) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.ivDispatcher);
                                    if (ivDispatcher != null) {
                                        i = com.jalvomex.eld.R.id.ivDriver;
                                        ImageView ivDriver = (ImageView) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.ivDriver);
                                        if (ivDriver != null) {
                                            i = com.jalvomex.eld.R.id.ivGarageWorker;
                                            ImageView ivGarageWorker = (ImageView) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.ivGarageWorker);
                                            if (ivGarageWorker != null) {
                                                i = com.jalvomex.eld.R.id.ivGroup;
                                                ImageView ivGroup = (ImageView) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.ivGroup);
                                                if (ivGroup != null) {
                                                    i = com.jalvomex.eld.R.id.ivManager;
                                                    ImageView ivManager = (ImageView) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.ivManager);
                                                    if (ivManager != null) {
                                                        // The title id comes from a different R class than
                                                        // the other ids checked here.
                                                        i = com.pt.sdk.R.id.title;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(inflate, com.pt.sdk.R.id.title);
                                                        if (title != null) {
                                                            // Only the root ScrollView and the OK button go into
                                                            // the binding; the other views found above are not
                                                            // kept.
                                                            ContactTypeInfoDialogBinding newBinding = new ContactTypeInfoDialogBinding((ScrollView) inflate, btn_ok);
                                                            this.binding = newBinding;
                                                            btn_ok.setOnClickListener(new ViewClickHandler2(5, this));
                                                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
                                                            ContactTypeInfoDialogBinding currentBinding = this.binding;
                                                            Intrinsics.checkNotNull(currentBinding);
                                                            // The binding's root is the same ScrollView that was
                                                            // inflated above.
                                                            ScrollView root = (ScrollView) currentBinding.root;
                                                            builder.setView(root);
                                                            return builder.create();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; i then holds the first missing id, e.g. a missing
        // divider3 puts its resource name in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onResume() {
        super.onResume();
        Dialog it = getDialog();
        // The dialog and its window can be null here, so the background is only changed when both
        // exist.
        if (it != null) {
            Window it2 = it.getWindow();
            if (it2 != null) {
                // ColorDrawable(0) has alpha 0, so the default dialog background is replaced by a
                // fully transparent one.
                it2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    /**
     * Calls DialogFragment.dismiss directly, which gives the static dismissDialog a way to reach
     * it.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
