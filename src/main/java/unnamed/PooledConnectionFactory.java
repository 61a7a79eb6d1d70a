/*
 * Function3 that takes a pool, a resolved address and a user, and builds a Connection wrapping a
 * new PooledConnectionHolder configured with the captured sizes, timeouts and test flags. Each
 * call creates a new holder, and the captured TaskScheduler is shared by the holder and the
 * Connection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * Builds a connection for the given pool, address and user
 */
public final class PooledConnectionFactory implements Function3 {
    public final TaskScheduler scope;
    public final int maxSize;
    public final int minSize;
    public final int idleTimeoutMs;
    public final int maxLifetimeMs;
    public final boolean testOnBorrow;
    public final boolean testOnReturn;
    /**
     * Passed through unchanged to the holder, between the address and the user.
     */
    public final MultiTypeHolder j;

    public PooledConnectionFactory(TaskScheduler scope, int maxSize, int minSize,
                                   int idleTimeoutMs, int maxLifetimeMs,
                                   boolean testOnBorrow, boolean testOnReturn,
                                   MultiTypeHolder j) {
        this.scope = scope;
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.idleTimeoutMs = idleTimeoutMs;
        this.maxLifetimeMs = maxLifetimeMs;
        this.testOnBorrow = testOnBorrow;
        this.testOnReturn = testOnReturn;
        this.j = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        ObjectPool pool = (ObjectPool) obj;
        ResolvedAddress address = (ResolvedAddress) obj1;
        UserInfo user = (UserInfo) obj2;
        // Each null check throws with the parameter's name before anything is built; arguments of
        // the wrong type already failed at the casts above.
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(user, "user");
        // The same scheduler instance goes to both the holder and the Connection.
        TaskScheduler taskScheduler = this.scope;
        return new Connection(new HourBackCallback(new PooledConnectionHolder(taskScheduler, pool, this.maxSize, this.minSize,
                this.idleTimeoutMs, this.maxLifetimeMs, this.testOnBorrow, this.testOnReturn, address, this.j, user)), taskScheduler);
    }
}
