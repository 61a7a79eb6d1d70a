/*
 * Contract for a composable layer that exposes hidden and read-only flags and renders itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposeLayer {
    boolean isHidden();

    boolean isReadOnly();

    void render(ScopeReceiver holder, Combiner shape, Composer composer, int i);
}
