/*
 * A KeySpec that stores key parts in public fields: parameters, indices, two short matrices and
 * two short vectors.
 */
package unnamed;

import java.security.spec.KeySpec;

public final class KeyMaterial implements KeySpec {
	public KeyParams[] params;
	public int[] indices;
	public short[][] matrixA;
	public short[] vectorA;
	public short[][] matrixB;
	public short[] vectorB;
}
