/*
 * Holds two Compose content bodies in one three-argument function, chosen by variant according to
 * which constructor ran; the captured values sit in four shared Object fields and are cast back on
 * each call. Variant 0 lays out a column of account rows: five or more accounts collapse into one
 * row with the institution name and a count, fewer get one row each, and a divider and action row
 * follow. Variant 1 renders the verification screen from the payload state as loading, success
 * content, error content or nothing. Both bodies return Unit and skip their work when the change
 * bits allow it and the composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.model.PartnerAccount;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VerificationContentLambda extends Lambda implements ThreeArgFunction {

    // 0: accounts callout content, 1: verification screen body
    public final int variant;
    /**
     * Meanings differ by variant and are set by the constructor used; invoke casts each one back
     * to the type its variant stored.
     */
    public final Object state, model, handler, callback;
    /**
     * Change bits from the caller; each variant shifts and masks them before handing them to child
     * calls.
     */
    public final int changedFlags;

    public VerificationContentLambda(List list, Institution institution, CalloutContent calloutContent,
                             ClickCallback onClick, int i) {
        super(3);
        variant = 0;
        state = list;
        model = institution;
        handler = calloutContent;
        callback = onClick;
        changedFlags = i;
    }

    public VerificationContentLambda(NetworkingSaveToLinkVerificationState state,
                             ContentScrollState scrollState, ClickCallback onClick,
                             int index, ErrorCallback onError) {
        super(3);
        this.variant = 1;
        this.state = state;
        this.model = scrollState;
        this.handler = onClick;
        // The index argument becomes the change bits that variant 1 later shifts for its children.
        this.changedFlags = index;
        this.callback = onError;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        switch (variant) {
            case 0: {
                CalloutScope calloutScope = (CalloutScope) obj0;
                Composer composer = (Composer) obj1;
                int i = ((Number) obj2).intValue();
                List<PartnerAccount> accounts = (List) state;
                Institution institution = (Institution) model;
                CalloutContent calloutContent = (CalloutContent) handler;
                ClickCallback onClick = (ClickCallback) callback;
                int changed = changedFlags;

                Intrinsics.checkNotNullParameter(calloutScope, "$this$AccessibleDataCalloutBox");
                // 81 selects bits 0, 4 and 6; a masked value of exactly 16 with a skipping
                // composer skips the body, and any other combination recomposes it.
                if ((i & 81) == 16 && ((ComposerInstance) composer).getSkipping()) {
                    ((ComposerInstance) composer).skipToGroupEnd();
                } else {
                    ArrangementValue arrangement = Arrangements.DEFAULT;
                    SpacedArrangement spacing = new SpacedArrangement(12);

                    ComposerInstance composerImpl = (ComposerInstance) composer;
                    // Group keys are fixed constants tied to this call position; changing them
                    // alters how stored slots line up on recomposition.
                    composerImpl.startReplaceableGroup(-483455358);

                    LayoutMeasurePolicy columnMeasurePolicy = ContentStateCache.remember(spacing, AlignmentDefaults.start, composerImpl, 6);

                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = CompositionKeyHelper.compositeKeyHash(composerImpl);
                    LocalValueMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    NodeFactory factory = NodeSetters.layoutNodeConstructor;
                    ContentLambda currentComposableLambda = LayoutModifiers.materializerOf(ModifierRoot.INSTANCE);

                    composerImpl.startGroup();

                    // The node factory is passed only while the composer is inserting; otherwise
                    // createNode is called.
                    if (composerImpl.inserting) {
                        composerImpl.apply(factory);
                    } else {
                        composerImpl.createNode();
                    }

                    ComposeUpdaters.set(NodeSetters.setMeasurePolicy, composerImpl, columnMeasurePolicy);
                    ComposeUpdaters.set(NodeSetters.setDensity, composerImpl, currentCompositionLocalMap);

                    NodeUpdateBlock setCompositeKeyHash = NodeSetters.setCompositeKeyUpdate;
                    // The composite key hash is written when inserting or when the stored slot
                    // holds a different value, so an unchanged hash causes no update.
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKeyHash)) {
                        EventTypeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }

                    EventTypeUtils.invokeContent(0, currentComposableLambda, new NodeUpdater(composerImpl), composerImpl, 2058660585);

                    // Worked case: 7 accounts give one row showing the institution name and the
                    // count 7 through stripe_success_infobox_accounts; 3 accounts give three rows.
                    if (accounts.size() >= 5) {
                        composerImpl.startReplaceableGroup(1860759824);
                        // The icon URL is null when the institution has no icon, and the row is
                        // still drawn.
                        ImageSource source = institution.icon;
                        TextLayoutHelper.infoRow(
                                institution.name,
                                CompositionKeyHelper.stringResource(
                                        com.jalvomex.eld.R.string.stripe_success_infobox_accounts, new Object[]{ accounts.size() }, composerImpl
                                ), source != null ? source.url : null, composerImpl, 0, 0
                        );
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(1860760173);
                        Iterator<PartnerAccount> accountsIterator = accounts.iterator();

                        while(accountsIterator.hasNext()) {
                            PartnerAccount account = accountsIterator.next();

                            ImageSource source = institution.icon;
                            // Each label joins the account name and redacted numbers with a space,
                            // dropping whichever is null, so a name alone becomes the whole label.
                            TextLayoutHelper.infoRow(
                                    CollectionExtensions.joinToString(ArrayHelpers.filterNotNull(new String[]{ account.name, account.getRedactedAccountNumbers() }), " ", null, null, null, 62),
                                    null,
                                    source != null ? source.url : null,
                                    composerImpl, 0, 2
                            );
                        }
                        composerImpl.endGroup(false);
                    }

                    composerImpl.startReplaceableGroup(-2124194779);
                    // Theme colours come from a composition local so the divider uses the current
                    // border colour.
                    ThemeColors colors = (ThemeColors) composerImpl.consume(Locals.localColors);
                    composerImpl.endGroup(false);

                    Dividers.Divider(null, colors.border, 0.0F, 0.0F, composerImpl, 0, 13);
                    // Bits 10–12 of changed move to bits 4–6 and 8 is added: changed = 0x400 gives
                    // 0x10 | 8 = 24.
                    TextLayoutHelper.actionRow(
                            calloutContent, onClick, composerImpl,
                            (changed >> 6 & 0x70) | 8
                    );
                    EldModelUtils.writeBooleans(composerImpl, false, true, false, false);
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            default: {
                int i1;
                FloatMeasure it = (FloatMeasure) obj0;
                Composer composer = (Composer) obj1;
                int i0 = ((Number) obj2).intValue();
                NetworkingSaveToLinkVerificationState parentState = (NetworkingSaveToLinkVerificationState) state;
                ContentScrollState scrollState = (ContentScrollState) model;
                ClickCallback onClick = (ClickCallback) handler;
                ErrorCallback onError = (ErrorCallback) callback;

                Intrinsics.checkNotNullParameter(it, "it");
                if ((i0 & 81) == 16 && ((ComposerInstance) composer).getSkipping()) {
                    ((ComposerInstance) composer).skipToGroupEnd();
                } else {
                    // Each branch below opens and closes its own group with a distinct key,
                    // including an empty one for unmatched states, so the group structure stays
                    // balanced for every payload.
                    ItemState2 verificationState = parentState.getPayload();

                    // NONE or a StateAction payload shows the loading indicator; the equality test
                    // runs first, so NONE never reaches the instanceof check.
                    if (!Intrinsics.areEqual(verificationState, ItemStates.NONE) ? verificationState instanceof StateAction : true) {
                        ((ComposerInstance) composer).startReplaceableGroup(-1990075018);
                        CharIterators.loading(0, (ComposerInstance) composer);
                        ((ComposerInstance) composer).endGroup(false);
                    } else if (verificationState instanceof ItemStateSuccess) {
                        ((ComposerInstance) composer).startReplaceableGroup(-1990074965);

                        NetworkingSaveToLinkController controller =
                                (NetworkingSaveToLinkController)
                                        ((ItemStateSuccess) verificationState).value;

                        i1 = this.changedFlags;
                        // Bits 7–9 of changedFlags move to bits 10–12 and 0x208 is added: 0x80
                        // becomes 0x400 | 0x208 = 0x608.
                        ScreenContent.content(parentState.getConfirmVerification(), scrollState, controller, onClick, (ComposerInstance) composer,
                                ((i1 << 3) & 0x1c00) | 0x208);
                        ((ComposerInstance) composer).endGroup(false);

                    } else if (verificationState instanceof ItemStateError) {
                        ((ComposerInstance) composer).startReplaceableGroup(-1990074695);
                        i1 = this.changedFlags;
                        // Same shift as the callout action row: bits 10–12 of changedFlags become
                        // bits 4–6, plus 8.
                        IconComponents.errorContent(((ItemStateError) verificationState).error, onError,
                                (ComposerInstance) composer, (i1 >> 6 & 0x70) | 8);
                        ((ComposerInstance) composer).endGroup(false);
                    } else {
                        ((ComposerInstance) composer).startReplaceableGroup(-1990074545);
                        ((ComposerInstance) composer).endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
