/*
 * Implements a draw scope that forwards density conversions and drawing calls to one shared
 * DrawScopeImpl, while tracking which ControllerView node is drawing. drawContentWithNode installs
 * a canvas, size, coordinator, layout direction and layer state on the shared draw context and
 * sets node. It then hands this scope to the node, and afterwards puts the previous values back so
 * nested calls unwind. drawContent2, called while node is set, finds the next draw-flagged node
 * after the current one and draws it, or falls back to the coordinator chain. Outside such a call
 * node is null, so drawContent2 only works during drawContentWithNode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDrawScopeDelegate implements Event2 {

    /**
     * Node whose drawing is in progress. drawContentWithNode sets it and then puts back the
     * previous value, so it is null outside any such call and drawContent2 then throws.
     */
    public ControllerView node;

    /**
     * Shared scope whose draw context (canvas, size, layer state) is read by the forwarding
     * methods and swapped by drawContentWithNode.
     */
    public final DrawScopeImpl drawScope = new DrawScopeImpl();

    @Override
    public final long toDpSize(float value) {
        return drawScope.toDpSize(value);
    }

    @Override
    public final float getDensity() {
        return drawScope.getDensity();
    }

    @Override
    public final float toSp(int value) {
        return drawScope.toSp(value);
    }

    @Override
    public final float toDp(float value) {
        // Divides by density: with density 2.0, 10 px gives 5 dp.
        return value / drawScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return drawScope.getFontScale();
    }

    @Override
    public final void drawCircle(float radius, long color, long center) {
        drawScope.drawCircle(radius, color, center);
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        drawScope.drawRect(color, topLeft, size, cornerRadius, style);
    }

    @Override
    public final float toPx(float value) {
        // Multiplies by density: with density 2.5, 4 dp gives 10 px.
        return drawScope.getDensity() * value;
    }

    @Override
    public final DrawContextProxy getDrawContext() {
        return drawScope.drawContext;
    }

    @Override
    public final void drawImage(AndroidBitmap bitmap, long srcOffset, long dstOffset, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality) {
        drawScope.drawImage(bitmap, srcOffset, dstOffset, dstSize, alpha, colorFilter, filterQuality);
    }

    /**
     * Draws what comes after the current node: the next draw-flagged node in the chain if one is
     * reached before a layout-flagged node, otherwise the coordinator found for the current node.
     */
    public final void drawContent2() {
        DrawScopeImpl drawScope = this.drawScope;
        Density canvas = drawScope.drawContext.getCanvas();
        ControllerView current = this.node;
        if (current == null) {
            throw ErrorUtils.createException("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        final BaseNode baseNode = (BaseNode) current;
        // The scan starts at owner.child of the current node, not at the current node, so the
        // current node is never drawn twice.
        BaseNode node = baseNode.owner.child;
        BaseNode drawNode = null;
        // first following node with the draw flag, unless a layout node comes before it
        if (node != null && (node.aggregateMask & 4) != 0) {
            while (node != null) {
                if ((node.mask & 2) != 0) {
                    break;
                }
                if ((node.mask & 4) != 0) {
                    drawNode = node;
                    break;
                }
                node = node.child;
            }
        }
        if (drawNode == null) {
            // No draw node was found, so drawing falls back to the coordinator looked up for the
            // current node with kind 4.
            final SignalEvent coordinatesForNode = DateTimeUtils.getCoordinatesForNode(current, 4);
            // If that coordinator belongs to the owner node itself, its next coordinator draws
            // instead; checkNotNull throws when there is no next one.
            if (coordinatesForNode.getNode() == baseNode.owner) {
                final SignalEvent nextCoordinator = coordinatesForNode.next;
                Intrinsics.checkNotNull(nextCoordinator);
                nextCoordinator.drawNode(canvas, (LayerState) drawScope.drawContext.layerState);
                return;
            }
            coordinatesForNode.drawNode(canvas, (LayerState) drawScope.drawContext.layerState);
        }
        else {
            ItemVector mutableVector = null;
            // Walks the found node and its draw-flagged delegates, with mutableVector holding
            // nodes still to draw.
            while (drawNode != null) {
                // A ControllerView is drawn through the owner's shared draw scope with the
                // coordinator's size, which in turn calls drawContentWithNode for it.
                if (drawNode instanceof ControllerView) {
                    final ControllerView drawModifier = (ControllerView) drawNode;
                    final LayerState layerState = (LayerState) this.drawScope.drawContext.layerState;
                    final SignalEvent coordinator = DateTimeUtils.getCoordinatesForNode(drawModifier, 4);
                    final long size = SizeMath.toSize(coordinator.size);
                    OwnerUtils.requireOwner(coordinator.owner).getSharedDrawScope().drawContentWithNode(canvas, size, coordinator, drawModifier, layerState);
                }
                else if ((drawNode.mask & 4) != 0 && drawNode instanceof DelegatingNode) {
                    int count = 0;
                    for (BaseNode delegateNode = ((DelegatingNode) drawNode).delegate; delegateNode != null; delegateNode = delegateNode.child) {
                        if ((delegateNode.mask & 4) != 0) {
                            ++count;
                            if (count == 1) {
                                drawNode = delegateNode;
                            }
                            else {
                                if (mutableVector == null) {
                                    mutableVector = new ItemVector(new BaseNode[16]);
                                }
                                // On the second match, the first delegate, still held in drawNode,
                                // is pushed before the second so it is not lost.
                                if (drawNode != null) {
                                    mutableVector.add(drawNode);
                                    drawNode = null;
                                }
                                mutableVector.add(delegateNode);
                            }
                        }
                    }
                    // Exactly one delegate matched, so drawNode already points at it and must not
                    // be replaced from the vector.
                    if (count == 1) {
                        continue;
                    }
                }
                // Takes the next pending node from the vector; the loop ends when getLastNode
                // yields null.
                drawNode = DateTimeUtils.getLastNode(mutableVector);
            }
        }
    }

    @Override
    public final int roundToPx(float value) {
        final DrawScopeImpl drawScope = this.drawScope;
        drawScope.getClass();
        return StringUtils.roundToPx(drawScope, value);
    }

    /**
     * Runs one node's drawing with its own canvas, size, coordinator and layer state. The previous
     * density, direction, canvas, size and layer state are put back in the finally block; node is
     * put back after it.
     */
    public final void drawContentWithNode(final Density canvas, final long size, final SignalEvent coordinator, final ControllerView node, final LayerState layerState) {
        final ControllerView previousNode = this.node;
        this.node = node;
        final LayoutDirection layoutDirection = coordinator.owner.layoutDirection;
        final DrawScopeImpl drawScope = this.drawScope;
        final DrawContextProxy drawContext = drawScope.drawContext;
        final DrawParams drawParams = ((DrawScopeImpl) drawContext.scope).drawParams;
        final DensityScale previousDensity = drawParams.density;
        final LayoutDirection previousDirection = drawParams.layoutDirection;
        final Density previousCanvas = drawContext.getCanvas();
        final long previousSize = drawContext.getSize();
        final LayerState previousLayerState = (LayerState) drawContext.layerState;
        // The coordinator is installed as the context's node, so conversions and drawing during
        // the call use its settings.
        drawContext.setNode(coordinator);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.layerState = layerState;
        // save pairs with the restore in finally, so canvas changes made while the node draws do
        // not carry over to the caller.
        canvas.save();
        try {
            // Hands this scope to the node while the context above is installed; any drawContent2
            // call made during it sees node set to this node.
            node.setListener(this);
        } 
        finally {
            canvas.restore();
            drawContext.setNode(previousDensity);
            drawContext.setLayoutDirection(previousDirection);
            drawContext.setCanvas(previousCanvas);
            drawContext.setSize(previousSize);
            drawContext.layerState = previousLayerState;
        }
        this.node = previousNode;
    }

    /**
     * Unpacks topLeft and size, each holding two floats in the high and low 32 bits, and draws a
     * rectangle with paint from applyPaint. For example, topLeft (10,20) and size (30,40) give
     * left 10, top 20, right 40, bottom 60.
     */
    public final void drawArcBounds(final DrawingOperation operation, final long topLeft, final long size, final float alpha, final DrawStyle style) {
        final DrawScopeImpl drawScope = this.drawScope;
        final Density canvas = drawScope.drawParams.canvas;
        final float left = Float.intBitsToFloat((int)(topLeft >> 32));
        final float top = Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL));
        canvas.drawRect(left, top, left + Float.intBitsToFloat((int)(size >> 32)), top + Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)), drawScope.applyPaint(operation, style, alpha, null, 3, 1));
    }

    @Override
    public final long getCenter() {
        return this.drawScope.getCenter();
    }

    /**
     * Same unpacking as drawArcBounds, plus corner radii x and y from cornerRadius, for a rounded
     * rectangle. For example, topLeft (0,0), size (100,50) and radius (8,8) give rect 0,0,100,50
     * with 8-pixel corners.
     */
    public final void drawRoundRectBounds(final DrawingOperation operation, final long topLeft, final long size, final long cornerRadius, final float alpha, final DrawStyle style) {
        final DrawScopeImpl drawScope = this.drawScope;
        final Density canvas = drawScope.drawParams.canvas;
        final float left = Float.intBitsToFloat((int)(topLeft >> 32));
        final float top = Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL));
        final float right = left + Float.intBitsToFloat((int)(size >> 32));
        final float height = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
        final Paint paint = drawScope.applyPaint(operation, style, alpha, null, 3, 1);
        final float radiusX = Float.intBitsToFloat((int)(cornerRadius >> 32));
        final float radiusY = Float.intBitsToFloat((int)(cornerRadius & 0xFFFFFFFFL));
        canvas.drawRoundRect(left, top, right, top + height, radiusX, radiusY, paint);
    }

    @Override
    public final void drawPainterSize(final Painter painter, final long size, final DrawStyle style) {
        this.drawScope.drawPainterSize(painter, size, style);
    }

    @Override
    public final long getSize() {
        return this.drawScope.drawContext.getSize();
    }

    @Override
    public final long toDpSizeFromPx(final long value) {
        final DrawScopeImpl drawScope = this.drawScope;
        drawScope.getClass();
        return StringUtils.toDpSizeFromPx(value, drawScope);
    }

    @Override
    public final void drawPainter(final Painter painter, final DrawingOperation operation, final float alpha, final DrawStyle style, final int blendMode) {
        this.drawScope.drawPainter(painter, operation, alpha, style, blendMode);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.drawScope.drawParams.layoutDirection;
    }

    @Override
    public final float toDpFromOffset(final long value) {
        final DrawScopeImpl drawScope = this.drawScope;
        drawScope.getClass();
        return StringUtils.toDpFromOffset(value, drawScope);
    }

    @Override
    public final void drawArc(final long color, final float startAngle, final float sweepAngle, final long topLeft, final long size, final DrawStyle style) {
        this.drawScope.drawArc(color, startAngle, sweepAngle, topLeft, size, style);
    }

    @Override
    public final long toSize(final float value) {
        final DrawScopeImpl drawScope = this.drawScope;
        drawScope.getClass();
        return StringUtils.toSize(drawScope, value);
    }

    @Override
    public final long toOffset(final long value) {
        final DrawScopeImpl drawScope = this.drawScope;
        drawScope.getClass();
        return StringUtils.toOffset(value, drawScope);
    }

    @Override
    public final void drawCircleOffset(final long color, final long start, final long end, final float strokeWidth, final DrawStyle style, final int cap) {
        this.drawScope.drawCircleOffset(color, start, end, strokeWidth, style, cap);
    }

    @Override
    public final float toDpFromSize(final long value) {
        final DrawScopeImpl drawScope = this.drawScope;
        drawScope.getClass();
        return StringUtils.toDpFromSize(value, drawScope);
    }
}
