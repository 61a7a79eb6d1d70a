package unnamed;

// Clears the owner's busy flag when resumed.
public final class OwnerContinuation extends xh9 implements SuspendFunction2 {
    /**
     * Selects one of three resume branches; all three currently just clear the owner's busy flag.
     */
    public final int kind;
    public final DriverSubscriptionsFragment owner;

    /**
     * Takes arity 2 for the superclass; kind must be 0, 1 or 2, any other value behaves like 2.
     */
    public OwnerContinuation(DriverSubscriptionsFragment driverSubscriptionsFragment, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.owner = driverSubscriptionsFragment;
    }

    @Override
    public final Continuation2 p(Continuation2 continuation2, Object obj) {
        int i = this.kind;
        DriverSubscriptionsFragment driverSubscriptionsFragment = this.owner;
        switch (i) {
            case 0:
                // A fresh instance per call keeps the same owner and kind, so one object is never
                // resumed twice.
                return new OwnerContinuation(driverSubscriptionsFragment, continuation2, 0);
            case 1:
                return new OwnerContinuation(driverSubscriptionsFragment, continuation2, 1);
            default:
                return new OwnerContinuation(driverSubscriptionsFragment, continuation2, 2);
        }
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // Rebuilds with the caller's continuation, then runs the body at once with the unit value.
        OwnerContinuation ownerContinuation = (OwnerContinuation) p((Continuation2) obj2, (q42) obj);
        r7a unit = r7a.a;
        ownerContinuation.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        int i = this.kind;
        r7a unit = r7a.a;
        DriverSubscriptionsFragment driverSubscriptionsFragment = this.owner;
        switch (i) {
            case 0:
                // Runs before the busy flag is cleared, so if it throws on the result, busy stays
                // set.
                ua4.m0(obj);
                driverSubscriptionsFragment.busy = false;
                return unit;
            case 1:
                ua4.m0(obj);
                driverSubscriptionsFragment.busy = false;
                return unit;
            default:
                ua4.m0(obj);
                driverSubscriptionsFragment.busy = false;
                return unit;
        }
    }
}
