package unnamed;

import androidx.room.util.DBUtil;
import androidx.lifecycle.MutableLiveData;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import retrofit2.Call;

/**
 * Mode 3 of EldDataTask (the truck list load) and its constructor, moved out of the merged class
 * with their lines unchanged: no code in the program constructs mode 3 (DataTransferRepository
 * builds mode 0, LogEditorViewModel mode 1), and it uses classes no class here holds
 * (TruckListHolder, JsonData, ContentType, RequestPayload, ApiResponse2, ErrorBody). Kept as a
 * repeat, out of the build.
 */
final class EldDataTaskUnreached {
    public final int mode;
    public final Object dataSource;
    public final Object argument;

    public EldDataTaskUnreached(MutableLiveData argument, TruckApi dataSource) {
        super();
        this.mode = 3;
        this.argument = argument;
        this.dataSource = dataSource;
    }

    public final Object doInBackground(Object[] paramsArray) {
        Call<List<Truck>> truckListFetcher;
        switch (this.mode) {
            default:
                Void[] params2 = (Void[]) paramsArray;
                TruckListHolder listHolder = new TruckListHolder();
                try {
                    String pov = AppSettings.pov;

                    JsonData jsonContainer = null;
                    // Any other pov leaves jsonContainer null for the lookups below.
                    if ("driver".equals(pov)) {
                        jsonContainer = AppSettings.driver.toJsonSource();
                    } else if ("co-driver".equals(pov)) {
                        jsonContainer = AppSettings.coDriver.toJsonSource();
                    } else if ("fleet-manager".equals(pov)) {
                        jsonContainer = AppSettings.manager.toJsonSource();
                    }

                    Long orgId = JsonUtils.getLong(jsonContainer, "orgId");
                    EldRoomDatabase databaseInstance = EldRoomDatabase.getInstance();
                    TruckDao eventSequenceDao = databaseInstance.getEventSequenceDao();
                    List<Truck> trucks = eventSequenceDao.loadTrucks(orgId);
                    AppDatabase settingDao = databaseInstance.getBorderCrossingEventDao();
                    // The availability setting is saved from the local table before any network
                    // call, so it is written even if the fetch later fails.
                    String truckAvail = "0";
                    if (trucks != null && !trucks.isEmpty()) {
                        truckAvail = "1";
                    }

                    Settings settings = new Settings("TRUCK_AVAILABILITY", truckAvail);
                    settingDao.insertSetting(settings);
                    // The server is asked only when no trucks are stored locally.
                    if (trucks != null && !trucks.isEmpty()) {
                        listHolder.value = new ArrayList<>(trucks);
                    } else {
                        ContentType apiKeyQueryParams = MediaTypes.JSON_MEDIA_TYPE;
                        String driverProfileId = "{driverProfileId:" + JsonUtils.getString(jsonContainer, "driverId") + "}";
                        RequestPayload driverProfileIdBody = CollectionUtils2.toRequestBody(driverProfileId, apiKeyQueryParams);
                        String userId = "{userId:" + JsonUtils.getString(jsonContainer, "userId") + "}";
                        RequestPayload userIdBody = CollectionUtils2.toRequestBody(userId, apiKeyQueryParams);

                        TruckApi truckApi = (TruckApi) this.dataSource;
                        truckListFetcher = truckApi.getTruckList(driverProfileIdBody, userIdBody);

                        ApiResponse2 truckResponse;
                        try {
                            // A network exception leaves truckResponse null. That skips every
                            // branch below, and the task returns success with listHolder unset.
                            truckResponse = truckListFetcher.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            truckResponse = null;
                        }

                        if (truckResponse != null) {
                            if (truckResponse.errorBody == null) {
                                if (truckResponse.rawResponse.successful && truckResponse.body != null) {
                                    ArrayList<Truck> updatedList = new ArrayList<>((Collection) truckResponse.body);
                                    // Server data overwrites the availability setting. Trucks are
                                    // stored, in one transaction, only when the list is non-empty.
                                    Settings truckAvailabilityUpdate = new Settings("TRUCK_AVAILABILITY", !updatedList.isEmpty() ? "1" : "0");

                                    settingDao.insertSetting(truckAvailabilityUpdate);
                                    if (!updatedList.isEmpty()) {
                                        Truck[] truckArray = updatedList.toArray(new Truck[0]);
                                        DBUtil.performBlocking(eventSequenceDao.database, false, true, new TruckInsertJob(eventSequenceDao, truckArray, 0));
                                    }

                                    listHolder.value = new ArrayList<>(updatedList);
                                } else {
                                    return UiState.error(null, "Server response not successful.\nAn unhandled exception has occurred.");
                                }
                            } else {
                                String errorMessage;
                                // The server's "message" field is returned. Any failure to parse
                                // it falls back to a generic text.
                                try {
                                    ErrorBody errorBody = truckResponse.errorBody;
                                    String errorText = errorBody.string();
                                    JsonData errorJson = JsonUtils.parseObject(errorText);
                                    errorMessage = JsonUtils.getString(errorJson, "message");
                                } catch (Exception ex) {
                                    errorMessage = "An unhandled exception has occurred.";
                                }
                                return UiState.error(null, errorMessage);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Exceptions outside the network call become an error result instead of
                    // reaching AsyncTask.
                    return AppContainer.errorResult(ex, null);
                }
                return UiState.successWith(listHolder);
        }
    }

    public void onPostExecute(Object resultObject) {
        switch (this.mode) {
            case 3:
                UiState uiState2 = (UiState) resultObject;
                super.onPostExecute(uiState2);
                if (uiState2.status == ResourceStatus.ERROR) {
                    String str = uiState2.message;
                    AppLogger.rootTree.warn(str, new Object[0]);
                }

                ((MutableLiveData) this.argument).setValue(uiState2);
                break;
        }
    }
}
