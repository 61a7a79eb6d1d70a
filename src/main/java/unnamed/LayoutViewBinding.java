/*
 * Wraps an already inflated ConstraintLayout and returns it as the root view that RootViewProvider
 * asks for; it holds no other views.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutViewBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;

    public LayoutViewBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
