/*
 * Passes a TextView's text direction heuristic to a StaticLayout.Builder and reports whether the
 * view scrolls horizontally, both by direct platform calls.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class StaticLayoutTextDirection extends StaticLayoutHelper {
    @Override
    public void applyTextDirection(StaticLayout.Builder staticLayoutBuilder, TextView textView) {
        staticLayoutBuilder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override
    public boolean isScrollableText(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
