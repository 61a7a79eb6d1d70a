/*
 * Adapts an RxJava 1 subscriber for two jobs, picked by kind. With kind 0, each emitted bitmap is
 * PNG-encoded and written on another thread under a time-stamp file name, while completion and
 * errors are dropped. With kind 1, every event passes on to the target subscriber.
 */
package unnamed;

import android.graphics.Bitmap;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 saves bitmaps for a SessionCloseObserver; kind 1 forwards every callback to the target
 * subscriber.
 */
public final class BitmapSaver extends rx.Subscriber {
    /**
     * Holds the SessionCloseObserver for kind 0 or the target rx.Subscriber for kind 1; each
     * callback casts it according to kind.
     */
    public final Object delegate;
    public final int kind;

    public BitmapSaver(SessionCloseObserver observer) {
        super();
        this.kind = 0;
        this.delegate = observer;
    }
    public BitmapSaver(rx.Subscriber child, rx.Subscriber target) {
        // Passing true shares the child's subscription list, so unsubscribing either subscriber
        // unsubscribes both.
        super(child, true);
        this.kind = 1;
        this.delegate = target;
    }

    @Override
    public final void onCompleted() {
        switch (this.kind) {
            case 0: {
                return;
            }
            default: {
                ((rx.Subscriber)this.delegate).onCompleted();
                return;
            }
        }
    }

    @Override
    public final void onNext(Object object) {
        switch (this.kind) {
            default: {
                ((rx.Subscriber)this.delegate).onNext(object);
                return;
            }
            // Kind 0 leaves the switch and saves the bitmap below.
            case 0:
        }
        Bitmap bitmap = (Bitmap) object;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        SessionCloseObserver observer = (SessionCloseObserver) this.delegate;
        MultiTypeHolder holder = (MultiTypeHolder) observer.second;
        String string = (String) observer.first;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 0 does not lower image quality.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        byte[] bytes = stream.toByteArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
        format.setTimeZone(new SettingsVal.Driver(AppSettings.driver).getTimeZone());
        // The file is named from the current time in the driver's time zone, with a ".png" suffix
        // appended.
        String fileName = HtmlTextKt.appendSuffix(format.format(System.currentTimeMillis()), ".png");
        // A new single-thread executor is made per bitmap; shutdown lets the submitted task finish
        // but accepts no further work, so the thread ends after the write.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new TaskRunnable(holder, string, fileName, bytes, 7));
        executor.shutdown();
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (this.kind) {
            case 0: {
                // The error is checked for null and then ignored.
                Intrinsics.checkNotNullParameter(throwable, "e");
                return;
            }
            default: {
                ((rx.Subscriber)this.delegate).onError(throwable);
                return;
            }
        }
    }
}
