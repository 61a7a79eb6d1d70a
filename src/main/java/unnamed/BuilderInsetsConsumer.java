/*
 * Collects WindowInsets changes into one WindowInsets.Builder. Each callback passes the insets
 * carried by its PointerInput to the matching InsetsBuilderHelper method on that shared builder.
 * getRoot builds the result and wraps it in a new ChildrenProvider.
 */
package unnamed;

import android.view.WindowInsets;

public class BuilderInsetsConsumer extends PointerHandler {
    public final WindowInsets.Builder builder;

    @Override
    public void onEvent(PointerInput pointerInput) {
        InsetsBuilderHelper.applyEvent(this.builder, pointerInput.getInsets());
    }

    @Override
    public void handleEvent(PointerInput pointerInput) {
        InsetsBuilderHelper.applyHandleEvent(this.builder, pointerInput.getInsets());
    }

    @Override
    public void onMove(PointerInput pointerInput) {
        InsetsBuilderHelper.applyMove(this.builder, pointerInput.getInsets());
    }

    @Override
    public void onPrimaryEvent(PointerInput pointerInput) {
        InsetsBuilderHelper.applyPrimaryEvent(this.builder, pointerInput.getInsets());
    }

    @Override
    public void onCancel(PointerInput pointerInput) {
        InsetsBuilderHelper.applyCancel(this.builder, pointerInput.getInsets());
    }

    public BuilderInsetsConsumer() {
        this.builder = InsetsBuilderHelper.newBuilder();
    }

    @Override
    public ChildrenProvider getRoot() {
        // dispatch runs before build, so the built insets include any changes dispatch makes to
        // the builder. The current handlers array is then handed to the new provider's owner.
        dispatch();
        ChildrenProvider provider = ChildrenProvider.create(null, this.builder.build());
        PointerInput[] handlers = this.handlers;
        provider.owner.setHandlers(handlers);
        return provider;
    }

    public BuilderInsetsConsumer(ChildrenProvider provider) {
        super(provider);
        WindowInsets windowInsets = provider.getWindowInsets();
        // Starts from the provider's current insets when it has any, otherwise from a fresh
        // builder, so callbacks adjust the existing values.
        this.builder = windowInsets != null ? InsetsBuilderHelper.fromInsets(windowInsets) : InsetsBuilderHelper.newBuilder();
    }
}
