/*
 * Two-argument function object that replays one of two composable render calls with arguments
 * captured at construction. The constructor that is used fixes the variant: the String/Pair2
 * constructor sets 0, which calls IconComponents.render, and the other sets 1, which calls
 * ComposeGroups.render. Both ignore the value of the int argument and pass stored changed bits
 * with bit 0 forced on to c2a.y0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaWrapper extends Lambda implements Function2 {
    /**
     * Set to 0 or 1 by the constructor; it decides which render call invoke makes and how the
     * generic fields are cast.
     */
    public final int variant;
    public final int firstInt;
    /**
     * The six Object fields hold different types in each variant, so the casts in invoke must
     * match the constructor that filled them.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;
    public final int secondInt;

    public ComposableLambdaWrapper(int leading, ComposableContent4 first, ComposableContent4 second, ComposableContent4 third, Function2 firstAction, ComposeSlot composeSlot, Function2 secondAction, int changed) {
        super(2);
        this.variant = 1;
        this.firstInt = leading;
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.fourthValue = firstAction;
        this.fifthValue = composeSlot;
        this.sixthValue = secondAction;
        this.secondInt = changed;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variant 0 passes fourthValue ahead of the two Strings, following the parameter
                // order of render rather than the field order; firstInt is the changed value and
                // secondInt the defaults mask.
                IconComponents.render((String) this.firstValue, (Pair2) this.fourthValue, (String) this.secondValue, (String) this.thirdValue, (Pair2) this.fifthValue, (Pair2) this.sixthValue, composer, c2a.y0(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variant 1 passes firstInt as the leading argument and ORs bit 0 into secondInt,
                // the changed value; for example 6 becomes 7.
                ComposeGroups.render(this.firstInt, (ComposableContent4) this.firstValue, (ComposableContent4) this.secondValue, (ComposableContent4) this.thirdValue, (Function2) this.fourthValue, (ComposeSlot) this.fifthValue, (Function2) this.sixthValue, composer, c2a.y0(this.secondInt | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Here firstInt receives the changed bits and secondInt the defaults, the reverse of how the
     * other constructor uses its leading and changed pair.
     */
    public ComposableLambdaWrapper(String firstText, Pair2 firstState, String secondText, String thirdText, Pair2 secondState, Pair2 thirdState, int changed, int defaults) {
        super(2);
        this.variant = 0;
        this.firstValue = firstText;
        this.fourthValue = firstState;
        this.secondValue = secondText;
        this.thirdValue = thirdText;
        this.fifthValue = secondState;
        this.sixthValue = thirdState;
        this.firstInt = changed;
        this.secondInt = defaults;
    }
}
