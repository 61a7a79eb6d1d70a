package unnamed;

public final class ToggleState implements SharedStateHolder {

    public final MutableBoolean flag;

    public ToggleState() {
        // Starts as false.
        flag = StateFactory.create(Boolean.FALSE);
    }
}
