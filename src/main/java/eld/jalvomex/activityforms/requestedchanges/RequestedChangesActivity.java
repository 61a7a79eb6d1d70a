/*
 * Shows a queue of requested edits to logged events one entry at a time, each entry a JSON object
 * whose "original" and "request" strings hold the current and the proposed EldEvent. onCreate
 * loads the queue from saved state or from the launching intent and shows the first entry, if any.
 * showChanges lists the original's values and, beside them, each field the request changes.
 * onDialogResult saves events through the view model's repository, then either advances
 * currentIndex to the next entry or closes the screen after the last one. onSaveInstanceState
 * keeps only the entries not yet answered.
 */
package eld.jalvomex.activityforms.requestedchanges;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import unnamed.FanOutLogTree;
import unnamed.EventCodeText;
import com.google.gson.JsonObject;
import unnamed.JsonUtils;
import kotlin.reflect.KClass;
import unnamed.LocaleContextWrapper;
import kotlin.jvm.internal.Reflection;
import unnamed.RequestedChangesClickListener;
import unnamed.RequestedChangesViewModel;
import androidx.lifecycle.ViewModelStore;

public class RequestedChangesActivity extends BaseNavActivity {

	public TextView dutyStatusText, dateTimeText, trailersText, shippingText, locationDescriptionText, commentText;
	public TextView newDutyStatusText, newDateTimeText, newTrailersText, newShippingText, newLocationDescriptionText, newCommentText;
	public TextView numberOfRequestsText;
	public LinearLayout newDutyStatusLayout, newDateTimeLayout, newTrailersLayout, newShippingLayout,newLocationDescriptionLayout, newCommentLayout;
	public RequestedChangesViewModel viewModel;

	/**
	 * Queue entries in display order; currentIndex points at the one on screen and only moves
	 * forward.
	 */
	public ArrayList<JsonObject> requestedChanges;
	public int currentIndex = 0;

	/** The approve and reject buttons' answer (RequestedChangesClickListener): callbackId "approve" or "reject". */
	public final void onDialogResult(String dialogTag, String callbackId, Bundle result) {
		if ("approve".equals(callbackId)) {
			//modify
			JsonObject bundle = requestedChanges.get(currentIndex);
			String originalString = bundle.get("original").getAsString();
			String requestString = bundle.get("request").getAsString();
			EldEvent originalEvent = JsonUtils.fromJson(originalString, EldEvent.class);
			EldEvent requestEvent = JsonUtils.fromJson(requestString, EldEvent.class);
			// Approving writes the original back with record status 2 and the request with status
			// 1, both in one insertEvents call, original first.
			originalEvent.setRecordStatus(2);
			requestEvent.setRecordStatus(1);
			ArrayList<EldEvent> eldEventArrayList = new ArrayList<>();
			eldEventArrayList.add(originalEvent);
			eldEventArrayList.add(requestEvent);
			viewModel.repository.insertEvents(null, eldEventArrayList, null, null, null);
			// The last entry closes the screen: with 3 entries, answering index 2 gives 2 + 1 >= 3
			// and finish, while answering index 0 moves on to index 1.
			if (currentIndex + 1 >= requestedChanges.size()) {
				requestEvent.getParentEventSequence();
				finish();
			} else {
				// The pre-increment moves currentIndex before showChanges reads it for the counter
				// text.
				bundle = requestedChanges.get(++currentIndex);
				requestString = bundle.get("request").getAsString();
				originalString = bundle.get("original").getAsString();
				requestEvent = JsonUtils.fromJson(requestString, EldEvent.class);
				originalEvent = JsonUtils.fromJson(originalString, EldEvent.class);
				showChanges(requestEvent, originalEvent);
			}

		} else if ("reject".equals(callbackId)) {
			//discard
			JsonObject bundle = requestedChanges.get(currentIndex);
			String requestString = bundle.get("request").getAsString();
			EldEvent requestEvent = JsonUtils.fromJson(requestString, EldEvent.class);
			// On rejection only the request is saved, with record status 4, as an edit queued for
			// upload, and the original is not changed.
			requestEvent.setRecordStatus(4);
			ArrayList<EldEvent> eldEventArrayList = new ArrayList<>();
			eldEventArrayList.add(requestEvent);
			viewModel.repository.insertEvents(null, eldEventArrayList, null, null, null);
			// Same end-of-queue rule as for approval.
			if (currentIndex + 1 >= requestedChanges.size()) {
				requestEvent.getParentEventSequence();
				finish();
			} else {
				bundle = requestedChanges.get(++currentIndex);
				requestString = bundle.get("request").getAsString();
				String originalString = bundle.get("original").getAsString();

				requestEvent = JsonUtils.fromJson(requestString, EldEvent.class);
				EldEvent originalEvent = JsonUtils.fromJson(originalString, EldEvent.class);
				showChanges(requestEvent, originalEvent);
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_requested_changes);

		Toolbar toolbar = findViewById(R.id.toolBar);
		toolbar.setTitle(R.string.caps_requested_changes);
		setSupportActionBar(toolbar);
		// Tapping the navigation arrow closes the screen without answering the current entry.
		toolbar.setNavigationOnClickListener(v -> finish());

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}

		// Any failure during setup, view binding included, is only logged, so the screen stays
		// open with whatever was set before the exception.
		try {
			// Views must be bound before anything below sets text or calls showChanges, since
			// those fields are null until then.
			bindViews();

			ViewModelStore defaultViewModelStore = getViewModelStore();
			ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();
			ViewModelProvider defaultViewModelProvider = new ViewModelProvider(defaultViewModelStore, defaultFactory, getDefaultViewModelCreationExtras());
			KClass viewModelClass = Reflection.getOrCreateKotlinClass(RequestedChangesViewModel.class);
			String qualifiedName = viewModelClass.getQualifiedName();
			if (qualifiedName == null) {
				throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
			}
			// Looked up under ViewModelProvider's default key form, so this is the activity-scoped
			// instance kept across configuration changes.
			viewModel = (RequestedChangesViewModel) defaultViewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), viewModelClass);
			requestedChanges = new ArrayList<>();

