package unnamed;

/**
 * The groups of the connect-truck list, in display order: nearby trucks, nearby devices, other trucks
 * and the trucks a linked device reports. Each keeps its current row count, whether it is expanded
 * and whether it is loading (its indicator then shows). TruckLinkPresenter names it TruckGroup.
 */
public enum DeviceGroup {
    NEARBY_TRUCKS,
    NEARBY_DEVICES,
    OTHER,
    LINK_DEVICE_TRUCKS;

    public int count;
    public boolean expanded;
    public boolean isLoading;
    /** Marked when the group is among the groups picked (TruckLinkCoroutine's groups selected). */
    public boolean selected;
}
