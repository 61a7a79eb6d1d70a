package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * The single-event form of submitEvent (LogEditorViewModel.onEditEventRequested): the event is read
 * back from storage by its id on a background thread, and done runs on the main thread once it is
 * found there; an event no longer stored (deleted meanwhile) is not opened. A failed read is logged.
 */
fun DataTransferRepository.submitEvent(eventId: Long?, done: () -> Unit) {
    val dao = eldEventDao
    val executor = Executors.newSingleThreadExecutor()
    executor.submit {
        try {
            if (dao.findEventByRowId(eventId) != null) {
                Handler(Looper.getMainLooper()).post(done)
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }
    executor.shutdown()
}
