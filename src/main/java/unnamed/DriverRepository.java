package unnamed;

import androidx.lifecycle.MutableLiveData;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverAPIInterface;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.GetDriverListRequest;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.GetDriverListResponse;
import eld.jalvomex.database.EldRoomDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fleet's drivers repository, built with the database (DriverSignatureViewModel,
 * LogoutViewModel): the holders of each driver operation's outcome (signature upload, driver
 * search, adding and updating a driver, the driver list) and the drivers last fetched from the
 * server, which the search filters locally.
 */
public final class DriverRepository {
    public final EldRoomDatabase database;
    public final MutableLiveData signatureData = new MutableLiveData(UiState.inactive());
    public final MutableLiveData searchData = new MutableLiveData(UiState.inactive());
    public final MutableLiveData locationData = new MutableLiveData(UiState.inactive());
    public final MutableLiveData stateData = new MutableLiveData(UiState.inactive());
    public final MutableLiveData driversData = new MutableLiveData(UiState.inactive());
    public List cachedDrivers = new ArrayList();

    public DriverRepository(EldRoomDatabase database) {
        this.database = database;
    }

    /** The driver settings that DriverSettingsViewModel exposes. */
    public MutableLiveData liveData;

    public DriverRepository(MutableLiveData liveData) {
        this(EldRoomDatabase.getInstance());
        this.liveData = liveData;
    }

    /**
     * Fetches the organisation's driver list for the user, keeps it as cachedDrivers and hands
     * onResult a UiState: success with the list, or the error. The server's list request takes no
     * search text, so query does not narrow it (the view model filters the cache by it).
     */
    public final void fetchDrivers(Long userId, Long orgId, String query, Function1 onResult) {
        DriverAPIInterface api = AppContainer.createApi(false, true).create(DriverAPIInterface.class);
        api.getDriverList(new GetDriverListRequest(userId, orgId)).enqueue(new Callback<GetDriverListResponse>() {
            @Override
            public void onResponse(Call<GetDriverListResponse> call, Response<GetDriverListResponse> response) {
                GetDriverListResponse body = response.body();
                if (response.isSuccessful() && body != null) {
                    List drivers = body.isDriverListEmpty() ? new ArrayList() : new ArrayList(body.getDriverList());
                    cachedDrivers = drivers;
                    onResult.invoke(UiState.successWith(drivers));
                } else {
                    onResult.invoke(UiState.error(null, response.message()));
                }
            }

            @Override
            public void onFailure(Call<GetDriverListResponse> call, Throwable t) {
                onResult.invoke(AppContainer.errorResult(t, null));
            }
        });
    }
}
