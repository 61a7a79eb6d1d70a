/*
 * Factory whose btype picks the kind of data it handles. Type 0 wraps a ByteBuffer, type 1 wraps
 * any object in an OptionalWrapper, and any other value wraps a ParcelFileDescriptor in Glide's
 * rewinder.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

public final class FetcherFactory implements DataFetcherFactory {
    public final int btype;

    public FetcherFactory(int bdf) {
        super();
        this.btype = bdf;
    }

    @Override
    public final Class getDataClass() {
        switch (this.btype) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;

        }
    }

    @Override
    public final Rewinder createDataFetcher(Object data) {
        switch (this.btype) {
            case 0:
                // data must be of the kind that btype selects; an object of another type fails
                // with ClassCastException.
                return new ByteBufferFetcher((ByteBuffer)data);
            case 1:
                return new OptionalWrapper(data);
            default:
                return new ParcelFileDescriptorRewinder((ParcelFileDescriptor)data);

        }
    }

}
