package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a transfer of events (shown by the data-transfer screen as
 * "DialogTransferEventsResult"): the events that were sent (argument "FOR_ADAPTER"), those the
 * server did not accept marked (argument "NOT_SUCCESS_STATUSES"), and a button that closes it.
 */
public final class TransferEventsDialog extends BaseDialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogAlertBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_alert_transfer_events_result, container, false);
        Bundle arguments = requireArguments();
        List events = arguments.getParcelableArrayList("FOR_ADAPTER");
        List notSucceeded = (List) arguments.getSerializable("NOT_SUCCESS_STATUSES");
        binding.dialogAlertTitle.setText(R.string.transfer_events_title);
        binding.dialogAlertListErrorInfo.setText(R.string.get_event_for_transfer_error);
        binding.dialogAlertListErrorInfo.setVisibility(notSucceeded != null && !notSucceeded.isEmpty() ? View.VISIBLE : View.GONE);
        binding.dialogAlertListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.dialogAlertListView.setAdapter(new TransferEventsAdapter(this, requireContext(), events, notSucceeded != null ? notSucceeded : new ArrayList()));
        binding.dialogAlertListDismiss.setText(R.string.ok);
        binding.dialogAlertListDismiss.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
