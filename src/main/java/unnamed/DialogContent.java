/*
 * Compose building blocks for a bar-style dialog surface. DialogHeader fills omitted arguments and
 * calls DialogTitle, which wraps icon, content and title into one remembered lambda and hands it
 * to DialogBar; SimpleDialogBar calls DialogBar directly, and DialogBar draws a surface around a
 * remembered content lambda. Each function packs a change state per argument into a dirty mask
 * from the caller's changed flags, skips its body when nothing changed, and registers a restart
 * object holding its arguments. SimpleDialogBar and DialogHeader pass the static
 * selectedIndexState as the bar state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public abstract class DialogContent {
    public static final float containerSize = 56;
    public static final float contentPadding = 4;
    public static final Combiner contentModifier;
    public static final Combiner largeModifier;
    public static final IndexState selectedIndexState;

    static {
        Combiner companion = ModifierCompanion.INSTANCE;
        // The size argument is 16 − 4 = 12; largeModifier below uses a 1.0 fraction and then 72 −
        // 4 = 68.
        contentModifier = androidx.compose.foundation.layout.d.m(companion, 16 - contentPadding);
        largeModifier = androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.d.b(companion, 1.0f), 72 - contentPadding);
        // Shared state that starts at index 0.
        selectedIndexState = StateFactory.createState(0);
    }

    public static final void DialogBar(long containerColor, long contentColor, float tonalElevation, PaddingSpec padding,
            BarState state, Combiner modifier, ComposableContent4 content, Composer composer, int changed) {
        SurfaceShape shape = SurfaceShapes.DEFAULT;
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.startRestartGroup(-712505634);
        int dirty;
        // Each argument owns a 3-bit slot starting at bit 1 (masks 6, 0x30, 0x180 and so on). A
        // zero slot means the caller did not know, so the composer is asked and the slot gets its
        // upper value when changed or its lower value when the same, e.g. 4 or 2 for
        // containerColor and 32 or 16 for contentColor.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(containerColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(contentColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(tonalElevation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(padding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // shape is a local constant, but it still gets a slot like the parameters.
            dirty |= composerImpl.changed(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(state) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the lower bit of each of the eight slots; the result equals
        // 4793490 (0x492492) only when bit 0 is clear and every slot reads the same, which is the
        // one case where the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ComposableContent4 barContent = ComposableLambdas.rememberLambda(213273114, new DialogBarContent(state, padding, content, 1), composerImpl);
            // Moves slots into the order surface takes: >> 18 & 0xe brings modifier from slot 6 to
            // 0, >> 9 & 0x70 shape from 4 to 1, << 6 containerColor from 0 to 2 and contentColor
            // from 1 to 3, and << 9 tonalElevation from 2 to 5; 0x180000 fills slot 6 for the
            // lambda.
            int shifted = dirty << 6;
            SurfaceLayouts.surface(modifier, shape, containerColor, contentColor, null, tonalElevation, barContent, composerImpl,
                    0x180000 | dirty >> 18 & 0xe | dirty >> 9 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | dirty << 9 & 0x70000, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        // When the composer returns a scope, it gets an object that replays this call with the
        // same arguments and the original changed flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new DialogBarRestart(containerColor, contentColor, tonalElevation, padding, state, modifier, content, changed);
        }
    }

    public static final void SimpleDialogBar(Combiner modifier, long containerColor, long contentColor, float tonalElevation,
            PaddingSpec padding, ComposableContent4 content, Composer composer, int changed) {
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.startRestartGroup(1897058582);
        // Only containerColor is compared (slot 1, 32 or 16); 0x6080 presets bits for contentColor
        // (slot 2) and padding (slot 4) without asking the composer.
        int dirty = changed | (composerImpl.changed(containerColor) ? 32 : 16) | 0x6080;
        PaddingSpec padding2;
        // 74898 (0x12492) is the all-same value for six slots.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.startDefaults();
            int dirty2;
            // Bit 0 of changed with valid defaults keeps the given arguments; otherwise
            // contentColor is derived from containerColor and padding becomes
            // DialogBarDefaults.contentPadding whatever was passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                padding2 = padding;
                // Clears slot 2, the contentColor slot, on both paths.
                dirty2 = dirty & ~0x380;
            } else {
                contentColor = ContentColors.contentColorFor(containerColor, composerImpl);
                padding2 = DialogBarDefaults.contentPadding;
                dirty2 = dirty & ~0x380;
            }
            composerImpl.endDefaults();
            // >> 3 & 0xe moves containerColor from slot 1 to slot 0; 0xdb6d80 gives slots 2 to 7
            // fixed bits and leaves slot 1 at zero, so DialogBar compares contentColor itself.
            DialogBar(containerColor, contentColor, tonalElevation, padding2, selectedIndexState, modifier, content, composerImpl, dirty2 >> 3 & 0xe | 0xdb6d80);
        } else {
            composerImpl.skipToGroupEnd();
            padding2 = padding;
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SimpleDialogBarRestart(modifier, containerColor, contentColor, tonalElevation, padding2, content, changed);
        }
    }

    public static final void DialogTitle(ComposableContent4 content, BarState state, Combiner modifier, Function2 icon,
            BindingInflater title, long containerColor, long contentColor, float tonalElevation, Composer composer, int changed) {
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.startRestartGroup(-763778507);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(title) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(containerColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(contentColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(tonalElevation) ? 8388608 : 4194304;
        }
        // Same test as in DialogBar: body skipped only when bit 0 is clear and all eight slots
        // read the same.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The padding here is always DialogBarDefaults.contentPadding; this function takes no
            // padding argument.
            FixedPadding padding = DialogBarDefaults.contentPadding;
            ComposableContent4 titleContent = ComposableLambdas.rememberLambda(1849684359, new DialogTitleContent(icon, content, title, 0), composerImpl);
            // >> 15 moves containerColor, contentColor and tonalElevation from slots 5 to 7 down
            // to 0 to 2, << 12 moves state and modifier from slots 1 and 2 up to 5 and 6, and
            // 0xc06c00 presets padding (slot 3), shape (slot 4) and the lambda (slot 7).
            int shiftedRight = dirty >> 15;
            int shiftedLeft = dirty << 12;
            DialogBar(containerColor, contentColor, tonalElevation, padding, state, modifier, titleContent, composerImpl,
                    shiftedRight & 0x380 | (shiftedRight & 0xe | 0xc06c00 | shiftedRight & 0x70) | 0x70000 & shiftedLeft | shiftedLeft & 0x380000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new DialogTitleRestart(content, state, modifier, icon, title, containerColor, contentColor, tonalElevation, changed);
        }
    }

    public static final void DialogHeader(ComposableContent4 content, Combiner modifier, Function2 icon, BindingInflater title,
            long containerColor, long contentColor, float tonalElevation, Composer composer, int changed, int defaults) {
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.startRestartGroup(-2087748139);
        // The modifier slot (0x30) is set without comparing.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changedInstance(content) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 256 : 128;
        }
        // In defaults, 8 marks an omitted title and 0x20 an omitted contentColor; an omitted title
        // gets 0xc00 in its slot instead of a comparison.
        int titleDefault = defaults & 8;
        BindingInflater title2;
        if (titleDefault != 0) {
            dirty |= 0xc00;
            title2 = title;
        } else if ((changed & 0xc00) == 0) {
            title2 = title;
            dirty |= composerImpl.changedInstance(title) ? 2048 : 1024;
        } else {
            title2 = title;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(containerColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // An omitted contentColor is recorded as the same (65536), since it is recomputed
            // below anyway.
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(contentColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(tonalElevation) ? 1048576 : 524288;
        }
        Combiner modifier2;
        // 599186 (0x92492) is the all-same value for seven slots.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                modifier2 = modifier;
            } else {
                // An omitted title takes DialogActionDefaults.defaultTextStyle; an omitted
                // contentColor is derived from containerColor and its slot (0x70000) cleared.
                title2 = titleDefault != 0 ? DialogActionDefaults.defaultTextStyle : title2;
                if ((defaults & 0x20) != 0) {
                    contentColor = ContentColors.contentColorFor(containerColor, composerImpl);
                    dirty &= ~0x70000;
                }
                // Bit 2 of defaults means no modifier was given, so a fresh call uses the empty
                // modifier; otherwise the modifier argument is kept.
                modifier2 = (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier;
            }
            composerImpl.endDefaults();
            // << 3 moves slots 1 to 6 up by one because DialogTitle takes state at slot 1; dirty &
            // 0xe keeps content at slot 0 and 0x30 presets the state slot.
            int shifted = dirty << 3;
            DialogTitle(content, selectedIndexState, modifier2, icon, title2, containerColor, contentColor, tonalElevation, composerImpl,
                    dirty & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                    | shifted & 0x1c00000);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Keeps defaults, so a replayed call fills the same omitted arguments again.
            endRestartGroup.updateScope = new DialogHeaderRestart(content, modifier2, icon, title2, containerColor, contentColor, tonalElevation, changed, defaults);
        }
    }
}
