package unnamed;

/**
 * One listener class serving several callers, each picked by kind with the object it acts for
 * (1: the operating-zone dialog; 17: the core service, kept as the timer's job; 28: the DOT
 * inspection screen's view model, whose odometer-at-midnight events follow the driver it shows;
 * 25: the load board's list, whose group headers it opens and closes).
 */
public final class GroupToggleListener implements kotlin.jvm.functions.Function1, androidx.fragment.app.FragmentResultListener {
    public final int kind;
    public final Object owner;

    public GroupToggleListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 13: the truck picker's answer ("SelectTruck") to the connection preview screen, which
     * handles it as its owner.
     */
    @Override
    public final void onFragmentResult(String requestKey, android.os.Bundle result) {
        if (this.kind == 13) {
            ((androidx.fragment.app.FragmentResultListener) this.owner).onFragmentResult(requestKey, result);
        }
    }

    /** Kind 1: a zone checked in the operating-zone dialog's list; the dialog shows that zone's rules. */
    public final void onZoneSelected(OperationZone zone) {
        if (this.kind == 1) {
            ((OperationZoneDialog) this.owner).onZoneSelected(zone);
        }
    }

    /**
     * Kind 28 (BaseViewModel, for InspectionViewModel): the driver's odometer-at-midnight events
     * (the same query the events fetch uses), which Room reloads whenever the event table changes.
     * Without a real driver the list is empty.
     */
    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 25) {
            // Kind 25: a tapped header of the load board (LoadBoardAdapter); a group with loads
            // opens or closes, and its arrow follows the group's expanded flag.
            LoadBoardAdapter adapter = (LoadBoardAdapter) this.owner;
            GroupViewHolder holder = (GroupViewHolder) obj;
            int group = adapter.groupAt(holder.getBindingAdapterPosition());
            if (group >= 0 && adapter.hasChildren(holder, group)) {
                adapter.expandedStates[group] = !adapter.expandedStates[group];
                adapter.setGroupExpanded(group, adapter.expandedStates[group]);
            }
            return kotlin.Unit.INSTANCE;
        }
        eld.jalvomex.utilities.settings.SettingsVal.Driver driver = (eld.jalvomex.utilities.settings.SettingsVal.Driver) obj;
        if (DriverUtils.isEmptyDriver(driver)) {
            return new androidx.lifecycle.MutableLiveData(new java.util.ArrayList());
        }
        long driverId = driver.getDriverId().longValue();
        return ((InspectionViewModel) this.owner).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new SqlQueryTask(driverId, 0));
    }
}
