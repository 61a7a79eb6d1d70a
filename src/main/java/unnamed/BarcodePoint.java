/*
 * Immutable 2D float point with value equality. Equality needs an exact match on both coordinates,
 * and the hash mixes the raw bit patterns of both coordinates.
 */
package unnamed;

public class BarcodePoint {
	public final float posX;
	public final float posY;

	public BarcodePoint(float x, float y) {
		this.posX = x;
		this.posY = y;
	}

	/**
	 * Euclidean distance computed by ZXing's MathUtils, e.g. (0,0) to (3,4) gives 5.
	 */
	public static float distance(BarcodePoint first, BarcodePoint second) {
		return com.google.zxing.common.detector.MathUtils.distance(first.posX, first.posY, second.posX, second.posY);

	}

	public final boolean equals(Object o) {
		if (o instanceof BarcodePoint) {
			BarcodePoint other = (BarcodePoint) o;
			if (this.posX == other.posX && this.posY == other.posY) {
				return true;

			}
		}

		return false;
	}

	public final int hashCode() {
		return Float.floatToIntBits(this.posY) + Float.floatToIntBits(this.posX) * 31;
	}

	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('(');
		builder = builder.append(this.posX);
		builder.append(',');
		return StringUtils2.appendAndClose(builder, this.posY, ')');
	}
}
