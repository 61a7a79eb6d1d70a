package unnamed;

import androidx.core.util.Consumer;

/**
 * Consumer of a finished job's result; kind picks what owner is and what happens. Kind 29: the
 * inspection form's save (BatchTask) is done, so the form (owner, an InspectionFormViewModel)
 * leaves its loading state and reports success with the saved reports.
 */
public final class EntryConsumer implements Consumer {
    public final int kind;
    public final Object owner;

    public EntryConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        if (kind != 29) {
            throw new IllegalStateException("No consumer of kind " + kind);
        }
        InspectionFormViewModel viewModel = (InspectionFormViewModel) owner;
        viewModel.loadingLive.postValue(Boolean.FALSE);
        viewModel.uiStateLive.postValue(UiState.successWith(value));
    }
}
