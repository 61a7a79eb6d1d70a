/*
 * Camera feature of type FPS_RANGE whose bounds the constructor fixes at 60; toString prints them
 * as FpsRangeFeature(minFps=60, maxFps=60).
 */
package unnamed;

import android.util.Range;

/** Camera feature describing an FPS range. */
public final class FpsRangeFeature extends BaseHandler {

    /**
     * A separate constant 30–30 range that this class's own members never read.
     */
    public static final Range<Integer> DEFAULT_FPS_RANGE = new Range<>(30, 30);
    public final int minFps;
    public final int maxFps;
    public final Handler2 type;

    public FpsRangeFeature() {
        this.minFps = 60;
        this.maxFps = 60;
        this.type = Handler2.FPS_RANGE;
    }

    @Override
    public Handler2 getType() {
        return type;
    }

    @Override
    public String toString() {
        return "FpsRangeFeature(minFps=" + minFps + ", maxFps=" + maxFps + ')';
    }
}
