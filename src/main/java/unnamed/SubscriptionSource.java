/*
 * Supplier2 under another type name, adding no members.
 */
package unnamed;

public interface SubscriptionSource extends Supplier2 {
}
