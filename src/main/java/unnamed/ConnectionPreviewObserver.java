package unnamed;

import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The connection preview screen's LiveData observers, by kind:
 * 0 the events repository's load state: login is enabled only while no load runs;
 * 1 the truck list: a loaded list becomes the screen's trucks, so resuming does not load it again.
 */
public final class ConnectionPreviewObserver implements Function1<Object, Unit> {
    public final ConnectionPreviewEditorFragment fragment;
    public final int kind;

    public ConnectionPreviewObserver(ConnectionPreviewEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        UiState state = (UiState) value;
        if (state == null) {
            return Unit.INSTANCE;
        }
        TruckEventViewModel model = this.fragment.getViewModel();
        if (this.kind == 0) {
            model.previewModel.enableLogin = state.status != ResourceStatus.LOADING;
        } else if (state.status == ResourceStatus.SUCCESS && state.data instanceof List) {
            model.draft.trucks = new ArrayList<Truck>((List<Truck>) state.data);
        }
        return Unit.INSTANCE;
    }
}
