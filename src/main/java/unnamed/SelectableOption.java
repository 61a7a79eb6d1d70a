package unnamed;

/** An option that can be selected. */
public interface SelectableOption {
    String getId();
    String getLabel();
    /**
     * The position is boxed, so it may be null.
     */
    Integer getPosition();
}
