package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;

/**
 * Carrier edits table access: the database and the insert adapter for edit requests sent by the
 * carrier.
 */
public final class CarrierEditsDao {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter carrierEditsAdapter;

    public CarrierEditsDao(EldRoomDatabase_Impl database) {
        this.database = database;
        this.carrierEditsAdapter = new EldEventInsertAdapter(2);
    }
}
