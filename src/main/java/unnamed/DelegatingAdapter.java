/*
 * Wraps one untyped delegate and serves four callback interfaces, and each one casts the delegate
 * to the type it expects. A Context builds a database open helper, a ZslControlImpl queues camera
 * images, an AppDiagnostics reschedules stored transport contexts, and a ScheduledFuture is
 * cancelled. Only the callbacks that match the delegate's real type can run; the others fail on
 * their cast with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingAdapter implements TaskCompleteListener, ViewModelFactory, OpenHelperFactory, ImageAvailableListener {
    public final Object delegate;

    public DelegatingAdapter(Object obj) {
        this.delegate = obj;
    }

    @Override
    public OpenHelper create(ConfigHolder configuration) {
        Object obj = this.delegate;
        Context context = (Context) obj;
        String name = (String) configuration.checkedIds;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Both boolean options are true for every helper this adapter creates; only the context,
        // the name and the callback vary.
        return new DatabaseOpenHelper(context, name, callback, true, true);
    }

    @Override
    public void processLatestImage(SurfaceProducer producer) {
        ZslControlImpl control = (ZslControlImpl) delegate;
        control.getClass();
        try {
            CameraImage image = producer.getImageInfo();
            if (image != null) {
                control.imageRingBuffer.enqueue(image);
            }
        } catch (IllegalStateException e) {
            // A failure to acquire the image is logged and dropped, so one bad frame does not stop
            // later calls from queueing images.
            RuntimeHelpers.log("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public Object dispatchPending() {
        AppDiagnostics notifierConfig = (AppDiagnostics) delegate;
        // Each transport context returned by the store transaction is passed to the cache's
        // schedule with arguments 1 and false, and the method then returns null.
        for (TransportContext transportContext : (Iterable<TransportContext>) ((SqliteEventStore) (EventStore) notifierConfig.eventStore).runTransaction(new StoreQuery(26))) {
            ((OdometerRepository) notifierConfig.cache).schedule(transportContext, 1, false);
        }
        return null;
    }

    /**
     * The task argument is ignored; the delegate future is cancelled with false, so a task that is
     * already running is not interrupted.
     */
    @Override
    public void cancelTask(Task task) {
        ((ScheduledFuture) delegate).cancel(false);
    }
}
