package unnamed;

import java.util.LinkedHashMap;

/**
 * The connect-truck list's screen state as ConnectTruckFragment saves it in its view model's
 * state (EventDraftState.validationResult) and reads it back when the screen is re-created: the
 * expanded groups, connect mode, the pending selection, the search text and the checked items.
 */
public final class TruckListSavedState {
    public final boolean[] expandedStates;
    public final boolean isConnectMode;
    public final String pendingSelection;
    public final String searchText;
    public final boolean[] checkedStates;
    public final LinkedHashMap checkedItems;

    public TruckListSavedState(boolean[] expandedStates, boolean isConnectMode, String pendingSelection, String searchText,
                               boolean[] checkedStates, LinkedHashMap checkedItems) {
        this.expandedStates = expandedStates;
        this.isConnectMode = isConnectMode;
        this.pendingSelection = pendingSelection;
        this.searchText = searchText;
        this.checkedStates = checkedStates;
        this.checkedItems = checkedItems;
    }
}
