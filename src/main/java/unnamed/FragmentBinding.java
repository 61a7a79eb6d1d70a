/*
 * Looks up every view of the driver subscriptions screen once, when bind is handed the inflated
 * root, and keeps them in final fields. Views with unique ids are searched from the root, while
 * the trial and reminder panels' children are searched inside each panel's own view. Any missing
 * view stops the bind at once with an exception that names the view's resource id.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.eld.R;

import eld.jalvomex.view.LatinEditText;

/**
 * View binding of layout fragment_screen_driver_subscriptions (DriverSubscriptionsFragment): the
 * header, the main, trial and reminder panels, the on-hold and cancel date panels and the phone
 * panel, which the fragment slides in and out inside mainContainer.
 */
public final class FragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout mainContainer;
    public final TextView headerTitle;
    public final TextView termsText;
    public final StatusView contactsMain;
    public final Button onHoldButton;
    public final Button cancelButton;
    public final TextView trialWelcome;
    public final TextView trialText;
    public final StatusView contactsTrial;
    public final Button trialContainer;
    public final TextView reminderTitle;
    public final TextView reminderDriver;
    public final TextView reminderTrialOver;
    public final StatusView contactsReminder;
    public final Button reminderContainer;
    public final Button reminderLogout;
    public final EditText dateFrom;
    public final EditText dateTo;
    public final LatinEditText onHoldComment;
    public final Button onHoldSubmit;
    public final EditText cancelDateFrom;
    public final LatinEditText cancelComment;
    public final Button cancelSubmit;
    public final LinearLayout previousPhoneContainer;
    public final TextView previousPhone;
    public final TextView newPhoneTitle;
    public final EditText newPhone;
    public final Button phoneSubmit;

    private FragmentBinding(ConstraintLayout root) {
        this.rootView = root;
        // The same object as rootView, not a child; the panels are laid out directly in the root.
        this.mainContainer = root;
        this.headerTitle = find(root, R.id.text_driver_subscriptions_header);
        this.termsText = find(root, R.id.text_driver_subscriptions_terms);
        // find runs before StatusView.bind, so a missing contacts view throws here with its id
        // name instead of reaching bind.
        this.contactsMain = StatusView.bind(find(root, R.id.contacts_driver_subscriptions_main));
        this.onHoldButton = find(root, R.id.button_on_hold_subscription);
        this.cancelButton = find(root, R.id.button_cancel_subscription);
        // The trial panel is found once and its children are searched from it; a panel lacking one
        // of them throws with that child's id name.
        View trial = find(root, R.id.driver_subscriptions_container_trial);
        this.trialWelcome = find(trial, R.id.text_driver_subscriptions_trial_welcome);
        this.trialText = find(trial, R.id.text_driver_subscriptions_trial);
        this.contactsTrial = StatusView.bind(find(trial, R.id.contacts_driver_subscriptions_trial));
        // The trial and reminder panels each hold a request button with the same id, so each is
        // looked up inside its own panel.
        this.trialContainer = find(trial, R.id.button_subscription_request);
        // The reminder panel is searched the same way, giving its children their own scope
        // separate from the trial panel.
        View reminder = find(root, R.id.driver_subscriptions_container_reminder);
        this.reminderTitle = find(reminder, R.id.text_driver_subscriptions_reminder_title);
        this.reminderDriver = find(reminder, R.id.text_driver_subscriptions_reminder_driver);
        this.reminderTrialOver = find(reminder, R.id.text_driver_subscriptions_reminder_trial_over);
        this.contactsReminder = StatusView.bind(find(reminder, R.id.contacts_driver_subscriptions_reminder));
        // Searched from the root, findViewById would return the first match in the tree, giving
        // this field and trialContainer the same button; the reminder scope keeps them distinct.
        this.reminderContainer = find(reminder, R.id.button_subscription_request);
        this.reminderLogout = find(reminder, R.id.screen_driver_subscriptions_reminder_logout);
        // The on-hold, cancel and phone views from here on are searched from the root, so their
        // ids must stay unique in the whole layout.
        this.dateFrom = find(root, R.id.edit_text_driver_subscriptions_date_from);
        this.dateTo = find(root, R.id.edit_text_driver_subscriptions_date_to);
        this.onHoldComment = find(root, R.id.edit_text_driver_subscriptions_on_hold_comment);
        this.onHoldSubmit = find(root, R.id.on_hold_submit);
        this.cancelDateFrom = find(root, R.id.edit_text_driver_subscriptions_cancel_date_from);
        this.cancelComment = find(root, R.id.edit_text_driver_subscriptions_cancel_comment);
        this.cancelSubmit = find(root, R.id.cancel_submit);
        this.previousPhoneContainer = find(root, R.id.driver_subscriptions_previous_phone_container);
        this.previousPhone = find(root, R.id.text_driver_subscriptions_previous_phone);
        this.newPhoneTitle = find(root, R.id.text_driver_subscriptions_new_phone_title);
        this.newPhone = find(root, R.id.edit_text_driver_subscriptions_new_phone);
        this.phoneSubmit = find(root, R.id.phone_submit);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be the layout's ConstraintLayout; any other view fails this cast with
     * ClassCastException before any lookup is made.
     */
    public static FragmentBinding bind(View root) {
        return new FragmentBinding((ConstraintLayout) root);
    }

    /**
     * The cast to T is unchecked here; a view of the wrong class surfaces as ClassCastException at
     * the field assignment in the constructor instead.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View parent, int id) {
        View view = parent.findViewById(id);
        // findViewById searches the parent and its descendants; null means the id is absent there,
        // and getResourceName reports it in package:type/entry form.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
