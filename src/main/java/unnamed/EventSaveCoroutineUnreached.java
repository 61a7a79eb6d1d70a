package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The related-events step of EventSaveCoroutine (the change-status prompt's save), moved out with
 * its lines unchanged. Left out: it needs the zone of the prompt (ContentHolder.getZoneName, the
 * ZoneInfo type and EventCodeText.toZone), the lookup of the events related to the new one
 * (DataSetTransferExtractor$ExtractDataSet$1 kind 1, a Callable over DataTransferRepository and
 * the event) and EventCodeText.buildRelatedEvents(event, zone, found, null), none of which stand
 * anywhere in the tree; what they look up and build is not told by their one caller.
 */
final class EventSaveCoroutineUnreached {
    static void addRelatedEvents(EventSaveCoroutine coroutine, EldEvent event, ArrayList e2) {
        EventSaveCoroutine self = coroutine;
        DataTransferRepository dataTransferRepository = self.this$0.dataTransferRepository;
        final ZoneInfo zone = EventCodeText.toZone(self.this$0.contentHolder.getZoneName());
        dataTransferRepository.getClass();
        Collection relatedEvents;
        // Related events are looked up only when the event type is not 3 and the event code is not
        // 0.
        if (!Integer.valueOf(3).equals(event.getEventType()) && !Integer.valueOf(0).equals(event.getEventCode())) {
            // The lookup runs on its own single-thread executor and get() blocks this coroutine
            // until it finishes.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future submit = executor.submit(new DataSetTransferExtractor$ExtractDataSet$1(1, dataTransferRepository, event));
            executor.shutdown();
            try {
                List k0 = (List) submit.get();
                if (k0 != null && !k0.isEmpty()) {
                    relatedEvents = EventCodeText.buildRelatedEvents(event, zone, k0, null);
                } else {
                    relatedEvents = null;
                }
            } catch (ExecutionException | InterruptedException e3) {
                e3.printStackTrace();
                relatedEvents = null;
            }
        } else {
            relatedEvents = null;
        }
        if (relatedEvents != null && !relatedEvents.isEmpty()) {
            e2.addAll(relatedEvents);
        }
    }
}
