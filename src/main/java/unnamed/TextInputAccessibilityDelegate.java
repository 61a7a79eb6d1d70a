/*
 * Accessibility delegate for a TextInputLayout. It fills the edit field's node with text, hint,
 * placeholder, error, maximum length and label links read from the layout. The end icon's delegate
 * then adds its own part. For events, the default population runs and the end icon's delegate then
 * adds to it.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat{
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.mInfo;
        // The original delegate runs first so that the values set below replace its defaults.
        this.mOriginalDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean hintExpanded = textInputLayout.hintExpanded;
        boolean errorEmpty = TextUtils.isEmpty(error);
        // The node counts as invalid when either an error or a counter overflow description is
        // present; the error text is preferred when both exist.
        boolean contentInvalid = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        String hintString = !hintEmpty ? hint.toString() : "";
        StartCompoundLayout startLayout = textInputLayout.startLayout;
        View view = startLayout.prefixTextView;
        // 0 is View.VISIBLE. A shown prefix is labelled by this node and is read just before it;
        // otherwise the start icon is read just before it.
        if (view.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(view);
            accessibilityNodeInfo.setTraversalAfter(view);
        } else {
            accessibilityNodeInfo.setTraversalAfter(startLayout.startIconView);
        }
        // Typed text comes first, then the hint, then the placeholder. For example, empty text
        // with hint "Email", collapsed hint and placeholder "you" gives "Email, you".
        if (!textEmpty) {
            info.setText(text);
        } else if (!TextUtils.isEmpty(hintString)) {
            info.setText(hintString);
            if (!hintExpanded && placeholderText != null) {
                info.setText(hintString + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintString)) {
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 26 the hint goes into hint text and the showing-hint flag. Below 26 the
            // text is replaced by "text, hint" or by the hint alone, which drops any placeholder
            // appended earlier.
            if (sdkInt >= 26) {
                info.setHintText(hintString);
            } else {
                info.setText(!textEmpty ? text + ", " + hintString : hintString);
            }
            if (sdkInt >= 26) {
                accessibilityNodeInfo.setShowingHintText(textEmpty);
            } else {
                info.setBooleanProperty(4, textEmpty);
            }
        }
        // A maximum is reported only when the text length equals counterMaxLength exactly: with a
        // maximum of 10, a 10-character text reports 10, while 9 characters or no text report -1.
        accessibilityNodeInfo.setMaxTextLength(text == null || text.length() != counterMaxLength ? -1 : counterMaxLength);
        if (contentInvalid) {
            accessibilityNodeInfo.setError(errorEmpty ? counterOverflowDescription : error);
        }
        AppCompatTextView helperTextView = textInputLayout.indicatorViewController.helperTextView;
        if (helperTextView != null) {
            // The node keeps one labelFor view, so a present helper text view replaces the prefix
            // set earlier.
            accessibilityNodeInfo.setLabelFor(helperTextView);
        }
        textInputLayout.endLayout.getEndIconDelegate().onInitializeAccessibilityNodeInfo(info);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // The default population runs first, then the end icon's delegate adds to the event.
        super.onPopulateAccessibilityEvent(host, event);
        this.textInputLayout.endLayout.getEndIconDelegate().onPopulateAccessibilityEvent(event);
    }
}
