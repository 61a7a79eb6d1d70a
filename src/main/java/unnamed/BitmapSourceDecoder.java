/*
 * Decodes an image source for a ResourceLoader in one of two kinds fixed at construction: kind 0
 * takes a ByteBuffer and any other kind takes a ParcelFileDescriptor. handles decides whether a
 * source is accepted. decode wraps the source in a reader task built with the loader's parser list
 * and byte pool. It then passes that task to the loader's decodeSource with the requested size,
 * the options and the default callbacks.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BitmapSourceDecoder implements SourceDecoder {
    public final int kind;
    public final ResourceLoader loader;

    /**
     * 512 × 2^20 = 536,870,912 bytes, kept as a long for the comparison with the descriptor's stat
     * size.
     */
    private static final long MAX_PFD_BYTES = 512L * (1 << 20);
    private static final String ROBOLECTRIC_FINGERPRINT = "robolectric";

    public BitmapSourceDecoder(ResourceLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final boolean handles(Object pfd, DecodeOptions options) {
        boolean match = true;
        switch (this.kind) {
            case 0: {
                // Buffers are always accepted.
                break;
            }
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) pfd;
                String manufacturer = Build.MANUFACTURER;
                // Huawei and Honor devices only take descriptors up to MAX_PFD_BYTES
                match = (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer))
                        || descriptor.getStatSize() <= MAX_PFD_BYTES;
                // A descriptor that passed the size rule is still refused when the build
                // fingerprint equals "robolectric".
                if (match) {
                    boolean isRobolectric = ROBOLECTRIC_FINGERPRINT.equals(Build.FINGERPRINT);
                    match = !isRobolectric;
                }
                break;
            }
        }
        return match;
    }

    @Override
    public final DecodedResource decode(Object pfd, int width, int height, DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) pfd;
                ResourceLoader loaderObj = this.loader;
                ArrayList loaders = loaderObj.parsers;
                BytePool pool = loaderObj.bytePool;
                // The buffer is wrapped in a reader task with the loader's parsers and pool; the
                // final false is passed unchanged.
                return loaderObj.decodeSource(new BufferReaderTask(29, buffer, loaders, pool, false), width, height, options, ResourceLoader.DEFAULT_CALLBACKS);
            }
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) pfd;
                ResourceLoader loaderObj = this.loader;
                ArrayList loaders = loaderObj.parsers;
                BytePool pool = loaderObj.bytePool;
                // A descriptor is wrapped in an OdometerRepository reader that shares the same
                // parsers and pool.
                return loaderObj.decodeSource(new OdometerRepository(descriptor, loaders, pool), width, height, options, ResourceLoader.DEFAULT_CALLBACKS);
            }
        }
    }
}
