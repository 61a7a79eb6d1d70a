/*
 * Wraps one string and compares, hashes and prints by it. value must be non-null, because equals
 * and hashCode call methods on it.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String value) {
        this.value = value;
    }

    public boolean equals(Object o) {
        if (o instanceof StringHeaderFactory) {
            return value.equals(((StringHeaderFactory) o).value);
        }
        return false;
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return EldModelUtils.appendBoth(new StringBuilder("StringHeaderFactory{value='"), value, "'}");
    }
}
