/*
 * Supplies view-model plumbing from the activity that hosts the connection preview editor
 * fragment. Kind 0 gives its ViewModelStore, 1 its default creation extras, and any other value
 * its default factory.
 */
package unnamed;

import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;
import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier2 extends FunctionBase implements Function0 {
    public final int kind;
    public final ConnectionPreviewEditorFragment fragment;

    public ViewModelSupplier2(ConnectionPreviewEditorFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // invoke only after attachment.
            case 0: return fragment.requireActivity().getViewModelStore();
            case 1: return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default: return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
