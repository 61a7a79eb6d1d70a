/*
 * Holds two public static int arrays of attribute identifiers, with six and sixteen entries.
 */
package unnamed;

public abstract class StyleableAttrs4 {

   public static final int[] layoutAttrIds = new int[]{
      2130969036,
      2130969042,
      2130969043,
      2130969044,
      2130969045,
      2130969046};

   public static final int[] styleAttrIds = new int[]{
      16842901,
      16842902,
      16842903,
      16842904,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16843958,
      16843959,
      16844144,
      16844159,
      16844165,
      2130969370,
      2130969705};
}
