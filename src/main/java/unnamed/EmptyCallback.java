/*
 * Implements Subscription with a dispose that does nothing.
 */
package unnamed;

public final class EmptyCallback implements Subscription {
   @Override
   public final void dispose() {
   }
}
