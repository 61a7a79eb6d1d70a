package unnamed;

import android.view.View;

/**
 * Cases 1 to 6 of AddTruckClickListener, moved out of the merged class with their lines unchanged:
 * they act on an add-truck activity (handleCancel, the truck number, VIN, ELD serial and license
 * plate hints, ShowHintRunnable) that exists nowhere in the program and that nothing constructs.
 * The only constructor calls, AddTruckFragment's kinds 1 to 6, are the tracker's scan and the
 * field containers. Kept as a repeat, out of the build.
 */
final class AddTruckClickListenerUnreached implements View.OnClickListener {
    public final int clickType;
    public final AddTruckActivity activity;

    AddTruckClickListenerUnreached(AddTruckActivity activity, int i) {
        this.clickType = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        AddTruckActivity addTruckActivity = this.activity;
        switch (i) {
            case 1:
                addTruckActivity.handleCancel();
                return;
            case 2:
                addTruckActivity.handleCancel();
                return;
            case 3:
                addTruckActivity.truckNumberHint.post(new ShowHintRunnable(addTruckActivity, 3));
                return;
            case 4:
                addTruckActivity.vinHint.post(new ShowHintRunnable(addTruckActivity, 0));
                return;
            case 5:
                addTruckActivity.eldSerialHint.post(new ShowHintRunnable(addTruckActivity, 1));
                return;
            default:
                // Any click type above 5 shows the license plate hint.
                addTruckActivity.licensePlateHint.post(new ShowHintRunnable(addTruckActivity, 2));
                return;
        }
    }
}
