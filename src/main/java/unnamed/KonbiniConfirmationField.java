/*
 * Serializable form field for a Konbini confirmation number, whose label text is built from the
 * config with a phone keyboard.
 */
package unnamed;

import com.jalvomex.eld.R;

@Serializable2
public final class KonbiniConfirmationField extends SerializedBody {
    public final CvcIdentifier config;
    public final TextFieldLabel labelText;

    public static final SerializerHolder5 Companion = new SerializerHolder5();

    static {
        CvcIdentifierCompanion companion = CvcIdentifier.Companion;
    }

    public KonbiniConfirmationField(int i, CvcIdentifier config) {
        // A clear bit 1 means no config was supplied, so the default is used.
        if ((i & 1) == 0) {
            config = (CvcIdentifier)CvcIdentifier.DEFAULT;
        }

        this.config = config;
        this.labelText = new TextFieldLabel(this.config, R.string.stripe_konbini_confirmation_number_label, KeyboardKind.Phone, 4);
    }

}
