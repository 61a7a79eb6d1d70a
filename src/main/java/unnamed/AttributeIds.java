/*
 * Holds one shared array of two attribute resource identifiers.
 */
package unnamed;

public abstract class AttributeIds {
   public static final int[] attributeIds = new int[]{2130969486, 2130970176};
}
