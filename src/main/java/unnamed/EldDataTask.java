package unnamed;

import androidx.room.util.DBUtil;
import androidx.lifecycle.MutableLiveData;

import android.os.AsyncTask;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.Truck;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import retrofit2.Call;

/**
 * One AsyncTask for three jobs. The constructor used fixes mode, and mode selects the branch in
 * every callback.
 */
public final class EldDataTask extends AsyncTask {
    public final int mode;
    public final Object dataSource;
    public final Object argument;

    @Override
    public final Object doInBackground(Object[] paramsArray) {
        switch (this.mode) {
            case 0:
                Void[] params = (Void[]) paramsArray;
                // Any failure is returned as an error state carrying this model instead of being
                // thrown.
                EldEventsRepositoryModel repositoryModel = new EldEventsRepositoryModel(0);
                try {
                    EldEventDao eldEventDao = (EldEventDao) this.dataSource;
                    if (eldEventDao == null) {
                        return UiState.error(repositoryModel, "Event dao not available");
                    }
                    repositoryModel.syncingWithServer = eldEventDao.hasUnuploadedEvents();
                } catch (Exception ex) {
                    AppLogger.logError((Throwable) ex);
                    return UiState.error(repositoryModel, ex.getMessage());
                }
                return UiState.successWith(repositoryModel);
            case 1:
                Void[] paramsArray2 = (Void[]) paramsArray;
                try {
                    BorderCrossingRepository borderCrossingRepository = (BorderCrossingRepository) this.dataSource;
                    // The whole list is handled in one transaction. A failure is logged and
                    // swallowed, and nothing is posted afterwards.
                    DBUtil.performBlocking(borderCrossingRepository.database, false, true, new QueueSyncJob(borderCrossingRepository, null, null, (List) this.argument, 0));
                    return null;
                } catch (Exception ex2) {
                    AppLogger.rootTree.error((Throwable) ex2, "EldEventsRepository.UpdateBorderCrossingAsyncTask", new Object[0]);
                    return null;
                }
            case 2:
                EldEvent[] paramsArray3 = (EldEvent[]) paramsArray;
                try {
                    // An empty array does nothing. Events whose type equals 9 go to a separate
                    // list, and all others keep their order in the first list.
                    if (paramsArray3.length > 0) {
                        ArrayList<EldEvent> otherEvents = new ArrayList<>();
                        ArrayList<EldEvent> specialEvents = new ArrayList<>();

                        for (EldEvent event : paramsArray3) {
                            if (event.getEventType().equals(9)) {
                                specialEvents.add(event);
                            } else {
                                otherEvents.add(event);
                            }
                        }

                        ((EldEventDao) this.dataSource).resolveEventGroups(otherEvents, null, null, (AbstractList) this.argument, specialEvents, 1);
                    }
                    return null;
                } catch (Exception ex3) {
                    AppLogger.logError((Throwable) ex3);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onCancelled(Object resultObject) {
        switch (this.mode) {
            case 0:
                UiState uiState = (UiState) resultObject;
                super.onCancelled(uiState);
                ((MutableLiveData) this.argument).setValue(UiState.inactive());
                break;
            default:
                super.onCancelled(resultObject);
                break;
        }
    }

    @Override
    public void onPostExecute(Object resultObject) {
        switch (this.mode) {
            case 0:
                UiState uiState = (UiState) resultObject;
                super.onPostExecute(uiState);
                ((MutableLiveData) this.argument).setValue(uiState);
                break;
            default:
                super.onPostExecute(resultObject);
                break;
        }
    }

    @Override
    public void onPreExecute() {
        // Runs on the main thread before doInBackground, so mode 0 observers see the loading state
        // first.
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                ((MutableLiveData) this.argument).setValue(UiState.loadingWithMessage(null, null));
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    /**
     * Chosen over the List constructor when the argument's static type is AbstractList. The static
     * type therefore picks between mode 2 and mode 1.
     */
    public EldDataTask(AbstractList argument) {
        super();
        this.mode = 2;
        this.dataSource = EldRoomDatabase.getInstance().getSettingsDao();
        this.argument = argument;
    }

    public EldDataTask(MutableLiveData argument) {
        super();
        this.mode = 0;
        this.argument = argument;
        EldRoomDatabase databaseInstance = EldRoomDatabase.getInstance();
        this.dataSource = databaseInstance.getSettingsDao();
    }

    public EldDataTask(List eventList) {
        super();
        this.mode = 1;
        this.dataSource = EldRoomDatabase.getInstance().getEldEventDao();
        this.argument = eventList;
    }
}
