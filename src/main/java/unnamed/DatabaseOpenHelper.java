/*
 * Opens a database through an OpenHelperDelegate that is built lazily by a LazyInit holding this
 * helper, on first access to the lazy value. Until then close does nothing and a
 * write-ahead-logging setting is only recorded in walEnabled.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseOpenHelper implements OpenHelper {
    public final boolean allowDataLoss;
    public final BaseDescriptor3 callback;
    public final Context context;
    public final String databaseName;
    public final Lazy helperLazy;
    public final boolean useAsyncQueries;
    public boolean walEnabled;

    public DatabaseOpenHelper(Context context, String name, BaseDescriptor3 callback, boolean allowDataLoss, boolean useAsyncQueries) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.databaseName = name;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
        this.useAsyncQueries = useAsyncQueries;
        this.helperLazy = LazyKt.lazy(new LazyInit(16, this));
    }

    @Override
    public final void close() {
        Lazy lazy = this.helperLazy;
        // Checking isInitialized first means close never creates the delegate just to close it.
        if (lazy.isInitialized()) {
            ((OpenHelperDelegate) lazy.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final SupportDatabase getWritableDatabase() {
        // Reading the lazy value here creates the delegate on first use; true is passed to its
        // getDatabase.
        return ((OpenHelperDelegate) this.helperLazy.getValue()).getDatabase(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        Lazy lazy = this.helperLazy;
        if (lazy.isInitialized()) {
            ((OpenHelperDelegate) lazy.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // walEnabled is updated even when no delegate exists yet, and the setting is forwarded
        // only to an existing one.
        this.walEnabled = enabled;
    }
}
