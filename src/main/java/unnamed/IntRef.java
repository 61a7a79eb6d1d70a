/*
 * Serializable mutable box around one int whose toString prints just the number.
 */
package unnamed;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
