package unnamed;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.entity.Ifta;

import kotlin.jvm.functions.Function1;

/**
 * Writes fuel purchases inside the transaction QueueSyncJob runs for the IFTA repository, through
 * the repository's adapters: kind 2 inserts, 1 updates each stored row by id, 0 deletes each row
 * by id. Update and delete return the number of rows changed.
 */
public final class IftaWriter implements Function1 {
    public final IftaRepository2 repository;
    public final Ifta[] purchases;
    public final int kind;

    public IftaWriter(IftaRepository2 repository, Ifta[] purchases, int kind) {
        this.repository = repository;
        this.purchases = purchases;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        final SQLiteConnection db = (SQLiteConnection) connection;
        switch (this.kind) {
            case 2:
                this.repository.insertAdapter.insert(db, this.purchases);
                return null;
            case 1:
                // clearAdapter is the ifta UPDATE adapter (EntityDeletionAdapter kind 3).
                return this.repository.clearAdapter.handleMultiple(db, this.purchases);
            default:
                return this.repository.deleteAdapter.handleMultiple(db, this.purchases);
        }
    }
}
