package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Password masking that shows maskChar in place of each character.
 */
public final class MaskTransformation extends PasswordTransformationMethod {
    public final char maskChar;

    public MaskTransformation(char maskChar) {
        this.maskChar = maskChar;
    }

    public CharSequence getTransformation(CharSequence source, View view) {
        Intrinsics.o(source, "source");
        Intrinsics.o(view, "view");
        // Wraps the source without copying it, so later edits still come through masked.
        return (CharSequence)(new MaskedCharSequence(source, maskChar));
    }
}
