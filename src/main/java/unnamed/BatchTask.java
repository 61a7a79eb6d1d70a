package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.InspectionReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the inspection form's reports (InspectionFormViewModel.submitInspection) off the main
 * thread through QueueSyncJob mode 3: new reports are added and reports with a row id are edited,
 * each with its upload queue record "add_edit_inspection_report" (an edit also carries the stored
 * report as "originalEvent"). The callback then gets the saved reports. mode is the form's mode, logged with the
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
        ArrayList<InspectionReport> added = new ArrayList<>();
        ArrayList<InspectionReport> edited = new ArrayList<>();
        for (Object item : reports) {
            InspectionReport report = (InspectionReport) item;
            Long id = report.getId();
            (id != null && id > 0L ? edited : added).add(report);
        }
        DBUtil.performBlocking(repository.database, false, true, new QueueSyncJob(repository, added, edited, null, 3));
        AppLogger.logger.tag("InspectionReport");
        AppLogger.logger.log("Saved %d inspection report(s), form mode %d", reports.size(), mode);
        callback.accept(reports);
    }
}
