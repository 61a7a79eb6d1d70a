/*
 * Cloneable wrapper around one ValueData, which may be null; equality and the hash depend only on
 * that value, and two holders with null values are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder6 implements Cloneable {
	public ValueData value;

	@Override
	public final ValueHolder6 clone() {
		try {
			// Object.clone copies the field, so the clone shares the same ValueData. The catch
			// cannot run because the class implements Cloneable.
			return (ValueHolder6) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final boolean equals(Object o) {
		return o instanceof ValueHolder6 && this.matchesValue(o);
	}

	@Override
	public final int hashCode() {
		return this.valueHash();

	}

	public final boolean matchesValue(Object o) {
		boolean matches;
		if (o instanceof ValueHolder6 && Intrinsics.areEqual(this.value, ((ValueHolder6) o).value)) {
			matches = true;
		} else {
			matches = false;
		}

		return matches;
	}

	public final int valueHash() {
		ValueData held = this.value;
		return held != null ? held.hashCode() : 0;
	}
}
