/*
 * Poolable holder for a pair of double coordinates, reused through a shared pool created with 64
 * entries and a replenish percentage of 0.5.
 */
package unnamed;

public final class PointD extends PoolableObject {
   public static final RecyclingPool POOL = RecyclingPool.create(64, new PointD());
   public double pointX = 0.0D;
   public double pointY = 0.0D;

   static {
      POOL.replenishPercentage = 0.5F;
   }

   @Override
   public final PoolableObject copy() {
      // Returns a new point with both coordinates at zero; the current coordinates are not carried
      // over.
      return new PointD();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MPPointD, x: ");
      builder.append(this.pointX);
      builder.append(", y: ");
      builder.append(this.pointY);
      return builder.toString();
   }
}
