/*
 * Implements Cache by passing register, canSave, saveAll and consume straight to the wrapped
 * CacheImpl and returning its results unchanged, so this class adds no caching behaviour of its
 * own.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class DelegatingCache implements Cache {
    public final CacheImpl delegate;
    public final TaskRunnable3 task;

    public DelegatingCache(CacheImpl cacheImpl, TaskRunnable3 taskRunnable3) {
        this.delegate = cacheImpl;
        this.task = taskRunnable3;
    }

    @Override
    public final CacheEntry register(String str, Function0 function0) {
        // Whatever the delegate returns or throws reaches the caller unchanged.
        return this.delegate.register(str, function0);
    }

    @Override
    public final boolean canSave(Object obj) {
        return this.delegate.canSave(obj);
    }

    @Override
    public final Map saveAll() {
        return this.delegate.saveAll();
    }

    @Override
    public final Object consume(String str) {
        return this.delegate.consume(str);
    }
}
