package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase_Impl;

import java.util.List;

/**
 * Pairs the Room database with an insert adapter created with the argument 8, and holds the
 * insert adapters the bulk writes use (truck, event, day summary, border crossing, inspection
 * report, IFTA and queue rows).
 */
public final class DatabaseHolder {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter pool;
    public final EldEventInsertAdapter truckAdapter;
    public final EldEventInsertAdapter eldEventAdapter;
    public final EldEventInsertAdapter daySummaryAdapter;
    public final EldEventInsertAdapter borderCrossingAdapter;
    public final EldEventInsertAdapter inspectionReportAdapter;
    public final EldEventInsertAdapter iftaAdapter;
    public final EldEventInsertAdapter queueAdapter;

    public DatabaseHolder(EldRoomDatabase_Impl database) {
        this.database = database;
        this.pool = new EldEventInsertAdapter(8);
        this.truckAdapter = new EldEventInsertAdapter(19);
        this.eldEventAdapter = new EldEventInsertAdapter(20);
        this.daySummaryAdapter = new EldEventInsertAdapter(21);
        this.borderCrossingAdapter = new EldEventInsertAdapter(23);
        this.inspectionReportAdapter = new EldEventInsertAdapter(24);
        this.iftaAdapter = new EldEventInsertAdapter(25);
        this.queueAdapter = new EldEventInsertAdapter(26);
    }

    /**
     * Stores the lists a login answers with (trucks, events, day summaries, border crossings,
     * inspection reports, IFTA purchases) through their insert adapters; inTransaction writes them
     * all in one transaction. A null list is skipped.
     */
    public void saveLoginData(List trucks, List events, List daySummaries, List borderEvents, List inspectionReports, List iftaList, boolean inTransaction) {
        DBUtil.performBlocking(this.database, false, inTransaction, connection -> {
            if (trucks != null) {
                this.truckAdapter.insert(connection, trucks);
            }
            if (events != null) {
                this.eldEventAdapter.insert(connection, events);
            }
            if (daySummaries != null) {
                this.daySummaryAdapter.insert(connection, daySummaries);
            }
            if (borderEvents != null) {
                this.borderCrossingAdapter.insert(connection, borderEvents);
            }
            if (inspectionReports != null) {
                this.inspectionReportAdapter.insert(connection, inspectionReports);
            }
            if (iftaList != null) {
                this.iftaAdapter.insert(connection, iftaList);
            }
            return null;
        });
    }
}
