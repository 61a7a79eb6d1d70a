/*
 * YAxis subtype that adds two mutable integer offsets and has no behaviour of its own.
 */
package unnamed;

public final class OffsetState extends YAxis {
  public int offsetX;
  public int offsetY;
}
