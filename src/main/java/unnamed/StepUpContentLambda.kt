/*
 * Packs four composable bodies behind one Function3 of receiver, Composer and changed flags,
 * choosing the body by mode and reading its inputs from the untyped owner, key, scope and content
 * fields. Mode 0 renders one animated content entry and records its target size. Mode 1 picks the
 * step-up verification screen from the payload's state, mode 2 returns a modifier that draws a
 * text cursor, and any other mode hosts an Android view sized from box constraints. Each body
 * casts the fields to the types it expects, so the fields must match the mode, as the two
 * secondary constructors arrange for modes 3 and 1.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.viewinterop.AndroidView
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import kotlin.jvm.internal.Lambda

class StepUpContentLambda(
    val owner: Any?,
    val key: Any?,
    val scope: Any?,
    val content: Any?,
    val mode: Int,
) : Lambda<Any?>(3), Function3<Any?, Composer, Int, Any?> {
    constructor(
        factory: (Any?) -> Any?,
        options: EmbeddedViewOptions,
        callbacks: EmbeddedViewCallbacks,
        viewState: EmbeddedViewState,
    ) : this(
        owner = factory,
        key = options,
        scope = callbacks,
        content = viewState,
        mode = 3,
    )

    /**
     * Puts onCloseFromErrorClick in key, scrollState in scope and onClickableTextClick in content,
     * the slots where mode 1 reads the close callback, the scroll state and the clickable-text
     * callback.
     */
    constructor(
        state: LinkStepUpVerificationState,
        onCloseFromErrorClick: CallbackReference,
        flags: Int,
        scrollState: ContentScrollState,
        onClickableTextClick: CallbackReference,
    ) : this(
        owner = state,
        key = onCloseFromErrorClick,
        scope = scrollState,
        content = onClickableTextClick,
        mode = 1,
    )

    override fun invoke(receiver: Any?, composer: Composer, changed: Int): Any? {
        when (mode) {
            0 -> {
                val visibilityScope = receiver as AnimatedVisibilityScope
                var dirty = changed
                val visibleStates = owner as VisibleStateList
                val rootScope = scope as ContentTransitionScope
                // If changed has none of the bits in 6 set, the composer is asked whether the
                // receiver changed, through changed or changedInstance depending on bit 8. The
                // result ORs in 4 if it did or 2 if not, and shouldExecute runs the body unless
                // the bits under 0x13 equal 18.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (if ((dirty and 8) == 0) composer.changed(visibilityScope) else composer.changedInstance(visibilityScope)) 4 else 2)
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The effect is rebuilt when the visible-state list, the key or the root scope
                    // changes, so the disposable effect keyed on the visibility scope uses the
                    // current inputs.
                    val invalid = composer.changed(visibleStates) or composer.changedInstance(key) or composer.changedInstance(rootScope)
                    var effect = composer.rememberedValue()
                    if (invalid || effect == Composer.Empty) {
                        effect = ContentEffectLambda(visibleStates, key, rootScope, 5)
                        composer.updateRememberedValue(effect)
                    }
                    Effects.disposableEffect(visibilityScope, effect as (Any?) -> Any?, composer)
                    // Stores this entry's animated target size under its key in the root scope's
                    // map.
                    val targetSizes = rootScope.targetSizeMap
                    targetSizes.set(key, (visibilityScope as AnimatedVisibilityScopeImpl).targetSize)
                    // The ContentScope is created once and then reused, since nothing invalidates
                    // it.
                    var contentScope = composer.rememberedValue()
                    if (contentScope == Composer.Empty) {
                        contentScope = ContentScope()
                        composer.updateRememberedValue(contentScope)
                    }
                    (content as ComposableContent).invoke(contentScope as ContentScope, key, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                receiver as ScaffoldPadding
                val state = owner as LinkStepUpVerificationState
                // Skips only when the composer is skipping and the bits under 0x51 equal 16.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val payload = state.payload
                    // Uninitialized and loading payloads both show the full-screen loader. Each
                    // branch sits in its own replaceable group with a distinct key, so moving from
                    // loading to failure or success replaces the previous branch's slots.
                    if (payload == UninitializedAsync || payload is LoadingAsync) {
                        composer.startReplaceableGroup(-1041529126)
                        LoadingScreens.fullScreenLoading(0, composer)
                        composer.endReplaceableGroup()
                    } else if (payload is FailedAsync) {
                        composer.startReplaceableGroup(-1041529076)
                        // key holds the close callback placed there by the secondary constructor.
                        ErrorScreens.unclassifiedErrorContent(payload.error, key as CallbackReference, composer, 8)
                        composer.endReplaceableGroup()
                    } else if (payload is SuccessAsync) {
                        composer.startReplaceableGroup(-1041528909)
                        // confirmVerification and resendOtp are passed through unchanged, so
                        // payload alone picks which of the four branches appears.
                        val loadedPayload = payload.value as StepUpPayload
                        StepUpVerificationScreens.loadedContent(
                            state.confirmVerification,
                            state.resendOtp,
                            scope as ContentScrollState,
                            loadedPayload,
                            content as CallbackReference,
                            composer,
                            4168,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        // Any other payload renders nothing but still opens and closes a group,
                        // which keeps the slot structure balanced.
                        composer.startReplaceableGroup(-1041528596)
                        composer.endReplaceableGroup()
                    }
                }
                return Unit
            }
            2 -> {
                val modifier = receiver as Modifier
                val fieldState = key as TextInputState
                val brush = owner as SolidBrush
                val textValue = scope as TextValue
                // This outer group spans both cursor branches and is closed just before returning.
                composer.startReplaceGroup(-84507373)
                val animationEnabled = composer.consume(CompositionLocalRegistry.cursorAnimationEnabled) as Boolean
                val animationChanged = composer.changed(animationEnabled)
                var rememberedAnimation = composer.rememberedValue()
                // CursorAnimation is recreated when the cursorAnimationEnabled local changes, so a
                // change to that setting takes effect.
                if (animationChanged || rememberedAnimation == Composer.Empty) {
                    rememberedAnimation = CursorAnimation(animationEnabled)
                    composer.updateRememberedValue(rememberedAnimation)
                }
                val animation = rememberedAnimation as CursorAnimation
                // 16L is the value of an unspecified color
                val colorSpecified = if (brush.value == 16L) 0 else 1
                val result: Modifier
                // The cursor is drawn only when the window and the field both have focus, the
                // selection is collapsed to a caret and the brush color is specified. For example,
                // a selected range or an unfocused window yields the bare Modifier.
                if ((composer.consume(CompositionLocalRegistry.windowInfo) as WindowFocusInfoImpl).focusedState.value as Boolean &&
                    fieldState.hasFocus() &&
                    TextSelectionRange.isCollapsed(textValue.selection) &&
                    colorSpecified != 0
                ) {
                    composer.startReplaceGroup(808460990)
                    val text = textValue.text
                    val selection = textValue.selection
                    val selectionRange = TextSelectionRange(selection)
                    val animationInstanceChanged = composer.changedInstance(animation)
                    var blinkEffect = composer.rememberedValue()
                    if (animationInstanceChanged || blinkEffect == Composer.Empty) {
                        // The blink task is remembered per animation instance and passed to the
                        // effect with text and selectionRange as keys.
                        blinkEffect = SuspendTaskLambda(animation, null, 21)
                        composer.updateRememberedValue(blinkEffect)
                    }
                    Effects.launchedEffect(text, selectionRange, blinkEffect as (Any?, Any?) -> Any?, composer)
                    val invalid = composer.changedInstance(animation) or composer.changedInstance(content as OffsetMapper)
                    // The draw lambda is rebuilt when the text value, animation, offset mapper,
                    // field state or brush changes, so drawing never uses stale inputs.
                    val invalidDraw = composer.changed(textValue) or invalid or composer.changedInstance(fieldState) or composer.changed(brush)
                    val offsetMapper = content as OffsetMapper
                    val drawnValue = scope as TextValue
                    var onDraw = composer.rememberedValue()
                    if (invalidDraw || onDraw == Composer.Empty) {
                        val drawLambda = CursorDrawLambda(animation, offsetMapper, drawnValue, fieldState, brush)
                        composer.updateRememberedValue(drawLambda)
                        onDraw = drawLambda
                    }
                    result = modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
                    composer.endReplaceGroup()
                } else {
                    // The empty group pairs this branch with the cursor branch, and the bare
                    // Modifier adds no drawing.
                    composer.startReplaceGroup(810474750)
                    composer.endReplaceGroup()
                    result = Modifier
                }
                composer.endReplaceGroup()
                return result
            }
            else -> {
                val boxScope = receiver as BoxWithConstraintsScope
                val constraints = boxScope.constraints
                // Works out the dirty flags for the box scope the same way mode 0 does, then skips
                // when the bits under 0x5b equal 18 and the composer is skipping.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // -1 is MATCH_PARENT, -2 is WRAP_CONTENT
                    val width = if (constraints.hasFixedWidth) -1 else -2
                    // For example, constraints with a fixed width but a flexible height give width
                    // -1 and height -2.
                    val height = if (constraints.hasFixedHeight) -1 else -2
                    // The factory receives the view creator, options, callbacks and state set by
                    // the first secondary constructor, together with the computed width and
                    // height.
                    AndroidView(
                        EmbeddedViewFactory(
                            width,
                            height,
                            owner as (Any?) -> Any?,
                            key as EmbeddedViewOptions,
                            scope as EmbeddedViewCallbacks,
                            content as EmbeddedViewState,
                        ),
                        null,
                        null,
                        composer,
                        0,
                        6,
                    )
                }
                return Unit
            }
        }
    }
}
