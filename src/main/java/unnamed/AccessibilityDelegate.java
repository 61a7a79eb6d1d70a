/*
 * Fills in the Android accessibility node for one layout node shown inside a Compose host view.
 * After the base class has initialized the node, the method may mark it invisible to users. It
 * then links the node to its nearest ancestor that has flag 8 set in `u0`, and sets
 * traversal-before and traversal-after targets from two id maps held by the host's `l0` object.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AccessibilityDelegate extends m3 {
    /**
     * `view` supplies `l0`, the semantics owner and the Android-views handler; `androidView` is
     * the view passed to `setParent` and used as the host of virtual ids.
     */
    public final AndroidComposeView view;
    public final oc5 semanticsNode;
    public final AndroidComposeView androidView;

    public AccessibilityDelegate(AndroidComposeView androidComposeView, oc5 node, AndroidComposeView androidComposeView2) {
        this.view = androidComposeView;
        this.semanticsNode = node;
        this.androidView = androidComposeView2;
    }

    @Override
    public final void d(View host, g4 info) {
        AccessibilityNodeInfo node = info.a;
        this.a.onInitializeAccessibilityNodeInfo(host, node);
        AndroidComposeView androidComposeView = this.view;
        kk kkVar = androidComposeView.l0;
        // The node is marked not visible to users whenever `l0.v()` returns true; nothing here
        // sets it back to visible.
        if (kkVar.v()) {
            node.setVisibleToUser(false);
        }
        oc5 layoutNode = this.semanticsNode;
        // Nearest ancestor that carries semantics
        oc5 parent = layoutNode.v();
        // Climbs through `v()` until an ancestor's `u0` has flag 8 set; if the top is reached
        // first, `parent` ends up null.
        while (true) {
            if (parent == null) {
                parent = null;
                break;
            } else if (parent.u0.f(8)) {
                break;
            } else {
                parent = parent.v();
            }
        }
        Integer num = parent != null ? parent.R : null;
        // An ancestor that is the root semantics node is reported as -1, which attaches the node
        // directly to `androidView` instead of a virtual parent. For example, a root id `g` of 1
        // and an ancestor `R` of 1 give -1.
        if (num != null && num.intValue() == androidComposeView.getSemanticsOwner().a().g) {
            num = -1;
        }
        int intValue = num != null ? num.intValue() : -1;
        info.b = intValue;
        AndroidComposeView androidView = this.androidView;
        node.setParent(androidView, intValue);
        int i = layoutNode.R;
        // `E` maps this node's id to the id it must be traversed before, and -1 means none. An
        // embedded Android view found for that id is used directly; otherwise the id is a virtual
        // child of `androidView`.
        int before = kkVar.E.d(i);
        if (before != -1) {
            yo beforeView = ja8.P(androidComposeView.getAndroidViewsHandler$ui_release(), before);
            if (beforeView != null) {
                node.setTraversalBefore(beforeView);
            } else {
                node.setTraversalBefore(androidView, before);
            }
            AndroidComposeView.a(androidComposeView, i, node, kkVar.G);
        }
        // This mirrors the block above for traversal-after, using map `F` and key `H` in place of
        // `E` and `G`.
        int after = kkVar.F.d(i);
        if (after != -1) {
            yo afterView = ja8.P(androidComposeView.getAndroidViewsHandler$ui_release(), after);
            if (afterView != null) {
                node.setTraversalAfter(afterView);
            } else {
                node.setTraversalAfter(androidView, after);
            }
            AndroidComposeView.a(androidComposeView, i, node, kkVar.H);
        }
    }
}
