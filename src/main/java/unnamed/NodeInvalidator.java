/*
 * Holds a focus controller root, its compose view owner and two node sets. scheduleInvalidation
 * queues an invalidateNodes callback on the owner's callback list at most once while
 * scheduledInvalidation stays true.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class NodeInvalidator {
    public final AndroidComposeView owner;
    public final FocusControllerImpl root;
    public boolean scheduledInvalidation;
    public final NodeSet pendingNodes;
    public final NodeSet toInvalidate;

    public NodeInvalidator(FocusControllerImpl focusController, AndroidComposeView androidComposeView) {
        this.root = focusController;
        this.owner = androidComposeView;
        int defaultCapacity = CollectionDefaults.initialCapacity;
        this.pendingNodes = new NodeSet();
        this.toInvalidate = new NodeSet();
    }

    public final void scheduleInvalidation() {
        // Once set, the flag makes later calls do nothing until something clears it.
        if (!this.scheduledInvalidation) {
            ItemContent itemContent = new ItemContent(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 13);
            CallbackList callbackList = this.owner.l1;
            // The callback is added only when indexOf finds no matching entry, which prevents
            // duplicate queued callbacks.
            if (callbackList.indexOf(itemContent) < 0) {
                callbackList.add(itemContent);
            }
            this.scheduledInvalidation = true;
        }
    }
}
