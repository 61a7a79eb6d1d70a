/*
 * Text span that paints characters with a brush's shader at a fixed alpha. The shader is read
 * through a lazy value built from this span.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush2 brush;
    public final float alpha;
    public final MutableBoolean colorState;
    public final LazyValue shader;

    public ShaderTextSpan(ShaderBrush2 shaderBrush2, float alpha) {
        this.brush = shaderBrush2;
        this.alpha = alpha;
        // The starting size value is kept as given.
        this.colorState = ConvertKt.stateOf(new Size2(9205357640488583168L));
        // The shader factory gets this span so it can read the brush and color state.
        this.shader = ConvertKt.lazyOf(new ShaderFactory(18, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha is set first, then the shader is taken from the lazy holder on each draw.
        ConvertKt.setAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
