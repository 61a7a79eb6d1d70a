/*
 * Inflates the co-driver login layout with no parent, then looks up six child views by id in a
 * fixed order: the login frame, login field, password frame, password field, toggle and cancel
 * button. Only when every lookup succeeds is the binding built around the root LinearLayout. The
 * first lookup that returns null stops the chain and drops to the throw, which names that view's
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvomex.eld.R;

import eld.jalvomex.view.CustomImageButton;
import eld.jalvomex.view.LatinEditText;
import eld.jalvomex.view.OutlinedFrame;

/**
 * View binding of the co-driver login layout (activity_co_driver_login): the login field and the
 * password field with their outlined frames, the show-password toggle and the cancel button.
 */
public final class ActivityCoDriverLoginBinding implements ViewBinding {
    public final LinearLayout root;
    public final OutlinedFrame frameFirst;
    public final LatinEditText firstField;
    public final OutlinedFrame frameSecond;
    public final TextInputEditText secondField;
    public final CustomImageButton toggleButton;
    public final Button cancelButton;

    /**
     * Stores the views as given without checks; inflate is the path that guarantees each one is
     * non-null.
     */
    public ActivityCoDriverLoginBinding(LinearLayout root, OutlinedFrame frameFirst, LatinEditText firstField, OutlinedFrame frameSecond,
                                        TextInputEditText secondField, CustomImageButton toggleButton, Button cancelButton) {
        this.root = root;
        this.frameFirst = frameFirst;
        this.firstField = firstField;
        this.frameSecond = frameSecond;
        this.secondField = secondField;
        this.toggleButton = toggleButton;
        this.cancelButton = cancelButton;
    }

    public static ActivityCoDriverLoginBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns the inflated root view itself, not added to any
        // hierarchy.
        View view = inflater.inflate(R.layout.activity_co_driver_login, null, false);
        // id is reassigned before each lookup so it always holds the last id tried; if the
        // password frame is missing, id is still co_driver_frame_password when the throw runs.
        int id = R.id.co_driver_frame_login;
        OutlinedFrame frameFirst = (OutlinedFrame) ViewBindings.findChildViewById(view, id);
        if (frameFirst != null) {
            id = R.id.co_driver_login;
            LatinEditText firstField = (LatinEditText) ViewBindings.findChildViewById(view, id);
            if (firstField != null) {
                id = R.id.co_driver_frame_password;
                OutlinedFrame frameSecond = (OutlinedFrame) ViewBindings.findChildViewById(view, id);
                if (frameSecond != null) {
                    id = R.id.co_driver_password;
                    TextInputEditText secondField = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                    if (secondField != null) {
                        id = R.id.co_driver_show_password;
                        CustomImageButton toggleButton = (CustomImageButton) ViewBindings.findChildViewById(view, id);
                        if (toggleButton != null) {
                            id = R.id.co_driver_cancel;
                            Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
                            if (cancelButton != null) {
                                // Reached only when all six views were found; the root cast fails
                                // with ClassCastException if the layout's top element is not a
                                // LinearLayout.
                                return new ActivityCoDriverLoginBinding((LinearLayout) view, frameFirst, firstField, frameSecond, secondField, toggleButton, cancelButton);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
