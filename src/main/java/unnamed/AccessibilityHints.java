/*
 * Copies a View's accessibility class name, turned into a String, into a ViewStructure as its
 * class name, through one shared instance.
 */
package unnamed;

import android.view.View;
import android.view.ViewStructure;

public final class AccessibilityHints {
    public static final AccessibilityHints INSTANCE = new AccessibilityHints();

    public final void setClassName(ViewStructure viewStructure, View view) {
        viewStructure.setClassName(view.getAccessibilityClassName().toString());
    }
}
