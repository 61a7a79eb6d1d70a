package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.JsonObject;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Queue;

import java.util.Date;
import java.util.List;

/**
 * Saves the inspection form's reports (InspectionFormViewModel.submitInspection) off the main
 * thread: each report's row is written (an edited report, one that has a row id, replaces its row)
 * together with an upload queue record "add_edit_inspection_report" of action "add" or "edit" (an
 * edit also carries the stored report as "originalEvent"), the same records the inspection upload
 * queue takes. The callback then gets the saved reports. mode is the form's mode, logged with the
 * save.
 */
public final class BatchTask implements Runnable {
    public final int mode;
    public final List reports;
    public final EntryConsumer callback;

    public BatchTask(int mode, List reports, EntryConsumer callback) {
        this.mode = mode;
        this.reports = reports;
        this.callback = callback;
    }

    @Override
    public final void run() {
        InspectionRepository repository = EldRoomDatabase.getInstance().getLoadBoardDao();
        for (Object item : reports) {
            InspectionReport report = (InspectionReport) item;
            Long id = report.getId();
            boolean stored = id != null && id > 0L;
            JsonObject data = new JsonObject();
            data.add("newEvent", InspectionRepository.toJson(report));
            if (stored) {
                InspectionReport original = (InspectionReport) DBUtil.performBlocking(repository.database, true, false, new EldEventLookup(27, id));
                if (original != null) {
                    data.add("originalEvent", InspectionRepository.toJson(original));
                }
            }
            JsonObject json = new JsonObject();
            json.addProperty("action", "add_edit_inspection_report");
            json.add("data", data);
            Queue queue = new Queue();
            queue.setCreateDate(new Date().getTime());
            queue.setActionType(stored ? "edit" : "add");
            queue.setJson(json.toString());
            DBUtil.performBlocking(repository.database, false, true, connection -> {
                if (stored) {
                    SQLiteStatement statement = connection.prepare("DELETE FROM inspection_report WHERE id = ?");
                    try {
                        statement.bindLong(1, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                }
                repository.insertAdapter.insert(connection, report);
                repository.queueAdapter.insert(connection, queue);
                return null;
            });
        }
        AppLogger.logger.tag("InspectionReport");
        AppLogger.logger.log("Saved %d inspection report(s), form mode %d", reports.size(), mode);
        callback.accept(reports);
    }
}
