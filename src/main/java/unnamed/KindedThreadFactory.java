/*
 * Creates threads whose class and setup depend on the kind fixed at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class KindedThreadFactory implements ThreadFactory {
    public final int kind;

    public KindedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread result;
        // kind 0 wraps the runnable in a PriorityRunnable with 0 and names the thread. Any kind
        // other than 0, 1 or 2 throws on every call, not at construction.
        switch (kind) {
            case 1:
                result = new UnlimitedThread(r);
                break;
            case 2:
                result = new PriorityThread(r);
                break;
            case 0:
                r = new PriorityRunnable(r, 0);
                result = new Thread(r, "glide-active-resources");
                break;
            default:
                throw new AssertionError("No threads allowed.");
        }
        return result;
    }
}
