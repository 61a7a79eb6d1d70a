/*
 * Decides whether a source holds an animated WebP image, or an animated AVIF image on SDK 31 and
 * later, and decodes it into a drawable resource through the platform ImageDecoder. The sourceType
 * fixed at construction tells both canDecode and decode how to cast the source object: 0 means a
 * ByteBuffer and any other value means an InputStream. The caller must therefore pass sources that
 * match the type the decoder was built with. Header sniffing uses the parser list, and for streams
 * the array pool, held by the wrapped holder.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedImageDecoder implements ResourceDecoder {

    /**
     * 0 selects ByteBuffer handling; any other value selects InputStream handling in both methods.
     */
    public final int sourceType;

    public final TaggedHolder decoder;

    public AnimatedImageDecoder(TaggedHolder downsampler, int sourceType) {
        this.sourceType = sourceType;
        this.decoder = downsampler;
    }

    @Override
    public final boolean canDecode(Object source, DecodeOptions options2) throws IOException {
        switch (sourceType) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                ImageHeaderParser$ImageType bufferType = CompositionKeyHelper.typeOfBuffer((ArrayList) this.decoder.parsers, byteBuffer);
                // Animated AVIF counts only on SDK 31 or newer; static, unknown and other types
                // return false.
                return bufferType == ImageHeaderParser$ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && bufferType == ImageHeaderParser$ImageType.ANIMATED_AVIF);
            default:
                InputStream inputStream = (InputStream) source;
                TaggedHolder taggedHolder = this.decoder;
                // The stream check also gets the holder's array pool, which the buffer check does
                // not use.
                ImageHeaderParser$ImageType streamType = CompositionKeyHelper.typeOfStream((ArrayList) taggedHolder.parsers, inputStream, (ArrayPool) taggedHolder.arrayPool);
                return streamType == ImageHeaderParser$ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && streamType == ImageHeaderParser$ImageType.ANIMATED_AVIF);
        }
    }

    @Override
    public final DecodedResource decode(Object source, int targetWidth, int targetHeight, DecodeOptions options2) throws IOException {

        switch (sourceType) {
            case 0:
                return TaggedHolder.decodeAnimatedDrawable(ImageDecoder.createSource((ByteBuffer) source), targetWidth, targetHeight, options2);
            default:
                // The stream is read fully into a ByteBuffer first, because the image source here
                // is built from a buffer.
                return TaggedHolder.decodeAnimatedDrawable(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source)), targetWidth, targetHeight, options2);
        }
    }
}
