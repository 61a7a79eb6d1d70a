/*
 * Base for tasks that carry a non-null name, which toString returns. Subclasses supply a time in
 * nanoseconds, and scheduledTime starts at -1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedTask {
    public TaskQueue owner;
    public final String name;
    public final boolean enabled = true;
    public long scheduledTime = -1;

    public NamedTask(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public abstract long getTimeNanos();

    public final String toString() {
        return this.name;
    }
}
