package unnamed;

/**
 * Subscription whose dispose marks the owner's observer slot as unsubscribed.
 */
public final class DisposeResetHandler implements Subscription {
	/**
	 * Initializes a DisposeResetHandler.
	 *
	 * @param resetOwner the owner whose slot is reset on dispose.
	 * @see Subscription
	 * @see ResetOwner
	 */
	public DisposeResetHandler(final ResetOwner resetOwner) {
		this.resetOwner = resetOwner;
	}

	@Override
	public final void dispose() {
		((ObserverSlot) this.resetOwner.pendingQueue).set(ResultObserverSubscriber.UNSUBSCRIBED);
	}

	public final ResetOwner resetOwner;
}
