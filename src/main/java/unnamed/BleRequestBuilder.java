/*
 * Holds two bit masks and an option, each validated on construction, for a SizedBaseAdapter, and
 * enqueues itself on a RequestHandler either fluently or as a plain call. The default constructor
 * passes 34 to the superclass and the three-argument one passes 33.
 */
package unnamed;

import no.nordicsemi.android.ble.RequestHandler;

public final class BleRequestBuilder extends SizedBaseAdapter {

	public final int primaryMask;
	public final int secondaryMask;
	public final int option;

	/**
	 * Default instance: both masks and the option are zero.
	 */
	public BleRequestBuilder() {
		super(34);
		this.primaryMask = 0;
		this.secondaryMask = 0;
		this.option = 0;
	}

	// masks with bits above the lowest three fall back to 1; an option outside 0..2 falls back to 0
	public BleRequestBuilder(int primaryMask, int secondaryMask, int option) {
		super(33);
		if ((primaryMask&~7) > 0) {
			primaryMask = 1;
		}
		if ((secondaryMask&~7) > 0) {
			secondaryMask = 1;
		}
		option = ((option >= 0) && (option < 3)) ? option : 0;
		this.primaryMask = primaryMask;
		this.secondaryMask = secondaryMask;
		this.option = option;
	}

	/**
	 * Hands this builder to the superclass enqueue, then returns it so calls can be chained.
	 */
	@Override
	public final BleCallbackHolder enqueue(RequestHandler requestHandler) {
		super.enqueue(requestHandler);
		return this;
	}

	/**
	 * Same superclass enqueue, but gives nothing back for chaining.
	 */
	public final void enqueueNow(RequestHandler requestHandler) {
		super.enqueue(requestHandler);
	}

}
