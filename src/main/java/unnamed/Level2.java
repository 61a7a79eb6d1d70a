/*
 * One Function1 whose kind, fixed at construction, picks what invoke does with its single
 * argument. The options are: pack a vector into a Size2, null-check a WebView, name an element's
 * class, wrap a density, request focus, read a Mavericks state, or return a constant. The shared
 * constants cover kinds 0 to 2, and the AnimatableHolder constructor always yields kind 5.
 */
package unnamed;

import android.webkit.WebView;

import com.airbnb.mvrx.MavericksState;
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Level2 extends Lambda implements Function1 {
    public static final Level2 ZERO_CASE = new Level2(1, 0);
    public static final Level2 ONE_CASE = new Level2(1, 1);
    public static final Level2 TWO_CASE = new Level2(1, 2);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Vec2 vec2 = (Vec2) obj;
                // x fills the high 32 bits and y the low 32. The mask stops a negative y such as
                // -1.0f from sign-extending over x's bits.
                float f = vec2.x;
                float f2 = vec2.y;
                // packs both floats into one long
                return new Size2(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
            }
            case 1:
                Intrinsics.checkNotNullParameter((WebView) obj, "it");
                return Unit.INSTANCE;
            case 2: {
                Element element = (Element) obj;
                Intrinsics.checkNotNullParameter(element, "it");
                // The simple name is empty for anonymous classes.
                return element.getClass().getSimpleName();
            }
            case 3:
                return new DrawerDensityHolder((DensityValue) obj);
            case 4:
                return ((FocusNode) obj).requestFocus(7);
            case 5:
                ((Receiver) obj).getClass();
                return Boolean.TRUE;
            // Kinds 6 and 7 only unbox the number, throwing on null, and return null.
            case 6:
                ((Number) obj).intValue();
                return null;
            case 7:
                ((Number) obj).intValue();
                return null;
            case 8: {
                MavericksState state = (MavericksState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                StateMarker marker = StateMarker.INSTANCE;
                return ((ManualEntrySuccessState) state).b();
            }
            // Any kind other than 0 to 8 treats the argument as a Candidate and returns true.
            default:
                ((Candidate) obj).getClass();
                return true;
        }
    }

    public Level2(int i, int i2) {
        this.kind = i2;
        super(i);
    }

    /**
     * The holder argument is ignored; only the kind is set.
     */
    public Level2(AnimatableHolder animatableHolder) {
        this.kind = 5;
        super(1);
    }
}
