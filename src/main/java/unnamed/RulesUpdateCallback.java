package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands each rules-screen LiveData value to its view; kind picks the source: 0 the co-driver's
 * duty rows, 1 the co-driver's recap figures, 2 the co-driver's recap days, 3 to 5 the same for
 * the driver.
 */
public final class RulesUpdateCallback implements Function1 {
    public final RulesFragment fragment;
    public final int kind;

    public RulesUpdateCallback(RulesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        RulesFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ((DutyTableAdapter) fragment.coDriverAdapterDelegate.getValue()).setRows(((ChartModel) value).items);
                break;
            case 1:
                ((RecapTableAdapter) fragment.recapCoDriverAdapterDelegate.getValue()).setModel((TimeListModel) value);
                break;
            case 2:
                fragment.getBinding().recapDaysCoDriver.setListItem(((TimeSummary) value).rows);
                break;
            case 3:
                ((DutyTableAdapter) fragment.dutyAdapterDelegate.getValue()).setRows(((ChartModel) value).items);
                break;
            case 4:
                ((RecapTableAdapter) fragment.recapAdapterDelegate.getValue()).setModel((TimeListModel) value);
                break;
            default:
                fragment.getBinding().recapDaysDriver.setListItem(((TimeSummary) value).rows);
                break;
        }
        return Unit.INSTANCE;
    }
}
