/*
 * Consumer that dispatches on kind. Kind 0 forwards each value to a listener stored in target, and
 * kind 1 hands a typeface result to a TaggedHolder. Any other kind treats target as a key into
 * FontRequests.pendingReplies and fans the result out to every consumer queued under it.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackConsumer implements Consumer2 {
    public final int kind;
    public Object target;

    public CallbackConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Leaves target null, so it must be assigned before accept runs, or the kind 0 not-null check
     * fails.
     */
    public CallbackConsumer() {
        this.kind = 0;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNull((Consumer2) obj2, "Listener is not set.");
                ((Consumer2) obj2).accept(obj);
                return;
            case 1:
                TypefaceRequestResult result = (TypefaceRequestResult) obj;
                // A null result is replaced by a TypefaceRequestResult built with -3, so the
                // holder receives an object rather than null.
                if (result == null) {
                    result = new TypefaceRequestResult(-3);
                }
                ((TaggedHolder) obj2).onTypefaceRetrieved(result);
                return;
            default:
                TypefaceRequestResult result2 = (TypefaceRequestResult) obj;
                Object obj3 = FontRequests.lock;
                ArrayList arrayList;
                synchronized (obj3) {
                    AnimationMap animationMap = FontRequests.pendingReplies;
                    arrayList = (ArrayList) animationMap.get((String) obj2);
                    if (arrayList == null) {
                        return;
                    }
                    animationMap.remove((String) obj2);
                }
                // The waiting consumers are notified outside the lock.
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    ((Consumer2) arrayList.get(i2)).accept(result2);
                }
                return;
        }
    }
}
