/*
 * Routes several unrelated callbacks through one object whose single delegate field is cast to a
 * different type in each method, so only the methods matching what the delegate holds can run
 * without a ClassCastException. Search text changes go to a DriverListFragment and its view model,
 * and the Retrofit callbacks turn a location description reply into UiState values on a
 * DataTransferRepository's live data. isSatisfied steps a DateTimeInputView back one hour, and
 * getLiveData and downloadImage forward to an OutgoingFileItem.
 */
package unnamed;

import okhttp3.ResponseBody;

import androidx.appcompat.widget.SearchView;



import android.view.View;


import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;

import java.util.Calendar;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

public final class SearchQueryListener implements SearchView.OnQueryTextListener, FilesCallback, Condition, retrofit2.Callback {
	public Object delegate;

	public SearchQueryListener(Object delegate) {
		this.delegate = delegate;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Both query callbacks store the text on the fragment and pass it to the view model, then
		// return false so the SearchView still runs its own default handling.
		DriverListFragment fragment = (DriverListFragment) delegate;
		fragment.searchText = newText;
		fragment.viewModel.setQuery(newText);
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		DriverListFragment fragment = (DriverListFragment) delegate;
		fragment.searchText = query;
		fragment.viewModel.setQuery(query);
		return false;
	}

	@Override
	public void onResponse(Call location, retrofit2.Response response) {
		// Every outcome below sets exactly one UiState on this live data, each wrapping a fresh
		// EldEventsRepositoryModel(0).
		MutableLiveData liveData = ((DataTransferRepository) delegate).chainedDataTwo;

		Object body = response.body();
		// A response that carries an error body is reported as an error with the
		// server message, or with a fallback text if that cannot be parsed.
		if (response.isSuccessful() || response.errorBody() != null) {
			ResponseBody errorBody = response.errorBody();
			if (errorBody != null) {
				String errorMessage;
				try {
					// The error body is read as text, parsed as JSON, and its "message" field is
					// used; any failure along the way falls back to the fixed text.
					errorMessage = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
				} catch (Exception e) {
					AppLogger.logError(e);
					errorMessage = "Unknown server error has occurred.";
				}
				liveData.setValue(UiState.error(new EldEventsRepositoryModel(0), errorMessage));
			} else if (body == null) {
				liveData.setValue(UiState.error(new EldEventsRepositoryModel(0),
						"Did not receive response from server."));
			} else {
				// Success is reported only when the response is successful, has no error body, and
				// has a non-null body, which is cast to LocationDescriptionResponse.
				EldEventsRepositoryModel repositoryModel = new EldEventsRepositoryModel(0);
				repositoryModel.locationDescriptionResponse = (LocationDescriptionResponse) body;
				liveData.setValue(UiState.successWith(repositoryModel));
			}
		} else {
			liveData.setValue(UiState.error(new EldEventsRepositoryModel(0), "Did not receive response from server."));
		}
	}

	/**
	 * A transport failure is turned into an error result by AppContainer and also logged.
	 */
	@Override
	public void onFailure(Call originalRequest, Throwable throwable) {
		((DataTransferRepository) delegate).chainedDataTwo.setValue(AppContainer.errorResult(throwable, new EldEventsRepositoryModel(0)));
		AppLogger.logError(throwable);
	}

	@Override
	public MutableLiveData getLiveData() {
		return ((OutgoingFileItem) delegate).getLiveData();
	}

	@Override
	public boolean isSatisfied() {
		// Focus is cleared from both the hour and minute fields before the time is changed.
		DateTimeInputView dateTimeInputView = (DateTimeInputView) this.delegate;
		View view = dateTimeInputView.hourEditText;
		Intrinsics.checkNotNull(view);
		if (view.isFocused()) {
			View view2 = dateTimeInputView.hourEditText;
			Intrinsics.checkNotNull(view2);
			view2.clearFocus();
		}
		View view3 = dateTimeInputView.minuteEditText;
		Intrinsics.checkNotNull(view3);
		if (view3.isFocused()) {
			View view4 = dateTimeInputView.minuteEditText;
			Intrinsics.checkNotNull(view4);
			view4.clearFocus();
		}
		Calendar minCalendar = dateTimeInputView.minCalendar;
		if (minCalendar != null) {
			Calendar minCalendar2 = dateTimeInputView.minCalendar;
			Intrinsics.checkNotNull(minCalendar2);
			long timeInMillis = minCalendar2.getTimeInMillis();
			Calendar calendar = dateTimeInputView.calendar;
			Intrinsics.checkNotNull(calendar);
			// Moves the shown time back one hour (field 11 is HOUR_OF_DAY) but never below min.
			// Example: min 10:30 and shown 11:00 gives 10:00 < 10:30, so the shown time becomes
			// 10:30.
			if (timeInMillis > calendar.getTimeInMillis() - 3600000) {
				Calendar calendar2 = dateTimeInputView.calendar;
				Intrinsics.checkNotNull(calendar2);
				Calendar calendar3 = dateTimeInputView.minCalendar;
				Intrinsics.checkNotNull(calendar3);
				calendar2.setTimeInMillis(calendar3.getTimeInMillis());
			} else {
				Calendar calendar2 = dateTimeInputView.calendar;
				Intrinsics.checkNotNull(calendar2);
				calendar2.add(Calendar.HOUR_OF_DAY, -1);
			}
		} else {
			Calendar calendar2 = dateTimeInputView.calendar;
			Intrinsics.checkNotNull(calendar2);
			calendar2.add(Calendar.HOUR_OF_DAY, -1);
		}
		// The enabled state of the hour-back button is read after the change notification, so it
		// reflects whatever that call updates.
		dateTimeInputView.notifyDateTimeChanged();
		View imageViewHourBack = dateTimeInputView.getImageViewHourBack();
		Intrinsics.checkNotNull(imageViewHourBack);
		return imageViewHourBack.isEnabled();
	}

	@Override
	public void downloadImage(FileItem fileObject) {
		Intrinsics.checkNotNullParameter(fileObject, "fileObject");
		((OutgoingFileItem) delegate).downloadImageByMessageId(fileObject.messageId);
	}

}
