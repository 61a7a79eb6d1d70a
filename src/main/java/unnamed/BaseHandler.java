package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseHandler {
    /**
     * Created on first access, not in the constructor, so createHandler is not called while a
     * subclass is still being built.
     */
    public final Lazy lazyHandler;

    static {
        new Defaults();
        new FpsRangeFeature();

        Object defaultValue = Registry.DEFAULT;
        Level logLevel = Level.OFF;
        new Registry();
        new ImageFormatFeature();
    }

    /**
     * @return the handler of this instance
     */
    public abstract Handler2 createHandler();

    /**
     * Returns true by default; subclasses may override.
     */
    public boolean canHandle(ScrollAnimator2 reason, Context2 networkValues) {
        // Accepts everything unless a subclass overrides this.
        return true;
    }

    /**
     * Sets up the lazily created value of this instance.
     */
    public BaseHandler() {
        lazyHandler = LazyKt.lazy(new LazyFactoryWithOwner(17, this));
    }
}
