package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.InspectionReport;

/**
 * Loads the inspection report the form edits, off the main thread, and hands it to the form's
 * callback (TaggedValueHolder kind 11). innerReport: id is the local row id (inspection_report.id); otherwise id is the
 * server's report id (inspection_report.report_id).
 */
public final class FormLoadTask implements Runnable {
    public final boolean innerReport;
    public final long id;
    public final TaggedValueHolder callback;

    public FormLoadTask(boolean innerReport, long id, TaggedValueHolder callback) {
        this.innerReport = innerReport;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // EldEventLookup 27 finds a report by its row id, 28 by its report id.
        InspectionReport report = (InspectionReport) DBUtil.performBlocking(EldRoomDatabase.getInstance(), true, false,
                new EldEventLookup(innerReport ? 27 : 28, Long.valueOf(id)));
        callback.onResult(report);
    }
}
