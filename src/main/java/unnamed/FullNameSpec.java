/*
 * Serializable description of a full-name form field, holding an API path, a label translation and
 * the text field config built from them. The no-argument constructor uses fixed defaults. The
 * deserializing constructor takes a seen1 bitmask: bit 1 marks apiPath as present and bit 2 marks
 * labelTranslationId, and an absent field gets the same default. Equality and hashing use only the
 * path and the label, never nameField.
 */
package unnamed;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class FullNameSpec extends SerializedBody {

    public static final SerializerHolder7 Companion =
            new SerializerHolder7();

    public final CvcIdentifier apiPath;
    public final LabelTranslation labelTranslationId;

    public final TextFieldConfig nameField;

    static {

        // loads the CvcIdentifier companion
        final Object companion = CvcIdentifier.Companion;
    }

    public FullNameSpec() {

        apiPath = CvcIdentifier.NAME;
        labelTranslationId = LabelTranslation.AddressName;
        // Takes the label string resource directly, while the deserializing constructor reads it
        // from labelTranslationId.resourceId.
        nameField = new TextFieldConfig(apiPath,
                R.string.stripe_address_label_full_name,
                KeyboardInputType.Text,
                16);
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof FullNameSpec)) {
            return false;
        }

        final FullNameSpec that = (FullNameSpec) other;

        if (!Intrinsics.areEqual(this.apiPath, that.apiPath)) {
            return false;
        }

        return this.labelTranslationId == that.labelTranslationId;
    }

    @Override
    public int hashCode() {

        int result = apiPath.hashCode();

        result = 31 * result + labelTranslationId.hashCode();

        return result;
    }

    @Override
    public String toString() {

        return "NameSpec(apiPath=" +
                apiPath +
                ", labelTranslationId=" +
                labelTranslationId +
                ')';
    }

    public FullNameSpec(final int seen1,
            final CvcIdentifier apiPath,
            final LabelTranslation labelTranslationId) {

        super();

        // Example: seen1 = 2 keeps the default path but uses the passed label.
        if ((seen1 & 1) == 0) {

            this.apiPath = CvcIdentifier.NAME;

        }
        else {

            this.apiPath = apiPath;
        }

        if ((seen1 & 2) == 0) {

            this.labelTranslationId = LabelTranslation.AddressName;
        }
        else {

            this.labelTranslationId = labelTranslationId;
        }

        // Built last because it needs both fields already resolved.
        this.nameField = new TextFieldConfig(this.apiPath,
                this.labelTranslationId.resourceId,
                KeyboardInputType.Text, 16);
    }

}
