/*
 * Background task that gathers diagnostics and uploads them. For kind 0 it posts PROGRESS, writes
 * the upload queue and the signal history as JSON files into a log folder, copies that folder into
 * the log directory, then zips and uploads; any other kind does nothing. The owner's primary field
 * is the base path and tertiary is the status LiveData, updated with postValue.
 */
package unnamed;

import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import androidx.work.impl.WorkDatabase;

import com.google.gson.Gson;

import eld.jalvomex.database.EldRoomDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.lifecycle.MutableLiveData;

public final class ExportCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public ExportCallable(Object owner, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                AppDiagnostics appDiagnostics = (AppDiagnostics) this.owner;
                List list = (List) this.argument;
                File file = (File) this.extra;
                String str = (String) appDiagnostics.primary;
                MutableLiveData statusData = (MutableLiveData) appDiagnostics.tertiary;
                UploadStatus progress = UploadStatus.PROGRESS;
                statusData.postValue(progress);
                // A null or empty list writes no queue.json, and the same holds for box_raw.json
                // below.
                if (list != null && !list.isEmpty() && !list.isEmpty()) {
                    Gson gson = new Gson();
                    AppDiagnostics.writeTextFile(file, "queue.json", gson.toJson(list, new QueueListType().getType()));
                }
                EldRoomDatabase instance = EldRoomDatabase.getInstance();
                // Reads the signal history with a blocking Room call, so this task must run off
                // the main thread.
                List list2 = (List) DBUtil.performBlocking((RoomDatabase) instance.getSignalHistoryDao().database, true, false, new EldDatabaseTask(10));
                if (list2 != null && !list2.isEmpty() && !list2.isEmpty()) {
                    Gson gson2 = new Gson();
                    AppDiagnostics.writeTextFile(file, "box_raw.json", gson2.toJson(list2, new BoxRawListType().getType()));
                }
                new File(str, "/tmp/").mkdir();
                new File(str, "/zip/").mkdir();
                // If the folder is missing or not a directory, nothing is copied, zipped or
                // uploaded, and FAILURE is posted instead.
                if (file.isDirectory()) {
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        for (File logFile : listFiles) {
                            // The file name is appended directly to getLogDirectoryPath, so that
                            // path must end with a separator.
                            AppDiagnostics.copyFile(logFile, new File(appDiagnostics.getLogDirectoryPath() + logFile.getName()));
                        }
                    }
                    appDiagnostics.zipLogs();
                    appDiagnostics.uploadLogFile();
                } else {
                    statusData.postValue(UploadStatus.FAILURE);
                }
                return null;
            default:
                return null;
        }
    }
}
