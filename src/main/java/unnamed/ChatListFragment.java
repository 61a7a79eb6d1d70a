/*
 * Runs a support chat screen: on first creation it fetches the message history, and the send
 * button posts the typed message. A sent message is added to the local list and the adapter before
 * its request is queued, so it shows at once, while fetch, send and delete results arrive through
 * LiveData fields of the view model that are created on first use and observed with the view's
 * lifecycle. The list, the id chosen for deletion and a scroll position go into the instance state
 * bundle and come back on recreation, and a confirmed delete dialog result sends a delete request
 * for that id.
 */
package unnamed;

import timber.log.Timber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.host.HostScreens;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.SMessageModel;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;

public class ChatListFragment extends BaseViewModelFragment implements View.OnClickListener {
    public ContactSupportViewModel viewModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public MultiTypeAdapter messageAdapter;
    public EditText supportEditText;
    /**
     * Source list for the adapter; after each change the adapter gets a fresh copy rather than
     * this list itself.
     */
    public ArrayList<PersistableState> messages = new ArrayList<>();
    public BaseNavActivity activity;
    /**
     * These settings-based fields are read once, when the fragment object is constructed, so this
     * instance does not see later changes to them.
     */
    public final SettingsVal.Driver driverSettings = AppSettings.getInactiveDriver();
    public Long driverUserId = null;
    public final Long driverId = driverSettings.getDriverId();
    /**
     * Filled in by sendMessage from companyId and driverId before a message model is built.
     */
    public Long recipientId = null;
    public final Long companyId = (AppSettings.manager.getOrgId());
    public final String userType = AppSettings.manager.getLoginName();
    public String senderType;
    /**
     * Id the delete request targets; restored from the bundle, sent by onBundleResult and cleared
     * when the dialog answer is not Yes.
     */
    public Long messageId = null;
    /**
     * Only saved to and restored from the bundle here.
     */
    public int scrollPosition = 0;

    @Override
    public final boolean allowsBack() {
        // Hides the soft keyboard before leaving so it does not stay open over the next screen;
        // with no focused view there is nothing to hide.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        String company = (AppSettings.manager.getToken());
        // A non-empty token sends back navigation to the company profile screen and returns true;
        // a null or empty one returns false.
        if ((company != null && !company.isEmpty())) {
            navigateToScreen("screen-company-profile", false);
            return true;
        }
        return false;
    }

