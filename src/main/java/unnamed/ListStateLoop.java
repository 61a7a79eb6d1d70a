/*
 * BaseVersion subclass with a shared DEFAULT_STATE built from (0, 1, 1). applyState casts the
 * applier's item at index 0 to j18 and looks it up in the anchor set's map when that map is
 * present.
 */
package unnamed;

public final class ListStateLoop extends BaseVersion {

    public static final ListStateLoop DEFAULT_STATE = new ListStateLoop(0, 1, 1);

    public ListStateLoop(int i, int i3, int i4) {
        super(i, i3, i4);
    }

    @Override
    public final void applyState(yb0 applier, lw changeList, ex8 slotWriter, b48 anchorSet, yv6 composerCallback) {
        j18 target = (j18) applier.g(0);
        if6 lookup = anchorSet.i;
        if (lookup != null) {
            o47 value = (o47) lookup.g(target);
        }
    }
}
