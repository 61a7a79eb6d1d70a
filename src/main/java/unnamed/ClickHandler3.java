package unnamed;

import android.view.View;

/**
 * Both kinds do the same thing: they set the holder's flag.
 */
public final class ClickHandler3 implements View.OnClickListener {
    public final int kind;
    public final FlagHolder holder;

    public ClickHandler3(FlagHolder a, int i2) {
        this.kind = i2;
        this.holder = a;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        FlagHolder a = this.holder;
        switch (i2) {
            case 0:
                int type = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
                a.flag = true;
                return;
            default:
                int type2 = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
                a.flag = true;
                return;
        }
    }
}
