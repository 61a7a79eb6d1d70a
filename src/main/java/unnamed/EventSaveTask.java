package unnamed;

import java.util.List;

/**
 * Saves events through the repository off the caller's thread; kind 2 stores a new duty-status
 * event with the events it brings along (the status screen's new-event result).
 */
public final class EventSaveTask implements Runnable {
    public final int kind;
    public final DataTransferRepository repository;
    public final List events;

    public EventSaveTask(int kind, DataTransferRepository repository, List events) {
        this.kind = kind;
        this.repository = repository;
        this.events = events;
    }

    @Override
    public void run() {
        if (this.kind != 2) {
            throw new IllegalStateException("No event task of kind " + this.kind);
        }
        DataTransferRepository.insertEvents(this.events, null, null, null, null);
    }
}
