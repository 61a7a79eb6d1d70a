/*
 * Semantics node for a scrollable container. It writes into each SignalEvent the enabled flag, a
 * scroll callback, the axis range for its orientation, an optional scroll action, a
 * scroll-to-index action, and the scroll range from the scroll state. initScrollState must run
 * before applySemantics, because applySemantics reads the axis range and throws if it is null; the
 * constructor calls it once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ScrollableNode extends BaseNode implements SignalListener {
	public ScrollAxisRange scrollAxisRange;
	public ScrollAction scrollAction;
	public Function0 itemProvider;
	public ScrollStateHolder scrollState;
	public Orientation orientation;
	public boolean reverseScroll;
	public final ScrollAction scrollCallback;

	public ScrollableNode(Function0 itemProvider, ScrollStateHolder scrollStateHolder,
			Orientation orientation, boolean z) {
		this.itemProvider = itemProvider;
		this.scrollState = scrollStateHolder;
		this.orientation = orientation;
		this.reverseScroll = z;
		// scrollCallback is built once per node and reused by every applySemantics call, unlike
		// the scroll-to-index lambda.
		this.scrollCallback = new ScrollAction(this, 0);
		// reverseScroll is read only in initScrollState, so if that field changes, this must run
		// again for scrollAction to follow.
		initScrollState();
	}

	@Override
	public final boolean isDismissible() {
		return false;
	}

	@Override
	public final boolean isFocusable() {
		return true;
	}

	@Override
	public final boolean isClearsSelection() {
		return false;
	}

	@Override
	public final boolean isCollapsible() {
		return false;
	}

	@Override
	public final void applySemantics(SignalEvent event) {
		AccessibilityKey accessibilityKey = SemanticsProperties.enabled;
		SignalingKey signalingKey0 = SemanticsPropertyKeys.keys[6];
		accessibilityKey.accept(event, true);
		event.put(SemanticsProperties.scrollCallbackKey, this.scrollCallback);
		// Vertical orientation writes the vertical axis key; every other orientation writes the
		// horizontal one.
		if (this.orientation == Orientation.Vertical) {
			ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
			if (scrollAxisRange != null) {
				AccessibilityKey accessibilityKey2 = SemanticsProperties.verticalScrollAxis;
				SignalingKey signalingKey = SemanticsPropertyKeys.keys[12];
				accessibilityKey2.accept(event, scrollAxisRange);
			} else {
				// throwUninitializedPropertyAccessException always throws, so the throw null after
				// it is never reached.
				Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
				throw null;
			}
		} else {
			ScrollAxisRange scrollAxisRange2 = this.scrollAxisRange;
			if (scrollAxisRange2 != null) {
				AccessibilityKey accessibilityKey3 = SemanticsProperties.horizontalScrollAxis;
				SignalingKey signalingKey2 = SemanticsPropertyKeys.keys[11];
				accessibilityKey3.accept(event, scrollAxisRange2);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
				throw null;
			}
		}
		ScrollAction scrollAction = this.scrollAction;
		// When reverseScroll was false at initialisation, scrollAction is null and the scroll
		// action key is left off the event.
		if (scrollAction != null) {
			event.put(SemanticsActions.scrollActionKey,
					new AccessibilityAction((String) null, scrollAction));
		}
		// A fresh ScrollLambda of kind 0, wrapped in ActionWrapper kind 7, is built on every call
		// for scroll-to-index.
		ScrollLambda scrollLambda = new ScrollLambda(this, 0);
		event.put(SemanticsActions.scrollToIndexKey,
				new AccessibilityAction((String) null, new ActionWrapper(7, scrollLambda)));
		// The scroll range is fetched from the scroll state on every call rather than cached on
		// the node.
		ScrollRangeInfo scrollRangeInfo = this.scrollState.scrollRangeInfo();
		AccessibilityKey accessibilityKey4 = SemanticsProperties.scrollRange;
		SignalingKey signalingKey3 = SemanticsPropertyKeys.keys[22];
		accessibilityKey4.accept(event, scrollRangeInfo);
	}

	public final void initScrollState() {
		// Both axis lambdas, kinds 1 and 2, capture this node.
		this.scrollAxisRange = new ScrollAxisRange(new ScrollLambda(this, 1),
				new ScrollLambda(this, 2));
		this.scrollAction = this.reverseScroll ? new ScrollAction(this, 1) : null;
	}
}
