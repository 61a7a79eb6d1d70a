package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import eld.jalvomex.view.StatefulRecyclerView;

/**
 * Data binding of dialog_alert_transfer_events_result: the title, the list of results, the error
 * text and the dismiss button of the dialog that shows how a transfer of events went.
 * DialogAlertBinding is its implementation, made by the app's binder mapper.
 */
public abstract class DialogAlertBindingBase extends ViewDataBinding {
    public final Button dialogAlertListDismiss;
    public final TextView dialogAlertListErrorInfo;
    public final StatefulRecyclerView dialogAlertListView;
    public final TextView dialogAlertTitle;

    public DialogAlertBindingBase(Object bindingComponent, View root, Button dialogAlertListDismiss, TextView dialogAlertListErrorInfo, StatefulRecyclerView dialogAlertListView, TextView dialogAlertTitle) {
        super(bindingComponent, root, 0);
        this.dialogAlertListDismiss = dialogAlertListDismiss;
        this.dialogAlertListErrorInfo = dialogAlertListErrorInfo;
        this.dialogAlertListView = dialogAlertListView;
        this.dialogAlertTitle = dialogAlertTitle;
    }
}
