/*
 * Retrofit callback whose kind picks the handling and whose target is the LocationModel that owns
 * the view. A successful answer that is complete reaches the view, possibly after a state-name
 * swap; an error body reaches it as a message. A failed call is only logged, and every other kind
 * ignores both callbacks.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.LinearLayout;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

import java.util.List;

/**
 * Parts of MenuActionCallback moved out of the merged class with their lines unchanged: kind 26
 * (the location description answer shown in a location view, with state names swapped through
 * RegionNames). No code in the program constructs kind 26, and it uses classes and members no
 * class here holds (RegionNames, LocationDisplay, LocationModel.locationView). Kept as a repeat,
 * out of the build.
 */
class MenuActionCallbackUnreached implements retrofit2.Callback {
    public final int kind;
    public Object target;

    /**
     * target must be a LocationModel for kind 26, since both branches cast it to that type.
     */
    public MenuActionCallbackUnreached(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response apiResponse2) {
        switch (this.kind) {
            case 26: {
                LocationModel locationModel = (LocationModel) this.target;
                okhttp3.ResponseBody errorBody = apiResponse2.errorBody();
                // Success needs both no error body and a 2xx raw status.
                if (errorBody == null && apiResponse2.raw().isSuccessful()) {
                    LocationDescriptionResponse locationDescriptionResponse = (LocationDescriptionResponse) apiResponse2.body();
                    // A null or incomplete answer falls through; with no error body it shows
                    // nothing at all.
                    if (locationDescriptionResponse != null && !locationDescriptionResponse.isLocationIncomplete()) {
                        // The name swap is applied only when the view is a MultiLineLocation;
                        // other views get the answer as it came.
                        if ((LinearLayout) locationModel.locationView instanceof MultiLineLocation) {
                            String stateProv = locationDescriptionResponse.getStateProv();
                            int secondIndex = 0;
                            int firstIndex = 0;
                            // Replace the state/province value by its counterpart from the matching lookup list
                            while (true) {
                                List firstKeys = RegionNames.firstKeys;
                                if (firstIndex >= firstKeys.size()) {
                                    break;
                                }
                                // The first match wins and ends the search; with no match the
                                // value stays as it was.
                                if (stateProv.equals(firstKeys.get(firstIndex))) {
                                    stateProv = (String) RegionNames.firstValues.get(firstIndex);
                                    break;
                                }
                                firstIndex++;
                            }
                            // The second lookup runs on the result of the first, so if "A" maps to
                            // "B" in the first lists and "B" is a second key mapping to "C", the
                            // view shows "C".
                            while (true) {
                                List secondKeys = RegionNames.secondKeys;
                                if (secondIndex >= secondKeys.size()) {
                                    break;
                                }
                                if (stateProv.equals(secondKeys.get(secondIndex))) {
                                    stateProv = (String) RegionNames.secondValues.get(secondIndex);
                                    break;
                                }
                                secondIndex++;
                            }
                            locationDescriptionResponse.setStateProv(stateProv);
                        }
                        // A null view skips the display.
                        LinearLayout layout = (LinearLayout) locationModel.locationView;
                        if (layout != null) {
                            ((LocationDisplay) layout).setLocation(locationDescriptionResponse);
                        }
                        // Returning here keeps a shown answer from also reaching the error branch.
                        return;
                    }
                }
                if (errorBody != null) {
                    // Kept whenever reading or parsing the error body throws, since the catch
                    // swallows the exception.
                    String message = "Unknown server error has occurred.";
                    try {
                        // Takes the "message" field of the JSON error body.
                        message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                    } catch (Exception unused) {
                    }
                    LinearLayout layout = (LinearLayout) locationModel.locationView;
                    // A blank message field is replaced by the no-response text.
                    if (layout != null) {
                        ((LocationDisplay) layout).showError(TextUtils.isEmpty(message) ? "Did not receive response from server." : message);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        switch (this.kind) {
            case 26: {
                // The view is left as it was; the throwable goes only to the root log tree under
                // the LocationView tag.
                FanOutLogTree logger2 = AppLogger.rootTree;
                logger2.setTag("LocationView");
                logger2.logThrowable(th);
                return;
            }
            default:
                return;
        }
    }
}
