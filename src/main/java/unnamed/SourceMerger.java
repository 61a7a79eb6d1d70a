package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Observer added to a MediatorLiveData next to a second source: kind 1 re-filters the stored
 * sequence-change events of DataTransferRepository when the driver id changes.
 */
public final class SourceMerger implements Observer {
    public final int kind;
    public final Object owner;
    public final LiveData source;

    public SourceMerger(int kind, Object owner, LiveData source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 1: {
                // Same work as when the events themselves change; no events loaded yet means
                // nothing to filter.
                Object events = this.source.getValue();
                if (events != null) {
                    new ResultDispatcher(15, this.owner).onChanged(events);
                }
                return;
            }
            default:
                throw new IllegalStateException("SourceMerger kind " + this.kind);
        }
    }
}
