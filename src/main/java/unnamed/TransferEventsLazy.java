package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * The data-transfer screen's lazily made parts, chosen by kind: 0 its view model (kept by the
 * fragment's view-model store), 1 the events list's adapter, 2 the carrier edits' adapter, 3 the
 * carrier options' adapter, 4 the time and duration formatter.
 */
public final class TransferEventsLazy implements Function0 {
    public final TransferEventsFragment fragment;
    public final int kind;

    public TransferEventsLazy(TransferEventsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ViewModelProvider(this.fragment).get(TransferEventsViewModel.class);
            case 1:
                return new EventsAdapter(this);
            case 2:
                return new SelectableAdapter(this.fragment);
            case 3:
                return new SelectableAdapter(this.fragment);
            case 4:
                return new LogUtils(this.fragment.requireContext());
            default:
                throw new IllegalArgumentException("No lazy part of kind " + this.kind + ".");
        }
    }
}
