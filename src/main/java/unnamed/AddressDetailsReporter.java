/*
 * Puts the given value under the "AddressDetails" key in the SavedStateStore taken from the host's
 * back-stack entry, and does nothing if the host, that entry or that store is null.
 */
package unnamed;

public final class AddressDetailsReporter {

  public NavController host;

  public ActivityResult2 tracker;

  public final void reportDetails(Object value) {
    NavController controller = this.host;
    if (controller != null) {
      NavBackStackEntry currentEntry = controller.c();
      if (currentEntry != null) {
        SavedStateStore savedState = (SavedStateStore) currentEntry.Y.getValue();
        if (savedState != null) {
          savedState.put(value, "AddressDetails");
        }
      }
    }
  }
}
