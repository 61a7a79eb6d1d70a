/*
 * Immutable pair of strings in which null is stored as "", so equals and hashCode never meet null,
 * and a null part equals a "" part.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        String empty = "";
        this.first = first == null ? empty : first;
        this.second = second != null ? second : empty;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        return this.first.equals(stringPair.first) && this.second.equals(stringPair.second);
    }

    public final int hashCode() {
        // XOR makes the hash symmetric, so (a, b) and (b, a) share a hash even though equals tells
        // them apart.
        return this.second.hashCode() ^ this.first.hashCode();
    }
}
