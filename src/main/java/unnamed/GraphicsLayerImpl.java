/*
 * Wraps an Android RenderNode as a drawable layer. Setters store a property and push it to the
 * node. record() replays a drawing block into the node's display list through a shared draw scope,
 * and draw() replays that list onto another canvas. Clipping and compositing are derived state:
 * updateClipState() combines the requested clip with whether an outline is set, and
 * updateStrategy() combines the compositing strategy with the blend mode. The paint used for layer
 * compositing is created lazily by setBlendMode() or clearColorFilter() and reused afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class GraphicsLayerImpl implements GraphicsLayer {
    /**
     * Null until setBlendMode() or clearColorFilter() creates it; applyStrategy() passes it to the
     * node when enabling or disabling the compositing layer, so during the constructor it is still
     * null.
     */
    public Paint paint;
    /**
     * Reused by getMatrix(), so callers get the same instance refilled on each call rather than a
     * separate snapshot.
     */
    public Matrix matrix;
    /**
     * True while setOutline() last received a non-null outline; decides whether a clip request
     * goes to the outline or to the bounds.
     */
    public boolean hasOutline;
    public float translationX;
    public float translationY;
    /**
     * Requested clip from setClipToBounds(); clipToBounds and clipToOutline below hold the derived
     * values last sent to the node, so updateClipState() can skip unchanged writes.
     */
    public boolean clip;
    public boolean clipToBounds;
    public boolean clipToOutline;
    /**
     * Its store's native canvas is swapped to the node's recording canvas while record() runs the
     * drawing block.
     */
    public final StateHolder3 canvasHolder;
    public final DrawScopeImpl drawScope;
    public final RenderNode renderNode;
    /**
     * Packed size set by setPosition() and handed to the draw scope on each record(); it stays 0
     * until setPosition() runs.
     */
    public long size;
    public float alpha;
    /**
     * 3 is the default set in the constructor; any other value makes updateStrategy() force
     * strategy 1.
     */
    public int blendMode;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float cameraDistance;
    public int compositingStrategy;

    /**
     * The node must exist before clearClipToBounds() and applyStrategy() act on it; strategy 0
     * here means no compositing layer with overlapping rendering on, matching the
     * compositingStrategy of 0 stored below.
     */
    public GraphicsLayerImpl() {
        StateHolder3 stateHolder3 = new StateHolder3();
        DrawScopeImpl drawScopeImpl = new DrawScopeImpl();
        this.canvasHolder = stateHolder3;
        this.drawScope = drawScopeImpl;
        this.renderNode = RenderNodeCompat.createGraphicsLayer();
        this.size = 0L;
        RenderNodeCompat.clearClipToBounds(this.renderNode);
        applyStrategy(this.renderNode, 0);
        this.alpha = 1.0f;
        this.blendMode = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.spotShadowColor = this.ambientShadowColor = ColorConstants.DEFAULT_SHADOW;
        this.cameraDistance = 8.0f;
        this.compositingStrategy = 0;
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final float getRotationX() {
        return 0.0f;
    }

    @Override
    public final void reset() {
        RenderNodeCompat.resetTranslationX(this.renderNode);
    }

    @Override
    public final void setClipToBounds(boolean z) {
        this.clip = z;
        updateClipState();
    }

    @Override
    public final float getRotationZ() {
        return 0.0f;
    }

    @Override
    public final void setCompositingStrategy(int i) {
        this.compositingStrategy = i;
        updateStrategy();
    }

    @Override
    public final void setLayerPosition(long j) {
        this.spotShadowColor = j;
        RenderNodeHelper.setSpotShadowColor(this.renderNode, ColorUtils.toArgb(j));
    }

    @Override
    public final Matrix getMatrix() {
        // Refills the cached matrix from the node's current transform on every call, so a matrix
        // returned earlier changes as well.
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    /**
     * Points the shared canvas holder at the node's recording canvas, loads density, layout info,
     * layer state, current size and that canvas into the draw scope's context, runs the block
     * against the scope, then restores the holder's previous native canvas. endRecording() sits in
     * finally, so the node's recording is closed even when the block throws.
     */
    @Override
    public final void record(DensityScale density, Density2 density2, LayerState layerState, SwitchLambda block) {
        DrawScopeImpl drawScopeImpl = this.drawScope;
        RecordingCanvas beginRecording = this.renderNode.beginRecording();
        try {
            StateHolder3 stateHolder3 = this.canvasHolder;
            Canvas2 canvas2 = stateHolder3.store;
            Canvas previousCanvas = canvas2.nativeCanvas;
            canvas2.nativeCanvas = beginRecording;
            DrawContextProxy drawContextProxy = drawScopeImpl.drawContext;
            drawContextProxy.setDensity(density);
            drawContextProxy.setLayoutInfo(density2);
            drawContextProxy.layerState = layerState;
            // Uses the size from the last setPosition(), so positioning before recording is what
            // gives the scope its bounds.
            drawContextProxy.setSize(this.size);
            drawContextProxy.setCanvas(canvas2);
            block.invoke(drawScopeImpl);
            stateHolder3.store.nativeCanvas = previousCanvas;
        } finally {
            this.renderNode.endRecording();
        }
    }

    @Override
    public final void setCameraDistance(float f) {
        this.cameraDistance = f;
        RenderNodeCompat.setCameraDistance(this.renderNode, f);
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    /**
     * Maps the request onto one clip mode: clip with an outline clips to the outline, clip without
     * one clips to the bounds, and no clip turns both off. For example clip=true and
     * hasOutline=false gives clipToBounds=true; a later non-null setOutline() flips it to
     * clipToBounds=false and clipToOutline=true.
     */
    public final void updateClipState() {
        boolean z = this.clip;
        boolean z2 = false;
        boolean z3 = z && !this.hasOutline;
        if (z && this.hasOutline) {
            z2 = true;
        }
        // Compares with the cached flag so the node is written only when the derived value
        // actually changes.
        if (z3 != this.clipToBounds) {
            this.clipToBounds = z3;
            RenderNodeHelper.setNodeClipToBounds(this.renderNode, z3);
        }
        if (z2 != this.clipToOutline) {
            this.clipToOutline = z2;
            RenderNodeCompat.setClipToOutline(this.renderNode, z2);
        }
    }

    /**
     * Strategy 1 puts the node on a compositing layer using the paint, with overlapping rendering
     * on; 2 disables both the layer and overlapping rendering; any other value disables the layer
     * but keeps overlapping rendering on.
     */
    public final void applyStrategy(RenderNode renderNode, int i) {
        if (i == 1) {
            RenderNodeCompat.enableCompositingLayer(renderNode, this.paint);
            RenderNodeCompat.enableOverlappingRendering(renderNode);
            return;
        }
        if (i == 2) {
            RenderNodeCompat.disableCompositingLayer(renderNode, this.paint);
            RenderNodeCompat.disableOverlappingRendering(renderNode);
            return;
        }
        RenderNodeCompat.disableCompositingLayer(renderNode, this.paint);
        RenderNodeCompat.enableOverlappingRendering(renderNode);
    }

    /**
     * Applies the stored strategy only when it is not 1 and the blend mode is the default 3;
     * otherwise applies 1. For example strategy 2 with blend mode 3 applies 2, while strategy 2
     * with blend mode 5 applies 1.
     */
    public final void updateStrategy() {
        int i = this.compositingStrategy;
        if (i != 1 && this.blendMode == 3) {
            applyStrategy(this.renderNode, i);
        } else {
            applyStrategy(this.renderNode, 1);
        }
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setTranslationX(float f) {
        this.translationX = f;
        RenderNodeCompat.setElevation(this.renderNode, f);
    }

    @Override
    public final void setTranslationY(float f) {
        this.translationY = f;
        RenderNodeHelper.applyRotationZ(this.renderNode, f);
    }

    /**
     * A null outline clears hasOutline, so a pending clip request moves back to the bounds.
     */
    @Override
    public final void setOutline(Outline outline, long j) {
        RenderNodeCompat.setOutline(this.renderNode, outline);
        this.hasOutline = outline != null;
        updateClipState();
    }

    /**
     * Creates the paint on first use, converts the mode through CompositionKeyHelper, then reruns
     * updateStrategy() because the blend mode takes part in choosing the strategy.
     */
    @Override
    public final void setBlendMode(int i) {
        this.blendMode = i;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setBlendMode(CompositionKeyHelper.toBlendMode(i));
        updateStrategy();
    }

    @Override
    public final void discard() {
        this.renderNode.discardDisplayList();
    }

    /**
     * Draws whatever display list the last record() captured onto the native canvas behind the
     * given object, unless discard() has dropped it.
     */
    @Override
    public final void draw(Density canvas) {
        CanvasHolder.getNativeCanvas(canvas).drawRenderNode(this.renderNode);
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final ColorFilterSpec getRenderEffect() {
        return null;
    }

    @Override
    public final void setScaleY(float f) {
        this.scaleY = f;
        RenderNodeCompat.setScaleX(this.renderNode, f);
    }

    /**
     * The packed long holds width in its high 32 bits and height in its low 32 bits; the node gets
     * left=i, top=i2, right=i+width, bottom=i2+height. For example i=10, i2=20 with width 100 and
     * height 50 gives bounds 10, 20, 110, 70.
     */
    @Override
    public final void setPosition(int i, int i2, long j) {
        RenderNodeHelper.setNodePosition(this.renderNode, i, i2, ((int) (j >> 32)) + i, ((int) (j & 4294967295L)) + i2);
        // The same packed value is converted and kept for the next record().
        this.size = CardJsonParser.toSize(j);
    }

    @Override
    public final float getShadowElevation() {
        return 0.0f;
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    /**
     * When the bits selected by the mask equal the fixed pattern, the pivot is reset to the node's
     * default; otherwise the high 32 bits are the float bits of pivot X and the low 32 bits those
     * of pivot Y.
     */
    @Override
    public final void setPivot(long j) {
        if ((9223372034707292159L & j) == 9205357640488583168L) {
            RenderNodeCompat.resetPivot(this.renderNode);
            return;
        }
        RenderNodeCompat.setPivotX(this.renderNode, Float.intBitsToFloat((int) (j >> 32)));
        RenderNodeCompat.setPivotY(this.renderNode, Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    @Override
    public final long getPivotOffset() {
        return this.ambientShadowColor;
    }

    @Override
    public final void resetPivot() {
        RenderNodeCompat.resetRotationX(this.renderNode);
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
        RenderNodeCompat.setAlpha(this.renderNode, f);
    }

    @Override
    public final float getPivotX() {
        return 0.0f;
    }

    @Override
    public final void invalidateState() {
        RenderNodeHelper.resetRotationY(this.renderNode);
    }

    @Override
    public final void resetDisplayListState() {
        RenderNodeHelper.resetTranslationY(this.renderNode);
    }

    @Override
    public final long getLayerPosition() {
        return this.spotShadowColor;
    }

    @Override
    public final void setPivotOffset(long j) {
        this.ambientShadowColor = j;
        RenderNodeCompat.setAmbientShadowColor(this.renderNode, ColorUtils.toArgb(j));
    }

    /**
     * Creates the paint if needed, removes its color filter, then reapplies the strategy, which
     * hands the paint to the node again.
     */
    @Override
    public final void clearColorFilter() {
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setColorFilter(null);
        updateStrategy();
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        RenderNodeCompat.setScaleY(this.renderNode, f);
    }
}
