/*
 * Declares a single method that returns an item's label string.
 */
package unnamed;

public interface LabeledItem2 {
    String getLabel();

}
