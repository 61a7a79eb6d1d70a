/*
 * Holds the state of an alert dialog built on BottomDialog, keeping titles, message, views, button
 * labels and their click messages in public fields for later layout code. The constructor reads
 * layout resource ids and the show-title flag from the dialog theme attributes, then requests a
 * window feature through the dialog's delegate. setButton turns each listener into a Message from
 * dialogHandler. The static helpers search a view tree for editable text and choose between a
 * custom panel and a default panel.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.jalvomex.eld.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public NestedScrollView scrollView;
    public final int buttonPanelSideLayout;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public final int multiChoiceItemLayout;
    public final int buttonPanelLayout;
    public Button neutralButton;
    public boolean dismissed = false;
    public CharSequence neutralButtonText;
    public TextView messageView;
    public TextView titleView;
    public final Context context;
    public final BottomDialog dialog;
    public final Window window;
    public CharSequence title;
    public View customView;

    public final int alertDialogLayout;
    public final int listLayout;
    public ImageView iconView;
    public Drawable icon;
    public final boolean showTitle;
    public Message neutralButtonMessage;
    public View customPanelView;
    public CharSequence message;
    public AlertController$RecycleListView listView;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    /**
     * Builds the button messages. It reaches the dialog only through the weak reference set in the
     * constructor, so pending messages do not keep the dialog from being collected.
     */
    public final ButtonHandler dialogHandler;

    public final ControllerClickListener handler = new ControllerClickListener( 2,this);

    public AlertDialogController(Context context, BottomDialog di, Window window) {
        this.context = context;
        this.dialog = di;
        this.window = window;
        ButtonHandler buttonHandler = new ButtonHandler();

        buttonHandler.dialogRef = new WeakReference<>(di);
        dialogHandler = buttonHandler;

        // The indexes read below are positions in the AppCompatAttrs.AlertDialog array, so they
        // must change if that array's order changes. A missing attribute yields the default: 0 for
        // no resource, or true for showTitle.
        TypedArray a = context.obtainStyledAttributes(null,
                AppCompatAttrs.AlertDialog, R.attr.alertDialogStyle, 0);

        alertDialogLayout = a.getResourceId(0, 0);
        a.getResourceId(2, 0);  // value unused
        buttonPanelLayout = a.getResourceId(4, 0);
        buttonPanelSideLayout = a.getResourceId(5, 0);
        listLayout = a.getResourceId(7, 0);
        multiChoiceItemLayout = a.getResourceId(3, 0);
        showTitle = a.getBoolean(6, true);
        a.getDimensionPixelSize(1, 0);

        // The TypedArray must not be read after recycle, so every attribute is read before this
        // call.
        a.recycle();

        /* Request feature 1 (no title) on the dialog */
        di.getDelegate().requestWindowFeature( 1);
    }

    /**
     * Depth-first search that returns true as soon as the view or any descendant reports it can
     * act as a text editor. Children are visited from last to first, and a view that is not a
     * ViewGroup ends its branch with false.
     */
    public static boolean hasEditableTextView(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = viewGroup.getChildCount(); i > 0; i--) {
            if (hasEditableTextView(viewGroup.getChildAt(i - 1))) {
                return true;
            }
        }

        return false;
    }

    /**
     * With no custom panel, the default panel is used and inflated if it is still a ViewStub; a
     * null default then returns null. Otherwise the default panel is detached from its parent, and
     * the custom panel is used, inflated the same way. The result is cast to ViewGroup, so a view
     * that is not a group throws ClassCastException.
     */
    public static ViewGroup resolveContainer(View customPanel, View defaultPanel) {
        if (customPanel == null) {
            return (ViewGroup) (defaultPanel instanceof ViewStub
                    ? ((ViewStub)defaultPanel).inflate() : defaultPanel);
        }

        if (defaultPanel != null) {
            ViewParent parent = defaultPanel.getParent();

            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(defaultPanel);
            }
        }

        return (ViewGroup) (customPanel instanceof ViewStub
                ? ((ViewStub)customPanel).inflate() : customPanel);
    }

    /**
     * Stores the label and click message for one of the three DialogInterface button constants;
     * any other value throws. A second call for the same button replaces the earlier text and
     * message. The message stays null when no listener is given.
     */
    public final void setButton(final int whichButton, final CharSequence text,
                         final DialogInterface.OnClickListener listener) {
        final Message msg;

        if (listener != null) {
            msg = dialogHandler.obtainMessage(whichButton, listener);
        } else {
            msg = null;
        }

        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveButtonText = text;
                positiveButtonMessage = msg;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeButtonText = text;
                negativeButtonMessage = msg;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralButtonText = text;
                neutralButtonMessage = msg;
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

}
