/*
 * Draws a wrapped painter with its own alpha and optional color filter, mirroring the drawing
 * horizontally in right-to-left layouts when the autoMirror state is true. The intrinsic size
 * comes from a state holding a packed size value, and each draw records the current frame counter.
 */
package unnamed;

public final class RtlAwarePainter extends PainterBase {
    public float alpha;
    public ColorFilterSpec colorFilter;
    /**
     * Frame counter value seen by the latest onDraw; -1 until the first draw.
     */
    public int lastFrame;
    public final PainterWrapper painter;
    public final ParcelableMutableIntState frameCounter = new ParcelableMutableIntState(0);
    public final MutableBoolean intrinsicSize = StateFactory.mutableStateOf(new SizeValue(0L));
    public final MutableBoolean autoMirror = StateFactory.mutableStateOf(Boolean.FALSE);

    public RtlAwarePainter(PainterSource painterSource) {
        PainterWrapper painterWrapper = new PainterWrapper(painterSource);
        painterWrapper.onChanged = new DispatchTask(26, this);
        this.painter = painterWrapper;
        this.alpha = 1.0f;
        this.lastFrame = -1;
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void applyColorFilter(ColorFilterSpec colorFilterSpec) {
        this.colorFilter = colorFilterSpec;
    }

    @Override
    public final long getIntrinsicSize() {
        // Unpacks the stored SizeValue, which starts at packed 0 until something writes the state.
        return ((SizeValue) this.intrinsicSize.getValue()).packedValue;
    }

    @Override
    public final void onDraw(ContentDrawScopeDelegate scope) {
        DrawScopeImpl drawScopeImpl = scope.drawScope;
        ColorFilterSpec colorFilterSpec = this.colorFilter;
        PainterWrapper painterWrapper = this.painter;
        // A filter set through applyColorFilter wins; the wrapper's own filter state applies only
        // when none is set.
        if (colorFilterSpec == null) {
            colorFilterSpec = (ColorFilterSpec) painterWrapper.colorFilterState.getValue();
        }
        // In right-to-left layouts the drawing is flipped horizontally when auto-mirroring is on
        if (((Boolean) this.autoMirror.getValue()).booleanValue() && scope.getLayoutDirection() == LayoutDirectionKind.Rtl) {
            long drawSize = drawScopeImpl.getSize();
            DrawContextProxy drawContextProxy = drawScopeImpl.drawContext;
            long previousSize = drawContextProxy.getSize();
            drawContextProxy.getTransform().pushTransform();
            try {
                ((MultiTypeHolder) drawContextProxy.canvas).translateBy(-1.0f, 1.0f, drawSize);
                painterWrapper.draw(scope, this.alpha, colorFilterSpec);
            } finally {
                drawContextProxy.getTransform().popTransform();
                drawContextProxy.setSize(previousSize);
            }
        } else {
            painterWrapper.draw(scope, this.alpha, colorFilterSpec);
        }
        this.lastFrame = this.frameCounter.currentValue();
    }
}
