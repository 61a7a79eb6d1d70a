/*
 * Composable body that lays out a full-width box and, inside it, a full-width button 44 high whose
 * label is itself a composable lambda. The constructor captures every value the body needs, and
 * invoke runs on each composition with the composer and a change-flag int. When the flags allow it
 * and the composer is skipping, the whole body is skipped. Otherwise it opens the box groups,
 * emits or reuses the layout node, sets the node's policy, locals and key hash, draws the button
 * and then closes out the groups.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ButtonRowContentLambda extends Lambda implements Function2 {
    public final ButtonStyle colors;
    public final LabelSpec contentDescription;
    public final long elevation;
    public final boolean enabled;
    public final String label;
    public final boolean loading;
    public final ComposeShape modifier;
    public final ComposeContentSlot onClick;
    public final long containerColor;
    public final ShapeSpec shape;
    /**
     * Change flags from the caller; invoke passes them to the label lambda and shifts them into
     * the button's own flags.
     */
    public final int changed;

    public ButtonRowContentLambda(ComposeShape modifier, ComposeContentSlot onClick, boolean enabled, ShapeSpec shape, ButtonStyle colors, long containerColor, int changed, String label, long elevation, LabelSpec contentDescription, boolean loading) {
        super(2);
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.containerColor = containerColor;
        this.changed = changed;
        this.label = label;
        this.elevation = elevation;
        this.contentDescription = contentDescription;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skips only when bits 0, 1 and 3 of the flag equal exactly 2 and the composer says it may
        // skip: flag 2 or flag 6 qualifies (6 & 11 = 2), but flag 3 does not.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposeShape boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(this.modifier, 1.0f);
            ViewModelHolder alignment = AlignmentDefaults.boxAlignment;
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // The composer uses these fixed group keys to match groups across recompositions, so
            // the keys must stay the same from run to run.
            composerImpl2.startReplaceableGroup(733328855);
            BoxMeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(alignment, composerImpl2, 6);
            composerImpl2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ImageTypeParser.currentCompositeKeyHash(composerImpl2);
            CompositionScope localMap = composerImpl2.getCurrentCompositionLocalMap();
            ComposeNodeCompanion.Companion.getClass();
            StaticValueProvider staticValueProvider = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
            ComposeComposer materializer = StringResolver.materializerOf(boxModifier);
            composerImpl2.startReusableNode();
            // While inserting, a new layout node is created from the constructor provider; on
            // recomposition the existing node is reused.
            if (composerImpl2.inserting) {
                composerImpl2.createNode(staticValueProvider);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(NodeConstants.SET_MEASURE_POLICY, composerImpl2, measurePolicy);
            NodeUpdater.set(NodeConstants.SET_COMPOSITION_LOCALS, composerImpl2, localMap);
            NodeUpdateBlock setCompositeKeyHash = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
            // The key hash is rewritten only on insertion or when the remembered value differs,
            // which avoids a node update when nothing changed.
            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), compositeKeyHash)) {
                EventTypeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl2, compositeKeyHash, setCompositeKeyHash);
            }
            EventTypeUtils.applyMaterializer(0, materializer, new SkippableNodeUpdater(composerImpl2), composerImpl2, 2058660585);
            ComposeShape buttonModifier = androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 44);
            long color = this.containerColor;
            // containerColor fills both the first and the third color slots, with 0L in the second
            // and fourth.
            ButtonColorSet buttonColors = ButtonColorDefaults.buttonColors(color, 0L, color, 0L, composerImpl2, 0, 10);
            int changed = this.changed;
            ComposeComposer labelContent = ConvertKt.composableLambda(composerImpl2, -776172077, new ButtonLabelLambda(this.label, this.elevation, this.contentDescription, this.loading, changed));
            // Button flags, for example with changed = 64: (64 >> 6) & 14 = 0 and (64 << 3) & 896
            // = 512, which gives 0x30000030 | 512 = 0x30000230.
            ImageTypeParser.button(this.onClick, buttonModifier, this.enabled, this.shape, this.colors, buttonColors, labelContent, composerImpl2, changed >> 6 & 14 | 0x30000030 | changed << 3 & 896, 280);
            EventLabelUtils.writeBooleans(composerImpl2, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
