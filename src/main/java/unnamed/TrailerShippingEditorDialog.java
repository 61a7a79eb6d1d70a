/*
 * Edits one event's comment, location, trailers and shipping documents in a dialog, then hands the
 * edited event back to the parent fragment manager. onCreateDialog takes the original from the
 * arguments and works on an edited copy. onPause writes the edits back into the arguments, so a
 * rebuilt dialog resumes from them. The trailer and shipping rows open a TrailerShippingDialog
 * whose onResult stores the returned JSON and redraws the rows. Save checks the location and the
 * comment, reconciles location and coordinates with the original, and posts the result under
 * "DialogTrailerShippingEditor".
 */
package unnamed;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.DialogHeadView;
import eld.jalvomex.utilities.locationview.MultiLineLocation;
import eld.jalvomex.view.LatinEditText;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonArray;
import eld.jalvomex.utilities.settings.SettingsVal;

public class TrailerShippingEditorDialog extends BaseDialogFragment implements View.OnClickListener, ShippingListener, ShippingInfoListener {

    /**
     * Set in onAttach. onCreateDialog and refreshInfoTexts use it for inflation and for the tablet
     * and landscape checks.
     */
    public LayoutInflater inflater;
    /**
     * The working copy that every edit goes into. originalEvent stays the reference for the
     * duplicate check and the location comparisons.
     */
    public EldEvent event;
    public EldEvent originalEvent;
    public LatinEditText commentInput;
    public TextView truckText;
    public TextView trailerText;
    public View trailerAddLabel;
    public View shippingAddLabel;
    public ImageView trailerAddIcon;
    public ImageView shippingAddIcon;
    public DialogHeadView headView;
    public MultiLineLocation locationView;
    /**
     * Parsed trailer and shipping arrays. They are refreshed from the event, replaced by onResult
     * and written back into the event in onPause.
     */
    public JsonArray trailerInfo;
    public JsonArray shippingInfo;
    public Button saveButton;
    public Button cancelButton;
    /**
     * Filled in onCreateDialog from the stored common comments. It decides whether a short comment
     * may be padded and what the common-comments picker offers.
     */
    public ArrayList commonComments;

