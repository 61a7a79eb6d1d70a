/*
 * Callback that receives a view and a ChildrenProvider and returns a ChildrenProvider.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    ChildrenProvider onApplyWindowInsets(View view, ChildrenProvider childrenProvider);
}
