/*
 * Plain holder of a SchedulerPipe and three int limits, with six BucketList instances and seven
 * counters; the constructor only stores the limits and creates the six lists empty.
 */
package unnamed;

public final class ListBuckets {
    public final SchedulerPipe scheduler;
    public final int batchSize;
    public final int maxCount;
    public final int maxAge;
    public final BucketList bucketA;
    public final BucketList bucketB;
    public final BucketList bucketC;
    public final BucketList bucketD;
    public final BucketList bucketE;
    public final BucketList bucketF;
    /**
     * The counters start at zero by Java default and are public and non-final, so any holder of
     * this object may change them.
     */
    public int countA;
    public int countB;
    public int countC;
    public int countD;
    public int countE;
    public int countF;
    public int countG;

    public ListBuckets(SchedulerPipe schedulerPipe, int batchSize, int maxCount, int maxAge) {
        this.scheduler = schedulerPipe;
        this.batchSize = batchSize;
        this.maxCount = maxCount;
        this.maxAge = maxAge;
        this.bucketA = new BucketList();
        this.bucketB = new BucketList();
        this.bucketC = new BucketList();
        this.bucketD = new BucketList();
        this.bucketE = new BucketList();
        this.bucketF = new BucketList();
    }
}
