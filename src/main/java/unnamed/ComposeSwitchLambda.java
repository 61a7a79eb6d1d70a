/*
 * Packs many unrelated two-argument callbacks into one Function2 whose invoke dispatches on kind,
 * casting first, second and captured to the types that branch expects. Most branches are
 * composable bodies that take a Composer and an int of change flags, then either skip the current
 * group or call a rendering function with the captured object. The rest launch coroutines for card
 * input views, fold modifiers, size a two-column grid, update prepend and append hints or compute
 * sheet anchors. kind and captured are set once by a constructor and must agree, since a
 * mismatched captured object fails its cast only when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CardNumberEditText;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Two-argument lambda whose body is selected by kind; captured holds the single captured value.
public final class ComposeSwitchLambda extends FunctionBase implements Function2 {
    /**
     * Selects the invoke branch; values 0 to 28 have their own case and every other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Typed per kind inside invoke, e.g. kind 2 expects an AddressElementActivity and kind 21 a
     * GridSizing.
     */
    public final Object captured;

    /**
     * Stores kind and captured as given and reports arity 2 to FunctionBase.
     */
    public ComposeSwitchLambda(int count, int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int intValue = ((Number) second).intValue();
                // Only the low two bits matter here: notSkipped is false just when they equal
                // binary 10, e.g. flags 6 give 2 and false, flags 7 give 3 and true; together with
                // bit 0 this lets shouldUpdate choose between rendering and skipping.
                boolean notSkipped = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldUpdate(flags, notSkipped)) {
                    ((ContentSlot) captured).Content(0, impl);
                } else {
                    impl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                ComposerImpl impl;
                // Mask 0xb keeps bits 0, 1 and 3, so the group is skipped only for values like 2
                // or 6 (both give 2) while the composer is skipping; 3 or 10 always render. The
                // cast runs only when the first test passes, because of short-circuit evaluation.
                if ((((Number) second).intValue() & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                    impl.skipCurrentGroup();
                } else {
                    CollectionKt.Show(false, 0.0F, false, (ProgressStyle) captured, composer, 384, 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int intValue = ((Number) second).intValue();
                AddressElementActivity activity = (AddressElementActivity) captured;
                // Only the field is read here; viewModel.getValue() is called later, inside the
                // composing path.
                LazyViewModel viewModel = activity.l0;
                ComposerImpl impl;
                if ((intValue & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                    impl.skipCurrentGroup();
                } else {
                    impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(773894976);
                    impl.startReplaceableGroup(-492369756);
                    // rememberedValue returns ComposerEmpty.VALUE the first time this slot is
                    // reached, so the CloseHandler and its coroutine scope are built once and
                    // reused on later recompositions; the start and end group calls must stay
                    // paired and keyed the same for the slot to line up.
                    Object value = impl.rememberedValue();
                    ResourceDelegate empty = ComposerEmpty.VALUE;
                    if (value == empty) {
                        CoroutineScope scope = EventFormatter.rememberScope(impl);
                        CloseHandler handler = new CloseHandler(scope);
                        impl.updateRememberedValue(handler);
                        value = handler;
                    }
                    impl.endReplaceableGroup(false);
                    // Unwraps the remembered scope, which the result handler below captures.
                    CoroutineScope coroutineScope = ((CloseHandler) value).closeable;
                    impl.endReplaceableGroup(false);
                    NavigationItem[] items = new NavigationItem[0];
                    impl.startReplaceableGroup(-514773754);
                    impl.startReplaceableGroup(-492369756);
                    Object navigatorValue = impl.rememberedValue();
                    if (navigatorValue == empty) {
                        // Same remember-once pattern as the scope: one navigator instance survives
                        // recompositions.
                        navigatorValue = new AnimatedComposableNavigator();
                        impl.updateRememberedValue(navigatorValue);
                    }
                    impl.endReplaceableGroup(false);
                    AnimatedComposableNavigator navigator = (AnimatedComposableNavigator) navigatorValue;
                    // The navigator goes first and the empty items array adds nothing, so
                    // rememberNavController receives a one-element array.
                    ArrayBuilder builder = new ArrayBuilder(2);
                    ArrayList entries = builder.list;
                    entries.add(navigator);
                    builder.addAll(items);
                    NavController navController = StringUtils.rememberNavController((NavigationItem[]) entries.toArray(new NavigationItem[entries.size()]), impl);
                    impl.endReplaceableGroup(false);
                    ((ScreenState) viewModel.getValue()).holder.navController = navController;
                    // The sheet controller created here is shared by the result handler and the
                    // themed content below, so both act on the same sheet.
                    ModalSheetController sheetController = Cleaner.rememberModalSheet(null, impl, 1);
                    JsonUtils.Effect(false, new AddressElementProvider(activity, 0), impl, 0, 1);
                    ((ScreenState) viewModel.getValue()).holder.resultHandler = new ActivityResult2(coroutineScope, sheetController, activity, 3);
                    // Content is wrapped in a composable lambda that captures the same
                    // navController, activity and sheetController assigned to the view model
                    // above.
                    ThemeKt.ThemeProvider(null, null, null, ConvertKt.composableLambda(impl, 1044576262, new ComposableContentLambda2(navController, activity, sheetController, 0)), impl, 3072, 7);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // Unlike kinds 0 and 5, the incoming flags are discarded; the callee always gets
                // CollectionKt.changedFlags(9), the same constant kinds 7, 20, 25 and 26 use.
                CalendarUtils.Render((ContentState) captured, composer, CollectionKt.changedFlags(9));
                return Unit.INSTANCE;
            }
            case 4: {
                ExitState exitState = (ExitState) first;
                ExitState exitState1 = (ExitState) second;
                ExitState postExit = ExitState.PostExit;
                // Returns a Boolean rather than Unit: true only when both states are PostExit and
                // the captured transition data is disabled, e.g. (PostExit, PostExit, enabled
                // false) gives true and any other pair gives false.
                return exitState == postExit && exitState1 == postExit && !((ExitTransition) captured).data.enabled;
            }
            case 5: {
                Composer composer = (Composer) first;
                int intValue = ((Number) second).intValue();
                boolean notSkipped = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldUpdate(flags, notSkipped)) {
                    // Builds one layout node with centred alignment and runs captured as its
                    // content inside it.
                    ComposeShape modifier = androidx.compose.foundation.layout.d.b(ModifierCompanion.INSTANCE, 1.0F);
                    ResourceDelegate horizontal = Alignment.Center;
                    VerticalAlignment vertical = AlignmentDefaults.Center;
                    Function3 content = (Function3) captured;
                    MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(horizontal, vertical, impl, 54);
                    int compositeKeyHash = CompositionKeyHelper.compositeKeyHash(impl);
                    CompositionScope scope = impl.getCurrentScope();
                    ComposeShape resolved = StreamCopier.resolveModifier(modifier, impl);
                    ComposeNodeCompanion.Companion.getClass();
                    StaticValueProvider constructor = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
                    // The node must be started, then created on first insertion or reused
                    // otherwise, before any setter below runs; content is emitted before endNode
                    // so its children attach to this node.
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    FingerprintSettingsScreen.set(NodeConstants.SET_MEASURE_POLICY, impl, measurePolicy);
                    FingerprintSettingsScreen.set(NodeConstants.SET_DENSITY, impl, scope);
                    NodeUpdateBlock setCompositeKey = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                    // The composite key is written only when inserting or when the slot value
                    // differs from compositeKeyHash, e.g. a stored 42 against a current 42 skips
                    // the update.
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                        EventTypeUtils.updateNode(compositeKeyHash, impl, compositeKeyHash, setCompositeKey);
                    }
                    FingerprintSettingsScreen.set(NodeConstants.SET_MODIFIER, impl, resolved);
                    Integer integer = 6;
                    // Content receives BoxScope and the fixed flags 6 rather than the incoming
                    // flags.
                    content.invoke(BoxScope.INSTANCE, impl, integer);
                    impl.endNode(true);
                } else {
                    impl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                ComposerImpl impl;
                if ((((Number) second).intValue() & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                    impl.skipCurrentGroup();
                } else {
                    CollectionKt.Show(false, 0.0F, false, (ContentBody) captured, composer, 384, 3);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                StreamCopier.Render((ContentState2) captured, composer, CollectionKt.changedFlags(9));
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineRunner runner = (CoroutineRunner) first;
                ViewModelHolder holder = (ViewModelHolder) second;
                // Both arguments are null-checked first; the coroutine is launched in the runner's
                // scope with default start, and invoke does not wait for it.
                Intrinsics.checkNotNullParameter(runner, "$this$doWithCardWidgetViewModel");
                Intrinsics.checkNotNullParameter(holder, "viewModel");
                MutableFlowHolder stateFlow = holder.stateFlow;
                CardInputWidget widget = (CardInputWidget) captured;
                DataSource2 state = DataSource2.STARTED;
                // The coroutine gets the runner, the STARTED state, the holder's state flow and
                // the widget; kind 9 differs only in passing a CardNumberEditText and 11 as the
                // last argument.
                BuildersKt.launch(NavTraversal.scopeOf(runner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableStepCoroutine(runner, state, stateFlow, null, widget, 10));
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineRunner runner = (CoroutineRunner) first;
                ViewModelHolder holder = (ViewModelHolder) second;
                Intrinsics.checkNotNullParameter(runner, "$this$doWithCardWidgetViewModel");
                Intrinsics.checkNotNullParameter(holder, "viewModel");
                MutableFlowHolder stateFlow = holder.stateFlow;
                CardNumberEditText text = (CardNumberEditText) captured;
                DataSource2 state = DataSource2.STARTED;
                BuildersKt.launch(NavTraversal.scopeOf(runner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableStepCoroutine(runner, state, stateFlow, null, text, 11));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ComposeView) captured).a(CollectionKt.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 11: {
                ComposeShape modifier = (ComposeShape) first;
                ComposeShape element = (ModifierElement) second;
                Composer composer = (Composer) captured;
                // Acts as one step of a modifier fold: a ComposeLambdaWrapper element is first
                // checked to be a three-argument function, then invoked with the empty modifier,
                // the captured composer and 0, and its result resolved; any other element is
                // appended unchanged via then.
                if (element instanceof ComposeLambdaWrapper) {
                    FunctionBase function = ((ComposeLambdaWrapper) element).function;
                    CollectionKt.requireFunction(3, function);
                    Integer integer = 0;
                    element = StreamCopier.resolve((ComposeShape) ((Function3) function).invoke(ModifierCompanion.INSTANCE, composer, integer), composer);
                }
                return modifier.then(element);
            }
            case 12: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ComposerImpl impl = (ComposerImpl) composer;
                // Returns the resolved string, not Unit; the group opened with startGroup is
                // closed by endReplaceableGroup, so the two calls must stay together.
                impl.startGroup(-1744780674);
                String result = CompositionKeyHelper.stringResource(((StringResource) captured).value, impl);
                impl.endReplaceableGroup(false);
                return result;
            }
            case 13: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ContextGuard.Guard((Controller) captured, composer, CollectionKt.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ContentHolder) captured).Content(CollectionKt.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                JsonUtils.Title((StateUpdateLambda) captured, composer, CollectionKt.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                ComposerImpl impl;
                if ((((Number) second).intValue() & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                    impl.skipCurrentGroup();
                } else {
                    // Flags 8 are fixed; the incoming value only decides skipping, as in kind 1.
                    FinancialConnectionsSheetActivity.r1((FinancialConnectionsSheetActivity) captured, composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                ComposerImpl impl;
                if ((((Number) second).intValue() & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                    impl.skipCurrentGroup();
                } else {
                    FinancialConnectionsSheetNativeActivity activity = (FinancialConnectionsSheetNativeActivity) captured;
                    // The activity content is wrapped as a composable lambda and handed to
                    // Locals.Provide with flags 6.
                    Locals.Provide(ConvertKt.composableLambda(composer, -1473290515, new ActivityContent(activity)), composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                HintHolder prependHint = (HintHolder) first;
                HintHolder appendHint = (HintHolder) second;
                Intrinsics.checkNotNullParameter(prependHint, "prependHint");
                Intrinsics.checkNotNullParameter(appendHint, "appendHint");
                ViewportHint viewportHint = (ViewportHint) captured;
                // Each side is checked and updated on its own, so a hint may replace only the
                // prepend side, only the append side, both or neither; the plain field and the
                // observable state are set together so they agree after this call.
                if (Cleaner.shouldUpdateHint(viewportHint, prependHint.hint, HintSide.PREPEND)) {
                    prependHint.hint = viewportHint;
                    prependHint.state.setValue(viewportHint);
                }
                if (Cleaner.shouldUpdateHint(viewportHint, appendHint.hint, HintSide.APPEND)) {
                    appendHint.hint = viewportHint;
                    appendHint.state.setValue(viewportHint);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ContentLambda2) captured).Content(CollectionKt.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                JsonUtils.Provider((Supplier2) captured, composer, CollectionKt.changedFlags(9));
                return Unit.INSTANCE;
            }
            case 21: {
                Density density = (Density) first;
                long constraints = ((IntrinsicsUtil) second).packedValue;
                // An unbounded width (Integer.MAX_VALUE) only logs a warning; the calculation
                // below still runs with that width.
                if (IntrinsicsUtil.width(constraints) == Integer.MAX_VALUE) {
                    Logger.warn("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = IntrinsicsUtil.width(constraints);
                GridSizing sizing = (GridSizing) captured;
                // The spacing is converted to pixels and subtracted once from the total width.
                int available = width - density.toPx(sizing.spacing());
                // Split the remaining width over two columns, the first columns taking the leftover pixels.
                int half = available / 2;
                // For example width 1000 and spacing 10px leave 990, giving sizes [495, 495]; 991
                // gives half 495 and remainder 1, so sizes [496, 495].
                int remainder = available % 2;
                ArrayList list = new ArrayList<Integer>(2);
                for (int index = 0; index < 2; index++) {
                    list.add(half + (index < remainder ? 1 : 0));
                }
                int[] sizes = CollectionsKt.toIntArray(list);
                int[] positions = new int[sizes.length];
                // arrange fills positions for left-to-right layout, and both arrays go into the
                // returned NodeRange.
                sizing.arrange(density, width, sizes, LayoutDirection.Ltr, positions);
                return new NodeRange(15, sizes, positions);
            }
            case 22: {
                ScopeParam scope = (ScopeParam) first;
                ((Number) second).intValue();
                // Calls the captured function with the scope and rewraps its packed long in a new
                // PackedValue; the int argument is read but not used.
                long packedValue = ((PackedValue) ((Function1) captured).invoke(scope)).packedValue;
                return new PackedValue(packedValue);
            }
            case 23: {
                Composer composer = (Composer) first;
                ComposerImpl impl;
                if ((((Number) second).intValue() & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                    impl.skipCurrentGroup();
                } else {
                    CollectionKt.Show(false, 0.0F, false, (ContentDelegate) captured, composer, 384, 3);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                InputScope inputScope = (InputScope) first;
                // Only the packed value is used; it is forwarded to the captured target's update.
                long packedValue = ((RawValue) second).packedValue;
                ((ViewModelTarget) captured).update(packedValue);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                FingerprintSettingsScreen.Screen((Destination) captured, composer, CollectionKt.changedFlags(9));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                Cleaner.Host((NavBackStackOwner) captured, composer, CollectionKt.changedFlags(9));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                CtrlKeyEvents.handle((KeyEventHandler) captured, composer, CollectionKt.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                long packedValue = ((IntSizeValue) first).packedValue;
                float height = IntrinsicsUtil.height(((IntrinsicsUtil) second).packedValue);
                SheetState sheetState = (SheetState) captured;
                // Anchors are computed for the given height and packed size into a fresh builder,
                // then wrapped as SheetAnchors.
                AnchorsCalculator anchorsCalc = new AnchorsCalculator(height, sheetState, packedValue);
                AnchorsBuilder builder = new AnchorsBuilder();
                anchorsCalc.computeAnchors(builder);
                Map anchors = builder.anchors;
                SheetAnchors sheetAnchors = new SheetAnchors(anchors);
                FlingState fling = sheetState.flingState;
                // The current target is kept only when the fling state had no anchors yet and the
                // new map contains it; otherwise it is chosen from valueState.
                int hasAnchors = fling.getAnchors().positions.size() > 0 ? 1 : 0;
                SheetValue value = (SheetValue) ((MutableState) fling.stateValue).getValue();
                // Pick a target value that exists among the new anchors.
                if (hasAnchors != 0 || !anchors.containsKey(value)) {
                    // Ordinal 0 maps to Hidden; 1 or 2 try HalfExpanded, then Expanded, then
                    // Hidden, e.g. anchors {Hidden, Expanded} give Expanded; any other ordinal
                    // throws ErrorCodeException(12).
                    int ordinal = ((SheetValue) ((MutableState2) fling.valueState).getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw new ErrorCodeException(12);
                        }
                        value = SheetValue.HalfExpanded;
                        if (!anchors.containsKey(value)) {
                            value = SheetValue.Expanded;
                            if (!anchors.containsKey(value)) {
                                value = SheetValue.Hidden;
                            }
                        }
                    } else {
                        value = SheetValue.Hidden;
                    }
                }
                // This branch returns the pair without assigning it to the fling state.
                return new Pair2(sheetAnchors, value);
            }
            default: {
                Composer composer = (Composer) first;
                ComposerImpl impl;
                if ((((Number) second).intValue() & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                    impl.skipCurrentGroup();
                } else {
                    // Same skip test as kind 1, but the third argument to Show is true here.
                    CollectionKt.Show(false, 0.0F, true, (com.stripe.android.financialconnections.features.networkinglinkloginwarmup.a) captured, composer, 384, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores kind and captured directly, with no count argument.
     */
    public ComposeSwitchLambda(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Always builds a kind-3 lambda that captures only state.
     */
    public ComposeSwitchLambda(ContentState state, Options options, int flags) {
        super(2);
        this.kind = 3;
        this.captured = state;
    }

    /**
     * Always builds a kind-21 lambda that captures only sizing.
     */
    public ComposeSwitchLambda(GridContext context, GridSizing sizing) {
        super(2);
        this.kind = 21;
        this.captured = sizing;
    }
}
