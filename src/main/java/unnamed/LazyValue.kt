/*
 * Caches a calculation's result in snapshot records and recomputes it only when the readable
 * record is no longer valid. Each run records which state objects it read and at what nesting
 * depth. Reading value reports this object to the read observer, then calls recalculate with
 * forced dependency reads so that outer observers also see the cached dependencies. recalculate
 * either returns the valid record or reruns the calculation under observeReads. It then stores the
 * result under lock, reusing the old record when derivedPolicy judges the new value equivalent.
 * Records chain from first, which prependRecord replaces.
 */
package unnamed

class LazyValue<out T>(private val calculation: () -> T, private val derivedPolicy: EqualityCheck?) :
    StateObjectBase(),
    ValueHolder3<T> {

    /**
     * Head of the record chain, first created for the snapshot that is current at construction.
     */
    private var first: ResultRecord<T> = ResultRecord(currentSnapshot().snapshotId)

    override val firstRecord: StateRecord
        get() = first

    override val value: T
        get() {
            currentSnapshot().readObserver?.invoke(this)
            val snapshot = currentSnapshot()
            return recalculate(first.readable(snapshot) as ResultRecord<T>, snapshot, true, calculation).result as T
        }

    override fun prependRecord(k: StateRecord) {
        first = k as ResultRecord<T>
    }

    private fun recalculate(
        readable: ResultRecord<T>,
        snapshot: Snapshot,
        forceDependencyReads: Boolean,
        block: () -> T
    ): ResultRecord<T> {
        var currentRecord: ResultRecord<T> = readable
        if (readable.isValid(this, snapshot)) {
            // Report the cached dependencies to the current read observer if requested.
            if (forceDependencyReads) {
                val counters = currentCounters()
                // Counters stay incremented while observers run and are decremented in finally,
                // even if an observer throws.
                counters.forEach { it.increment() }
                try {
                    val dependencies = readable.dependencies
                    // The shared nesting counter is created on first use and then reused.
                    val nestedLevel = derivedNestingLevel.get() ?: IntRef().also { derivedNestingLevel.set(it) }
                    val level = nestedLevel.element
                    dependencies.forEach { stateObject, readLevel ->
                        nestedLevel.element = level + readLevel
                        snapshot.readObserver?.invoke(stateObject)
                    }
                    // Restores the caller's level so later reads are not reported too deep.
                    nestedLevel.element = level
                } finally {
                    counters.forEach { it.decrement() }
                }
            }
            return readable
        }

        // Run the calculation one nesting level deeper while recording every state object it reads.
        val newDependencies = MutableObjectIntMap<StateObject>()
        val nestedLevel = derivedNestingLevel.get() ?: IntRef().also { derivedNestingLevel.set(it) }
        val level = nestedLevel.element
        val counters = currentCounters()
        counters.forEach { it.increment() }
        val nextLevel = level + 1
        val result = try {
            nestedLevel.element = nextLevel
            val value = observeReads({ readObject ->
                if (readObject !== this@LazyValue && readObject is StateObject) {
                    // Stores depth relative to this calculation: a direct read happens at level+1
                    // and stores 1, and a read inside a nested derived value at level+2 stores 2.
                    // Reads of this object itself are excluded, and a repeated read overwrites the
                    // earlier depth.
                    newDependencies[readObject] = nestedLevel.element - level
                }
            }, block)
            value
        } finally {
            nestedLevel.element = level
            counters.forEach { it.decrement() }
        }

        synchronized(lock) {
            val current = currentSnapshot()
            val previous = readable.result
            val policy = derivedPolicy
            // With no policy, or while the previous result is Unset, a new writable record is
            // always created, even for an equal value.
            if (previous !== ResultRecord.Unset && policy != null && policy.equivalent(result, previous)) {
                // The value did not change; keep the record and only refresh its dependencies
                readable.dependencies = newDependencies
                readable.resultHash = readable.calculateResultHash(this, current)
            } else {
                // The value changed; store it in a new writable record
                currentRecord = first.newWritableRecord(this, current) as ResultRecord<T>
                currentRecord.dependencies = newDependencies
                currentRecord.resultHash = currentRecord.calculateResultHash(this, current)
                currentRecord.result = result
            }
        }

        // Only the outermost calculation marks the record as valid for the current snapshot.
        val outerLevel = derivedNestingLevel.get()
        // Nested calculations leave validation to the outermost one, where the counter is back to
        // 0; only then is the record stamped with the current snapshot id and write count.
        if (outerLevel != null && outerLevel.element == 0) {
            currentSnapshot().notifyObjectsInitialized()
            synchronized(lock) {
                val current = currentSnapshot()
                currentRecord.validSnapshotId = current.snapshotId
                currentRecord.validSnapshotWriteCount = current.writeCount
            }
        }

        return currentRecord
    }

    /**
     * Returns the up-to-date record like value does, but without reporting cached dependencies to
     * the read observer.
     */
    fun currentRecord(): ResultRecord<T> {
        val snapshot = currentSnapshot()
        return recalculate(first.readable(snapshot) as ResultRecord<T>, snapshot, false, calculation)
    }

    override fun toString(): String {
        current(first)
        val record = current(first) as ResultRecord<T>
        // Shows the cached result only if it is already valid and never triggers a calculation.
        val displayValue = if (record.isValid(this, currentSnapshot())) record.result.toString() else "<Not calculated>"
        return "DerivedState(value=$displayValue)@${hashCode()}"
    }
}
