/*
 * Brush that builds a Shader through createShader for a given size and caches it until the size
 * changes. On each draw it applies that shader to the DrawContext's paint, together with the
 * default color and the requested alpha.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShaderBrush2 extends DrawingOperation {
    public ShaderHolder shader;
    /**
     * Starts at the same constant that draw restores when it is given an empty size.
     */
    public long size = 0x7fc0000000000000L;

    public abstract Shader createShader(long size);

    @Override
    public final void draw(float alpha, long size, DrawContext drawContext) {
        ShaderHolder shaderRef = this.shader;
        Shader shader = null;
        // A new shader is made only when there is no cached holder or the size differs; an empty
        // size clears the cache instead.
        if (shaderRef == null || !Sizes.areEqual(this.size, size)) {
            if (Sizes.isEmpty(size)) {
                shaderRef = null;
                this.shader = null;
                this.size = 0x7fc0000000000000L;
            } else {
                shaderRef = this.shader;
                if (shaderRef == null) {
                    shaderRef = new ShaderHolder(0);
                    this.shader = shaderRef;
                }
                shaderRef.value = createShader(size);
                this.shader = shaderRef;
                this.size = size;
            }
        }
        Paint paint = (Paint) drawContext.paint;
        if (!ColorConstants.isEqual(ColorUtils.toColorLong(paint.getColor()), ColorConstants.DEFAULT)) {
            drawContext.setColor(ColorConstants.DEFAULT);
        }

        // The paint's shader is replaced only when it differs from the cached one, and it becomes
        // null when the cache is empty.
        if (!Intrinsics.areEqual((Shader) drawContext.shader, shaderRef != null ? (Shader) shaderRef.value : null)) {
            if (shaderRef != null) {
                shader = (Shader) shaderRef.value;
            }
            drawContext.shader = shader;
            paint.setShader(shader);
        }
        // Paint alpha runs from 0 to 255, so 255 compares as 1.0; an equal alpha skips setAlpha.
        if (((float) paint.getAlpha()) / 255.0f == alpha) {
            return;
        }
        drawContext.setAlpha(alpha);
    }
}
