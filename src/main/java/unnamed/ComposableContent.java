/*
 * Contract for Compose content that binds data and renders one item.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposableContent {
    void bind(Object data);

    void renderItem(Object rootNode, ComposableContent4 scope, Composer composer, int flags);


}
