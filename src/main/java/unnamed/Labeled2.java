package unnamed;

/**
 * Represents an object with a string label.
 */
public interface Labeled2 {
    /**
     * Returns the label for this object.
     */
    String getLabel();
}
