/*
 * Builds one of two objects backed by the database that a LoginViewModel holds lazily, choosing
 * which one by the type given at construction.
 */
package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DatabaseServiceFactory implements Function0 {
    public final int type;
    public final LoginViewModel viewModel;

    public DatabaseServiceFactory(LoginViewModel loginVM, int i) {

        this.type = i;
        this.viewModel = loginVM;
    }

    @Override
    public final Object invoke() {
        // Type 0 yields a SettingsRepository and any other value a DatabaseCleaner; both first
        // resolve the lazy database, and checkNotNullExpressionValue throws if it yields null.
        if (type ==0) {
            Object value = this.viewModel.defaultLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return new SettingsRepository((EldRoomDatabase) value);
        } else {
            Object value = this.viewModel.defaultLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return new DatabaseCleaner((EldRoomDatabase) value);
        }
    }
}
