/*
 * Packs several Compose lambdas into one two-argument function whose behavior is chosen by kind.
 * Kinds 0 and 1 re-invoke a composable with the stored arguments, and kind 2 emits a scaffold
 * through ScaffoldComponents.scaffoldLayout. Kind 3 is a measure pass that sizes the top bar,
 * snackbar, FAB, bottom bar and body slots and returns their placement. Any other kind renders,
 * through StringUtils.renderText, a block with a dismiss action, two buttons, a title and a
 * message. All constructors write into the same seven Object fields, so what a field holds depends
 * on kind, and invoke casts each field to the type its branch expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda extends FunctionBase implements Function2 {

    /**
     * Constructors one to three fix kind at 2, 3 and 4; the last constructor takes kind from its
     * final argument, which is how kinds 0 and 1 are built.
     */
    public final int kind;
    /**
     * Meaning depends on kind. Kinds 0 and 1 OR it with 1 before spreading it, kind 2 passes it
     * first to scaffoldLayout, kind 3 reads it as the FAB alignment, and the default branch passes
     * it to each slot lambda.
     */
    public final int changedFlags;
    /**
     * The field names fit only some kinds. For kind 4, for example, topContent holds the message
     * string and fabContent the title string.
     */
    public final Object topContent;
    public final Object snackbarContent;
    public final Object fabContent;
    public final Object contentPadding;
    public final Object barContent;
    public final Object bottomContent;
    public final Object mainContent;

    public ComposeSlotLambda(int i, ComposableContent function3, ComposableContent function32, Function2 fab, ContentInsets insets, Function2 bottomBar, Func3 content, ScaffoldStateHolder stateHolder) {
        super(2);
        this.kind = 2;
        this.changedFlags = i;
        this.topContent = function3;
        this.snackbarContent = function32;
        this.fabContent = fab;
        this.contentPadding = insets;
        this.barContent = bottomBar;
        this.bottomContent = content;
        this.mainContent = stateHolder;
    }

    /**
     * Kind 3 needs barContent to be the PaddingDelegate, because the measure pass writes the
     * computed content padding into it before composing the body.
     */
    public ComposeSlotLambda(ComposableContent function3, ComposableContent function32, Function2 fab, int i, InsetsSpec insets, PaddingDelegate paddingDelegate, Function2 bottomBar, ComposableContent function33) {
        super(2);
        this.kind = 3;
        this.topContent = function3;
        this.snackbarContent = function32;
        this.fabContent = fab;
        this.changedFlags = i;
        this.contentPadding = insets;
        this.barContent = paddingDelegate;
        this.bottomContent = bottomBar;
        this.mainContent = function33;
    }

    public ComposeSlotLambda(StateHolder state, int i, Func0 action, String str, Func0 action2, String str2, String str3, String str4) {
        super(2);
        this.kind = 4;
        this.snackbarContent = state;
        this.changedFlags = i;
        this.contentPadding = action;
        this.barContent = str;
        this.bottomContent = action2;
        this.mainContent = str2;
        this.fabContent = str3;
        this.topContent = str4;
    }

    /**
     * Argument order differs from the field order: the first object goes to snackbarContent and
     * the last two function types go to fabContent and topContent.
     */
    public ComposeSlotLambda(Object obj, FunctionType t, Object obj1, Object obj2, Object obj3, FunctionType t1, FunctionType t2, int changedFlags, int i) {
        super(2);
        this.kind = i;
        this.snackbarContent = obj;
        this.contentPadding = t;
        this.barContent = obj1;
        this.bottomContent = obj2;
        this.mainContent = obj3;
        this.fabContent = t1;
        this.topContent = t2;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // ORing the stored flags with 1 sets the low bit before spreadBits, so the
                // re-invoked composable always gets that bit.
                androidx.compose.animation.b.a((Timer) this.snackbarContent, (Func1) this.contentPadding, (Combiner) this.barContent, (EnterAnimation) this.bottomContent, (ExitAnimation) this.mainContent, (Function2) this.fabContent, (ComposableContent) this.topContent, composer, CollectionHelpers.spreadBits(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                com.stripe.android.financialconnections.features.partnerauth.b.g((PartnerAuthState) this.snackbarContent, (ViewModelCallback) this.contentPadding, (ViewModelAction) this.barContent, (ViewModelAction) this.bottomContent, (ActionDispatcher) this.mainContent, (ViewModelAction) this.fabContent, (ContentModifier) this.topContent, composer, CollectionHelpers.spreadBits(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // The body runs unless the low two bits are exactly 2, or when the composer
                // decides otherwise. For example, changed = 2 gives shouldRun false and forceFlag
                // 0, so the composer may skip. changed = 3 gives shouldRun true.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerInternal composerImpl = (ComposerInternal) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    ComposableContent topBar = (ComposableContent) this.topContent;
                    ComposableContent snackbar = (ComposableContent) this.snackbarContent;
                    Func3 content = (Func3) this.bottomContent;
                    ScaffoldStateHolder stateHolder = (ScaffoldStateHolder) this.mainContent;
                    // The body is built from the content and state holder under a fixed key, so
                    // the same lambda object can be reused across recompositions.
                    ComposableContent body = CommonExtensions.rememberLambda(433906483, new SlotContentLambda(8, content, stateHolder), composerImpl);
                    Function2 fab = (Function2) this.fabContent;
                    ContentInsets insets = (ContentInsets) this.contentPadding;
                    Function2 bottomBar = (Function2) this.barContent;
                    ScaffoldComponents.scaffoldLayout(this.changedFlags, topBar, snackbar, body, fab, insets, bottomBar, composerImpl, 24576);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Measures every scaffold slot and places them in a single layout
                SlotMeasureScope measureScope = (SlotMeasureScope) p1;
                // The layout takes the full maximum width and height of the incoming constraints
                // as its own size.
                long packed = ((PackedConstraints) p2).value;
                PaddingDelegate paddingDelegate = (PaddingDelegate) this.barContent;
                InsetsSpec insets = (InsetsSpec) this.contentPadding;
                int layoutWidth = PackedConstraints.getMaxWidth(packed);
                int layoutHeight = PackedConstraints.getMaxHeight(packed);
                // These derived constraints are reused for the top bar and bottom bar as they are,
                // and for the snackbar and FAB after the inset offsets.
                long looseConstraints = PackedConstraints.copy(packed, 0, 0, 0, 0, 10);
                SlotId slotId = SlotId.TopBar;
                List topBarMeasurables = measureScope.subcompose((ComposableContent) this.topContent, slotId);
                int topBarCapacity = topBarMeasurables.size();
                ArrayList topBarPlaceables = new ArrayList<>(topBarCapacity);
                int topBarCount = topBarMeasurables.size();
                for (int index = 0; index < topBarCount; index++) {
                    topBarPlaceables.add(((FrameSource) topBarMeasurables.get(index)).getFrameAt(looseConstraints));
                }
                // Picks the placeable with the largest positionY, which this pass treats as
                // height. For values [40, 56, 48], index 1 wins at 56. Because the comparison is
                // strict, ties keep the earlier one, and no placeables give a null result and a
                // top bar height of 0.
                Object tallestTopBar;
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null;
                } else {
                    tallestTopBar = topBarPlaceables.get(0);
                    int maxHeight = ((SizedLayoutNode) tallestTopBar).positionY;
                    int lastIndex = CollectionHelpers.lastIndexOf(topBarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = topBarPlaceables.get(index);
                            int candidateHeight = ((SizedLayoutNode) candidate).positionY;
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight;
                                tallestTopBar = candidate;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                SizedLayoutNode topBarNode = (SizedLayoutNode) tallestTopBar;
                int topBarHeight = topBarNode != null ? topBarNode.positionY : 0;
                SlotId slotId2 = SlotId.Snackbar;
                List snackbarMeasurables = measureScope.subcompose((ComposableContent) this.snackbarContent, slotId2);
                int snackbarCapacity = snackbarMeasurables.size();
                ArrayList snackbarPlaceables = new ArrayList<>(snackbarCapacity);
                int snackbarCount = snackbarMeasurables.size();
                for (int index = 0; index < snackbarCount; index++) {
                    // The snackbar's constraints shrink by the horizontal insets and the top
                    // inset. For example, start 16, end 16 and top 24 offset them by -32
                    // horizontally and -24 vertically.
                    snackbarPlaceables.add(((FrameSource) snackbarMeasurables.get(index))
                            .getFrameAt(ConstraintsUtil.offsetConstraints(-insets.calculateStart(measureScope, measureScope.getLayoutDirection()) - insets.calculateEnd(measureScope, measureScope.getLayoutDirection()),
                            -insets.calculateTop(measureScope), looseConstraints)));
                }
                Object tallestSnackbar;
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null;
                } else {
                    tallestSnackbar = snackbarPlaceables.get(0);
                    int maxHeight = ((SizedLayoutNode) tallestSnackbar).positionY;
                    int lastIndex = CollectionHelpers.lastIndexOf(snackbarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = snackbarPlaceables.get(index);
                            int candidateHeight = ((SizedLayoutNode) candidate).positionY;
                            if (maxHeight < candidateHeight) {
                                tallestSnackbar = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                SizedLayoutNode snackbarNode = (SizedLayoutNode) tallestSnackbar;
                int snackbarHeight = snackbarNode != null ? snackbarNode.positionY : 0;
                SlotId slotId3 = SlotId.Fab;
                List fabMeasurables = measureScope.subcompose((Function2) this.fabContent, slotId3);
                int fabCapacity = fabMeasurables.size();
                ArrayList fabPlaceables = new ArrayList<>(fabCapacity);
                int fabCount = fabMeasurables.size();
                for (int index = 0; index < fabCount; index++) {
                    fabPlaceables.add(((FrameSource) fabMeasurables.get(index))
                            .getFrameAt(ConstraintsUtil.offsetConstraints(-insets.calculateStart(measureScope, measureScope.getLayoutDirection()) - insets.calculateEnd(measureScope, measureScope.getLayoutDirection()),
                            -insets.calculateTop(measureScope), looseConstraints)));
                }
                ItemPosition itemPosition;
                if (!fabPlaceables.isEmpty()) {
                    Object widestFab;
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null;
                    } else {
                        widestFab = fabPlaceables.get(0);
                        // Width here comes from positionX, the same way heights come from
                        // positionY; the widest and tallest FAB may be different placeables.
                        int maxWidth = ((SizedLayoutNode) widestFab).positionX;
                        int lastIndex = CollectionHelpers.lastIndexOf(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int candidateWidth = ((SizedLayoutNode) candidate).positionX;
                                if (maxWidth < candidateWidth) {
                                    widestFab = candidate;
                                    maxWidth = candidateWidth;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    SizedLayoutNode widestFabNode = (SizedLayoutNode) widestFab;
                    int fabWidth;
                    if (widestFabNode != null) {
                        fabWidth = widestFabNode.positionX;
                    } else {
                        fabWidth = 0;
                    }
                    Object tallestFab;
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null;
                    } else {
                        tallestFab = fabPlaceables.get(0);
                        int maxHeight = ((SizedLayoutNode) tallestFab).positionY;
                        int lastIndex = CollectionHelpers.lastIndexOf(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int candidateHeight = ((SizedLayoutNode) candidate).positionY;
                                if (maxHeight < candidateHeight) {
                                    tallestFab = candidate;
                                    maxHeight = candidateHeight;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    SizedLayoutNode tallestFabNode = (SizedLayoutNode) tallestFab;
                    int fabHeight;
                    if (tallestFabNode != null) {
                        fabHeight = tallestFabNode.positionY;
                    } else {
                        fabHeight = 0;
                    }
                    // The FAB gets a position only when both its width and height are non-zero;
                    // otherwise itemPosition stays null and every later FAB offset is skipped.
                    if (fabWidth != 0 && fabHeight != 0) {
                        // 0 = start, 2 = end, anything else = centered
                        int fabAlignment = this.changedFlags;
                        int fabLeft;
                        int spacing;
                        // With layoutWidth 400, fabWidth 56 and spacing 16: the end position in
                        // LTR is 400 - 16 - 56 = 328, and the centered position is (400 - 56) / 2
                        // = 172. RTL mirrors start and end.
                        if (fabAlignment == 0) {
                            if (measureScope.getLayoutDirection() == LayoutDirection.Ltr) {
                                fabLeft = measureScope.roundToPx(ScaffoldComponents.fabSpacing);
                            } else {
                                spacing = measureScope.roundToPx(ScaffoldComponents.fabSpacing);
                                fabLeft = layoutWidth - spacing - fabWidth;
                            }
                        } else if (fabAlignment != 2) {
                            fabLeft = (layoutWidth - fabWidth) / 2;
                        } else if (measureScope.getLayoutDirection() != LayoutDirection.Ltr) {
                            fabLeft = measureScope.roundToPx(ScaffoldComponents.fabSpacing);
                        } else {
                            spacing = measureScope.roundToPx(ScaffoldComponents.fabSpacing);
                            fabLeft = layoutWidth - spacing - fabWidth;
                        }
                        itemPosition = new ItemPosition(fabLeft, fabHeight, 4);
                    } else {
                        itemPosition = null;
                    }
                } else {
                    itemPosition = null;
                }
                SlotId slotId4 = SlotId.BottomBar;
                Function2 bottomBar = (Function2) this.bottomContent;
                // The bottom bar content is composed together with the FAB position, so the bottom
                // bar sees where the FAB sits.
                SlotContentLambda bottomBarLambda = new SlotContentLambda(10, itemPosition, bottomBar);
                List bottomBarMeasurables = measureScope.subcompose(new ComposableContent(424088350, bottomBarLambda, true), slotId4);
                int bottomBarCapacity = bottomBarMeasurables.size();
                ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarCapacity);
                int bottomBarCount = bottomBarMeasurables.size();
                for (int index = 0; index < bottomBarCount; index++) {
                    bottomBarPlaceables.add(((FrameSource) bottomBarMeasurables.get(index)).getFrameAt(looseConstraints));
                }
                Object tallestBottomBar;
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null;
                } else {
                    tallestBottomBar = bottomBarPlaceables.get(0);
                    int maxHeight = ((SizedLayoutNode) tallestBottomBar).positionY;
                    int lastIndex = CollectionHelpers.lastIndexOf(bottomBarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = bottomBarPlaceables.get(index);
                            int candidateHeight = ((SizedLayoutNode) candidate).positionY;
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight;
                                tallestBottomBar = candidate;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                SizedLayoutNode bottomBarNode = (SizedLayoutNode) tallestBottomBar;
                // Null rather than 0 when there are no bottom bar placeables, so the later offset
                // calculations can tell "no bottom bar" from a zero-height one.
                Integer bottomBarHeight;
                if (bottomBarNode != null) {
                    bottomBarHeight = bottomBarNode.positionY;
                } else {
                    bottomBarHeight = null;
                }
                Integer fabOffsetFromBottom;
                // With a bottom bar the offset is bottomBarHeight + itemPosition.top + spacing,
                // for example 80 + 56 + 16 = 152. Without one, the bar height is replaced by the
                // top inset.
                if (itemPosition != null) {
                    int fabTop = itemPosition.top;
                    int offset;
                    int extra;
                    if (bottomBarHeight == null) {
                        offset = measureScope.roundToPx(ScaffoldComponents.fabSpacing) + fabTop;
                        extra = insets.calculateTop(measureScope);
                    } else {
                        offset = bottomBarHeight.intValue() + fabTop;
                        extra = measureScope.roundToPx(ScaffoldComponents.fabSpacing);
                    }
                    fabOffsetFromBottom = extra + offset;
                } else {
                    fabOffsetFromBottom = null;
                }
                int snackbarOffsetFromBottom;
                // The snackbar sits above the FAB offset if there is one, else above the bottom
                // bar, else above the top inset. For example, a 48-pixel snackbar over a FAB
                // offset of 152 gives 200. A zero-height snackbar gives 0.
                if (snackbarHeight != 0) {
                    snackbarOffsetFromBottom = snackbarHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue()
                            : bottomBarHeight != null ? bottomBarHeight.intValue() : insets.calculateTop(measureScope));
                } else {
                    snackbarOffsetFromBottom = 0;
                }
                InsetsPadding insetsPadding = new InsetsPadding(insets, measureScope);
                // Top padding comes from the insets only when there is no top bar. Bottom padding
                // is the bottom bar height converted to dp when a bar exists, else the insets'
                // minimum.
                float topPadding = topBarPlaceables.isEmpty() ? insetsPadding.getMaximum() : 0;
                float bottomPadding = !bottomBarPlaceables.isEmpty() && bottomBarHeight != null ? measureScope.toDp(bottomBarHeight.intValue()) : insetsPadding.getMinimum();
                float startPadding = androidx.compose.foundation.layout.a.e(insetsPadding, measureScope.getLayoutDirection());
                float endPadding = androidx.compose.foundation.layout.a.d(insetsPadding, measureScope.getLayoutDirection());
                ConstraintPadding constraintPadding = new ConstraintPadding(startPadding, topPadding, endPadding, bottomPadding);
                // The padding must be stored before the body is subcomposed below, because the
                // body lambda reads it through this same delegate during this pass.
                paddingDelegate.delegate.setValue(constraintPadding);
                // The body is measured with the top bar height taken off the layout height. For
                // example, 800 - 64 gives 736, which is passed into the copied constraints.
                int bodyHeight = layoutHeight - topBarHeight;
                SlotId slotId5 = SlotId.MainContent;
                ComposableContent body = (ComposableContent) this.mainContent;
                SlotContentLambda bodyLambda = new SlotContentLambda(9, body, paddingDelegate);
                List bodyMeasurables = measureScope.subcompose(new ComposableContent(-570781649, bodyLambda, true), slotId5);
                int bodyCapacity = bodyMeasurables.size();
                ArrayList bodyPlaceables = new ArrayList<>(bodyCapacity);
                int bodyCount = bodyMeasurables.size();
                for (int index = 0; index < bodyCount; index++) {
                    bodyPlaceables.add(((FrameSource) bodyMeasurables.get(index)).getFrameAt(PackedConstraints.copy(looseConstraints, 0, 0, 0, bodyHeight, 7)));
                }
                // All placeables and offsets go to ScaffoldLayout, which is handed to layout as
                // the placement for a size of layoutWidth by layoutHeight with no alignment lines.
                ScaffoldLayout placement = new ScaffoldLayout(bodyPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlaceables, topBarHeight, layoutHeight, snackbarOffsetFromBottom, bottomBarHeight, itemPosition, fabOffsetFromBottom);
                return measureScope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, placement);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                StateHolder state = (StateHolder) this.snackbarContent;
                ComposerInternal composerImpl;
                // Mask 0xb keeps bits 0, 1 and 3. For example, changed = 2 gives 2 and skips while
                // the composer is skipping; changed = 3 gives 3 and always renders.
                if ((intValue & 0xb) == 2 && (composerImpl = (ComposerInternal) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerInternal composerImpl2 = (ComposerInternal) composer;
                    // The dismiss action is remembered inside this group and rebuilt only when the
                    // state object changes or nothing has been remembered yet, so recompositions
                    // reuse the same instance.
                    composerImpl2.startReplaceableGroup(1157296644);
                    boolean changed = composerImpl2.changed(state);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changed || rememberedValue == RememberSentinel.EMPTY) {
                        rememberedValue = new ActionSupplier(state, 14);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    composerImpl2.end(false);
                    Func0 onDismiss = (Func0) rememberedValue;
                    Func0 primaryAction = (Func0) this.contentPadding;
                    String primaryText = (String) this.barContent;
                    int flags = this.changedFlags;
                    // Both buttons get the same state and flags and differ only in their action,
                    // label and selector (0 or 1).
                    ComposableContent primaryButton = CommonExtensions.composableLambda(composerImpl2, -1022002259, new PageSlotLambda(state, primaryAction, flags, primaryText, 0));
                    Func0 secondaryAction = (Func0) this.bottomContent;
                    String secondaryText = (String) this.mainContent;
                    ComposableContent secondaryButton = CommonExtensions.composableLambda(composerImpl2, -2137970385, new PageSlotLambda(state, secondaryAction, flags, secondaryText, 1));
                    String title = (String) this.fabContent;
                    ComposableContent titleContent = CommonExtensions.composableLambda(composerImpl2, 1599012848, new TextSlotLambda(title, flags, 2));
                    String message = (String) this.topContent;
                    StringUtils.renderText(onDismiss, primaryButton, null, secondaryButton, titleContent, CommonExtensions.composableLambda(composerImpl2, 1041028785, new TextSlotLambda(message, flags, 3)), null, 0L, 0L, null, composerImpl2,
                            224304, 964);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
