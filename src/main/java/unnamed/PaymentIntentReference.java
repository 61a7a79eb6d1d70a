/*
 * Interface that extends ValueCombiner and declares no members of its own.
 */
package unnamed;

public
interface PaymentIntentReference extends ValueCombiner {
}
