/*
 * View binding shared by several layouts; variant records which layout it holds, so getRoot can
 * cast the root to that layout's root type. The static bind methods look up required child views
 * by ID in a fixed order and keep only two of them, while inflate builds the dialog title layout
 * itself. Any missing required view ends a bind call with a NullPointerException naming that
 * view's resource. One constructor takes the variant from its caller; the other two fix it at 2
 * and 0.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvomex.eld.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiLayoutBinding implements ViewBinding {
    // Selects which layout this binding holds; getRoot() casts the root view accordingly.
    public final int variant;
    public final View rootView;
    /**
     * Typed Object so each layout can keep a different view class here: an ImageView, GridLayout,
     * LinearLayout, Toolbar or AppCompatButton.
     */
    public final Object primaryView;
    public final View secondaryView;

    public MultiLayoutBinding(ViewGroup rootView, Object primaryView, View secondaryView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Expects the root of the image-load layout, which must be a ConstraintLayout or the final
     * cast throws ClassCastException.
     */
    public static MultiLayoutBinding bindImageLoad(View view) {
        // id always holds the ID being checked, so when a lookup returns null it names the missing
        // view. For example, a present image but an absent container leaves id at
        // image_load_container for the message.
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            id = R.id.image_load_container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.image_load_container);
            if (container != null) {
                id = R.id.image_load_msg;
                // The message text and progress bar must exist but are not stored.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.image_load_msg) != null) {
                    id = R.id.image_load_progress;
                    if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.image_load_progress) != null) {
                        // Keeps the image and its container. Variant 12 makes getRoot cast to
                        // ConstraintLayout.
                        return new MultiLayoutBinding((ConstraintLayout) view, image, container, 12);
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its resource name so the exception message is
        // readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MultiLayoutBinding bindSubscriptionContact(View view) {
        // constraintLayout2 and email_container are looked up but are neither required nor stored,
        // so their absence does not fail the bind.
        ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout2);
        ConstraintLayout root = (ConstraintLayout) view;
        LinearLayout emailContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.email_container);
        int id = R.id.grid_subscription_phone;
        // Only the phone grid and the email text are kept; the other seven lookups just confirm
        // that those views exist.
        GridLayout phoneGrid = (GridLayout) ViewBindings.findChildViewById(view, R.id.grid_subscription_phone);
        if (phoneGrid != null) {
            id = R.id.image_driver_subscriptions_email;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_driver_subscriptions_email) != null) {
                id = R.id.image_driver_subscriptions_phone;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_driver_subscriptions_phone) != null) {
                    id = R.id.text_view_driver_subscriptions_contact_bottom;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_driver_subscriptions_contact_bottom) != null) {
                        id = R.id.text_view_driver_subscriptions_contact_title;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_driver_subscriptions_contact_title) != null) {
                            id = R.id.text_view_driver_subscriptions_email;
                            TextView emailText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_driver_subscriptions_email);
                            if (emailText != null) {
                                id = R.id.text_view_driver_subscriptions_phone_1;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_driver_subscriptions_phone_1) != null) {
                                    id = R.id.text_view_driver_subscriptions_phone_2;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_driver_subscriptions_phone_2) != null) {
                                        id = R.id.text_view_driver_subscriptions_phone_3;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_driver_subscriptions_phone_3) != null) {
                                            // Variant 14 matches the ConstraintLayout root cast
                                            // just above.
                                            return new MultiLayoutBinding(root, phoneGrid, emailText, 14);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Needs a RelativeLayout root that holds the add icon and its label, and stores both under
     * variant 16.
     */
    public static MultiLayoutBinding bindEditTruckAdd(View view) {
        int id = R.id.imageView_edit_truck_add;
        ImageView addImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView_edit_truck_add);
        if (addImage != null) {
            id = R.id.textView_edit_truck_add;
            TextView addText = (TextView) ViewBindings.findChildViewById(view, R.id.textView_edit_truck_add);
            if (addText != null) {
                return new MultiLayoutBinding((RelativeLayout) view, addImage, addText, 16);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MultiLayoutBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's own root, which the
        // caller must add to a parent.
        View view = inflater.inflate(R.layout.dialog_title, null, false);
        LinearLayout root = (LinearLayout) view;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.text_title);
        if (titleView == null) {
            String missingId = view.getResources().getResourceName(R.id.text_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The LinearLayout root serves as both root and primary view, under variant 1.
        return new MultiLayoutBinding(root, root, titleView, 1);
    }

    @Override
    public final View getRoot() {
        // Each case casts to the root type of its layout, so a binding built with a root of
        // another class throws ClassCastException here. Variant 0 returns the view uncast, and any
        // value above 16 is treated as a LinearLayout.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            case 3:
                return (LinearLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (FrameLayout) rootView;
            case 6:
                return (LinearLayout) rootView;
            case 7:
                return (ConstraintLayout) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            case 9:
                return (LinearLayout) rootView;
            case 10:
                return (ConstraintLayout) rootView;
            case 11:
                return (ConstraintLayout) rootView;
            case 12:
                return (ConstraintLayout) rootView;
            case 13:
                return (FrameLayout) rootView;
            case 14:
                return (ConstraintLayout) rootView;
            case 15:
                return (LinearLayout) rootView;
            case 16:
                return (RelativeLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Fixes variant 2 and keeps the toolbar as the primary view and the pager as the secondary
     * view.
     */
    public MultiLayoutBinding(LinearLayout rootView, LinearLayout layout, Toolbar toolbar, ViewPager2 pager) {
        variant = 2;
        this.rootView = rootView;
        this.primaryView = toolbar;
        this.secondaryView = pager;
    }

    /**
     * Fixes variant 0, whose root getRoot returns without a cast, so any View works as root here.
     */
    public MultiLayoutBinding(View rootView, AppCompatButton button, AppCompatTextView textView, AppCompatTextView otherTextView) {
        variant = 0;
        this.rootView = rootView;
        this.primaryView = button;
        this.secondaryView = textView;
    }
}
