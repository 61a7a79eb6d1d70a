/*
 * Focus-move callbacks for a node that hosts an embedded Android View, chosen by kind. Case 0
 * handles focus entering: if focus is not already inside the embedded view, it calls
 * requestFocusIn with the mapped direction and a focus rect, and cancels the move when that fails.
 * The default case handles focus leaving. When focus is inside the embedded view, it uses
 * FocusFinder to look for the next view in the host. A target inside the embedded view keeps focus
 * there; otherwise focus is returned to the host view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FocusRequestHandler extends Lambda implements Function1 {
    public final int kind;
    public final FocusHostNode host;

    public FocusRequestHandler(FocusHostNode hostNode, int i) {
        super(1);
        this.kind = i;
        this.host = hostNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusMoveScope it = (FocusMoveScope) obj;
                FocusHostNode hostNode = this.host;
                View embeddedView = KtUtils.requireView(hostNode);
                // isFocused covers the view itself and hasFocus covers its descendants. If either
                // holds, nothing is requested and the move proceeds.
                if (!embeddedView.isFocused() && !embeddedView.hasFocus()) {
                    FocusOwnerHandle focusOwner = DateTimeUtils.requireOwner(hostNode).getFocusOwner();
                    View hostView = ViewLookup.requireHostView(hostNode);
                    if (!ComposeUpdaters.requestFocusIn(embeddedView, ComposeUpdaters.toAndroidDirection(it.direction), KtUtils.calculateFocusRect(focusOwner, hostView, embeddedView))) {
                        // Marks the move cancelled when the embedded view would not take focus.
                        it.cancelled = true;
                    }
                }
                return KtUnit.INSTANCE;
            default:
                FocusMoveScope it2 = (FocusMoveScope) obj;
                FocusHostNode hostNode2 = this.host;
                View embeddedView2 = KtUtils.requireView(hostNode2);
                if (embeddedView2.hasFocus()) {
                    FocusOwnerHandle focusOwner2 = DateTimeUtils.requireOwner(hostNode2).getFocusOwner();
                    View hostView2 = ViewLookup.requireHostView(hostNode2);
                    // A plain View has no children to move between, so focus goes straight back to
                    // the host view, and a refusal throws.
                    if (!(embeddedView2 instanceof ViewGroup)) {
                        if (!hostView2.requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                    } else {
                        Rect focusedRect = KtUtils.calculateFocusRect(focusOwner2, hostView2, embeddedView2);
                        Integer num = ComposeUpdaters.toAndroidDirection(it2.direction);
                        int direction;
                        if (num != null) {
                            direction = num.intValue();
                        } else {
                            // Fallback direction when toAndroidDirection returns null.
                            direction = 130;
                        }
                        FocusFinder focusFinder = FocusFinder.getInstance();
                        View view = hostNode2.focusedChild;
                        View nextView;
                        // Searching from the remembered focusedChild orders the search relative to
                        // that child; without one, the search starts from the computed focus rect.
                        if (view != null) {
                            // hostView2 is cast to ViewGroup in both search calls, so a host view
                            // of any other type throws ClassCastException.
                            nextView = focusFinder.findNextFocus((ViewGroup) hostView2, view, direction);
                        } else {
                            nextView = focusFinder.findNextFocusFromRect((ViewGroup) hostView2, focusedRect, direction);
                        }
                        // When the next view lies inside the embedded view, it takes focus with
                        // the same direction and rect, and the move is cancelled. Otherwise the
                        // host view must take focus or this throws.
                        if (nextView != null && KtUtils.isDescendant(embeddedView2, nextView)) {
                            nextView.requestFocus(direction, focusedRect);
                            it2.cancelled = true;
                        } else if (!hostView2.requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                    }
                }
                return KtUnit.INSTANCE;
        }
    }
}
