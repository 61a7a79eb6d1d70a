/*
 * Composable lambda with two bodies, chosen by variant, in the Kotlin Function2 form that takes a
 * Composer and an int of change flags. Variant 0 emits the optional leading content inside a
 * replace group and then emits the body. Any other variant emits one layout node, sets its measure
 * policy, current scope, composite key hash and modifier, and passes a remembered variant-0
 * lambda, built from the same leading and body, to SpacedLayout.render inside that node. When the
 * composer reports nothing to do, both paths skip to the group end, and both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableSlotLambda extends Lambda implements Function2 {
        /**
         * The variant picks the invoke branch. Leading may be null; variant 0 checks it, and the
         * other variant passes it on unchanged.
         */
        public ComposableSlotLambda(Function2 leading, ComposableBody body, int p) { super(2); this.variant = p; this.leading = leading; this.body = body; }
        @Override
        public final Object invoke(Object composerArg, Object flagsArg) {
            switch (this.variant) {
                case 0: {
                    Composer c = (Composer)composerArg;
                    int dirtyx1b = ((Number)flagsArg).intValue();
                    Integer zero = 0;
                    // The two low flag bits equal to 2 mean the caller reports no change, and bit
                    // 0 is passed on as the force flag. For example, flags 2 give changed=false
                    // with force 0, while flags 3 give changed=true with force 1.
                    boolean changed = (dirtyx1b & 3) != 2;
                    int forceFlag = dirtyx1b & 1;
                    ComposerImplementation composer = (ComposerImplementation) c;
                    if (composer.shouldExecute(forceFlag, changed)) {
                        Function2 leadingContent = leading;
                        // Each branch opens a replace group under its own key, so switching
                        // leading between null and non-null swaps the group instead of reusing its
                        // slots. The empty group is still opened so that end(false) always has a
                        // group to close.
                        if (leadingContent == null) {
                            composer.startReplaceGroup(-1324738946);
                        } else {
                            composer.startReplaceGroup(1481287139);
                            leadingContent.invoke(composer, zero);
                        }
                        composer.end(false);
                        // The body always receives flags 0 here, after any leading content.
                        body.invoke(composer, zero);
                    } else {
                        // Skipping keeps the previously composed content in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Composer c = (Composer)composerArg;
                    int dirtyx1b = ((Number)flagsArg).intValue();
                    boolean changed = (dirtyx1b & 3) != 2;
                    int forceFlag = dirtyx1b & 1;
                    ComposerImplementation composer = (ComposerImplementation) c;
                    if (composer.shouldExecute(forceFlag, changed)) {
            UiModifier rowMod = androidx.compose.foundation.layout.d.c(
                    EmptyModifier.INSTANCE, 1.0f);

            UiModifier centeredRow = androidx.compose.foundation.layout.a.j(
                    rowMod,
                    8.0f,
                    2);

            LayoutMeasurePolicy columnPolicy = BoxMeasurePolicies.forAlignment(
                    Alignments.topStart,
                    false);

            // The key hash and current scope are read before the node starts, and both are written
            // into the node below.
            int compositeKey = CompositionKeyHelper.compositeKeyHash(composer);

            CompositionScope density = composer.currentScope();

            UiModifier resolvedModifier = ModifierMaterializer.materialize(centeredRow, composer);

            NodeConstructor factory = UiNodeCompanion.constructor;

            // emit the container node, creating it only while inserting
            composer.startNode();

            // A node is created only while inserting; on recomposition the existing node is
            // reused, and every setter below runs in both cases.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeUpdaters.set(UiNodeCompanion.setMeasurePolicy, composer, columnPolicy);

            ComposeUpdaters.set(UiNodeCompanion.setDensity, composer, density);

            NodeUpdater updateCompositeKey =
                    UiNodeCompanion.setCompositeKeyHash;

            // The key hash is written only when inserting or when the stored slot differs from the
            // current hash.
            if (composer.inserting ||
                    !Intrinsics.areEqual(composer.nextSlot(), compositeKey)) {
                StringUtils2.updateCompositeKeyHash(
                        compositeKey, composer, compositeKey, updateCompositeKey);
            }

            ComposeUpdaters.set(UiNodeCompanion.setModifier, composer, resolvedModifier);

            // Children come through a lambda remembered under a fixed key, so recompositions reuse
            // one instance; it is a variant-0 lambda sharing this leading and body.
            SpacedLayout.render(8.0f,
                    12,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-563890224, true, new ComposableSlotLambda(leading, body, 0), composer, 54),
                    composer,
                    438);

            // Closes the node opened by startNode, and must stay paired with it.
            composer.end(true);

                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        public final Function2 leading;
        public final ComposableBody body;
    public final int variant;
    }
