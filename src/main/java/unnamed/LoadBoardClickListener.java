/*
 * Click handler for a load board row, with the action value choosing the behavior. The actions
 * are: dial the load's contact phone, show a phone-number dialog, email a route summary to the
 * load's address, or show a note dialog. Each action reads the activity through the adapter and
 * the load from the board. Both dialog actions store the load id in activity.loadIdForDialogs
 * before showing the dialog. The dial action also reads and clears the activity's canDial flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import eld.jalvomex.activityforms.loadbord.LoadBordActivity;
import eld.jalvomex.database.entity.LoadBoard;

import java.util.List;

public final class LoadBoardClickListener implements View.OnClickListener {

    public final LoadBoardAdapter adapter;
    public final LoadBoard board;


    /**
     * Stores the action selector, adapter and board, the same fields the other constructor sets.
     */
    public LoadBoardClickListener(LoadBoardAdapter adapter, int idx, LoadBoard board, int p) {
        action = p;
        this.adapter = adapter;
        this.board = board;
    }
    public LoadBoardClickListener(LoadBoardAdapter adapter, LoadBoard drv, int flag) {
        action = flag;
        this.adapter = adapter;
        board = drv;
    }


    @Override
    public final void onClick(View vChildView) {
        // Action 0 dials, 1 asks for a phone number, 2 sends email, and any other value edits the
        // load note.
        switch (action) {
            case 0: {
                LoadBordActivity activity = adapter.activity;
                String phone = board.getContacts();

                // A null or empty contact makes the click do nothing.
                if (phone != null && !phone.isEmpty()) {
                    if (activity.canDial) {
                        // Any exception while building the URI or starting the dialer clears
                        // canDial, so later clicks go straight to the cannot-call dialog without
                        // trying again.
                        try {
                            // The activity's dispatcherHelper serves as the Context here and also
                            // sends the email in action 2.
                            Context context = activity.dispatcherHelper;
                            Uri uri = Uri.parse("tel:" + (phone.isEmpty()
                                    ? context.getString(com.jalvomex.eld.R.string.phone_dispatcher) : phone));
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call.
                            context.startActivity(new Intent(Intent.ACTION_DIAL, uri));
                        } catch (Exception e) {
                            activity.canDial = false;
                            activity.showCannotCallDialog(phone);
                        }
                    } else {
                        activity.showCannotCallDialog(phone);
                    }
                }
                return;
            }
            case 1: {
                LoadBordActivity activity = adapter.activity;
                long selectedId = board.getLoadId();
                // When offline, only a warning is shown, and loadIdForDialogs is left unchanged.
                if (!DeviceUtils.isNetworkAvailable(activity)) {
                    activity.showMessageRes(com.jalvomex.eld.R.string.warning,
                            com.jalvomex.eld.R.string.check_internet_connection, true);
                } else {
                    // The load id is recorded on the activity before the dialog opens.
                    activity.loadIdForDialogs = selectedId;
                    String defaultPhone = AppSettings.driver.getPhone();
                    Bundle bundle = new Bundle();
                    // The dialog gets the driver's phone from AppSettings and a cancelable flag of
                    // false as its arguments.
                    bundle.putString("defaultPhoneNumber", defaultPhone);
                    bundle.putBoolean("cancelable", false);
                    PhoneNumberDialog dialog = new PhoneNumberDialog();
                    dialog.setArguments(bundle);
                    dialog.show(activity.getSupportFragmentManager(), "DialogPhoneNumber");
                }
                return;
            }
            case 2: {
                LoadBordActivity activity = adapter.activity;
                List stops = board.parseLoadStops();
                // The message text is the route description built from the parsed stops, a space,
                // then the driver display name. It goes to the board's email address.
                StringBuilder builder = StringUtils.concatToBuilder(LocaleContextWrapper.buildRouteDescription(1, stops), " ");
                String text = builder.append(LocaleContextWrapper.getDriverDisplayName(false)).toString();
                activity.dispatcherHelper.sendEmail(text, board.getEmail());
                return;
            }
            default: {
                LoadBordActivity activity = adapter.activity;
                long selectedId = board.getLoadId();
                // Reads the note from the first offer; a load with no offers has an empty note.
                List offers = board.parseOffers();
                String note = offers.isEmpty() ? "" : ((EldEventEntity) offers.get(0)).note;
                if (!DeviceUtils.isNetworkAvailable(activity)) {
                    activity.showMessageRes(com.jalvomex.eld.R.string.warning,
                            com.jalvomex.eld.R.string.check_internet_connection, true);
                } else {
                    activity.loadIdForDialogs = selectedId;
                    CommentInputDialog.newInstance(
                            "dialog-name-load-note",
                            activity.getString((note!=null&& !note.isEmpty())
                                    ? com.jalvomex.eld.R.string.load_edit_note
                                    : com.jalvomex.eld.R.string.load_add_note_simply),
                            null, note, null, false, null,
                            0, false
                    ).show(activity.getSupportFragmentManager(), "DialogInputText");
                }
                return;
            }
        }

    }
    public final int action;

}
