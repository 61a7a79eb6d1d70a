package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonArray;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of the location editor of a log event (EditLocationFragment): the location description,
 * the comment text and the visibility of the common-comments button, each collected by the
 * fragment; the common comments come from the saved preferences. The location and the comment follow
 * the event form's entry, so an edited event opens with its place and its comment.
 */
public final class EditLocationViewModel extends AndroidViewModel {
    /** The common comments offered by the common-comments dialog. */
    public final ArrayList<String> items = new ArrayList<>();
    /** The location description shown in the location view (LocationDescriptionResponse or null). */
    public final MutableStateFlow primaryFlow = StateFlowKt.MutableStateFlow(null);
    /** The comment text (String). */
    public final MutableStateFlow secondaryFlow = StateFlowKt.MutableStateFlow("");
    /** The visibility of the common-comments button (a View visibility value). */
    public final MutableStateFlow tertiaryFlow;

    public EditLocationViewModel(Application application) {
        super(application);
        try {
            // The same saved list the trailer/shipping editor offers.
            JsonArray comments = JsonUtils.parseArray(GlobalPreferences.getInstance().prefs.getString("JSON_ARRAY_COMMON_COMMENTS", null));
            for (int i = 0; i < comments.size(); i++) {
                items.add(comments.get(i).getAsString());
            }
        } catch (Exception e) {
            AppLogger.logError(e);
        }
        // With no common comments there is nothing to choose, so the button is hidden.
        this.tertiaryFlow = StateFlowKt.MutableStateFlow(items.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    public final Context getContext() {
        return getApplication();
    }

    /** Whether the event form's entry is already followed. */
    private boolean following;

    /** Shows the place and the comment of each entry the event form publishes (those typed here included). */
    public final void follow(EventFormViewModel form) {
        if (following) return;
        following = true;
        FlowKt.launchIn(FlowKt.onEach(form.getModelLiveData(), (value, continuation) -> {
            if (value instanceof EventModel && ((EventModel) value).getLocationDescription() != null) {
                primaryFlow.setValue(((EventModel) value).getLocationDescription());
            }
            if (value instanceof EventModel) secondaryFlow.setValue(((EventModel) value).getComment());
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
    }

    public final void setLocationDescription(LocationDescriptionResponse locationDescription) {
        primaryFlow.setValue(locationDescription);
    }
}
