package unnamed;

import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Consumer of a finished job's result; kind picks what owner is and what happens.
 * Kind 18 (DriverSignatureViewModel's driver search, DriverRepository.fetchDrivers): owner is the
 * search results' live data, which gets the UiState the fetch hands over.
 * Kind 29: the inspection form's save (BatchTask) is done, so the form (owner, an
 * InspectionFormViewModel) leaves its loading state and reports success with the saved reports.
 */
public final class EntryConsumer implements Consumer, Function1 {
    public final int kind;
    public final Object owner;

    public EntryConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind != 18) {
            throw new IllegalStateException("No result handler of kind " + kind);
        }
        ((MutableLiveData) owner).postValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public final void accept(Object value) {
        if (kind != 29) {
            throw new IllegalStateException("No consumer of kind " + kind);
        }
        InspectionFormViewModel viewModel = (InspectionFormViewModel) owner;
        viewModel.loadingLive.postValue(Boolean.FALSE);
        viewModel.uiStateLive.postValue(UiState.successWith(value));
        viewModel.reportSaved.postValue(Boolean.TRUE);
    }
}
