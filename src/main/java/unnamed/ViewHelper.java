/*
 * Stateless singleton whose run forwards the view to ViewUtils.apply.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    public static final ViewHelper INSTANCE = new ViewHelper();

    public final void run(View view) {
        ViewUtils.apply(view);
    }
}
