/*
 * A function applied to a SignalEvent that records a selection handle under SelectionKey.HANDLE.
 * isStartHandle picks SelectionStart or SelectionEnd as the anchor, and isLeft picks Left or Right
 * as the side.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleChangeListener extends FunctionBase implements Function1 {
    public final boolean isLeft;
    public final boolean isStartHandle;
    public final IdSource idSource;

    public SelectionHandleChangeListener(IdSource idSource, boolean isStartHandle, boolean isLeft) {
        super(1);
        this.idSource = idSource;
        this.isStartHandle = isStartHandle;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object obj) {
        SignalEvent signalEvent = (SignalEvent) obj;
        // The id is read from idSource on every invoke rather than at construction, so it reflects
        // idSource at call time.
        long id = idSource.getId();
        // the last flag is false when the packed value equals the unspecified marker
        signalEvent.set(SelectionKey.HANDLE,
                new SelectionValue(this.isStartHandle ? SelectionAnchor.SelectionStart : SelectionAnchor.SelectionEnd,
                        id, this.isLeft ? HandleSide.Left : HandleSide.Right, (id & 0x7fffffff7fffffffL) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
