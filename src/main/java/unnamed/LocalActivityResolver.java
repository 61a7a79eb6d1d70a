/*
 * Finds the ActivityRef for the current composition. It first reads the LOCAL_ACTIVITY composition
 * local, and only when that gives null does it walk the LocalContext chain of ContextWrapper base
 * contexts. Each path runs in its own replace group, so the composer can tell the two branches
 * apart between recompositions.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class LocalActivityResolver {
    /**
     * Composition local built once from an ObjectFactory. It is consulted before the context
     * chain.
     */
    public static final DelegatingFactory LOCAL_ACTIVITY;

    static {
        ObjectFactory objectFactory = new ObjectFactory(9);
        LOCAL_ACTIVITY = new DelegatingFactory(objectFactory);
    }

    public static ActivityRef resolveActivityContext(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ActivityRef activityRef = (ActivityRef) composerImpl.consume(LOCAL_ACTIVITY);
        if (activityRef == null) {
            composerImpl.startReplaceGroup(1213380307);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // unwrap context wrappers until the activity is found
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (context instanceof ActivityRef) {
                        activityRef = (ActivityRef) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    context = null;
                    break;
                }
            }
            // After the loop, context is either the ActivityRef found or null. The result is null
            // when no wrapper in the chain is an ActivityRef.
            activityRef = (ActivityRef) context;
        } else {
            composerImpl.startReplaceGroup(1213379439);
        }
        // This one end call closes whichever group was started above.
        composerImpl.endReplaceGroup(false);
        return activityRef;
    }
}
