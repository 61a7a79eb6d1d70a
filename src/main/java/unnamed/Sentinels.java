package unnamed;

public abstract class Sentinels {

    /**
     * NONE and PENDING are two distinct marker objects and are told apart by identity.
     */
    public static final CallResult NONE = new CallResult("NONE", 1);

    public static final CallResult PENDING = new CallResult("PENDING", 1);

    // A null value is stored as the null placeholder.
    public static final ValueStateFlow wrap(Object value) {
        return new ValueStateFlow(value == null ? NullValue.INSTANCE : value);
    }

}
