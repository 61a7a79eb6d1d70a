/*
 * Function1 with two jobs chosen by kind. Kind 0 creates a WritableSnapshot with a fresh id and
 * the two stored callbacks; any other kind removes an Awaiter from an AttachViewState's waiters.
 * first and second hold different types for each kind.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskCreator implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCreator(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    private final Object createSnapshot(Object obj) {
        SnapshotInvalidSet invalidSet = (SnapshotInvalidSet) obj;
        long id;
        // The lock makes the read and the increment one step, so concurrent callers never share an
        // id: with nextSnapshotId at 5, this snapshot gets 5 and the next one gets 6.
        synchronized (SnapshotRegistry.lock) {
            id = SnapshotRegistry.nextSnapshotId;
            SnapshotRegistry.nextSnapshotId = 1 + id;
        }
        Function1 firstCallback = (Function1) this.first;
        Function1 secondCallback = (Function1) this.second;
        return new WritableSnapshot(id, invalidSet, firstCallback, secondCallback);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return createSnapshot(obj);
            default:
                AttachViewState attachViewState = (AttachViewState) this.first;
                Object lock = attachViewState.lock;
                Awaiter awaiter = (Awaiter) this.second;
                // Removal happens under the state's own lock; an awaiter that is not in the list
                // leaves it unchanged.
                synchronized (lock) {
                    ((ArrayList) attachViewState.waiters).remove(awaiter);
                }
                return Unit.INSTANCE;
        }
    }
}
