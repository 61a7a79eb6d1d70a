/*
 * One click listener serves three actions on a StatusFragment2, chosen by the int passed at
 * construction. Action 0 opens the FAQ screen. Action 1 starts two coroutines in the fragment's
 * view model. Any other value turns Bluetooth off through the fragment's listener and refreshes
 * the data.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.faq.FaqActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StatusClickListener implements View.OnClickListener {
    public final int action;
    public final StatusFragment2 fragment;

    public StatusClickListener(StatusFragment2 statusFragment2, int i) {
        this.action = i;
        this.fragment = statusFragment2;
    }

    @Override
    public final void onClick(View view) {
        int which = action;
        StatusFragment2 statusFragment = fragment;
        switch (which) {
            case 0:
                Context context = statusFragment.requireContext();
                int i = FaqActivity.DEFAULT_GROUP;
                Intent intent = new Intent(context, FaqActivity.class);
                // The FAQ screen receives 1 under its selected-group key.
                intent.putExtra("faq-bundle-key-selected-group", 1);
                statusFragment.startActivity(intent);
                return;
            case 1:
                StatusFragmentViewModel statusFragmentViewModel = statusFragment.getController();
                // The first coroutine runs a SuspendTask3 on the view model's scope. The second
                // hands the standard Bluetooth enable-request action, with code 1831, to a
                // RequestLaunchBlock. launch returns at once, so the two run independently.
                BuildersKt.launch(ViewModelKt.getViewModelScope(statusFragmentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask3(statusFragmentViewModel, false, null, 5));
                StatusFragmentViewModel requestViewModel = statusFragment.getController();
                Intent intent2 = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                BuildersKt.launch(ViewModelKt.getViewModelScope(requestViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestLaunchBlock(requestViewModel, 1831, intent2, null, 12));
                return;
            default:
                LogoutListener disconnectCallback = statusFragment.listener;
                // A null listener is only logged. Otherwise the listener must be a MainActivity,
                // or the cast throws.
                if (disconnectCallback != null) {
                    ((MainActivity) disconnectCallback).setBluetoothEnabled(false);
                    statusFragment.refreshData();
                } else {
                    AppLogger.logger.log("StatusFragment: mDisconnect callback is null");
                }
        }
    }

}
