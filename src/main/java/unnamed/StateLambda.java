/*
 * Bundles thirty one-argument callbacks into one function object: kind selects a branch of invoke,
 * and first and second are the two captured values that the branch casts to the types it needs.
 * Branches build objects from their inputs, write observable state and flows, wire semantics
 * actions, place measured children, react to file-watch and payment results, and wrap state
 * reducers, including a purity check that runs a reducer twice. Kinds 0 to 28 each have their own
 * branch, and any other kind runs the toggle in the default branch. Every Throwable raised inside
 * invoke leaves through sneakyThrow unchanged, so checked exceptions need no wrapping.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.airbnb.mvrx.MavericksLifecycleAwareFlowKt$startedChannel$observer$1;
import com.airbnb.mvrx.MavericksState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;
import com.stripe.android.view.PaymentFlowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class StateLambda extends Lambda implements Function1 {
    /**
     * Branch selector for invoke, fixed at construction, so one instance always runs the same
     * branch.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind, such as a Context for kind 0 or a reducer for
     * kinds 15 to 17; a mismatched type fails with ClassCastException when invoke casts it.
     */
    public final Object first;
    public final Object second;

    public StateLambda(int kind, Object first, Object second) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branch for kind on arg and returns what that branch builds, or Unit.INSTANCE for
     * branches that only have side effects.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            int kind = this.kind;
            // Default text shared by two branches: it stands in for a missing account number in
            // kind 13 and for a missing error message in kind 22.
            String fallback = "";
            // Loop counter for kinds 2, 6, 11, 12 and 28; it is a fresh local on each call, so it
            // always starts at 0.
            int index = 0;
            String key = null;
            SelectionRange composition = null;
            // Stays null unless a branch stores a match in it; kind 13 falls back to it as its
            // error and kind 17 reads it as the differing field.
            Object found = null;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        // Builds the readiness checker for the given environment, with context
                        // from first, logger from second and a fixed billing configuration.
                        PaymentEnvironment environment = (PaymentEnvironment) arg;
                        Intrinsics.checkNotNullParameter(environment, "environment");
                        Context context = (Context) first;
                        BillingAddressConfig billingConfig = new BillingAddressConfig(1, false, false);
                        PaymentLogger logger = (PaymentLogger) second;
                        return new GooglePayReadinessChecker(context, environment, billingConfig, true, true, logger);
                    }
                case 1:
                    {
                        TextMatch match = (TextMatch) arg;
                        IntRef start = (IntRef) first;
                        // -1 marks start as unset, so only the first match sets it while every
                        // match moves the end; matches on 3..5 and then 9..10 leave start 3 and
                        // end 11.
                        if (start.element == -1) {
                            start.element = match.range().first;
                        }
                        ((IntRef) second).element = match.range().last + 1;
                        return "";
                    }
                case 2:
                    {
                        long position = ((PackedOffset) arg).packed;
                        ObservableValue layoutState = (WebViewState) first;
                        TextLayoutInfo layoutInfo = (TextLayoutInfo) layoutState.getValue();
                        if (layoutInfo != null) {
                            ArrayList boxes = layoutInfo.boxes;
                            if (boxes != null) {
                                // Iterates a copy of boxes by index.
                                ArrayList list = CollectionUtils.toArrayList(boxes);
                                int size = list.size();
                                while (index < size) {
                                    Object item = list.get(index);
                                    index++;
                                    BoundingBox box = (BoundingBox) item;
                                    // Comparisons are strict, so a point exactly on a box's left
                                    // or right edge matches no box; the first box containing x
                                    // wins.
                                    if (PackedOffset.x(position) > PackedOffset.x(box.topLeft()) && PackedOffset.x(position) < PackedOffset.x(box.bottomRight())) {
                                        found = item;
                                        break;
                                    }
                                }
                                BoundingBox box = (BoundingBox) found;
                                if (box != null) {
                                    // Moves the position just past the right edge of the box it falls into
                                    position = PackedOffset.copyDefault(box.bottomRight(), PackedOffset.x(box.bottomRight()) + 0.1F, 0.0F, 2);
                                }
                            }
                        }
                        // Layout is read again rather than reusing layoutInfo, so the handler
                        // still runs when no boxes exist; a point at x 25 inside a box spanning 10
                        // to 40 is moved just past 40, and the handler gets that offset minus one.
                        TextLayoutInfo currentLayout = (TextLayoutInfo) layoutState.getValue();
                        if (currentLayout != null) {
                            ((OffsetHandler) second).handle(currentLayout.layout.offsetForPosition(position) - 1);
                        }
                        return unit;
                    }
                case 3:
                    {
                        EffectScope scope = (EffectScope) arg;
                        // Registers second with the holder's registry and flags the holder active
                        // before returning the disposal handle.
                        RegistrationHolder holder = (RegistrationHolder) first;
                        Registration registration = (Registration) second;
                        holder.registry.register(registration);
                        holder.active.setValue(Boolean.TRUE);
                        // The kind 3 DisposableAction carries the same holder and registration for
                        // disposal.
                        return new DisposableAction(3, holder, registration);
                    }
                case 4:
                    {
                        ((Boolean) arg).getClass();
                        // The new value negates second's current value, not arg, which getClass
                        // only checks for null; true in second writes false to toggled.
                        ToggleViewModel viewModel = (ToggleViewModel) first;
                        boolean toggled = !(Boolean) ((ObservableValue) second).getValue();
                        FlowState flow = viewModel.toggled;
                        Boolean value = toggled;
                        flow.getClass();
                        flow.update(null, value);
                        return unit;
                    }
                case 5:
                    {
                        TextInputValue input = (TextInputValue) arg;
                        Intrinsics.checkNotNullParameter(input, "it");
                        WebViewState state = (WebViewState) second;
                        // State is written first, and the callback gets the text read back from
                        // it.
                        state.setValue(input);
                        ((UiEventHandler) first).invoke(((TextInputValue) state.getValue()).text.text);
                        return unit;
                    }
                case 6:
                    {
                        // Turns one grid line into (item index, constraints) pairs.
                        int lineIndex = ((Number) arg).intValue();
                        LineConfiguration configuration = ((GridSpanProvider) first).lineConfiguration(lineIndex);
                        int itemIndex = configuration.firstItemIndex;
                        List spans = configuration.spans;
                        int size = spans.size();
                        ArrayList list = new ArrayList<>(size);
                        GridSlotMeasurer measurer = (GridSlotMeasurer) second;
                        int spanCount = spans.size();
                        int startSlot = 0;
                        // Each span starts where the previous one ended: a first item of 10 with
                        // spans 1 and 2 yields (10, childConstraints(0, 1)) and (11,
                        // childConstraints(1, 2)).
                        for (; index < spanCount; index++) {
                            // Only the low 32 bits of packedValue are taken as the span.
                            int span = (int) ((ItemSpan) spans.get(index)).packedValue;
                            Integer boxedIndex = itemIndex;
                            long constraints = measurer.childConstraints(startSlot, span);
                            PackedConstraints packed = new PackedConstraints(constraints);
                            list.add(new ValuePair(boxedIndex, packed));
                            itemIndex++;
                            startSlot += span;
                        }
                        return list;
                    }
                case 7:
                    {
                        int itemIndex = ((Number) arg).intValue();
                        GridSlotMeasurer measurer = (GridSlotMeasurer) first;
                        GridSpanProvider provider = (GridSpanProvider) measurer.spanProvider;
                        int slotsPerLine = provider.slotsPerLine;
                        int span = provider.spanOf(itemIndex);
                        // A single item is measured as though placed at slot 0 and spanning
                        // spanOf(itemIndex) slots, with the item provider's spacing.
                        long constraints = measurer.childConstraints(0, span);
                        GridItemProvider itemProvider = (GridItemProvider) second;
                        return itemProvider.measure(itemIndex, constraints, 0, span, itemProvider.spacing);
                    }
                case 8:
                    {
                        Map map = (Map) arg;
                        SaveableParent parent = (SaveableParent) first;
                        SaveableConfig config = (SaveableConfig) second;
                        // The holder is seeded with the restored map passed in as arg.
                        return new SaveableStateHolder(parent, map, config);
                    }
                case 9:
                    {
                        EffectScope scope = (EffectScope) arg;
                        SaveableStateHolder holder = (SaveableStateHolder) first;
                        // Records second as registered; the kind 4 DisposableAction carries the
                        // holder and the key for disposal.
                        holder.registeredKeys.add(second);
                        return new DisposableAction(4, holder, second);
                    }
                case 10:
                    {
                        com.stripe.android.financialconnections.model.x selected = (com.stripe.android.financialconnections.model.x) arg;
                        Intrinsics.checkNotNullParameter(selected, "selected");
                        // Selections are dropped while first is a LoadingResult, so none reach the
                        // handler during loading.
                        if (!((AsyncResult) first instanceof LoadingResult)) {
                            ((UiEventHandler) second).invoke(selected);
                        }
                        return unit;
                    }
                case 11:
                    {
                        LayoutPlacer placer = (LayoutPlacer) arg;
                        // A null list from measureChildren places nothing, and a pair without a
                        // position function is placed at packed offset 0.
                        ArrayList list = LayoutHelpers.measureChildren((List) first, ((MeasureRequest) second).constraints);
                        if (list != null) {
                            int size = list.size();
                            for (; index < size; index++) {
                                ValuePair pair = (ValuePair) list.get(index);
                                PlaceableItem item = (PlaceableItem) pair.first;
                                Function0 position = (Function0) pair.second;
                                LayoutPlacer.placeAt(placer, item, position != null ? ((IntPoint) position.invoke()).packed : 0L);
                            }
                        }
                        return unit;
                    }
                case 12:
                    {
                        TextInputValue input = (TextInputValue) arg;
                        Intrinsics.checkNotNullParameter(input, "text");
                        WebViewState state = (WebViewState) second;
                        String text = input.text.text;
                        // Keeps only characters for which Character.isDigit holds, so "12-34"
                        // becomes "1234"; non-ASCII digits are kept too.
                        StringBuilder builder = new StringBuilder();
                        int length = text.length();
                        for (; index < length; index++) {
                            char charAt = text.charAt(index);
                            if (Character.isDigit(charAt)) {
                                ((Appendable) builder).append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(digits, "filterTo(StringBuilder(), predicate).toString()");
                        // Selection and any composition range go through RangeUtils.coerceIn with
                        // the digit string, because their old offsets refer to the unfiltered
                        // text, which may be longer.
                        long selection = RangeUtils.coerceIn(digits, input.selection);
                        SelectionRange inputComposition = input.composition;
                        if (inputComposition != null) {
                            long coerced = RangeUtils.coerceIn(digits, inputComposition.packed);
                            composition = new SelectionRange(coerced);
                            found = composition;
                        }
                        StyledText styled = new StyledText(digits);
                        state.setValue(new TextInputValue(styled, selection, composition));
                        ((Function1) (CallbackFunction) first).invoke(((TextInputValue) state.getValue()).text.text);
                        return unit;
                    }
                case 13:
                    {
                        ManualEntryState state = (ManualEntryState) arg;
                        Intrinsics.checkNotNullParameter(state, "it");
                        // A null account number leaves fallback in place.
                        String account = state.b();
                        if (account != null) {
                            fallback = account;
                        }
                        String confirmInput = (String) first;
                        Intrinsics.checkNotNullParameter(confirmInput, "accountConfirmInput");
                        // The mismatch id is chosen only when the account is 1 to 17 characters
                        // long and differs from first; for example, 123456 against a confirmation
                        // of 123457.
                        Object error = (fallback.length() == 0
                                ? Integer.valueOf(com.jalvomex.eld.R.string.stripe_validation_account_required)
                                : fallback.length() > 17
                                ? Integer.valueOf(com.jalvomex.eld.R.string.stripe_validation_account_too_long)
                                : null) == null && !fallback.equals(confirmInput)
                                ? Integer.valueOf(com.jalvomex.eld.R.string.stripe_validation_account_confirm_mismatch)
                                : found;
                        BaseViewModel viewModel = (ManualEntryViewModel) second;
                        // The computed error reaches the view model's state through a kind 18
                        // reducer passed to setState.
                        ReducerLambda reducer = new ReducerLambda(18, error);
                        ManualEntryViewModel.Companion companion = ManualEntryViewModel.Companion;
                        viewModel.setState(reducer);
                        return unit;
                    }
                case 14:
                    {
                        Throwable error = (Throwable) arg;
                        ((ObservedLifecycle) first).removeObserver((MavericksLifecycleAwareFlowKt$startedChannel$observer$1) second);
                        return unit;
                    }
                case 15:
                    {
                        MavericksState state = (MavericksState) arg;
                        Intrinsics.checkNotNullParameter(state, "$this$setState");
                        // Wraps second in SuccessAsync and lets the captured reducer fold it into
                        // the current state.
                        return (MavericksState) ((Function2) first).invoke(state, new SuccessAsync(second));
                    }
                case 16:
                    {
                        MavericksState state = (MavericksState) arg;
                        Intrinsics.checkNotNullParameter(state, "$this$setState");
                        Function2 reducer = (Function2) first;
                        Throwable error = (Throwable) second;
                        // Like kind 15, but the reducer receives a FailAsync carrying the error
                        // from second.
                        return (MavericksState) reducer.invoke(state, new FailAsync(error, null));
                    }
                case 17:
                    {
                        MavericksState state = (MavericksState) arg;
                        StateStore store = (StateStore) second;
                        Intrinsics.checkNotNullParameter(state, "$this$set");
                        Function1 reducer = (Function1) first;
                        // The reducer runs twice; differing results mean it is impure
                        MavericksState firstState = (MavericksState) reducer.invoke(state);
                        MavericksState secondState = (MavericksState) reducer.invoke(state);
                        // Comparison uses equals, so a state class without value equality fails
                        // this check even when the reducer is pure.
                        if (!Intrinsics.areEqual(firstState, secondState)) {
                            // Declared fields are scanned in reflection order for the first one
                            // whose values differ, which gives a more specific message.
                            Field[] declaredFields = firstState.getClass().getDeclaredFields();
                            Intrinsics.checkNotNullExpressionValue(declaredFields, "firstState::class.java.declaredFields");
                            for (Iterator iterator = ArrayUtils.toList(declaredFields).iterator(); iterator.hasNext();) {
                                Object next = iterator.next();
                                ((Field) next).setAccessible(true);
                                Field field = (Field) next;
                                boolean differs = false;
                                // A field that cannot be read counts as unchanged.
                                try {
                                    differs = !Intrinsics.areEqual(field.get(firstState), field.get(secondState));
                                } catch (Throwable ignored) {}
                                if (differs) {
                                    found = next;
                                    break;
                                }
                            }
                            Field field = (Field) found;
                            if (field != null) {
                                String message = "Impure reducer set on " + store.getClass().getSimpleName() + "! "
                                        + field.getName() + " changed from " + field.get(firstState) + " to "
                                        + field.get(secondState)
                                        + ". Ensure that your state properties properly implement hashCode.";
                                throw new IllegalArgumentException(message);
                            }
                            // Reached when every declared field compares equal, so the message
                            // reports both whole states.
                            String message = "Impure reducer set on " + store.getClass().getSimpleName()
                                    + "! Differing states were provided by the same reducer.Ensure that your state properties properly implement hashCode. First state: "
                                    + firstState + " -> Second state: " + secondState;
                            throw new IllegalArgumentException(message);
                        }
                        MutationChecker checker = store.mutationChecker;
                        // The previous state's hash recorded in the snapshot is compared with its
                        // hash now; a difference means that state was modified in place.
                        if (checker != null) {
                            Intrinsics.checkNotNullParameter(firstState, "newState");
                            StateSnapshot snapshot = (StateSnapshot) checker.snapshot;
                            int hash = snapshot.hash;
                            MavericksState previous = snapshot.state;
                            if (hash != previous.hashCode()) {
                                String message = previous.getClass().getSimpleName()
                                        .concat(" was mutated. State classes should be immutable.").toString();
                                throw new IllegalArgumentException(message);
                            }
                            // The snapshot moves on to the new state, so the next reduction checks
                            // this one.
                            checker.snapshot = new StateSnapshot(firstState);
                        }
                        // The first result is returned; the second only served the comparison.
                        return firstState;
                    }
                case 18:
                    {
                        SemanticsReceiver semantics = (SemanticsReceiver) arg;
                        CoroutineScope scope = (CoroutineScope) second;
                        SheetState sheetState = (SheetState) first;
                        AnchoredDragState swipeState = sheetState.swipeState;
                        // Nothing is exposed while the sheet is not visible.
                        if (sheetState.isVisible()) {
                            SemanticsActions.dismiss(semantics, new SheetActionLambda(sheetState, scope, 3));
                            Object current = ((StateValue) swipeState.currentValue).getValue();
                            SheetValue halfExpanded = SheetValue.HalfExpanded;
                            // From HalfExpanded the sheet offers expand; otherwise collapse is
                            // offered only when a HalfExpanded anchor exists to collapse to.
                            if (current == halfExpanded) {
                                SheetActionLambda expand = new SheetActionLambda(sheetState, scope, 4);
                                semantics.set(SemanticsKeys.expand, new SemanticsAction(null, expand));
                            } else if (swipeState.anchors().positions.containsKey(halfExpanded)) {
                                SheetActionLambda collapse = new SheetActionLambda(sheetState, scope, 5);
                                semantics.set(SemanticsKeys.collapse, new SemanticsAction(null, collapse));
                            }
                        }
                        return unit;
                    }
                case 19:
                    {
                        SemanticsReceiver semantics = (SemanticsReceiver) arg;
                        SemanticsActions.setDescription(semantics, (String) first);
                        Function0 onClick = (Function0) second;
                        // The click action's ClickLambda wraps onClick, next to the description
                        // taken from first.
                        ClickLambda click = new ClickLambda(1, onClick);
                        semantics.set(SemanticsKeys.click, new SemanticsAction(null, click));
                        return unit;
                    }
                case 20:
                    // Compares arg with the file's bare name only, without its parent path.
                    if (Intrinsics.areEqual((String) arg, ((File) first).getName())) {
                        FileWatcherImpl watcher = (FileWatcherImpl) (FileWatcher) second;
                        // trySend does not wait; when it reports ChannelFailure, a SendLambda runs
                        // inside runBlocking, which blocks the calling thread until it completes.
                        Object sendResult = watcher.events.trySend(unit);
                        if (!(sendResult instanceof ChannelFailure)) {
                            Unit sent = (Unit) sendResult;
                        } else {
                            SendLambda send = new SendLambda(watcher, null, 11);
                            Object value = ((ChannelResultBox) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, send)).value;
                        }
                    }
                    return unit;
                case 21:
                    {
                        // Cancels the job in first before handing the result to the watcher.
                        WatchResult result = (WatchResult) arg;
                        Intrinsics.checkNotNullParameter(result, "it");
                        ((WatchJob) first).cancel(null);
                        ((FileWatcherImpl) (FileWatcher) second).handleResult(result);
                        return unit;
                    }
                case 22:
                    {
                        ResultBox result = (ResultBox) arg;
                        Intrinsics.checkNotNullExpressionValue(result, "result");
                        Object value = result.value;
                        PaymentFlowActivity activity = (PaymentFlowActivity) first;
                        List shippingMethods = (List) second;
                        // Success and failure both travel in result.value, and exceptionOrNull
                        // tells them apart.
                        Throwable error = ResultBox.exceptionOrNull(value);
                        if (error == null) {
                            ShippingInfo shippingInfo = ((ValidationResponse) value).shippingInfo;
                            Intrinsics.checkNotNullParameter(shippingMethods, "shippingMethods");
                            // On success the adapter gets the new shipping methods and is marked
                            // loaded before the paging step.
                            activity.t1(false);
                            FlowPagerAdapter adapter = activity.v1();
                            adapter.getClass();
                            adapter.shippingMethodsDelegate.setValue(FlowPagerAdapter.properties[0], shippingMethods);
                            FlowPagerAdapter pagerAdapter = activity.v1();
                            pagerAdapter.shippingMethodsLoaded = true;
                            pagerAdapter.notifyChanged();
                            // Advances when another page follows: current item 0 of 2 pages moves
                            // to page 1, while current item 1 of 2 finishes.
                            if (activity.y1().getCurrentItem() + 1 < activity.v1().getPageCount()) {
                                activity.x1().currentPage++;
                                activity.y1().setCurrentItem(activity.x1().currentPage);
                            } else {
                                SessionData sessionData = activity.x1().sessionData;
                                // -1 is Activity.RESULT_OK, and the session data held at this
                                // moment goes back in the result intent.
                                activity.setResult(-1, new Intent().putExtra("extra_payment_session_data", sessionData));
                                activity.finish();
                            }
                            // Session data takes the shipping info from the response; this line
                            // runs after the paging step in both branches.
                            activity.x1().sessionData = SessionData.copyDefault(activity.x1().sessionData, shippingInfo, null, 239);
                        } else {
                            String message = error.getMessage();
                            // Failure shows the error's message, or fallback when the message is
                            // null.
                            activity.u1(message != null ? message : fallback);
                        }
                        return unit;
                    }
                case 23:
                    {
                        int position = ((Number) arg).intValue();
                        ((ItemSelectedHandler) first).invoke(((List) second).get(position));
                        return unit;
                    }
                case 24:
                    {
                        StoredConfig config = (StoredConfig) arg;
                        Context context = (Context) first;
                        // A null config leaves the key null.
                        if (config != null) {
                            key = config.value;
                            found = key;
                        }
                        WorkContext workContext = (WorkContext) second;
                        return new ConfiguredClient(context, key, workContext);
                    }
                case 25:
                    {
                        FocusState focusState = (FocusState) arg;
                        Intrinsics.checkNotNullParameter(focusState, "it");
                        // Launches the bring-into-view request in scope whenever arg reports
                        // focus; an unfocused state does nothing.
                        if (((FocusStateImpl) focusState).isFocused()) {
                            CoroutineScope scope = (CoroutineScope) first;
                            BringIntoViewRequester requester = (BringIntoViewRequester) second;
                            Coroutines.launchDefault(scope, null, null, new RequestLambda(requester, null, 13), 3);
                        }
                        return unit;
                    }
                case 26:
                    {
                        FocusState focusState = (FocusState) arg;
                        Intrinsics.checkNotNullParameter(focusState, "it");
                        WebViewState focusedState = (WebViewState) second;
                        // Second remembers the last focus value, so focusedFlow is updated only on
                        // a change: a stored false with a focused arg writes true.
                        boolean wasFocused = (Boolean) focusedState.getValue();
                        FocusStateImpl focus = (FocusStateImpl) focusState;
                        if (wasFocused != focus.isFocused()) {
                            FieldController controller = (FieldController) first;
                            boolean focused = focus.isFocused();
                            FlowState flow = controller.focusedFlow;
                            Boolean value = focused;
                            flow.getClass();
                            flow.update(null, value);
                        }
                        // Stored on every call, so the next call compares against this event.
                        focusedState.setValue(focus.isFocused());
                        return unit;
                    }
                case 27:
                    {
                        MotionEvent event = (MotionEvent) arg;
                        PointerInteropFilter filter = (PointerInteropFilter) second;
                        // Action 0 is MotionEvent.ACTION_DOWN; only a down event sets the dispatch
                        // state from the handler's return, while other events go to the handler
                        // and leave the state as it was.
                        if (event.getActionMasked() == 0) {
                            ((DispatchStateHolder) first).state = ((Boolean) ((TouchHandler) filter.getTouchHandler()).handle(event)).booleanValue() ? DispatchToViewState.Dispatching
                                    : DispatchToViewState.NotDispatching;
                        } else {
                            ((TouchHandler) filter.getTouchHandler()).handle(event);
                        }
                        return unit;
                    }
                case 28:
                    {
                        RulerScope scope = (RulerScope) arg;
                        RulerHost host = (RulerHost) first;
                        // Rulers are provided only while at least one provider is registered.
                        if (host.rulerState.providers.size() > 0) {
                            scope.used = true;
                            LayoutCoordinator coordinator = scope.coordinator;
                            LayoutCoordinates coordinates = coordinator.coordinates();
                            // The cached position still holds its unset marker value
                            if (IntPoint.samePacked(scope.cachedPosition, 9223372034707292159L)) {
                                // Position and size are cached once, from the root-relative origin
                                // rounded to integers.
                                scope.cachedPosition = MathUtils.roundOffset(coordinates.localToRoot(0L));
                                scope.cachedSize = coordinates.size();
                            }
                            // The snapshot observer is flushed before the size and insets are
                            // read.
                            coordinator.owner().snapshotObserver.flush();
                            long size = coordinates.size();
                            DiskCacheStore insets = ((InsetsHolder) second).insetsByRuler;
                            // Size packs width in the high 32 bits and height in the low 32:
                            // 0x0000043800000780 gives width 1080 and height 1920.
                            int width = (int) (size >> 32);
                            int height = (int) (size & 0xffffffffL);
                            for (RulerKey rulerKey : androidx.compose.ui.layout.b.b) {
                                Object value = insets.get(rulerKey);
                                // Every ruler key must have an insets entry; a missing one throws
                                // here.
                                Intrinsics.checkNotNull(value);
                                InsetsValues values = (InsetsValues) value;
                                InsetsRulers rulers = (InsetsRulers) rulerKey;
                                androidx.compose.ui.layout.b.a(scope, rulers.currentRulers, values.current, width, height);
                                // Source and target rulers are filled only while the insets
                                // animate; current and maximum are filled every time.
                                if ((Boolean) values.animating.getValue()) {
                                    androidx.compose.ui.layout.b.a(scope, values.sourceRulers, values.source, width, height);
                                    androidx.compose.ui.layout.b.a(scope, values.targetRulers, values.target, width, height);
                                }
                                androidx.compose.ui.layout.b.a(scope, rulers.maximumRulers, values.maximum, width, height);
                            }
                            if (host.rulerState.rectStates.isNotEmpty()) {
                                StateVector rectStates = host.rulerState.rectStates;
                                Object[] content = rectStates.content;
                                int count = rectStates.size;
                                // Rect states and rectRulers are paired by index, and each
                                // rectangle provides its left, top, right and bottom.
                                for (; index < count; index++) {
                                    ObservableValue rectState = (WebViewState) content[index];
                                    RectRulers rectRulers = (RectRulers) host.rulerState.rectRulers.get(index);
                                    Rect rect = (Rect) rectState.getValue();
                                    scope.provide(rectRulers.left(), rect.left);
                                    scope.provide(rectRulers.top(), rect.top);
                                    scope.provide(rectRulers.right(), rect.right);
                                    scope.provide(rectRulers.bottom(), rect.bottom);
                                }
                            }
                        }
                        return unit;
                    }
                default:
                    {
                        ((Boolean) arg).getClass();
                        VisibilityModel model = (VisibilityModel) first;
                        // Same toggle as kind 4, written to stateFlow: second's current value
                        // negated.
                        boolean toggled = !(Boolean) ((WebViewState) second).getValue();
                        FlowState flow = model.stateFlow;
                        Boolean value = toggled;
                        flow.getClass();
                        flow.update(null, value);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable unchanged, checked or not; sneakyThrow never returns,
            // so the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shortcut for the kind 12 digit filter, with the callback as first and the state as second.
     */
    public StateLambda(Function1 callback, WebViewState state) {
        super(1);
        kind = 12;
        first = (CallbackFunction) callback;
        second = state;
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable, checked ones
     * included, is thrown as is without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
