/*
 * Bundles seven unrelated three-argument Compose bodies in one function object. The constructor
 * stores an int that picks the body, plus up to three captured objects, and invoke casts those
 * captures to whatever that body needs. The first two invoke arguments are a scope or input value
 * and the Composer, and the third is an int bitmask used in the change and skip checks. Each body
 * that emits UI opens and closes composer groups in matched pairs and reads remembered slots in a
 * fixed order, so the call order inside a body must stay as it is for recomposition to line up.
 * Variant 3 returns a modifier, and every other body returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.airbnb.mvrx.MavericksState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;
import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 extends FunctionBase implements BindingInflater {
    // selects which composable body invoke runs
    public final int variant;
    /**
     * Per variant: the optional title content (0), the current selection (1), the address
     * controller (2), the interaction state (3), the state object (4 and 5), or the item list
     * (default).
     */
    public final Object firstCapture;
    /**
     * Per variant: the title holder (0), the selection callback (1), a Boolean state holder (2),
     * the role (3), the verification target (4), the first message callback (5), or the item
     * callbacks (default).
     */
    public final Object secondCapture;
    /**
     * Per variant: the body content (0), the selectable entities (1), a second Boolean state
     * holder (2), the click action (3), the error actions (4), the second message callback (5), or
     * the semantics label (default).
     */
    public final Object thirdCapture;

    /**
     * Always selects variant 1, the dropdown body; the int argument is not stored.
     */
    public ComposeLambda2(EntityHolder entityHolder, Function1 function1, int i2, List list) {
        super(3);
        this.variant = 1;
        this.firstCapture = entityHolder;
        this.secondCapture = function1;
        this.thirdCapture = list;
    }

    public ComposeLambda2(Object obj, Object obj1, Object obj2, int i2) {
        super(3);
        this.variant = i2;
        this.firstCapture = obj;
        this.secondCapture = obj1;
        this.thirdCapture = obj2;
    }

    /**
     * Typed for a state object as the first capture; only the last int becomes the variant, and
     * the one before it is not stored.
     */
    public ComposeLambda2(MavericksState mavericksState, Object obj, Object obj2, int i2, int i3) {
        super(3);
        this.variant = i3;
        this.firstCapture = mavericksState;
        this.secondCapture = obj;
        this.thirdCapture = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                AlignmentSpec alignmentSpec = AlignmentDefaults.defaultAlignment;
                Function2 suspendFunction2 = (Function2) this.firstCapture;
                // When the low bits of the flags carry no change information, the composer is
                // asked whether the scope changed, and the result is recorded as 4 for changed or
                // 2 for unchanged.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).changed(contentScope) ? 4 : 2;
                }
                // Rendering can be skipped only when the masked flags equal 18 exactly. For
                // example, flags of 18 give 18 & 19 = 18, so shouldRender is false, while flags of
                // 20 give 16, so it is true.
                boolean shouldRender = (iIntValue & 19) != 18;
                int skipBit = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRender)) {
                    // Without title content a placeholder is drawn through dialogTitle; with it,
                    // the content is wrapped in its own node laid out with a horizontal-start
                    // arrangement.
                    if (suspendFunction2 == null) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the branches apart when the title content switches between null and
                        // non-null.
                        composerImpl.startReplaceGroup(1108917613);
                        CalendarUtils.dialogTitle(DialogContent.contentModifier, composerImpl);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1108983209);
                        UiModifier largeModifier = DialogContent.largeModifier;
                        LayoutPolicy layoutPolicy = BoxMeasurePolicyFactory.create(ArrangementDefaults.horizontalStart, alignmentSpec, composerImpl, 48);
                        int i2 = CompositionKeyHelper.currentCompositeKeyHash(composerImpl);
                        LocalValuesMap localValuesMap = composerImpl.getCurrentCompositionLocalMap();
                        UiModifier materializedModifier = ModifierMaterializer.materialize(largeModifier, composerImpl);
                        ComposeNodeCompanion.setNodeConstructor.getClass();
                        NodeFactory nodeFactory = NodeConstants.CONSTRUCTOR;
                        // The existing node is reused on recomposition and a new one is created
                        // only while inserting; the setters below must run after this so they
                        // apply to that node.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdaters.set(NodeConstants.SET_MEASURE_POLICY, composerImpl, layoutPolicy);
                        NodeUpdaters.set(NodeConstants.SET_DENSITY, composerImpl, localValuesMap);
                        KeyUpdater keyUpdater = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                        // The composite key is written only on first insert or when it differs
                        // from the stored one, which avoids rewriting it on every pass.
                        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i2)) {
                            ComposeUpdaters.updateKey(i2, composerImpl, i2, keyUpdater);
                        }
                        NodeUpdaters.set(NodeConstants.SET_MODIFIER, composerImpl, materializedModifier);
                        ProvidableValueFactory providableValueFactory = ThemeLocals.defaultFactory;
                        long j2 = ((ColorValue) composerImpl.consume(ThemeConfig.contentColorLocal)).value;
                        // The provided value is 1.0 when the theme is light and the float taken
                        // from the content color is above 0.5, or when the theme is dark and that
                        // float is below 0.5; otherwise it is 0.87. It applies to the title
                        // content only.
                        LocalsProvider.provide(providableValueFactory.create((((ThemeColors) composerImpl.consume(ThemeColorsLocal.current)).isLight() ? UnitMath.toFloat(j2) > 0.5d : UnitMath.toFloat(j2) < 0.5d) ? 1.0f : 0.87f), suspendFunction2, composerImpl, 8);
                        // The first end closes the node and the second closes the replace group
                        // opened for this branch.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    }
                    // The title area gets a weight of 1.0 in the caller's scope, so it shares the
                    // row's remaining space.
                    UiModifier weightModifier = RowScopeHelpers.weight(contentScope, androidx.compose.foundation.layout.d.b(ModifierCompanion.INSTANCE, 1.0f), 1.0f);
                    NavigationHolder holder = (NavigationHolder) this.secondCapture;
                    LayoutPolicy layoutPolicy2 = BoxMeasurePolicyFactory.create(ArrangementDefaults.horizontalStart, alignmentSpec, composerImpl, 48);
                    int i3 = CompositionKeyHelper.currentCompositeKeyHash(composerImpl);
                    LocalValuesMap localValuesMap2 = composerImpl.getCurrentCompositionLocalMap();
                    UiModifier materializedModifier2 = ModifierMaterializer.materialize(weightModifier, composerImpl);
                    ComposeNodeCompanion.setNodeConstructor.getClass();
                    NodeFactory nodeFactory2 = NodeConstants.CONSTRUCTOR;
                    // Built the same way as the title node: reuse or create it, then set the
                    // policy, the locals, the key when needed and the modifier, in that order.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory2);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdaters.set(NodeConstants.SET_MEASURE_POLICY, composerImpl, layoutPolicy2);
                    NodeUpdaters.set(NodeConstants.SET_DENSITY, composerImpl, localValuesMap2);
                    KeyUpdater keyUpdater2 = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i3)) {
                        ComposeUpdaters.updateKey(i3, composerImpl, i3, keyUpdater2);
                    }
                    NodeUpdaters.set(NodeConstants.SET_MODIFIER, composerImpl, materializedModifier2);
                    // The holder's title text is shown with the theme's title style inside this
                    // node, and the node closes right after.
                    TextComponents.styled(((TypographyStyles) composerImpl.consume(TypographyLocals.current)).titleStyle, ComposableLambdas.composableLambda(-1654084516, new TitleContentLambda(holder, 1), composerImpl), composerImpl, 48);
                    composerImpl.end(true);
                    ProvidableValueFactory providableValueFactory2 = ThemeLocals.defaultFactory;
                    long j3 = ((ColorValue) composerImpl.consume(ThemeConfig.contentColorLocal)).value;
                    // Uses the same light/dark test as the title, but picks 0.74 or 0.6, and
                    // applies it to the wrapped body from thirdCapture. That body sits after the
                    // title node, not inside it.
                    LocalsProvider.provide(providableValueFactory2.create((((ThemeColors) composerImpl.consume(ThemeColorsLocal.current)).isLight() ? UnitMath.toFloat(j3) > 0.5d : UnitMath.toFloat(j3) < 0.5d) ? 0.74f : 0.6f), ComposableLambdas.composableLambda(2129753671, new WrappedContentLambda(5, (BindingInflater) this.thirdCapture), composerImpl), composerImpl, 56);
                } else {
                    // Nothing changed and the composer allows skipping, so every group of this
                    // body is jumped over.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Function1 function12 = (Function1) this.secondCapture;
                EntityHolder entityHolder = (EntityHolder) this.firstCapture;
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // Skipping needs the flags to mask to exactly 16 and the composer to report
                // skipping. For example, 16 & 81 = 16 qualifies, while 17 & 81 = 17 does not.
                if ((iIntValue2 & 81) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                TextComponents.text(CompositionKeyHelper.stringResource(R.string.stripe_card_brand_choice_selection_header, composer2), androidx.compose.foundation.layout.a.j(ModifierCompanion.INSTANCE, 13, 5), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                String strStringResource = CompositionKeyHelper.stringResource(R.string.stripe_card_brand_choice_no_selection, composer2);
                // The no-selection row is marked selected only when the current selection is the
                // Unknown entry.
                boolean z2 = entityHolder == EntityHolder.Unknown;
                StaticLocal colorsLocal = ThemeColorsLocal.current;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                long jTextColor = ((ThemeColors) composerImpl3.consume(colorsLocal)).textColor();
                // The click action is remembered and rebuilt only when the callback instance
                // changes or the slot is still empty, so recomposition passes the same Function0
                // again.
                composerImpl3.startReplaceableGroup(1157296644);
                boolean zChanged = composerImpl3.changed(function12);
                Object objRememberedValue = composerImpl3.rememberedValue();
                EmptySlot empty = ComposerSlots.EMPTY;
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new CardBrandAction(0, function12);
                    composerImpl3.updateRememberedValue(objRememberedValue);
                }
                composerImpl3.end(false);
                UnitMath.item(R.drawable.stripe_ic_unknown, strStringResource, z2, jTextColor, (Function0) objRememberedValue, composerImpl3, 0);
                // Each entity adds one row using its second value as the drawable and its first as
                // the label; a row counts as selected by identity with the current entity, not by
                // equals.
                for (EntityHolder entityHolder2 : (List<EntityHolder>) this.thirdCapture) {
                    int i4 = entityHolder2.second;
                    String str10 = entityHolder2.first;
                    boolean z3 = entityHolder2 == entityHolder;
                    long jTextColor2 = ((ThemeColors) composerImpl3.consume(ThemeColorsLocal.current)).textColor();
                    ComposerImpl composerImpl4 = composerImpl3;
                    composerImpl4.startReplaceableGroup(511388516);
                    // The action is keyed on both the callback and the entity, so replacing either
                    // rebuilds that row's action. The non-short-circuit | makes both changed calls
                    // run every time, which keeps the slot reads in step.
                    boolean zChanged2 = composerImpl4.changed(function12) | composerImpl4.changed(entityHolder2);
                    Object objRememberedValue2 = composerImpl4.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new TwoArgAction(14, function12, entityHolder2);
                        composerImpl4.updateRememberedValue(objRememberedValue2);
                    }
                    composerImpl4.end(false);
                    UnitMath.item(i4, str10, z3, jTextColor2, (Function0) objRememberedValue2, composerImpl4, 0);
                    // The composer is carried into the next iteration, so every row is emitted
                    // into the same composition in list order.
                    composerImpl3 = composerImpl4;
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$InputAddressScreen");
                if ((iIntValue3 & 81) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Nothing is shown until the address has a first line with a value; a missing
                // address, line or value each leave the body empty.
                AddressInputController addressInputController = (AddressInputController) this.firstCapture;
                AddressDetails addressDetails = addressInputController.details.address;
                AddressLine addressLine;
                String str;
                if (addressDetails != null && (addressLine = addressDetails.line1) != null) {
                    str = addressLine.value;
                } else {
                    str = null;
                }
                if (str != null) {
                    StateHolder stateHolder = (StateHolder) this.secondCapture;
                    StateHolder stateHolder2 = (StateHolder) this.thirdCapture;
                    // The field gets both Boolean state values and a change handler bound to the
                    // controller and the first state holder.
                    ComposableLambdas.textField(null, null, (Boolean) stateHolder.getValue(), str, (Boolean) stateHolder2.getValue(), new StateLambda(4, addressInputController, stateHolder), composer3, 0, 3);
                }
                return Unit.INSTANCE;
            case 3:
                UiModifier uiModifier = (UiModifier) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(uiModifier, "$this$composed");
                ComposerImpl composerImpl6 = (ComposerImpl) composer4;
                // There are two nested groups: the outer one wraps the whole modifier factory and
                // the inner one wraps only the remembered holder.
                composerImpl6.startReplaceableGroup(-872060725);
                composerImpl6.startReplaceableGroup(-492369756);
                Object objRememberedValue3 = composerImpl6.rememberedValue();
                // The holder is created once at this call site and reused on later compositions,
                // so the clickable keeps the same holder.
                if (objRememberedValue3 == ComposerSlots.EMPTY) {
                    objRememberedValue3 = new MutableHolder();
                    composerImpl6.updateRememberedValue(objRememberedValue3);
                }
                composerImpl6.end(false);
                MutableHolder mutableHolder = (MutableHolder) objRememberedValue3;
                InteractionState interactionState = (InteractionState) this.firstCapture;
                FloatRole floatRole = (FloatRole) this.secondCapture;
                Object obj4 = this.thirdCapture;
                ClickableState clickableState = new ClickableState(mutableHolder, (Function0) obj4, 1);
                // The clickable is built as enabled, with the captured interaction state and role,
                // and with the click action from thirdCapture wrapped together with the holder.
                UiModifier clickableModifier = androidx.compose.foundation.a.c(ModifierCompanion.INSTANCE, interactionState, floatRole, true, null, clickableState);
                composerImpl6.end(false);
                // Unlike the other bodies, this one returns the built modifier instead of Unit.
                return clickableModifier;
            case 4:
                ContentPadding contentPadding = (ContentPadding) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                NetworkingLinkVerificationState networkingLinkVerificationState = (NetworkingLinkVerificationState) this.firstCapture;
                Intrinsics.checkNotNullParameter(contentPadding, "it");
                if ((iIntValue4 & 81) == 16) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer5;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Async asyncC = networkingLinkVerificationState.c();
                // Uninitialized and Loading share the progress branch. Success shows the screen
                // with its value, Fail shows the error content with the failure value, and any
                // other state emits an empty group. Each branch has its own group key, so a state
                // change replaces the previous content.
                if (Intrinsics.areEqual(asyncC, Uninitialized.INSTANCE) ? true : asyncC instanceof Loading) {
                    ((ComposerImpl) composer5).startReplaceableGroup(-1333454288);
                    ProgressIndicator.show(0, (ComposerImpl) composer5);
                    ((ComposerImpl) composer5).end(false);
                } else if (asyncC instanceof Success) {
                    ((ComposerImpl) composer5).startReplaceableGroup(-1333454235);
                    NetworkingLinkVerificationController networkingLinkVerificationController = (NetworkingLinkVerificationController) ((Success) asyncC).value;
                    // The screen also gets a second value read from the state, together with the
                    // target and controller.
                    NetworkingLinkVerificationScreen.show(networkingLinkVerificationState.b(), (VerificationTarget) this.secondCapture, networkingLinkVerificationController, (ComposerImpl) composer5, 520);
                    ((ComposerImpl) composer5).end(false);
                } else if (asyncC instanceof Fail) {
                    ((ComposerImpl) composer5).startReplaceableGroup(-1333454014);
                    ErrorContent.show(((Fail) asyncC).value, (VerificationActions) this.thirdCapture, (ComposerImpl) composer5, 8);
                    ((ComposerImpl) composer5).end(false);
                } else {
                    ((ComposerImpl) composer5).startReplaceableGroup(-1333453864);
                    ((ComposerImpl) composer5).end(false);
                }
                return Unit.INSTANCE;
            case 5:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$ModalBottomSheetLayout");
                Unit unit = Unit.INSTANCE;
                if ((iIntValue5 & 81) == 16) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer6;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                PartnerAuthState partnerAuthState = (PartnerAuthState) this.firstCapture;
                // A null message falls through to the placeholder below; shownContent only marks
                // whether the message was drawn.
                SetupMessage setupMessageE = partnerAuthState.e();
                ComposerImpl composerImpl9 = (ComposerImpl) composer6;
                composerImpl9.startReplaceableGroup(-1295751274);
                Unit shownContent;
                if (setupMessageE == null) {
                    shownContent = null;
                } else {
                    MessageComponents.show(setupMessageE, (Function0Holder) this.secondCapture, (Function1Holder) this.thirdCapture, composerImpl9, 8);
                    shownContent = unit;
                }
                composerImpl9.end(false);
                if (shownContent == null) {
                    // The placeholder is emitted after the replace group closes, so that group
                    // holds only the message when there is one.
                    CalendarUtils.dialogTitle(androidx.compose.foundation.layout.d.j(ModifierCompanion.INSTANCE, 16), composerImpl9);
                }
                return unit;
            default:
                Function2 content = (Function2) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                String label = (String) this.thirdCapture;
                ItemCallbacks itemCallbacks = (ItemCallbacks) this.secondCapture;
                // Same change check as variant 0, but by instance, because the argument is a
                // content lambda.
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= ((ComposerImpl) composer7).changedInstance(content) ? 4 : 2;
                }
                boolean shouldRender2 = (iIntValue6 & 19) != 18;
                int skipBit2 = iIntValue6 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composer7;
                if (composerImpl10.shouldExecute(skipBit2, shouldRender2)) {
                    // Null entries are dropped into a new list sized like the original; only the
                    // count of what remains is used afterwards.
                    ArrayList items = (ArrayList) this.firstCapture;
                    ArrayList nonNullItems = new ArrayList<>(items.size());
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        Object item = items.get(index);
                        if (item != null) {
                            nonNullItems.add(item);
                        }
                    }
                    // a single remaining item animates in without delay
                    int delay;
                    // Three non-null items give a delay of 75, and so does an empty list; only a
                    // single item gives 0.
                    if (nonNullItems.size() != 1) {
                        delay = 75;
                    } else {
                        delay = 0;
                    }
                    EasingSpec alphaEasing = Easings.alphaEasing;
                    // The alpha and scale tweens share the same 150 and delay values, so both
                    // animations start and run together.
                    TweenSpec alphaSpec = new TweenSpec(150, delay, alphaEasing);
                    // The finished callback is rebuilt only when itemCallbacks changes;
                    // changedInstance(null) still runs so the sequence of slot reads stays fixed.
                    boolean callbackChanged = composerImpl10.changedInstance(null) | composerImpl10.changedInstance(itemCallbacks);
                    Object callbackValue = composerImpl10.rememberedValue();
                    EmptySlot emptySlot = ComposerSlots.EMPTY;
                    if (callbackChanged || callbackValue == emptySlot) {
                        callbackValue = new CallbackLambda(15, itemCallbacks);
                        composerImpl10.updateRememberedValue(callbackValue);
                    }
                    Function0 onFinished = (Function0) callbackValue;
                    Object alphaValue = composerImpl10.rememberedValue();
                    // The alpha animatable starts at 0 and is created only once, so later passes
                    // reuse it and do not reset a running animation.
                    if (alphaValue == emptySlot) {
                        alphaValue = Animations.animatable(0.0f);
                        composerImpl10.updateRememberedValue(alphaValue);
                    }
                    AnimatableValue alphaAnimatable = (AnimatableValue) alphaValue;
                    Boolean effectKey = Boolean.TRUE;
                    boolean alphaChanged = composerImpl10.changedInstance(alphaAnimatable) | composerImpl10.changed(true) | composerImpl10.changedInstance(alphaSpec) | composerImpl10.changed(onFinished);
                    Object alphaEffect = composerImpl10.rememberedValue();
                    AnimatableValue launchedAlpha;
                    // The launch block is rebuilt when the animatable, the tween or the finished
                    // callback changes; otherwise the remembered block is passed again.
                    if (!alphaChanged && alphaEffect != emptySlot) {
                        launchedAlpha = alphaAnimatable;
                    } else {
                        alphaEffect = new AnimationLaunchLambda(launchedAlpha = alphaAnimatable, alphaSpec, onFinished, null, 5);
                        composerImpl10.updateRememberedValue(alphaEffect);
                    }
                    Effects.launchedEffect((Function2) alphaEffect, composerImpl10, effectKey);
                    AnimationState alphaState = launchedAlpha.state;
                    EasingCurve scaleEasing = Easings.scaleEasing;
                    TweenSpec scaleSpec = new TweenSpec(150, delay, scaleEasing);
                    Object scaleValue = composerImpl10.rememberedValue();
                    if (scaleValue == emptySlot) {
                        // Scale starts from 0.8 and, like alpha, is remembered only once.
                        scaleValue = Animations.animatable(0.8f);
                        composerImpl10.updateRememberedValue(scaleValue);
                    }
                    AnimatableValue scaleAnimatable = (AnimatableValue) scaleValue;
                    boolean scaleChanged = composerImpl10.changedInstance(scaleAnimatable) | composerImpl10.changed(true) | composerImpl10.changedInstance(scaleSpec);
                    Object scaleEffect = composerImpl10.rememberedValue();
                    // The scale block takes no finished callback; onFinished is wired only to the
                    // alpha animation.
                    if (scaleChanged || scaleEffect == emptySlot) {
                        scaleEffect = new ScaleLaunchLambda(scaleAnimatable, scaleSpec, null, 13);
                        composerImpl10.updateRememberedValue(scaleEffect);
                    }
                    Effects.launchedEffect((Function2) scaleEffect, composerImpl10, effectKey);
                    AnimationState scaleState = scaleAnimatable.state;
                    // Both axes read the same scale value, so the content scales evenly about the
                    // origin from TransformOrigins.center.
                    float scaleX = ((Number) scaleState.valueState.getValue()).floatValue();
                    float scaleY = ((Number) scaleState.valueState.getValue()).floatValue();
                    float alpha = ((Number) alphaState.valueState.getValue()).floatValue();
                    long transformOrigin = TransformOrigins.center;
                    ShapeSpec shape = Animations.defaultShape;
                    long shadowColor = GraphicsDefaults.defaultColor;
                    // The current animated values are read here during composition, which ties
                    // this body to the animation state.
                    UiModifier layerModifier = androidx.compose.ui.graphics.a.b(ModifierCompanion.INSTANCE, scaleX, scaleY, alpha, transformOrigin, shape, false, shadowColor, shadowColor);
                    boolean semanticsChanged = composerImpl10.changed(true) | composerImpl10.changed(label) | composerImpl10.changedInstance(null);
                    Object semanticsValue = composerImpl10.rememberedValue();
                    if (semanticsChanged || semanticsValue == emptySlot) {
                        // The semantics block carries the label from thirdCapture and is rebuilt
                        // only when that label changes.
                        semanticsValue = new SemanticsLambda(label, 8);
                        composerImpl10.updateRememberedValue(semanticsValue);
                    }
                    UiModifier semanticsModifier = Semantics.semantics(layerModifier, false, (Function1) semanticsValue);
                    // The content sits in a single box node, built in the same order as the nodes
                    // in variant 0.
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(AlignmentDefaults.boxAlignment, false);
                    int i5 = CompositionKeyHelper.currentCompositeKeyHash(composerImpl10);
                    LocalValuesMap localValuesMap3 = composerImpl10.getCurrentCompositionLocalMap();
                    UiModifier materializedModifier3 = ModifierMaterializer.materialize(semanticsModifier, composerImpl10);
                    ComposeNodeCompanion.setNodeConstructor.getClass();
                    NodeFactory nodeFactory3 = NodeConstants.CONSTRUCTOR;
                    composerImpl10.startReusableNode();
                    if (composerImpl10.inserting) {
                        composerImpl10.createNode(nodeFactory3);
                    } else {
                        composerImpl10.useNode();
                    }
                    NodeUpdaters.set(NodeConstants.SET_MEASURE_POLICY, composerImpl10, boxPolicy);
                    NodeUpdaters.set(NodeConstants.SET_DENSITY, composerImpl10, localValuesMap3);
                    KeyUpdater keyUpdater3 = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                    if (composerImpl10.inserting || !Intrinsics.areEqual(composerImpl10.rememberedValue(), i5)) {
                        ComposeUpdaters.updateKey(i5, composerImpl10, i5, keyUpdater3);
                    }
                    NodeUpdaters.set(NodeConstants.SET_MODIFIER, composerImpl10, materializedModifier3);
                    // Only the content's change bits, mask 0xe, are passed on; for example, flags
                    // 0x17 pass on 0x6.
                    content.invoke(composerImpl10, iIntValue6 & 0xe);
                    composerImpl10.end(true);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
