/*
 * Receives the outcome of a font load for one text appearance state. On success it stores a
 * typeface built with the state's text style, marks the state resolved and reports the typeface to
 * the handler with false. On failure it marks the state resolved and forwards the failure code.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends ContextHelper {
    public final TextAppearanceState fontState;
    public final DateTimeUtils resultHandler;

    public TypefaceCallback(TextAppearanceState font, DateTimeUtils handler) {
        super(0);
        this.fontState = font;
        this.resultHandler = handler;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        this.fontState.typeface = Typeface.create(typeface, this.fontState.textStyle);
        this.fontState.fontResolved = true;
        this.resultHandler.onTypefaceLoaded(this.fontState.typeface, false);
    }

    @Override
    public final void onFontRetrievalFailed(int failCode) {
        this.fontState.fontResolved = true;
        this.resultHandler.onTypefaceFailed(failCode);
    }
}
