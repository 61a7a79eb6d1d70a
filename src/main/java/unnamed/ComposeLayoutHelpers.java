/*
 * Compose helpers for a form field and a validation message, written directly against the
 * runtime's restart groups, changed-flag bit groups and remembered slots. FormFieldContent
 * resolves defaulted arguments from theme locals and remembered holders, then calls
 * FormFieldLayout with its flags shifted to fit that function's extra leading state parameter.
 * FormFieldLayout remembers an IndexStateHolder and composes a layout lambda built around it.
 * ValidationMessageContent remembers a LayoutCache and a measure lambda and passes the lambda to
 * SubcomposeLayouts.layout. Each function ends by storing a lambda with its arguments in the
 * restart scope so that group can be recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public abstract class ComposeLayoutHelpers {
    public static final CompositionLocalKey defaultTextStyle;
    public static final float DefaultPadding;

    static {
        LazyInitializers factory = LazyInitializers.INSTANCE;
        defaultTextStyle = new CompositionLocalKey(factory);
        DefaultPadding = 16;
    }

    public static final void FormFieldContent(Combiner modifier, ActionHolder actionHolder, ComposableContent4 content,
            Function2 leadingContent, ComposableFunction3 containerContent, Function2 trailingContent,
            int lineCount, boolean enabled, ComposeBorder localBorder, float thickness, long backgroundColor,
            long contentColor, long scrimColor, long accentColor, long accentContentColor, ComposableContent4 content1,
            Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each call opens a restart group that endRestartGroup closes at the end of the method;
        // the key must stay the same across compositions.
        composerImpl.startRestartGroup(1037492569);
        // Compose change tracking: each parameter owns a group of bits in the dirty flags
        int modifierDefault = defaultFlags & 1;
        int dirty;
        // A defaulted modifier gets both bits of group 0, so it counts as unchanged. Otherwise the
        // caller's flags are kept unless the group is 0, in which case changed() decides: 4 means
        // changed, 2 means unchanged.
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Group 1 is never compared; a zero group is just marked unchanged with 16.
        if ((changedFlags & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        int leadingDefault = defaultFlags & 8;
        Function2 leading;
        if (leadingDefault != 0) {
            dirty |= 0xc00;
            leading = leadingContent;
        } else if ((changedFlags & 0xc00) == 0) {
            leading = leadingContent;
            dirty |= composerImpl.changedInstance(leadingContent) ? 2048 : 1024;
        } else {
            leading = leadingContent;
        }
        // 0x36db6000 sets both bits in groups 4 to 9, so those groups always pass the unchanged
        // test below.
        int dirtyAll = dirty | 0x36db6000;
        int dirty1;
        // In the second int, groups 0 to 4 are marked unchanged without comparing any value; only
        // groups 5 to 7 are checked, against accentColor, accentContentColor and content1.
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | 2;
        } else {
            dirty1 = changedFlags1;
        }
        int dirty2 = dirty1 | 0x30;
        if ((changedFlags1 & 0x180) == 0) {
            dirty2 = dirty1 | 0xb0;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty2 |= 0x400;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty2 |= 0x2000;
        }
        if ((0x30000 & changedFlags1) == 0) {
            // A defaulted accent colour (defaultFlags 0x8000) is recorded as unchanged, 65536,
            // rather than compared; 0x10000 does the same for accentContentColor.
            dirty2 |= (defaultFlags & 0x8000) == 0 && composerImpl.changed(accentColor) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags1) == 0) {
            dirty2 |= (defaultFlags & 0x10000) == 0 && composerImpl.changed(accentContentColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags1) == 0) {
            dirty2 |= composerImpl.changedInstance(content1) ? 8388608 : 4194304;
        }
        Combiner modifierValue;
        ActionHolder actionHolderValue;
        ComposableFunction3 containerValue;
        Function2 trailingValue;
        ComposeBorder borderValue;
        // 306783378 is the sum of the unchanged markers 2, 16, 128 … 268435456 of ten groups, and
        // the mask adds bit 0. The test is false only when every group has its unchanged bit set
        // and bit 0 is clear. 4793490 does the same for eight groups of the second int. When both
        // are false, the else branch skips the body and the restart lambda keeps the caller's
        // values.
        if (composerImpl.N(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (0x492493 & dirty2) != 4793490)) {
            composerImpl.startDefaults();
            int layoutDirty;
            int layoutDirty1;
            // When bit 0 of changedFlags is set and the stored defaults are still valid, defaults
            // are not recomputed and caller values are used as given. The dirty groups of
            // defaulted parameters are cleared, because those values did not come from a
            // comparison.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // ~0x70 clears group 1, and ~0xff8e clears groups 0, 2, 3 and 4 of the second int;
                // defaultFlags bits 0x8000 and 0x10000 also clear groups 5 and 6.
                layoutDirty = dirtyAll & ~0x70;
                int masked = dirty2 & ~0xff8e;
                if ((defaultFlags & 0x8000) != 0) {
                    masked = dirty2 & ~0x7ff8e;
                }
                containerValue = containerContent;
                trailingValue = trailingContent;
                borderValue = localBorder;
                layoutDirty1 = (defaultFlags & 0x10000) != 0 ? masked & ~0x380000 : masked;
                modifierValue = modifier;
                actionHolderValue = actionHolder;
            } else {
                // First composition or invalid defaults: theme locals, remembered holders and
                // fixed values supply the arguments.
                modifierValue = modifierDefault != 0 ? ComposeShape.DEFAULT : modifier;
                ExpandValue initialValue = ExpandValue.Closed;
                ControllerState controllerState = ControllerStates.remember(composerImpl);
                // rememberedValue returns the EMPTY sentinel until a value is stored, so HostState
                // and the ActionHolder built from it are created once per slot. These reads must
                // keep the same order on every pass, because slots are matched by position.
                Object remembered = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerSentinels.EMPTY;
                if (remembered == empty) {
                    remembered = new HostState();
                    composerImpl.updateRememberedValue(remembered);
                }
                HostState hostState = (HostState) remembered;
                Object remembered1 = composerImpl.rememberedValue();
                if (remembered1 == empty) {
                    remembered1 = new ActionHolder(controllerState, hostState);
                    composerImpl.updateRememberedValue(remembered1);
                }
                actionHolderValue = (ActionHolder) remembered1;
                layoutDirty = dirtyAll & ~0x70;
                if (leadingDefault != 0) {
                    leading = FormFieldSlots.defaultLeading;
                }
                ComposableContent4 defaultContainer = FormFieldSlots.defaultContainer;
                trailingValue = FormFieldSlots.defaultTrailing;
                CornerBorder defaultBorder = ((BorderTheme) composerImpl.consume(BorderThemeLocals.LOCAL)).border;
                thickness = SizeDefaults.DEFAULT;
                CompositionLocalKey colorsLocal = ColorSchemeLocals.LOCAL;
                backgroundColor = ((ColorPalette) composerImpl.consume(colorsLocal)).surface();
                contentColor = ColorSchemeLocals.contentColorFor(backgroundColor, composerImpl);
                // Scrim is onSurface at 32% alpha.
                scrimColor = ColorUtils.withAlpha(((ColorPalette) composerImpl.consume(ColorSchemeLocals.LOCAL)).onSurface(), 0.32F);
                layoutDirty1 = dirty2 & ~0xff8e;
                if ((defaultFlags & 0x8000) != 0) {
                    // Bit 0x8000 of defaultFlags defaults accentColor to primary and clears its
                    // dirty group.
                    accentColor = ((ColorPalette) composerImpl.consume(colorsLocal)).primary();
                    layoutDirty1 = dirty2 & ~0x7ff8e;
                }
                if ((defaultFlags & 0x10000) != 0) {
                    // Derived only after the accent is resolved, so a defaulted accent also yields
                    // a matching content colour.
                    accentContentColor = ColorSchemeLocals.contentColorFor(accentColor, composerImpl);
                    layoutDirty1 &= ~0x380000;
                    containerValue = defaultContainer;
                    borderValue = defaultBorder;
                } else {
                    containerValue = defaultContainer;
                    borderValue = defaultBorder;
                }
                enabled = true;
                lineCount = 2;
            }
            composerImpl.endDefaults();
            IndexState indexState = ComposeUtils.indexState(0);
            // Flags are shifted up one group because FormFieldLayout takes state first. << 3 with
            // mask 0x7ffffff0 moves groups 0 to 8 up and leaves state's group and bit 0 at 0. >>
            // 27 & 0xe carries group 9 into group 0 of the second int. The second int keeps only
            // its groups 1, 5, 6 and 7, moved to 2, 6, 7 and 8.
            int shifted = layoutDirty1 << 3;
            FormFieldLayout(indexState, modifierValue, actionHolderValue, content, leading, containerValue, trailingValue,
                    lineCount, enabled, borderValue, thickness, backgroundColor, contentColor, scrimColor, accentColor,
                    accentContentColor, content1, composerImpl, layoutDirty << 3 & 0x7ffffff0,
                    layoutDirty >> 27 & 0xe | shifted & 0x380 | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000);
        } else {
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
            actionHolderValue = actionHolder;
            containerValue = containerContent;
            trailingValue = trailingContent;
            borderValue = localBorder;
        }
        // A non-null scope receives a lambda that re-calls this function with the resolved values
        // and the original flags.
        TextLayoutHost scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda3(modifierValue, actionHolderValue, content, leading, containerValue,
                    trailingValue, lineCount, enabled, borderValue, thickness, backgroundColor, contentColor, scrimColor,
                    accentColor, accentContentColor, content1, changedFlags, changedFlags1, defaultFlags);
        }
    }

    public static final void FormFieldLayout(IndexState state, Combiner modifier, ActionHolder actionHolder,
            ComposableContent4 content, Function2 leadingContent, ComposableFunction3 containerContent,
            Function2 trailingContent, int lineCount, boolean enabled, ComposeBorder localBorder, float thickness,
            long backgroundColor, long contentColor, long scrimColor, long accentColor, long accentContentColor,
            ComposableContent4 content1, Composer composer, int changedFlags, int changedFlags1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1288630565);
        int dirty;
        // Each group compares one argument only when the caller left it 0: 4 or 2 for group 0, 32
        // or 16 for group 1, eight times larger for each later group.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(actionHolder) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // These hold the unchanged markers of groups 4 to 8 and are reused for the same groups of
        // the second int.
        int unchanged5 = 8192;
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(leadingContent) ? 16384 : 8192;
        }
        int unchanged6 = 65536;
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(containerContent) ? 131072 : 65536;
        }
        int unchanged7 = 524288;
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(trailingContent) ? 1048576 : 524288;
        }
        int unchanged8 = 4194304;
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changed(lineCount) ? 8388608 : 4194304;
        }
        int unchanged9 = 33554432;
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composerImpl.changed(false) ? 67108864 : 33554432;
        }
        int dirtyAll = (changedFlags & 0x30000000) == 0 ? dirty | (composerImpl.changedInstance(null) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = (composerImpl.changed(enabled) ? 4 : 2) | changedFlags1;
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(localBorder) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(thickness) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(backgroundColor) ? 2048 : 1024;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(contentColor) ? 16384 : unchanged5;
        }
        if ((changedFlags1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(scrimColor) ? 131072 : unchanged6;
        }
        if ((changedFlags1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changed(accentColor) ? 1048576 : unchanged7;
        }
        if ((changedFlags1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changed(accentContentColor) ? 8388608 : unchanged8;
        }
        int dirtyAll1 = (changedFlags1 & 0x6000000) == 0 ? dirty1 | (composerImpl.changedInstance(content1) ? 67108864 : unchanged9) : dirty1;
        int one = 1;
        // Same skip test as in FormFieldContent, over ten groups of the first int and nine of the
        // second.
        if (composerImpl.N(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (0x2492493 & dirtyAll1) != 38347922)) {
            composerImpl.startDefaults();
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // When state's group reads exactly 4 (changed), a new IndexStateHolder replaces the
            // remembered one, so the holder follows the new state.
            int stateChanged = (dirtyAll & 0xe) != 4 ? 0 : one;
            Object remembered = composerImpl.rememberedValue();
            if (stateChanged != 0 || remembered == ComposerSentinels.EMPTY) {
                remembered = new IndexStateHolder(state);
                composerImpl.updateRememberedValue(remembered);
            }
            IndexStateHolder stateHolder = (IndexStateHolder) remembered;
            // The layout lambda captures the holder and the slot contents and is then invoked with
            // modifier. Its flags move modifier's group 1 down to group 0 and set both bits of
            // group 1.
            ComposableContent4 layoutContent = RuntimeUtils.composableLambda(-219833176,
                    new FormFieldLayoutLambda(stateHolder, state, accentColor, accentContentColor, lineCount, content,
                            content1, trailingContent, leadingContent, containerContent, actionHolder),
                    composerImpl);
            composerImpl.W(652256007);
            layoutContent.invoke(modifier, composerImpl, dirtyAll >> 3 & 0xe | 0x30);
            composerImpl.p(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        TextLayoutHost scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda2(state, modifier, actionHolder, content, leadingContent,
                    containerContent, trailingContent, lineCount, enabled, localBorder, thickness, backgroundColor,
                    contentColor, scrimColor, accentColor, accentContentColor, content1, changedFlags, changedFlags1);
        }
    }

    public static final void ValidationMessageContent(int count, ComposableContent4 header, ComposableContent4 body,
            ComposableContent4 footer, Function2 decoration, ColorScheme2 colorScheme, Function2 onLayout,
            Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-468424875);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // Group 0 compares a constant false rather than an argument; groups 1 to 7 compare
            // count through onLayout, in order.
            dirty = (composerImpl.changed(false) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(count) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(header) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(body) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(footer) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(decoration) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(colorScheme) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onLayout) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the unchanged markers of groups 0 to 7, so the body is skipped
        // only when all eight read unchanged and bit 0 is clear.
        if (composerImpl.N(dirty & 1, (dirty & 0x492493) != 4793490)) {
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // The LayoutCache is remembered first and handed to each new measure lambda, so the
            // same cache object is kept when the lambda is recreated.
            if (remembered == empty) {
                remembered = new LayoutCache();
                composerImpl.updateRememberedValue(remembered);
            }
            LayoutCache cache = (LayoutCache) remembered;
            // the measure lambda is recreated when any captured parameter changed
            int inputsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | (((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0))
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0));
            // A group counts as changed only when it holds exactly its changed marker (4, 32, 256
            // …); any other value leaves the stored lambda in place.
            Object remembered1 = composerImpl.rememberedValue();
            if (inputsChanged != 0 || remembered1 == empty) {
                ValidationMeasureLambda measureLambda = new ValidationMeasureLambda(header, footer, decoration, count,
                        colorScheme, cache, onLayout, body);
                composerImpl.updateRememberedValue(measureLambda);
                remembered1 = measureLambda;
            }
            SubcomposeLayouts.layout(null, (Function2) remembered1, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the original arguments and changedFlags.
        TextLayoutHost scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ValidationMessageRestartLambda(count, header, body, footer, decoration, colorScheme,
                    onLayout, changedFlags);
        }
    }
}
