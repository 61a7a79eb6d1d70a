/*
 * Base for drawable content: draw passes alpha and color filter changes to the subclass hooks only
 * when they differ from the cached values, records the layout direction, and adjusts the canvas by
 * the gap between the scope size and the requested size around the onDraw call. The adjustment is
 * undone in a finally block, and onDraw is skipped for zero alpha or an empty size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Painter {
    public LayerPaint paint;
    public ColorFilterSpec colorFilter;
    public float alpha = 1.0F;
    public Density2 layoutDirection = Density2.Ltr;

    public final void draw(ContentDrawScopeDelegate $this$draw, long size, float alpha, ColorFilterSpec colorFilter) {
        DrawScopeImpl canvas = $this$draw.drawScope;

        // The hooks run only on a change, so repeated draws with the same alpha or filter do not
        // reconfigure the subclass.
        if ((this.alpha != alpha)) {
            configureAlpha(alpha);
            this.alpha = alpha;
        }

        if (!(Intrinsics.areEqual(this.colorFilter, colorFilter))) {
            configureColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }

        Density2 layoutScopeDirection = $this$draw.getLayoutDirection();

        if (this.layoutDirection != layoutScopeDirection) {
            this.layoutDirection = layoutScopeDirection;
        }

        // Sizes are packed longs with width as float bits in the high 32 bits and height in the
        // low 32; a 100x50 scope and an 80x50 request give left 20 and top 0.
        float left = Float.intBitsToFloat((int) ($this$draw.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));

        float top = Float.intBitsToFloat((int) ($this$draw.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
        ((InsetTransform) canvas.holder.canvas).setBounds(0.0F, 0.0F, left, top);

        // The finally block applies the negated values, so the canvas is restored even if onDraw
        // throws.
        try {
            // Draw only with a positive alpha and a non-empty size
            if (alpha > 0.0F
                    && Float.intBitsToFloat((int) (size >> 32)) > 0.0F
                    && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0F) {
                onDraw($this$draw);
            }
        } finally {
            ((InsetTransform) canvas.holder.canvas).setBounds(-0.0F, -0.0F, -(left), -(top));
        }
    }

    public abstract void configureAlpha(float alpha);

    public abstract void configureColorFilter(ColorFilterSpec colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(ContentDrawScopeDelegate $this$onDraw);
}
