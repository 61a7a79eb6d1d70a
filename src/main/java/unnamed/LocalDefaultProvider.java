/*
 * Zero-argument Kotlin function objects, each returning a fixed default chosen by kind: null,
 * true, false, the float 1.0, the current time in milliseconds, or Unit. The public constants are
 * shared instances, one per kind, and every placeholder constant returns null.
 */
package unnamed;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalDefaultProvider extends Lambda implements Function0 {

    public static final LocalDefaultProvider placeholderZero = new LocalDefaultProvider(0, 0);
    public static final LocalDefaultProvider placeholderOne = new LocalDefaultProvider(0, 1);
    public static final LocalDefaultProvider trueFlag = new LocalDefaultProvider(0, 6);
    public static final LocalDefaultProvider placeholderFifteen = new LocalDefaultProvider(0, 15);
    public static final LocalDefaultProvider falseFlag = new LocalDefaultProvider(0, 16);
    public static final LocalDefaultProvider placeholderSeventeen = new LocalDefaultProvider(0, 17);
    public static final LocalDefaultProvider placeholderEighteen = new LocalDefaultProvider(0, 18);
    public static final LocalDefaultProvider unitScale = new LocalDefaultProvider(0, 25);
    public static final LocalDefaultProvider currentTimeMillis = new LocalDefaultProvider(0, 27);
    public static final LocalDefaultProvider emptyValue = new LocalDefaultProvider(0, 28);

    /**
     * Selects the branch in invoke. Kind 28 and any value not listed there return Unit.INSTANCE.
     */
    public final int kind;

    /**
     * arityState goes to Lambda unchanged; every shared constant here passes 0.
     */
    public LocalDefaultProvider(final int arityState, final int flag) {
        super(arityState);
        this.kind = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 6:
                return true;
            case 15:
                return null;
            case 16:
                return false;
            case 17:
                return null;
            case 18:
                return null;
            case 25:
                return Float.valueOf(1.0F);
            case 27:
                // A new Calendar is read on each call, so the result is the time of invocation,
                // not of construction.
                return Long.valueOf(Calendar.getInstance().getTimeInMillis());
            case 28:
            default:
                return Unit.INSTANCE;
        }
    }
}
