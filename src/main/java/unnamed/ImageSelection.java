package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The inspection form's photos the driver tapped to delete (InspectionFormViewModel.imageSelection):
 * the first tap marks a photo, a second tap on a marked photo deletes it (ImageLoadTask).
 */
public final class ImageSelection {
    public final State state = new State();
    public final InspectionFormViewModel viewModel;

    public static final class State {
        public final Set<Long> selectedIds = new HashSet<>();
    }

    public ImageSelection(InspectionFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void setSelected(boolean selected, long imageId) {
        if (selected) {
            state.selectedIds.add(imageId);
        } else {
            state.selectedIds.remove(imageId);
        }
    }

    /** The report's photos, as the form's image list shows them. */
    public final List getImages() {
        return viewModel.editor.getImageItems();
    }
}
