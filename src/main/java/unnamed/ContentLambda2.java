/*
 * A single Compose content lambda that switches on kind across ten numbered cases and a default,
 * carrying three object captures, a boolean and an int. Most cases cast first, second and third to
 * the types their target expects. They then forward these, with enabled, the composer and a
 * changed mask built from flags, to a rendering function elsewhere. Kind 8 builds a row inline
 * instead: a card icon with a masked label on one side and a clickable clear icon whose action
 * object is kept in the composition. The constructors decide which kind an instance takes and
 * which capture lands in which field.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 extends Lambda implements Function2 {
    /**
     * Selects the switch branch. Constructors set it to 5, 8, 9, 10 or a caller-supplied value,
     * and any value outside 0 to 9 falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    /**
     * For most kinds this is a changed-flags value that gets bit 0 ORed in before
     * ChangedFlags.update. For kind 8 it holds the drawable resource id passed to
     * UiUtils.loadPainter.
     */
    public final int flags;

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer;
        FieldController controller;
        Set hiddenIdentifiers;
        ConfigKeys lastIdentifier;
        int changed;
        // Every branch casts p1 to Composer and unboxes p2 as a Number; only kind 8 keeps that
        // int, and the others discard it.
        switch (this.kind) {
            case 0:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                controller = (FieldController) this.first;
                hiddenIdentifiers = (Set) this.second;
                lastIdentifier = (ConfigKeys) this.third;
                // ORing 1 sets bit 0 of the stored flags before ChangedFlags.update produces the
                // changed argument; for example, 6 becomes 7. The same step appears in each
                // delegating branch.
                changed = ChangedFlags.update(this.flags | 1);
                // Kinds 0, 1, 2, 6 and 7 share the argument layout enabled, first, hidden
                // identifier set, last identifier. They differ only in the type first is cast to
                // and the function called.
                FingerprintSettingsScreen.renderSection(this.enabled, controller, hiddenIdentifiers, lastIdentifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                FieldGroup form = (FieldGroup) this.first;
                hiddenIdentifiers = (Set) this.second;
                lastIdentifier = (ConfigKeys) this.third;
                changed = ChangedFlags.update(this.flags | 1);
                FieldGroupUi.render(this.enabled, form, hiddenIdentifiers, lastIdentifier, composer, changed);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                FieldRow args = (FieldRow) this.first;
                hiddenIdentifiers = (Set) this.second;
                lastIdentifier = (ConfigKeys) this.third;
                changed = ChangedFlags.update(this.flags | 1);
                NavTraversal.renderRow(this.enabled, args, hiddenIdentifiers, lastIdentifier, composer, changed);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                ResultFlowState shouldLaunchResultFlow = (ResultFlowState) this.first;
                ComposeShape modifier = (ComposeShape) this.second;
                ResultFlowCallbacks callbacks = (ResultFlowCallbacks) this.third;
                changed = ChangedFlags.update(this.flags | 1);
                // Here second and third are a shape and a callbacks object rather than a set and
                // an identifier. A kind-3 instance must therefore come from the generic
                // constructor with its captures in that order.
                ResultFlowUi.render(this.enabled, shouldLaunchResultFlow, modifier, callbacks, composer, changed);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                PhoneNumberInput phoneNumberController = (PhoneNumberInput) this.first;
                PhoneCollectionConfig phoneNumberCollectionEnabled = (PhoneCollectionConfig) this.second;
                ConnectivityTask task = (ConnectivityTask) this.third;
                changed = ChangedFlags.update(this.flags | 1);
                // Kind 4 also comes only from the generic constructor, with first, second and
                // third holding the phone input, the collection config and the task.
                SectionLayouts.phoneNumberSection(this.enabled, phoneNumberController, phoneNumberCollectionEnabled, task, composer, changed);
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                SectionModel sectionModel = (SectionModel) this.first;
                Function2 content = (Function2) this.second;
                ComposeShape sectionModifier = (ComposeShape) this.third;
                changed = ChangedFlags.update(this.flags | 1);
                // Unlike the other delegating branches, enabled goes second here, after the
                // section model.
                SectionLayouts.modelSection(sectionModel, this.enabled, content, sectionModifier, composer, changed);
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                controller = (FieldController) this.first;
                hiddenIdentifiers = (Set) this.second;
                lastIdentifier = (ConfigKeys) this.third;
                changed = ChangedFlags.update(this.flags | 1);
                FingerprintSettingsScreen.renderFields(this.enabled, controller, hiddenIdentifiers, lastIdentifier, composer, changed);
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                ScrollPosition scrollState = (ScrollPosition) this.first;
                hiddenIdentifiers = (Set) this.second;
                lastIdentifier = (ConfigKeys) this.third;
                changed = ChangedFlags.update(this.flags | 1);
                EventListFilter.renderScrollable(this.enabled, scrollState, hiddenIdentifiers, lastIdentifier, composer, changed);
                return Unit.INSTANCE;
            case 8:
                composer = (Composer) p1;
                int changedValue = ((Number) p2).intValue();
                Integer zero = 0;
                // When p2 masked with 11 (bits 0, 1 and 3) equals 2, and the composer's z()
                // returns true, the branch calls Q() and returns without building the row. For
                // example, 6 & 11 is 2, while 3 & 11 is 3 and 10 & 11 is 10.
                if ((changedValue & 11) == 2) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.z()) {
                        skippingComposer.Q();
                        return Unit.INSTANCE;
                    }
                }

                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                ComposeShape rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F), 8);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
                // For kind 8, first is the payment data handed to the clear action, second and
                // third are the label's prefix and suffix, and flags is the card icon resource.
                WebViewState paymentData = (WebViewState) this.first;
                String prefix = (String) this.second;
                String suffix = (String) this.third;
                ComposerImpl composer2 = (ComposerImpl) composer;

                // Outer row
                composer2.X(693286680);
                // The outer row and the inner row repeat one sequence. Measure policy, key hash
                // and local map are gathered, then written through the NodeConstants setters, with
                // the key-hash write guarded by the check on S and K().
                MeasurePolicy rowMeasurePolicy = RowLayouts.measurePolicy(spaceBetween, centerVertically, composer2, 54);
                composer2.X(-1323940314);
                int keyHash = CompositionKeyHelper.currentKeyHash(composer2);
                CompositionScope currentCompositionLocalMap = composer2.l();
                ComposeNodeCompanion.INSTANCE.getClass();
                StaticValueProvider nodeFactory = NodeConstants.nodeFactory;
                ComposableContent4 rowContent = StringResolver.materializer(rowModifier);
                composer2.a0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.k0();
                }

                NodeUpdateBlock setMeasurePolicy = NodeConstants.measurePolicySetter;
                FingerprintSettingsScreen.setNodeValue(setMeasurePolicy, composer2, rowMeasurePolicy);
                NodeUpdateBlock setLocalMap = NodeConstants.localMapSetter;
                FingerprintSettingsScreen.setNodeValue(setLocalMap, composer2, currentCompositionLocalMap);
                NodeUpdateBlock setKeyHash = NodeConstants.keyHashSetter;
                if (composer2.S || !Intrinsics.areEqual(composer2.K(), keyHash)) {
                    StringUtils2.updateKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }

                StringUtils2.startContent(composer2, rowContent, composer2, zero, 2058660585);

                // Inner row with the card icon and label
                composer2.X(693286680);
                MeasurePolicy innerMeasurePolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composer2, 48);
                composer2.X(-1323940314);
                int innerKeyHash = CompositionKeyHelper.currentKeyHash(composer2);
                CompositionScope innerLocalMap = composer2.l();
                ComposableContent4 innerContent = StringResolver.materializer(modifierCompanion);
                composer2.a0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.k0();
                }

                FingerprintSettingsScreen.setNodeValue(setMeasurePolicy, composer2, innerMeasurePolicy);
                FingerprintSettingsScreen.setNodeValue(setLocalMap, composer2, innerLocalMap);
                if (composer2.S || !Intrinsics.areEqual(composer2.K(), innerKeyHash)) {
                    StringUtils2.updateKeyHash(innerKeyHash, composer2, innerKeyHash, setKeyHash);
                }

                StringUtils2.startContent(composer2, innerContent, composer2, zero, 2058660585);
                // The card icon takes flags as its resource id, and the label follows it inside
                // the same inner row.
                AppContainer.imageContent(UiUtils.loadPainter(this.flags, composer2, 0), null,
                        androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.d.d(modifierCompanion, 40), 56),
                        null, null, 0.0F, null, composer2, 440, 120);
                // The label is built from prefix, then a space with four bullet characters, then
                // suffix.
                String cardLabel = StringUtils.concat(prefix, " \u2022\u2022\u2022\u2022", suffix);
                boolean paymentMethodIsSelected = this.enabled;
                // The label and the clear icon both drop to alpha 0.5 when enabled is true and
                // stay at 1.0 when it is false, so the two always share one opacity.
                TextComponents.text(cardLabel, NavTraversal.alpha(modifierCompanion, paymentMethodIsSelected ? 0.5F : 1.0F),
                        ThemeAccess.colors(composer2).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer2, 0, 0, 131064);
                // Called once after the inner row's content and again at the end of the branch,
                // once per row.
                EldModelUtils.closeGroups(composer2, false, true, false, false);

                // Clear button
                Painter clearIcon = UiUtils.loadPainter(com.jalvomex.eld.R.drawable.stripe_ic_clear, composer2, 0);
                // The same value is passed to both modifier helpers around the clear icon, where
                // the card icon uses 40 and 56.
                float iconSize = 20;
                ComposeShape clearModifier = NavTraversal.alpha(
                        androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.d.d(modifierCompanion, iconSize), iconSize),
                        !paymentMethodIsSelected ? 1.0F : 0.5F);
                Boolean enabled2 = paymentMethodIsSelected;
                composer2.X(511388516);
                // The non-short-circuit | evaluates both checks on every pass, even when the first
                // already reports true.
                boolean invalid = composer2.f(enabled2) | composer2.f(paymentData);
                Object onClear = composer2.K();
                // A new IndexedAction with index 2, paymentData and the enabled value is made only
                // when invalid is true or the value read back is SlotMarkers.EMPTY. Otherwise the
                // object read back becomes the click handler.
                if (invalid || onClear == SlotMarkers.EMPTY) {
                    onClear = new IndexedAction(2, paymentData, paymentMethodIsSelected);
                    composer2.h0(onClear);
                }

                composer2.p(false);
                AppContainer.imageContent(clearIcon, null,
                        androidx.compose.foundation.a.e(clearModifier, false, null, (Function0) onClear, 7),
                        null, null, 0.0F, null, composer2, 56, 120);
                EldModelUtils.closeGroups(composer2, false, true, false, false);
                return Unit.INSTANCE;
            case 9:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                controller = (FieldController) this.first;
                lastIdentifier = (ConfigKeys) this.third;
                SameAsShippingField sameAsShippingElement = (SameAsShippingField) this.second;
                changed = ChangedFlags.update(this.flags | 1);
                // Kind 9 passes third before second, so the last identifier precedes the
                // same-as-shipping field.
                EventListFilter.renderSameAsShipping(this.enabled, controller, lastIdentifier, sameAsShippingElement, composer, changed);
                return Unit.INSTANCE;
            default:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                FormArgs formArguments = (FormArgs) this.first;
                MandateView mandate = (MandateView) this.second;
                ComposeShape mandateModifier = (ComposeShape) this.third;
                changed = ChangedFlags.update(this.flags | 1);
                // The default branch serves kind 10 and any kind not listed above, and passes
                // enabled third, after form arguments and mandate.
                EventListFilter.renderMandate(formArguments, mandate, this.enabled, mandateModifier, composer, changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind-5 section lambda, with the section content in second and the modifier in
     * third.
     */
    public ContentLambda2(SectionModel location, boolean enabled, Function2 locationFormModel, ComposeShape onLocationFormDataBecameValid, int i) {
        super(2);
        this.kind = 5;
        this.first = location;
        this.enabled = enabled;
        this.second = locationFormModel;
        this.third = onLocationFormDataBecameValid;
        this.flags = i;
    }

    /**
     * Builds the kind-8 card row; iconRes goes into flags, and the title strings become the
     * label's prefix and suffix.
     */
    public ContentLambda2(boolean enabled, WebViewState fingerprintAction, int syncView, int iconRes, String fingerprintTitle, String newFingerprintButtonMsg) {
        super(2);
        this.kind = 8;
        this.enabled = enabled;
        this.first = fingerprintAction;
        this.flags = iconRes;
        this.second = fingerprintTitle;
        this.third = newFingerprintButtonMsg;
    }

    /**
     * Builds the lambda for kind 10, which the default branch handles.
     */
    public ContentLambda2(FormArgs formArguments, MandateView mandate, boolean isFormValid, ComposeShape viewModel, int i) {
        super(2);
        this.kind = 10;
        this.first = formArguments;
        this.second = mandate;
        this.enabled = isFormValid;
        this.third = viewModel;
        this.flags = i;
    }

    /**
     * Kind 9 puts the field controller in first, the same-as-shipping field in second and the last
     * identifier in third, matching the casts in case 9.
     */
    public ContentLambda2(boolean formCompleted, FieldController networkStatusVal, ConfigKeys layoutBottomItems, SameAsShippingField sameAsShipping, int menuVisible) {
        super(2);
        this.kind = 9;
        this.enabled = formCompleted;
        this.first = networkStatusVal;
        this.third = layoutBottomItems;
        this.second = sameAsShipping;
        this.flags = menuVisible;
    }

    /**
     * Generic constructor for every other kind. idx becomes kind, and the three objects must match
     * that kind's casts, or invoke throws ClassCastException.
     */
    public ContentLambda2(boolean formCompleted, Object networkStatusVal, Object layoutBottomItems, Object sameAsShipping, int menuVisible, int idx) {
        super(2);
        this.kind = idx;
        this.enabled = formCompleted;
        this.first = networkStatusVal;
        this.second = layoutBottomItems;
        this.third = sameAsShipping;
        this.flags = menuVisible;
    }
}