			// Saved state takes priority over the intent: it holds only the unanswered entries and
			// currentIndex restarts at 0, e.g. leaving at entry 3 of 5 restores 3 entries, shown
			// as 1 of 3.
			if (savedInstanceState != null) {
				String[] requests = savedInstanceState.getStringArray("requested-changes");
				if (requests != null) {
					for (int i = 0; i < requests.length; i++) {
						requestedChanges.add(JsonUtils.parseJsonObject(requests[i]));
					}
				}
			} else {
				// If the intent lacks the "activity-form-key-data" bundle, the call below throws
				// and the exception is swallowed here, leaving the queue empty so only the log
				// line below runs.
				try {
					String[] temp = getIntent().getBundleExtra("activity-form-key-data").getStringArray("requested-changes");
					if (temp != null) {

						for (int i = 0; i < temp.length; i++) {
							requestedChanges.add(JsonUtils.parseJsonObject(temp[i]));
						}

						numberOfRequestsText.setText(getString(R.string.request_number_with_args, currentIndex + 1, requestedChanges.size()));
					}
				} catch (Exception ignored) {
				}
			}

			// Only the first entry is shown here; currentIndex is still 0 at this point on both
			// load paths.
			if (requestedChanges.size() > 0) {
				JsonObject firstRequest = requestedChanges.get(0);
				EldEvent request = JsonUtils.fromJson(firstRequest.get("request").getAsString(), EldEvent.class);
				EldEvent original = JsonUtils.fromJson(firstRequest.get("original").getAsString(), EldEvent.class);
				showChanges(request, original);

				FanOutLogTree logger = AppLogger.logger;
				logger.setTag("RequestedChangesAct1");
				logger.debug("Sequences " + request.getEventSequence() + ", " + original.getEventSequence());
			} else {
				FanOutLogTree logger = AppLogger.logger;
				logger.setTag("RequestedChangesAct1");
				logger.debug("Empty requestedChange " + requestedChanges.size());
			}
		} catch (Exception exception) {
			AppLogger.logException(exception);
		}
	}

	/**
	 * Each "new" layout shows only what this request changes: all are hidden first, so a layout
	 * shown for an earlier request does not stay with its text.
	 */
	public final void showChanges(EldEvent request, EldEvent original) {
		newDutyStatusLayout.setVisibility(View.GONE);
		newDateTimeLayout.setVisibility(View.GONE);
		newTrailersLayout.setVisibility(View.GONE);
		newShippingLayout.setVisibility(View.GONE);
		newLocationDescriptionLayout.setVisibility(View.GONE);
		newCommentLayout.setVisibility(View.GONE);
		numberOfRequestsText.setText(getString(R.string.request_number_with_args, currentIndex + 1, requestedChanges.size()));
		// The original's duty status is always shown; the new row appears only when the event type
		// or the event code differs.
		dutyStatusText.setText(EventCodeText.describe(original.getEventType(), original.getEventCode()));
		if (!request.getEventType().equals(original.getEventType()) || !request.getEventCode().equals(original.getEventCode())) {

			newDutyStatusLayout.setVisibility(View.VISIBLE);
			newDutyStatusText.setText(EventCodeText.describe(request.getEventType(), request.getEventCode()));
		}

		// The pattern prints month name, day and year, then on a new line the 12-hour time with
		// AM/PM marker and zone name.
		DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy\nhh:mm:ss aaa z", Locale.getDefault());
		// Times are shown in the driver's (the fleet's) zone, as the logs tab shows them, and the "z"
		// in the pattern prints that zone, so the display does not depend on the device's time zone.
		dateFormat.setTimeZone(AppSettings.driver.getTimeZone());
		dateTimeText.setText(dateFormat.format(new Date(original.getTimestamp())));
		if (!request.getTimestamp().equals(original.getTimestamp())) {
			newDateTimeLayout.setVisibility(View.VISIBLE);
			DateFormat newDateFormat = new SimpleDateFormat("MMMM dd, yyyy\nhh:mm:ss aaa z", Locale.getDefault());
			newDateFormat.setTimeZone(AppSettings.driver.getTimeZone());
			newDateTimeText.setText(newDateFormat.format(new Date(request.getTimestamp())));
		}

		trailersText.setText(LocaleContextWrapper.getVehicleNumbers(original.getTrailerJson()));
		// The new trailers row shows when exactly one side is null, or when both are set and
		// differ; two nulls count as unchanged, while null against any string shows the row.
		if ((request.getTrailerJson() == null && original.getTrailerJson() != null)
				|| (request.getTrailerJson() != null && original.getTrailerJson() == null)
				|| ((request.getTrailerJson() != null && original.getTrailerJson() != null) && !request.getTrailerJson().equals(original.getTrailerJson())
				)) {
			newTrailersLayout.setVisibility(View.VISIBLE);
			newTrailersText.setText(LocaleContextWrapper.getVehicleNumbers(request.getTrailerJson()));
		}

		shippingText.setText(LocaleContextWrapper.getUnitNumbers(original.getShippingJson()));
		// Same null-aware comparison as for trailers.
		if ((request.getShippingJson() == null && original.getShippingJson() != null)
				|| (request.getShippingJson() != null && original.getShippingJson() == null)
				|| ((request.getShippingJson() != null && original.getShippingJson() != null) && !request.getShippingJson().equals(original.getShippingJson()))) {
			newShippingLayout.setVisibility(View.VISIBLE);
			newShippingText.setText(LocaleContextWrapper.getUnitNumbers(request.getShippingJson()));
		}

		locationDescriptionText.setText(original.getLocationDescription() != null ? original.getLocationDescription() : "");
		// A null description is displayed as empty text, but the comparison still treats null and
		// non-null as different.
		if ((request.getLocationDescription() == null && original.getLocationDescription() != null)
				|| (request.getLocationDescription() != null && original.getLocationDescription() == null)
				|| ((request.getLocationDescription() != null && original.getLocationDescription() != null) && !request.getLocationDescription().equals(original.getLocationDescription()))) {
			newLocationDescriptionLayout.setVisibility(View.VISIBLE);
			newLocationDescriptionText.setText(request.getLocationDescription() != null ? request.getLocationDescription() : "");
		}

		commentText.setText(original.getComment() != null ? original.getComment() : "");
		// Same rule for the comment.
		if ((request.getComment() == null && original.getComment() != null)
				|| (request.getComment() != null && original.getComment() == null)
				|| ((request.getComment() != null && original.getComment() != null) && !request.getComment().equals(original.getComment()))) {
			newCommentLayout.setVisibility(View.VISIBLE);
			newCommentText.setText(request.getComment() != null ? request.getComment() : "");
		}
	}

	/** Saves the entries not yet answered, so after recreation the list starts at the current one. */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// With an empty queue nothing is saved, and a recreated screen then starts empty, since
		// restored state skips the intent.
		if (requestedChanges != null && currentIndex < requestedChanges.size()) {
			String[] requests = new String[requestedChanges.size() - currentIndex];
			for (int i = 0; i < requests.length; i++) {
				// JsonObject.toString gives the JSON text that onCreate parses back with
				// JsonUtils.parseJsonObject.
				requests[i] = requestedChanges.get(currentIndex + i).toString();
			}
			outState.putStringArray("requested-changes", requests);
		}
	}

	/**
	 * Caches every text and layout view that showChanges writes, and wires the approve button
	 * (code 0) and the reject button (code 1) to RequestedChangesClickListener.
	 */
	public final void bindViews() {
		numberOfRequestsText = findViewById(R.id.number_of_requests_text);
		newDutyStatusLayout = findViewById(R.id.new_duty_status_layout);
		newDateTimeLayout = findViewById(R.id.new_date_time_layout);
		newTrailersLayout = findViewById(R.id.new_trailers_layout);
		newShippingLayout = findViewById(R.id.new_shipping_layout);
		newLocationDescriptionLayout = findViewById(R.id.new_location_description_layout);
		newCommentLayout = findViewById(R.id.new_comment_layout);

		dutyStatusText = findViewById(R.id.duty_status_text);
		dateTimeText = findViewById(R.id.date_time_text);
		trailersText = findViewById(R.id.trailers_text);
		shippingText = findViewById(R.id.shipping_text);
		locationDescriptionText = findViewById(R.id.location_description_text);
		commentText = findViewById(R.id.comment_text);

		newDutyStatusText = findViewById(R.id.new_duty_status_text);
		newDateTimeText = findViewById(R.id.new_date_time_text);
		newTrailersText = findViewById(R.id.new_trailers_text);
		newShippingText = findViewById(R.id.new_shipping_text);
		newLocationDescriptionText = findViewById(R.id.new_location_description_text);
		newCommentText = findViewById(R.id.new_comment_text);

		findViewById(R.id.button_approve).setOnClickListener(new RequestedChangesClickListener(this, 0));
		findViewById(R.id.button_reject).setOnClickListener(new RequestedChangesClickListener(this, 1));
	}
}
