/*
 * Caches a draw result and replays it on each draw. When the cache is invalid, setListener clears
 * the cache's result and runs a block under read observation that must fill it in. It then marks
 * the cache valid and invokes the stored result's block with the drawing scope. Attach, reset,
 * measure changes, observed-state changes and dismiss all call invalidateCache, so the next draw
 * rebuilds the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CachedDrawNode extends BaseNode implements ObserverNode, DrawCacheParams, ControllerView {
    public boolean cacheValid;
    public final DrawCache cache;
    public Function1 drawBlock;

    public CachedDrawNode(DrawCache drawCache, Function1 function1) {
        this.cache = drawCache;
        this.drawBlock = function1;
        drawCache.owner = this;
    }

    @Override
    public final void dismiss() {
        invalidateCache();
    }

    @Override
    public final void onObservedChange() {
        invalidateCache();
    }

    @Override
    public final void setListener(DrawingScope qc) {
        DrawCache drawCache = this.cache;
        if (!this.cacheValid) {
            // Clearing first lets the null check below catch a block that never assigned a result.
            drawCache.result = null;
            SerialKindBase.observeReads(this, new SuspendLambdaDispatcher(12, this, drawCache));
            if (drawCache.result == null) {
                throw StringUtils2.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            // Set only after a result exists; if the check above throws, the flag stays false and
            // the next draw retries.
            this.cacheValid = true;
        }
        MenuActionCallback menuActionCallback = drawCache.result;
        Intrinsics.checkNotNull(menuActionCallback);
        ((Function1) (Lambda) menuActionCallback.block).invoke(qc);
    }

    @Override
    public final long getSize() {
        return SizeMath.toSize(NavTraversal.requireCoordinator(this, 128).measuredSize);
    }

    @Override
    public final DensityScale getDensity() {
        return NavTraversal.requireLayoutNode(this).density;
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        return NavTraversal.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void onAttached() {
        invalidateCache();
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onReset() {
        invalidateCache();
    }

    @Override
    public final void onMeasureResultChanged() {
        invalidateCache();
    }

    /**
     * Dropping both the flag and the result forces a rebuild on the next setListener call, and
     * invalidateDraw asks for that draw.
     */
    public final void invalidateCache() {
        this.cacheValid = false;
        this.cache.result = null;
        ComposeUpdaters.invalidateDraw(this);
    }
}
