/*
 * Defines ZERO as 0 and builds BigInteger values 0, 1, 2 and 4 when the class loads.
 */
package unnamed;

import java.math.BigInteger;

public abstract class NumericConstants {
	public static final int ZERO = 0;

    static {
		BigInteger.valueOf(((long) ZERO));
		BigInteger.valueOf(1);
		BigInteger.valueOf(2);
		BigInteger.valueOf(4);
    }
}
