/*
 * Lazily creates one shared ComponentFactory and hands the same one to every caller.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderHolder {

    public static final ImageLoaderHolder INSTANCE;
    public ComponentFactory imageLoader;
    public static ComponentFactory getImageLoader(Context ctx) {
        ImageLoaderHolder holder = INSTANCE;
        // Locking INSTANCE keeps two first calls from building two factories; once the factory
        // exists, later calls ignore their context.
        synchronized (holder) {
            if (holder.imageLoader == null) {
                // Uses the application context when there is one, else ctx itself.
                Context applicationContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
                holder.imageLoader = new ComponentFactory(applicationContext, 4);
            }
            return holder.imageLoader;
        }
    }

    static {
        ImageLoaderHolder holder = new ImageLoaderHolder();
        holder.imageLoader = null;
        INSTANCE = holder;
    }
}
