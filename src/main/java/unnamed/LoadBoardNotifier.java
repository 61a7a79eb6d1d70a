/*
 * Holds the LiveData for a load board screen and starts the requests that fill it. The stored
 * inactive driver's id feeds driverLiveData, which loadsLiveData maps through the truck DAO.
 * statusLiveData, when supplied, moves from inactive to loading as requests start. fetchLoadsByIds
 * leaves results to LoadsCallback, while broadcastNewLoad announces one load to in-app receivers.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import eld.jalvomex.Application;
import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.LoadBoard;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

public final class LoadBoardNotifier {
    public final LiveData loadsLiveData;
    public final MutableLiveData statusLiveData;
    public MessageAdviser messageAdviser;
    public final MutableLiveData pendingLiveData;
    public final MutableLiveData driverLiveData;

    public LoadBoardNotifier(MutableLiveData statusLiveData) {
        LoadBoardDao loadsDao = EldRoomDatabase.getInstance().getTruckDao();
        this.driverLiveData = new MutableLiveData();
        SettingsVal.Driver driver = AppSettings.getInactiveDriver();
        // With no stored inactive driver, or an empty one, driverLiveData stays unset and
        // loadsLiveData produces nothing.
        if (driver != null && !driver.isEmpty()) {
            this.driverLiveData.postValue(driver.getDriverId());
        }
        this.loadsLiveData = Transformations.map(this.driverLiveData, new LambdaAdapter(25, loadsDao));
        this.statusLiveData = statusLiveData;
        // statusLiveData may be null, and each use checks for that before setting a state.
        if (statusLiveData != null) {
            statusLiveData.setValue(UiState.inactive());
        }
        this.pendingLiveData = new MutableLiveData();
    }

    public static void broadcastNewLoad(List loadBoardList, long loadId, MessageAdviser messageAdviser) {
        LoadBoard loadBoard = new LoadBoard();

        // An empty list yields a new LoadBoard carrying only loadId; otherwise the last list
        // element is sent and loadId is ignored.
        if (loadBoardList.isEmpty()) {
            loadBoard.setLoadId(loadId);
        } else {
            loadBoard = (LoadBoard) loadBoardList.get(loadBoardList.size() - 1);
        }

        Intent intent = new Intent().setAction("receive_new_load");
        intent.putExtra("load_message_type", messageAdviser);
        intent.putExtra("load_item", loadBoard);

        // LocalBroadcastManager keeps the intent inside this app, and receivers must register for
        // the action receive_new_load.
        LocalBroadcastManager localBroadcasts = LocalBroadcastManager.getInstance(Application.appContext);
        localBroadcasts.sendBroadcast(intent);
    }

    public final void fetchLoadsByIds(Long... loadIds) {
        MutableLiveData statusLiveData = this.statusLiveData;

        if (statusLiveData != null) {
            // setValue is the main-thread LiveData setter, so this method has to be called on the
            // main thread.
            statusLiveData.setValue(UiState.loadingWithMessage(null, null));
        }

        // hasLoadIds is also handed to LoadsCallback along with the ids.
        boolean hasLoadIds = (loadIds.length > 0);
        JsonObject request = new JsonObject();

        // loadIdSet is added only when ids were passed, so request stays empty otherwise.
        if (hasLoadIds) {
            request.add("loadIdSet", new Gson().toJsonTree(loadIds));
        }

        LoadBoardApi loadBoardApi = (LoadBoardApi) AppContainer.createApi(false, true).create(LoadBoardApi.class);
        // Without ids the full list is requested.
        (request.size() > 0 ? loadBoardApi.getLoadsByIds(request) : loadBoardApi.getLoads())
                .enqueue(new LoadsCallback(this, loadIds, hasLoadIds));
    }
}
