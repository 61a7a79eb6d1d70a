package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The connect-truck list's screen state, kept by ConnectTruckFragment: the groups shown, which of
 * them are expanded or checked, the connect or link mode, the pending selection and the search.
 * TruckListSavedState is its saved copy. The search itself runs in the presenter, on its state's
 * searchText.
 */
public final class TruckLinkState {
    /** The screen this state belongs to; null once it is gone. */
    public ConnectTruckFragment fragment;
    public LinkedHashMap<DeviceGroup, List> groupMap = new LinkedHashMap<>();
    /** The indices, in groupMap's key order, of the expanded groups. */
    public List<Integer> visibleIndices = new ArrayList<>();
    public boolean[] expandedStates = new boolean[0];
    public boolean[] checkedStates = new boolean[0];
    /** checkedStates as they were when a search began, to be restored when it ends. */
    public boolean[] savedCheckedItems = new boolean[0];
    public LinkedHashMap checkedItems = new LinkedHashMap();
    public boolean isConnectMode;
    public String pendingSelection = "";
    public String searchText = "";
    /** The list's section helper, which the screen sets when it builds the list. */
    public Object sectionHelper;
    /** The value last picked in the list's value dialog. */
    public Object selectedValue;
    /** Set when a truck is to be linked through a QR code scan even if it carries a status. */
    public boolean bypassStatus;
    /** The ELD serial number read from the last QR code. */
    public String qrCode;

    /** The devices listed for linking or connecting, by name, with the group each shows in. */
    public LinkedHashMap<String, DeviceGroup> devices = new LinkedHashMap<>();

    public TruckLinkState(ConnectTruckFragment fragment) {
        this.fragment = fragment;
    }

    /** True while any group shown is still loading. */
    public boolean isLoading() {
        for (DeviceGroup group : groupMap.keySet()) {
            if (group.isLoading) {
                return true;
            }
        }
        return false;
    }

    public boolean isSearching() {
        return searchText != null && !searchText.isEmpty();
    }

    /**
     * Searches the trucks for text, or ends the search when text is empty (the checked groups
     * then go back to how they were when it began). With run false only the text is kept and the
     * presenter's search is not started.
     */
    public void search(String text, boolean run) {
        searchText = text;
        if (text.isEmpty()) {
            checkedStates = savedCheckedItems.clone();
        }
        if (fragment != null) {
            TruckLinkPresenter presenter = fragment.getViewModel();
            presenter.state.searchText = text;
            if (run) {
                presenter.startSearchJob();
            }
        }
    }

    /** Whether the group at index i (groupMap's key order) is expanded. */
    public boolean isExpanded(int i) {
        return i >= 0 && i < expandedStates.length && expandedStates[i];
    }

    /**
     * Marks the truck with number selection as checked or unchecked in the list (checkedItems) and
     * keeps it as the pending selection; the list then shows the mark.
     */
    public void applySelection(String selection, boolean checked) {
        String previous = pendingSelection;
        pendingSelection = selection == null ? "" : selection;
        // Only one truck is marked at a time: a new mark clears the previous one.
        if (checked && previous != null && !previous.isEmpty() && !previous.equals(pendingSelection)) {
            checkedItems.put(previous, false);
        }
        if (!pendingSelection.isEmpty()) {
            checkedItems.put(pendingSelection, checked);
        }
        if (sectionHelper instanceof SectionHelper) {
            ((SectionHelper) sectionHelper).refresh();
        }
    }

    /** Sets which groups are expanded, by group index, and lists the expanded indices. */
    public void setExpandedFlags(boolean[] flags) {
        expandedStates = flags;
        visibleIndices = new ArrayList<>();
        for (int i = 0; i < flags.length; i++) {
            if (flags[i]) {
                visibleIndices.add(i);
            }
        }
    }

    /** True while no device is listed. */
    public boolean isEmpty() {
        return devices == null || devices.isEmpty();
    }

    /** Sets which groups are checked, by group index; the list then shows the marks. */
    public void setChecked(boolean[] flags) {
        checkedStates = flags == null ? new boolean[0] : flags;
        notifyChanged();
    }

    /** The list shows the state again. */
    public void notifyChanged() {
        if (sectionHelper instanceof SectionHelper) {
            ((SectionHelper) sectionHelper).refresh();
        }
    }
}
