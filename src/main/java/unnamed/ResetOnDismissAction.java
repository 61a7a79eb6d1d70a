package unnamed;

/**
 * Dismiss callback. It hides the state first and then calls onDismiss. Both variants behave the
 * same.
 */
public final class ResetOnDismissAction extends nb5 implements q74 {
    public final int variant;
    public final of6 $visibleState;
    public final q74 $onDismiss;

    public ResetOnDismissAction(of6 visibleState, q74 onDismiss, int variant) {
        this.variant = variant;
        this.$visibleState = visibleState;
        this.$onDismiss = onDismiss;
        super(0);
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                {
                    // The visible state is set false before the callback, so the callback sees it
                    // already hidden.
                    this.$visibleState.setValue(Boolean.FALSE);
                    this.$onDismiss.b();
                    return r7a.a;
                }
            default:
                {
                    this.$visibleState.setValue(Boolean.FALSE);
                    this.$onDismiss.b();
                    return r7a.a;
                }
        }
    }
}
