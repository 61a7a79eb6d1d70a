/*
 * Marks its host view as labeled by the EditText held in the given InputLayout, so accessibility
 * services can link the two; the host's own node info is built first.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {

    public final InputLayout inputLayout;

    public LabelAccessibilityDelegate(final @NonNull InputLayout inputLayout) {
        super();

        this.inputLayout = inputLayout;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final @NonNull View host, final @NonNull AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        // No EditText present leaves the node with its default info.
        EditText editText = inputLayout.editLayout.getEditText();

        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}
