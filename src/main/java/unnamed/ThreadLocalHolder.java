/*
 * Gives each thread one ThreadState, created the first time the current thread asks and returned
 * unchanged from then on.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static ThreadState current() {
        ThreadLocal holder = threadLocal;
        ThreadState state = (ThreadState) holder.get();
        if (state == null) {
            state = new ThreadHolder(Thread.currentThread());
            holder.set(state);
        }
        return state;
    }
}
