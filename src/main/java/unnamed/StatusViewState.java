package unnamed;

/**
 * What the change-status screen shows: the visibility (View.VISIBLE or View.GONE) of the off-duty,
 * on-duty, sleeper and clear rows, and the title's string resource.
 */
public final class StatusViewState {
    public final int offVisibility;
    public final int onVisibility;
    public final int sleeperVisibility;
    public final int clearVisibility;
    public final int titleRes;

    public StatusViewState(int offVisibility, int onVisibility, int sleeperVisibility, int clearVisibility, int titleRes) {
        this.offVisibility = offVisibility;
        this.onVisibility = onVisibility;
        this.sleeperVisibility = sleeperVisibility;
        this.clearVisibility = clearVisibility;
        this.titleRes = titleRes;
    }
}
