package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Database coroutine of the logout: removes the given settings keys from the cleaner's
 * preference table (LogoutHelper clears the seats' tracker-connected flags with it).
 */
public final class ClearPreferencesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final DatabaseCleaner cleaner;
    public final SettingKey[] keys;

    public ClearPreferencesTask(DatabaseCleaner cleaner, SettingKey[] keys, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.cleaner = cleaner;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearPreferencesTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearPreferencesTask(this.cleaner, this.keys, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null DAO is skipped, so the keys just stay.
        AppDatabase preferenceDao = this.cleaner.database.getPreferenceDao();
        if (preferenceDao != null) {
            preferenceDao.removeKeys(this.keys);
        }
        return Unit.INSTANCE;
    }
}
