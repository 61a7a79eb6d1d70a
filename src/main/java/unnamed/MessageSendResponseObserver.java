/*
 * Reacts to a send-response status code for a chat list screen, choosing its behaviour by caseId;
 * only case 0 acts, and other ids ignore the value.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class MessageSendResponseObserver implements Observer {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * caseId comes last in the argument list, after the three captured values.
     */
    public MessageSendResponseObserver(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0: {
                ChatListFragment fragment = (ChatListFragment) this.first;
                String text = (String) this.second;
                String details = (String) this.third;
                Integer code = (Integer) obj;
                // A null code throws on unboxing; only exactly 200 counts as success.
                if (code.intValue() == 200) {
                    fragment.dismissDialog(fragment.getChildFragmentManager(), "DialogProgress");
                    fragment.dismissTrackedDialogs(fragment.getChildFragmentManager());
                    // With no messages, this passes -1 to scrollToPosition.
                    int last = fragment.messages.size() - 1;
                    fragment.recyclerView.scrollToPosition(last);
                } else {
                    // Any status other than 200 shows text and details to the user and logs the
                    // code under the ContactSupportFragment tag.
                    fragment.showMessageAfterDismiss(false, fragment.getChildFragmentManager(), text, details);
                    LogTree tree = AppLogger.rootTree;
                    tree.tag("ContactSupportFragment");
                    tree.log(" response " + code);
                }
                return;
            }
        }
    }
}
