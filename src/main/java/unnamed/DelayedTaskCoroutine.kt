package unnamed

private suspend fun delayedTaskWithClock() {
    // Reads the holder's lazy value; the result is unused.
    ClockSync.lazyValue
    CoroutineHelpers.withContext(DispatcherHolder.dispatcher, SuspendTask2(2, null, 5))
}

private suspend fun delayedTaskWithBlock(): Any? {
    // Reads the holder's lazy value; the result is unused.
    ClockSync.lazyValue
    return CoroutineHelpers.withContext(DispatcherHolder.dispatcher, CoroutineBlockAlt(2, null, 2))
}

private suspend fun delayedTaskFlag(value: Int): Boolean {
    return value > 0
}

private suspend fun delayedTaskWait() {
    // The largest Long delay means this does not resume by itself in practice. It ends through
    // cancellation.
    CoroutineHelpers.delay(java.lang.Long.MAX_VALUE)
}
