/*
 * Builds Compose content for two different callers, chosen by kind at construction. Kind 0 runs
 * inside an animated-visibility receiver and emits an outer column containing a divider, a padded
 * inner column with the sign-up fields and two condition-switched blocks, a second divider, and a
 * padded row with a logo image. Kind 1 remembers a KeyInputSelection, an IntHolder and a
 * dispatcher in the composer across recompositions, then returns the Combiner built from that
 * dispatcher. The constructors fix kind and every field once, and invoke only reads them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * The fields are typed Object because the two constructors store different types in them. Each
 * invoke branch casts them back to the types its own constructor took, so a change to one
 * constructor's parameter types must be matched in its branch.
 */
public final class AnimatedLinkSignUpContent extends FunctionBase implements BindingInflater {
    /**
     * 0 for the layout constructor and 1 for the key-input one. In invoke, any value other than 0
     * takes the default branch.
     */
    public final int kind;
    public final Object viewModel, formState, navigator;
    public final boolean visible, isSignUpMode;
    public final Object uiState, linkAccount;
    public final Object onAction;
    /**
     * In kind 0 this value is shifted into the flags for LinkSignUpFields.render and also passed
     * raw to SignUpInputContent. In kind 1 it is handed unchanged to EditCommandHandler.
     */
    public final int flags;

    /**
     * Kind 0 keeps visible and isSignUpMode in their boolean fields. The other six arguments are
     * stored as Object and cast back in invoke's case 0.
     */
    public AnimatedLinkSignUpContent(boolean visible, ScreenState viewModel, ErrorKind navigator, ConnectivityTask uiState, int flags, ResourceLabel linkAccount, PhoneNumberController onAction, boolean isSignUpMode, ScreenState formState) {
        super(3);
        this.kind = 0;
        this.visible = visible;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.uiState = uiState;
        this.flags = flags;
        this.linkAccount = linkAccount;
        this.onAction = onAction;
        this.isSignUpMode = isSignUpMode;
        this.formState = formState;
    }

