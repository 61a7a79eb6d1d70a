/*
 * A RemoteCallbackList whose dead-callback hook passes the cookie, cast to Integer, to remove on
 * the owning service's R field. Callbacks must therefore be registered with an Integer cookie, or
 * the cast fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override public void onCallbackDied(IInterface callback, Object cookie) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        service.R.remove((Integer)cookie);
    }
}
