/*
 * A composable that emits one layout node. The node gets a centered box measure policy and a
 * modifier built from the given modifier, a ripple, the enabled flag, a RoleValue and the
 * buttonColor callback. It then renders the isDefault content with a provided alpha value. It
 * follows the Compose calling convention: changedFlags hold three bits per parameter slot,
 * defaultFlags mark parameters left at their defaults, and the restart group records a scope that
 * can call it again with the same arguments.
 */
package unnamed;

import androidx.compose.material.MinimumInteractiveModifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class IconButtonHelper {
    /**
     * This size is passed to RippleFactory.create for the indication that is added to the
     * modifier.
     */
    public static final float minTouchSize = 24;

    public static final void MinimumTouchTarget(Function0 buttonColor, Combiner bgColor, boolean enabled, ComposableContent4 isDefault, Composer parentComposer, int changedFlags, int defaultFlags) {

        int size;
        ComposerImpl composer;
        boolean isEnabled;
        Combiner modifier;

        final ComposerImpl lambdaCall = (ComposerImpl) parentComposer;

        lambdaCall.startRestartGroup(-111063634);
        // When slot 0's bits are clear, the caller did not report whether buttonColor changed, so
        // the composer is asked: 4 means changed and 2 means the same.
        if ((changedFlags & 6) == 0) {
            size = ((lambdaCall.changedInstance(buttonColor) ? 4 : 2) | changedFlags);
        } else {
            size = changedFlags;
        }

        // Bit 2 of defaultFlags means the modifier was omitted. Its slot is then marked with 48
        // without a change check, and the default value is filled in later.
        final int defaultModifier = defaultFlags & 2;
        if (defaultModifier != 0) {
            size |= 48;
            modifier = bgColor;
            composer = lambdaCall;

        } else {
            modifier = bgColor;
            if ((changedFlags & 0x30) == 0) {
                composer = lambdaCall;
                size |= (composer.changed(modifier) ? 32 : 16);
            } else {
                composer = lambdaCall;
            }
        }

        // Bit 4 does the same for enabled in slot 2, using 0x180.
        final int defaultEnabled = defaultFlags & 4;
        if (defaultEnabled != 0) {
            size |= 0x180;
            isEnabled = enabled;

        } else {
            isEnabled = enabled;
            if ((changedFlags & 0x180) == 0) {
                size |= (composer.changed(isEnabled) ? 256 : 128);
            }
        }

        // Slot 3 is always marked with 0xC00. isDefault's slot 4 gets 16384 if its instance
        // changed or 8192 if not, unless the caller already set that slot.
        final int changed = size | 0xC00 | (((changedFlags & 0x6000) == 0)
                ? (composer.changedInstance(isDefault)
                ? 16384
                : 8192)
                : 0);
        // 0x2493 selects the force bit and the low bit of each slot. When the result equals 9362,
        // every slot reads as the same and the body may be skipped. For example, changed = 0x2492
        // makes the second argument false.
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {

            // Defaults are substituted only when the body runs. The recompose scope below receives
            // these resolved values together with the original flags.
            if (defaultModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }

            if (defaultEnabled != 0) {
                isEnabled = true;
            }

            final IndicationSource applicationState = IndicationSources.DEFAULT;

            // The caller's modifier is chained with MinimumInteractiveModifier.a and then
            // combined, by the call below, with the ripple, isEnabled, role 0 and buttonColor.
            Combiner combiner = androidx.compose.foundation.a.d(modifier.then(MinimumInteractiveModifier.a), null,
                    RippleFactory.create(4, minTouchSize), isEnabled, new RoleValue(0), buttonColor, 8);
            final BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(AlignmentDefaults.CENTER, false);

            final int compositeKeyHash = ComposeKeys.currentKeyHash(composer);
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Combiner compositionLocalModifier = Modifiers.materialize(combiner, composer);

            ComposeNodeCompanion.Companion.getClass();

            final StaticValueProvider init = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
            // Reusable node: while inserting, a new node is created from the layout-node
            // constructor; otherwise the existing node is reused. In both cases the setters below
            // then update the node.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(init);
            } else {
                composer.useNode();
            }

            ComposeUpdaters.set(NodeConstants.SET_MEASURE_POLICY,
                    composer, measurePolicy);

            ComposeUpdaters.set(NodeConstants.SET_DENSITY,
                    composer, localMap);

            NodeUpdateBlock setCompositeKeyUpdate = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
            // The composite key is written only on insert, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                StringUtils2.updateCompositeKey(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyUpdate);
            }

            ComposeUpdaters.set(NodeConstants.SET_MODIFIER,
                    composer, compositionLocalModifier);

            // When disabled, alpha stays at 0.38. That branch still reads the content color and
            // theme inside its own replace group, but the result does not change alpha.
            float alpha = 0.38f;
            if (isEnabled) {
                composer.startReplaceGroup(1885393015);

                alpha = ((Number) composer.consume(Defaults.defaultValue)).floatValue();
                composer.end(false);
            } else {
                composer.startReplaceGroup(1885393848);

                final long contentColor = ((ColorValue) composer.consume(ContentColors.LOCAL)).value;

                ColorPalette isSystem = (ColorPalette) composer.consume(ThemeColors.LOCAL);
                if (isSystem.isLight()) {
                    MiscUtils.luminance(contentColor);
                } else {
                    MiscUtils.luminance(contentColor);
                }
                composer.end(false);
            }

            final ComposableContent4 content = isDefault;
            // isDefault's change bits move from slot 4 (bits 13 to 15) down to slot 1 (bits 4 to
            // 6), because the content is the second argument of provideLocal.
            StringResolver.provideLocal(Defaults.defaultValue.provides(alpha), content, composer, (changed >> 9 & 0x70) | 8);
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        // A non-null binding gets an update scope that calls this function again with the same
        // buttonColor, isDefault and flags.
        final Binding binding = composer.endRestartGroup();
        if (binding != null) {
            binding.updateScope = new IconButtonRecomposer(buttonColor, modifier, isEnabled, isDefault, changedFlags, defaultFlags);
        }

    }


}
