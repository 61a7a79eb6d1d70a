/*
 * Step that takes the applier's first item as a DiskCacheStore and looks it up in the anchor set's
 * diskCache table when that table exists; the other arguments are not read.
 */
package unnamed;

public final class LookupStep extends BaseVersion {
    public static final LookupStep DEFAULT = new LookupStep(0, 1, 1);

    public LookupStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.BaseVersion
    public final void process(yb0 applier, lw changeList, ex8 slotWriter, AnchorSet anchorSet, ComposerCallback diskCacheCallback) {
        DiskCacheStore diskCache = (DiskCacheStore) applier.get(0);
        CacheTable anchorTable = anchorSet.diskCache;
        if (anchorTable != null) {
            // The looked-up entry is not used further.
            Entry entry = (Entry) anchorTable.get(diskCache);
        }
    }
}
