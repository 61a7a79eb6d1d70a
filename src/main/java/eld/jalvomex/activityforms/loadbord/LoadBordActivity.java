package eld.jalvomex.activityforms.loadbord;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.LoadBoard;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import kotlinx.coroutines.flow.Flow;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ActivityHost;
import unnamed.AlertDialogFactory;
import unnamed.AppContainer;
import unnamed.BaseNavActivity;
import unnamed.BroadcastDispatchReceiver;
import unnamed.LoadBoardAction;
import unnamed.LoadBoardAdapter;
import unnamed.DriverSettingsViewModel;
import unnamed.LoadBoardApi;
import unnamed.LoadBoardNotifier;
import unnamed.LoadBoardRequest;
import unnamed.LoadBoardViewHolder;
import unnamed.LoadBoardViewModel;
import unnamed.LoadBordAnimationListener;
import unnamed.LocaleContextWrapper;
import unnamed.PhoneDialogListener;
import unnamed.TaskCallable2;

/**
 * The load board that BaseNavActivity opens for "activity-load-board": the driver's loads from the
 * local load board (refreshed from the server on open), grouped by their latest offer status in
 * LoadBoardAdapter. A row's reject, discuss or book goes through a confirm to the server, and the
 * row then moves to its new group; call, call back, e-mail and note go through
 * LoadBoardClickListener.
 */
public class LoadBordActivity extends BaseNavActivity implements ActivityHost, PhoneDialogListener {
    /** The app's phone number form: optional "+N " prefix, then 3-3-4 digits with optional separators. */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$");

    public boolean canDial = true;
    public LocaleContextWrapper dispatcherHelper;
    /** The load whose call-back number or note a dialog asks for. */
    public long loadIdForDialogs;
    public LoadBoardViewModel loadBoardViewModel;
    public final LoadBoardAdapter adapter = new LoadBoardAdapter();
    public RecyclerView loadList;
    private BroadcastDispatchReceiver newLoadReceiver;
    private int pendingPosition = -1;
    private LoadBoard pendingLoad;
    private LoadBoardAction pendingAction;

    @Override
    public final void onEldEvent(EldEvent event) {
    }

    @Override
    public final void onEventProcessed(int type, EldEvent event, boolean firstFlag, boolean secondFlag) {
    }

    @Override
    public final void onTruckChanged(SettingsVal.Truck truck) {
    }

    @Override
    public final void onEldEventChanged(EldEvent event, boolean isInspection) {
    }

