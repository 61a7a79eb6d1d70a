/*
 * Forwards a click on one of ChangeStatusFragment's views to its view model as the clicked view's
 * id.
 */
package unnamed;

import android.view.View;

/**
 * Every index forwards the clicked view's id to the same view-model call, so index does not change
 * behaviour.
 */
public final class ChangeStatusClickListener implements View.OnClickListener {
    public final int index;
    public final ChangeStatusFragment fragment;

    public ChangeStatusClickListener(ChangeStatusFragment changeStatusFragment, int i) {
        index = i;
        fragment = changeStatusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // getViewModel is called on each click, so the listener holds the fragment rather
                // than a view-model instance.
                fragment.getViewModel().onViewClicked(view.getId());
                return;
            case 1:
                fragment.getViewModel().onViewClicked(view.getId());
                return;
            case 2:
                fragment.getViewModel().onViewClicked(view.getId());
                return;
            // Any index outside 0 to 2, including a negative one, ends here with the same call.
            default:
                fragment.getViewModel().onViewClicked(view.getId());
                return;
        }
    }
}
