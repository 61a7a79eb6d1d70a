/*
 * Fixed int arrays of twelve, ten and four entries; code that reads them by index depends on this
 * order, so inserting an entry shifts every later index.
 */
package unnamed;

public abstract class ThemeAttrIds {
	public static final int[] pickerAttrs = {2130968628, 2130968629, 2130969154, 2130969155, 2130969156, 2130969329, 2130969330,
											 2130969589, 2130969815, 2130970239, 2130970240, 2130970241};
	public static final int[] dialogAttrs = {2130969616, 2130969671, 2130969672, 2130969673, 2130969684, 2130969685, 2130969686,
											 2130969687, 2130969689, 2130969693};

    public static final int[] ATTRS = {2130969169, 2130969331, 2130969881, 2130969895};
}
