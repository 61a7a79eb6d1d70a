package unnamed;

import java.util.List;

/**
 * View state of the fuel purchase (IFTA) list: the day range shown, whether the add button is
 * visible, the records of the day and their rows.
 */
public final class IftaListModel extends DayRangeState {
    /** Visibility of the add button: 0 (visible) for the driver, 8 (gone) for the co-driver. */
    public int inputVisibility;
    /** The fuel records (Ifta) of the day shown. */
    public List iftas;
    /** Their rows (IftaItem). */
    public final List items;

    public IftaListModel(int minDay, int maxDay, long fromMillis, long toMillis, long nowMillis, int inputVisibility, List iftas, List items) {
        super(minDay, maxDay, fromMillis, toMillis, nowMillis);
        this.inputVisibility = inputVisibility;
        this.iftas = iftas;
        this.items = items;
    }

    /**
     * A copy with the given values; each set bit of mask keeps the model's own value instead:
     * 1 minDay, 2 maxDay, 4 fromMillis, 8 toMillis, 16 nowMillis, 128 items. The button
     * visibility and the records always come from the model.
     */
    public static IftaListModel copy(IftaListModel model, int minDay, int maxDay, long fromMillis, long toMillis, long nowMillis, List items, int mask) {
        return new IftaListModel(
                (mask & 1) != 0 ? model.minDay : minDay,
                (mask & 2) != 0 ? model.maxDay : maxDay,
                (mask & 4) != 0 ? model.fromMillis : fromMillis,
                (mask & 8) != 0 ? model.toMillis : toMillis,
                (mask & 16) != 0 ? model.nowMillis : nowMillis,
                model.inputVisibility,
                model.iftas,
                (mask & 128) != 0 ? model.items : items);
    }
}
