/*
 * Callbacks for adding or removing a keyed item, each given a dialog.
 */
package unnamed;

public interface FileListener {
   void onItemAdded(String key, AlertDialogFragment dialog);

   void onItemRemoved(String key, AlertDialogFragment dialog);
}