    @Override
    public final void onMessageReceived(String title, String message, boolean shouldFinish) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_board);
        setTitle(R.string.nav_load_board);
        dispatcherHelper = new LocaleContextWrapper(this);
        adapter.activity = this;
        loadList = findViewById(R.id.load_board_list);
        loadList.setLayoutManager(new LinearLayoutManager(this));
        loadList.setAdapter(adapter.listAdapter);

        loadBoardViewModel = new ViewModelProvider(this).get(LoadBoardViewModel.class);
        if (loadBoardViewModel.loadState == null) {
            loadBoardViewModel.loadState = new LoadBoardNotifier(new MutableLiveData());
            // The driver's loads as the server has them now; the local board follows.
            loadBoardViewModel.loadState.fetchLoadsByIds();
        }
        LiveData<List<LoadBoard>> loads = Transformations.switchMap(loadBoardViewModel.loadState.loadsLiveData,
                flow -> FlowLiveDataConversions.asLiveData((Flow<List<LoadBoard>>) flow));
        loads.observe(this, this::showLoads);

        newLoadReceiver = new BroadcastDispatchReceiver(11, this);
        LocalBroadcastManager.getInstance(this).registerReceiver(newLoadReceiver, new IntentFilter("receive_new_load"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newLoadReceiver);
        super.onDestroy();
    }

    /**
     * Groups the loads by their latest offer status (a delivered load under Delivered unless its
     * offer was cancelled); loads whose offer is only sent or was rejected are not on the board.
     */
    public final void showLoads(List<LoadBoard> loads) {
        HashMap<LoadBoardAction, List<LoadBoard>> grouped = new HashMap<>();
        for (LoadBoard load : loads) {
            String offerStatus = load.getLatestOfferStatus();
            LoadBoardAction group = null;
            for (LoadBoardAction action : adapter.actionOrder) {
                if (action.value.equals(offerStatus)) {
                    group = action;
                }
            }
            if ("Delivered".equals(load.getStatus()) && group != LoadBoardAction.CANCEL) {
                group = LoadBoardAction.DELIVERED;
            }
            if (group != null) {
                grouped.computeIfAbsent(group, key -> new ArrayList<>()).add(load);
            }
        }
        adapter.groupedLoads = grouped;
        // New row holders: a row that moved keeps no hidden content or blocked buttons.
        loadList.setAdapter(adapter.listAdapter);
    }

    /** Asks to confirm the action on the load; without a load (no network) says so instead. */
    public final void showLoadActionConfirm(int position, LoadBoard load, LoadBoardAction action) {
        if (load == null || action == null) {
            showMessageRes(R.string.warning, R.string.check_internet_connection, true);
            return;
        }
        pendingPosition = position;
        pendingLoad = load;
        pendingAction = action;
        int actionText = action == LoadBoardAction.REJECT ? R.string.load_board_reject
                : action == LoadBoardAction.DISCUSS ? R.string.load_board_discuss : R.string.load_board_book_dialog_confirm;
        AlertDialogFactory.newInstance(false, "dialog-load-action", getString(R.string.nav_load_board),
                String.format(getString(R.string.load_confirm_changes), getString(actionText)),
                getString(R.string.no), getString(R.string.yes), "no", "yes", null).show(getSupportFragmentManager(), "DialogOptions");
    }

    @Override
    public void onDialogOptionClick(String tag, String optionId, Bundle data) {
        super.onDialogOptionClick(tag, optionId, data);
        if (!"dialog-load-action".equals(tag) || pendingLoad == null) {
            return;
        }
        if (!"yes".equals(optionId)) {
            loadList.setAdapter(adapter.listAdapter);
            return;
        }
        int position = pendingPosition;
        LoadBoardRequest request = new LoadBoardRequest(1);
        request.dispatchId = pendingLoad.getLoadId();
        request.status = pendingAction.value;
        pendingLoad = null;
        LoadBoardApi api = AppContainer.createApi(false, true).create(LoadBoardApi.class);
        api.request(request.toJsonObject()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                RecyclerView.ViewHolder holder = loadList.findViewHolderForAdapterPosition(position);
                if (holder instanceof LoadBoardViewHolder) {
                    // The row fades out under its "status changed" label, then moves.
                    Animation fade = new AlphaAnimation(1f, 0f);
                    fade.setDuration(300);
                    fade.setAnimationListener(new LoadBordAnimationListener((LoadBoardViewHolder) holder, request));
                    ((LoadBoardViewHolder) holder).itemLayout.startAnimation(fade);
                } else {
                    onLoadStatusChanged(request);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showMessageRes(R.string.warning, R.string.load_board_status_failed, true);
                loadList.setAdapter(adapter.listAdapter);
            }
        });
    }

    /** The server took the new status: the local load takes it too, and the list regroups. */
    public final void onLoadStatusChanged(LoadBoardRequest request) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new TaskCallable2(3, request));
        executor.shutdown();
    }

    /** The note typed for loadIdForDialogs goes to the server; the board then reloads the loads. */
    @Override
    public void onBundleResult(String resultKey, String itemKey, Bundle data) {
        super.onBundleResult(resultKey, itemKey, data);
        if (!"dialog-name-load-note".equals(resultKey) || itemKey == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("loadId", loadIdForDialogs);
        body.addProperty("note", itemKey.trim());
        AppContainer.createApi(false, true).create(LoadBoardApi.class).updateNote(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    loadBoardViewModel.loadState.fetchLoadsByIds();
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showMessageRes(R.string.warning, R.string.no_response_from_server, true);
            }
        });
    }

    public final void showCannotCallDialog(String phone) {
        showMessage(getString(R.string.warning), getString(R.string.load_board_cannot_call, phone), true);
    }

    /**
     * The call-back number for loadIdForDialogs: refused unless it has a phone number's form; sent by
     * DriverSettingsViewModel.sendCallMeBackPhone.
     */
    @Override
    public final void saveLoadNumber(String phoneNumber) {
        String phone = phoneNumber.trim();
        if (!PHONE_PATTERN.matcher(phone).matches()) {
            showMessage(getString(R.string.warning), getString(R.string.load_board_wrong_phone, phone), true);
            return;
        }
        DriverSettingsViewModel.sendCallMeBackPhone(phone, loadIdForDialogs);
        showMessage(getString(R.string.nav_load_board), getString(R.string.load_board_call_back_sent, phone), true);
    }
}
