package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE = 0;


    static {
        // Created once when the class is first loaded.
        new DefaultSlot(0);
    }
}
