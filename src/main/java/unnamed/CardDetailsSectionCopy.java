/*
 * Composes a card details section: a full-width row with a card information heading and, when
 * scanning is enabled and the scan sheet class loads, a scan-card button. Under the row, the
 * controller's card fields element is wrapped in a section element with a generic "credit_details"
 * identifier. A restart block that holds the same arguments is then stored on the current restart
 * scope. The row's node is either created or reused depending on the composer's state before its
 * policy, local values and key hash are set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvomex.eld.R;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * A copy of Stripe's card details section composable (CardDetailsSectionElementUI) that stood in
 * DateTimeUtils. The app calls Stripe's own composable (DateTimeUtils.CardDetailsSection); this
 * copy is a repeat of the library and stays out of the build.
 */
final class CardDetailsSectionCopy {

    private CardDetailsSectionCopy() {
    }

    public static final void CardDetailsSection(boolean enabled, CardDetailsController controller, Set hiddenIdentifiers, FieldIdentifier lastTextFieldIdentifier, Composer composer, int changed) {
        // The controller is checked before its card fields element is read, so a null controller
        // fails with the parameter's name.
        Intrinsics.checkNotNullParameter(controller, "controller");
        CardFieldsElement cardFieldsElement = controller.cardFieldsElement;
        Intrinsics.checkNotNullParameter(hiddenIdentifiers, "hiddenIdentifiers");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-314260694);
        RowArrangement arrangement = Arrangements.horizontal;
        VerticalAlignment alignment = Alignments.vertical;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Combiner fullWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
        composerImpl.X(693286680);
        RowPolicy rowPolicy = RowPolicies.create(arrangement, alignment, composerImpl, 54);
        composerImpl.X(-1323940314);
        int keyHash = ComposeResources.compositeKeyHash(composerImpl);
        LocalValueMap localMap = composerImpl.l();
        UiNodeDefaults.companion.getClass();
        NodeConstructor constructor = UiNodeSetters.constructor;
        ComposableContent content = LayoutMaterializer.materializerOf(fullWidth);
        composerImpl.a0();
        if (composerImpl.S) {
            composerImpl.k(constructor);
        } else {
            composerImpl.k0();
        }
        Updaters.set(UiNodeSetters.setMeasurePolicy, composerImpl, rowPolicy);
        Updaters.set(UiNodeSetters.setLocalMap, composerImpl, localMap);
        KeyHashSetter keyHashSetter = UiNodeSetters.setKeyHash;
        if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
            ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        ComposeHelpers.startContent(0, content, new UpdaterWrapper(composerImpl), composerImpl, 2058660585);
        SectionHeaders.header(ComposeResources.stringResource(R.string.stripe_paymentsheet_add_payment_method_card_information, composerImpl), SemanticsModifiers.semantics(modifier, true, HeadingSemantics.block), composerImpl, 0,
                0);
        composerImpl.X(856613797);
        cardScan: {
            if (controller.cardScanEnabled) {
                controller.cardScanChecker.getClass();
                // the scan button is shown only when the card scan library is present
                try {
                    Class.forName("com.stripe.android.stripecardscan.cardscan.CardScanSheet");
                } catch (Exception e) {
                    // Class.forName throws when the class cannot be loaded, and leaving the
                    // labeled block skips the button, so the row closes without it.
                    break cardScan;
                }
                // The mask 0xe keeps only the bits of changed that belong to the first parameter,
                // enabled, which is also the button's first argument.
                ScanCardButtons.scanCardButton(enabled, new ScanCardCallback(controller), composerImpl, changed & 0xe);
            }
        }
        GroupEnders.endRowGroups(composerImpl, false, false, true, false);
        composerImpl.p(false);
        FieldIdentifier.Companion.getClass();
        FieldIdentifier identifier = FieldIdentifiers.generic("credit_details");
        List elements = ListHelpers.listOf(cardFieldsElement);
        List controllers = ListHelpers.listOf(cardFieldsElement.controller);
        // The section's controller is built around the list holding just the card fields element's
        // own controller.
        CardSectionController sectionController = new CardSectionController(null, controllers);
        // The 0xe and 0x1c00 masks keep the change bits for enabled and lastTextFieldIdentifier,
        // which hold the same first and fourth positions here as in this function's own
        // parameters.
        SectionElementViews.sectionElement(enabled, new CardSectionElement(identifier, elements, sectionController), hiddenIdentifiers, lastTextFieldIdentifier, composerImpl, changed & 0xe | 0x240 | changed & 0x1c00);
        RestartScope restartScope = composerImpl.r();
        // When the composer gives no restart scope, no update block is stored and the function
        // just returns.
        if (restartScope == null) {
            return;
        }
        // The stored block keeps enabled, controller, hiddenIdentifiers, lastTextFieldIdentifier
        // and changed, so this section can be composed again with the same inputs.
        restartScope.updateBlock = new RecomposeLambda(enabled, controller, hiddenIdentifiers, lastTextFieldIdentifier, changed, 2);
    }
}
