/*
 * Holds which contact fields to collect plus an options object, built either from a bitmask of
 * supplied values or from two flags. Equality, hashing and the text form use only the three flags;
 * options takes no part in them.
 */
package unnamed;

@Serializable2
public final class ContactInformationSpec extends SerializedBody {

    public static final SerializerProvider17 Companion = new SerializerProvider17();
    public final boolean collectName;
    public final boolean collectEmail;
    public final boolean collectPhone;
    public final CvcIdentifier options;

    static {
        // touches the options type's companion so it is initialized with this class
        Object optionsCompanion = CvcIdentifier.Companion;
    }

    /**
     * Bits of seen mark which arguments were supplied: 1 name, 2 email, 4 phone, 8 options. A
     * clear bit drops the argument and uses the default, true for a flag and a fresh CvcIdentifier
     * for options; seen = 5 keeps name and phone, sets email to true and makes new options.
     */
    public ContactInformationSpec(int seen, boolean collectName, boolean collectEmail, boolean collectPhone, CvcIdentifier options) {
        if ((seen & 1) == 0) {
            this.collectName = true;
        } else {
            this.collectName = collectName;
        }
        if ((seen & 2) == 0) {
            this.collectEmail = true;
        } else {
            this.collectEmail = collectEmail;
        }
        if ((seen & 4) == 0) {
            this.collectPhone = true;
        } else {
            this.collectPhone = collectPhone;
        }
        if ((seen & 8) == 0) {
            this.options = new CvcIdentifier();
        } else {
            this.options = options;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactInformationSpec)) {
            return false;
        }
        ContactInformationSpec contactInformationSpec = (ContactInformationSpec) other;
        if (this.collectName != contactInformationSpec.collectName) {
            return false;
        }
        if (this.collectEmail != contactInformationSpec.collectEmail) {
            return false;
        }
        return this.collectPhone == contactInformationSpec.collectPhone;
    }

    @Override
    public final int hashCode() {
        // With all three flags true: 1 * 31 = 31, then (31 + 1) * 31 = 992, then 992 + 1 = 993.
        int result = (this.collectName ? 1 : 0) * 31;
        int result2 = (result + (this.collectEmail ? 1 : 0)) * 31;
        return result2 + (this.collectPhone ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactInformationSpec(collectName=");
        sb.append(this.collectName);
        sb.append(", collectEmail=");
        sb.append(this.collectEmail);
        sb.append(", collectPhone=");
        return StringUtils2.appendAndClose(sb, this.collectPhone, ")");
    }

    public ContactInformationSpec(boolean collectEmail, boolean collectPhone) {
        // Name collection is off here, unlike the bitmask constructor, whose default for it is
        // true.
        this.collectName = false;
        this.collectEmail = collectEmail;
        this.collectPhone = collectPhone;
        this.options = new CvcIdentifier();
    }
}
