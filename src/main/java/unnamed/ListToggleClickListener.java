package unnamed;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * The data-transfer screen's two list toggles (kinds 0 and 1) do the same thing: they set the
 * shared flag that the user has picked a list.
 */
public final class ListToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Ref.BooleanRef holder;

    public ListToggleClickListener(Ref.BooleanRef a, int i2) {
        this.kind = i2;
        this.holder = a;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        Ref.BooleanRef a = this.holder;
        switch (i2) {
            case 0:
                int type = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
                a.element = true;
                return;
            default:
                int type2 = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
                a.element = true;
                return;
        }
    }
}
