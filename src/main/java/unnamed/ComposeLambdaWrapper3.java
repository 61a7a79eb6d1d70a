/*
 * Implements one three-argument function object that serves many Compose call sites: kind picks a
 * branch of invoke, and captured holds the single value that branch closes over, cast to that
 * branch's own type. Kinds 0 and 12 are layout measure blocks that measure a child and report a
 * layout. Kinds 1, 2, 4, 5 and 7 to 10 are composable content bodies that skip when the composer
 * allows and otherwise emit UI. Kinds 11, 13, 14 and the default branch are modifier factories
 * that open a replace group, remember objects keyed on their inputs and close the group before
 * returning. Case 3 updates a text selection and returns a Boolean, case 6 forwards a position,
 * and kind 13 builds a kind-12 instance that shares its ListenerState2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaWrapper3 extends FunctionBase implements BindingInflater {
    /**
     * Set at construction; values 0 to 14 select their own case, and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to a different type, so pairing a kind with the wrong object fails
     * with a ClassCastException when invoke runs, not at construction.
     */
    public final Object captured;

    public ComposeLambdaWrapper3(int kind, Object captured) {
        // 3 is passed up to FunctionBase, matching the three arguments invoke accepts.
        super(3);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) arg1;
                // The child is measured with the incoming constraints unchanged, and the layout is
                // sized from the measured node's positionX and height fields; placement is handed
                // to an ActionLambda2 of kind 9 with the captured target.
                SizedLayoutNode sized = ((FrameSource) arg2).measure(((IntrinsicsUtil) arg3).value);
                int positionX = sized.positionX;
                int height = sized.height;
                PlacementTarget content = (PlacementTarget) captured;
                return measureScope.layout(positionX, height, EmptyList2.INSTANCE,
                        new ActionLambda2(9, sized, content));
            }
            case 1: {
                DrawingOperation shimmer = (DrawingOperation) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(shimmer, "shimmer");
                int flags = intValue;
                // Only when the caller's flags carry nothing in these bits does the composer get
                // asked whether shimmer changed, adding 4 if it did and 2 if not. Example:
                // intValue 16 with shimmer unchanged gives 16 | 2 = 18, which passes the skip test
                // below; intValue 0 gives 2, and 2 & 0x5b = 2, so the body runs.
                if ((intValue & 0xe) == 0) {
                    flags = intValue | (((ComposerImpl) composer).changed(shimmer) ? 4 : 2);
                }
                // The body is skipped only when the masked flags equal 18 and the composer also
                // reports it is skipping; skipToGroupEnd then leaves the group's earlier output in
                // place.
                if ((flags & 0x5b) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.foundation.layout.c column = (androidx.compose.foundation.layout.c) captured;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                ViewModelHolder alignment = AlignmentDefaults.BOX_ALIGN;
                // getClass throws NullPointerException on a null reference, so a missing column
                // fails here before any modifier is built.
                column.getClass();
                // The modifier is built inside-out: the innermost call starts from the column's
                // alignment with BOX_ALIGN, each outer call wraps the result, and shimmer is
                // applied last before the chain goes to CalendarUtils.spacer.
                Combiner composed = androidx.compose.foundation.a.a(
                        androidx.compose.foundation.layout.d.c(
                                CtrlKeyEvents.clip(
                                        androidx.compose.foundation.layout.d.j(
                                                androidx.compose.foundation.layout.b.a.a(modifier, alignment), 40),
                                        CornerShapes.rounded(10)),
                                0.5f
                        ),
                        shimmer
                );
                CalendarUtils.spacer(composed, composer);
                return Unit.INSTANCE;
            }
            case 2: {
                ContentScope scope = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FinancialConnectionsButton");
                // The change bits are used as passed, without asking the composer about scope.
                // Example: intValue 16 gives 16 & 0x51 = 16, so the body may be skipped; intValue
                // 17 gives 17, and the text is emitted.
                if ((intValue & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                FinancialConnectionsText foundation = ((AddressPayload) captured).text;
                TextComponents.text(foundation, null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue = ((Number) arg1).intValue();
                int intValue2 = ((Number) arg2).intValue();
                boolean booleanValue = (Boolean) arg3;
                TextFieldStateHandler state = (TextFieldStateHandler) captured;
                // When the third argument is true, both offsets are taken as already in the
                // value's coordinates; when it is false, each one goes through offsetMapping
                // first.
                int start = booleanValue ? intValue : state.offsetMapping.mapOffset(intValue);
                int end = booleanValue ? intValue2 : state.offsetMapping.mapOffset(intValue2);
                // A disabled state reports false and leaves the controller untouched.
                if (state.enabled) {
                    // the selection packs its start into the high 32 bits and its end into the low 32 bits
                    long selection = state.value.selection;
                    int offsetsDefault = SelectionOffsets.DEFAULT;
                    // When the requested range equals the current selection, nothing changes and
                    // false is returned, so repeating a selection produces no value update.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        // Offsets outside 0 to the text length are rejected after the toolbar and
                        // handles are hidden. Example: with text length 5, start 2 and end 7 give
                        // max 7 > 5, so false; end 5 is accepted because the upper bound is
                        // inclusive.
                        if (Math.min(start, end) < 0
                                || Math.max(start, end) > state.value.annotatedString.text.length()) {
                            Controller controller = state.controller;
                            controller.setToolbarVisible(false);
                            controller.setHandleState(SelectionState.None);
                            return false;
                        }
                        // A collapsed range (start == end) or a request in value coordinates hides
                        // the toolbar and handles; only a non-empty range that came through the
                        // mapping enters selection mode.
                        if (booleanValue || start == end) {
                            Controller controller = state.controller;
                            controller.setToolbarVisible(false);
                            controller.setHandleState(SelectionState.None);
                        } else {
                            state.controller.enterSelectionMode(true);
                        }
                        // The new value keeps the same annotated string and swaps in only the
                        // packed range; the listener gets it as an edit, and true reports that the
                        // selection moved.
                        ValueListener listener = state.fieldState.valueListener;
                        TextSource source = state.value.annotatedString;
                        long range = RangeUtils.packRange(start, end);
                        listener.onValueChange(new EditOperation(source, range, null));
                        return true;
                    }
                    return false;
                }
                return false;
            }
            case 4: {
                VisibilityScope visibilityScope = (VisibilityScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                String errorMessage = ((AddPaymentMethodState) captured).errorMessage;
                // Error text is emitted only for a non-null errorMessage; with null, this body
                // emits nothing.
                if (errorMessage != null) {
                    Checks.errorText(errorMessage, null, composer, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                NavBackStackEntry2 backStackEntry = (NavBackStackEntry2) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                DestinationContent content = (DestinationContent) captured;
                content.render(backStackEntry, composer, 72);
                return Unit.INSTANCE;
            }
            case 6: {
                ResultHolder3 first = (ResultHolder3) arg1;
                ResultHolder3 second = (ResultHolder3) arg2;
                long offset = ((PackedOffset) arg3).value;
                ChannelSendAdapter adapter = (ChannelSendAdapter) captured;
                long position = second.position;
                // Only the second holder's position is forwarded to the receiver; nothing else
                // from the three arguments reaches it.
                adapter.receiver.onPosition(position);
                return Unit.INSTANCE;
            }
            case 7: {
                DrawingOperation shimmer = (DrawingOperation) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(shimmer, "shimmer");
                int flags = intValue;
                if ((intValue & 0xe) == 0) {
                    flags = intValue | (((ComposerImpl) composer).changed(shimmer) ? 4 : 2);
                }
                // Same change-bit handling as case 1, with the same worked values.
                if ((flags & 0x5b) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                CalloutScope calloutScope = (CalloutScope) captured;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                ViewModelHolder alignment = AlignmentDefaults.BOX_ALIGN;
                // Unlike case 1, the chain starts from the callout scope's align with BOX_ALIGN,
                // then the d.d call with 20, before the same clip, 0.5f step and shimmer.
                Combiner boxed = calloutScope.align(modifier, alignment);
                Combiner padded = androidx.compose.foundation.layout.d.d(boxed, 20);
                Combiner composed = androidx.compose.foundation.a.a(
                        androidx.compose.foundation.layout.d.c(
                                CtrlKeyEvents.clip(padded, CornerShapes.rounded(10)),
                                0.5f
                        ),
                        shimmer
                );
                CalendarUtils.spacer(composed, composer);
                return Unit.INSTANCE;
            }
            case 8: {
                ContentScope scope = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AccountItem");
                if ((intValue & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                com.stripe.android.financialconnections.model.x institution =
                        (com.stripe.android.financialconnections.model.x) captured;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Combiner sized = androidx.compose.foundation.layout.d.j(modifier, 24);
                Combiner shape = CtrlKeyEvents.clip(sized, CornerShapes.rounded(3));
                FinancialConnectionsInstitution details = institution.Y;
                String iconUrl = null;
                // The icon url is reached through Y and then its icon, either of which may be
                // null; a null or empty url at any step leads to the placeholder branch.
                if (details != null) {
                    ImageRef icon = details.icon;
                    if (icon != null) {
                        iconUrl = icon.url;
                    }
                }
                if (iconUrl == null || iconUrl.length() == 0) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The two branches open replaceable groups with different keys, so switching
                    // between placeholder and image across recompositions replaces the group's
                    // content instead of reusing the other branch's slots; each branch closes its
                    // own group with end(false).
                    composerImpl.startReplaceableGroup(-1965731767);
                    IconComponents.placeholder(shape, composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1965731714);
                    // The image loader comes from the ImageLoaderLocals.CURRENT composition local,
                    // and the same clipped shape modifier serves both the image and the
                    // StripeImageContent passed as its composable content.
                    SessionRepository2 imageLoader = (SessionRepository2) composerImpl.consume(ImageLoaderLocals.CURRENT);
                    ComposableContent4 content = ComposeHelpers.composableLambda(composerImpl, 1594681629,
                            new StripeImageContent(shape, 4));
                    JsonUtils.showImage(iconUrl, imageLoader, null, shape, ImageScales.DEFAULT,
                            null, content, null, composerImpl, 12607936, 352);
                    composerImpl.end(false);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ContentScope scope = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FinancialConnectionsButton");
                if ((intValue & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                RowAlignment verticalAlignment = AlignmentDefaults.ROW_ALIGN;
                OptionsBundle optionsBundle = (OptionsBundle) captured;
                CallToAction callToAction = optionsBundle.callToAction;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This case builds a row node by hand: it opens groups, gets a row measure policy
                // for the default arrangement and ROW_ALIGN, then creates the node when the
                // composer is inserting or reuses the existing one otherwise.
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(RowArrangements.DEFAULT,
                        verticalAlignment, composerImpl, 48);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = CompositionKeyHelper.compositeKeyHash(composerImpl);
                CompositionScope locals = composerImpl.getCurrentCompositionLocalMap();
                ComposeNodeCompanion.COMPANION.getClass();
                StaticValueProvider factory = NodeConstants.FACTORY;
                ComposableContent4 content = StringResolver.materializerOf(modifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) composerImpl.createNode(factory); else composerImpl.useNode();
                ComposeUpdaters.set(NodeConstants.SET_POLICY, composerImpl, measurePolicy);
                ComposeUpdaters.set(NodeConstants.SET_LOCALS, composerImpl, locals);
                NodeUpdateBlock setKeyHash = NodeConstants.SET_KEY_HASH;
                // The key hash is written on first insertion or when it differs from the
                // remembered one, so an unchanged hash causes no update on recomposition.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    EventTypeUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                // Row content follows: the call-to-action text with TextAlignment(3), then an
                // optional icon.
                EventTypeUtils.startContent(0, content, new UpdaterScope(composerImpl), composerImpl, 2058660585);
                FinancialConnectionsText foundation = callToAction.text;
                TextComponents.text(foundation, null, 0L, 0L, null,
                        null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                        null, null, composerImpl, 0, 0, 130558);
                ImageRef icon = callToAction.icon;
                String iconUrl = null;
                if (icon != null) {
                    iconUrl = icon.url;
                }
                // Unlike case 8, only a null url skips the icon, and an empty string still reaches
                // showImage. A spacer from d.j(modifier, 12) comes before the image, and the
                // shared errorContent from ComposableSingletons2 is passed as the image's
                // composable content argument.
                if (iconUrl != null) {
                    CalendarUtils.spacer(
                            androidx.compose.foundation.layout.d.j(modifier, 12),
                            composerImpl);
                    SessionRepository2 imageLoader = (SessionRepository2) composerImpl.consume(ImageLoaderLocals.CURRENT);
                    Combiner padded = androidx.compose.foundation.layout.d.j(modifier, 16);
                    ComposableContent4 errorContent = ComposableSingletons2.errorContent;
                    JsonUtils.showImage(iconUrl, imageLoader, null, padded,
                            null, null, errorContent, null, composerImpl, 12586432, 368);
                }
                // endGroups closes what this case opened; no return happens between the group
                // starts above and this call.
                EldModelUtils.endGroups(composerImpl, false, true, false, false);
                return Unit.INSTANCE;
            }
            case 10: {
                VisibilityScope visibilityScope = (VisibilityScope) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                ChannelValueViews.render((ChannelValue) captured, composer, 8);
                return Unit.INSTANCE;
            }
            case 11: {
                Combiner receiver = (Combiner) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The replace group opened here is closed by end(false) just before returning, so
                // the remembered slots below belong to this group.
                composerImpl.startReplaceGroup(1980580247);
                DensityScale density = (DensityScale) composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
                // Remembered values are positional, so the three reads below (size state, click
                // callback, change callback) must keep this order; the size state starts at
                // SizeUtils(0L) and is created only once per group.
                Object sizeValue = composerImpl.rememberedValue();
                ResourceDelegate empty = CompositionEmpty.VALUE;
                if (sizeValue == empty) {
                    sizeValue = ComposeHelpers.mutableStateOf(new SizeUtils(0L));
                    composerImpl.updateRememberedValue(sizeValue);
                }
                MutableValueHolder mutableState = (MutableValueHolder) sizeValue;
                Controller controller = (Controller) captured;
                // The click callback is rebuilt when the controller instance changes, and the
                // change callback when density changes; both are given the same mutableState
                // instance.
                boolean changed = composerImpl.changedInstance(controller);
                Object clickCallback = composerImpl.rememberedValue();
                if (changed || clickCallback == empty) {
                    clickCallback = new CompositeLambdaTask(11, controller, mutableState);
                    composerImpl.updateRememberedValue(clickCallback);
                }
                Function0 onClick = (Function0) clickCallback;
                boolean densityChanged = composerImpl.changed(density);
                Object changeCallback = composerImpl.rememberedValue();
                if (densityChanged || changeCallback == empty) {
                    changeCallback = new SizeUpdateLambda(density, mutableState, 1);
                    composerImpl.updateRememberedValue(changeCallback);
                }
                Function1 onChange = (Function1) changeCallback;
                InspectorInfoBlock defaultOr = InspectorDefaults.NONE;
                // The two callbacks go into a ModifierLambda of kind 8, which is chained onto the
                // incoming receiver and returned.
                Combiner modifier = CollectionUtils2.chain(receiver, new ModifierLambda(8, onClick, onChange));
                composerImpl.end(false);
                return modifier;
            }
            case 12: {
                MeasureScope measureScope = (MeasureScope) arg1;
                FrameSource frameSource = (FrameSource) arg2;
                long minMaxConstraints = ((IntrinsicsUtil) arg3).value;
                ListenerState2 listenerState = (ListenerState2) captured;
                // minSize packs width in the high 32 bits and height in the low 32; each half is
                // passed to coerceIn with that axis's min and max. Example: a width of 100 and
                // height of 40 under width 0..80 and height 0..200 give 80 and 40.
                long preferredSize = listenerState.minSize;
                int pbW = IntrinsicsUtil.minWidth(minMaxConstraints);
                int pbH = IntrinsicsUtil.maxWidth(minMaxConstraints);
                int childWidthConstraints = BitIndex.coerceIn((int) (preferredSize >> 32), pbW, pbH);
                int pbW2 = IntrinsicsUtil.minHeight(minMaxConstraints);
                int pbH2 = IntrinsicsUtil.maxHeight(minMaxConstraints);
                int childHeightConstraints = BitIndex.coerceIn((int) (preferredSize & 0xffffffffL), pbW2, pbH2);
                // The bounded width and height go into a copy of the incoming constraints, the
                // child is measured with it, and the layout takes the node's positionX and height;
                // a PlacementLambda of kind 15 places it.
                long childConstraints = IntrinsicsUtil.copy(minMaxConstraints, childWidthConstraints, 0,
                        childHeightConstraints, 0, 10);
                SizedLayoutNode sized = frameSource.measure(childConstraints);
                return measureScope.layout(sized.positionX, sized.height, EmptyList2.INSTANCE,
                        new PlacementLambda(sized, 15));
            }
            case 13: {
                Combiner receiver = (Combiner) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1582736677);
                DensityScale density = (DensityScale) composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
                TextStyleHolder fontCacheLoader = (TextStyleHolder) composerImpl.consume(CompositionLocals.LOCAL_FONT_LOADER);
                Density2 direction = (Density2) composerImpl.consume(CompositionLocals.LOCAL_DIRECTION);
                FontResolver style = (FontResolver) captured;
                // The style's defaults are resolved against the layout direction and remembered
                // until either the captured style or the direction changes.
                boolean fontChanged = composerImpl.changed(style) | composerImpl.changed(direction);
                Object fontResolver = composerImpl.rememberedValue();
                ResourceDelegate empty = CompositionEmpty.VALUE;
                if (fontChanged || fontResolver == empty) {
                    fontResolver = ComposeHelpers.resolveDefaults(style, direction);
                    composerImpl.updateRememberedValue(fontResolver);
                }
                FontResolver resolver = (FontResolver) fontResolver;
                boolean cacheChanged = composerImpl.changed(fontCacheLoader) | composerImpl.changed(resolver);
                Object value = composerImpl.rememberedValue();
                // The font is resolved again only when the loader or the resolved style changes; a
                // missing weight, style or synthesis falls back to NORMAL, 0 or 65535.
                if (cacheChanged || value == empty) {
                    FontSpec fontSpec = resolver.fontSpec;
                    FontFamilies family = fontSpec.fontFamily;
                    FontWeight weight = fontSpec.fontWeight;
                    if (weight == null) weight = FontWeight.NORMAL;
                    FontStyle fontStyle = fontSpec.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesis synthesis = fontSpec.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    value = ((FontCacheLoader) fontCacheLoader).resolve(family, weight, styleValue, synthesisValue);
                    composerImpl.updateRememberedValue(value);
                }
                ValueHolder4 measureCache = (ValueHolder4) value;
                Object valueState = composerImpl.rememberedValue();
                // The size state is created once per group position, seeded from the captured
                // style, and after that it is updated in place.
                if (valueState == empty) {
                    Object cached = measureCache.getValue();
                    ListenerState2 sizeState = new ListenerState2();
                    sizeState.direction = direction;
                    sizeState.density = density;
                    sizeState.fontLoader = fontCacheLoader;
                    sizeState.style = style;
                    sizeState.resolvedFont = cached;
                    sizeState.minSize = TextSizeMeasurer.computeMinSize(style, density, fontCacheLoader);
                    composerImpl.updateRememberedValue(sizeState);
                    valueState = sizeState;
                }
                ListenerState2 sizeState = (ListenerState2) valueState;
                Object cached = measureCache.getValue();
                // Each pass compares the five inputs with what the state last stored; if any
                // differ, all five are replaced and minSize is recomputed from the resolver. On
                // first composition the state holds the captured style, so if resolveDefaults
                // returned a different object, this check fails at once and minSize is computed
                // again.
                boolean stateChanged = direction != sizeState.direction
                        || !Intrinsics.areEqual(density, sizeState.density)
                        || !Intrinsics.areEqual(fontCacheLoader, sizeState.fontLoader)
                        || !Intrinsics.areEqual(resolver, sizeState.style)
                        || !Intrinsics.areEqual(cached, sizeState.resolvedFont);
                if (stateChanged) {
                    sizeState.direction = direction;
                    sizeState.density = density;
                    sizeState.fontLoader = fontCacheLoader;
                    sizeState.style = resolver;
                    sizeState.resolvedFont = cached;
                    sizeState.minSize = TextSizeMeasurer.computeMinSize(resolver, density, fontCacheLoader);
                }
                // Because sizeState is changed in place, its instance stays the same and the
                // remembered kind-12 measure block is reused; that block reads minSize each time
                // it measures.
                boolean changed = composerImpl.changedInstance(sizeState);
                Object blockObj = composerImpl.rememberedValue();
                if (changed || blockObj == empty) {
                    blockObj = new ComposeLambdaWrapper3(12, sizeState);
                    composerImpl.updateRememberedValue(blockObj);
                }
                Combiner modifier = androidx.compose.ui.layout.a.b((BindingInflater) blockObj);
                composerImpl.end(false);
                return modifier;
            }
            case 14: {
                Combiner receiver = (Combiner) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1608161351);
                Function1 callback = (Function1) captured;
                // A new CallbackElement is built only when the captured callback changes;
                // otherwise the remembered element is returned.
                boolean changed = composerImpl.changed(callback);
                Object interactionSourceProvider = composerImpl.rememberedValue();
                if (changed || interactionSourceProvider == CompositionEmpty.VALUE) {
                    interactionSourceProvider = new CallbackElement(callback);
                    composerImpl.updateRememberedValue(interactionSourceProvider);
                }
                CallbackElement mutable = (CallbackElement) interactionSourceProvider;
                composerImpl.end(false);
                return mutable;
            }
            default: {
                Combiner receiver = (Combiner) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1415685722);
                ColorScheme2 colors = (ColorScheme2) captured;
                // Same remember-by-input pattern as case 14, keyed on the captured colors and
                // producing a SchemeElement.
                boolean changed = composerImpl.changed(colors);
                Object colorProvider = composerImpl.rememberedValue();
                if (changed || colorProvider == CompositionEmpty.VALUE) {
                    colorProvider = new SchemeElement(colors);
                    composerImpl.updateRememberedValue(colorProvider);
                }
                SchemeElement provider = (SchemeElement) colorProvider;
                composerImpl.end(false);
                return provider;
            }
        }
    }
}
