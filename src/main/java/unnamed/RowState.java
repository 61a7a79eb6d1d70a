package unnamed;

/**
 * How one event row of the log editor is drawn: the visibility of its top and bottom dividers,
 * the typeface style of each text field, the status text and the tree-view parameters (null
 * leaves the tree view as it is).
 */
public final class RowState {
    public final int primaryVisibility;
    public final int secondaryVisibility;
    public final int statusStyle;
    public final int durationStyle;
    public final int timeStyle;
    public final int commentStyle;
    public final int trailersStyle;
    public final int shippingStyle;
    public final String statusText;
    public final LogTreeViewParams iconParams;

    public RowState(int primaryVisibility, int secondaryVisibility, int statusStyle, int durationStyle, int timeStyle,
            int commentStyle, int trailersStyle, int shippingStyle, String statusText, LogTreeViewParams iconParams) {
        this.primaryVisibility = primaryVisibility;
        this.secondaryVisibility = secondaryVisibility;
        this.statusStyle = statusStyle;
        this.durationStyle = durationStyle;
        this.timeStyle = timeStyle;
        this.commentStyle = commentStyle;
        this.trailersStyle = trailersStyle;
        this.shippingStyle = shippingStyle;
        this.statusText = statusText;
        this.iconParams = iconParams;
    }

    /**
     * A copy of state with the given values. A set bit of keep keeps the state's own value:
     * bits 0-6 the seven int arguments in order (dividers, then the status, duration, time,
     * comment and trailers styles), bit 10 the tree-view parameters. The shipping style and the
     * status text have no argument here and are always kept.
     */
    public static RowState copyWith(RowState state, int primaryVisibility, int secondaryVisibility, int statusStyle,
            int durationStyle, int timeStyle, int commentStyle, int trailersStyle, LogTreeViewParams iconParams, int keep) {
        return new RowState(
                (keep & 1) != 0 ? state.primaryVisibility : primaryVisibility,
                (keep & 2) != 0 ? state.secondaryVisibility : secondaryVisibility,
                (keep & 4) != 0 ? state.statusStyle : statusStyle,
                (keep & 8) != 0 ? state.durationStyle : durationStyle,
                (keep & 16) != 0 ? state.timeStyle : timeStyle,
                (keep & 32) != 0 ? state.commentStyle : commentStyle,
                (keep & 64) != 0 ? state.trailersStyle : trailersStyle,
                state.shippingStyle,
                state.statusText,
                (keep & 1024) != 0 ? state.iconParams : iconParams);
    }
}
