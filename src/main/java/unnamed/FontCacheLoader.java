/*
 * Resolves typefaces for a family, a weight and two int parameters, applying a configured weight
 * adjustment and caching valid results. fetchFont checks an LRU store under a monitor and loads
 * outside the lock on a miss. It then stores the result only if the request is still absent and
 * the result is valid.
 */
package unnamed;

public final class FontCacheLoader implements TextStyleHolder {
    public final ComponentFactory context;
    public final LambdaAdapter fetcher;
    public final FontWeightAdjustment options;
    public final MessagesLoadedCallback loadingCache = new MessagesLoadedCallback(20);
    /**
     * Read from DefaultValues2.defaultIntSpec, so loaders built while it holds the same object
     * share one store and monitor.
     */
    public final ResultCallback9 lock = DefaultValues2.defaultIntSpec;
    public final FontLoaderContext cache = new FontLoaderContext(DefaultValues2.defaultByteSpec);

    public FontCacheLoader(ComponentFactory componentFactory, FontWeightAdjustment fontWeightAdjustment) {
        this.context = componentFactory;
        this.options = fontWeightAdjustment;
        this.fetcher = new LambdaAdapter(20, this);
    }

    public final TypefaceResult fetchFont(final TypefaceRequest typefaceRequest) {
        ResultCallback9 resultCallback9 = this.lock;
        CallbackWrapper callbackWrapper = new CallbackWrapper(18, this, typefaceRequest);
        synchronized ((TabIndicatorAnimator) resultCallback9.monitor) {
            TypefaceResult typefaceResult = (TypefaceResult) ((LruCacheStore) resultCallback9.store).get(typefaceRequest);
            if (typefaceResult != null) {
                // An invalid cached result is dropped and reloaded rather than returned.
                if (typefaceResult.isValid()) {
                    return typefaceResult;
                }
                ((LruCacheStore) resultCallback9.store).remove(typefaceRequest);
            }
        }
        TypefaceResult typefaceResult2;
        // The load runs without holding the monitor, so two threads may load the same request at
        // once; any exception is wrapped in IllegalStateException.
        try {
            ReactionTask reactionTask = new ReactionTask(28, resultCallback9, typefaceRequest);
            typefaceResult2 = (TypefaceResult) callbackWrapper.invoke(reactionTask);
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((TabIndicatorAnimator) resultCallback9.monitor) {
            // If another thread stored a result in the meantime, that one stays cached, and this
            // call still returns its own result.
            if (((LruCacheStore) resultCallback9.store).get(typefaceRequest) == null && typefaceResult2.isValid()) {
                ((LruCacheStore) resultCallback9.store).put(typefaceRequest, typefaceResult2);
            }
        }
        return typefaceResult2;
    }

    public final TypefaceResult resolveFont(FontFamilies fontFamilies, FontWeight fontWeight, int i, int i2) {
        this.options.getClass();
        int i3 = this.options.adjustment;
        // Zero and Integer.MAX_VALUE leave the weight unchanged. Any other value shifts it and
        // clamps it to 1..1000, so 400 + 300 gives 700 and 900 + 300 gives 1000.
        if (i3 != 0 && i3 != Integer.MAX_VALUE) {
            fontWeight = new FontWeight(BitIndex.clamp(fontWeight.weight + i3, 1, 1000));
        }
        this.context.getClass();
        return fetchFont(new TypefaceRequest(fontFamilies, fontWeight, i, i2, null));
    }
}
