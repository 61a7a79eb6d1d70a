package unnamed

// Publishes the bundle on the receiver's flow.
internal suspend fun SavedStateCoroutine(
    receiver: BundleResultHolder,
    payload: android.os.Bundle
) {
    // Emit suspends while the flow's buffer gives no room.
    receiver.flow.emit(payload)
}
