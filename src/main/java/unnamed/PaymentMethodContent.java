/*
 * Composable content for a list of payment methods, chosen by index. Index 0 emits a layout node
 * measured by a top-start box policy and, inside it, draws the held list according to its runtime
 * type: an AbstractBase gets both handlers, a SimpleListHolder only onSelect, and any other holder
 * nothing. Any other index calls FlowKt2.render with the same state and handlers and freshly
 * computed changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodContent extends FunctionBase implements Function2 {
    public final int index;
    public final ListHolderBase state;
    public final UiEventHandler onSelect;
    public final UiEventHandler onAction;

    public PaymentMethodContent(ListHolderBase state, UiEventHandler onSelect, UiEventHandler onAction, int flags, int index) {
        super(2);
        this.index = index;
        this.state = state;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    ComposerImpl skipped;
                    // Skips when the changed bits under mask 0xb equal 2 and the composer allows
                    // it: p2 = 2 skips, while p2 = 3 masks to 3 and recomposes.
                    if ((((Number) p2).intValue() & 0xb) == 2 && (skipped = (ComposerImpl) composer).getSkipping()) {
                        skipped.skipToGroupEnd();
                    } else {
                        Combiner boxModifier = androidx.compose.animation.c.a();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Each group and node opened from here on is closed by the endLayout call
                        // at the end of this branch; a start without its end would corrupt the
                        // composition's group structure.
                        composerImpl.startReplaceableGroup(733328855);
                        BoxPolicy boxPolicy = BoxLayouts.rememberBoxPolicy(AlignmentDefaults.topStart, composerImpl, 0);
                        composerImpl.startReplaceableGroup(-1323940314);
                        int keyHash = CompositionKeyHelper.currentCompositeKeyHash(composerImpl);
                        CompositionScope localMap = composerImpl.getCurrentCompositionLocalMap();
                        ComposeNodeCompanion.companion.getClass();
                        StaticValueProvider constructor = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
                        ComposableContent4 content = StringResolver.modifierMaterializerOf(boxModifier);
                        composerImpl.startReusableNode();
                        // A new node is created on first composition; on recomposition the
                        // existing one is reused.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUpdaters.set(NodeConstants.SET_MEASURE_POLICY, composerImpl, boxPolicy);
                        ComposeUpdaters.set(NodeConstants.SET_DENSITY, composerImpl, localMap);
                        NodeUpdateBlock setKeyHash = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                        // The composite key hash is reapplied only when inserting or when it
                        // differs from the remembered value.
                        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            StringUtils2.applyCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        StringUtils2.startSkippableContent(0, content, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
                        ListHolderBase it = this.state;
                        boolean isAbstractBase = it instanceof AbstractBase;
                        UiEventHandler onSelect = this.onSelect;
                        // For an AbstractBase holder this branch draws with both handlers and
                        // closes the group opened here.
                        if (isAbstractBase) {
                            composerImpl.startReplaceableGroup(-1832803990);
                            FlowKt2.renderWithActions((AbstractBase) it, onSelect, this.onAction, composerImpl, 8);
                            composerImpl.end(false);
                        } else
                        if (it instanceof SimpleListHolder) {
                            composerImpl.startReplaceableGroup(-1832803628);
                            FlowKt2.renderWithSelect((SimpleListHolder) it, onSelect, composerImpl, 8);
                            composerImpl.end(false);
                        } else {
                            // The empty group keeps a start/end pair for any other holder, so
                            // every branch opens and closes exactly one group.
                            composerImpl.startReplaceableGroup(-1832803410);
                            composerImpl.end(false);
                        }
                        ComposeGroups.endLayout(composerImpl, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) p1;
                    ((Number) p2).intValue();
                    // p2 is read but ignored; updateChangedFlags(9) supplies the flags instead.
                    int changed = RecomposeHelper.updateChangedFlags(9);
                    FlowKt2.render(this.state, this.onSelect, this.onAction, composer2, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
