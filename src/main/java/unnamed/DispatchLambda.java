/*
 * One-argument function object whose behaviour depends on kind, with up to four captured objects
 * whose types differ per kind and are cast on use. The kinds cover building an animated-content
 * transition spec, stepping animation scopes and cancelling them when values are clamped or not
 * fully consumed, starting a guarded session, advancing transition animations on each frame,
 * installing a menu provider, parsing text input, and handling focus changes with autofill
 * notification. The generic constructor stores its third argument in fourth and its fourth
 * argument in third, and the cases read the fields that way.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda extends FunctionBase implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return this.createTransitionSpec((AnimatedTransitionState) p0);
            case 1: {
                ImageScope imageScope = (ImageScope) p0;
                Function1 function1 = (Function1) this.second;
                ProgressAnimator progressAnimator = (ProgressAnimator) this.first;
                MandateUpdater.syncState(imageScope, progressAnimator.state);
                MutableBoolean valueState = imageScope.valueState;
                // If clamping changes the scope's value, the clamped value is written to both
                // states, the callback runs, the scope is cancelled and the flag is set. Otherwise
                // only the callback runs.
                Object clamped = ProgressAnimator.clamp(progressAnimator, valueState.getValue());
                if (!Intrinsics.areEqual(clamped, valueState.getValue())) {
                    progressAnimator.state.valueState.setValue(clamped);
                    ((CircleClickScope) this.fourth).valueState.setValue(clamped);
                    if (function1 != null) {
                        function1.invoke(progressAnimator);
                    }
                    imageScope.cancel();
                    ((FlagHolder) this.third).value = true;
                } else if (function1 != null) {
                    function1.invoke(progressAnimator);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EditCommandHolder editCommandHolder = (EditCommandHolder) p0;
                Guard guard = (Guard) this.first;
                // Only an active guard starts a session. Either way the result is ResultState(1).
                if (guard.isActive()) {
                    ProgressSink progressSink = (ProgressSink) this.second;
                    AnimatedDestination animatedDestination = (AnimatedDestination) this.fourth;
                    SessionCloseObserver sessionCloseObserver = guard.closeObserver;
                    ImeOptions imeOptions = (ImeOptions) this.third;
                    OffsetValue offset = guard.offset;
                    OffsetValue delta = guard.delta;
                    FlowState flowState = new FlowState();
                    SessionCallback interceptedBody = new SessionCallback(sessionCloseObserver, offset, flowState, 23);
                    ActiveTaskHolder activeTaskHolder = progressSink.taskHolder;
                    activeTaskHolder.start(animatedDestination, imeOptions, interceptedBody, delta);
                    ProgressSinkHolder cancellable = new ProgressSinkHolder(progressSink, activeTaskHolder);
                    // The same cancellable is published to the sink's current reference, the flow
                    // state and guard.session, so any of them can reach the running task.
                    progressSink.current.set(cancellable);
                    flowState.value = cancellable;
                    guard.session = cancellable;
                }
                return new ResultState(1);
            }
            case 3: {
                ImageScope imageScope2 = (ImageScope) p0;
                float currentValue = ((Number) imageScope2.valueState.getValue()).floatValue();
                FloatRef previous = (FloatRef) this.first;
                float delta = currentValue - previous.value;
                float consumed = ((Dispatcher) this.second).dispatch(delta);
                previous.value = ((Number) imageScope2.valueState.getValue()).floatValue();
                ((FloatRef) this.fourth).value = ((Number) imageScope2.converter.fromVector.invoke(imageScope2.velocityVector)).floatValue();
                // The change since the last value is dispatched and anything not consumed beyond
                // 0.5 cancels the scope. Example: the value moves from 10 to 14 and the dispatcher
                // consumes 3, so 1 is left over and the scope is cancelled. previous and the
                // velocity output are updated before this check.
                if (Math.abs(delta - consumed) > 0.5f) {
                    imageScope2.cancel();
                }
                ((ScaleConfig) this.third).getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                long frameTimeNanos = ((Number) p0).longValue();
                CoroutineScope scope = (CoroutineScope) this.fourth;
                FloatRef durationScale = (FloatRef) this.second;
                TransitionHolder transition = (TransitionHolder) this.first;
                ScreenState playTimeState = (ScreenState) ((WebViewState) this.third).getValue();
                // A non-null play-time state replaces the frame clock as the current play time.
                long playTime = playTimeState != null ? ((Number) playTimeState.getValue()).longValue() : frameTimeNanos;
                long startTime = transition.startTimeNanos;
                ItemVector vector = transition.animations;
                // The clock restarts when no start is recorded (Long.MIN_VALUE) or the scope's
                // duration scale has changed. The start becomes this frame, every item is flagged
                // to re-base its own start, and the new scale is stored.
                if (startTime == Long.MIN_VALUE || durationScale.value != MandateUpdater.durationScale(scope.getCoroutineContext())) {
                    transition.startTimeNanos = frameTimeNanos;
                    Object[] items = vector.items;
                    int size = vector.size;
                    for (int i = 0; i < size; i++) {
                        ((ItemState) items[i]).resetStart = true;
                    }
                    durationScale.value = MandateUpdater.durationScale(scope.getCoroutineContext());
                }
                float scale = durationScale.value;
                // A scale of 0 sets every item straight to its target value, flags it to re-base,
                // and leaves runningState untouched.
                if (scale == 0.0f) {
                    Object[] items = vector.items;
                    int size = vector.size;
                    for (int i = 0; i < size; i++) {
                        ItemState itemState = (ItemState) items[i];
                        Object target = itemState.animation.targetValue;
                        itemState.valueState.setValue(target);
                        itemState.resetStart = true;
                    }
                } else {
                    // Elapsed time is divided by the scale. 100,000,000 ns since the start at
                    // scale 2 gives 50,000,000 ns.
                    long elapsed = (long) ((playTime - transition.startTimeNanos) / scale);
                    Object[] items = vector.items;
                    int size = vector.size;
                    boolean allFinished = true;
                    for (int i = 0; i < size; i++) {
                        ItemState itemState = (ItemState) items[i];
                        if (!itemState.finished) {
                            itemState.owner.refreshState.setValue(Boolean.FALSE);
                            // A flagged item takes the current elapsed time as its start, so its
                            // own play time begins at 0.
                            if (itemState.resetStart) {
                                itemState.resetStart = false;
                                itemState.startTime = elapsed;
                            }
                            long playTimeNanos = elapsed - itemState.startTime;
                            Object value = itemState.animation.valueAtTime(playTimeNanos);
                            itemState.valueState.setValue(value);
                            CancelTimer animation = itemState.animation;
                            animation.getClass();
                            itemState.finished = EventTypeUtils.isFinishedAt(animation, playTimeNanos);
                        }
                        if (!itemState.finished) {
                            allFinished = false;
                        }
                    }
                    // runningState stays true while any item is unfinished.
                    transition.runningState.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                EditCommandHolder editCommandHolder2 = (EditCommandHolder) p0;
                HolderFields holderFields = (HolderFields) this.first;
                holderFields.menuProvider = new MenuProvider((ViewModelHolder) this.second, (Provider) this.fourth, (ResultListener) this.third, 10);
                return new SwitchTask(7, holderFields);
            }
            case 6: {
                ImageScope imageScope3 = (ImageScope) p0;
                // The change since focus is scrolled. If a part that is not near zero goes
                // unconsumed, the scope is cancelled and focus is left unchanged. Otherwise focus
                // advances by the full delta. The predicate on the new focus can still cancel.
                float value = ((Number) imageScope3.valueState.getValue()).floatValue();
                FloatRef focus = (FloatRef) this.first;
                float delta = value - focus.value;
                if (!FloatCompat.isNearZero(delta)) {
                    if (!FloatCompat.isNearZero(delta - ScrollAnimator2.scrollBy((ScrollAnimator2) this.second, (OffsetModel) this.fourth, delta))) {
                        imageScope3.cancel();
                        return Unit.INSTANCE;
                    }
                    focus.value += delta;
                }
                if ((Boolean) ((Predicate) this.third).invoke(focus.value)) {
                    imageScope3.cancel();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String newValue = (String) p0;
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                FieldState fieldState = (FieldState) ((WebViewState) this.third).getValue();
                String currentValue = (String) ((WebViewState) this.fourth).getValue();
                Intrinsics.checkNotNullParameter(fieldState, "<this>");
                Intrinsics.checkNotNullParameter(currentValue, "currentValue");
                // Input is parsed unless the field is already complete and the new text is longer.
                // A complete field therefore accepts deletions and same-length edits but refuses
                // growth. Only a non-null parse reaches the callback.
                if (!fieldState.isComplete() || newValue.length() <= currentValue.length()) {
                    FieldState parsed = ((ScreenState2) this.first).parse(newValue);
                    if (parsed != null) {
                        ((Function1) this.second).invoke(parsed);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TextEvent focusEvent = (TextEvent) p0;
                Request focusRequester = (Request) this.fourth;
                Callback autofill = (Callback) this.second;
                Intrinsics.checkNotNullParameter(focusEvent, "it");
                // The focus callback fires only when the stored flag differs from the event, but
                // the flag is stored every time.
                if (((Boolean) ((WebViewState) this.third).getValue()).booleanValue() != ((FocusEvent) focusEvent).isFocused()) {
                    ((ScreenState2) this.first).onFocusChanged(((FocusEvent) focusEvent).isFocused());
                }
                ((WebViewState) this.third).setValue(Boolean.valueOf(((FocusEvent) focusEvent).isFocused()));
                if (autofill != null) {
                    BoundsRect bounds = focusRequester.bounds;
                    int virtualId = focusRequester.virtualId;
                    if (bounds != null) {
                        // Gaining focus reports the child's bounds rounded to whole pixels, so a
                        // left edge of 10.6 becomes 11. Losing focus reports an exit. Nothing is
                        // reported while bounds are unknown.
                        if (((FocusEvent) focusEvent).isFocused()) {
                            Autofill androidAutofill = (Autofill) autofill;
                            BoundsRect currentBounds = focusRequester.bounds;
                            if (currentBounds == null) {
                                throw new IllegalStateException("requestAutofill called before onChildPositioned()");
                            }
                            androidAutofill.autofillManager.notifyViewEntered(androidAutofill.view, virtualId, new Rect(Math.round(currentBounds.left), Math.round(currentBounds.top), Math.round(currentBounds.right), Math.round(currentBounds.bottom)));
                        } else {
                            Autofill androidAutofill = (Autofill) autofill;
                            androidAutofill.autofillManager.notifyViewExited(androidAutofill.view, virtualId);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the transition for animated content. When the initial state is not in the list held
     * by third, it returns no enter or exit transition with 0 as the float argument. Otherwise the
     * enter and exit come from the second and fourth functions.
     */
    public AnimatedTransitionSpec createTransitionSpec(AnimatedTransitionState $this$AnimatedContent) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        // The back-stack size is passed as the float argument, so three entries give 3.0.
        float entryCount = ((List) ((AnimatedComposableNavigator) this.first).navigatorState().backStack.entries.getValue()).size();
        List list = (List) ((WebViewState) this.third).getValue();
        if (!list.contains($this$AnimatedContent.getInitialState())) {
            EnterTransition enter = EnterTransition.NONE;
            ExitTransition exit = ExitTransition.NONE;
            int animationFlag = androidx.compose.animation.a.b;
            return new AnimatedTransitionSpec(enter, exit, 0.0f, 12);
        }
        return new AnimatedTransitionSpec((EnterTransition) ((Function1) this.second).invoke($this$AnimatedContent), (ExitTransition) ((Function1) this.fourth).invoke($this$AnimatedContent), entryCount, 8);
    }

    public DispatchLambda(WebViewState webViewState, TransitionHolder transitionHolder, FloatRef floatRef, CoroutineScope coroutineScope) {
        super(1);
        this.kind = 4;
        this.third = webViewState;
        this.first = transitionHolder;
        this.second = floatRef;
        this.fourth = coroutineScope;
    }

    public DispatchLambda(ScreenState2 screenState2, Function1 function1, WebViewState webViewState, WebViewState webViewState2) {
        super(1);
        this.kind = 7;
        this.first = screenState2;
        this.second = function1;
        this.third = webViewState;
        this.fourth = webViewState2;
    }

    /**
     * This constructor stores the animation state in fourth and the flag holder in third, which is
     * where case 1 reads them.
     */
    public DispatchLambda(ProgressAnimator progressAnimator, CircleClickScope animationState, Function1 function1, FlagHolder flagHolder) {
        super(1);
        this.kind = 1;
        this.first = progressAnimator;
        this.fourth = animationState;
        this.second = function1;
        this.third = flagHolder;
    }

    /**
     * The last two arguments are stored crosswise: r3 goes to fourth and r4 to third.
     */
    public DispatchLambda(Object r1, Object r2, Object r3, Object r4, int i) {
        super(1);
        this.kind = i;
        this.first = r1;
        this.second = r2;
        this.fourth = r3;
        this.third = r4;
    }
}
