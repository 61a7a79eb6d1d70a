/*
 * Implements three composable bodies chosen by kind, sharing untyped fields whose real types
 * depend on the constructor used. Kind 1 builds a modifier from the given padding values and hosts
 * a kind-0 instance made from the same captured states and view model. Kind 0 lays out a column
 * with a text field bound to the view model, then either a progress indicator while loading, or,
 * for a non-blank query, the prediction rows with query words bolded and an optional attribution
 * image. The default kind, made by the second constructor, renders a signup screen according to
 * the load state held in a NetworkingLinkSignupState.
 */
package unnamed;

import android.text.SpannableString;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda2 extends FunctionBase implements Function3 {
    /**
     * The Object and Serializable fields are typed by constructor: for kinds 0 and 1 they hold the
     * query, loading and predictions states, the view model, the focus requester and an optional
     * attribution drawable id; for kind 2 they hold the signup state, host, input, action, screen
     * controller and an event handler. invoke casts each back according to kind.
     */
    public final Serializable extra;
    public final int kind;
    public final Object action;
    public final Object state;
    public final Object controller;
    public final Object input;
    public final Object host;

    /**
     * Kind must be 0 or 1 here; any other value reaches the default branch, whose casts expect the
     * signup objects and would throw ClassCastException on these states.
     */
    public ComposableLambda2(Window2 queryState, AddressAutocompleteViewModel viewModel, ConnectivityTask focusRequester, Window2 loadingState, Window2 predictionsState, Integer attributionDrawable, int i) {
        super(3);
        this.kind = i;
        this.state = queryState;
        this.action = viewModel;
        this.controller = focusRequester;
        this.host = loadingState;
        this.input = predictionsState;
        this.extra = attributionDrawable;
    }

    /**
     * p1 is the receiver scope or padding values, p2 the Composer and p3 the change bits; every
     * branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Serializable serializable = this.extra;
        Object controllerValue = this.controller;
        Object actionValue = this.action;
        Object inputValue = this.input;
        Object hostValue = this.host;
        Object stateValue = this.state;
        switch (i) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                HorizontalBias horizontalBias = DefaultOptions.HORIZONTAL_ALIGNMENT;
                Integer zero = 0;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ScrollableColumn");
                // When the tested change bits match and the composer reports skipping, the column
                // keeps its previous content and no group is started.
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposeShape columnModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f);
                Window2 queryState = (Window2) stateValue;
                AddressAutocompleteViewModel viewModel = (AddressAutocompleteViewModel) actionValue;
                ConnectivityTask focusRequester = (ConnectivityTask) controllerValue;
                Window2 loadingState = (Window2) hostValue;
                Window2 predictionsState = (Window2) inputValue;
                Number attribution = (Integer) serializable;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each layout node follows the same order: start a replaceable group with a fixed
                // key, compute the measure policy, start a second group, read the composite key
                // hash and composition scope, start the node, create it when inserting or reuse it
                // otherwise, then set the measure policy, the scope and, when needed, the key
                // hash. Changing this order would make later recompositions read the wrong slots.
                composerImpl.startReplaceableGroup(-483455358);
                Range3 arrangement = Arrangements.END_ARRANGEMENT;
                MeasurePolicy columnPolicy = ContentStateCache.measurePolicy(arrangement, horizontalBias, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int columnHash = ImageTypeParser.currentCompositeKeyHash(composerImpl);
                CompositionScope columnScopeLocals = composerImpl.rememberCompositionScope();
                StaticValueProvider nodeConstructor = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
                ComposeComposer columnContent = StringResolver.materialize(columnModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdateBlock setMeasurePolicy = NodeConstants.SET_MEASURE_POLICY;
                FingerprintSettingsScreen.set(setMeasurePolicy, composerImpl, columnPolicy);
                NodeUpdateBlock setDensity = NodeConstants.SET_DENSITY;
                FingerprintSettingsScreen.set(setDensity, composerImpl, columnScopeLocals);
                NodeUpdateBlock setKeyHash = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                // The key hash is written on first insertion, and on recomposition only when the
                // next slot does not already hold it; for example, a first pass with hash 42
                // stores it and a later pass with 42 skips the write.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(columnHash))) {
                    EventTypeUtils.updateIfChanged(columnHash, composerImpl, columnHash, setKeyHash);
                }
                // The content built from the modifier is emitted into the node just started, and
                // the box, list and every row below are composed inside it.
                EventTypeUtils.composeNode(composerImpl, columnContent, composerImpl, zero, 2058660585);
                ComposeShape boxWidth = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f);
                // horizontalPadding of 16 is reused for the box, each row, the row divider and the
                // attribution image; verticalPadding of 8 is used for the top divider and each
                // row.
                float horizontalPadding = 16;
                ComposeShape boxModifier = androidx.compose.foundation.layout.a.k(boxWidth, horizontalPadding, 0.0f, 2);
                composerImpl.startReplaceableGroup(733328855);
                BoxMeasurePolicy boxPolicy = BoxPolicies.create(DefaultOptions.BOX_ALIGNMENT, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxHash = ImageTypeParser.currentCompositeKeyHash(composerImpl);
                CompositionScope boxScopeLocals = composerImpl.rememberCompositionScope();
                ComposeComposer boxContent = StringResolver.materialize(boxModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                FingerprintSettingsScreen.set(setMeasurePolicy, composerImpl, boxPolicy);
                FingerprintSettingsScreen.set(setDensity, composerImpl, boxScopeLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(boxHash))) {
                    EventTypeUtils.updateIfChanged(boxHash, composerImpl, boxHash, setKeyHash);
                }
                EventTypeUtils.composeNode(composerImpl, boxContent, composerImpl, zero, 2058660585);
                // The text field is bound to viewModel.addressController, and its modifier chain
                // includes focusRequester.
                ContentState.drawTextField(viewModel.addressController, 7, true, androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), focusRequester), null, composerImpl, 440, 48);
                // The same closing call follows the content of each node opened here: the box,
                // each prediction row, the prediction list and the outer column.
                EventLabelUtils.writeBooleans(composerImpl, false, true, false, false);
                // Each branch opens a group with its own fixed key so the composer can tell which
                // branch ran last time; loading takes precedence over any query or predictions,
                // and a blank query shows nothing below the field.
                if (((Boolean) loadingState.getValue()).booleanValue()) {
                    composerImpl.startReplaceableGroup(78720547);
                    JsonUtils.showProgress(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), 0L, composerImpl, 6, 2);
                    composerImpl.endGroup(false);
                } else if (!StringExtensionsKt.isBlank((CharSequence) queryState.getValue())) {
                    composerImpl.startReplaceableGroup(78720721);
                    List predictions = (List) predictionsState.getValue();
                    // A null predictions value draws neither list nor attribution; a non-null
                    // empty list skips the rows but still draws the attribution.
                    if (predictions != null) {
                        composerImpl.startReplaceableGroup(78720786);
                        if (!predictions.isEmpty()) {
                            float verticalPadding = 8;
                            UiWidgets.drawDivider(androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0f, verticalPadding, 1), 0L, 0.0f, 0.0f, composerImpl, 6, 14);
                            ComposeShape listModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f);
                            composerImpl.startReplaceableGroup(-483455358);
                            MeasurePolicy listPolicy = ContentStateCache.measurePolicy(arrangement, horizontalBias, composerImpl, 0);
                            composerImpl.startReplaceableGroup(-1323940314);
                            int listHash = ImageTypeParser.currentCompositeKeyHash(composerImpl);
                            CompositionScope listScopeLocals = composerImpl.rememberCompositionScope();
                            ComposeComposer listContent = StringResolver.materialize(listModifier);
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeConstructor);
                            } else {
                                composerImpl.useNode();
                            }
                            FingerprintSettingsScreen.set(setMeasurePolicy, composerImpl, listPolicy);
                            FingerprintSettingsScreen.set(setDensity, composerImpl, listScopeLocals);
                            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(listHash))) {
                                EventTypeUtils.updateIfChanged(listHash, composerImpl, listHash, setKeyHash);
                            }
                            EventTypeUtils.composeNode(composerImpl, listContent, composerImpl, zero, 2058660585);
                            // One row per prediction, each a column with the highlighted primary
                            // text, the plain secondary text and a divider under it.
                            for (AutocompletePrediction prediction : (List<AutocompletePrediction>) predictions) {
                                SpannableString primaryText = prediction.primaryText;
                                SpannableString secondaryText = prediction.secondaryText;
                                // Each row's modifier captures viewModel and this prediction in
                                // its own new SuspendLambdaDispatcher.
                                ComposeShape itemModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), false, null, new SuspendLambdaDispatcher(4, viewModel, prediction), 7), horizontalPadding, verticalPadding);
                                composerImpl.startReplaceableGroup(-483455358);
                                MeasurePolicy itemPolicy = ContentStateCache.measurePolicy(Arrangements.END_ARRANGEMENT, horizontalBias, composerImpl, 0);
                                composerImpl.startReplaceableGroup(-1323940314);
                                int itemHash = ImageTypeParser.currentCompositeKeyHash(composerImpl);
                                CompositionScope itemScopeLocals = composerImpl.rememberCompositionScope();
                                StaticValueProvider itemConstructor = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
                                ComposeComposer itemContent = StringResolver.materialize(itemModifier);
                                composerImpl.startNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(itemConstructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                FingerprintSettingsScreen.set(NodeConstants.SET_MEASURE_POLICY, composerImpl, itemPolicy);
                                FingerprintSettingsScreen.set(NodeConstants.SET_DENSITY, composerImpl, itemScopeLocals);
                                NodeUpdateBlock itemKeyHash = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(itemHash))) {
                                    EventTypeUtils.updateIfChanged(itemHash, composerImpl, itemHash, itemKeyHash);
                                }
                                itemContent.invoke(new ContentBlock(composerImpl), composerImpl, zero);
                                composerImpl.startReplaceableGroup(2058660585);
                                // Each word of the query becomes an alternative of the pattern used to bold matches.
                                String pattern = StringUtils2.replace(Pattern.quote((String) queryState.getValue()), " ", "\\E|\\Q", false);
                                // Empty alternatives can match empty strings; for example, a query
                                // "a  b" gives an empty one. The blank filter below drops
                                // those matches.
                                Iterable matches = SequenceUtils.toList(CachedValue.findAll(new CachedValue(pattern, 0), primaryText));
                                // For the query main st, Pattern.quote gives \Qmain st\E and the
                                // space replacement turns it into \Qmain\E|\Qst\E, so against the
                                // primary text main street the matches are main and st.
                                ArrayList words = new ArrayList(CollectionMapper.sizeOrDefault(matches, 10));
                                for (MatchResultImpl match : (Iterable<MatchResultImpl>) matches) {
                                    String group = match.matcher.group();
                                    Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                                    words.add(group);
                                }
                                ArrayList nonBlankWords = new ArrayList();
                                for (Object word : words) {
                                    if (!StringExtensionsKt.isBlank((String) word)) {
                                        nonBlankWords.add(word);
                                    }
                                }
                                String highlighted = primaryText.toString();
                                Intrinsics.checkNotNullExpressionValue(highlighted, "primaryText.toString()");
                                // Each non-blank match is wrapped in bold tags inside a
                                // plain-string copy of primaryText; continuing the example, main
                                // street becomes <b>main</b> street and then <b>main</b>
                                // <b>st</b>reet.
                                for (Object word : nonBlankWords) {
                                    String text = (String) word;
                                    highlighted = StringUtils2.replace(highlighted, text, DrawPainterHelper.wrap("<b>", text, "</b>"), false);
                                }
                                // The tagged string goes through ContextGuard.annotate before
                                // drawing, in the theme's text color and typography text style;
                                // the secondary text below is drawn as a plain string with the
                                // same color and style.
                                TextComponents.drawAnnotatedText(ContextGuard.annotate(highlighted, null, null, composerImpl, 6), null, ThemeKt.currentColors(composerImpl).textColor, 0L, 0L, 0L, 0, false, 0, 0, null, null, FileNameKt.currentTypography(composerImpl).textStyle, composerImpl, 0, 0, 131066);
                                TextComponents.drawText(secondaryText.toString(), null, ThemeKt.currentColors(composerImpl).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, FileNameKt.currentTypography(composerImpl).textStyle, composerImpl, 0, 0, 65530);
                                EventLabelUtils.writeBooleans(composerImpl, false, true, false, false);
                                UiWidgets.drawDivider(androidx.compose.foundation.layout.a.k(modifierCompanion, horizontalPadding, 0.0f, 2), 0L, 0.0f, 0.0f, composerImpl, 6, 14);
                            }
                            EventLabelUtils.writeBooleans(composerImpl, false, true, false, false);
                        }
                        // Ends the group opened for non-null predictions, whether or not the list
                        // was empty.
                        composerImpl.endGroup(false);
                        // attribution holds a drawable resource id, loaded as a painter only when
                        // it is non-null.
                        if (attribution != null) {
                            EventUtils.drawLabelBox(UiWidgets.loadPainter(attribution.intValue(), composerImpl, 0), null, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.j(modifierCompanion, horizontalPadding, horizontalPadding), "AutocompleteAttributionDrawable"), null, null, 0.0f, null, composerImpl, 56, 120);
                        }
                    }
                    composerImpl.endGroup(false);
                } else {
                    // The empty group keeps the composer's group structure consistent for the
                    // blank-query case.
                    composerImpl.startReplaceableGroup(78724387);
                    composerImpl.endGroup(false);
                }
                EventLabelUtils.writeBooleans(composerImpl, false, true, false, false);
                return unit;
            }
            case 1: {
                FloatMeasure paddingValues = (FloatMeasure) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // If the caller left the padding-values bits unset, the composer is asked whether
                // paddingValues changed, and the bits become 4 when it did or 2 when it did not.
                if ((changed & 14) == 0) {
                    changed |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
                }
                // Skipping only happens when the combined change bits match and the composer is
                // skipping.
                if ((changed & 91) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposeShape modifier = androidx.compose.foundation.layout.a.h(StreamCopier.applySize(androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), 1.0f), new SizeSpec(3, 15)), paddingValues);
                Window2 queryState = (Window2) stateValue;
                AddressAutocompleteViewModel viewModel = (AddressAutocompleteViewModel) actionValue;
                ConnectivityTask focusRequester = (ConnectivityTask) controllerValue;
                Window2 loadingState = (Window2) hostValue;
                Window2 predictionsState = (Window2) inputValue;
                Integer attribution = (Integer) serializable;
                // The same six captured values go to a new kind-0 instance, wrapped by
                // ComposerLambdas.composableLambda under a fixed key, so the column body becomes
                // the content placed inside this modifier.
                ContentBlockLambda.apply(modifier, ComposerLambdas.composableLambda(composer, 186630339, new ComposableLambda2(queryState, viewModel, focusRequester, loadingState, predictionsState, attribution, 0)), composer, 48);
                return unit;
            }
            // Reached by instances from the second constructor.
            default: {
                FloatMeasure paddingValues = (FloatMeasure) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                NetworkingLinkSignupState signupState = (NetworkingLinkSignupState) stateValue;
                Intrinsics.checkNotNullParameter(paddingValues, "it");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Resource2 payload = signupState.c();
                // An idle or StateAction payload shows a placeholder; a loaded payload renders the
                // signup content; a failed one shows its error with extra as the event handler;
                // anything else opens and closes an empty group.
                if (Intrinsics.areEqual(payload, ItemStateIdle.INSTANCE) ? true : payload instanceof StateAction) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-185029631);
                    CharIterators.showPlaceholder(0, composerImpl);
                    composerImpl.endGroup(false);
                } else if (payload instanceof ItemStateLoaded) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-185029578);
                    boolean firstFlag = signupState.i();
                    ContentModel content = (ContentModel) ((ItemStateLoaded) payload).content;
                    Resource2 firstResult = signupState.b();
                    Resource2 secondResult = signupState.d();
                    boolean secondFlag = signupState.e();
                    // Arguments follow the callee's order: host, the flag from i(), the loaded
                    // content, then the result of d() before that of b(), the flag from e(), then
                    // input, action and controller.
                    com.stripe.android.financialconnections.features.networkinglinksignup.c.h((SignupHost) hostValue, firstFlag, content, secondResult, firstResult, secondFlag, (SignupInput) inputValue, (SignupAction) actionValue, (ScreenController) controllerValue, composerImpl, 37376);
                    composerImpl.endGroup(false);
                } else if (payload instanceof ItemStateFailed) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-185029068);
                    IconComponents.showError(((ItemStateFailed) payload).error, (UiEventHandler) serializable, composerImpl, 8);
                    composerImpl.endGroup(false);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-185028918);
                    composerImpl.endGroup(false);
                }
                return unit;
            }
        }
    }

    /**
     * Always sets kind to 2, so these objects only run the default branch, and extra holds the
     * UiEventHandler used on failure.
     */
    public ComposableLambda2(NetworkingLinkSignupState state, SignupHost signupHost, SignupInput signupInput, SignupAction signupAction, ScreenController screenController, int i, UiEventHandler uiEventHandler) {
        super(3);
        this.kind = 2;
        this.state = state;
        this.host = signupHost;
        this.input = signupInput;
        this.action = signupAction;
        this.controller = screenController;
        this.extra = uiEventHandler;
    }
}
