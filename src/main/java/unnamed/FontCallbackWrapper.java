/*
 * Wraps a font-load callback. On success it first applies the loaded typeface to the stored
 * TextPaint through the TypefaceResolver, using the stored context, and then forwards the typeface
 * and the fromMemory flag to the delegate. A failure is forwarded with its error code and leaves
 * the paint unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends DateTimeUtils {
    public final Context context;

    public final DateTimeUtils delegate;

    public final TypefaceResolver typefaceResolver;

    public final TextPaint paint;

    public FontCallbackWrapper(TypefaceResolver typefaceResolver, Context context1, TextPaint textPaint, DateTimeUtils delegate) {
        this.typefaceResolver = typefaceResolver;
        this.context = context1;
        this.paint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(int errorCode) {
        this.delegate.onFailure(errorCode);
    }

    @Override
    public final void onSuccess(Typeface typeface, boolean fromMemory) {
        Typeface result = typeface;
        // The paint is updated before the delegate runs, so the delegate is called with the
        // typeface already applied.
        this.typefaceResolver.applyTypeface(this.context, this.paint, result);
        this.delegate.onSuccess(result, fromMemory);
    }
}
