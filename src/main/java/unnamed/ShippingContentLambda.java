/*
 * Captures the arguments of a composable content call so that it can be invoked again as a
 * two-argument function taking a Composer and an int. invoke forwards the stored values to
 * EventListFilter.content along with the recorded change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingContentLambda extends FunctionBase implements Function2 {
    public final int changed;
    public final Combiner combiner;
    public final DefaultProcessSettings settings;
    public final Function1 callback;
    public final int firstValue;
    public final boolean flag;
    public final String text;
    public final int secondValue;
    public final int thirdValue;
    public final ClockSource clockSource;

    public ShippingContentLambda(String str, Combiner combiner, DefaultProcessSettings defaultProcessSettings, Function1 function1, int firstValue, boolean flag, int secondValue, int thirdValue, ClockSource clockSource, int changed) {
        super(2);
        this.text = str;
        this.combiner = combiner;
        this.settings = defaultProcessSettings;
        this.callback = function1;
        this.firstValue = firstValue;
        this.flag = flag;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.clockSource = clockSource;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the stored flags is set before they pass through updateChangedFlags.
        EventListFilter.content(this.text, this.combiner, this.settings, this.callback, this.firstValue, this.flag, this.secondValue, this.thirdValue, this.clockSource, composer, CollectionsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