    /**
     * Shows the screen in the hosting window: MainActivity switches its own screens, HostActivity
     * replaces its fragment with the screen's.
     */
    public final void navigateToScreen(String screen, boolean result) {
        // The first branch tests for the LoginListener interface; an activity that matches neither
        // branch shows nothing.
        if (activity instanceof LoginListener) {
            ((LoginListener) activity).showScreen(screen, result);
        } else if (activity instanceof HostActivity) {
            HostScreens.show((HostActivity) activity, screen, null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_screen_contact_support, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every later call that uses activity depends on this cast; a host that is not a
        // BaseNavActivity throws ClassCastException here.
        activity = (BaseNavActivity) getActivity();

        // The title and back arrow go through setTitleAndSubtitle inside HostActivity, or onto the
        // main toolbar inside MainActivity; any other host or state leaves the toolbar as it is.
        if (activity instanceof HostActivity && BaseDialogActivity.isLoggedIn()) {
            setTitleAndSubtitle(getString(R.string.caps_contact_support),
                    null,
                    R.drawable.ic_back_arrow);
        } else if (activity instanceof MainActivity && BaseDialogActivity.hasStoredKey()) {
            Toolbar toolbar = ((MainActivity) activity).findViewById(R.id.driver_main_tool_bar).findViewById(R.id.toolBar);
            toolbar.setTitle(R.string.caps_contact_support);
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
            // Listener type 0 handles the toolbar's navigation click; the message header below
            // uses type 1.
            toolbar.setNavigationOnClickListener(new BackClickListener(this, 0));
        }

        viewModel = new ViewModelProvider(this).get(ContactSupportViewModel.class);
        recyclerView = view.findViewById(R.id.recycler_view_msg);
        supportEditText = view.findViewById(R.id.editTextSupport);
        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh);
        // Pull-to-refresh is routed through RefreshListener with this fragment.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(0, this));

        // --- Configuring RecyclerView with LinearLayoutManager ---
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        // With reverse layout, position 0 is drawn at the bottom and later items stack upward.
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);

        Context context = view.getContext();
        // The adapter receives the inflater and this fragment before it is attached to the list.
        messageAdapter = new MultiTypeAdapter(6);
        messageAdapter.setExtra(LayoutInflater.from(context));
        messageAdapter.setHelper(this);
        recyclerView.setAdapter(messageAdapter);

        View btnSend = view.findViewById(R.id.buttonSend);
        btnSend.setOnClickListener(this);

        View msgHead = view.findViewById(R.id.msg_head_info_l);

        // The keys read here must match those written in onSaveInstanceState; after recreation the
        // saved list is shown without a new request.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("MSG")) {
                messages = savedInstanceState.getParcelableArrayList("MSG");
                messageAdapter.setItems(new ArrayList<>(messages));
                messageAdapter.notifyDataSetChanged();
            }
            if (savedInstanceState.containsKey("msgId")) {
                messageId = savedInstanceState.getLong("msgId");
            }
            // getInt returns 0 when "ps" is absent.
            scrollPosition = savedInstanceState.getInt("ps");
        } else {
            // The history is fetched only on first creation and only when the network is up;
            // otherwise an error message is shown.
            if (DeviceUtils.isNetworkAvailable(activity)) {
                // With post false the EditText content is ignored and the call fetches the
                // history.
                sendMessage(supportEditText, false);
            } else activity.showMessageRes(R.string.error, R.string.check_internet_connection, false);
        }

        msgHead.setOnClickListener(new BackClickListener(this, 1));
    }

    /**
     * Builds the request model from the company and driver ids, then either posts the typed text
     * (post true) or fetches the history (post false), and in both cases observes the send
     * response with the view's lifecycle.
     */
    public final void sendMessage(EditText message, boolean post) {

        SMessageModel msgData = new SMessageModel();
        String networkConnFail = getString(R.string.msg_error_connect);
        String errorMessage = getString(R.string.caps_server);

        // When both ids are set, the request carries both and senderType ends up as the driver's
        // login name, since the driver block runs second.
        if (companyId != null) {
            recipientId = companyId;
            msgData.setUserId(companyId);
            senderType = userType;
        }

        if (driverId != null) {
            driverUserId = driverId;
            msgData.setDriverId(driverId);
            senderType = driverSettings.getLoginName();
        }

        if (post) {
            // Trims the ends, then collapses runs of spaces: "  hi   there " becomes "hi there";
            // tabs and newlines inside are left as they are.
            String msg = message.getText().toString().trim().replaceAll(" +", " ");
            // Blank input only shows a dialog; nothing is added or sent.
            if (msg.isEmpty()) {
                showMessageAfterDismiss(false, getChildFragmentManager(), getString(R.string.send_noun), getString(R.string.msg_enter_key));
            } else {
                // The current time in milliseconds serves as the id of the locally added item.
                Long messageId = (System.currentTimeMillis());
                PersistableState model = new PersistableState(msg, senderType, driverUserId, messageId, null, recipientId, true);
                messages.add(model);
                messageAdapter.setItems(new ArrayList<>(messages));
                messageAdapter.notifyDataSetChanged();

                int newPos = messages.size() - 1;
                recyclerView.scrollToPosition(newPos);

                msgData.setMessage(msg);
                // The input is cleared only after the text has been copied into the request model.
                message.setText("");
                ((SupportMessageApi) AppContainer.createApi(false, true).create(SupportMessageApi.class))
                        .sendMessage(msgData).enqueue((retrofit2.Callback) new AutoSizeHelper(24, viewModel));
            }
        } else {
            // A progress dialog is shown before the history request is queued.
            showProgressDialog(false, true, getChildFragmentManager(), getString(R.string.loading));
            ((SupportMessageApi) AppContainer.createApi(false, true).create(SupportMessageApi.class))
                    .getMessages(msgData).enqueue(new ExpansionHolder(28, viewModel));

            // The LiveData is created on first use so there is always something to observe; the
            // queued callback holds the same view model.
            if (viewModel.messagesLiveData == null) {
                viewModel.messagesLiveData = new MutableLiveData();
            }
            viewModel.messagesLiveData.observe(getViewLifecycleOwner(), new ContactSupportCallback(this, 0));
        }

        if (viewModel.responseLiveData == null) {
            viewModel.responseLiveData = new MutableLiveData();
        }
        // Earlier observers are removed first, because each call would otherwise add one more and
        // a single response would be handled once per earlier call.
        viewModel.responseLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.responseLiveData.observe(getViewLifecycleOwner(), new MessageSendResponseObserver(this, errorMessage, networkConnFail, 0));
    }

    @Override
    public final void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.buttonSend) {
            // Without a network only an error message is shown and the typed text stays in the
            // field.
            if (DeviceUtils.isNetworkAvailable(activity))
                sendMessage(view.getRootView().findViewById(R.id.editTextSupport), true);
            else
                activity.showMessageRes(R.string.error, R.string.check_internet_connection, false);
        }
    }

    @Override
    public final String getScreenName() {
        return "ContactSupportFragment";
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The list is copied into a new ArrayList for the bundle.
        outState.putParcelableArrayList("MSG", new ArrayList<>(messages));
        // A bundle long cannot hold null, so the key is written only when set; a missing key
        // leaves messageId null after restore.
        if (messageId != null)
            outState.putLong("msgId", messageId);
        outState.putInt("ps", scrollPosition);
    }

    @Override
    public final void onBundleResult(String requestKey, final String chosenItem, Bundle data) {
        // Only results for the "deleteMSG" request are handled; a Yes answer sends the delete, and
        // any other answer clears messageId.
        if ("deleteMSG".equals(requestKey)) { // Match the requestKey used when showing dialog
            if ("Yes".equals(chosenItem)) {
                try {
                    // Delete message operation
                    showProgressDialog(true, true, getChildFragmentManager(), getString(R.string.loading));

                    SMessageModel reqData = new SMessageModel();
                    if (companyId != null) {
                        reqData.setUserId(companyId);
                    }

                    if (driverId != null) {
                        reqData.setDriverId(driverId);
                    }

                    // The id sent is the one held in the field, which may be null if none was
                    // chosen or restored.
                    reqData.setMessageId(messageId);
                    ((SupportMessageApi) AppContainer.createApi(false, true).create(SupportMessageApi.class))
                            .deleteMessage(reqData).enqueue(new DeleteMessageCallback(0, viewModel));

                    if (viewModel.deleteLiveData == null) {
                        viewModel.deleteLiveData = new MutableLiveData();
                    }
                    // Callback type 1 handles the delete result, while type 0 handles the fetched
                    // history.
                    viewModel.deleteLiveData.observe(getViewLifecycleOwner(), new ContactSupportCallback(this, 1));
                    return;
                } catch (Exception e) {
                    // Any exception while building or queuing the request is only logged, and
                    // messageId keeps its value.
                    Timber.e(e);
                    return;
                }
            }
            // User chose "No" or dismissed
            messageId = null;
        }
    }
}
