/*
 * Keeps an ordered vector of ProcessorNode children and forwards events to each. dispatch calls
 * every child, even after one reports a change, because the child call sits left of the OR, and
 * returns whether any did. removeFinished drops children whose state has no pending count, walking
 * backwards so removals do not shift unvisited indexes.
 */
package unnamed;

public class ProcessorGroup {
    public final ItemVector children = new ItemVector(new ProcessorNode[16]);
    public final ProcessorPool pool = new ProcessorPool(10);

    public boolean dispatch(EventMap u, PopupLayout viewOverlay, DispatchContext p,
                               boolean isSyntheticEvent) {
        boolean hasChangedChild = false;
        ItemVector eventColl = children;
        Object[] eventColls = eventColl.elements;
        int size = eventColl.size;

        for(int i = 0; i < size; ++i) {
            ProcessorNode node = (ProcessorNode)eventColls[i];
            hasChangedChild = node.dispatch(u, viewOverlay, p, isSyntheticEvent) || hasChangedChild;
        }

        return hasChangedChild;
    }

    public void removeFinished(DispatchContext p){
        ItemVector eventColl = children;

        for(int i = eventColl.size - 1; i >= 0; --i) {
            ProcessorNode node = (ProcessorNode)eventColl.elements[i];
            if (node.state.pending == 0) {
                eventColl.removeAt(i);
            }
        }
    }
}
