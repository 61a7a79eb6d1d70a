package unnamed;

import android.view.View;
import android.widget.TextView;

import com.jalvomex.eld.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Observer of ConnectionViewModel.permissionData (a pair of the tracker's connected flag and the
 * connection status holder) on the truck settings screen. Kind 0 shows the tracker's connected
 * line ("yes" in green, "no" in the text color) and shows the firmware-update row only while the
 * tracker is connected.
 */
public final class ViewStateUpdater implements Function1 {
    public final View view;
    public final View firmwareRow;
    public final TruckSettingsFragment fragment;
    public final Ref.ObjectRef textColor;
    public final Ref.ObjectRef greenColor;
    public final int kind;

    public ViewStateUpdater(View view, View firmwareRow, TruckSettingsFragment fragment, Ref.ObjectRef textColor, Ref.ObjectRef greenColor, int kind) {
        this.view = view;
        this.firmwareRow = firmwareRow;
        this.fragment = fragment;
        this.textColor = textColor;
        this.greenColor = greenColor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair2 state = (Pair2) obj;
        boolean connected = state != null && Boolean.TRUE.equals(state.first);
        TextView connectedView = this.view.findViewById(R.id.tracker_connected);
        String answer = this.fragment.getString(connected ? R.string.yes : R.string.no);
        connectedView.setText(TruckSettingsFragment.spanned(this.fragment.getString(R.string.tracker_connected_html, this.textColor.element, connected ? this.greenColor.element : this.textColor.element, answer)));
        this.firmwareRow.setVisibility(connected ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
