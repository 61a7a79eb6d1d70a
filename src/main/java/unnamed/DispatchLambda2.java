/*
 * Packs three unrelated no-argument callbacks into one class: $r8$classId picks the body, and the
 * four f$ slots carry that body's captured values, whose types differ per body. Kind 0 shows a
 * dialog, kind 1 starts a fragment transition on a view group, and any other kind resets a number
 * holder's range. invoke always returns Unit.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda2 extends FunctionBase implements Function0 {
    // Selects which of the merged lambda bodies runs in invoke().
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    public DispatchLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((DialogHolder) this.f$0).display((Function0) this.f$1, (DialogConfig) this.f$2, (LayoutDirection) this.f$3);
                break;
            case 1:
                androidx.fragment.app.t.O(2);
                androidx.fragment.app.g effect = (androidx.fragment.app.g) this.f$0;
                FragmentTransitionImpl fragmentTransitionImpl = effect.f;
                ViewGroup viewGroup = (ViewGroup) this.f$1;
                Object obj = this.f$2;
                // The transition result is stored on the effect before the null test. A null
                // result sets the effect's flag; otherwise f$3 gets a listener wrapping the
                // effect, the transition object and the view group.
                if ((effect.q = fragmentTransitionImpl.startTransition(viewGroup, obj)) == null) {
                    androidx.fragment.app.t.O(2);
                    effect.r = true;
                } else {
                    ((FlowState) this.f$3).listener = new FragmentTransitionTask(effect, obj, viewGroup);
                    if (androidx.fragment.app.t.O(2)) {
                        Objects.toString(effect.d);
                        Objects.toString(effect.e);
                    }
                }
                break;
            default:
                Number number = (Number) this.f$2;
                Number number2 = (Number) this.f$0;
                NumberValueHolder numberValueHolder = (NumberValueHolder) this.f$1;
                // Runs only when min or max changed by Number.equals, so an Integer 5 and a Long 5
                // count as different. With min 0 and max 10 stored, invoking with 0 and 10 does
                // nothing. Invoking with 0 and 20 stores the new bounds, replaces the model, sets
                // the owner's flow to true and marks the holder dirty and uninitialized.
                if (!number2.equals(numberValueHolder.min) || !number.equals(numberValueHolder.max)) {
                    ValueScope valueScope = (ValueScope) this.f$3;
                    numberValueHolder.min = number2;
                    numberValueHolder.max = number;
                    numberValueHolder.model = new ValueUpdateCoroutine(valueScope, numberValueHolder.scope, number2, number, null);
                    numberValueHolder.owner.stateFlow.setValue(Boolean.TRUE);
                    numberValueHolder.initialized = false;
                    numberValueHolder.dirty = true;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
