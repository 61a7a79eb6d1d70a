/*
 * Task record holding counts, source and target data, a callback and a name passed to NamedBase.
 * The value resolved from source and target is computed once, in the constructor.
 */
package unnamed;

public final class PendingTask extends NamedBase {
    public final IntPermutation callback;
    public final int count;
    public final int limit;
    public final n84 resolved;
    public final SourceData source;
    public final TargetData target;

    public PendingTask(int count, int limit, SourceData sourceData, TargetData targetData, IntPermutation callback, String name) {
        super(name);
        this.count = count;
        this.limit = limit;
        this.source = sourceData;
        this.target = targetData;
        // Resolved eagerly, so it reflects the source and target as they were at construction.
        this.resolved = CoroutineAwaiter.resolve(sourceData, targetData);
        this.callback = callback;
        new LocationModel(sourceData, targetData);
    }
}
