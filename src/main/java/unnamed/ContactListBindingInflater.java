/*
 * Inflates fragment_contact_list without attaching it, adds it to the parent on request, then
 * looks up six children in a fixed order and wraps them in a ContactListBinding. Its single
 * instance lets callers pass this inflate step as a three-argument function.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton function reference that inflates the contact list layout and binds each required
 * child view; a missing view fails with its resource name.
 */
public final class ContactListBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity 3 and the signature string describe the inflate(LayoutInflater, ViewGroup,
     * boolean) reference this object stands for; they are not used by the inflation itself.
     */
    public static final ContactListBindingInflater INSTANCE = new ContactListBindingInflater(3, ContactListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/ContactListBinding;", 0);

    public ContactListBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing throws a NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing false makes inflate return the layout's own root rather than the parent;
        // attaching is then done by hand below.
        View root = inflater.inflate(com.jalvomex.eld.R.layout.fragment_contact_list, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this call throw.
            parent.addView(root);
        }
        // Each lookup sets id before searching, so if stateImage is missing the chain stops with
        // id holding R.id.stateImage, and the exception names that resource.
        int id = com.jalvomex.eld.R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
            id = com.jalvomex.eld.R.id.stateContainer;
            LinearLayout stateContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (stateContainer != null) {
                id = com.jalvomex.eld.R.id.stateImage;
                ImageView stateImage = (ImageView) ViewBindings.findChildViewById(root, id);
                if (stateImage != null) {
                    id = com.jalvomex.eld.R.id.stateText;
                    TextView stateText = (TextView) ViewBindings.findChildViewById(root, id);
                    if (stateText != null) {
                        id = com.jalvomex.eld.R.id.hintView;
                        ProgressBar hintView = (ProgressBar) ViewBindings.findChildViewById(root, id);
                        if (hintView != null) {
                            id = com.jalvomex.eld.R.id.retryButton;
                            Button retryButton = (Button) ViewBindings.findChildViewById(root, id);
                            if (retryButton != null) {
                                // The cast expects the layout's root to be a ConstraintLayout.
                                return new ContactListBinding((ConstraintLayout) root, recyclerView, stateContainer, stateImage, stateText, hintView, retryButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
