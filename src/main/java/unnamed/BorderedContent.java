/*
 * Compose restart lambda that re-runs c2a.a with its captured arguments. When invoked with a
 * Composer and an ignored int, it passes the two captured flags, the float, the content lambda and
 * the defaults mask back into c2a.a. This lets the same composable call be repeated with identical
 * inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BorderedContent extends Lambda implements Function2 {
    public final boolean $enabled;
    public final float $elevation;
    public final boolean $shape;
    public final Function0 $content;
    public final int $$changed;
    public final int $$default;

    public BorderedContent(boolean z, float f, boolean z2, Function0 content, int i, int i2) {
        super(2);
        this.$enabled = z;
        this.$elevation = f;
        this.$shape = z2;
        this.$content = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set on the captured changed mask before c2a.y0 transforms it, and the
        // result is what c2a.a receives as its changed argument.
        int changed = c2a.y0(this.$$changed | 1);
        int i = this.$$default;
        c2a.a(this.$enabled, this.$elevation, this.$shape, this.$content, composer, changed, i);
        return Unit.INSTANCE;
    }
}
