package unnamed;

/**
 * The state or province typed into a location input (LocationModel.getState): its code is the US
 * state or Canadian province code the text names, or null when the text names none.
 */
public final class StateProv {
    private final String code;

    public StateProv(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
