package unnamed;

public final class NamedValue {
    /**
     * Holds only the name given at construction; it may be null.
     */
    public final String name;
    public NamedValue(String name) {
        this.name = name;
    }
}
