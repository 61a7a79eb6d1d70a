package unnamed

/**
 * Waits for the first press, consumes it, passes its position to [onPress] and
 * consumes the change that ends the press, if any.
 */
fun pressPositionHandler(onPress: (Position) -> Unit): suspend PointerAwaitScope.() -> Unit = {
    val down = awaitDown()
    down.consume()
    onPress(Position(down.position))
    awaitUp(PointerPass.Main)?.consume()
}

/**
 * Passes the negated [isPointerDown] result of every event of the initial pass to [onEvent].
 */
fun pressStateHandler(onEvent: (Boolean) -> Unit): suspend PointerAwaitScope.() -> Unit = {
    while (true) {
        val event = awaitEvent(PointerPass.Initial)
        // True when isPointerDown reports no pressed pointer for this initial-pass event.
        onEvent(!isPointerDown(event))
    }
}
