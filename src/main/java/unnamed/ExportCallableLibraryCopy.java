package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Kind 1 and the default kind of ExportCallable, moved out of the merged class with their lines
 * unchanged: copies of library callables (a background worker's submit wrapper, WorkManager's
 * internal dependency lookup). No code in the program constructs these kinds (RootSettingsFragment
 * builds kind 0) and the libraries' own classes are not public. Kept as a repeat, out of the build.
 */
final class ExportCallableLibraryCopy implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public ExportCallableLibraryCopy(Object owner, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // Kind 1 returns the Future at once. The wrapped callable runs later on the executor.
            case 1:
                ExecutorHolder executorHolder = (ExecutorHolder) this.owner;
                Callable callable = (Callable) this.argument;
                EntryConsumer entryConsumer = (EntryConsumer) this.extra;
                return executorHolder.executor.submit(new NonFatalRecord(12, callable, entryConsumer));
            default:
                ListenerRegistry3 listenerRegistry3 = (ListenerRegistry3) this.owner;
                // The caller's list is extended in place. The return value is a separate lookup on
                // the same key.
                ArrayList arrayList = (ArrayList) this.argument;
                String str2 = (String) this.extra;
                WorkDatabase workDatabase = listenerRegistry3.workDatabase;
                arrayList.addAll(workDatabase.A().p(str2));
                return workDatabase.z().g(str2);
        }
    }
}
