/*
 * Draws a ripple for a node. Each update records the draw size, derives a pixel radius, draws the
 * content and a state layer, and then lets the attached host view, if there is one, update and
 * draw itself on the native canvas. The host view is held in observable state. onStart and onStop
 * detach it the same way: they clear that state, release the view mapped to this node in the host
 * layout, remove both map entries for it and return the view to the layout's recycled list.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.LinkedHashMap;

public final class RippleNode implements LifecycleCallbacks, ViewItem, Observer {
    public final boolean bounded;
    public final ConfigHolder ripple;
    public final float radius;
    public final WebViewState colorState;
    public final WebViewState rippleAlphaState;
    public final ViewGroup container;
    public final MutableBoolean rippleHostView;
    public ViewPoolLayout host;
    public final MutableBoolean isPressed;
    public long size = 0;
    /**
     * Stays -1 until the first onUpdate computes a radius.
     */
    public int radiusPx = -1;
    public final ProviderFactory6 invalidateCallback = new ProviderFactory6(7, this);

    public RippleNode(WebViewState webViewState, WebViewState webViewState2, ViewGroup viewGroup) {
        this.ripple = new ConfigHolder(new ActionSupplier(webViewState2, 13), true);
        this.bounded = true;
        // NaN means there is no fixed radius, so onUpdate derives one from the content size.
        this.radius = Float.NaN;
        this.colorState = webViewState;
        this.rippleAlphaState = webViewState2;
        this.container = viewGroup;
        this.rippleHostView = FlowKt.mutableStateOf(null);
        this.isPressed = FlowKt.mutableStateOf(Boolean.TRUE);
    }

    @Override
    public final void clearRippleHost() {
        this.rippleHostView.setValue(null);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStart() {
        ViewPoolLayout viewPoolLayout = this.host;
        if (viewPoolLayout != null) {
            clearRippleHost();
            TaggedHolder taggedHolder = viewPoolLayout.viewMaps;
            // The primary map is keyed by node and gives this node's view.
            RecyclableView recyclableView = (RecyclableView) ((LinkedHashMap) taggedHolder.primary).get(this);
            if (recyclableView != null) {
                recyclableView.release();
                LinkedHashMap primary = (LinkedHashMap) taggedHolder.primary;
                RecyclableView mappedView = (RecyclableView) primary.get(this);
                // The reverse entry, keyed by the view, is removed before this node's primary
                // entry, because the view is read from primary.
                if (mappedView != null) {
                    ((LinkedHashMap) taggedHolder.secondary).remove(mappedView);
                }
                primary.remove(this);
                // The released view goes back to the layout's pool for reuse.
                viewPoolLayout.recycledViews.add(recyclableView);
            }
        }
    }

    @Override
    public final void onStop() {
        ViewPoolLayout viewPoolLayout = this.host;
        if (viewPoolLayout != null) {
            // Repeats the same detach steps as onStart.
            clearRippleHost();
            TaggedHolder taggedHolder = viewPoolLayout.viewMaps;
            RecyclableView recyclableView = (RecyclableView) ((LinkedHashMap) taggedHolder.primary).get(this);
            if (recyclableView != null) {
                recyclableView.release();
                LinkedHashMap primary = (LinkedHashMap) taggedHolder.primary;
                RecyclableView mappedView = (RecyclableView) primary.get(this);
                if (mappedView != null) {
                    ((LinkedHashMap) taggedHolder.secondary).remove(mappedView);
                }
                primary.remove(this);
                viewPoolLayout.recycledViews.add(recyclableView);
            }
        }
    }

    @Override
    public final void onUpdate(DrawNodeScope scope) {
        DrawScopeImpl drawScopeImpl = scope.drawScope;
        this.size = drawScopeImpl.drawContext.getSize();
        float radiusValue = this.radius;
        int radiusInPx;
        // With no fixed radius, endRadius for the content size and the bounded flag is rounded to
        // whole pixels; otherwise the fixed radius goes through roundToPx.
        if (Float.isNaN(radiusValue)) {
            long contentSize = drawScopeImpl.drawContext.getSize();
            radiusInPx = CalendarUtils.roundToInt(RippleRadius.endRadius(scope, this.bounded, contentSize));
        } else {
            radiusInPx = scope.roundToPx(radiusValue);
        }
        this.radiusPx = radiusInPx;
        long j = ((ColorValue) this.colorState.getValue()).value;
        float f = ((RippleAlpha) this.rippleAlphaState.getValue()).pressedAlpha;
        // Content is drawn first, so the state layer and the host view paint over it.
        scope.drawContent();
        // The state layer uses an unrounded float radius in pixels.
        float endRadius = Float.isNaN(radiusValue) ? RippleRadius.endRadius(scope, true, scope.getSize()) : scope.toPx(radiusValue);
        this.ripple.drawStateLayer(scope, endRadius, j);
        DrawCanvas canvas = drawScopeImpl.drawContext.getCanvas();
        ((Boolean) this.isPressed.getValue()).booleanValue();
        // Drawing happens only when a host view is attached; it first gets the current size, pixel
        // radius, color and pressed alpha.
        RecyclableView recyclableView = (RecyclableView) this.rippleHostView.getValue();
        if (recyclableView != null) {
            recyclableView.update(drawScopeImpl.drawContext.getSize(), this.radiusPx, j, f);
            recyclableView.draw(NativeCanvasConverter.toNativeCanvas(canvas));
        }
    }
}
