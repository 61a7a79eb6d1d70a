package unnamed

abstract class MediaPlaybackController(
  r: Function1<*, *>,
  isEnabled: Boolean,
  channel: EventBus3?,
  layoutMode: Orientation) : DelegatingController(), MediaRenderer {

  private var listener: TaskRunner2? = null
  private var pendingEvent: PendingEvent? = null
  private var isActive: Boolean = false
  private var delegate: PlaybackEngine? = null
  private var layoutMode: Orientation = layoutMode
  private var view: FunctionBase = r as FunctionBase
  private var isEnabled: Boolean = isEnabled
  private var channel: EventBus3? = channel

  /** Ends the pending event, if any, by emitting its wrapper, then resets the position to zero. */
  suspend fun flushPending() {
    // The field is read once, so the check and the emitted wrapper use the same event across the
    // suspending emit.
    val current = pendingEvent
    if (current != null) {
      // With no channel the event is still cleared, just never emitted.
      channel?.emit(PendingEventWrapper(current))
      pendingEvent = null
    }
    setPosition(0)
  }

  /** Ends any pending event, then emits a new one and applies the mark's timestamp. */
  suspend fun startPending(mark: StartMark) {
    val current = pendingEvent
    // The old event is not nulled here because the new event replaces it below.
    if (current != null) {
      channel?.emit(PendingEventWrapper(current))
    }
    val event = PendingEvent()
    channel?.emit(event)
    // The event is stored only after the emit returns.
    pendingEvent = event
    applyTimestamp(mark.timestamp)
  }

  override fun getPosition(): Long {
    return PositionDefaults.DEFAULT
  }

  override fun isPlaying(): Boolean {
    return false
  }

  override fun queueBuffer(buffer: RendererBuffer, format: RendererFormat, timeUs: Long) {
    // The engine is created lazily on the first buffer while enabled. When disabled with no
    // delegate, buffers are dropped.
    if (isEnabled && (delegate == null)) {
      val engine = PlaybackEngine(null, null, PlaybackTickLambda(2, this))
      addDelegate(engine)
      delegate = engine
    }
    delegate?.queueBuffer(buffer, format, timeUs)
  }

  /** Ends the pending event, if any, by emitting its second wrapper, then applies the mark's position. */
  suspend fun consumePending(mark: DurationMark) {
    val current = pendingEvent
    if (current != null) {
      // The second wrapper type marks an event ended by consumePending rather than by
      // flushPending.
      channel?.emit(PendingEventWrapper2(current))
      pendingEvent = null
    }
    setPosition(mark.timestamp)
  }

  fun cancelPendingEvent() {
    val current = pendingEvent
    if (current != null) {
      // tryEmit's result is ignored, so the event is cleared whether or not it was delivered.
      channel?.tryEmit(PendingEventWrapper(current))
      pendingEvent = null
    }
  }

  override fun onDetach() {
    release()
  }

  override fun onReset() {
    isActive = false
    cancelPendingEvent()
  }

  override fun prepare() {
    release()
  }

  override fun stop() {
  }

  abstract fun applyTimestamp(timestamp: Long)

  abstract fun setPosition(position: Long)

  abstract fun isPlaybackReady(): Boolean

  abstract fun resolveConflict(first: PendingSnapshot, second: PendingSnapshot): Any?

  /** Updates the configuration and resets the delegate when the enabled state, orientation or [force] asks for it. */
  fun updateConfig(
    r: Function1<*, *>,
    enabled: Boolean,
    channel: EventBus3?,
    layoutMode: Orientation,
    force: Boolean,
  ) {
    view = r as FunctionBase
    var changed = force
    if (isEnabled != enabled) {
      isEnabled = enabled
      // Disabling detaches the delegate. Re-enabling builds a fresh one on the next queueBuffer.
      if (!enabled) {
        cancelPendingEvent()
        delegate?.let { removeDelegate(it) }
        delegate = null
      }
      changed = true
    }
    if (this.channel != channel) {
      // The pending event ends on the old channel before the switch.
      cancelPendingEvent()
      this.channel = channel
    }
    if (this.layoutMode != layoutMode) {
      this.layoutMode = layoutMode
      changed = true
    }
    // The reset runs once, after every field is updated, and does nothing without a delegate.
    if (changed) {
      delegate?.reset()
    }
  }

  override fun release() {
    delegate?.release()
  }

}
