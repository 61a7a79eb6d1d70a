/*
 * Thread factory that creates threads through the default factory, wraps each runnable first and
 * gives every thread the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory2(String str) {
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        RunnableWrapper wrapper = new RunnableWrapper(runnable, 4);
        Thread newThread = this.defaultFactory.newThread(wrapper);
        // Names are not numbered, so all threads from one factory share the same name.
        newThread.setName(this.name);
        return newThread;
    }
}
