/*
 * Returns the view scope for the current composition. It prefers a value provided under VIEW_KEY
 * and otherwise derives one from the current Android view.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewScopes {
    public static final DelegatingFactory VIEW_KEY = new DelegatingFactory(new ObjectFactory(13));

    public static Value currentViewScope(Composer composer) {
        DefaultComposer defaultComposer = (DefaultComposer) composer;
        Value value = (Value) defaultComposer.consume(VIEW_KEY);
        if (value == null) {
            // nothing provided: fall back to the scope attached to the current view
            defaultComposer.startGroup(1260197609);
            value = Checks.viewScopeOf((View) defaultComposer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        } else {
            defaultComposer.startGroup(1260196493);
        }
        // Each branch opens a group under its own key, and this one endGroup closes whichever
        // group was opened, keeping the start and end calls balanced.
        defaultComposer.endGroup(false);
        return value;
    }
}
