/*
 * Creates a holder of a handler bound to the main looper, after making sure the shared reference
 * in ReferenceHolder.INSTANCE holds a ReferenceFactory.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public final class MainThreadHandler {

    public static final AtomicReference handlerReference = new AtomicReference();

    public final LooperHandler handler;

    public MainThreadHandler() {
        AtomicReference instance = ReferenceHolder.INSTANCE.reference;
        if (instance.get() == null) {
            do {
                // compareAndSet installs DEFAULT only while the reference is still null; if
                // another thread set a value first, the loop ends and that value is kept, never
                // replaced.
                if (!instance.compareAndSet(null, ReferenceFactory.DEFAULT)) {
                    if (instance.get() != null) {
                        break;
                    }
                } else {
                    break;
                }
            } while (true);
        }
        Object obj = instance.get();
        ((ReferenceFactory) obj).getClass();
        this.handler = new LooperHandler(Looper.getMainLooper());
    }
}
