/*
 * Callback contract with one method for an added ListItem and one for a removed ListItem.
 */
package unnamed;

public interface ItemListener {
   void onAdded(ListItem item);

   void onRemoved(ListItem item);
}
