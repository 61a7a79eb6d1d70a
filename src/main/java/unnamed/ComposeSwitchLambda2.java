/*
 * Packs thirty small composable bodies into one class: each public constant fixes a case number,
 * and invoke switches on it to run the matching body. Every body takes a receiver or argument, the
 * Composer and a packed changed-flags integer. The bodies cover a remembered background-colour
 * modifier, checkbox and radio icons, button labels, image loading, error and dot placeholders,
 * list spacer and divider items, and navigation destinations that forward to one screen function.
 * Most of them follow the Compose skip protocol: fold the composer's own change check into the
 * flags, skip to the group end when nothing changed and skipping is allowed, and otherwise emit
 * content. Each branch returns Unit except case 0, which returns a modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeSwitchLambda2 extends FunctionBase implements BindingInflater {
    public static final ComposeSwitchLambda2 CONTENT_COLOR_BACKGROUND;
    public static final ComposeSwitchLambda2 CHECKBOX_ICON;
    public static final ComposeSwitchLambda2 RADIO_ICON;
    public static final ComposeSwitchLambda2 EMPTY_ROW_CONTENT;
    public static final ComposeSwitchLambda2 EMPTY_ROW_CONTENT_2;
    public static final ComposeSwitchLambda2 CLOSE_DIALOG_CONFIRM_TEXT;
    public static final ComposeSwitchLambda2 CLOSE_DIALOG_BACK_TEXT;
    public static final ComposeSwitchLambda2 IMAGE_LOADING_CONTENT;
    public static final ComposeSwitchLambda2 PREVIEW_SCREEN_DESTINATION;
    public static final ComposeSwitchLambda2 PREVIEW_DESTINATION;
    public static final ComposeSwitchLambda2 NETWORKING_SAVE_TO_LINK_VERIFICATION_DESTINATION;
    public static final ComposeSwitchLambda2 PREVIEW_CONTENT_DESTINATION;
    public static final ComposeSwitchLambda2 SCREEN_PREVIEW_DESTINATION;
    public static final ComposeSwitchLambda2 PREVIEW_DIALOG_DESTINATION;
    public static final ComposeSwitchLambda2 DIALOG_DESTINATION;
    public static final ComposeSwitchLambda2 CONSENT_DESTINATION;
    public static final ComposeSwitchLambda2 PARTNER_AUTH_DESTINATION;
    public static final ComposeSwitchLambda2 PREVIEW_LIST_DESTINATION;
    public static final ComposeSwitchLambda2 THEME_PREVIEW_DESTINATION;
    public static final ComposeSwitchLambda2 CALENDAR_PREVIEW_DESTINATION;
    public static final ComposeSwitchLambda2 ATTACH_PAYMENT_DESTINATION;
    public static final ComposeSwitchLambda2 NETWORKING_LINK_SIGNUP_DESTINATION;
    public static final ComposeSwitchLambda2 PREVIEW_DETAILS_DESTINATION;
    public static final ComposeSwitchLambda2 SPACER_ITEM;
    public static final ComposeSwitchLambda2 DIVIDER_ITEM;
    public static final ComposeSwitchLambda2 SPACER_ITEM_2;
    public static final ComposeSwitchLambda2 IMAGE_ERROR_CONTENT;
    public static final ComposeSwitchLambda2 MANUAL_ENTRY_BUTTON_TEXT;
    public static final ComposeSwitchLambda2 SUCCESS_DONE_BUTTON_TEXT;
    public static final ComposeSwitchLambda2 DOT_IMAGE_CONTENT;
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; every other value,
     * including the 29 held by DOT_IMAGE_CONTENT, runs the default branch.
     */
    public final int caseId;

    static {
        // Case numbers go 0 to 29 in declaration order, so each constant runs the invoke branch at
        // its own position; reordering these assignments changes which body a constant runs.
        CONTENT_COLOR_BACKGROUND = new ComposeSwitchLambda2(3, 0);
        CHECKBOX_ICON = new ComposeSwitchLambda2(3, 1);
        RADIO_ICON = new ComposeSwitchLambda2(3, 2);
        EMPTY_ROW_CONTENT = new ComposeSwitchLambda2(3, 3);
        EMPTY_ROW_CONTENT_2 = new ComposeSwitchLambda2(3, 4);
        CLOSE_DIALOG_CONFIRM_TEXT = new ComposeSwitchLambda2(3, 5);
        CLOSE_DIALOG_BACK_TEXT = new ComposeSwitchLambda2(3, 6);
        IMAGE_LOADING_CONTENT = new ComposeSwitchLambda2(3, 7);
        PREVIEW_SCREEN_DESTINATION = new ComposeSwitchLambda2(3, 8);
        PREVIEW_DESTINATION = new ComposeSwitchLambda2(3, 9);
        NETWORKING_SAVE_TO_LINK_VERIFICATION_DESTINATION = new ComposeSwitchLambda2(3, 10);
        PREVIEW_CONTENT_DESTINATION = new ComposeSwitchLambda2(3, 11);
        SCREEN_PREVIEW_DESTINATION = new ComposeSwitchLambda2(3, 12);
        PREVIEW_DIALOG_DESTINATION = new ComposeSwitchLambda2(3, 13);
        DIALOG_DESTINATION = new ComposeSwitchLambda2(3, 14);
        CONSENT_DESTINATION = new ComposeSwitchLambda2(3, 15);
        PARTNER_AUTH_DESTINATION = new ComposeSwitchLambda2(3, 16);
        PREVIEW_LIST_DESTINATION = new ComposeSwitchLambda2(3, 17);
        THEME_PREVIEW_DESTINATION = new ComposeSwitchLambda2(3, 18);
        CALENDAR_PREVIEW_DESTINATION = new ComposeSwitchLambda2(3, 19);
        ATTACH_PAYMENT_DESTINATION = new ComposeSwitchLambda2(3, 20);
        NETWORKING_LINK_SIGNUP_DESTINATION = new ComposeSwitchLambda2(3, 21);
        PREVIEW_DETAILS_DESTINATION = new ComposeSwitchLambda2(3, 22);
        SPACER_ITEM = new ComposeSwitchLambda2(3, 23);
        DIVIDER_ITEM = new ComposeSwitchLambda2(3, 24);
        SPACER_ITEM_2 = new ComposeSwitchLambda2(3, 25);
        IMAGE_ERROR_CONTENT = new ComposeSwitchLambda2(3, 26);
        MANUAL_ENTRY_BUTTON_TEXT = new ComposeSwitchLambda2(3, 27);
        SUCCESS_DONE_BUTTON_TEXT = new ComposeSwitchLambda2(3, 28);
        DOT_IMAGE_CONTENT = new ComposeSwitchLambda2(3, 29);
    }

    /**
     * The first argument is handed to FunctionBase and every constant passes 3, matching the three
     * parameters of invoke; the second becomes caseId.
     */
    public ComposeSwitchLambda2(int i, int i2) {
        super(i);
        this.caseId = i2;
    }

    /**
     * p1 is the receiver or argument, p2 the Composer and p3 the changed-flags int. Each case
     * casts them to its own types, so passing the wrong kind of object for the chosen case throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseId) {
            case 0:
                {
                    Combiner receiver = (Combiner) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Opens a replace group that must be closed by the end(false) below before
                    // returning; leaving it open would unbalance the composer's group stack.
                    composerImpl.startReplaceGroup(-2126899193);
                    // Reads the current content colour from its composition local, so the
                    // background follows whatever colour the surrounding theme provides.
                    long color = ((ContentColor) composerImpl.consume(ThemeDefaults2.localContentColor)).value;
                    boolean changed = composerImpl.changed(color);
                    Object remembered = composerImpl.rememberedValue();
                    // Remember pattern: the lambda is rebuilt only when the colour changed or the
                    // slot still holds the empty marker, as on first composition. With the same
                    // colour on recomposition the stored lambda is reused, so the drawBehind
                    // modifier stays equal across frames.
                    if (changed || remembered == ComposerCompanion.empty) {
                        remembered = new ColorLambda(color, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 colorLambda = (Function1) remembered;
                    // The receiver comes first in the merge and the drawBehind modifier is
                    // appended after it, so the fill is drawn with whatever the receiver already
                    // applies.
                    Combiner result = receiver.merge(
                            androidx.compose.ui.draw.DrawModifierKt.drawBehind(ModifierCompanion.DEFAULT, colorLambda));
                    composerImpl.end(false);
                    return result;
                }
            case 1:
                {
                    // p1 is the checked state; the icon drawn depends on nothing else.
                    boolean checked = (Boolean) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    ComposerImpl composerImpl;
                    // skip when the argument is unchanged and the composer may skip
                    if ((((changedFlags & 0xe) == 0
                            ? changedFlags | (((ComposerImpl) composer).changed(checked) ? 4 : 2)
                            : changedFlags) & 0x5b) == 18 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        // Example: flags 16 with checked unchanged gives 16 | 2 = 18, and 18 &
                        // 0x5b = 18, so the icon is skipped if the composer is skipping. Flags 0
                        // gives only 2, which fails the test, so the icon is drawn again.
                        composerImpl.skipToGroupEnd();
                    } else {
                        // checked selects the filled or empty checkbox drawable, and the painter
                        // is loaded through the composer so it is cached in composition.
                        AppContainer.drawLabelBox(ComposeResources.painterResource(checked
                                ? com.jalvomex.eld.R.drawable.stripe_ic_checkbox_yes
                                : com.jalvomex.eld.R.drawable.stripe_ic_checkbox_no, composer, 0), null, null, null,
                                null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Same flow as case 1; only the drawables differ, using the radio-button pair.
                    boolean checked = (Boolean) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    ComposerImpl composerImpl;
                    if ((((changedFlags & 0xe) == 0
                            ? changedFlags | (((ComposerImpl) composer).changed(checked) ? 4 : 2)
                            : changedFlags) & 0x5b) == 18 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        AppContainer.drawLabelBox(ComposeResources.painterResource(checked
                                ? com.jalvomex.eld.R.drawable.stripe_ic_radio_yes
                                : com.jalvomex.eld.R.drawable.stripe_ic_radio_no, composer, 0), null, null, null,
                                null, 0.0F, null, composer, 56, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    // The flags are treated as changed unless bits 0x11 are exactly 16. For
                    // example, flags 16 gives false, while 17, with the force bit set, or 0 gives
                    // true.
                    boolean parametersChanged = (changedFlags & 0x11) != 16;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute decides from the force bit and the change test. When it says
                    // no, the group is skipped; when it says yes, nothing is emitted either, so
                    // this body produces no content.
                    if (!composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    // Identical to case 3: an empty row body that either skips or emits nothing.
                    boolean parametersChanged = (changedFlags & 0x11) != 16;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    // Throws at once if the button content scope is null, before any composer work
                    // starts.
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    ComposerImpl composerImpl;
                    // Skips only when bits 0x51 equal exactly 16 and the composer allows skipping.
                    // For example, flags 16 skips, while 17, with the force bit set, composes the
                    // label again.
                    if ((changedFlags & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The label comes from the close-dialog confirm string resource; only the
                        // string and composer carry real values into text.
                        blocks.text(CompositionKeyHelper.stringResource(
                                com.jalvomex.eld.R.string.stripe_close_dialog_confirm, composer), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    ComposerImpl composerImpl;
                    if ((changedFlags & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Same as case 5, with the close-dialog back string as the label.
                        blocks.text(CompositionKeyHelper.stringResource(
                                com.jalvomex.eld.R.string.stripe_close_dialog_back, composer), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.foundation.layout.BoxWithConstraintsScope scope =
                            (androidx.compose.foundation.layout.BoxWithConstraintsScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$StripeImage");
                    ComposerImpl composerImpl;
                    // The image scope is the changeable argument here: when its flag bits are
                    // still unset, changed(scope) supplies 4 for different or 2 for same before
                    // the 18 test.
                    if ((((changedFlags & 0xe) == 0
                            ? changedFlags | (((ComposerImpl) composer).changed(scope) ? 4 : 2)
                            : changedFlags) & 0x5b) == 18 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Wraps a lambda that captures the scope into a composable lambda under a
                        // fixed key, so its identity stays stable between recompositions, then
                        // hands it to composableBox.
                        CharIterators.composableBox(ComposableLambdas.composableLambda(composer, -970299162,
                                new ComposeLambdaWrapper3(1, scope)), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    // Destinations 8 to 22 reject a null back-stack entry, then call one screen
                    // function with changed flags 0, so each screen composes without skip hints
                    // from this caller.
                    Intrinsics.checkNotNullParameter(entry, "it");
                    EventListFilter.previewScreen(0, composer);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    PreviewScreens.preview(0, composer);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NetworkingSaveToLinkVerificationComposables.NetworkingSaveToLinkVerificationScreen(0, composer);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    BundleUtils.previewContent(0, composer);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    ScreenPreviews.show(0, composer);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    CoroutineAwaiter.previewDialog(0, composer);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // Unlike the other destinations, this one passes the back-stack entry itself
                    // to the dialog, with flags 8.
                    DriverUtils.showDialog(entry, composer, 8);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    com.stripe.android.financialconnections.features.consent.ConsentScreenKt.ConsentScreen(0, composer);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    com.stripe.android.financialconnections.features.partnerauth.PartnerAuthScreenKt
                            .PartnerAuthScreen(0, composer);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    EventListFilter.previewList(0, composer);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    ThemePreviews.preview(0, composer);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    CalendarUtils.previewCalendar(0, composer);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    EventCodeText.AttachPaymentRoute(0, composer);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt
                            .NetworkingLinkSignupScreen(0, composer);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    NavBackStackEntry2 entry = (NavBackStackEntry2) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(entry, "it");
                    EventListFilter.previewDetails(0, composer);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    PairHolder itemScope = (PairHolder) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    // Throws if the lazy-list item scope is null; the scope is not otherwise used.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    ComposerImpl composerImpl;
                    if ((changedFlags & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Builds a full-width Box by hand: a layout node with the default
                        // alignment's measure policy, containing only a spacer.
                        LayoutAlignment alignment = DefaultOptions.defaultAlignment;
                        Combiner modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                                ModifierCompanion.DEFAULT, 1.0F);
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        composerImpl2.startReplaceableGroup(733328855);
                        // The measure policy is remembered for this alignment, so the same policy
                        // object is reused while the alignment stays the same.
                        MeasurePolicy measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(alignment,
                                composerImpl2, 6);
                        composerImpl2.startReplaceableGroup(-1323940314);
                        // Reads the composite key hash and the composition local map before
                        // startNode, because both are written into the node as soon as it exists.
                        int compositeKeyHash = CompositionKeyHelper.currentCompositeKeyHash(composerImpl2);
                        CompositionScope localMap = composerImpl2.getCurrentCompositionLocalMap();
                        ComposeNodeCompanion.Companion.getClass();
                        StaticValueProvider nodeConstructor = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
                        ComposableContent4 materialized = StringResolver.materialize(modifier);
                        composerImpl2.startNode();
                        // On first insertion a fresh layout node is created from the constructor;
                        // on recomposition the existing node is reused instead.
                        if (composerImpl2.inserting) {
                            composerImpl2.createNode(nodeConstructor);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeUpdaters.set(NodeConstants.SET_MEASURE_POLICY, composerImpl2, measurePolicy);
                        ComposeUpdaters.set(NodeConstants.SET_DENSITY, composerImpl2, localMap);
                        NodeUpdateBlock compositeKeyUpdate = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                        // The key hash is written only on insertion or when the remembered value
                        // differs from the current hash, which avoids redundant node updates on
                        // every recomposition.
                        if (composerImpl2.inserting
                                || !Intrinsics.areEqual(composerImpl2.rememberedValue(), compositeKeyHash)) {
                            StringUtils2.setCompositeKeyHash(compositeKeyHash, composerImpl2, compositeKeyHash,
                                    compositeKeyUpdate);
                        }
                        // Runs the materialized modifier content inside the node before the spacer
                        // child is added.
                        StringUtils2.invokeContent(0, materialized, new BoxContentLambda(composerImpl2),
                                composerImpl2, 2058660585);
                        CharIterators.spacer(0, composerImpl2);
                        // These ends close, in reverse, what this block opened: end(true) pairs
                        // with startNode, and the false ends close replaceable groups, so any
                        // change to the starts above must change these in step.
                        composerImpl2.end(false);
                        composerImpl2.end(true);
                        composerImpl2.end(false);
                        composerImpl2.end(false);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    PairHolder itemScope = (PairHolder) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    ComposerImpl composerImpl;
                    if ((changedFlags & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Full width is applied first and padding of 24 and 8 on top of it, so the
                        // divider is inset from the row edges.
                        Combiner modifier = androidx.compose.foundation.layout.PaddingKt.padding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.DEFAULT,
                                        1.0F), 24, 8);
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        // The colour-scheme read gets its own replaceable group, closed right
                        // after the consume call.
                        composerImpl2.startReplaceableGroup(-2124194779);
                        ColorScheme colorScheme = (ColorScheme) composerImpl2.consume(Locals.localColorScheme);
                        composerImpl2.end(false);
                        // Draws the divider in the theme's divider colour, leaving the remaining
                        // arguments at the values given here.
                        ComposeResources.divider(modifier, colorScheme.dividerColor, 0.0F, 0.0F, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    NoOpHolder3 itemScope = (NoOpHolder3) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    ComposerImpl composerImpl;
                    if ((changedFlags & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Emits only a spacer when not skipped; the item scope is checked but
                        // unused beyond that.
                        CharIterators.spacer(0, composer);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    androidx.compose.foundation.layout.BoxWithConstraintsScope scope =
                            (androidx.compose.foundation.layout.BoxWithConstraintsScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$StripeImage");
                    // Unlike the other branches, the composer's own change result is written back
                    // into changedFlags, so the value forwarded below carries it. For example,
                    // flags 0 with the scope unchanged becomes 2.
                    if ((changedFlags & 0xe) == 0) {
                        changedFlags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    ComposerImpl composerImpl;
                    if ((changedFlags & 0x5b) == 18 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Only the first argument's three bits, masked with 0xe, are forwarded as
                        // the callee's changed flags; bits for other arguments are dropped.
                        EventListFilter.previewImage(scope, composer, changedFlags & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$FinancialConnectionsButton");
                    ComposerImpl composerImpl;
                    if ((changedFlags & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Button label from the manual-entry call-to-action string resource.
                        blocks.text(CompositionKeyHelper.stringResource(
                                com.jalvomex.eld.R.string.stripe_manualentry_cta, composer), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$FinancialConnectionsButton");
                    ComposerImpl composerImpl;
                    if ((changedFlags & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Button label from the success-pane done string resource.
                        blocks.text(CompositionKeyHelper.stringResource(
                                com.jalvomex.eld.R.string.stripe_success_pane_done, composer), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.BoxWithConstraintsScope scope =
                            (androidx.compose.foundation.layout.BoxWithConstraintsScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$StripeImage");
                    ComposerImpl composerImpl;
                    // Default branch, taken by caseId 29 and by any value without its own case: a
                    // small dot drawn in the surface colour inside the image scope.
                    if ((((changedFlags & 0xe) == 0
                            ? changedFlags | (((ComposerImpl) composer).changed(scope) ? 4 : 2)
                            : changedFlags) & 0x5b) == 18 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        composerImpl2.startReplaceableGroup(-2124194779);
                        ColorScheme colorScheme = (ColorScheme) composerImpl2.consume(Locals.localColorScheme);
                        composerImpl2.end(false);
                        long surfaceColor = colorScheme.surfaceColor;
                        // Size 6 applied first, then aligned in the box with the default
                        // alignment.
                        Combiner sized = androidx.compose.foundation.layout.SizeKt.size(ModifierCompanion.DEFAULT, 6);
                        LayoutAlignment alignment = DefaultOptions.defaultAlignment;
                        Combiner aligned = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(sized,
                                alignment);
                        // The surface colour is wrapped in ColorConstants and used as the remember
                        // key, so the draw lambda changes only when that colour changes.
                        ColorConstants colorKey = new ColorConstants(surfaceColor);
                        composerImpl2.startReplaceableGroup(1157296644);
                        boolean changed = composerImpl2.changed(colorKey);
                        Object remembered = composerImpl2.rememberedValue();
                        // Same remember rule as case 0: a new ColorLambda, this time with mode 1,
                        // is stored only on a changed key or an empty slot.
                        if (changed || remembered == ComposerCompanion.empty) {
                            remembered = new ColorLambda(surfaceColor, 1);
                            composerImpl2.updateRememberedValue(remembered);
                        }
                        composerImpl2.end(false);
                        // Draws the aligned, sized box, with the remembered lambda filling it.
                        DrawingComposables.drawBox(aligned, (Function1) remembered, composerImpl2, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
