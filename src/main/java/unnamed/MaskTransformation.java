/*
 * Password transformation that shows text through a MaskedCharSequence built from the source and
 * the configured mask character; a null source or view makes the Kotlin checks throw.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class MaskTransformation extends PasswordTransformationMethod {
    public final char maskChar;

    public MaskTransformation(char maskChar) {
        this.maskChar = maskChar;
    }

    public CharSequence getTransformation(CharSequence source, View view) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(view, "view");
        return (CharSequence)(new MaskedCharSequence(source, maskChar));
    }
}
