/*
 * Renders a selection dropdown driven by a controller. The current label comes from the
 * controller's selected-index flow, optional helper text from its label-resource flow, and a
 * remembered boolean state decides whether the menu shown through DropdownMenus.show is expanded.
 * Dropdown lays out either a compact row or a fuller column with helper text, then hands the
 * items, text colour, selected-index state, controller and expanded state to DropdownListContent
 * for the menu body. DropdownItem draws one menu row, adding a checkmark when selected. Both
 * functions open a restart group and, when a scope comes back, register a lambda that calls them
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Composer;

import com.jalvomex.eld.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class DropdownComponents {

    /**
     * Width passed into the menu's modifier chain after the background and shape have been
     * applied.
     */
    public static final float dropdownWidth = 280;
    /**
     * Shared spacing value. Each DropdownItem row passes it as a padding argument, and the menu
     * multiplies it by 8.9, giving 48 × 8.9 = 427.2.
     */
    public static final float dropdownPadding = 48;

    /**
     * i is the caller's change mask and is only forwarded to the restart lambda. i2 is the
     * defaults mask, and only its value 4 is examined.
     */
    public static final void Dropdown(DropdownController controller, boolean enabled, Combiner modifier, Composer composer, int i, int i2) {
        VerticalAlignment centerVertically = Alignments.centerVertically;
        Integer zero = 0;
        // A null controller throws before any group is opened, so the composer is left untouched.
        Intrinsics.checkNotNullParameter(controller, "controller");
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        composerImpl.startRestartGroup(1853309673);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Bit 4 of the defaults mask: no modifier was supplied
        if ((i2 & 4) != 0) {
            modifier = companion;
        }
        // Collected with a null initial value, so helper text stays absent until the flow delivers
        // a non-null resource id.
        ValueHolder4 collectAsState = StateFunctions.collectAsState(controller.labelResIdFlow, null, null, composerImpl, 56, 2);
        // Collected with an initial value of 0, so the first composition shows the label at index
        // 0 before the flow emits.
        MutableValue collectAsState2 = StateFunctions.collectAsState(controller.selectedIndexFlow, zero, null, composerImpl, 56, 2);
        List items = controller.items;
        // A lone item counts as fixed only when the controller says so. One item with
        // lockedWhenSingle true gives true; one item with it false gives false; an empty list also
        // gives false.
        boolean singleItem = items.size() == 1 && controller.lockedWhenSingle;
        // Input is accepted only when the caller enables it and the control is not a fixed single
        // item. A fixed single item is therefore non-interactive even when enabled is true.
        boolean interactive = enabled && !singleItem;
        // Remembered expanded flag. It is created as false on the first composition, when the slot
        // is EMPTY, and the same state object is reused on every recomposition, so its value
        // survives and drives the menu below.
        composerImpl.startReplaceableGroup(-492369756);
        Object nextSlot = composerImpl.nextSlot();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (nextSlot == empty) {
            nextSlot = StateFunctions.mutableStateOf(Boolean.FALSE);
            composerImpl.updateValue(nextSlot);
        }
        composerImpl.endReplaceableGroup(false);
        MutableValue mutableState = (MutableValue) nextSlot;
        int intValue = ((Number) collectAsState2.getValue()).intValue();
        // Turns the collected index into display text; any range handling belongs to labelAt.
        String labelAt = controller.labels.labelAt(intValue);
        composerImpl.startReplaceableGroup(-492369756);
        Object nextSlot2 = composerImpl.nextSlot();
        // Keeps one EventBus3 instance across recompositions; it is used only when computing the
        // non-interactive text colour.
        if (nextSlot2 == empty) {
            nextSlot2 = new EventBus3();
            composerImpl.updateValue(nextSlot2);
        }
        composerImpl.endReplaceableGroup(false);
        EventBus3 eventBus3 = (EventBus3) nextSlot2;
        long textColor;
        // Interactive text uses the theme's onSurface colour. Otherwise the colour is read from
        // the switchColors state obtained through asState(false, false, ...). Each branch has its
        // own group, so switching between them keeps the slot table consistent.
        if (interactive) {
            composerImpl.startReplaceableGroup(430754190);
            textColor = ThemeKt.currentColors(composerImpl).onSurface;
            composerImpl.endReplaceableGroup(false);
        } else {
            composerImpl.startReplaceableGroup(430754250);
            SwitchComponents switchComponents = SwitchComponents.INSTANCE;
            textColor = ((ColorConstants) SwitchComponents.switchColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2097151).asState(false, false, eventBus3, composerImpl, 438).getValue()).value;
            composerImpl.endReplaceableGroup(false);
        }
        FocusController focusController = (FocusController) composerImpl.consume(FocusLocals.LocalFocusManager);
        BoxAlignment topStart = Alignments.topStart;
        // The outer box is aligned top-start and painted with the theme background and
        // DEFAULT_SHAPE. The same shape is reused for the menu.
        Combiner wrapped = androidx.compose.foundation.layout.d.o(modifier, topStart);
        long background = ThemeKt.currentColors(composerImpl).background;
        ShapeSpec shape = CoroutineAwaiter.DEFAULT_SHAPE;
        Combiner outer = androidx.compose.foundation.a.b(wrapped, background, shape);
        composerImpl.startReplaceableGroup(733328855);
        BoxMeasure m = SwarmState.boxMeasurePolicy(topStart, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int i3 = CompositionKeyHelper.compoundKeyHash(composerImpl);
        CompositionLocalValues currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
        UiNodes.Companion.getClass();
        NodeFactory constructor = LayoutNodeSetters.Constructor;
        ComposableContent4 content = LayoutHelpers.materializerOf(outer);
        composerImpl.startReusableNode();
        // While the composer is inserting, a new node is created from the shared constructor; on
        // recomposition the existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
        NodeUpdater.set(setMeasurePolicy, composerImpl, m);
        NodeSetter setResolvedCompositionLocals = LayoutNodeSetters.SetResolvedCompositionLocals;
        NodeUpdater.set(setResolvedCompositionLocals, composerImpl, currentCompositionLocalMap);
        NodeSetter setCompositeKeyHash = LayoutNodeSetters.SetCompositeKeyHash;
        // The composite key hash is written when inserting, or when the value in the next slot
        // differs from the freshly computed hash; otherwise the write is skipped. The same check
        // repeats for every node below.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), i3)) {
            ComposeInlineHelpers.updateCompositeKeyHash(i3, composerImpl, i3, setCompositeKeyHash);
        }
        content.invoke(new SkippableNodeUpdater(composerImpl), composerImpl, zero);
        composerImpl.startReplaceableGroup(2058660585);
        Combiner focusable = androidx.compose.ui.focus.a.a(new FocusAction(29, focusController));
        String stringResource = CompositionKeyHelper.stringResource(R.string.stripe_change, composerImpl);
        composerImpl.startReplaceableGroup(1157296644);
        // The handler is rebuilt only when the remembered state object reports a change or the
        // slot is still EMPTY. Because that state object is itself remembered, the stored handler
        // is normally reused after the first composition.
        boolean changed = composerImpl.changed(mutableState);
        Object nextSlot3 = composerImpl.nextSlot();
        if (changed || nextSlot3 == empty) {
            nextSlot3 = new ActionSupplier(mutableState, 4);
            composerImpl.updateValue(nextSlot3);
        }
        composerImpl.endReplaceableGroup(false);
        // The interactive flag and the localized label are passed with the handler, so a disabled
        // or fixed dropdown passes false here.
        Combiner clickable = androidx.compose.foundation.a.e(focusable, interactive, stringResource, (Function0) nextSlot3, 4);
        composerImpl.startReplaceableGroup(733328855);
        BoxMeasure m2 = SwarmState.boxMeasurePolicy(topStart, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int i4 = CompositionKeyHelper.compoundKeyHash(composerImpl);
        CompositionLocalValues currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
        ComposableContent4 content2 = LayoutHelpers.materializerOf(clickable);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composerImpl, m2);
        NodeUpdater.set(setResolvedCompositionLocals, composerImpl, currentCompositionLocalMap2);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), i4)) {
            ComposeInlineHelpers.updateCompositeKeyHash(i4, composerImpl, i4, setCompositeKeyHash);
        }
        ComposeInlineHelpers.applyContent(composerImpl, content2, composerImpl, zero, 2058660585);
        // Compact layout: one vertically centred row holding the label and, unless the item is
        // fixed, a chevron of size 24. The chevron is tinted with the theme iconTint rather than
        // the text colour.
        if (controller.compact) {
            composerImpl.startReplaceableGroup(1960511532);
            composerImpl.startReplaceableGroup(693286680);
            RowMeasure m3 = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            composerImpl.startReplaceableGroup(-1323940314);
            int i5 = CompositionKeyHelper.compoundKeyHash(composerImpl);
            CompositionLocalValues currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
            ComposableContent4 content3 = LayoutHelpers.materializerOf(companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composerImpl, m3);
            NodeUpdater.set(setResolvedCompositionLocals, composerImpl, currentCompositionLocalMap3);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), i5)) {
                ComposeInlineHelpers.updateCompositeKeyHash(i5, composerImpl, i5, setCompositeKeyHash);
            }
            ComposeInlineHelpers.applyContent(composerImpl, content3, composerImpl, zero, 2058660585);
            TextComponents.Text(labelAt, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066);
            if (!singleItem) {
                IconRenderer.renderChevron(PainterResources.painterResource(R.drawable.stripe_ic_chevron_down, composerImpl, 0), null, androidx.compose.foundation.layout.d.d(companion, 24), ThemeKt.currentColors(composerImpl).iconTint, composerImpl, 440, 0);
            }
            EldModelUtils.writeBooleans(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup(false);
        } else {
            composerImpl.startReplaceableGroup(1960512214);
            // Full layout: a full-width row containing a padded column, with the optional helper
            // text above a bottom-aligned row at 0.9 width that holds the label. When the chevron
            // is shown, it gets its own column tinted with the text colour.
            Combiner fillWidth = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            composerImpl.startReplaceableGroup(693286680);
            HorizontalArrangement startArrangement = Arrangements.start;
            RowMeasure m4 = RowLayout.rowMeasurePolicy(startArrangement, Alignments.top, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int i6 = CompositionKeyHelper.compoundKeyHash(composerImpl);
            CompositionLocalValues currentCompositionLocalMap4 = composerImpl.currentCompositionLocalMap();
            ComposableContent4 content4 = LayoutHelpers.materializerOf(fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composerImpl, m4);
            NodeUpdater.set(setResolvedCompositionLocals, composerImpl, currentCompositionLocalMap4);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), i6)) {
                ComposeInlineHelpers.updateCompositeKeyHash(i6, composerImpl, i6, setCompositeKeyHash);
            }
            ComposeInlineHelpers.applyContent(composerImpl, content4, composerImpl, zero, 2058660585);
            Combiner padded = androidx.compose.foundation.layout.a.m(companion, 16, 4, 0.0F, 8, 4);
            composerImpl.startReplaceableGroup(-483455358);
            VerticalArrangement topArrangement = Arrangements.top;
            HorizontalAlignment startAlignment = Alignments.start;
            ColumnMeasure m5 = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int i7 = CompositionKeyHelper.compoundKeyHash(composerImpl);
            CompositionLocalValues currentCompositionLocalMap5 = composerImpl.currentCompositionLocalMap();
            ComposableContent4 content5 = LayoutHelpers.materializerOf(padded);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composerImpl, m5);
            NodeUpdater.set(setResolvedCompositionLocals, composerImpl, currentCompositionLocalMap5);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), i7)) {
                ComposeInlineHelpers.updateCompositeKeyHash(i7, composerImpl, i7, setCompositeKeyHash);
            }
            ComposeInlineHelpers.applyContent(composerImpl, content5, composerImpl, zero, 2058660585);
            Number num = (Integer) collectAsState.getValue();
            // The helper text is emitted inside a group that opens on every pass, so whether it is
            // present does not shift the slots that follow. HelperText also receives the
            // interactive flag.
            composerImpl.startReplaceableGroup(1960512624);
            if (num != null) {
                ColorUtils.HelperText(CompositionKeyHelper.stringResource(num.intValue(), composerImpl), null, interactive, composerImpl, 0, 2);
            }
            composerImpl.endReplaceableGroup(false);
            Combiner partWidth = androidx.compose.foundation.layout.d.c(companion, 0.9F);
            VerticalAlignment bottom = Alignments.bottom;
            composerImpl.startReplaceableGroup(693286680);
            RowMeasure m6 = RowLayout.rowMeasurePolicy(startArrangement, bottom, composerImpl, 48);
            composerImpl.startReplaceableGroup(-1323940314);
            int i8 = CompositionKeyHelper.compoundKeyHash(composerImpl);
            CompositionLocalValues currentCompositionLocalMap6 = composerImpl.currentCompositionLocalMap();
            ComposableContent4 content6 = LayoutHelpers.materializerOf(partWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composerImpl, m6);
            NodeUpdater.set(setResolvedCompositionLocals, composerImpl, currentCompositionLocalMap6);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), i8)) {
                ComposeInlineHelpers.updateCompositeKeyHash(i8, composerImpl, i8, setCompositeKeyHash);
            }
            ComposeInlineHelpers.applyContent(composerImpl, content6, composerImpl, zero, 2058660585);
            TextComponents.Text(labelAt, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066);
            EldModelUtils.writeBooleans(composerImpl, false, true, false, false);
            EldModelUtils.writeBooleans(composerImpl, false, true, false, false);
            // A fixed single item shows no chevron in either layout.
            if (!singleItem) {
                VerticalAlignElement element = new VerticalAlignElement();
                composerImpl.startReplaceableGroup(-483455358);
                ColumnMeasure m7 = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int i9 = CompositionKeyHelper.compoundKeyHash(composerImpl);
                CompositionLocalValues currentCompositionLocalMap7 = composerImpl.currentCompositionLocalMap();
                ComposableContent4 content7 = LayoutHelpers.materializerOf(element);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composerImpl, m7);
                NodeUpdater.set(setResolvedCompositionLocals, composerImpl, currentCompositionLocalMap7);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), i9)) {
                    ComposeInlineHelpers.updateCompositeKeyHash(i9, composerImpl, i9, setCompositeKeyHash);
                }
                ComposeInlineHelpers.applyContent(composerImpl, content7, composerImpl, zero, 2058660585);
                IconRenderer.renderChevron(PainterResources.painterResource(R.drawable.stripe_ic_chevron_down, composerImpl, 0), null, androidx.compose.foundation.layout.d.d(companion, 24), textColor, composerImpl, 440, 0);
                EldModelUtils.writeBooleans(composerImpl, false, true, false, false);
            }
            EldModelUtils.writeBooleans(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup(false);
        }
        EldModelUtils.writeBooleans(composerImpl, false, true, false, false);
        // The expanded flag is read on every composition, so changing it recomposes this function
        // and shows or hides the menu.
        boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
        composerImpl.startReplaceableGroup(1157296644);
        // The handler for the menu is remembered the same way as the handler above, but built with
        // ActionSupplier code 5 instead of 4.
        boolean changed2 = composerImpl.changed(mutableState);
        Object nextSlot4 = composerImpl.nextSlot();
        if (changed2 || nextSlot4 == empty) {
            nextSlot4 = new ActionSupplier(mutableState, 5);
            composerImpl.updateValue(nextSlot4);
        }
        composerImpl.endReplaceableGroup(false);
        // The menu receives the expanded flag, the remembered handler, and a modifier built from
        // the background, shape, dropdownWidth and the 427.2 padding value. Its body is a
        // runtime-keyed composable lambda that renders DropdownListContent with the selected-index
        // and expanded states.
        DropdownMenus.show(booleanValue, (Function0) nextSlot4,
                androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.m(androidx.compose.foundation.a.b(companion,
                ThemeKt.currentColors(composerImpl).background, shape), dropdownWidth), 0.0F, 0.0F, 0.0F, DropdownComponents.dropdownPadding * 8.9F, 7), 0L, null, null,
                StateFunctions.composableLambda(composerImpl, 928192930, new DropdownListContent(items, textColor, collectAsState2, controller, mutableState)), composerImpl, 1572864, 56);
        // When no scope comes back the function simply ends. Otherwise the stored lambda replays
        // Dropdown with the same controller, enabled flag, modifier and both masks.
        TextLayoutHost updateScope = ListUtilLibraryCopy.buildFlags(composerImpl, false, true, false, false);
        if (updateScope == null) {
            return;
        }
        updateScope.block = new ComposeLambda(controller, enabled, modifier, i, i2);
    }

    /**
     * Draws one menu row: the text, coloured by the local content colour when selected and by j
     * otherwise, then a checkmark only when selected. onClick is invoked through a remembered
     * wrapper.
     */
    public static final void DropdownItem(String displayValue, boolean isSelected, long j, Function0 onClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(displayValue, "displayValue");
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        composerImpl.startRestartGroup(30068389);
        // Builds two bits per parameter. The values are 4, 32, 256 and 2048 when the composer
        // reports displayValue, isSelected, j or onClick as changed, and 2, 16, 128 and 1024 when
        // not. The result is ORed with the caller's mask i.
        int i2 = i | (composerImpl.changed(displayValue) ? 4 : 2) | (composerImpl.changedBoolean(isSelected) ? 32 : 16) | (composerImpl.changedLong(j) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // Mask 5851 keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is 2 + 16 + 128 + 1024,
        // meaning all four parameters are unchanged. With i = 0 and nothing changed, i2 & 5851 =
        // 1170, so the row is skipped while the composer skips. If only displayValue changed, i2 &
        // 5851 = 1168 and the row recomposes.
        if ((i2 & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The row fills the width and receives dropdownPadding as a padding argument.
            Combiner sized = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.c(companion, 1.0F), 0.0F,
                    DropdownComponents.dropdownPadding, 0.0F, 0.0F, 13);
            composerImpl.startReplaceableGroup(1157296644);
            boolean changed = composerImpl.changed(onClick);
            Object nextSlot = composerImpl.nextSlot();
            // The CallbackLambda wrapper is rebuilt only on first composition or when onClick
            // changes, so an unchanged callback keeps the same wrapper instance.
            if (changed || nextSlot == ComposerConstants.EMPTY) {
                nextSlot = new CallbackLambda(1, onClick);
                composerImpl.updateValue(nextSlot);
            }
            composerImpl.endReplaceableGroup(false);
            Combiner clickable = androidx.compose.foundation.a.e(sized, false, null, (Function0) nextSlot, 7);
            composerImpl.startReplaceableGroup(693286680);
            RowMeasure m = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 54);
            composerImpl.startReplaceableGroup(-1323940314);
            int i3 = CompositionKeyHelper.compoundKeyHash(composerImpl);
            CompositionLocalValues currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            UiNodes.Companion.getClass();
            NodeFactory constructor = LayoutNodeSetters.Constructor;
            ComposableContent4 content = LayoutHelpers.materializerOf(clickable);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(LayoutNodeSetters.SetMeasurePolicy, composerImpl, m);
            NodeUpdater.set(LayoutNodeSetters.SetResolvedCompositionLocals, composerImpl, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = LayoutNodeSetters.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), i3)) {
                ComposeInlineHelpers.updateCompositeKeyHash(i3, composerImpl, i3, setCompositeKeyHash);
            }
            ComposeInlineHelpers.applyContentWithUpdater(0, content, new SkippableNodeUpdater(composerImpl), composerImpl, 2058660585);
            // (i2 & 14) forwards displayValue's own change bits to Text, ORed with 48. Both colour
            // and weight switch on isSelected, using TextWeights.SELECTED or UNSELECTED.
            TextComponents.Text(displayValue,
                    androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.m(companion, 13, 0.0F, 0.0F,
                    0.0F, 14), 0.8F), isSelected ? ((ContentColorValue) composerImpl.consume(LocalColorsHolder.LocalContentColor)).getColor() : j, 0L, isSelected ? TextWeights.SELECTED : TextWeights.UNSELECTED, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, (i2 & 14) | 48, 0, 131032);
            // The checkmark is drawn only for the selected row, tinted with the same local content
            // colour as the selected text.
            if (isSelected) {
                IconRenderer.renderIcon(PainterResources.painterResource(R.drawable.stripe_ic_checkmark, composerImpl, 0), null, androidx.compose.foundation.layout.d.d(companion, 24), ((ContentColorValue) composerImpl.consume(LocalColorsHolder.LocalContentColor)).getColor(), composerImpl, 432,
                        0);
            }
            EldModelUtils.writeBooleans(composerImpl, false, true, false, false);
        }
        // Closes the restart group opened above. A null scope ends the call; otherwise a
        // ContentLambda8 holding the same five arguments is stored so the runtime can call the row
        // again.
        TextLayoutHost updateScope = composerImpl.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        updateScope.block = new ContentLambda8(displayValue, isSelected, j, onClick, i);
    }
}
