/*
 * Supplies a color (`a`) and a `q98` value (`b`) from inside a composition, in two modes: 0
 * (LIGHT_COLORS) is built on the fixed `gl1.b`, and every other mode (DARK_COLORS) on `pr9.a.k`
 * and the `h()` flag read through `composer.j(sl1.a)`. Every branch calls `W` or `X` with a fixed
 * key and ends with `p(false)` before returning.
 */
package unnamed;

public final class ButtonColorSet implements z98 {
    public static final ButtonColorSet DARK_COLORS = new ButtonColorSet(1);
    public static final ButtonColorSet LIGHT_COLORS = new ButtonColorSet(0);
    public final int mode;

    public ButtonColorSet(int mode) {
        this.mode = mode;
    }

    @Override
    public final long a(wq1 composer) {
        switch (mode) {
            case 0: {
                composer.W(2042140174);
                long j = gl1.b;
                // The result of `uma.K` is discarded in mode 0, so the color returned is always
                // `gl1.b`.
                uma.K(j);
                composer.p(false);
                return j;
            }
            default: {
                composer.X(1307413827);
                long j2 = pr9.a.k;
                boolean booleanValue = ((rl1) composer.j(sl1.a)).h();
                float value = uma.K(j2);
                // The color falls back to `gl1.d` only when `h()` is false and `uma.K(j2)` is
                // below 0.5. For example, a value of 0.3 with `h()` false returns `gl1.d`, and the
                // same value with `h()` true returns `j2`.
                long j3 = (!booleanValue && value < 0.5d) ? gl1.d : j2;
                composer.p(false);
                return j3;
            }
        }
    }

    @Override
    public final q98 b(wq1 composer) {
        q98 q98;
        switch (mode) {
            case 0:
                composer.W(-1629816343);
                // Values above 0.5 choose `aa8.b`; 0.5 or less choose `aa8.c`.
                if (uma.K(gl1.b) > 0.5d) {
                    q98 = aa8.b;
                } else {
                    q98 = aa8.c;
                }
                composer.p(false);
                break;
            default:
                composer.X(1931126216);
                long j = pr9.a.k;
                // When `h()` is false the result is `aa8.d`, whatever the color; only when it is
                // true does the 0.5 threshold apply.
                if (!((rl1) composer.j(sl1.a)).h()) {
                    q98 = aa8.d;
                } else if (uma.K(j) > 0.5d) {
                    q98 = aa8.b;
                } else {
                    q98 = aa8.c;
                }
                composer.p(false);
                return q98;
        }
        return q98;
    }
}
