/*
 * Abstract base for a status screen fragment that turns view-model state and dialog tags into UI,
 * while subclasses supply the widgets through the abstract setters and render methods. It gets a
 * StatusFragmentViewModel lazily, collects the view model's flows in observeFlows, and maps named
 * dialog tags to alert or message dialogs in dispatchEvent. The concrete methods decide what
 * values reach the subclass; for example, the drive-time summary uses whichever category has the
 * fewest seconds left. Two activity-result launchers are registered in onViewReady and
 * unregistered in onDetach, so those two calls stay paired across the fragment's life.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.flow.StateFlow;

import com.jalvomex.eld.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class StatusFragment2 extends BaseBindingFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * ViewModelLazy receives these arguments as the store producer, the factory producer and the
     * creation-extras producer, in that order, and builds the view model on the first getValue
     * call made through getController.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusFragmentViewModel.class), new ActivityStoreSupplier(this, 0), new LazyFactoryWithOwner(22, this), new ActivityStoreSupplier(this, 1));
    /**
     * Set in onAttach only when the host context can be cast to LogoutListener, and cleared again
     * in onDetach.
     */
    public LogoutListener listener;

    /**
     * Both launchers are assigned in onViewReady and released in onDetach.
     */
    public ActivityResultLauncher createNewEventResultLauncher;
    public ActivityResultLauncher bluetoothOnLauncher;

    public abstract void showStatusMessage(int status, int timeSpentStatus, Integer message);
    public abstract void onStatusReset();
    public abstract void onStatusUpdated(MotionModel model);
    public abstract void refreshData();
    public abstract void renderModel(StatusModel model);
    public abstract void onDialogDismissed();
    public abstract void refreshUi();

    @Override
    public final boolean handleItems(List tags) {
        boolean processed = false;
        for (Object tag : tags) {
            String itemId = (String) tag;
            // Empty tags are skipped before the switch.
            if ((!(itemId.length() > 0))) {
                continue;
            }
            switch (itemId) {
                case "PERSONAL_CONVEYANCE_QUESTION":
                    {
                        // dispatchEvent shows the personal conveyance question on the parent
                        // fragment manager under this same tag, so it has to be dismissed from the
                        // parent manager as well.
                        FragmentManager fm = getParentFragmentManager();
                        dismissDialog(fm, itemId);
                        processed = true;
                        break;
                    }
                case "ALL_DIALOGS":
                    {
                        // Clears only the child manager, which holds the alerts and messages that
                        // dispatchEvent shows through getChildFragmentManager.
                        FragmentManager fm = getChildFragmentManager();
                        dismissAllDialogs(fm);
                        processed = true;
                        break;
                    }
                default:
                    break;
            }
        }
        return processed;
    }

    @Override
    public final boolean handleCommand(String activityName, Bundle bundle) {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.string.status_tab;
    }

    @Override
    public final String getScreenName() {
        return "StatusFragment";
    }

    @Override
    public void onViewReady() {
        createNewEventResultLauncher = registerForActivityResult(new ResultContract(6), new EventSubmitCallback(this, 0));
        bluetoothOnLauncher = registerForActivityResult(new ResultContract(3), new EventSubmitCallback(this, 1));
    }

    @Override
    public void initViews() {
        // The first data load is left to the subclass's refreshData.
        refreshData();
    }

    /**
     * Empty hooks that subclasses may override.
     */
    public void onStatusChanged() {}

    public void onStatusCleared() {}

    @Override
    public final void onAttach(Context context) {
        // If the host does not implement LogoutListener, the cast throws; the exception is printed
        // and swallowed, so attachment still goes ahead and the listener keeps its previous value.
        super.onAttach(context);
        try {
            listener = (LogoutListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        // Drops the host listener and unregisters both launchers, so their callbacks no longer
        // reach this fragment.
        super.onDetach();
        listener = null;
        createNewEventResultLauncher.unregister();
        bluetoothOnLauncher.unregister();
    }

    public abstract void setLoading(boolean isLoading);

    @Override
    public final void dispatchEvent(String dialogTag, Bundle data) {
        switch (dialogTag) {
            case "ERROR_INCORRECT_DRIVER":
                {
                    // Shown on the parent manager, unlike the "unable to change status" alerts
                    // below, which use the child manager.
                    String title = getString(R.string.error);
                    {
                        String msg = getString(R.string.msg_error_incorrect_driver);
                        {
                            showAlertDialog(Boolean.FALSE, getParentFragmentManager(), title, msg);
                        }
                    }
                    break;
                }
            case "REQUIRED_CONNECT_TO_TRUCK":
                if (data == null) return;

                // Passed to the factory as its eighth argument; Bundle.getString returns null when
                // the key is absent.
                final String recordId = data.getString("DIALOG_BUNDLE_1");

                AlertDialogFactory.newInstance(
                        Boolean.FALSE,
                        dialogTag,
                        getString(R.string.disconnected_truck),
                        getString(R.string.required_connect_truck_on_create_event),
                        getString(R.string.cancel),
                        getString(R.string.proceed),
                        null,
                        recordId,
                        null
                ).show(getParentFragmentManager(), dialogTag);
                break;
            case "PLEASE_CONNECT_TRUCK":
                {
                    FragmentManager fm = getChildFragmentManager();
                    String title = getString(R.string.caps_unable_to_change_status);
                    {
                        String msg = getString(R.string.please_connect_truck);
                        {
                            showAlertDialog(Boolean.FALSE, fm, title, msg);
                        }
                    }
                    break;
                }
            case "CANNOT_CHANGE_STATUS_WITHOUT_FIRST_FRAME":
                {
                    String title = getString(R.string.caps_unable_to_change_status);
                    {
                        String msg = getString(R.string.cannot_change_status_without_first_frame);

                        FragmentManager fm = getChildFragmentManager();
                        {
                            showAlertDialog(Boolean.FALSE, fm, title, msg);
                        }
                    }
                    break;
                }
            case "NO_TRUCK_CONNECTED_TO_CHANGE_STATUS_OPTION":
                {
                    FragmentManager fm = getChildFragmentManager();
                    String title = getString(R.string.caps_unable_to_change_status);
                    {
                        String msg = getString(R.string.no_truck_connected_change_status_options);
                        {
                            showAlertDialog(Boolean.FALSE, fm, title, msg);
                        }
                    }
                    break;
                }
            case "NO_TRUCK_CONNECTED_TO_CHANGE_STATUS":
                {
                    FragmentManager fm = getChildFragmentManager();
                    String title = getString(R.string.caps_unable_to_change_status);
                    {
                        String msg = getString(R.string.no_truck_connected_change_status);
                        {
                            showAlertDialog(Boolean.FALSE, fm, title, msg);
                        }
                    }
                    break;
                }
            case "CONNECT_TRUCK_TO_FINISH_AUTO_DRIVING":
                {
                    // Uses the resource-id overload of showMessageDialog instead of resolved
                    // strings.
                    showMessageDialog(R.string.error, R.string.connect_truck_to_finish_auto_driving, false);
                    break;
                }
            case "CONFIGURATION_CHANGED":
                if (data == null) return;

                // The bundle holds string resource ids rather than text, so each one is resolved
                // here. A missing key reads as 0, and getString(0) throws
                // Resources.NotFoundException, which this case does not catch.
                final String[] conditions = {
                        getString(data.getInt("DIALOG_BUNDLE_1")),
                        getString(data.getInt("DIALOG_BUNDLE_2")),
                        getString(data.getInt("DIALOG_BUNDLE_3")),
                };
                final String msgConfigChanged = getResources().getString(R.string.configuration_changed_text);

                // The builder adds newlines and indentation around the text, and
                // trimIndent is then applied before display.
                final String text = new StringBuilder("\n                                   ").append(msgConfigChanged)
                        .append("  \n                                        ").append(getString(R.string.personal_use)).append(": ").append(conditions[0])
                        .append(" \n                                        ").append(getString(R.string.yard_move)).append(": ").append(conditions[1])
                        .append(" \n                                        ").append(getString(R.string.eld_exempt_en)).append(": ").append(conditions[2])
                        .append("  \n                                        ").toString();

                // trimIndent drops the blank first and last lines and removes the smallest common
                // indent; the message line has the fewest leading spaces, so it ends up flush
                // left, while the three condition lines keep the spaces they had beyond it.
                final String cleanedMessage = StringsKt.trimIndent(text);

                showMessageWithTag(getChildFragmentManager(), getString(R.string.configuration_changed), cleanedMessage);
                break;
            case "ELD_EXEMPTION_FOR_DRIVER":
                if (data == null) return;

                // Unlike CONFIGURATION_CHANGED, these values are already text; a missing key puts
                // the word "null" into the formatted message.
                final String[] messageParts = {
                        data.getString("DIALOG_BUNDLE_1"),
                        data.getString("DIALOG_BUNDLE_2"),
                        data.getString("DIALOG_BUNDLE_3")
                };

                final String formattedMessage = String.format(getString(R.string.eld_exemption_for_driver_in_effect), messageParts[0], messageParts[1], messageParts[2]);
                showMessageWithTag(getChildFragmentManager(), getString(R.string.eld_exempt_en), formattedMessage);
                break;
            case "NO_TRUCK_IN_COMPANY":
                {
                    if (data == null) return;
                    String title = getString(R.string.error);
                    // The first bundle value is inserted as the format argument of the resource
                    // string.
                    String msg = getString(R.string.no_trucks_in_company, data.getString("DIALOG_BUNDLE_1"));
                    {
                        showMessageDialog(title, msg, false);
                    }
                    break;
                }
            case "CANNOT_CHANGE_STATUS_IN_MOTION":
                {
                    FragmentManager fm = getParentFragmentManager();
                    String title = getString(R.string.caps_unable_to_change_status);
                    {
                        String msg = getString(R.string.cannot_change_status_truck_in_motion);
                        {
                            // Passes dialogTag to showDialogMessage, unlike the untagged alerts
                            // above, and uses the parent manager.
                            showDialogMessage(fm, dialogTag, title, msg);
                        }
                    }
                    break;
                }
            case "CLEAR_WITH_PREVIOUS_TRUCK":
                if (data == null) return;

                String scaledMessage = "";

                // The two texts arrive as strings and the third argument as a string resource id
                // from DIALOG_BUNDLE_1, so a missing or zero id makes getString throw and lands in
                // the catch.
                try {
                    final String pattern = getString(R.string.clear_with_previous_truck);
                    final String text1 = data.getString("DIALOG_BUNDLE_2");
                    final String text2 = data.getString("DIALOG_BUNDLE_3");
                    final String defaultText = getString(data.getInt("DIALOG_BUNDLE_1"));
                    final String message = String.format(pattern, text1, text2, defaultText);
                    scaledMessage = message;
                } catch (Exception e) {
                    // the message stays empty and no dialog is shown
                }

                // Only a message that was built successfully opens the yes/no warning.
                if (scaledMessage.length() > 0) {
                    // The localized button labels are passed together with the fixed strings "No"
                    // and "Yes".
                    AlertDialogFactory.newInstance(
                            Boolean.FALSE,
                            dialogTag,
                            getString(R.string.warning),
                            scaledMessage,
                            getString(R.string.no),
                            getString(R.string.yes),
                            "No",
                            "Yes",
                            null
                    ).show(getParentFragmentManager(), dialogTag);
                }
                break;
            case "CONNECT_TRUCK_TO_CLEAR":
                if (data == null) return;

                // As in CONFIGURATION_CHANGED, the bundle holds a resource id that is resolved to
                // text before formatting.
                final int textResId = data.getInt("DIALOG_BUNDLE_1");

                final String formattedMessage1 = getString(R.string.connect_truck_to_clear, getString(textResId));
                showMessageDialog(getString(R.string.error), formattedMessage1, false);
                break;
            case "PERSONAL_CONVEYANCE_QUESTION":
                if (data == null) return;

                final String pcLimitTitle = getString(R.string.pc_limit);
                final String userHours = data.getString("DIALOG_BUNDLE_1");
                // Despite its name, this value is used as a string resource id, because it is
                // passed to getString before formatting.
                final int pcLimitCount = data.getInt("DIALOG_BUNDLE_2");

                final String pcLimitMsg = String.format(getString(R.string.balance_pc_distance_limit_change_rule),
                        userHours, getString(pcLimitCount)
                );

                // Shown on the parent manager under its own tag, which is where handleItems later
                // dismisses it from.
                AlertDialogFactory.newInstance(
                        Boolean.FALSE,
                        dialogTag,
                        pcLimitTitle,
                        pcLimitMsg,
                        getString(R.string.cancel),
                        getString(R.string.proceed),
                        "No",
                        "Yes",
                        null
                ).show(getParentFragmentManager(), dialogTag);
                break;
            case "EXCEEDED_PC_LIMIT":
                {
                    showMessageDialog(R.string.warning, R.string.exceeded_pc_limit_status_wheel, false);
                    break;
                }
            default:
                break;
        }
    }

    public abstract void setStatusTime(int statusHours, long statusMillis);

    public abstract void setDrivingTimes(int drivingHours, int drivingMillis, long statusMillis);

    public abstract void setCycleTimes(int cycleCount, int cycleHours, int cycleMillis, long totalMillis);

    public abstract void setBreakTimes(int breakMillis, int breakHours, long totalMillis);

    public abstract void setRestTimes(long restDuration, long restBreakTime);

    @Override
    public final StatusFragmentViewModel getController() {
        // The cast is needed because ViewModelLazy.getValue returns an untyped value; the first
        // call creates the view model.
        return (StatusFragmentViewModel) viewModelDelegate.getValue();
    }

    /** The host activity enables or disables its team switch while the status allows it. */
    public final void applyClickableTeamSwitch(boolean clickable) {
        // A null activity, or one that is not a LoginListener, fails the instanceof test, so
        // nothing happens.
        if (getActivity() instanceof LoginListener) {
            ((LoginListener) getActivity()).setTeamSwitchClickable(clickable);
        }
    }

    @Override
    public final void setNavigator(DayRangeState model) {
        // Only StatusModel is handled; any other DayRangeState is ignored.
        if (model instanceof StatusModel) {
            // Order is team switch first, then the drive-time summary, then the subclass render.
            StatusModel statusModel = (StatusModel) model;
            applyClickableTeamSwitch(statusModel.clickableTeamSwitch);
            showDriveTimeSummary(statusModel.workHoursConfig, statusModel.usDutyCycle, statusModel.canDutyCycle);
            renderModel(statusModel);
        }
    }

    public final void showConnectionLayout(ConnectionType type, LocationServiceState state, ContactSelectBinding connectionLayout) {
        // The binding's generic views are cast to concrete widget types, so the binding must hold
        // exactly these types or the casts throw ClassCastException.
        TextView messageText = (TextView) connectionLayout.first;
        TextView titleText = (TextView) connectionLayout.second;
        ImageView iconImage = (ImageView) connectionLayout.third;
        ScrollView container = (ScrollView) connectionLayout.rootView;
        Button actionButton = (Button) connectionLayout.fourth;
        // When the state is ON, the panel is hidden and no click listeners or texts are touched.
        if (state == LocationServiceState.ON) {
            container.setVisibility(View.GONE);
            return;
        }
        // Every other state shows the panel before the content for the connection type is filled
        // in.
        container.setVisibility(View.VISIBLE);
        ((Button) connectionLayout.fifth).setOnClickListener(new StatusClickListener(this, 0));
        // first connection type: bluetooth is off, second: truck connection lost
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any constant past the second reaches here and throws, so a new ConnectionType
                // value needs its own branch.
                throw new NoWhenBranchMatchedException();
            }
            iconImage.setBackgroundResource(R.drawable.ic_truck_reconnect);
            titleText.setText(R.string.truck_connection_lost);
            messageText.setText(R.string.get_closer_to_truck);
            actionButton.setText(R.string.cancel_reconnect);
            actionButton.setOnClickListener(new StatusClickListener(this, 2));
            return;
        }
        // Ordinal 0 path, which sets the bluetooth-off icon, texts and action.
        iconImage.setBackgroundResource(R.drawable.ic_bluetooth_off);
        titleText.setText(R.string.bluetooth_off);
        messageText.setText(R.string.turn_on_bluetooth_long);
        actionButton.setText(R.string.turn_on_bluetooth_short);
        actionButton.setOnClickListener(new StatusClickListener(this, 1));
    }

    public final void showDriveTimeSummary(WorkHoursConfig model, int duty, int canDuty) {
        // A null model leaves every view untouched.
        if (model != null) {
            long drivingSeconds = model.drivingSeconds;
            // When every field is zero, no setter is called, so the views keep whatever values
            // they showed before.
            if (drivingSeconds == 0L && model.breakSeconds == 0L && model.statusSeconds == 0L && model.cycleSeconds == 0L
                    && model.restDuration == 0L && model.restBreakTime == 0L && model.drivingHours == 0
                    && model.breakHours == 0 && model.statusHours == 0 && model.cycleHours == 0
                    && model.drivingExtra == 0 && model.breakExtra == 0) {
                return;
            }
            // Each setter receives its category's hours, extra value and seconds; the cycle setter
            // gets the duty and canDuty arguments in place of an extra value.
            setDrivingTimes(model.drivingHours, model.drivingExtra, drivingSeconds);
            long breakSeconds = model.breakSeconds;
            setBreakTimes(model.breakHours, model.breakExtra, breakSeconds);
            long statusSeconds = model.statusSeconds;
            setStatusTime(model.statusHours, statusSeconds);
            long cycleSeconds = model.cycleSeconds;
            setCycleTimes(model.cycleHours, duty, canDuty, cycleSeconds);
            setRestTimes(model.restDuration, model.restBreakTime);
            // Seconds serve as map keys so the minimum can be found by key. If two categories have
            // equal seconds, mapOf keeps a single entry at the first key's position with the later
            // category's hours.
            Pair drivingPair = new Pair(model.drivingSeconds, model.drivingHours);
            Pair breakPair = new Pair(model.breakSeconds, model.breakHours);
            Pair statusPair = new Pair(model.statusSeconds, model.statusHours);
            Pair cyclePair = new Pair(model.cycleSeconds, model.cycleHours);
            Iterator iterator = ((Iterable) MapsKt.mapOf(drivingPair, breakPair, statusPair, cyclePair).entrySet()).iterator();
            // Four pairs always give at least one entry, so this throw cannot happen here.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // entry with the least seconds left
            Object minEntry = iterator.next();
            // Linear minimum search on the key, where the strict greater-than keeps the earliest
            // of equal minimums. Example: driving 3600 s at 11 h, break 1800 s at 8 h, status 7200
            // s at 14 h and cycle 36000 s at 70 h picks break and calls formatTime(8, 1800).
            if (iterator.hasNext()) {
                long minSeconds = ((Number) ((Map.Entry) minEntry).getKey()).longValue();
                do {
                    Object next = iterator.next();
                    long nextSeconds = ((Number) ((Map.Entry) next).getKey()).longValue();
                    if (minSeconds > nextSeconds) {
                        minEntry = next;
                        minSeconds = nextSeconds;
                    }
                } while (iterator.hasNext());
            }
            Map.Entry entry = (Map.Entry) minEntry;
            long leastSeconds = ((Number) entry.getKey()).longValue();
            int limitHours = ((Number) entry.getValue()).intValue();
            long limitMillis = TimeUnit.HOURS.toMillis(limitHours);
            long leastMillis = TimeUnit.SECONDS.toMillis(leastSeconds);
            String summary = TimeFormatUtils.formatTime(limitHours, leastSeconds);
            // The zero check avoids a BigDecimal division by zero when the chosen category has a
            // zero-hour limit.
            if (limitMillis != 0L) {
                // the percentage is computed but not used
                new BigDecimal(leastMillis).divide(new BigDecimal(limitMillis), 4, RoundingMode.HALF_UP)
                        .multiply(new BigDecimal(100)).setScale(0, 4).intValue();
            }
            // Only the formatted time reaches the subclass.
            showSummary(summary);
        }
    }

    @Override
    public final void observeFlows() {
        super.observeFlows();

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new StatusCollectCoroutine(this, null, 0));

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new StatusCollectCoroutine(this, null, 1));

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new StatusCollectCoroutine(this, null, 2));

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new StatusCollectCoroutine(this, null, 3));

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new StatusCollectCoroutine(this, null, 4));

        StateFlow eventFlow = getController().eventFlow;
        // getViewLifecycleOwner throws IllegalStateException when no view exists, so this method
        // must run while the fragment's view is alive.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LifecycleState state = LifecycleState.RESUMED;
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new FlowCollectCoroutine(
                        viewLifecycleOwner,
                        state,
                        eventFlow,
                        null,
                        this,
                        0
                ));

        // Uses the same RESUMED state and view owner as the event collector; only the flow and the
        // index differ.
        StateFlow errorFlow = getController().errorFlow;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new FlowCollectCoroutine(
                        viewLifecycleOwner1,
                        state,
                        errorFlow,
                        null,
                        this,
                        1
                ));
    }

    /**
     * Receives the text built by showDriveTimeSummary.
     */
    public abstract void showSummary(String summary);
}
