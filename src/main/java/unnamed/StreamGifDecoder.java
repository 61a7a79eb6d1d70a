/*
 * Decoder that accepts an InputStream only when animation is enabled and the header parsers
 * identify GIF data. It then buffers the whole stream into a byte array and hands it, wrapped as a
 * ByteBuffer, to the GifBufferDecoder with the requested size and options.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder2 {
    public final GifBufferDecoder gifDecoder;
    public final ArrayList parsers;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList arrayList, GifBufferDecoder gifBufferDecoder, ArrayPool arrayPool) {
        this.parsers = arrayList;
        this.gifDecoder = gifBufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // DISABLE_ANIMATION is checked first, so the stream is probed for its image type only when
        // animation is allowed.
        return !((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && CompositionKeyHelper.getImageType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser$ImageType.GIF;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) {
        InputStream inputStream = (InputStream) obj;
        byte[] bArr;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] bArr2 = new byte[16384];
            // The stream is copied in chunks of up to 16384 bytes until read returns -1, so memory
            // grows with the full GIF size.
            while (true) {
                int read = inputStream.read(bArr2);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
            byteArrayOutputStream.flush();
            bArr = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            Log.isLoggable("StreamGifDecoder", 5);
            // On a read error the byte array stays null, decoding is skipped and null is returned.
            bArr = null;
        }
        Resource gifDrawableResource = null;
        if (bArr != null) {
            ByteBuffer wrap = ByteBuffer.wrap(bArr);
            gifDrawableResource = this.gifDecoder.decode(wrap, i, i2, options);
        }
        return gifDrawableResource;
    }
}
