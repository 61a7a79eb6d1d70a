/*
 * Composable body for one selectable entry, laid out as a column-style node. A click lambda,
 * remembered per index and colors, is combined with selected and enabled onto the outer modifier.
 * Inside the column come a box sized by ItemDimensions.size holding the icon drawn by
 * EventFormatter.renderIcon and, after it, the label drawn by SizeMath.text in labelColor. Each
 * child gets changed bits sliced out of the flags constructor argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableRowContent extends FunctionBase implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final StateLambda colors;
    public final int index;
    public final int flags;
    public final String label;
    public final long labelColor;
    public final int kind;
    public final String text;
    public final SessionRepository2 icon;
    public final boolean isEditable;

    public SelectableRowContent(boolean selected, boolean enabled, StateLambda colors, int index, int extraFlags, int flags, String label, long labelColor, int kind, String text, SessionRepository2 icon, boolean isEditable) {
        super(2);
        this.selected = selected;
        this.enabled = enabled;
        this.colors = colors;
        this.index = index;
        this.flags = flags;
        this.label = label;
        this.labelColor = labelColor;
        this.kind = kind;
        this.text = text;
        this.icon = icon;
        this.isEditable = isEditable;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        Integer zero = 0;
        ComposerImpl skipped;
        // Changed bits under mask 0xb equal to 2 while the composer is skipping leave the whole
        // body untouched; 3 & 0xb = 3 would recompose.
        if ((changed & 0xb) == 2 && (skipped = (ComposerImpl) composer).getSkipping()) {
            skipped.skipToGroupEnd();
        } else {
            int index = this.index;
            Integer boxedIndex = index;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(511388516);
            StateLambda colors = this.colors;
            boolean colorsChanged = composerImpl.changed(colors);
            // The non-short-circuit | makes both changed calls run every time, so each value is
            // recorded in its slot even when the first already reports a change.
            boolean invalid = composerImpl.changed(boxedIndex) | colorsChanged;
            Object onClick = composerImpl.rememberedValue();
            // ComposerCompanion.EMPTY marks a slot with nothing remembered yet; a new lambda is
            // built then or when index or colors changed, otherwise the same object is reused
            // across recompositions.
            if (invalid || onClick == ComposerCompanion.EMPTY) {
                onClick = new ActionLambda(index, 0, colors);
                composerImpl.updateRememberedValue(onClick);
            }
            composerImpl.end(false);
            Function0 onClickAction = (Function0) onClick;
            androidx.compose.foundation.selection.a selectable = new androidx.compose.foundation.selection.a(this.selected, this.enabled, onClickAction);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Combiner rowModifier = CollectionUtils2.then(modifier, selectable);
            composerImpl.startReplaceableGroup(-483455358);
            // Column policy with top arrangement and start alignment; the group opened just
            // before, with its node, is closed by the last endLayout.
            ColumnPolicy columnPolicy = ContentStateCache.columnPolicy(Arrangements.top, AlignmentDefaults.start, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = CompositionKeyHelper.currentCompositeKeyHash(composerImpl);
            CompositionScope localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeNodeCompanion.companion.getClass();
            StaticValueProvider constructor = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
            ComposableContent4 content = StringResolver.modifierMaterializerOf(rowModifier);
            composerImpl.startReusableNode();
            // First composition creates the node; recomposition reuses it.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdateBlock setMeasurePolicy = NodeConstants.SET_MEASURE_POLICY;
            ComposeUpdaters.set(setMeasurePolicy, composerImpl, columnPolicy);
            NodeUpdateBlock setDensity = NodeConstants.SET_DENSITY;
            ComposeUpdaters.set(setDensity, composerImpl, localMap);
            NodeUpdateBlock setKeyHash = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                StringUtils2.applyCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
            }
            StringUtils2.startContent(composerImpl, content, composerImpl, zero, 2058660585);
            Combiner boxBase = androidx.compose.foundation.layout.d.d(modifier, ItemDimensions.size);
            float padding = ItemDimensions.padding;
            Combiner boxModifier = androidx.compose.foundation.layout.a.m(boxBase, padding, padding, 0.0F, 0.0F, 12);
            // The inner box opens its own groups and node, closed by the first endLayout below,
            // before the label is emitted.
            composerImpl.startReplaceableGroup(733328855);
            BoxPolicy boxPolicy = BoxLayouts.rememberBoxPolicy(AlignmentDefaults.topStart, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = CompositionKeyHelper.currentCompositeKeyHash(composerImpl);
            CompositionScope boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposableContent4 boxContent = StringResolver.modifierMaterializerOf(boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                // The inner node uses the same layout-node constructor as the outer one.
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composerImpl, boxPolicy);
            ComposeUpdaters.set(setDensity, composerImpl, boxLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                StringUtils2.applyCompositeKey(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            StringUtils2.startContent(composerImpl, boxContent, composerImpl, zero, 2058660585);
            int flags = this.flags;
            int shiftedFlags = flags >> 3;
            // Packs flags for renderIcon: result bits 1–6 from flags bits 4–9, bits 7–9 from flags
            // bits 10–12, bits 10–12 from flags bits 22–24, with bit 9 forced on; flags 0x10 gives
            // 0x202 and flags 0 gives 0x200.
            EventFormatter.renderIcon(this.kind, this.text, this.icon, this.isEditable, this.labelColor, composerImpl, shiftedFlags & 0x380 | (shiftedFlags & 0x7e | 0x200) | flags >> 12 & 0x1c00);
            ComposeGroups.endLayout(composerImpl, false, true, false, false);
            Combiner labelModifier = androidx.compose.foundation.layout.a.m(modifier, padding, 6, padding, 0.0F, 8);
            // Label changed bits: result bits 4–6 come from flags bits 13–15 and bits 13–15 from
            // flags bits 19–21; flags 0x2000 gives 0x10.
            SizeMath.text(null, this.label, this.labelColor, labelModifier, this.enabled, composerImpl, flags >> 9 & 0x70 | flags >> 6 & 0xe000, 1);
            // Closes the outer column opened near the top of this branch.
            ComposeGroups.endLayout(composerImpl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
