package unnamed;

/**
 * One row of the permission status screen: its title, its rationale (-1 for none), its icon, and
 * whether the permission or requirement is currently met.
 */
public final class PermissionItem {
    public final int titleRes;
    public final int rationaleRes;
    public final int iconRes;
    public boolean granted;

    public PermissionItem(int titleRes, int rationaleRes, int iconRes) {
        this.titleRes = titleRes;
        this.rationaleRes = rationaleRes;
        this.iconRes = iconRes;
    }
}
