/*
 * Packs fifteen two-argument callbacks into one Function2 class. Each constructor stores a variant
 * number and three captured objects, and invoke switches on that number to run one body: variants
 * 0 to 12 and the default. Those bodies treat the arguments as a Compose composer and a
 * changed-flags int. They either skip their group when the composer allows, or forward the
 * captured objects to another composable, and three of them emit a column or box layout node step
 * by step. Variant 13 instead treats both arguments as floats and scrolls toward a target, keeping
 * the running position in a captured holder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidComposeView;

import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 extends FunctionBase implements Function2 {
    // selects which of the bodies in invoke runs
    public final int arity;
    /**
     * The three captured inputs, read back as arg0 (first), arg1 (second) and arg2 (third). Each
     * variant casts them to its own types, so a variant number paired with the wrong objects only
     * fails with a ClassCastException once invoke runs.
     */
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * General constructor: the last argument becomes the variant number, and the objects are
     * stored in first, second, third order. The 2 given to super matches the two parameters of
     * invoke.
     */
    public ComposableContentLambda2(Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.arity = i;
        first = obj;
        second = obj2;
        third = obj3;
    }

    /**
     * Fixes the variant at 7. It stores the activity as second, the scoped object as third and the
     * navigation controller as first, which is exactly where case 7 reads them back (arg1, arg2,
     * arg0); the int argument is not stored.
     */
    public ComposableContentLambda2(FinancialConnectionsSheetNativeActivity activity, ScopedInterface scoped,
            NavController navController, int i) {
        super(2);
        this.arity = 7;
        second = activity;
        third = scoped;
        first = navController;
    }

    /**
     * Like the general constructor, but the variant comes from the last argument and the int
     * before it is not stored.
     */
    public ComposableContentLambda2(Object obj, Object obj2, Object obj3, int i, int variant) {
        super(2);
        this.arity = variant;
        first = obj;
        second = obj2;
        third = obj3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The fields are copied to locals once, and every branch below reads only these copies.
        int kind = this.arity;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        Object arg2 = third;
        Object arg1 = second;
        Object arg0 = first;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int flags = ((Number) p1).intValue();
                AddressElementActivity addressElementActivity = (AddressElementActivity) arg1;
                // In the changed-flags word, masked low bits equal to 2 mean no input changed.
                // Only then, and only if the composer also reports it is skipping, is the body
                // skipped. Example: flags 2 with skipping true returns at once, while flags 3 or 0
                // always run the body.
                if ((flags & 0xb) == 2) {
                    RuntimeComposer composerImpl = (RuntimeComposer) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Wraps navigation to a destination and the reporter's dismiss as function
                // references so the nav host can call them. The reporter comes from the activity's
                // state value as it is at this call.
                ItemContent navigateToContent = new ItemContent(0, (NavController) arg0, StringUtils.class,
                        "navigateToContent", "navigateToContent(Landroidx/navigation/NavHostController;)V", 1, 0, 6);
                DismissFunction dismiss = new DismissFunction(0,
                        ((AddressUiState) addressElementActivity.l0.getValue()).reporter, AddressDetailsReporter.class,
                        "dismiss", "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V",
                        0, 0);
                // Builds the nav host from the holder in arg2, the two callbacks and a content
                // lambda keyed by a fixed number. Compose matches that group across recompositions
                // by this key, so it must not change.
                Cleaner.addressNavHost((NavigationHolder) arg2, dismiss, navigateToContent,
                        ConvertKt.composableLambda(composer, -106257567,
                                new AddressElementContent((NavController) arg0, addressElementActivity, 1)),
                        composer, 24584, 2);
                break;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int flags = ((Number) p1).intValue();
                // Bit 0 of flags forces execution, and changed is true unless the low two bits are
                // exactly 2. shouldExecute weighs both: flags 2 gives changed false and force 0,
                // letting the composer skip; flags 3 gives changed true and force 1.
                boolean changed = (flags & 3) != 2;
                int forceBit = flags & 1;
                RuntimeComposer composerImpl = (RuntimeComposer) composer;
                if (composerImpl.shouldExecute(forceBit, changed)) {
                    Function2 leading = (Function2) arg0;
                    Function2 trailing = (Function2) arg1;
                    ComposeComposer content = (ComposeComposer) arg2;
                    // The column policy, the composite hash, the current locals and the
                    // materialized modifier are all gathered before the node is opened, so they
                    // can be written into it in the order below.
                    ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement,
                            AlignmentKt.columnAlignment, composerImpl, 0);
                    int hash = CompositionKeys.currentHash(composerImpl);
                    LocalsMap locals = composerImpl.currentLocals();
                    Combiner modifier = ModifierMaterializer.materialize(modifierCompanion, composerImpl);
                    ComposeUiNode.companion.getClass();
                    NodeFactory factory = UiNodeSetters.nodeFactory;
                    // Opens a reusable layout node. On first composition (inserting) a new node is
                    // created from the factory; otherwise the existing node is reused, and the
                    // updates below write into it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    FingerprintSettingsScreen.update(UiNodeSetters.setMeasurePolicy, composerImpl, policy);
                    FingerprintSettingsScreen.update(UiNodeSetters.setLocals, composerImpl, locals);
                    HashSetter hashSetter = UiNodeSetters.setCompositeKeyHash;
                    // The composite key hash is written when the node is new or the remembered
                    // hash differs. So the first pass always writes it, and a recomposition with
                    // an unchanged hash skips the write.
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                        CachedLayoutConstraints.applyHash(hash, composerImpl, hash, hashSetter);
                    }
                    FingerprintSettingsScreen.update(UiNodeSetters.setModifier, composerImpl, modifier);
                    ComposeComposer trailingSlot = null;
                    ComposeComposer leadingSlot;
                    // Each optional slot gets its own replace group, and the key differs by one
                    // between the absent and present case. Switching a slot between null and
                    // non-null therefore swaps groups instead of reusing the other case's stored
                    // state. A present slot is wrapped in a remembered composable lambda.
                    if (leading == null) {
                        composerImpl.startReplaceGroup(-366997612);
                        composerImpl.end(false);
                        leadingSlot = null;
                    } else {
                        composerImpl.startReplaceGroup(-366997611);
                        leadingSlot = ConvertKt.rememberComposableLambda(620104160,
                                new ComposableContentWrapper(1, leading), composerImpl);
                        composerImpl.end(false);
                    }
                    if (trailing == null) {
                        composerImpl.startReplaceGroup(-366576167);
                    } else {
                        composerImpl.startReplaceGroup(-366576166);
                        trailingSlot = ConvertKt.rememberComposableLambda(1965858367,
                                new ComposableContentWrapper(3, trailing), composerImpl);
                    }
                    // This single end closes the trailing group opened in either branch, which is
                    // why neither branch closes it itself.
                    composerImpl.end(false);
                    // The two slots are composed first, then the content composable, all inside
                    // the column; end(true) then closes the node opened above.
                    ContentSlots.slots(leadingSlot, trailingSlot, composerImpl, 6);
                    content.invoke(composerImpl, 0);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int flags = ((Number) p1).intValue();
                boolean changed = (flags & 3) != 2;
                int forceBit = flags & 1;
                RuntimeComposer composerImpl = (RuntimeComposer) composer;
                if (composerImpl.shouldExecute(forceBit, changed)) {
                    // The view, its owner and the inner content in arg2 are passed through
                    // unchanged; no node is emitted here.
                    ComposeHost.provideViewLocals((AndroidComposeView) arg0, (ViewOwner) arg1, (Function2) arg2,
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int flags = ((Number) p1).intValue();
                // Same skip test as the other branches: the ternary still yields true for any
                // flags whose low two bits are not 2.
                boolean changed = (flags & 3) != 2 ? true : defaultFlag;
                int forceBit = flags & 1;
                RuntimeComposer composerImpl = (RuntimeComposer) composer;
                if (composerImpl.shouldExecute(forceBit, changed)) {
                    // Takes the color value out of the state object's TextColor, boxes it again
                    // and provides it through the color local. The remembered content lambda is
                    // composed under it, so everything inside reads the state's color as of this
                    // composition.
                    StringResolver.provide(
                            LocalColorHolder.local.provides(
                                    TextColor.box(((TextColor) ((WebViewState) arg0).getValue()).value)),
                            ConvertKt.rememberComposableLambda(-1699085201,
                                    new ContentLambda3((FloatMeasure) arg1, (ComposeComposer) arg2, 1), composerImpl),
                            composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // Variants 4 to 8 and 10 to 12 do no skip check here. They pass the captured
                // objects straight to the target composable, with flags computed by
                // CollectionKt.updateFlags from a fixed constant. The incoming flags are read only
                // for the Number cast.
                ComposeHost.provideLocals((ViewState) arg0, (StringCallback) arg1, (Function2) arg2, composer,
                        CollectionKt.updateFlags(1));
                break;
            }
            case 5: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                GuardUtil.content((Combiner) arg0, (Controller) arg1, (ComposeComposer) arg2, composer,
                        CollectionKt.updateFlags(385));
                break;
            }
            case 6: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                CtrlKeyEvents.content((String) arg0, (Combiner) arg1, (FingerprintSettingsScreen) arg2, composer,
                        CollectionKt.updateFlags(49));
                break;
            }
            case 7: {
                // Calls the activity's s1 with the scoped object and the controller, in the slots
                // set by the variant-7 constructor.
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                ((FinancialConnectionsSheetNativeActivity) arg1).s1((ScopedInterface) arg2, (NavController) arg0,
                        composer, CollectionKt.updateFlags(585));
                break;
            }
            case 8: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                CharIterators.label((Combiner) arg0, (String) arg1, (String) arg2, composer,
                        CollectionKt.updateFlags(1));
                break;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int flags = ((Number) p1).intValue();
                boolean changed = (flags & 3) != 2;
                int forceBit = flags & 1;
                RuntimeComposer composerImpl = (RuntimeComposer) composer;
                if (composerImpl.shouldExecute(forceBit, changed)) {
                    // The captured modifier is given a minimum height from DpDefaults, then handed
                    // to CharIterators.padding with the alignment object in arg1. The result is
                    // materialized into the column node.
                    Combiner minSized = androidx.compose.foundation.layout.a.k((Combiner) arg0, 0.0F,
                            DpDefaults.minHeight, 1);
                    IntrinsicSizeMode intrinsicSize = IntrinsicSizeMode.Min;
                    Combiner padded = CharIterators.padding(androidx.compose.foundation.layout.a.n(minSized),
                            (IntrinsicAlignment) arg1);
                    ComposeComposer content = (ComposeComposer) arg2;
                    ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement,
                            AlignmentKt.columnAlignment, composerImpl, 0);
                    int hash = CompositionKeys.currentHash(composerImpl);
                    LocalsMap locals = composerImpl.currentLocals();
                    Combiner modifier = ModifierMaterializer.materialize(padded, composerImpl);
                    ComposeUiNode.companion.getClass();
                    NodeFactory factory = UiNodeSetters.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    FingerprintSettingsScreen.update(UiNodeSetters.setMeasurePolicy, composerImpl, policy);
                    FingerprintSettingsScreen.update(UiNodeSetters.setLocals, composerImpl, locals);
                    HashSetter hashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                        CachedLayoutConstraints.applyHash(hash, composerImpl, hash, hashSetter);
                    }
                    FingerprintSettingsScreen.update(UiNodeSetters.setModifier, composerImpl, modifier);
                    // Unlike variant 1, the content here receives the column scope as its receiver
                    // and the flags value 6.
                    content.invokeWithScope(ColumnScopeHolder.INSTANCE, composerImpl, 6);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                NetworkingLinkVerificationScreen.screen((NetworkingLinkVerificationState) arg0,
                        (VerificationActions) arg1, (VerificationCallbacks) arg2, composer,
                        CollectionKt.updateFlags(9));
                break;
            }
            case 11: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                NetworkingLinkVerificationScreen.verificationContent((ItemState2) arg0, (IntrinsicAlignment) arg1,
                        (NetworkingLinkVerificationController) arg2, composer, CollectionKt.updateFlags(521));
                break;
            }
            case 12: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                ItemsScreen.itemsContent((ItemState2) arg0, (ItemScope) arg1, (VerificationCallbacks) arg2, composer,
                        CollectionKt.updateFlags(9));
                break;
            }
            case 13: {
                // In this variant the arguments are floats, not a composer: the first is the
                // target position, and the second is cast but not used.
                float target = ((Number) p0).floatValue();
                ((Number) p1).floatValue();
                FloatHolder holder = (FloatHolder) arg0;
                // Scrolls by the gap between the target and the holder's value, converting it to
                // an offset through the spec. Only the amount the scroll reports as consumed is
                // added back. Example: a holder at 10 and a target of 25 give a gap of 15; if the
                // converted consumed amount is 6, the holder becomes 16 and the next call sees a
                // gap of 9.
                float delta = target - holder.value;
                AnimationSpec spec = (AnimationSpec) arg1;
                AnimationState state = (AnimationState) arg2;
                long offset = spec.toOffset(spec.reverse(delta));
                AnimationSpec stateSpec = state.spec;
                float consumed = spec.reverse(spec.toFloat(AnimationSpec.scrollBy(stateSpec, stateSpec.scope, offset, 1)));
                holder.value += consumed;
                break;
            }
            default: {
                Composer composer = (Composer) p0;
                int flags = ((Number) p1).intValue();
                boolean changed = (flags & 3) != 2;
                int forceBit = flags & 1;
                RuntimeComposer composerImpl = (RuntimeComposer) composer;
                if (composerImpl.shouldExecute(forceBit, changed)) {
                    // Any variant number not listed lands here. It builds a box whose modifier is
                    // tagged "border" and draws a border in the color read from the state object
                    // in arg0, shaped by the measure in arg1. The box policy is given its boolean
                    // argument as true.
                    Combiner layoutModifier = androidx.compose.ui.layout.a.c(modifierCompanion, "border");
                    long color = ((ColorState) ((WebViewState) arg0).getValue()).color;
                    FloatMeasure measure = (FloatMeasure) arg1;
                    float width = BorderDefaults.width;
                    Combiner borderModifier = androidx.compose.ui.draw.a.c(layoutModifier,
                            new DrawBorder(color, measure, 2));
                    Function2 content = (Function2) arg2;
                    BoxMeasurePolicy policy = BoxPolicies.boxMeasurePolicy(AlignmentKt.boxAlignment, true);
                    int hash = CompositionKeys.currentHash(composerImpl);
                    LocalsMap locals = composerImpl.currentLocals();
                    Combiner modifier = ModifierMaterializer.materialize(borderModifier, composerImpl);
                    ComposeUiNode.companion.getClass();
                    NodeFactory factory = UiNodeSetters.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    FingerprintSettingsScreen.update(UiNodeSetters.setMeasurePolicy, composerImpl, policy);
                    FingerprintSettingsScreen.update(UiNodeSetters.setLocals, composerImpl, locals);
                    HashSetter hashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                        CachedLayoutConstraints.applyHash(hash, composerImpl, hash, hashSetter);
                    }
                    FingerprintSettingsScreen.update(UiNodeSetters.setModifier, composerImpl, modifier);
                    // The content is optional, and the two replace keys keep the null and non-null
                    // cases in separate groups. The first end closes whichever group opened, and
                    // end(true) closes the box node.
                    if (content == null) {
                        composerImpl.startReplaceGroup(720285106);
                    } else {
                        composerImpl.startReplaceGroup(-392406993);
                        content.invoke(composerImpl, 0);
                    }
                    composerImpl.end(false);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch falls through to here and returns Unit, including the float variant.
        return unit;
    }
}
