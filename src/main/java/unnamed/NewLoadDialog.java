/*
 * Shows a non-cancelable dialog that describes one LoadBoard load and lets the driver reject,
 * discuss or book it. The dialog shows the load's pickup and drop cities, deadhead, trip distance,
 * rate, summary and pickup date. The driver picks an action and then confirms it with a second
 * tap. The chosen action and the tap count live in selectedEvent and clickCount. They are written
 * to the instance state and read back from it, or from the arguments, each time the dialog view is
 * built. A confirmed choice is posted through LoadBoardApi with the load id and the action's
 * value, but only when the network is available. The close button notifies the listener found in
 * onAttach and then dismisses the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.snackbar.Snackbar;

import com.google.gson.JsonObject;
import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.LoadBoard;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class NewLoadDialog extends BaseDialogFragment implements View.OnClickListener, LoadDialogListener {
    public TextView pickUpText;
    public TextView fromText;
    public TextView toText;
    public TextView deadheadText;
    public TextView tripText;
    public TextView rateText;
    public TextView infoText;
    public ImageView arrowImage;
    public TextView headerText;
    public ImageView closeButton;
    public LinearLayout backLayout;
    public LinearLayout rejectLayout;
    public LinearLayout discussLayout;
    public LinearLayout bookLayout;
    public ProgressBar progressBar;
    public LoadBoard loadBoard;
    public View rootView;

    /**
     * Current choice. CANCEL means no action is chosen, so all three action buttons are shown and
     * back is hidden.
     */
    public LoadBoardAction selectedEvent = LoadBoardAction.CANCEL;
    /**
     * Counts taps since an action was chosen: 1 right after choosing, and reaching 2 sends the
     * request. It is a byte so it round-trips through Bundle.putByte and getByte.
     */
    public byte clickCount = 0;

    /**
     * Set in onAttach, and told of dismissal by dismissWithCallback before the dialog closes.
     */
    public LoadDialogListener listener;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            Activity activity = getActivity();
            // Falls back to the parent fragment when getActivity() is null. A host that does not
            // implement LoadDialogListener makes the cast fail, and that failure is rethrown below
            // with a clearer message.
            listener = (LoadDialogListener) (null == activity ? getParentFragment() : activity);
        } catch (ClassCastException e) {
            throw new ClassCastException("Main activity must implement Listener");
        }
    }


    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves CANCEL when selectedEvent is null, so LoadBoardAction.valueOf on restore always
        // receives a constant's name.
        String eventName = LoadBoardAction.CANCEL.name();
        if (null != selectedEvent) {
            eventName = selectedEvent.name();
        }
        outState.putString("current_user_select_event", eventName);
        // These keys must match the ones read back in onCreateDialog.
        outState.putByte("current_user_accept_event", clickCount);
        outState.putParcelable("current_load", loadBoard);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        // Back presses and outside taps do not dismiss the dialog, so leaving normally goes
        // through the close button, which notifies the listener.
        setCancelable(false);

        // Instantiate Builder, LayoutInflater...
        LayoutInflater inflater = LayoutInflater.from(getContext());
        AlertDialog.Builder alertDialogBuilderWrapperClass = new AlertDialog.Builder(inflater.getContext());

        // Set layout and reference views
        rootView = inflater.inflate(R.layout.dialog_new_load_board, null);
        headerText = rootView.findViewById(R.id.textview_header_new_load_board_dialog);


        closeButton = rootView.findViewById(R.id.button_close_dialog_new_load);

        backLayout = rootView.findViewById(R.id.linear_new_load_back);
        rejectLayout = rootView.findViewById(R.id.linear_new_load_reject);
        discussLayout = rootView.findViewById(R.id.linear_new_load_discuss);
        bookLayout = rootView.findViewById(R.id.linear_new_load_book);

        FrameLayout backButtonFrame = rootView.findViewById(R.id.frame_back_new_load);
        FrameLayout rejectButtonFrame = rootView.findViewById(R.id.frame_reject_new_load);
        FrameLayout discussButtonFrame = rootView.findViewById(R.id.frame_discuss_new_load);
        FrameLayout bookButtonFrame = rootView.findViewById(R.id.frame_book_new_load);

        pickUpText = rootView.findViewById(R.id.txt_view_load_pick_up);
        fromText = rootView.findViewById(R.id.txt_view_load_from);
        toText = rootView.findViewById(R.id.txt_view_load_to);
        deadheadText = rootView.findViewById(R.id.txt_view_load_dh_o);
        tripText = rootView.findViewById(R.id.txt_view_load_trip);
        rateText = rootView.findViewById(R.id.txt_view_load_rate);
        infoText = rootView.findViewById(R.id.txt_view_load_info);
        arrowImage = rootView.findViewById(R.id.img_load_board_arrow);
        progressBar = rootView.findViewById(R.id.progress_bar_change_load_status);
        // Stays hidden until a confirmed request is sent in onClick.
        progressBar.setVisibility(View.GONE);
        // All five click targets go to onClick, which tells them apart by view id.
        closeButton.setOnClickListener(this);
        backButtonFrame.setOnClickListener(this);
        rejectButtonFrame.setOnClickListener(this);
        discussButtonFrame.setOnClickListener(this);
        bookButtonFrame.setOnClickListener(this);

        // Load saved data.
        Bundle data = savedInstanceState;
        // Saved state takes priority over arguments, so a recreated dialog keeps the choice that
        // was in progress rather than the initial one.
        if (null == data) {
            data = getArguments();
        }
        if (null != data) {
            if (data.containsKey("current_user_select_event")) {
                this.selectedEvent = LoadBoardAction.valueOf(data.getString("current_user_select_event"));
            }
            if (data.containsKey("current_user_accept_event")) {
                clickCount = data.getByte("current_user_accept_event");
            }
            if (data.containsKey("current_load")) {
                this.loadBoard = data.getParcelable("current_load");
            }
            // Must run after the views are looked up, because updateButtons changes their
            // visibility and the header. For example, restoring REJECT with a count of 1 shows
            // only the reject and back buttons.
            if (null != selectedEvent && LoadBoardAction.CANCEL != selectedEvent) {
                updateButtons(selectedEvent);
            }
        }

        // Requires loadBoard from the saved state or the arguments. When several stops share a
        // type, later matches overwrite the text, so the last pick stop fills from and the last
        // drop stop fills to.
        for (StopSummary destination : (List<StopSummary>) loadBoard.parseLoadStops()) {

            if (destination.stopType.equals("pick")) {
                fromText.setText(destination.getCityState());
            }
            if (destination.stopType.equals("drop")) {
                toText.setText(destination.getCityState());
            }
        }

        // set other values
        deadheadText.setText(loadBoard.getDeadHeadOriginText().concat(" mi"));
        // Distances get a " mi" suffix and the rate gets a "$ " prefix, so "120" shows as "120 mi"
        // and "$ 120".
        tripText.setText(loadBoard.getInitialDistanceText().concat(" mi"));
        rateText.setText("$ ".concat(loadBoard.getInitRateText()));

        infoText.setText(loadBoard.getSummary(false));


        // Resolved once, then inserted into the pickup line and also used as the arrow tint.
        int brandColor = requireContext().getResources().getColor(R.color.load_board_assigned);
        // pickup date line, shown when the load has stops
        if (pickUpText != null && loadBoard.getLoadStopDTOList() != null && !loadBoard.getLoadStopDTOList().isEmpty()) {
            Context context = requireContext();
            long pickupTime = 0L;
            // Keeps the startDate of the last stop of type pick. The value stays 0 when no pick
            // stop exists.
            for (StopSummary stop : (List<StopSummary>) loadBoard.parseLoadStops()) {
                if ("pick".equals(stop.stopType)) {
                    pickupTime = stop.startDate;
                }
            }
            String pickupLine;
            // Only a positive time is shown, formatted as month/day in the driver's time zone.
            // Otherwise the line is cleared to an empty string.
            if (pickupTime > 0L) {
                SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
                format.setTimeZone(AppSettings.driver.getTimeZone());
                pickupLine = context.getString(R.string.load_time_pickup, brandColor, format.format(pickupTime));
            } else {
                pickupLine = "";
            }
            // Parsed as HTML so that the resource string, filled in with the color and the date,
            // renders any markup it contains.
            pickUpText.setText(Html.fromHtml(pickupLine), TextView.BufferType.SPANNABLE);
        }

        if (null != arrowImage) {
            arrowImage.setColorFilter(brandColor);
        }

        // Assign views and data.
        alertDialogBuilderWrapperClass.setView(rootView);

        // All buttons were wired above, so the builder only wraps rootView and adds no buttons of
        // its own.
        return alertDialogBuilderWrapperClass.create();
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A null or empty tag falls back to NEW_LOAD.
        String tagName = "NEW_LOAD";
        if (null != tag && !tag.isEmpty()) {
            tagName = tag;
        }
        // Nothing is shown when the manager already holds a fragment under that tag, so repeated
        // calls do not stack dialogs.
        NewLoadDialog thisDialog = (NewLoadDialog) manager.findFragmentByTag(tagName);
        if (null == thisDialog) {
            super.show(manager, tagName);
        }
    }

    @Override
    public final void onClick(View v) {
        int itemId = v.getId();
        // Close clears the choice and dismisses. The CANCEL check at the end of this method then
        // sets clickCount to 0.
        if (itemId == R.id.button_close_dialog_new_load) {
            // clear selected event
            selectedEvent = LoadBoardAction.CANCEL;
            dismissWithCallback();
        } else if (itemId == R.id.frame_reject_new_load) {
            // Choosing an action narrows the buttons to that action plus back. The increment below
            // then makes clickCount 1.
            selectedEvent = LoadBoardAction.REJECT;
            updateButtons(selectedEvent);
        } else if (itemId == R.id.frame_discuss_new_load) {
            selectedEvent = LoadBoardAction.DISCUSS;
            updateButtons(selectedEvent);
        } else if (itemId == R.id.frame_book_new_load) {
            selectedEvent = LoadBoardAction.BOOK;
            updateButtons(selectedEvent);
        } else if (itemId == R.id.frame_back_new_load) {
            // Back restores all three action buttons. Both updateButtons(CANCEL) and the else
            // branch below set clickCount to 0.
            selectedEvent = LoadBoardAction.CANCEL;
            updateButtons(selectedEvent);
        }
        // For example, tapping reject sets the count to 1 and leaves only reject and back visible.
        // Tapping reject again makes the count 2 and sends the request. Any tap after that raises
        // the count past 2 and sends nothing.
        if (LoadBoardAction.CANCEL != selectedEvent) {
            clickCount++;
            // the second click on the same action confirms it
            if (null != loadBoard && clickCount == 2) {
                long loadId = loadBoard.getLoadId();
                boolean isOnline = DeviceUtils.isNetworkAvailable(requireContext());
                // When offline, an indefinite red snackbar is shown and the count drops back to 1,
                // so the next tap on the action tries the request again.
                if (!isOnline) {
                    if (null != rootView) {
                        @ColorInt final int textColor = rootView.getContext().getApplicationContext().getColor(R.color.snackbar_utils_text_color);
                        SnackbarHelper snackbarBuilder = new SnackbarHelper(rootView);
                        snackbarBuilder.duration = Snackbar.LENGTH_INDEFINITE;
                        snackbarBuilder.backgroundColor = Color.RED;
                        snackbarBuilder.setMessage(textColor, 1, getString(R.string.check_internet_connection));
                        snackbarBuilder.show();
                    }
                    clickCount = 1;
                } else {
                    // The progress bar stays visible while the request is in flight.
                    progressBar.setVisibility(View.VISIBLE);

                    // The request body carries the load id as dispatchId and the chosen action's
                    // value as status. The response goes to a LongBitSet built with this dialog
                    // and the load id.
                    LoadBoardRequest request = new LoadBoardRequest(1);
                    request.dispatchId = loadId;
                    request.status = selectedEvent.value;
                    JsonObject postData = request.toJsonObject();
                    LoadBoardApi dialogsViewModel = AppContainer.createApi(false, true).create(LoadBoardApi.class);
                    dialogsViewModel.request(postData).enqueue(new LongBitSet(this, loadId, 4));
                }
            }
        } else {
            clickCount = 0;
        }
    }

    /**
     * BOOK, DISCUSS and REJECT each keep their own button plus back and set a confirmation header.
     * CANCEL restores the default header, shows all three actions, hides back and sets clickCount
     * to 0.
     */
    public final void updateButtons(LoadBoardAction action) {
        switch (action) {
            case BOOK:
                setConfirmText(action);
                backLayout.setVisibility(View.VISIBLE);
                discussLayout.setVisibility(View.GONE);
                rejectLayout.setVisibility(View.GONE);
                break;
            case DISCUSS:
                setConfirmText(action);
                backLayout.setVisibility(View.VISIBLE);
                rejectLayout.setVisibility(View.GONE);
                bookLayout.setVisibility(View.GONE);
                break;
            case REJECT:
                setConfirmText(action);
                backLayout.setVisibility(View.VISIBLE);
                discussLayout.setVisibility(View.GONE);
                bookLayout.setVisibility(View.GONE);
                break;
            case CANCEL:
                headerText.setText(R.string.new_load_available);
                backLayout.setVisibility(View.GONE);
                rejectLayout.setVisibility(View.VISIBLE);
                discussLayout.setVisibility(View.VISIBLE);
                bookLayout.setVisibility(View.VISIBLE);
                clickCount = 0;
                break;
            default:
                // do nothing
        }
    }

    /**
     * REJECT and DISCUSS get their own labels, and any other action, BOOK included, uses the book
     * label. The chosen label fills the format placeholder of load_confirm_changes.
     */
    public final void setConfirmText(LoadBoardAction action) {
        String actionText;
        switch (action) {
            case REJECT:
                actionText = getString(R.string.load_board_reject);
                break;
            case DISCUSS:
                actionText = getString(R.string.load_board_discuss);
                break;
            default:
                actionText = getString(R.string.load_board_book_dialog_confirm);
                break;
        }
        @SuppressLint("StringFormatInvalid") String confirmText = String.format(getString(R.string.load_confirm_changes), actionText);
        headerText.setText(confirmText);
    }

    /**
     * The listener is notified before dismissing. An exception from either step is logged and not
     * rethrown.
     */
    public final void dismissWithCallback() {
        try {
            if (null != listener) {
                listener.onDismissed();
            }
            dismiss();
        } catch (Exception ex) {
            AppLogger.instance.log(ex.toString(), new Object[0]);
        }
    }

    /**
     * Both listener callbacks are empty, so events delivered to this dialog as a listener are
     * ignored.
     */
    @Override
    public final void onLoadAction(LoadBoardAction action, long id) {

    }

    @Override
    public final void onDismissed() {

    }
}
