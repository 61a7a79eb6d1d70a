/*
 * Draw callback that draws the content and then a shadow through one of three calls to
 * StringUtils.drawShadow. The call is chosen by clipShadow and by how the float in offset's high
 * half compares with blurRadius. The middle branch clips the shadow to the draw size inset by
 * spread on every side, then restores the canvas and size.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShadowDrawLambda extends Lambda implements Function1 {
    public final boolean clipShadow;
    public final BrushBase brush;
    public final long offset;
    public final float blurRadius;
    public final float spread;
    public final long ambientColor;
    public final long spotColor;
    public final OutlineShape shape;

    public ShadowDrawLambda(boolean z, BrushValue brushValue, long j, float f, float f2, long j2, long j3, OutlineShape shape) {
        super(1);
        this.clipShadow = z;
        this.brush = brushValue;
        this.offset = j;
        this.blurRadius = f;
        this.spread = f2;
        this.ambientColor = j2;
        this.spotColor = j3;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {

        DrawingScope drawScope = (DrawingScope) obj;
        // Content is drawn before the shadow, so the shadow is painted over it.
        drawScope.drawContent();
        DrawState state = drawScope.state;
        if (this.clipShadow) {

            StringUtils.drawShadow(drawScope, brush, 0L, 0L, offset, null, 246);
        } else if (Float.intBitsToFloat((int) (offset >> 32)) < blurRadius) {
            float f = spread;
            float right = Float.intBitsToFloat((int) (state.drawContext.getSize() >> 32)) - spread;
            float bottom = Float.intBitsToFloat((int) (state.drawContext.getSize() & 4294967295L)) - spread;
            BrushBase brushLocal = brush;
            long l1 = offset;
            DrawContextProxy context = state.drawContext;
            long previousSize = context.getSize();
            // The save here pairs with the finally block, so the clip and the size are undone even
            // if drawing throws.
            context.getCanvas().save();
            try {
                ((DrawContextProxy) ((DrawContextRef) context.ref).context).getCanvas().clipRect(f, f, right, bottom, 0);
                StringUtils.drawShadow(drawScope, brushLocal, 0L, 0L, l1, null, 246);
            } finally {
                context.getCanvas().restore();
                context.setSize(previousSize);
            }
        } else {
            // In the remaining case, offset is adjusted by blurRadius, and the shape and both
            // colors are passed along.
            long adjusted = CalendarUtils.applyAlpha(offset, blurRadius);

            OutlineShape shapeLocal = shape;
            StringUtils.drawShadow(drawScope, brush, ambientColor, spotColor, adjusted, shapeLocal, 208);
        }

        return Unit.INSTANCE;
    }
}
