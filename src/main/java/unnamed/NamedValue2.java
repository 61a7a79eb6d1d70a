/*
 * Serializable wrapper around a string whose equality, hash and text are those of the string;
 * DEFAULT wraps "DEF". A null value makes equals and hashCode throw NullPointerException.
 */
package unnamed;

import java.io.Serializable;

public final class NamedValue2
implements Serializable {
	public static final NamedValue2 DEFAULT = new NamedValue2("DEF");
	public final String value;

	public NamedValue2(String value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof NamedValue2 && this.value.equals(((NamedValue2)obj).value)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public final String toString() {
		return this.value;
	}
}
