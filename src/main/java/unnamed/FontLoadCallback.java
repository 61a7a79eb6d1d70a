/*
 * Applies a loaded Typeface to a TextView that is held only weakly, so a view that has been
 * collected is skipped; load failures are ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontLoadCallback extends ContextHelper {
    public final FontSpec spec;
    public final int style;
    public final int weight;
    public final WeakReference viewRef;

    /**
     * Argument order is weight then style, the reverse of the field declarations.
     */
    public FontLoadCallback(FontSpec fontSpec, int i, int i2, WeakReference weakReference) {
        super(0);
        this.spec = fontSpec;
        this.weight = i;
        this.style = i2;
        this.viewRef = weakReference;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 28) {
            int i = this.weight;
            if (i != -1) {
                // On API 28 and later a weight other than -1 rebuilds the typeface; bit 2 of style
                // selects italic, so style 3 gives italic and style 1 does not.
                typeface = TypefaceHelper.create(typeface, i, (this.style & 2) != 0);
            }
        }
        FontSpec fontSpec = this.spec;
        // Nothing happens unless spec.pending is set; the view gets spec.style, posted to its
        // queue when attached, otherwise set directly.
        if (fontSpec.pending) {
            fontSpec.typeface = typeface;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                int i2 = fontSpec.style;
                if (textView.isAttachedToWindow()) {
                    textView.post(new TypefaceApplier(textView, typeface, i2, 0));
                } else {
                    textView.setTypeface(typeface, i2);
                }
            }
        }
    }
}
