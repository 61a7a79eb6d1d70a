/*
 * Wraps a Drawable as a decoded resource with a lifecycle, and kind picks between two behaviours.
 * Kind 0 treats the drawable as a ga4 and reaches its frame state and decoder through Q.b. In that
 * case prepareToDraw2 primes the frame bitmap, getSize sums the decoder buffers and the frame
 * size, and recycle stops playback and hands bitmaps and arrays back to their pools. Any other
 * kind works on a plain Drawable: it is sized from its intrinsic dimensions and recycle does
 * nothing. get returns a fresh copy from the constant state when one exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements DecodedResource, ResourceLifecycle {
    public final int kind;
    public final Drawable value;

    public DrawableResource(Drawable drawable, int kind) {
        this.kind = kind;
        // The check runs before storing, so a null drawable fails at construction.
        GuardUtil.checkNotNull(drawable, "Argument must not be null");
        this.value = drawable;
    }

    private final void noOp() {
    }

    @Override
    public void prepareToDraw2() {
        Drawable d = this.value;
        switch (this.kind) {
            // Kind 0 casts without checking, so a drawable that is not a ga4 throws
            // ClassCastException here.
            case 0:
                ((GifFrameState) ((ga4) d).Q.b).frameBitmap.prepareToDraw();
                return;
            default:
                // Other kinds check the runtime type: a bitmap drawable primes its bitmap, a ga4
                // primes its current frame, and anything else is skipped.
                if (d instanceof BitmapDrawable) {
                    ((BitmapDrawable) d).getBitmap().prepareToDraw();
                    return;
                } else if (d instanceof ga4) {
                    ((GifFrameState) ((ga4) d).Q.b).frameBitmap.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                ga4 gifDrawable = (ga4) this.value;
                // Playback is stopped and T set before any buffer is released.
                gifDrawable.stop();
                gifDrawable.T = true;
                GifFrameState gifFrameState = (GifFrameState) gifDrawable.Q.b;
                SelectionHolder selectionHolder = gifFrameState.selectionHolder;
                gifFrameState.callbacks.clear();
                Bitmap bitmap = gifFrameState.frameBitmap;
                // The frame bitmap goes back to the bitmap pool only if present, and the field is
                // nulled afterwards.
                if (bitmap != null) {
                    gifFrameState.bitmapPool.f(bitmap);
                    gifFrameState.frameBitmap = null;
                }
                gifFrameState.running = false;
                FrameTarget frameTarget = gifFrameState.currentTarget;
                // Each of the three frame targets is cleared through selectionHolder only when
                // set, then nulled.
                if (frameTarget != null) {
                    selectionHolder.clear(frameTarget);
                    gifFrameState.currentTarget = null;
                }
                FrameTarget frameTarget2 = gifFrameState.nextTarget;
                if (frameTarget2 != null) {
                    selectionHolder.clear(frameTarget2);
                    gifFrameState.nextTarget = null;
                }
                FrameTarget frameTarget3 = gifFrameState.pendingTarget;
                if (frameTarget3 != null) {
                    selectionHolder.clear(frameTarget3);
                    gifFrameState.pendingTarget = null;
                }
                GifDecoderState gifDecoderState = gifFrameState.decoder;
                DeleteAction deleteAction = gifDecoderState.provider;
                gifDecoderState.header = null;
                byte[] block = gifDecoderState.dataBlock;
                // Decoder arrays return to the array pool only when both the array and the pool
                // exist.
                if (block != null) {
                    vd5 arrayPool = (vd5) deleteAction.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.j(block);
                    }
                }
                int[] pixels = gifDecoderState.scratchPixels;
                if (pixels != null) {
                    vd5 arrayPool2 = (vd5) deleteAction.arrayPool;
                    if (arrayPool2 != null) {
                        arrayPool2.j(pixels);
                    }
                }
                Bitmap previous = gifDecoderState.previousFrame;
                if (previous != null) {
                    ((hi0) deleteAction.bitmapPool).f(previous);
                }
                // The previous frame, raw data and pixel stack are dropped whether or not a pool
                // took them.
                gifDecoderState.previousFrame = null;
                gifDecoderState.rawData = null;
                gifDecoderState.pixelStack = null;
                byte[] work = gifDecoderState.workBuffer;
                if (work != null) {
                    vd5 arrayPool3 = (vd5) deleteAction.arrayPool;
                    if (arrayPool3 != null) {
                        arrayPool3.j(work);
                    }
                }
                gifFrameState.cleared = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                GifFrameState gifFrameState = (GifFrameState) ((ga4) this.value).Q.b;
                GifDecoderState gifDecoderState = gifFrameState.decoder;
                // Byte estimate: 4 per scratch pixel plus the raw data limit, the data block
                // length and frameSize; for example, 100 pixels, limit 50, block 256 and frameSize
                // 1000 give 400 + 50 + 256 + 1000 = 1706.
                return (gifDecoderState.scratchPixels.length * 4) + gifDecoderState.rawData.limit() + gifDecoderState.dataBlock.length + gifFrameState.frameSize;
            default:
                Drawable drawable = this.value;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Counts 4 bytes per pixel and never reports less than 1; a width of -1 with a
                // height of 10 gives -40, which is clamped to 1, while 10 by 20 gives 800.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                // Kind 0 reports the ga4 class itself rather than the runtime class of the value.
                return ga4.class;
            default:
                return this.value.getClass();
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.value;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // With constant state, each call yields a new drawable instance; without it, the wrapped
        // drawable itself is returned.
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
