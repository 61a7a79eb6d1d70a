/*
 * Routes many unrelated callbacks through one object, where the kind number fixed at construction
 * picks both the branch taken and the concrete type that target is cast to. Date changes update a
 * logs, DOT inspection or IFTA view model's log date; Retrofit responses and failures go to an
 * image upload, a load board, a location lookup or a chat session manager. The logout, search
 * query and inspection-completion methods ignore kind and always cast target to one fixed type. A
 * kind that does not match its target's type fails with ClassCastException at the first cast.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.network.models.SessionWithListOfMessages;

import eld.jalvomex.backendapi.apiinterfaces.inspectionreportapiinterface.ImageUploadResponse;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser;
import eld.jalvomex.database.entity.GeoPlace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MessagesLoadedCallback implements DateTimeChangeListener, LogoutCallback, retrofit2.Callback, SearchView.OnQueryTextListener, DeleteImagesCallback {
    /**
     * Chooses the branch in onDateTimeChanged, onResponse and onFailure; kinds other than 4, 6, 7,
     * 8 and 10 fall to the default branches.
     */
    public int kind;
    /**
     * Receiver of every callback, cast per method or per kind; it is never checked before the
     * cast.
     */
    public Object target;

    /**
     * Nothing is validated here, so a mismatched pair only shows up when a callback arrives.
     */
    public MessagesLoadedCallback(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public void onDateTimeChanged(long j10, int i2, int i4, int i5, int i7, int i8) {
        // Kind 10: the logs tab's calendar sets the shared log date the same way, from the logs
        // model's driver time zone and seat.
        if (this.kind == 10) {
            LogEditorViewModel logEditorViewModel = ((LogsTabFragment) this.target).getController();
            BaseLogsModel logsState = logEditorViewModel.getSettingsState();
            DriverLogViewModel2 logView = logEditorViewModel.logView;
            if (logView != null) {
                TimeZone timeZone = logsState.getDriver().getTimeZone();
                // Throws before setLogDate runs if the driver has no time zone, so the log date is
                // left unchanged.
                Intrinsics.checkNotNullExpressionValue(timeZone, "getHomeTerminalTimeZone(...)");
                logView.setLogDate(j10, timeZone, logsState.isUseDriverAddressForHos());
            }
            return;
        }
        // Kind 6: the DOT inspection screen's calendar, the same way from its state's driver.
        if (this.kind == 6) {
            InspectionViewModel inspectionViewModel = ((DotInspectFragment) this.target).getController();
            BaseLogsModel inspectionState = inspectionViewModel.getSettingsState();
            DriverLogViewModel2 inspectionLogView = inspectionViewModel.logView;
            if (inspectionLogView != null) {
                TimeZone timeZone = inspectionState.getDriver().getTimeZone();
                Intrinsics.checkNotNullExpressionValue(timeZone, "getHomeTerminalTimeZone(...)");
                inspectionLogView.setLogDate(j10, timeZone, inspectionState.isUseDriverAddressForHos());
            }
            return;
        }
        // Any kind other than 10 or 6 lands here, reading the IFTA model's state field directly
        // instead of a settings state; a null logView skips the update silently.
        IftaViewModel iftaViewModel = ((IftaFragment) this.target).getController();
        IftaLogUtils state = iftaViewModel.state;
        DriverLogViewModel2 driverLogViewModel2 = iftaViewModel.logView;
        if (driverLogViewModel2 != null) {
            boolean z = state.isUseDriverAddressForHos();
            TimeZone homeTerminalTimeZone = state.getDriver().getTimeZone();
            Intrinsics.checkNotNullExpressionValue(homeTerminalTimeZone, "getHomeTerminalTimeZone(...)");
            driverLogViewModel2.setLogDate(j10, homeTerminalTimeZone, z);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        ((ContactSelectDialog) this.target).searchQuery.setValue(str);
        // Returning true tells SearchView the submit is handled, so its default search action does
        // not run.
        return true;
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response apiResponse) {
        switch (this.kind) {
            case 4: {
                // Only a successful response with a non-null body reaches onResult; an error
                // status or an empty body both delete the temp file with the fixed message.
                NodeRange nodeRange = (NodeRange) this.target;
                if (apiResponse.isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        nodeRange.onResult((ImageUploadResponse) body);
                        return;
                    }
                }
                nodeRange.deleteTempFile("Did not receive response from server.");
                return;
            }
            case 7: {
                LoadBoardNotifier loadBoardNotifier = (LoadBoardNotifier) this.target;
                if (apiResponse.isSuccessful()) {
                    MessageAdviser messageAdviser = (MessageAdviser) apiResponse.body();
                    // Stored even when null or empty, and the background branch below reads this
                    // same field when it broadcasts.
                    loadBoardNotifier.messageAdviser = messageAdviser;
                    if (messageAdviser != null && !messageAdviser.isEmpty()) {
                        // Dispatch on the instruction type. 0 and 1 fall through to the fetch by
                        // load id below, 2 fetches without an id, 3 fetches in the background and
                        // broadcasts, and 4 and 5 fetch by id. Any other value does nothing.
                        // Instruction codes 1-7 (update, cancel, get all, delete, create, confirm,
                        // none) become 0-6 here.
                        int typeFor = messageAdviser.getInstructionCode() - 1;
                        // Worked example: instruction code 4 gives typeFor 3 and the background
                        // branch; code 3 gives 2 and a fetch with no id; code 2 gives 1 and a
                        // fetch by id.
                        if (typeFor != 0 && typeFor != 1) {
                            if (typeFor == 2) {
                                loadBoardNotifier.fetchLoadsByIds();
                                return;
                            } else if (typeFor != 3) {
                                if (typeFor == 4 || typeFor == 5) {
                                    loadBoardNotifier.fetchLoadsByIds(messageAdviser.getLoadId());
                                    return;
                                }
                                return;
                            } else {
                                long loadId = messageAdviser.getLoadId();
                                // submit returns at once, so the broadcast below goes out with an
                                // empty list without waiting for the load to be removed from the local board.
                                ExecutorService loadFetchExecutor = Executors.newSingleThreadExecutor();
                                loadFetchExecutor.submit(new LoadFetchTask(loadId));
                                loadFetchExecutor.shutdown();
                                LoadBoardNotifier.broadcastNewLoad(new ArrayList(), loadId, loadBoardNotifier.messageAdviser);
                                return;
                            }
                        }
                        loadBoardNotifier.fetchLoadsByIds(messageAdviser.getLoadId());
                        return;
                    }
                    return;
                }
                return;
            }
            case 8: {
                LocationModel locationModel = (LocationModel) this.target;
                if (apiResponse.isSuccessful()) {
                    List places = (List) apiResponse.body();
                    // Keeps only places whose country code is "US" or "CA", in their original
                    // order. Example: US, MX, CA yields two places, so the view gets two and the
                    // response is not set. A null country code throws.
                    if (places != null && !places.isEmpty()) {
                        LinkedList linkedList = new LinkedList();
                        Iterator it2 = places.iterator();
                        while (it2.hasNext()) {
                            GeoPlace geoPlace = (GeoPlace) it2.next();
                            if (geoPlace.getCountryCode().equals("US") || geoPlace.getCountryCode().equals("CA")) {
                                linkedList.add(geoPlace);
                            }
                        }
                        // A null view skips the list update, but the single-place response below
                        // is still set.
                        LinearLayout layout = (LinearLayout) locationModel.view;
                        if (layout != null) {
                            ((LocationViewCallbacks) layout).setPlaces(linkedList);
                        }
                        // This counts the filtered list, so only a single US or CA place fills
                        // locationDescription.
                        if (linkedList.size() == 1) {
                            // A fresh response replaces any earlier one; when the filtered list
                            // does not have exactly one place the earlier response is left as it
                            // was.
                            locationModel.response = new LocationDescriptionResponse();
                            GeoPlace geoPlace2 = (GeoPlace) linkedList.get(0);
                            ((LocationDescriptionResponse) locationModel.response).setStateProv(geoPlace2.getProvStateCode());
                            ((LocationDescriptionResponse) locationModel.response).setCity(geoPlace2.getName());
                            ((LocationDescriptionResponse) locationModel.response).setCountry(geoPlace2.getCountryCode());
                        }
                    }
                }
                return;
            }
            default: {
                ChatSessionManager chatSessionManager = (ChatSessionManager) this.target;
                // Default case: the SUCCESS state below is passed on every outcome, including a
                // null body. An unsuccessful response also reports a generic error to unreadCount.
                if (apiResponse.isSuccessful()) {
                    Object body = apiResponse.body();
                    if (body != null) {
                        ArrayList messageList = ((SessionWithListOfMessages) body).getMessageList();
                        // Throws if the body has no message list, before any state is changed.
                        Intrinsics.checkNotNull(messageList);
                        Session session = (Session) chatSessionManager.currentSession.getValue();
                        // With no current session the comparison is against null, so the session
                        // counts as not archived and takes the coroutine path.
                        if (Intrinsics.areEqual(session != null ? session.isArchive() : null, "Y")) {
                            ArrayList collection = (ArrayList) chatSessionManager.getContactsHolder().getValue();
                            if (collection != null) {
                                collection.addAll(messageList);
                            }
                            // Archived sessions append on the calling thread; if the holder had no
                            // list, null is set back unchanged.
                            chatSessionManager.getContactsHolder().setValue(collection);
                        } else {
                            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                            // The IO coroutine is only launched here, so the SUCCESS state below
                            // can be posted before it finishes.
                            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BranchingSuspendLambda(chatSessionManager, messageList, null, 13));
                        }
                    }
                } else {
                    chatSessionManager.unreadCount.setValue(com.jalvomex.eld.R.string.an_error_occurred);
                }
                chatSessionManager.selectedSession.setValue(new ContactListState(ResourceStatus.SUCCESS, null, null));
                return;
            }
        }
    }

    @Override
    public void onDriverSwitched() {
        // resetLogout runs before the coroutine starts. onForceLogout and onDriverLogout follow
        // the same order and differ only in the coroutine they launch.
        LogoutViewModel logoutViewModel = (LogoutViewModel) this.target;
        logoutViewModel.resetLogout();
        BuildersKt.launch(ViewModelKt.getViewModelScope(logoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(logoutViewModel, null, 18));
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        // Failures are handled per kind, mirroring onResponse. Kind 4 logs and deletes the
        // temp file with a user-facing message, 7 only logs, and 8 logs under a tag. Every other
        // kind passes a generic error string resource to unreadCount.
        int i2 = this.kind;
        if (i2 == 4) {
            AppLogger.logError(th);
            ((NodeRange) this.target).deleteTempFile(AppContainer.toUserMessage(th));
        } else if (i2 == 7) {
            AppLogger.logError(th);
        } else if (i2 != 8) {
            // A null call throws here before the error string is posted.
            Intrinsics.checkNotNullParameter(call, "call");
            ((ChatSessionManager) this.target).unreadCount.setValue(com.jalvomex.eld.R.string.an_error_occurred);
        } else {
            LogTree tree = AppLogger.rootTree;
            // The tag is set on the shared root tree before logging, so it stays on that tree
            // after this call.
            tree.setTag("LocationView");
            tree.logThrowable(th);
        }
    }

    @Override
    public void onDriverLogout(boolean z, long j10) {
        LogoutViewModel logoutViewModel = (LogoutViewModel) this.target;
        logoutViewModel.resetLogout();
        // The logout flag z and time j10 are handed to the coroutine unchanged, after resetLogout
        // has run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(logoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshDataCoroutine(logoutViewModel, j10, z, null));
    }

    @Override
    public void onComplete(Object obj) {
        ((InspectionFormViewModel) this.target).submitInspection();
    }

    @Override
    public void setErrorState(String str) {
        InspectionFormViewModel inspectionViewModel = (InspectionFormViewModel) this.target;
        // postValue can be called from any thread; the values reach observers later on the main
        // thread, unlike the setValue calls used elsewhere in this class.
        inspectionViewModel.loadingLive.postValue(Boolean.FALSE);
        inspectionViewModel.dateLiveData.postValue(Boolean.FALSE);
        // A null message leaves the previous error message in place. Both flags are still set to
        // FALSE and submitInspection still runs.
        if (str != null) {
            inspectionViewModel.errorMessage.postValue(str);
        }
        inspectionViewModel.submitInspection();
    }

    @Override
    public void onForceLogout() {
        LogoutViewModel logoutViewModel = (LogoutViewModel) this.target;
        logoutViewModel.resetLogout();
        BuildersKt.launch(ViewModelKt.getViewModelScope(logoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(logoutViewModel, null, 17));
    }

    @Override
    public boolean onQueryTextChange(String str) {
        ((ContactSelectDialog) this.target).searchQuery.setValue(str);
        return true;
    }
}
