/*
 * Builds a lookup, once at class load, from each LifecycleEvent ordinal to a fixed case number
 * from 1 to 7, for switch statements over the event.
 */
package unnamed;

public abstract class LifecycleEventMap {

    /** Maps each lifecycle event's ordinal to the case index used in switches over it. */
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Sized from the enum as it exists at run time. Any constant not listed below keeps the
        // value 0, which matches no case.
        int[] caseIndices = new int[LifecycleEvent.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 while the rest still fill.
        try {
            caseIndices[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is set.
        $SwitchMap$unnamed$LifecycleEvent = caseIndices;
    }
}
