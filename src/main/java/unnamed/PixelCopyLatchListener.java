/*
 * Releases a Semaphore when a PixelCopy request finishes, so a thread waiting on the copy can
 * continue whatever the result.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyLatchListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore latch;

    public PixelCopyLatchListener(Semaphore semaphore) {
        this.latch = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        Semaphore semaphore = this.latch;
        // 0 is PixelCopy.SUCCESS; any other code is put into the message passed to ua4.z.
        if (copyResult == 0) {
            ua4.x("SurfaceViewImpl");
        } else {
            ua4.z("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
        // The permit is released on both paths; without it a waiting acquire would block.
        semaphore.release();
    }
}
