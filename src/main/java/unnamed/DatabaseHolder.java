package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;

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
}
