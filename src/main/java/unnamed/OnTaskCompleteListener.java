/*
 * Single-method callback interface that is handed a Google Play services Task through onComplete.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface OnTaskCompleteListener {
   void onComplete(Task task);
}
