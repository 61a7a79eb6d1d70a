/*
 * Holds the suspended state of BitmapDecoder.decode: its fields keep values across a suspension,
 * and invokeSuspend stores the resumed value and re-enters decode with this frame.
 */
package unnamed;

import android.graphics.BitmapFactory;

public final class BitmapDecodeContinuation extends ContinuationFrame {
    public BitmapDecoder decoder;
    public String uri;
    public BitmapFactory.Options options;
    public int sampleWidth;
    public int position;
    public Object result;
    public int label;
    public final BitmapDecoder owner;

    public BitmapDecodeContinuation(BitmapDecoder bitmapDecoder, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = bitmapDecoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits, which record the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.decode(null, 0, 0, this);
    }
}
