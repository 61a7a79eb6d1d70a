/*
 * One public int array, ATTRS, holding fifteen fixed values in ascending order.
 */
package unnamed;

public abstract class StyleableAttrs3 {
   public static final int[] ATTRS = new int[]{2130968645, 2130968694, 2130968695, 2130969172, 2130969391, 2130969393, 2130969394, 2130969510, 2130969514, 2130969516, 2130969517, 2130969824, 2130970113, 2130970114, 2130970288};
}
