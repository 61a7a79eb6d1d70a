/*
 * Routes list clicks by mode: 0 handles a month choice and 1 a year choice in an
 * ExpirationDateDialog, and any other mode forwards the click to an alert dialog's listener. The
 * two date branches store the chosen index, refresh the dialog's date text, then replace the
 * adapter's disabledPositions and notify it so the list redraws.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object source;
    public final Object extra;

    public ItemClickHandler(int mode, Object source, Object extra) {
        this.mode = mode;
        this.source = source;
        this.extra = extra;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                ExpirationDateDialog monthDialog = (ExpirationDateDialog) this.source;
                DisabledItemsAdapter monthAdapter = (DisabledItemsAdapter) this.extra;
                monthDialog.focusPending = true;
                monthDialog.selectedMonthIndex = position;
                ExpirationDateDialog.updateDateText(monthDialog);
                // A month below the current month disables only position 0 of the adapter, and any
                // other month clears the list; e.g. choosing "03" when currentMonth is 5 gives
                // [0].
                if (Integer.parseInt((String) ExpirationDateDialog.MONTHS.get(position)) < monthDialog.currentMonth) {
                    monthAdapter.disabledPositions = Collections.singletonList(0);
                    monthAdapter.notifyDataSetChanged();
                } else {
                    monthAdapter.disabledPositions = (List) (new ArrayList());
                    monthAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                ExpirationDateDialog yearDialog = (ExpirationDateDialog) this.source;
                DisabledItemsAdapter adapter = (DisabledItemsAdapter) this.extra;
                yearDialog.showing = true;
                yearDialog.selectedYearIndex = position;
                ExpirationDateDialog.updateDateText(yearDialog);
                // The chosen year text is parsed and compared with currentYear; any other year
                // leaves no position disabled.
                if (Integer.parseInt((String) yearDialog.yearItems.get(position)) == yearDialog.currentYear) {
                    // In the current year, months that have already passed are disabled
                    List<Integer> disabledPositions = (List) ((new ArrayList()));

                    for (int index = 0; index < ExpirationDateDialog.MONTHS.size(); ++index) {
                        // With currentMonth 4, entries parsing to 1, 2 and 3 are collected, so
                        // their positions are disabled.
                        if (Integer.parseInt((String) ExpirationDateDialog.MONTHS.get(index)) < yearDialog.currentMonth) {
                            disabledPositions.add(index);
                        }
                    }

                    adapter.disabledPositions = disabledPositions;
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.disabledPositions = (List) (new ArrayList());
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                AlertControllerParams params = (AlertControllerParams) this.source;
                AlertDialogController controller = (AlertDialogController) this.extra;
                // The listener is notified before any dismissal; the dialog is closed here only
                // when dismissOnClick is false.
                params.onClickListener.onClick(controller.dialog, position);
                if (!params.dismissOnClick) {
                    controller.dialog.dismiss();
                }
        }

    }
}
