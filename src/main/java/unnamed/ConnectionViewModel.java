/*
 * Holds the connection screen's LiveData and repositories, built on the database from
 * EldRoomDatabase.getInstance(). The constructor wires both repositories, seeds
 * connectionStateData with an inactive state and calls refreshConnectionState at once, so
 * permissionData has a value before any observer attaches. refreshConnectionState reads
 * ConnectionStatusHolder.INSTANCE and reports a not_connected error when its flag is false.
 * postOnlineState publishes a success state carrying the online flag.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import com.jalvomex.eld.R;

import eld.jalvomex.database.EldRoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ConnectionViewModel extends AndroidViewModel {

    public final EldRoomDatabase database;
    public final MutableLiveData errorMessage;
    public final DataTransferRepository eventsRepository;
    public final OdometerRepository odometerRepository;
    public final MutableLiveData connectionStateData;
    public final MutableLiveData permissionData;
    public final MutableLiveData eventData;

    public ConnectionViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        EldRoomDatabase database = EldRoomDatabase.getInstance();
        Intrinsics.checkNotNullExpressionValue(database, "getDatabase(...)");
        this.database = database;
        this.errorMessage = new MutableLiveData();
        this.eventsRepository = new DataTransferRepository(this.database);
        this.odometerRepository = new OdometerRepository(11);
        this.connectionStateData = new MutableLiveData(UiState.inactive());
        this.permissionData = new MutableLiveData();
        this.eventData = new MutableLiveData();
        this.refreshConnectionState();
    }

    public final void refreshConnectionState() {
        ConnectionStatusHolder holder = ConnectionStatusHolder.INSTANCE;
        // pendingLogout is taken as the connected flag and paired with the holder itself; setValue
        // here needs the main thread, while the error below uses postValue and may be delivered
        // later.
        boolean connected = holder.pendingLogout;
        Pair2 status = new Pair2(connected, holder);
        this.permissionData.setValue(status);
        if (!connected) {
            UiState error = UiState.errorRes(R.string.not_connected, null);
            this.errorMessage.postValue(error);
        }

    }

    public final void postOnlineState(boolean online) {
        UiState state = UiState.successWith(online);
        this.connectionStateData.setValue(state);
    }
}
