/*
 * Reusable float point taken from a shared pool built by InstancePool.of with 32 and a refillRatio
 * of 0.5. obtain overwrites the coordinates of whatever entry the pool hands out, and newInstance
 * supplies fresh points.
 */
package unnamed;

public final class PooledPoint extends PoolEntry {
    public static final InstancePool POOL;
    public float x;
    public float y;

    public PooledPoint() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    public static PooledPoint obtain(float f, float f2) {
        PooledPoint point = (PooledPoint) POOL.acquire();
        point.x = f;
        point.y = f2;
        return point;
    }

    @Override
    public final PoolEntry newInstance() {
        return new PooledPoint();
    }

    static {
        InstancePool pool = InstancePool.of(32, new PooledPoint());
        POOL = pool;
        pool.refillRatio = 0.5f;
    }

    public PooledPoint(int i) {}
}
