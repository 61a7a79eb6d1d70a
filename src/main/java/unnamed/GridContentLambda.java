/*
 * One Function1 serves three different callbacks, chosen by $arity, and the three Object/int
 * fields mean something different in each. Branch 0 fills a lazy grid scope from an item state: a
 * loading or StateAction state adds one placeholder interval with custom spans, and a loaded state
 * adds one interval covering all items. Branch 1 places a layout node shifted back by an item
 * count capped at $state, along y when reverseLayout is set and along x otherwise. Any other value
 * handles a key event and moves focus when delete is pressed on an empty text value.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridContentLambda extends FunctionBase implements Function1 {
    /**
     * Chooses the branch in invoke rather than counting parameters.
     */
    public final int $arity;
    public final Object $spans;
    public final int $state;
    public final Object $this_LazyVerticalGrid;

    /**
     * This constructor always selects branch 0, with $state as the index passed to each item's
     * content.
     */
    public GridContentLambda(ItemState2 itemState, BridgeFunction bridgeFunction, int index) {
        super(1);
        this.$arity = 0;
        this.$this_LazyVerticalGrid = itemState;
        this.$spans = bridgeFunction;
        this.$state = index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$arity) {
            case 0: {
                GridContentScope gridContentScope = (GridContentScope) p1;
                Intrinsics.checkNotNullParameter(gridContentScope, "$this$LazyVerticalGrid");
                ItemState2 itemState2 = (ItemState2) this.$this_LazyVerticalGrid;
                // Error states and unrecognised states fall through, so nothing is added to the
                // grid.
                if (Intrinsics.areEqual(itemState2, LoadingState.INSTANCE) || (itemState2 instanceof StateAction)) {
                    GridDefaults loadingSpan = GridDefaults.LOADING;
                    ComposableBlock unusedBlock = LambdaSingletons.placeholderBlock;
                    IntervalList intervals = gridContentScope.intervals;
                    SpanLambda span = new SpanLambda(22, loadingSpan);
                    ContentTypeLambda contentType = new ContentTypeLambda(1, 6);
                    PlaceholderContent placeholder = new PlaceholderContent(4, 2);
                    ComposableBlock content = new ComposableBlock(-34608120, placeholder, true);
                    // Adds a single-item interval, so exactly one placeholder cell appears while
                    // loading.
                    intervals.addInterval(1, new GridInterval(null, span, contentType, content));
                    // Marks that spans come from a lambda rather than the default.
                    gridContentScope.customSpans = true;
                } else if (!(itemState2 instanceof ErrorState) && itemState2 instanceof LoadedState) {
                    List items = ((ItemsHolder) ((LoadedState) itemState2).data).items;
                    BridgeFunction bridgeFunction = (BridgeFunction) this.$spans;
                    int size = items.size();
                    ListItemSelector selector = new ListItemSelector(4, items);
                    GridItemsContent itemsContent = new GridItemsContent(items, bridgeFunction, this.$state, 0);
                    ComposableBlock content = new ComposableBlock(699646206, itemsContent, true);
                    // A single interval spans every item, and the selector maps each index into
                    // the same list.
                    gridContentScope.intervals.addInterval(size, new GridInterval(null, SpanDefaults.defaultSpan, selector, content));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutPlacementScope placementScope = (LayoutPlacementScope) p1;
                GridState gridState = (GridState) this.$this_LazyVerticalGrid;
                // The count is clamped to at least 0 and then capped at $state; count 5 with state
                // 3 gives offset 3, and count 2 with state 3 gives offset 2.
                int i3 = gridState.lazyLayout.itemsInfo.count();
                if (i3 < 0) {
                    i3 = 0;
                }
                int i4 = this.$state;
                if (i3 <= i4) {
                    i4 = i3;
                }
                int i5 = -i4;
                int i6 = gridState.reverseLayout ? 0 : i5;
                if (!gridState.reverseLayout) {
                    i5 = 0;
                }
                // The motion-frame flag is raised only for this one placement and lowered right
                // after.
                placementScope.motionFramePlacement = true;
                LayoutPlacementScope.placeWithLayer(placementScope, (SizedLayoutNode) this.$spans, i6, i5);
                placementScope.motionFramePlacement = false;
                return Unit.INSTANCE;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventHolder) p1).keyEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                boolean handled = false;
                // key code 67 is delete/backspace; only acts while the field is empty
                if (CtrlKeyEvents.getType(keyEvent) == 2 && keyEvent.getKeyCode() == 67 && ((String) ((ValueHolder) this.$spans).getValue()).length() == 0) {
                    ((FocusControllerImpl) ((FocusController) this.$this_LazyVerticalGrid)).moveFocus(this.$state);
                    handled = true;
                }
                // Returns the boolean boxed, so the caller learns whether the key was consumed.
                return handled;
            }
        }
    }

    /**
     * Used by branches 1 and 2. Branch 1 expects a GridState and a SizedLayoutNode, while the
     * other branch expects a FocusController and a ValueHolder of String, with state passed to
     * moveFocus.
     */
    public GridContentLambda(Object thisGrid, int state, Object spans, int arity) {
        super(1);
        this.$arity = arity;
        this.$this_LazyVerticalGrid = thisGrid;
        this.$state = state;
        this.$spans = spans;
    }
}