    public AnimatedLinkSignUpContent(Guard viewModel, Controller formState, EditOperation navigator, boolean visible, boolean isSignUpMode, KeyInputMapping uiState, KeyInputRecord linkAccount, Function1 onAction, int flags) {
        super(3);
        this.kind = 1;
        this.viewModel = viewModel;
        this.formState = formState;
        this.navigator = navigator;
        this.visible = visible;
        this.isSignUpMode = isSignUpMode;
        this.uiState = uiState;
        this.linkAccount = linkAccount;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                ScreenState screenState = (ScreenState) this.viewModel;
                ErrorKind errorKind = (ErrorKind) this.navigator;
                ConnectivityTask task = (ConnectivityTask) this.uiState;
                ResourceLabel label = (ResourceLabel) this.linkAccount;
                PhoneNumberController phoneController = (PhoneNumberController) this.onAction;
                ScreenState formScreenState = (ScreenState) this.formState;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Opens the outer column with a replaceable group, a measure policy for top
                // arrangement and start alignment, a second group, and then a reusable node. Three
                // layouts are opened in this branch (outer column, inner column and row), and the
                // three endGroups calls below pair with them.
                composerImpl.startReplaceableGroup(-483455358);
                VerticalArrangement top = Alignment.top;
                HorizontalAlignment start = AlignmentDefaults.start;
                Integer zero = 0;
                ContentStateCache columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = CompositionKeyHelper.currentKeyHash(composerImpl);
                CompositionScope locals = composerImpl.currentCompositionLocalMap();
                NodeHost.companion.getClass();
                StaticValueProvider staticValueProvider = NodeConstants.nodeFactory;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                ComposableContent4 columnContent = StringResolver.materializerOf(modifier);
                composerImpl.startReusableNode();
                // While the composer is inserting, a new node is created from the factory;
                // otherwise the node already at this slot is reused. For that reason the same call
                // sequence must run on every recomposition.
                if (composerImpl.inserting) {
                    composerImpl.createNode(staticValueProvider);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = NodeConstants.setMeasurePolicy;
                ComposeUpdaters.set(setMeasurePolicy, composerImpl, columnPolicy);
                NodeSetter setLocals = NodeConstants.setLocals;
                ComposeUpdaters.set(setLocals, composerImpl, locals);
                NodeSetter setKeyHash = NodeConstants.setKeyHash;
                // The key hash is written only on first insertion, or when the remembered value
                // differs from the current hash.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    StringUtils2.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                StringUtils2.applyContent(composerImpl, columnContent, composerImpl, zero, 2058660585);
                // First divider: the theme's foreground colour at alpha 0.1.
                ResultKt.horizontalDivider(null, ColorConstants.withAlpha(ThemeKt.colors(composerImpl).foreground, 0.1f), 0.0f, 0.0f, composerImpl, 0, 13);
                // The inner column's modifier is ModifierCompanion passed with 1.0f to d.c and
                // then with 16 to a.i. The same padding value is reused for the row at the bottom.
                Combiner fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0f);
                float padding = 16;
                Combiner paddedModifier = androidx.compose.foundation.layout.a.i(fillWidth, padding);
                composerImpl.startReplaceableGroup(-483455358);
                ContentStateCache innerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int innerKeyHash = CompositionKeyHelper.currentKeyHash(composerImpl);
                CompositionScope innerLocals = composerImpl.currentCompositionLocalMap();
                ComposableContent4 innerContent = StringResolver.materializerOf(paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(staticValueProvider);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdaters.set(setMeasurePolicy, composerImpl, innerPolicy);
                ComposeUpdaters.set(setLocals, composerImpl, innerLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                    StringUtils2.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
                }
                StringUtils2.applyContent(composerImpl, innerContent, composerImpl, zero, 2058660585);
                int changed = this.flags;
                boolean visible = this.visible;
                // render always gets bits 0xc40 set, with bits 16–18 of flags moved to bits 1–3
                // and bits 13–15 moved to bits 7–9. For flags = 0x10000: (0x10000 >> 15) & 0xe = 2
                // and (0x10000 >> 6) & 0x380 = 0, giving 0xc42.
                LinkSignUpFields.render(visible, screenState, errorKind, task, composerImpl, changed >> 15 & 0xe | 0xc40 | changed >> 6 & 0x380);

                // The two conditions are complementary only when label is non-null. In the
                // InputtingPhoneOrName state the input block is shown; in any other state the
                // error block is shown if a label exists. A null label outside that state shows
                // neither block.
                ErrorKind inputting = ErrorKind.InputtingPhoneOrName;
                androidx.compose.animation.b.c(errorKind != inputting && label != null, null, null, null, null, CollectionsKt.composableLambda(composerImpl, 115458687, new SignUpErrorContent(label, 0)), composerImpl, 1572870);
                androidx.compose.animation.b.c(errorKind == inputting, null, null, null, null, CollectionsKt.composableLambda(composerImpl, -1363287512, new SignUpInputContent(visible, phoneController, this.isSignUpMode, changed, formScreenState, label)), composerImpl, 1572870);

                // This endGroups call pairs with the inner column, and the second divider is
                // emitted after it.
                EldModelUtils.endGroups(composerImpl, false, true, false, false);
                ResultKt.horizontalDivider(null, ColorConstants.withAlpha(ThemeKt.colors(composerImpl).foreground, 0.1f), 0.0f, 0.0f, composerImpl, 0, 13);

                // The row's modifier is ModifierCompanion passed to a.i with the same 16, without
                // the 1.0f step used for the inner column.
                Combiner rowModifier = androidx.compose.foundation.layout.a.i(modifier, padding);
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = BoxMeasurePolicyFactory.measurePolicy(Alignment.start, AlignmentDefaults.top, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKeyHash = CompositionKeyHelper.currentKeyHash(composerImpl);
                CompositionScope rowLocals = composerImpl.currentCompositionLocalMap();
                ComposableContent4 rowContent = StringResolver.materializerOf(rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(staticValueProvider);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdaters.set(setMeasurePolicy, composerImpl, rowPolicy);
                ComposeUpdaters.set(setLocals, composerImpl, rowLocals);

                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    StringUtils2.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                StringUtils2.applyContent(composerImpl, rowContent, composerImpl, zero, 2058660585);

                // The logo's content description comes from a string resource, and the image's
                // modifier carries semantics built with LambdaSwitch.EMPTY.
                ImageComposables.image(ResultKt.painterResource(com.jalvomex.eld.R.drawable.stripe_link_logo, composerImpl, 0),
                        CompositionKeyHelper.stringResource(com.jalvomex.eld.R.string.stripe_link, composerImpl),
                        SemanticsModifiers.semantics(modifier, false, LambdaSwitch.EMPTY),
                        ThemeProvider.current(composerImpl).logoStyle, composerImpl, 8, 0);

                // These two endGroups calls pair with the row and then the outer column.
                EldModelUtils.endGroups(composerImpl, false, true, false, false);
                EldModelUtils.endGroups(composerImpl, false, true, false, false);
                return Unit.INSTANCE;
            }
            default: {
                Combiner combiner = (Combiner) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // A single replace group wraps all the remembered slots. The rememberedValue reads
                // must stay in this order (selection, holder, dispatcher) because the composer
                // matches slots by position.
                composerImpl2.startReplaceGroup(851809892);
                Object selection = composerImpl2.rememberedValue();
                EmptyMarker empty = MutableState2.EMPTY;
                // EMPTY marks a slot never written. KeyInputSelection and IntHolder are therefore
                // created once per composition position and reused on every recomposition after
                // that.
                if (selection == empty) {
                    selection = new KeyInputSelection();
                    composerImpl2.updateRememberedValue(selection);
                }
                KeyInputSelection keyInputSelection = (KeyInputSelection) selection;
                Object holder = composerImpl2.rememberedValue();
                if (holder == empty) {
                    holder = new IntHolder();
                    composerImpl2.updateRememberedValue(holder);
                }
                IntHolder intHolder = (IntHolder) holder;
                // A new handler is built on every call. It carries the remembered selection and
                // holder along with every captured field.
                EditCommandHandler handler = new EditCommandHandler((Guard) this.viewModel, (Controller) this.formState, (EditOperation) this.navigator, this.visible, this.isSignUpMode, keyInputSelection, (KeyInputMapping) this.uiState, (KeyInputRecord) this.linkAccount, intHolder, (Function1) this.onAction, this.flags);
                // changed(handler) compares the handler with the one recorded at the previous
                // composition. The dispatcher is rebuilt when that comparison reports a change or
                // when no dispatcher has been stored yet, so a kept dispatcher belongs to a
                // handler the composer judged equal.
                boolean changed = composerImpl2.changed(handler);

                Object dispatcher = composerImpl2.rememberedValue();
                if (changed || dispatcher == empty) {
                    // The strings name EditCommandHandler's process method and its JVM signature,
                    // which takes a KeyEvent and returns a boolean. Renaming or changing that
                    // method means updating them.
                    ActionDispatcher2 actionDispatcher = new ActionDispatcher2(1, handler, EditCommandHandler.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 11);
                    composerImpl2.updateRememberedValue(actionDispatcher);
                    dispatcher = actionDispatcher;
                }
                // The remembered dispatcher is cast through ContentHolder2 to Function1 before it
                // is handed to key.a.a, and the Combiner from that call is the branch's result.
                Combiner keyModifier = androidx.compose.ui.input.key.a.a((Function1) ((ContentHolder2) dispatcher));
                // Closes the replace group opened at the start of this branch before returning.
                composerImpl2.end(false);
                return keyModifier;
            }
        }
    }
}
