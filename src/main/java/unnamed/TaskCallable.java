/*
 * A Callable that runs ResultFetcher.fetch with the stored name, context and flags. Kind 0 wraps a
 * single RequestItem payload into a one-element unmodifiable list, and failures propagate to the
 * caller. Any other kind passes the payload as an ArrayList and turns any throwable into
 * FetchResult(-3).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {

    public final int kind;

    public final String name;

    public final Context context;

    public final Object payload;

    public final int flags;

    /**
     * The kind comes last, after the fetch arguments.
     */
    public TaskCallable(String name, Context context, Object payload, int flags, int kind) {
        this.kind = kind;
        this.name = name;
        this.context = context;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        int flags = this.flags;
        Object payload = this.payload;
        Context context = this.context;
        String name = this.name;
        switch (kind) {
            case 0:
                Object[] objArr = {(RequestItem) payload};
                ArrayList arrayList = new ArrayList<>(1);
                Object obj = objArr[0];
                // A null payload throws NullPointerException here, before any fetch is attempted.
                Objects.requireNonNull(obj);
                arrayList.add(obj);
                return ResultFetcher.fetch(name, context, Collections.unmodifiableList(arrayList), flags);
            default:
                FetchResult result;
                try {
                    result = ResultFetcher.fetch(name, context, (ArrayList) payload, flags);
                } catch (Throwable thx) {
                    // any failure is reported as result code -3
                    result = new FetchResult(-3);
                }
                return result;
        }
    }
}
