/*
 * Holds the views of one inflated layout in final slots, plus a variant number that tells getRoot
 * which slot holds the root and what type to cast it to. Two constructors take the variant from
 * the caller. The other four fix it at 4, 7, 9 or 6. Each constructor fills the slots in its own
 * order, so the same field can hold different kinds of view from one variant to the next.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eld.jalvomex.view.NoParentContainer;

public final class LayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Read only by getRoot. Values 0 to 10 are handled there, and any other value throws.
     */
    public final int variant;
    /**
     * Usually the root. In variant 7 it holds an inner ConstraintLayout, and the root sits in
     * primaryView.
     */
    public final ViewGroup container;
    public final View primaryView;
    /**
     * Typed as Object, so the first constructor can store any value here.
     */
    public final Object secondaryView;
    public final View labelView;
    /**
     * Typed as Object, so variant 9 can store a MultiLayoutBinding here.
     */
    public final Object extraView;

    /**
     * The caller picks the variant and must match it to the container's real type, or getRoot's
     * cast throws ClassCastException.
     */
    public LayoutBinding(ViewGroup viewGroup, View view, Object obj, View view2, View view3, int i) {
        this.variant = i;
        this.container = viewGroup;
        this.primaryView = view;
        this.secondaryView = obj;
        this.labelView = view2;
        this.extraView = view3;
    }

    /**
     * Same slots as the first constructor, but the TextView always lands in labelView.
     */
    public LayoutBinding(ViewGroup viewGroup, TextView textView, View view, View view2, View view3, int i) {
        this.variant = i;
        this.container = viewGroup;
        this.labelView = textView;
        this.primaryView = view;
        this.secondaryView = view2;
        this.extraView = view3;
    }

    public LayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView) {
        this.variant = 4;
        this.container = constraintLayout;
        this.primaryView = imageView;
        this.secondaryView = imageView2;
        this.extraView = linearLayout;
        this.labelView = textView;
    }

    /**
     * The root LinearLayout goes to primaryView, which getRoot reads for case 7.
     */
    public LayoutBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.variant = 7;
        this.primaryView = linearLayout;
        this.container = constraintLayout;
        this.secondaryView = constraintLayout2;
        this.labelView = textView;
        this.extraView = textView2;
    }

    /**
     * Only textView2 is stored, in labelView. The first TextView argument is not kept.
     */
    public LayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, MultiLayoutBinding multiLayoutBinding, TextView textView, TextView textView2) {
        this.variant = 9;
        this.container = constraintLayout;
        this.primaryView = constraintLayout2;
        this.secondaryView = constraintLayout3;
        this.extraView = multiLayoutBinding;
        this.labelView = textView2;
    }

    /**
     * The CardView root goes to container and the NoParentContainer to primaryView.
     */
    public LayoutBinding(CardView cardView, NoParentContainer noParentContainer, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 6;
        this.container = cardView;
        this.primaryView = noParentContainer;
        this.labelView = textView;
        this.secondaryView = textView2;
        this.extraView = textView3;
    }

    /**
     * A wrong variant fails here, not at construction.
     */
    @Override
    public final View getRoot() {
        Object obj;
        // For example, the ImageView constructor sets variant 4, so this returns container cast to
        // ConstraintLayout.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.container;
            case 1:
                // Variant 1 leaves the switch here, and its container is cast to LinearLayout
                // after the switch.
                obj = this.container;
                break;
            case 2:
                return (ConstraintLayout) this.container;
            case 3:
                return (ConstraintLayout) this.container;
            case 4:
                return (ConstraintLayout) this.container;
            case 5:
                return (ConstraintLayout) this.container;
            case 6:
                return (CardView) this.container;
            case 7:
                return (LinearLayout) this.primaryView;
            case 8:
                return (LinearLayoutCompat) this.container;
            case 9:
                return (ConstraintLayout) this.container;
            case 10:
                return (ConstraintLayout) this.container;
            // Other variants are a copied library's root layout (see LayoutBindingLibraryCopy) that no
            // app code builds a binding for.
            default:
                throw new IllegalArgumentException("Unknown layout variant: " + this.variant);
        }
        return (LinearLayout) obj;
    }
}
