/*
 * Serves as both a lock-free list node and a job's incomplete state, which is why isActive is
 * fixed at true and list at null. The job field must be set before dispose, parent or toString
 * run. dispose detaches the node with compare-and-set loops that re-read the state whenever
 * another thread changes it.
 */
package unnamed

internal abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete {
    lateinit var job: Cancellable

    final override val isActive: Boolean get() = true
    final override val list: NodeList? get() = null

    open val parent: JobHandle get() = job

    /**
     * Removes this node from the job: clears the job's state when this node is that state,
     * otherwise unlinks this node when the state is incomplete and has a node list.
     */
    final override fun dispose() {
        val currentJob = job
        while (true) {
            val state = Cancellable.stateUpdater.get(currentJob)
            // A non-node state means this node, if attached at all, sits inside the state's node
            // list.
            if (state !is JobNode) {
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val next = LockFreeLinkedListNode.nextUpdater.get(this)
                        // A wrapped or self-pointing next shows the node is already removed, so
                        // there is nothing to do.
                        if (next is RemovedNode) return
                        if (next === this) return
                        val node = next as LockFreeLinkedListNode
                        // The successor's cached RemovedNode is reused, so every remover installs
                        // the same wrapper.
                        var removed = LockFreeLinkedListNode.removedRefUpdater.get(node) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(node)
                            LockFreeLinkedListNode.removedRefUpdater.set(node, removed)
                        }
                        do {
                            // Swapping next for the wrapper marks this node removed, and
                            // completeRemove finishes unlinking it.
                            if (LockFreeLinkedListNode.nextUpdater.compareAndSet(this, next, removed)) {
                                node.completeRemove()
                                return
                            }
                        } while (LockFreeLinkedListNode.nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another node as the state means this node is not attached, so nothing changes.
            if (state !== this) return
            do {
                // The retry runs only while the state is still this node; otherwise the outer loop
                // re-reads it.
                if (Cancellable.stateUpdater.compareAndSet(currentJob, state, JobStates.EMPTY_ACTIVE)) return
            } while (Cancellable.stateUpdater.get(currentJob) === state)
        }
    }

    final override fun toString(): String =
        "${this::class.java.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"

    abstract fun isLinked(): Boolean

    abstract fun onCancelled(cause: Throwable?)
}
