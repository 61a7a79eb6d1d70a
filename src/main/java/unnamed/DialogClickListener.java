package unnamed;

import android.content.DialogInterface;

import java.util.Set;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	/**
	 * Initializes a DialogClickListener.
	 *
	 * @param itemHolder the holder of the adapter, client and callbacks.
	 * @param paymentMethod the item the dialog acts on.
	 * @param actionId 0 removes the item, any other value refreshes it.
	 * @see DialogInterface.OnClickListener
	 */
	public DialogClickListener(final ItemHolder itemHolder, final PaymentMethod paymentMethod, final int actionId) {
		action = actionId;
		holder = itemHolder;
		item = paymentMethod;
	}

	/**
	 * Handles the dialog button click.
	 *
	 * @param dialog The dialog that was clicked
	 * @param i      The clicked button
	 * @see DialogInterface.OnClickListener
	 */
	@Override
	public final void onClick(final DialogInterface dialog, final int i) {
		// Action 0 removes the item from the list and then notifies the handler. Any other value
		// only redraws the item's row.
		switch (action) {
		case 0:
			PaymentMethodAdapter adapter = (PaymentMethodAdapter) holder.adapter;
			final Number number = adapter.positionOf(item);
			// A null position means the item is no longer in the adapter, so nothing is removed or
			// notified.
			if (number != null) {
				final int position = number.intValue();
				adapter.items.remove(item);
				adapter.notifyItemRemoved(position);
			}

			final String token = item.token;
			if (token != null) {
				final Object manager = holder.client;
				// A client held as a Failure is treated as absent, so no usage request is sent.
				ClientCallbackRegistry callbackManager = (ClientCallbackRegistry) ((manager instanceof Failure) ? null : manager);
				if (callbackManager != null) {
					final Set<String> productUsage = (Set<String>) holder.usage;
					final NoOpPaymentListener listener = new NoOpPaymentListener();
					callbackManager.registerCallback(new ProductUsageRequest(token,
									CacheLock.getInstance(),
									productUsage),
							listener);
				}
			}

			((PaymentMethodCallback) holder.handler).invoke(item);
			break;
		default:
			adapter = (PaymentMethodAdapter) holder.adapter;
			final Number p = adapter.positionOf(item);
			if (p != null) {
				int pp = p.intValue();
				adapter.notifyItemChanged(pp);
			}
		}
	}

	public final PaymentMethod item;
	public final ItemHolder holder;
	public final int action;
}
