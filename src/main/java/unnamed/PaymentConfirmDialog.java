/*
 * Shows a confirmation dialog for an EldEvent passed in the arguments under key-event, displaying
 * its deferred off-duty time and that time plus ten hours. Pressing the confirm button clears the
 * event's id, sets code 2 and the current time, and hands the event to a listener. That listener
 * is the activity or, when there is no activity, the parent fragment. The event is written back
 * into the arguments on pause, so onCreateDialog can read it again after recreation.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import eld.jalvomex.database.entity.EldEvent;
import com.jalvomex.eld.R;

public class PaymentConfirmDialog extends BaseDialogFragment implements View.OnClickListener {
    public EldEvent event;
    public LayoutInflater inflater;
    public EventListener listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        try {
            Object activity = getActivity();
            // Without an activity the parent fragment is used; a host of the wrong type surfaces
            // as a ClassCastException with this message.
            this.listener = (EventListener) (activity == null ? getParentFragment() : activity);
        } catch (ClassCastException e) {
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the confirm button acts, and clicks after onDetach are ignored because the listener
        // is then null.
        if (this.listener != null && view.getId() == R.id.button_dialog_alert_confirm) {
            this.event.setId(null);
            this.event.setEventCode(2);
            this.event.setTimestamp(System.currentTimeMillis());
            this.listener.onEventRecorded(this.event);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("key-event")) {
            try {
                this.event = (EldEvent) arguments.getParcelable("key-event");
            } catch (Exception e) {
                AppLogger.log(e);
                dismiss();
                return super.onCreateDialog(bundle);
            }
        }
        setCancelable(true);
        androidx.appcompat.app.AlertDialog.Builder typedHolder = new androidx.appcompat.app.AlertDialog.Builder(this.inflater.getContext());
        View viewInflate = this.inflater.inflate(R.layout.dialog_alert_confirm_off_deferral, null);
        Button button = (Button) viewInflate.findViewById(R.id.button_dialog_alert_confirm);
        button.setOnClickListener(this);
        // For example, 5,400,000 ms shows as 1 hrs 30 min, since 90 minutes give 1 hour and 30
        // left over.
        if (this.event.getOffDutyTimeDeferredMs() != null) {
            ((TextView) viewInflate.findViewById(R.id.textView_dialog_alert_off_deferral_time)).setText(this.event.getOffDutyTimeDeferredMs().longValue() / 1000L / 60L / 60L + " hrs " + this.event.getOffDutyTimeDeferredMs().longValue() / 1000L / 60L % 60L + " min");
            TextView textView = (TextView) viewInflate.findViewById(R.id.textView_dialog_alert_total_time);
            // deferred time plus 10 hours, in minutes
            long jLongValue = (this.event.getOffDutyTimeDeferredMs() + 36000000L) / 1000L / 60L;
            // With the same example, 41,400,000 ms is 690 minutes, which shows as 11 hrs 30 min.
            textView.setText(jLongValue / 60L + " hrs " + jLongValue % 60L + " min");
        }
        typedHolder.setView(viewInflate);
        Dialog dialog = typedHolder.create();
        dialog.getWindow().clearFlags(24);
        dialog.setOnShowListener(new FocusOnShowListener(button, 0));
        return dialog;
    }

    @Override
    public final void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Bundle bundle = new Bundle();
        // The event is stored back under the same key that onCreateDialog reads, so a recreated
        // dialog shows the same event.
        bundle.putParcelable("key-event", this.event);
        setArguments(bundle);
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        // Showing is skipped when a fragment with this tag already exists, so repeated calls do
        // not stack dialogs.
        if ((PaymentConfirmDialog) fragmentManager.findFragmentByTag(str) == null) {
            super.show(fragmentManager, str);
        }
    }
}
