package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a completion handler whose action depends on kind. Kind 0 calls a() on an nz2 target.
 * Kind 1 passes the throwable to a function. Any other kind resumes a g55 waiter with the final
 * state of the job it is attached to. k() returns false for every kind.
 */
public final class ResumeHandler extends e55 {
    public final int kind;
    public final Object target;

    public ResumeHandler(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean k() {
        switch (kind) {
            case 0:
            case 1:
            default:
                return false;
        }
    }

    @Override
    public final void l(Throwable t) {
        switch (kind) {
            case 0: {
                ((nz2) target).a();
                return;
            }
            case 1: {
                ((Function1) target).invoke(t);
                return;
            }
            default: {
                // Resume the waiter with the job's final state, failed if it completed exceptionally
                g01 cont = (g55) target;
                k55 job = j();
                // Reads the job's current state through k55.Q. An ln1 state has its a field
                // wrapped by ua4.v before resuming, and any other state is first converted by
                // l55.a.
                Object parentState = k55.Q.get(job);
                if ((parentState instanceof ln1)) {
                    cont.i(ua4.v(((ln1) parentState).a));
                    return;
                } else {
                    cont.i(l55.a(parentState));
                    return;
                }
            }
        }
    }
}
