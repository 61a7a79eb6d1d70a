/*
 * Plain mutable holder of line count, max lines, and ellipsized and single-line flags.
 */
package unnamed;

public final class ViewState {
   public int lineCount;
   public int maxLines;
   public boolean ellipsized;
   public boolean singleLine;
}
