/*
 * Decodes a GIF held in a ByteBuffer into a result wrapping its first frame. a accepts a buffer
 * only when the pa4.b option is false and rk.y over the parser list reports a GIF. b takes a
 * header parser from a pool shared by every instance, resets it onto a read-only little-endian
 * view of the buffer, runs decodeBuffer and hands the parser back to the pool afterwards.
 * decodeBuffer reads the header, picks a bitmap config and a power-of-two sample size, then builds
 * a frame decoder whose first bitmap becomes the result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

public final class GifBufferDecoder implements f78 {
    /**
     * Static, so both pools are shared by every decoder instance.
     */
    public static final xw arrayPool = new xw(6);
    public static final es9 parserPool = new es9(11);
    public final Context appContext;
    public final ArrayList parsers;
    public final xw byteArrayPool;
    public final vq2 frameManager;
    public final es9 bufferPool;

    public GifBufferDecoder(Context context, ArrayList arrayList, hi0 bitmapPool, vd5 sizedArrayPool) {
        this.appContext = context.getApplicationContext();
        this.parsers = arrayList;
        this.byteArrayPool = GifBufferDecoder.arrayPool;
        this.frameManager = new vq2(16, bitmapPool, sizedArrayPool);
        this.bufferPool = GifBufferDecoder.parserPool;
    }

    @Override
    public final boolean a(Object obj, lw6 options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        // Any other detected type, or a set pa4.b option, makes the decoder decline the buffer.
        if (!((Boolean) options.c(pa4.b)).booleanValue() && rk.y(this.parsers, byteBuffer) == ImageHeaderParser$ImageType.GIF) {
            return true;
        }
        return false;
    }

    @Override
    public final a78 b(Object obj, int width, int height, lw6 options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        es9 pool = this.bufferPool;
        oa4 gifHeaderParser;
        synchronized (pool) {
            // Reuses a queued parser or creates one; its fields are reset under the pool lock so a
            // recycled parser keeps nothing from the previous buffer.
            gifHeaderParser = (oa4) ((ArrayDeque) pool.R).poll();
            if (gifHeaderParser == null) {
                gifHeaderParser = new oa4();
            }
            gifHeaderParser.b = null;
            Arrays.fill(gifHeaderParser.a, (byte) 0);
            gifHeaderParser.c = new na4();
            gifHeaderParser.d = 0;
            // A read-only view leaves the caller's buffer position untouched; position 0 and
            // little-endian order are set because GIF stores its multi-byte fields little-endian.
            ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            gifHeaderParser.b = asReadOnlyBuffer;
            ((Buffer) asReadOnlyBuffer).position(0);
            gifHeaderParser.b.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeBuffer(byteBuffer, width, height, gifHeaderParser, options);
        } finally {
            // Runs in finally, so the parser goes back through bufferPool.E even when decodeBuffer
            // throws.
            this.bufferPool.E(gifHeaderParser);
        }
    }

    public final ha4 decodeBuffer(ByteBuffer byteBuffer, int width, int height, oa4 gifHeaderParser, lw6 options) {
        int logTimeFactor = ns5.a;
        SystemClock.elapsedRealtimeNanos();
        try {
            na4 header = gifHeaderParser.b();
            int frameCount = header.c;
            // Decodes only when the header reports at least one frame and header.b is zero;
            // otherwise null is returned.
            if (frameCount > 0 && header.b == 0) {
                // RGB_565 only when the option asks for it; every other value falls back to
                // ARGB_8888.
                Bitmap.Config config = options.c(pa4.a) == zi2.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
                // Sample size is the smaller of the two source-to-target ratios rounded down to a
                // power of two, at least 1. E.g. header.g 300 over height 100 gives 3, header.f
                // 400 over width 100 gives 4; min 3 becomes 2. A source smaller than the target
                // gives 0 and so 1.
                int min = Math.min(header.g / height, header.f / width);
                int max = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
                Log.isLoggable("BufferGifDecoder", 2);
                xw compatHelper = this.byteArrayPool;
                vq2 deleteAction = this.frameManager;
                compatHelper.getClass();
                z19 decoder = new z19(deleteAction, header, byteBuffer, max);
                decoder.c(config);
                // Steps the frame index by one, wrapping modulo decoder.l.c, before the bitmap is
                // read.
                decoder.k = (decoder.k + 1) % decoder.l.c;
                Bitmap bitmap = decoder.b();
                // A frame that yields no bitmap ends the decode with null rather than an empty
                // result.
                if (bitmap == null) {
                    return null;
                }
                return new ha4(new ga4(new tq(2, new ma4(com.bumptech.glide.a.a(this.appContext), decoder, width, height, bitmap))), 0);
            }
            return null;
        } finally {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }
}
