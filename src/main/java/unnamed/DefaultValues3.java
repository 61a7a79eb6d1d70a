package unnamed;

public abstract class DefaultValues3 {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The instance is created and not kept.
        new DefaultProcessSettings(0L, 0L, null, null, null, null, 0L, null, 0L, 4194303);
    }

}
