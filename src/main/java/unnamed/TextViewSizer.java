/*
 * Wraps an AppCompatTextView so that size changes requested through the helper go to the static
 * AppCompatTextView.f with the given unit and size.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewSizer extends TextViewHelper {
    public final AppCompatTextView textView2;

    public TextViewSizer(AppCompatTextView textView) {
        super(textView);
        this.textView2 = textView;
    }

    @Override
    public final void setTextSize(int unit, float size) {
        AppCompatTextView.f(textView2, unit, size);
    }
}
