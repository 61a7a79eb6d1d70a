/*
 * Supplies zero-argument Kotlin functions that each return a fixed kind of value: TRUE, FALSE,
 * Unit, or the current time in milliseconds. Each shared constant fixes its kind at creation, so
 * invoke is a single switch with no other state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultValues extends Lambda implements Function0 {
    public static final DefaultValues TRUE_FIRST = new DefaultValues(0,1);
    /**
     * Unlike the others, this returns a new value on each call: System.currentTimeMillis boxed as
     * a Long.
     */
    public static final DefaultValues CURRENT_TIME_MILLIS = new DefaultValues(0,2);
    public static final DefaultValues TRUE_SECOND;
    public static final DefaultValues UNIT_FIRST;
    public static final DefaultValues FALSE_FIRST;
    public static final DefaultValues UNIT_SECOND;
    public static final DefaultValues FALSE_SECOND;
    public static final DefaultValues TRUE_THIRD;
    public static final DefaultValues UNIT_THIRD;
    public static final DefaultValues UNIT_FOURTH;
    /**
     * Selects the result in invoke. A kind without its own case, such as 29 for UNIT_FOURTH, falls
     * to the default and returns Unit.
     */
    public final int kind;

    static {
        TRUE_SECOND = new DefaultValues(0,6);
        UNIT_FIRST = new DefaultValues(0,7);
        FALSE_FIRST = new DefaultValues(0,20);
        UNIT_SECOND = new DefaultValues(0,21);
        FALSE_SECOND = new DefaultValues(0,23);
        TRUE_THIRD = new DefaultValues(0,24);
        UNIT_THIRD = new DefaultValues(0,27);
        UNIT_FOURTH = new DefaultValues(0,29);
    }

    public DefaultValues(int arity, int kind) {
        // The arity goes to Lambda, and every constant here passes 0, matching Function0.
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 1:
                return Boolean.TRUE;
            case 2:
                return System.currentTimeMillis();
            case 6:
                return Boolean.TRUE;
            case 7:
                return Unit.INSTANCE;
            case 20:
                return Boolean.FALSE;
            case 21:
                return Unit.INSTANCE;
            case 23:
                return Boolean.FALSE;
            case 24:
                return Boolean.TRUE;
            case 27:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

}
