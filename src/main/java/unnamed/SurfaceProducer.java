/*
 * Contract for a Surface-backed image source. It reports format, capacity and size, notifies a
 * listener on a chosen Executor when an image is available, returns image info and metadata as
 * closeable handles, and can be detached or closed.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface SurfaceProducer {
    void setOnImageAvailableListener(ImageAvailableListener onImageAvailableListener, Executor executor);

    CloseableHandle getImageInfo();

    CloseableHandle getMetadata();

    int getFormat();

    int getCapacity();

    int getWidth();

    int getHeight();

    Surface getSurface();

    void detach();

    void close();
}
