package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.eld.R;

import eld.jalvomex.view.StatefulRecyclerView;

/**
 * Data binding of dialog_alert_unidentified_list: the title, the message, the loading row, the
 * list of records and the accept and cancel buttons of the unidentified records dialog.
 * DialogAlertListBinding is its implementation, made by the app's binder mapper.
 */
public abstract class DialogAlertUnidentifiedListBinding extends ViewDataBinding {
    public final View root;
    public final Button acceptButton;
    public final Button cancelButton;
    public final TextView messageText;
    public final TextView titleText;
    public final StatefulRecyclerView recordsList;
    public final LinearLayout loadingView;

    public DialogAlertUnidentifiedListBinding(Object bindingComponent, View root, Button acceptButton,
            Button cancelButton, TextView messageText, TextView titleText, StatefulRecyclerView recordsList,
            LinearLayout loadingView) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.recordsList = recordsList;
        this.loadingView = loadingView;
    }

    public static DialogAlertUnidentifiedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert_unidentified_list, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
