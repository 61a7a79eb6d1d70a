/*
 * An IndexListener that ignores every index change it receives.
 */
package unnamed;

public final class EmptyIntListener implements IndexListener {
   @Override
   public final void onIndexChanged(int index) {
   }
}
