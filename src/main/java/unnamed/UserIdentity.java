/*
 * User value identified by one string, which equals, hashCode and toString all use.
 */
package unnamed;

public final class UserIdentity extends UserBase {
    public final String identifier;

    public UserIdentity(String str) {
        this.identifier = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserBase)) {
            return false;
        }
        // identifier must be non-null, since both equals and hashCode call methods on it.
        return this.identifier.equals(((UserIdentity) (UserBase) obj).identifier);
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 keeps the same mixing constant as the other value classes.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return EldModelUtils.appendBoth(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
