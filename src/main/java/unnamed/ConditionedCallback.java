package unnamed;

/**
 * Sets the enabled flag of the target from the condition.
 */
public final class ConditionedCallback extends ArityLambda implements Callback1 {
    public final boolean invert;
    public final Callback0 condition;

    public ConditionedCallback(Callback0 condition, boolean z) {
        super(1);
        this.invert = z;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object obj) {
        ((MutableDensity) obj).setEnabled(!this.invert && ((Boolean) this.condition.invoke()).booleanValue());
        return UnitResult.INSTANCE;
    }
}
