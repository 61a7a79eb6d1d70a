/*
 * Immutable key–value attribute whose equality, hash code and text form all come from its key and
 * value strings.
 */
package unnamed;

public final class CustomAttribute extends AttributeBase {

    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AttributeBase) {
            AttributeBase that = (AttributeBase) obj;
            return this.key.equals(((CustomAttribute) that).key)
                    && this.value.equals(((CustomAttribute) that).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The key hash is XORed with the constant and multiplied by it, then the value hash is
        // XORed in; multiplication binds before XOR, so the constant touches only the key part.
        // Both key and value must be non-null here.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sba = new StringBuilder();
        sba.append("CustomAttribute{key=");
        sba.append(this.key);
        sba.append(", value=");
        return EldModelUtils.appendBoth(sba, this.value, "}");
    }

}
