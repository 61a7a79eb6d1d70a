package unnamed;

import androidx.compose.runtime.Composer;

public final class BorderedContent extends nb5 implements v74 {
    public final boolean $enabled;
    public final float $elevation;
    public final boolean $shape;
    public final q74 $content;
    public final int $$changed;
    public final int $$default;

    public BorderedContent(boolean z, float f, boolean z2, q74 content, int i, int i2) {
        super(2);
        this.$enabled = z;
        this.$elevation = f;
        this.$shape = z2;
        this.$content = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // The second argument is read but ignored. The same captured arguments are passed again.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of $$changed is forced on before conversion.
        int changed = c2a.y0(this.$$changed | 1);
        int i = this.$$default;
        c2a.a(this.$enabled, this.$elevation, this.$shape, this.$content, composer, changed, i);
        return r7a.a;
    }
}
