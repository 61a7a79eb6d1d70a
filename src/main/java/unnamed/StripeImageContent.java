/*
 * Three-argument Compose lambda whose variant selects the content. All variants except 3 share one
 * body: they require a non-null receiver, skip when the composer allows it, and otherwise render
 * contentState through IconComponents.render. Variant 3 runs node updates instead: it derives an
 * int from the composer's composition key, sets a modifier built from contentState, and updates
 * the composite key inside one group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StripeImageContent extends Lambda implements BindingInflater {
    public final int variant;
    public final Combiner contentState;

    public StripeImageContent(Combiner combiner, int i) {
        // The 3 passed to Lambda is the arity, matching invoke's three parameters.
        super(3);
        this.variant = i;
        this.contentState = combiner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(obj, "$this$StripeImage");
                ComposerImplementation composerImpl;
                // Masking with 0x51 keeps bits 0, 4 and 6. Only when bit 4 alone of these is set
                // (result 16) is skipping considered: 16 may skip, while 17 or 80 always render.
                if ((intValue & 0x51) == 16 && (composerImpl = (ComposerImplementation) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconComponents.render(this.contentState, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(obj, "$this$StripeImage");
                ComposerImplementation composerImpl;
                // Same skip-or-render rule as variant 0.
                if ((intValue & 0x51) == 16 && (composerImpl = (ComposerImplementation) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconComponents.render(this.contentState, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(obj, "$this$StripeImage");
                ComposerImplementation composerImpl;
                // Same skip-or-render rule as variant 0.
                if ((intValue & 0x51) == 16 && (composerImpl = (ComposerImplementation) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconComponents.render(this.contentState, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Updates go to the UpdaterScope's composer, while the key below is read from the
                // composer passed as the second argument.
                Composer updaterComposer = ((UpdaterScope) obj).composer;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // fold the long composite key into an int
                long keyHash = ((ComposerImplementation) composer).compositionKey;
                // XORs the high and low halves: a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                int intValue = (int) (keyHash ^ (keyHash >>> 32));
                Combiner insets = CombinerFactory.createCombiner(this.contentState, composer);
                ComposerImplementation composerImpl = (ComposerImplementation) updaterComposer;
                // startGroup and the endGroup(false) below must stay paired around the node
                // updates.
                composerImpl.startGroup(509942095);
                ComposeNodeCompanion.Companion.getClass();
                // Applies the combiner built from contentState as the node's modifier.
                ComposeUpdaters.set(NodeConstants.SET_MODIFIER, composerImpl, insets);
                NodeUpdateBlock NODE2 = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                // The key update runs when inserting or when the remembered value differs from the
                // new int, so an unchanged key skips it.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(intValue))) {
                    StringUtils2.updateNode(intValue, composerImpl, intValue, NODE2);
                }
                composerImpl.endGroup(false);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(obj, "$this$StripeImage");
                ComposerImplementation composerImpl;
                // Same skip-or-render rule as variant 0.
                if ((intValue & 0x51) == 16 && (composerImpl = (ComposerImplementation) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconComponents.render(this.contentState, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(obj, "$this$StripeImage");
                ComposerImplementation composerImpl;
                // Same skip-or-render rule as variant 0.
                if ((intValue & 0x51) == 16 && (composerImpl = (ComposerImplementation) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconComponents.render(this.contentState, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
