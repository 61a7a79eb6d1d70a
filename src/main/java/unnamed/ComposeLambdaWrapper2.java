/*
 * One Function2 class stands in for many two-argument lambdas, picking its body by the integer
 * kind and casting the single captured arg to whatever that body needs. Most kinds are composable
 * bodies, where the first argument is the Composer and the second is the changed-flags integer.
 * For some of these kinds, invoke first checks whether the group can be skipped and otherwise
 * calls one render helper. Kind 7 instead takes two floats and launches a coroutine. Every kind
 * outside 0 to 12 computes an offset. Callers must pair each kind with the arg type it casts to,
 * or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ComposeLambdaWrapper2 extends FunctionBase implements Function2 {

    // Fields
    public final int kind;
    /**
     * The single captured value, whose runtime type must match what the chosen kind casts it to:
     * TextHolder for 0, FieldItems for 1, IndicatorState for 2, and so on.
     */
    public final Object arg;

    /**
     * The callSiteId argument is not stored; only kind and arg affect invoke.
     */
    public ComposeLambdaWrapper2(final int callSiteId, final int kind, final Object arg) {
        super(2);
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (kind) {
            case 0:
                final Composer composer1 = (Composer) first;
                final int i = ((Number) second).intValue();
                final TextHolder holder = (TextHolder) arg;
                // A masked flags value of 2 together with a skipping composer means the parent's
                // inputs did not change. The group is then skipped instead of re-emitted, and
                // without this check the label would be recomposed on every pass.
                if (((i & 0xb) == 2) && (((ComposerImpl) composer1).isSkipping())) {
                    ((ComposerImpl) composer1).skipToGroupEnd();
                } else {
                    final TextLabelState state = holder.state;
                    // The third argument is true exactly when the label text is empty, so an empty
                    // string renders in the empty style. For example, text "" gives true and "abc"
                    // gives false.
                    ContextHelper.renderLabel(true, state, state.text.length() == 0, 1, composer1, 24646);
                }
                return Unit.INSTANCE;
            case 1:
                final Composer composer2 = (Composer) first;
                if (((((Number) second).intValue() & 0xb) == 2) && (((ComposerImpl) composer2).isSkipping())) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                CollectionsKt.Section(false, 0.0f, false, (FieldItems) arg, composer2, 0, 7);
                return Unit.INSTANCE;
            case 2:
                final Composer composer3 = (Composer) first;
                if (((((Number) second).intValue() & 0xb) == 2) && (((ComposerImpl) composer3).isSkipping())) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final IndicatorState state2 = (IndicatorState) arg;
                // Nothing is drawn when the indicator state is not visible; both paths still
                // return Unit.
                if (state2.visible) {
                    ProgressIndicatorKt.indicator(0, composer3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                final Composer composer4 = (Composer) first;
                ((Number) second).intValue();
                ComposeUpdaters.settingsScreen((SyncRequest) arg, composer4, CollectionsKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 4:
                final Composer composer5 = (Composer) first;
                ((Number) second).intValue();
                ((OverlayView) arg).render(CollectionsKt.updateChangedFlags(1), composer5);
                return Unit.INSTANCE;
            case 5:
                final Composer composer6 = (Composer) first;
                if (((((Number) second).intValue() & 0xb) == 2) && (((ComposerImpl) composer6).isSkipping())) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                CollectionsKt.Section(false, 0.0f, false, (ContentBlock) arg, composer6, 0, 7);
                return Unit.INSTANCE;
            case 6:
                final Composer composer7 = (Composer) first;
                ((Number) second).intValue();
                SerialKindBase.render((ClickHandler) arg, composer7, CollectionsKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 7:
                final float j = ((Number) first).floatValue();
                final float k = ((Number) second).floatValue();
                final Node node = (Node) arg;
                // Starts the resize coroutine in the node's scope with the two float values and
                // returns TRUE at once, without waiting for the coroutine to finish.
                BuildersKt.launch(node.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResizeCoroutine(node, j, k, null));
                return Boolean.TRUE;
            case 8:
                final Composer composer8 = (Composer) first;
                ((Number) second).intValue();
                GuardUtil.render((MenuItemState) arg, composer8, CollectionsKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 9:
                final Composer composer9 = (Composer) first;
                ((Number) second).intValue();
                ActionSheetKt.render((ActionSheetState) arg, composer9, CollectionsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                final Composer composer10 = (Composer) first;
                ((Number) second).intValue();
                ((ActionSheet) arg).render(CollectionsKt.updateChangedFlags(1), composer10);
                return Unit.INSTANCE;
            case 11:
                final Composer composer11 = (Composer) first;
                if (((((Number) second).intValue() & 0xb) == 2) && (((ComposerImpl) composer11).isSkipping())) {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                IconButtonHelper.MinimumTouchTarget(new DispatchTask(25, (androidx.activity.a) arg), null, false, SheetContents.closeContent, composer11, 24576, 14);
                return Unit.INSTANCE;
            case 12:
                final Composer composer12 = (Composer) first;
                ((Number) second).intValue();
                MessageBanner.render((BannerState) arg, composer12, CollectionsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Kinds outside 0 to 12 fall here. The first argument is read as an IntSizeValue's
                // packed value and the second as a LayoutDirection, and the offset from the
                // ViewModelHolder is wrapped in a new IntOffsetValue.
                return new IntOffsetValue(((ViewModelHolder) arg).offset(0L, ((IntSizeValue) first).packedValue, (LayoutDirection) second));
        }
    }

    public ComposeLambdaWrapper2(final int kind, final Object arg) {
        super(2);
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Fixes kind to 3 and stores only the request, so invoke routes to settingsScreen with it; the
     * modifier and flags arguments are not kept.
     */
    public ComposeLambdaWrapper2(final SyncRequest request, final Combiner modifier, final int flags) {
        super(2);
        this.kind = 3;
        this.arg = request;
    }
}
