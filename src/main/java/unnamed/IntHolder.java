/*
 * Mutable holder for one Integer, null until a value is assigned.
 */
package unnamed;

public final class IntHolder {
   public Integer value;
}
