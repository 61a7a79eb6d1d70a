/*
 * Dialog fragment that lists track events under one header row per vehicleId and passes them to
 * the host activity to be accepted, assumed or rejected. onCreateDialog reads its setup from the
 * fragment arguments, builds the view and fills the list through setRecords. The accept button
 * picks one of three view-model states in the host by the type's ordinal. Cancel and dismissal
 * either finish the host or make it reload its list. Every callback casts the host to
 * UnidentifiedRecordsActivity, and onSaveInstanceState writes the events and loading flag back
 * into the arguments so a recreated dialog reads them again.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity;
import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UnidentifiedRecordsDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateDialog; updateLoadingState dereferences it, so that method can only run once
     * the dialog has been created.
     */
    public DialogAlertUnidentifiedListBinding mBinding;
    public final Lazy builder = LazyKt.lazy(new DefaultProvider(19));
    /**
     * Texts from LIST_DIALOG: index 1 is the title, index 2 the cancel label outside ACCEPT mode,
     * and an optional non-empty index 3 a message shown in red. The array needs at least two
     * entries, and three outside ACCEPT mode.
     */
    public String[] list = new String[0];

    /**
     * Ids from IDIS: index 0 is sent as the current user and index 1 as idDriverA, so the accept
     * button needs at least two entries.
     */
    public long[] uiids = new long[0];

    /**
     * The events being shown, not the RecyclerView adapter; setRecords replaces it with a copy and
     * onSaveInstanceState saves it under ADAPTER.
     */
    public ArrayList<TrackEvent> adapter = new ArrayList<>();

    /**
     * Set in onAttach and cleared in onDetach; onClick and onDismiss do nothing while it is null.
     */
    public ActivityHost dialogListener;

    /**
     * Decides which buttons appear, which accept branch runs and what cancel or dismissal does; it
     * stays ACCEPT unless ENUM_KEY holds a value.
     */
    public DialogActionType type = DialogActionType.ACCEPT;

    public UnidentifiedListAdapter listAdapter;

    /**
     * Starts as the inactive driver and is replaced when DRIVER is present; it is handed to the
     * list adapter in onCreateDialog.
     */
    public SettingsVal.Driver driver = AppSettings.getInactiveDriver();
    public boolean isLoading;

    public UnidentifiedRecordsDialog() {
        super(0);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // Any failure in obtaining or casting the activity is reported as a ClassCastException
            // with this message.
            dialogListener = (ActivityHost) requireActivity();
        } catch (Exception e) {
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    @Override
    public final void onClick(final View view) {
        if (dialogListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.dialog_alert_list_accept:
                // When offline, the host shows a connection error and the dialog stays open with
                // nothing sent.
                if (!DeviceUtils.isNetworkAvailable(getActivity())) {
                    ActivityHost unidentifiedRecordsListener = dialogListener;
                    final var recordsActivity = (UnidentifiedRecordsActivity) unidentifiedRecordsListener;
                    
                        recordsActivity.showMessageRes(R.string.error, R.string.check_internet_connection, false);
                    
                    return;
                }
                // Rows without an event are dropped, so the branches below see only non-null
                // events.
                final var events = new ArrayList<EldEvent>();
                final var adapter = this.adapter;
                final Iterator<TrackEvent> iterator = adapter.iterator();
                while (iterator.hasNext()) {
                    final var eldEvent = iterator.next().event;
                    if (eldEvent != null) {
                        events.add(eldEvent);
                    }
                }
                if (dialogListener != null) {
                    DialogActionType type = this.type;
                    long[] uiids = this.uiids;
                    long currentUser = uiids[0];
                    final long[] uiids2 = this.uiids;
                    long idDriverA = uiids2[1];
                    UnidentifiedRecordsActivity activity = (UnidentifiedRecordsActivity) dialogListener;
                    final int ordinal = type.ordinal();
                    // Ordinal 0 uses acceptState, ordinal 1 uses assumeState and ordinal 2 uses
                    // rejectState; any other ordinal does nothing. Each branch is skipped while
                    // its state is null or LOADING, so a second tap during a pending request sends
                    // nothing.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                break;
                            }
                            final var viewModel4 = activity.getViewModel();
                            final var rejectState = viewModel4.rejectState;
                            if (rejectState.getValue() != null) {
                                final var data = rejectState.getValue();
                                if (ResourceStatus.LOADING != ((UiState) data).status) {
                                    final var repository3 = viewModel4.repository;
                                    final var liveData = (androidx.lifecycle.MutableLiveData) repository3.rejectLiveData;
                                    // With no events, the reject state is marked done at once and
                                    // no coroutine starts.
                                    if (!events.isEmpty()) {
                                        liveData.setValue(UiState.loading(null, null));
                                        // The reject work runs in a new CoroutineScope on the IO
                                        // dispatcher, after the state has been set to loading.
                                        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordsTask(events, repository3, null, 9));
                                        return;
                                    }
                                    liveData.setValue(UiState.done());
                                    return;
                                }
                            }
                            break;
                        } else {
                            final var viewModel = activity.getViewModel();
                            final var assumeState = viewModel.assumeState;
                            if (assumeState.getValue() != null) {
                                final var data2 = assumeState.getValue();
                                if (ResourceStatus.LOADING != ((UiState) data2).status) {
                                    final var repository = viewModel.repository;
                                    // Each event becomes a request record built from its event id,
                                    // timestamp and truck id, in the order of the events.
                                    final var assumeRecords = new ArrayList<UnidentifiedRecords.Unidentified>();
                                    Iterator<EldEvent> iterator2 = events.iterator();
                                    while (iterator2.hasNext()) {
                                        final var eldEvent2 = iterator2.next();
                                        final var longValue = eldEvent2.getEventId().longValue();
                                        final var timestamp = StringUtils2.getTimestampValue(eldEvent2, "getTimestamp(...)");
                                        final var longValue2 = eldEvent2.getTruckId().longValue();
                                        assumeRecords.add(new UnidentifiedRecords.Unidentified(longValue, timestamp, longValue2));
                                    }
                                    // No records means no request and no state change.
                                    if (!assumeRecords.isEmpty()) {
                                        ((androidx.lifecycle.MutableLiveData) repository.assumeLiveData).setValue(UiState.loading(null, null));
                                        // The server call is asynchronous; AssumeRejectCallback is
                                        // given the repository, both ids and the original events
                                        // for when enqueue delivers the result.
                                        repository.unidentifiedRecordsApi.acceptUnidentifiedEvent(new UnidentifiedRecords.AssumeRejectRequest(currentUser, idDriverA, assumeRecords)).enqueue(new AssumeRejectCallback(repository, idDriverA, events, currentUser, 1));
                                        return;
                                    }
                                }
                            }
                            break;
                        }
                    } else {
                        final var viewModel3 = activity.getViewModel();
                        final var acceptState = viewModel3.acceptState;
                        if (acceptState.getValue() != null) {
                            final var data3 = acceptState.getValue();
                            if (ResourceStatus.LOADING != ((UiState) data3).status) {
                                final var repository2 = viewModel3.repository;
                                // Unlike the reject branch, an empty event list here leaves the
                                // state untouched instead of marking it done.
                                if (!events.isEmpty()) {
                                    repository2.acceptState.update(UiState.loading(null, null));
                                    final var io = kotlinx.coroutines.Dispatchers.getIO();
                                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AssumeRejectCoroutine(repository2, idDriverA, events, currentUser, null));
                                }
                            }
                        }
                        break;
                    }
                }
                // A submission does not dismiss the dialog; only the cancel button or another
                // dismissal closes it.
                break;
            case R.id.dialog_alert_list_cancel:
                // Cancel mirrors onDismiss. In ACCEPT mode the host finishes; otherwise the host
                // clears isCallLoadUnidentifiedList and reloads its events before the dialog is
                // dismissed.
                if (type == DialogActionType.ACCEPT) {
                    final var recordsListener = dialogListener;
                    final UnidentifiedRecordsActivity recordsActivity2 = (UnidentifiedRecordsActivity) recordsListener;
                    recordsActivity2.finish();
                } else {
                    final ActivityHost unidentifiedRecordsListener2 = dialogListener;
                    final var recordsActivity3 = (UnidentifiedRecordsActivity) unidentifiedRecordsListener2;
                    recordsActivity3.isCallLoadUnidentifiedList = false;
                    recordsActivity3.loadUnidentifiedEvents(true);
                }
                this.dismiss();
                return;
            default:
        }
    }
    
    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final var li = LayoutInflater.from(getContext());
        // Inflated without a parent because the AlertDialog builder below takes the root view.
        final var dialogBinding = DialogAlertUnidentifiedListBinding.inflate(li, null, false);
        mBinding = dialogBinding;
        final var arguments = getArguments();
        if (arguments != null) {
            // Each key is optional; a missing key keeps the field's default.
            if (arguments.containsKey("LIST_DIALOG")) {
                list = arguments.getStringArray("LIST_DIALOG");
            }
            if (arguments.containsKey("ADAPTER")) {
                adapter = arguments.getParcelableArrayList("ADAPTER");
            }
            if (arguments.containsKey("ENUM_KEY")) {
                final var serializable = arguments.getSerializable("ENUM_KEY");
                if (serializable != null) {
                    type = (DialogActionType) serializable;
                }
            }
            if (arguments.containsKey("IDIS")) {
                uiids = arguments.getLongArray("IDIS");
            }
            if (arguments.containsKey("IS_LOAD_MODE")) {
                isLoading = arguments.getBoolean("IS_LOAD_MODE");
            }
            if (arguments.containsKey("DRIVER")) {
                SettingsVal.Driver settingsVal$Driver;
                String name;
                // The driver is rebuilt from the DRIVER string through SettingsVal.Driver, and its
                // value is taken.
                settingsVal$Driver = (SettingsVal.Driver) new SettingsVal.Driver(name = arguments.getString("DRIVER")).value;
                driver = settingsVal$Driver;
            }
            // Runs after mBinding is set, which updateLoadingState requires; without arguments the
            // loading view stays as inflated.
            this.updateLoadingState(isLoading);
        }
        mBinding.titleText.setText(list[1]);
        final String[] list = this.list;
        // When a fourth text is present and non-empty, it fills colored_string with the
        // red_inactive color int and the text, in that order, and is rendered as legacy-mode HTML.
        if (list.length > 3) {
            if (!TextUtils.isEmpty(list[3])) {
                final TextView messageText = mBinding.messageText;
                final String string = this.getString(R.string.colored_string);
                final Integer value = this.getResources().getColor(R.color.red_inactive);
                final Object[] array = {value, list[3]};
                final var format = String.format(string, Arrays.copyOf(array, array.length));
                messageText.setText(androidx.core.text.HtmlCompat.fromHtml(format, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        }
        final Context context = mBinding.root.getContext();
        // The list adapter must exist before setRecords below, which only builds rows when it is
        // non-null.
        listAdapter = new UnidentifiedListAdapter(this, context, driver);
        final var dialogBinding2 = mBinding;
        dialogBinding2.recordsList.setLayoutManager(new LinearLayoutManager(dialogBinding2.root.getContext()));
        mBinding.recordsList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(mBinding.root.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        mBinding.recordsList.setAdapter(listAdapter);
        final var value = type;
        // Outside ACCEPT mode both buttons are wired and cancel shows list[2]. In ACCEPT mode the
        // only button reads OK and cancel is hidden. The message is also made visible, even if
        // updateLoadingState hid it.
        if (value != DialogActionType.ACCEPT) {
            mBinding.acceptButton.setOnClickListener(this);
            mBinding.cancelButton.setOnClickListener(this);
            mBinding.cancelButton.setText(list[2]);
        } else {
            mBinding.messageText.setVisibility(View.VISIBLE);
            mBinding.acceptButton.setText((CharSequence)this.getString(R.string.ok));
            mBinding.acceptButton.setOnClickListener(this);
            mBinding.cancelButton.setVisibility(View.GONE);
        }
        // Builds the grouped rows from the events read out of the arguments.
        this.setRecords(adapter);
        final androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        final var rootView = mBinding.root;
        dialogBuilder.setView(rootView);
        final var dialog = dialogBuilder.create();
        final var window = dialog.getWindow();
        // The window exists once create() returns, so its width can be set to full and its height
        // to wrap content before the dialog is shown.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved into the arguments rather than the state bundle, since onCreateDialog reads only
        // the arguments; the events are copied.
        requireArguments().putParcelableArrayList("ADAPTER", new ArrayList<>(this.adapter));
        requireArguments().putBoolean("IS_LOAD_MODE", this.isLoading);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so that later clicks and dismissal do not reach an activity the fragment has
        // left.
        dialogListener = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (dialogListener != null) {
            // ACCEPT mode closes the host on dismissal; other modes make it reload the
            // unidentified events.
            if (type == DialogActionType.ACCEPT) {
                ActivityHost unidentifiedRecordsListener = dialogListener;
                ((UnidentifiedRecordsActivity) unidentifiedRecordsListener).finish();
            } else {
                ActivityHost unidentifiedRecordsListener2 = dialogListener;
                UnidentifiedRecordsActivity unidentifiedRecordsActivity = (UnidentifiedRecordsActivity) unidentifiedRecordsListener2;
                unidentifiedRecordsActivity.isCallLoadUnidentifiedList = false;
                unidentifiedRecordsActivity.loadUnidentifiedEvents(true);
            }
        }
    }

    /**
     * A null list is ignored. Otherwise a copy is stored, and if the list adapter exists its rows
     * are rebuilt: one header row (type 0) per vehicleId, followed by that vehicle's events as
     * type 2 rows. Example: events with vehicleIds B, A, B give header A, A's event, header B,
     * then both B events in their original order. Any exception is logged and leaves the list
     * empty.
     */
    public final void setRecords(final List<TrackEvent> list) {
        if (list != null) {
            adapter = new ArrayList<>(list);
            final var listAdapter = this.listAdapter;
            if (listAdapter != null) {
                Collection o;
                try {
                    final var groupCargoPointStatuses = groupByDriver(adapter);
                    final var listItems = new ArrayList<ListRow>();
                    o = listItems;
                    final Iterator<String> iterator = groupCargoPointStatuses.keySet().iterator();
                    while (iterator.hasNext()) {
                        final String driverName = iterator.next();
                        final List<TrackEvent> trackEvents = groupCargoPointStatuses.get(driverName);
                        if (trackEvents == null) {
                            continue;
                        }
                        listItems.add(new ListRow(0, new DriverHeaderItem(null, driverName)));
                        final Iterator<TrackEvent> iterator2 = trackEvents.iterator();
                        while (iterator2.hasNext()) {
                            listItems.add(new ListRow(2, iterator2.next()));
                        }
                    }
                } catch (Exception e) {
                    AppLogger.INSTANCE.logException(e);
                    o = java.util.Collections.emptyList();
                }
                // A fresh item list and a full data-set change notification replace the previous
                // rows.
                listAdapter.items = new ArrayList<>();
                listAdapter.items.addAll((Collection<? extends ListRow>) o);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Groups events by vehicleId in a TreeMap, so keys come out in ascending string order while
     * each group keeps the input order. Events with a null or empty vehicleId are left out. An
     * exception is logged and the map built so far is returned.
     */
    public static TreeMap<String, List<TrackEvent>> groupByDriver(List<TrackEvent> trackEvents) {
        final var _map = new TreeMap<String, List<TrackEvent>>();
        try {
            for (final TrackEvent event : trackEvents) {
                String driverName = event.vehicleId;
                if (driverName != null && driverName.length() != 0) {
                    List<TrackEvent> drivers = _map.get(driverName);
                    if (drivers == null) {
                        drivers = new ArrayList<TrackEvent>();
                        _map.put(driverName, drivers);
                    }
                    drivers.add(event);
                }
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.logException(e);
        }
        return _map;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Shows the dialog only when no fragment is registered under the tag, so repeated calls do
        // not stack copies. A fragment of another class under the same tag makes the cast throw.
        final var dialogFragment = (UnidentifiedRecordsDialog) manager.findFragmentByTag(tag);
        if (dialogFragment == null) {
            super.show(manager, tag);
        }
    }

    /**
     * Loading shows the spinner and hides the message. In ACCEPT mode the accept button stays
     * enabled and cancel is hidden; otherwise both buttons are disabled. Leaving loading hides the
     * spinner, shows the message and enables both buttons, but does not change the cancel button's
     * visibility.
     */
    public final void updateLoadingState(final boolean isLoading) {
        this.isLoading = isLoading;
        if (isLoading) {
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.messageText.setVisibility(View.GONE);
            if (type == DialogActionType.ACCEPT) {
                mBinding.acceptButton.setEnabled(true);
                mBinding.cancelButton.setVisibility(View.GONE);
            } else {
                mBinding.acceptButton.setEnabled(false);
                mBinding.cancelButton.setEnabled(false);
            }
        } else {
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.messageText.setVisibility(View.VISIBLE);
            mBinding.acceptButton.setEnabled(true);
            mBinding.cancelButton.setEnabled(true);
        }
    }
}
