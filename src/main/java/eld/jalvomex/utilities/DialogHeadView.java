/*
 * Dialog header that stacks a title above an optional warning line, built by inflating one layout
 * and adding its root as the only child. The warning starts hidden and limited to two lines. The
 * setWarningAndShow methods show it and clearWarning hides it again.
 */
package eld.jalvomex.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvomex.eld.R;

public class DialogHeadView extends LinearLayout {
    public final TextView titleView;
    public final TextView warningView;

    public DialogHeadView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating without attaching and then calling addView keeps the inflated root as the
        // single child of this vertical layout.
        View rootView = inflater.inflate(R.layout.dialog_head_with_error_message, this, false);
        titleView = rootView.findViewById(R.id.dialog_alert_msg_title);
        warningView = rootView.findViewById(R.id.dialog_alert_msg_warning);
        warningView.setMaxLines(2);
        addView(rootView);
        setOrientation(LinearLayout.VERTICAL);
        warningView.setVisibility(GONE);
    }

    public void setMaxLinesWarningText(int maxLines) {
        warningView.setMaxLines(maxLines);
    }

    public void setTitle(String title) {
        // A null title is ignored, so the previous title stays.
        if (title != null) {
            titleView.setText(title);
        }
    }

    public void setTitle(int strResID) {
        titleView.setText(strResID);
    }

    /**
     * Unlike the String overload, a resource id always replaces the text and shows the warning.
     */
    public void setWarningAndShow(int warningResID) {
        warningView.setText(warningResID);
        warningView.setVisibility(VISIBLE);
    }

    public void setWarningAndShow(String warning) {
        // A null or empty warning is ignored, so a warning already shown stays visible with its
        // old text.
        if (warning != null && !warning.isEmpty()) {
            warningView.setText(warning);
            warningView.setVisibility(VISIBLE);
        }
    }
    public final void clearWarning() {
        warningView.setText("");
        warningView.setVisibility(GONE);
    }

    /**
     * Returns the current warning text, or an empty string when the text is null; after
     * clearWarning it returns the empty string.
     */
    public String getWarning() {
        if (warningView != null && warningView.getText() != null) {
            return warningView.getText().toString();
        }
        return "";
    }
}
