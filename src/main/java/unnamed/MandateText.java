/*
 * Serializable spec that pairs an API path, by default the identifier made from "mandate", with a
 * string resource id. create builds a tz5 from those two values and the given strings as a list.
 * Equality and hashing use both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class MandateText extends SerializedBody {
    public static final SerializerHolder14 Companion = new SerializerHolder14();
    public final CvcIdentifier apiPath;
    public final int stringResId;

    static {
        CvcIdentifierFactory companion = CvcIdentifier.Companion;
    }

    public MandateText(int i) {
        this(i, CvcIdentifierFactory.create("mandate"));
    }

    public final tz5 create(String... strArr) {
        int i = this.stringResId;
        List listP0 = ArrayUtils.toList(strArr);
        CvcIdentifier cvcIdentifier = this.apiPath;
        return new tz5(cvcIdentifier, i, listP0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MandateText)) {
            return false;
        }
        MandateText mandateText = (MandateText) obj;
        return Intrinsics.areEqual(this.apiPath, mandateText.apiPath) && this.stringResId == mandateText.stringResId;
    }

    @Override
    public final int hashCode() {
        // Example: an apiPath hash of 5 and a stringResId of 7 give 5 * 31 + 7 = 162.
        return (this.apiPath.hashCode() * 31) + this.stringResId;
    }

    @Override
    public final String toString() {
        return "MandateTextSpec(apiPath=" + this.apiPath + ", stringResId=" + this.stringResId + ")";
    }

    public MandateText(int i, CvcIdentifier cvcIdentifier) {
        super();
        Intrinsics.checkNotNullParameter(cvcIdentifier, "apiPath");
        this.apiPath = cvcIdentifier;
        this.stringResId = i;
    }

    /**
     * Deserialization constructor. Bit 2 of the mask i marks stringResId as present and is
     * required; without it a missing-field exception is thrown. A clear bit 1 makes apiPath take
     * its default, so mask 2 uses the "mandate" path.
     */
    public MandateText(int i, CvcIdentifier cvcIdentifier, int i2) {
        super();
        if (2 != (i & 2)) {
            EventListFilter.throwMissingFieldException(i, 2, MandateTextSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            cvcIdentifier = CvcIdentifierFactory.create("mandate");
        }
        this.apiPath = cvcIdentifier;
        this.stringResId = i2;
    }
}
