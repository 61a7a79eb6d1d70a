/*
 * Callback that saves a fixed double amount under one setting key through the database, ignoring
 * the argument it is given and returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class AmountStoreAction implements Lambda1 {
    public final AppDatabase repository;
    public final SettingKey key;
    public final double amount;

    public AmountStoreAction(AppDatabase repository, SettingKey key, double amount) {
        super();
        this.repository = repository;
        this.key = key;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object keyedStore) {
        AppDatabase ds = this.repository;
        // String.valueOf gives Java's double form, so 2 is stored as "2.0".
        String value = String.valueOf(this.amount);
        ds.putString(this.key, value);
        return Unit.INSTANCE;

    }
}
