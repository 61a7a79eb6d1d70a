/*
 * AutoSizeHelper for an AppCompatTextView. It passes 6 to the superclass and forwards both
 * internal setters to static AppCompatTextView methods, passing the wrapped view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewHelper extends AutoSizeHelper {

    public final AppCompatTextView textView;

    public TextViewHelper(AppCompatTextView textView) {
        super(6, textView);
        this.textView = textView;
    }

    @Override
    public void setTextSizeInternal(int unit) {
        AppCompatTextView.e(this.textView, unit);
    }

    @Override
    public void setFontSizeInternal(int size) {
        AppCompatTextView.d(this.textView, size);
    }
}
