/*
 * Extends Labeled2 with one method that turns a LabelNode into a string.
 */
package unnamed;

public interface LabelFormatter extends Labeled2 {
    String formatLabel(LabelNode textNode);
}
