/*
 * Abstract base for PaymentModel implementations; it adds no members itself.
 */
package unnamed;

public abstract class AbstractChannelBase implements PaymentModel {}
