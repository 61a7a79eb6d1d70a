/*
 * A TextSource holding a fixed CharSequence. Resolving it in composition goes through
 * AuthTokenHelper.resolveText, and its equality, hash and text form follow the value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public final class TextValue implements TextSource {
    public final CharSequence value;

    public TextValue(CharSequence value) {
        this.value = value;
    }

    @Override
    public final CharSequence toComposable(int index, Composer composer) {
        // The index argument is ignored.
        return AuthTokenHelper.resolveText(this, composer);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextValue)) {
            return false;
        }
        TextValue textValue = (TextValue) other;
        return Intrinsics.areEqual(this.value, textValue.value);
    }

    @Override
    public final int hashCode() {
        // Throws if the value is null, though equals accepts a null value.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(value=" + this.value + ")";
    }
}