    /**
     * Re-enables both buttons, which onClick disables while a trailer or shipping dialog is open,
     * then redraws both rows from the event's JSON.
     */
    public final void refreshInfoTexts(EldEvent event) {
        if (saveButton != null) {
            saveButton.setEnabled(true);
        }
        if (cancelButton != null) {
            cancelButton.setEnabled(true);
        }

        try {
            shippingInfo = JsonUtils.parseArray(event.getShippingJson());
            if (shippingInfo.size() > 0) {
                shippingAddIcon.setVisibility(View.VISIBLE);
                shippingAddLabel.setVisibility(View.GONE);
                // One entry, a tablet or landscape uses the single formatter. Two shipping entries
                // on a phone in portrait use the list formatter.
                String shippingText = (shippingInfo.size() == 1 || EventCodeText.isTablet(inflater.getContext()) || EventCodeText.isLandscape(inflater.getContext()))
                        ? EventFormatter.formatShippingSingle(shippingInfo, true)
                        : EventFormatter.formatShippingList(shippingInfo, true);
                truckText.setText(shippingText);
            } else {
                shippingAddIcon.setVisibility(View.GONE);
                shippingAddLabel.setVisibility(View.VISIBLE);
                truckText.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            shippingAddIcon.setVisibility(View.GONE);
            shippingAddLabel.setVisibility(View.VISIBLE);
            truckText.setText("");
        }

        try {
            trailerInfo = JsonUtils.parseArray(event.getTrailerJson());
            if (trailerInfo.size() > 0) {
                trailerAddIcon.setVisibility(View.VISIBLE);
                trailerAddLabel.setVisibility(View.GONE);
                String trailerText = (trailerInfo.size() == 1 || EventCodeText.isTablet(inflater.getContext()) || EventCodeText.isLandscape(inflater.getContext()))
                        ? EventFormatter.formatTrailerSingle(trailerInfo, true)
                        : EventFormatter.formatTrailerList(trailerInfo, true);
                this.trailerText.setText(trailerText);
            } else {
                trailerAddIcon.setVisibility(View.GONE);
                trailerAddLabel.setVisibility(View.VISIBLE);
                this.trailerText.setText("");
            }
        } catch (Exception e) {
            AppLogger.logError(e);
            trailerAddIcon.setVisibility(View.GONE);
            trailerAddLabel.setVisibility(View.VISIBLE);
            this.trailerText.setText("");
        }
    }

    /**
     * Storing the message under "err" lets onCreateDialog show it again when the dialog is
     * rebuilt. Without arguments it is only shown.
     */
    public final void showWarning(String message) {
        headView.setWarningAndShow(message);
        Bundle args = getArguments();
        if (args != null) {
            args.putString("err", message);
            setArguments(args);
        }
    }

    @Override
    public final void onWarning(String message) {
        showWarning(message);
    }

    /**
     * Runs before onCreateDialog in the fragment lifecycle, so the inflater is ready when the view
     * is built.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final void onClick(View view) {
        // Only the trailer and shipping branches put entries in this bundle, and the check after
        // the chain uses that to decide whether to open TrailerShippingDialog.
        Bundle args = new Bundle();
        final int id = view.getId();
        if (id == R.id.relativeLayout_trailer_shipping_editor_trailer_add) {
            args.putBoolean("trailer-shipping-bundle-key-is-trailers", true);
            com.google.gson.JsonObject sb = new com.google.gson.JsonObject();
            // The current array is passed as JSON text inside an object, with "[]" when there is
            // none or it is empty.
            sb.addProperty("original-trailer-info", (trailerInfo != null && trailerInfo.size() > 0) ? trailerInfo.toString() : "[]");
            args.putString("trailer-shipping-bundle-key-input-string", sb.toString());
        } else if (id == R.id.relativeLayout_trailer_shipping_editor_shipping_add) {
            args.putBoolean("trailer-shipping-bundle-key-is-trailers", false);
            com.google.gson.JsonObject sb = new com.google.gson.JsonObject();
            sb.addProperty("original-shipping-info", (shippingInfo != null && shippingInfo.size() > 0) ? shippingInfo.toString() : "[]");
            args.putString("trailer-shipping-bundle-key-input-string", sb.toString());
        } else if (id == R.id.button_dialog_trailer_shipping_editor_save) {
            // Location checks run in this order, and the first missing part stops the save with
            // its own warning.
            if (locationView.getVisibility() == View.VISIBLE) {
                if (!locationView.getLocationDescription().hasStateProv()) {
                    showWarning(getString(R.string.location_description_is_missing));
                    return;
                }
                if (!locationView.getLocationDescription().hasCountry()) {
                    showWarning(getString(R.string.please_choose_valid_state_prov));
                    return;
                }
                if (!locationView.getLocationDescription().hasCity()) {
                    showWarning(getString(R.string.city_is_missing));
                    return;
                }

                final LocationModel model = locationView.model;
                if ((model.getLocationResponse() == null) ||
                        (model.getLocationResponse().isLocationIncomplete())) {
                    showWarning(getString(R.string.location_too_long));
                    return;
                }
                // The full description must be 5 to 60 characters inclusive: 4 characters is
                // rejected and 60 is accepted.
                final int locationLength = model.getLocationResponse().getFullDescription().length();
                if (locationLength < 5 || locationLength > 60) {
                    showWarning(getString(R.string.location_too_long));
                    return;
                }
            }

            // Clears the input method's composing state so the text read next is not still being
            // composed.
            commentInput.clearComposingText();
            String comment = (commentInput.getText() != null)
                    ? commentInput.getText().toString()
                    : null;
            // A comment that is exactly "PTI" in any case gets a trailing space, so "pti" becomes
            // "pti " before it is stored in the event.
            if (comment != null && comment.toLowerCase().equals("PTI".toLowerCase())) {
                comment += " ";
            }
            event.setComment(comment);

            // The comment is already set on event, so an edit that only changed the comment is not
            // seen as a duplicate. An unchanged event closes the dialog without posting a result.
            if (this.originalEvent.isDuplicateOf(event)) {
                dismiss();
                return;
            }

            // Trimmed length, 0 for null or empty. "PTI " still trims to 3.
            int commentTrimLength = 0;
            if (comment != null && !comment.isEmpty()) {
                commentTrimLength = comment.trim().length();
            }

            // This check runs before the padding below, so with this option "PTI " is rejected
            // even though padding would have let it pass.
            if (AppSettings.options.isCanadaNewLogic() && (comment == null || commentTrimLength < 4 || comment.isEmpty())) {
                DialogFactory
                        .createMessageDialog(getString(R.string.warning), getString(R.string.msg_error_save_event_comment_too_short))
                        .show(getParentFragmentManager(), "DialogMessage");
                return;
            }

            if (commentTrimLength < 4 && comment != null) {
                // Pad "PTI" and common comments with spaces up to 4 characters so they pass the length validation
                if ("PTI".equalsIgnoreCase(comment.trim()) || commonComments.contains(comment)) {
                    StringBuilder processedComment = new StringBuilder(comment);
                    while (processedComment.length() < 4) {
                        processedComment.append(" ");
                    }
                    comment = processedComment.toString();
                    commentInput.setText(comment);
                    commentTrimLength = comment.length();
                }
            }

            // Allowed trimmed lengths are 4 to 60 inclusive. Either limit failing shows its own
            // warning and stops the save.
            final boolean commentTrimLengthIsOkay = commentTrimLength >= 4 && commentTrimLength <= 60;
            if (!commentTrimLengthIsOkay) {
                if (commentTrimLength < 4)
                    showWarning(getString(R.string.msg_error_save_event_comment_too_short));

                if (commentTrimLength > 60)
                    showWarning(getString(R.string.msg_error_save_event_comment_too_long));
                return;
            }

            if (commentTrimLengthIsOkay && EventCodeText.containsInvalidChars(comment)) {
                // The third argument is the same name the child result listener in onCreateDialog
                // is registered under.
                DialogFactory.createMessageDialog(
                        getString(R.string.error),
                        getString(R.string.msg_error_save_event_invalid_comment),
                        "dialog-name-common-comments")
                        .show(getChildFragmentManager(), "DialogList");
                return;
            }

            // Input is rejected only when both Latin checks fail. The field is then cleared and
            // shows the error.
            if (!commentInput.isLatinText() && !commentInput.containsLatinLetters()) {
                commentInput.setText("");
                commentInput.invalidate();
                commentInput.setError(getString(R.string.msg_error_only_english_input));
                return;
            }

            // A non-null value is a string resource id for the error to show.
            final Integer error = CommentValidator.validate(comment);
            if (error != null) {
                commentInput.setError(getString(error));
                return;
            }

            // Detaches this dialog as the location view's listener, so onLocationChanged does not
            // rewrite event while the result is being assembled.
            locationView.setLocationViewListener(null);

            event.setRecordOrigin(2);
            // Either restore the original location or rebuild the location description from the edited fields
            if ((originalEvent == null) || (event == null)) {
                // impossible special case!
            } else {
                final String modFullState = IconComponents.normalizeStateProv(event.getProvState());

                // Without the new logic option and without an edited description, all location
                // fields are copied from the original.
                if (!AppSettings.options.isCanadaNewLogic() && !event.hasLocationDescription()) {
                    event.setCountry(originalEvent.getCountry());
                    event.setCity(originalEvent.getCity());
                    event.setProvState(originalEvent.getProvState());
                    event.setLocationDescription(originalEvent.getLocationDescription());
                } else {
                    boolean isSameAsOriginal = false;
                    final String city = event.getCity();
                    final String originalCity = originalEvent.getCity();
                    // The location counts as unchanged only when city, country and the normalized
                    // state all match the original, with two nulls counting as a match.
                    if (city != null ? city.equals(originalCity) : originalCity == null) {
                        final String country = event.getCountry();
                        final String originalCountry = originalEvent.getCountry();
                        if (country != null ? country.equals(originalCountry) : originalCountry == null) {
                            final String originalProvState = originalEvent.getProvState();
                            isSameAsOriginal = modFullState != null ? modFullState.equals(originalProvState) : originalProvState == null;
                        }
                    }

                    if (isSameAsOriginal) {
                        // An unchanged location is rebuilt from the original's values, plus
                        // coordinates, heading and distance when the original has a valid pair.
                        // The original description text is then restored.
                        LocationDescriptionResponse ldr = new LocationDescriptionResponse();
                        ldr.setCountry(originalEvent.getCountry());
                        ldr.setCity(originalEvent.getCity());
                        ldr.setStateProv(originalEvent.getProvState());
                        if (originalEvent.hasValidCoordinatesPair()) {
                            ldr.setLatitude(Double.parseDouble(originalEvent.getLatitude()));
                            ldr.setLongitude(Double.parseDouble(originalEvent.getLongitude()));
                            ldr.setDirection(originalEvent.getHeading());
                            ldr.setDistance(originalEvent.getDistance());
                        }
                        event.applyLocationResponse(ldr, true);
                        event.setLocationDescription(originalEvent.getLocationDescription());
                    } else {
                        // A changed location carries only country, city and normalized state, with
                        // no coordinates.
                        LocationDescriptionResponse ldr = new LocationDescriptionResponse();
                        ldr.setCountry(event.getCountry());
                        ldr.setCity(event.getCity());
                        ldr.setStateProv(modFullState);
                        event.applyLocationResponse(ldr, true);
                    }
                }
            }

            // These coordinate steps must run in this order because each later one overwrites the
            // earlier. An original "E" pair replaces "M", and an unchanged location finally
            // restores the original coordinates.
            if (originalEvent.isLocationEmpty() || !originalEvent.isSameLocation(event)) {
                event.setLongitude("M");
                event.setLatitude("M");
            }

            // Original coordinates marked "E" stay "E"
            if (originalEvent.hasLatitude() && originalEvent.hasLongitude()
                    && originalEvent.getLatitude().equals("E") && originalEvent.getLongitude().equals("E")) {
                event.setLatitude("E");
                event.setLongitude("E");
            }

            // Keep original coordinates if the location did not change
            if ((originalEvent.isSameLocation(event))) {
                this.event.setLongitude(originalEvent.getLongitude());
                this.event.setLatitude(originalEvent.getLatitude());
            }

            final Bundle result = new Bundle();

            // The editor id comes from the driver whose record matches the event, otherwise from
            // the co-driver.
            event.setDriverCertified(null);
            event.setEditorUserId((event.matchesDriver(AppSettings.driver) ? AppSettings.driver : AppSettings.coDriver).getUserId());

            result.putParcelable("key-result", event);
            // The original is added only when it is present and not empty, so the receiver may
            // find "key-result" alone.
            if (originalEvent != null && !originalEvent.isEmpty()) {
                result.putParcelable("key-result-original", originalEvent);
            }

            getParentFragmentManager().setFragmentResult("DialogTrailerShippingEditor", result);
            dismiss();
        } else if (id == R.id.button_dialog_trailer_shipping_editor_cancel) {
            dismiss();
        } else if (id == R.id.imageView_dialog_trailer_shipping_editor_common_comments) {
            // Nothing opens when no common comments were loaded, including after a failed parse.
            if (commonComments == null || commonComments.isEmpty()) return;
            // Slot 0 carries the same name the child result listener in onCreateDialog is
            // registered under, and slot 1 is the title.
            String[] params1 = new String[2];
            params1[0] = "dialog-name-common-comments";
            String title = params1[1] = getString(R.string.common_comments);
            ArrayList items = commonComments;
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(items, "items");
            Bundle dialogArgs = new Bundle();
            dialogArgs.putStringArray("LIST_DIALOG", params1);
            dialogArgs.putStringArrayList("ADAPTER", new ArrayList<>(items));
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.setArguments(dialogArgs);
            dialog.show(getChildFragmentManager(), "DialogList");
        }

        // Only the trailer and shipping rows fill args. The buttons stay disabled until
        // onResult calls refreshInfoTexts.
        if (args.size() > 0) {
            if (saveButton != null) {
                saveButton.setEnabled(false);
            }
            if (cancelButton != null) {
                cancelButton.setEnabled(false);
            }
            // The sub-dialog goes to the parent manager, and its answer returns through onResult
            // because this dialog is set as its listener.
            final TrailerShippingDialog tshd = new TrailerShippingDialog();
            tshd.setArguments(args);
            tshd.setListener(this);
            tshd.show(getParentFragmentManager(), "DialogTrailerShipping");
        }
    }

    /**
     * Builds the editor from the arguments. "key-event" holds the original, and "key-event-orig"
     * holds the edited copy that onPause saved. Without that copy the original is cloned, so edits
     * never touch it.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        if (args != null && args.containsKey("key-event")) {
            try {
                originalEvent = args.getParcelable("key-event");
                if (args.containsKey("key-event-orig")) {
                    this.event = args.getParcelable("key-event-orig");
                } else {
                    this.event = (EldEvent) originalEvent.clone();
                }
                args.getString("err");
            } catch (Exception e) {
                AppLogger.logError(e);
                // The dialog is dismissed if the arguments can't be read, and a plain dialog is
                // returned instead of building the editor.
                dismiss();
                return super.onCreateDialog(savedInstanceState);
            }
        }

        // The warning saved by showWarning or onPause is shown again in the header.
        final Bundle errArgs = getArguments();
        String err = errArgs != null ? errArgs.getString("err") : null;
        setCancelable(true);
        final AlertDialog.Builder builder = new AlertDialog.Builder(inflater.getContext());
        View view = inflater.inflate(R.layout.dialog_trailer_shipping_editor, null);

        // Registered with this dialog as lifecycle owner, so results under this name are delivered
        // while it is active.
        getChildFragmentManager().setFragmentResultListener("dialog-name-common-comments", this, new MenuActionCallback(8, this));

        saveButton = (Button) view.findViewById(R.id.button_dialog_trailer_shipping_editor_save);
        cancelButton = (Button) view.findViewById(R.id.button_dialog_trailer_shipping_editor_cancel);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        headView = (DialogHeadView) view.findViewById(R.id.textView_dialog_trailer_shipping_editor_title);
        headView.setTitle(R.string.title_msg_dialog_fast_edit);
        headView.setWarningAndShow(err);

        this.locationView = (MultiLineLocation) view.findViewById(R.id.location_view);
        locationView.resetFilters();

        // The location view works for the driver whose record matches the event, falling back to
        // the co-driver.
        final SettingsVal.Driver location_driver = this.event.matchesDriver(AppSettings.driver)
                ? AppSettings.driver
                : AppSettings.coDriver;

        locationView.setmDriver(location_driver);
        locationView.setLocationViewListener(this);
        locationView.setTitleVisibility(View.GONE);
        locationView.setVisibility(View.VISIBLE);

        // The trailer and shipping section shows only for driver-recorded duty events. Otherwise
        // the layout's own visibility stays.
        if (event.isDriverRecordedDuty()) {
            view.findViewById(R.id.linearLayout_edit_truck_trailer_shipping).setVisibility(View.VISIBLE);
        }

        ((TextView) view.findViewById(R.id.textView_dialog_trailer_shipping_editor_event_truck)).setText(event.getTruckNumber());
        final LogUtils logUtils = new LogUtils(view.getContext());
        ((TextView) view.findViewById(R.id.textView_dialog_trailer_shipping_editor_event_time)).setText(logUtils.formatTime(event.getTimestamp(), "ELD", logUtils.driver.getTimeZone(), false));
        truckText = (TextView) view.findViewById(R.id.textView_edit_truck_shipping);
        trailerText = (TextView) view.findViewById(R.id.textView_edit_truck_trailer);
        commentInput = (LatinEditText) view.findViewById(R.id.editText_dialog_trailer_shipping_editor_comment);

        commentInput.setUp();

        // The field keeps its layout default when the event has no comment.
        if (!event.isCommentEmpty()) {
            commentInput.setText(event.getComment());
        }

        if (!event.isLocationEmpty()) {
            LocationDescriptionResponse response = new LocationDescriptionResponse();
            response.setCity(event.getCity());
            response.setCountry(event.getCountry());
            response.setStateProv(event.getProvState());
            // Only real coordinates are passed on, not the "M", "E" or "X" markers
            if (event.getLatitude() != null && event.getLongitude() != null
                    && !event.getLatitude().isEmpty() && !event.getLongitude().isEmpty()
                    && !event.getLatitude().equals("M") && !event.getLongitude().equals("M")
                    && !event.getLatitude().equals("E") && !event.getLongitude().equals("E")
                    && !event.getLatitude().equals("X") && !event.getLongitude().equals("X")) {
                double longitude = Double.parseDouble(event.getLongitude());
                double latitude = Double.parseDouble(event.getLatitude());
                response.setLongitude(longitude);
                response.setLatitude(latitude);
                response.setDirection(event.getHeading());
                response.setDistance(event.getDistance());
                // When the response is incomplete, the model gets the coordinates on a blank
                // binding first, and the full response is bound right after.
                if (response.isLocationIncomplete()) {
                    locationView.bindLocation(new LocationDescriptionResponse());
                    locationView.model.setCoordinates(longitude, latitude);
                }
            }
            locationView.bindLocation(response);
        }

        final ImageView commonCommentsButton = (ImageView) view.findViewById(R.id.imageView_dialog_trailer_shipping_editor_common_comments);
        commonCommentsButton.setOnClickListener(this);
        commonComments = new ArrayList<>();
        try {
            final JsonArray oareq = JsonUtils.parseArray(GlobalPreferences.getInstance().prefs.getString("JSON_ARRAY_COMMON_COMMENTS", null));

            // An empty stored array hides the button but keeps its space. A parse failure is only
            // logged and leaves the list empty, and onClick then ignores the button.
            if (oareq.size() == 0) {
                commonCommentsButton.setVisibility(View.INVISIBLE);
            } else {
                for (int j = 0; j < oareq.size(); j++) {
                    commonComments.add(oareq.get(j).getAsString());
                }
            }
        } catch (Exception e) {
            AppLogger.logError(e);
        }

        // Both rows use the same child ids, so each icon and label is looked up inside its own row
        // rather than in the whole view.
        final View addTrailer = view.findViewById(R.id.relativeLayout_trailer_shipping_editor_trailer_add);
        addTrailer.setOnClickListener(this);
        trailerAddIcon = (ImageView) addTrailer.findViewById(R.id.imageView_edit_truck_add);
        trailerAddLabel = addTrailer.findViewById(R.id.textView_edit_truck_add);

        if (trailerAddLabel instanceof TextView) {
            ((TextView) trailerAddLabel).setText(R.string.hook_a_trailer);
        }

        final View addShipping = view.findViewById(R.id.relativeLayout_trailer_shipping_editor_shipping_add);
        addShipping.setOnClickListener(this);

        shippingAddIcon = (ImageView) addShipping.findViewById(R.id.imageView_edit_truck_add);
        shippingAddLabel = addShipping.findViewById(R.id.textView_edit_truck_add);
        if (shippingAddLabel instanceof TextView) {
            ((TextView) shippingAddLabel).setText(R.string.add_shipping_documents);
        }

        // Only active trailers and shipping entries are kept before the rows are first drawn.
        event.setTrailerList(AppContainer.filterActiveTrailers(event.getTrailerList()));
        event.setShippingList(AppContainer.filterActiveShipping(event.getShippingList()));
        refreshInfoTexts(event);

        TextView eventCode = (TextView) view.findViewById(R.id.textView_dialog_trailer_shipping_editor_event_code);

        // Integer.equals guards against null, so a null type or code falls through to the other
        // branch. With a type other than 1, codes other than 0, 1 and 2 keep the badge's layout
        // default.
        if (Integer.valueOf(1).equals(event.getEventType())) {
            if (Integer.valueOf(1).equals(event.getEventCode())) {
                eventCode.setText("OFF");
                eventCode.setBackgroundColor(view.getContext().getResources().getColor(R.color.status_off));
            } else if (Integer.valueOf(2).equals(event.getEventCode())) {
                eventCode.setText("SB");
                eventCode.setBackgroundColor(view.getContext().getResources().getColor(R.color.status_sb));
            } else if (Integer.valueOf(3).equals(event.getEventCode())) {
                eventCode.setText("D");
                eventCode.setBackgroundColor(view.getContext().getResources().getColor(R.color.status_d));
            } else {
                eventCode.setText("ON");
                eventCode.setBackgroundColor(view.getContext().getResources().getColor(R.color.status_on));
            }
        } else {
            if (Integer.valueOf(0).equals(event.getEventCode())) {
                eventCode.setText("Cleared");
                eventCode.setBackgroundColor(view.getContext().getResources().getColor(R.color.grey));
            } else if (Integer.valueOf(1).equals(event.getEventCode())) {
                eventCode.setText("PC");
                eventCode.setBackgroundColor(view.getContext().getResources().getColor(R.color.status_off));
            } else if (Integer.valueOf(2).equals(event.getEventCode())) {
                eventCode.setText("YM");
                eventCode.setBackgroundColor(view.getContext().getResources().getColor(R.color.status_on));
            }
        }

        builder.setView(view);

        return builder.create();
    }

    /**
     * Saves the work in progress into fresh arguments so a rebuilt dialog restores it. The edited
     * event goes under "key-event-orig", the original under "key-event", and the current warning
     * is carried over.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // A dialog dismissed because its arguments could not be read built no editor to save.
        if (event == null) return;

        final Bundle data = new Bundle();
        event.setTrailerJson(JsonUtils.toJson(trailerInfo));
        event.setShippingJson(JsonUtils.toJson(shippingInfo));
        event.setComment(commentInput.getText() != null ? commentInput.getText().toString() : null);
        final LocationDescriptionResponse ldr = locationView.getLocationDescription();
        // The description is rebuilt in miles from what the location view currently shows, so
        // location edits not yet saved are kept too.
        event.setLocationDescription(IconComponents.buildDescription("miles", AppSettings.options.isCanadaNewLogic(), ldr));
        event.applyLocationResponse(ldr, true);
        data.putParcelable("key-event", originalEvent);
        data.putParcelable("key-event-orig", event);
        data.putString("err", getArguments() != null ? getArguments().getString("err") : null);

        setArguments(data);
    }

    @Override
    public final void onResult(String input, boolean isTrailers) {
        if (isTrailers) {
            trailerInfo = JsonUtils.fromJson(input, JsonArray.class);
            event.setTrailerJson(input);
        } else {
            shippingInfo = JsonUtils.fromJson(input, JsonArray.class);
            event.setShippingJson(input);
        }
        refreshInfoTexts(event);
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Shows nothing when a fragment with this tag is already in the manager, so repeated taps
        // do not stack copies.
        TrailerShippingEditorDialog dialog = (TrailerShippingEditorDialog) manager.findFragmentByTag(tag);
        if (dialog == null) {
            super.show(manager, tag);
        }
    }

    @Override
    public final void onLocationChanged(LocationDescriptionResponse response, String updatedListFragment) {
        // Keeps the event's location and description in step with each change in the location view
        // until save detaches this listener.
        event.applyLocationResponse(response, false);
        event.setLocationDescription(IconComponents.buildDescription("miles", AppSettings.options.isCanadaNewLogic(), response));
    }
}
