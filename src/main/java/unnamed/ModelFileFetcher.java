/*
 * Searches a disk cache key by key and, for a key with a cached file, tries that file's registered
 * loaders until one yields a fetcher whose data class has a load path. That fetcher is started
 * with this object as its callback. startNext keeps its place across calls in sourceIndex and
 * loaderIndex, so a later call resumes with the next loader or, once those are used up, the next
 * key. The data or failure that comes back is forwarded to the FetchCallback with the key whose
 * file was found.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class ModelFileFetcher implements FetcherGenerator, DataReadyCallback {
    public final FetchOptions options;
    public volatile LoaderResult loadData;
    public final FetchCallback callback;
    public List modelLoaders;
    /**
     * Starts at -1 so the first increment in startNext selects index 0.
     */
    public int sourceIndex = -1;
    public CacheKey2 model;
    public File cacheFile;
    public final List sourceKeys;
    public int loaderIndex;

    public ModelFileFetcher(List list, FetchOptions fetchOptions, FetchCallback fetchCallback) {
        this.sourceKeys = list;
        this.options = fetchOptions;
        this.callback = fetchCallback;
    }

    @Override // unnamed.FetcherGenerator
    public final boolean startNext() {
        while (true) {
            boolean started = false;
            List list = this.modelLoaders;
            // Loaders are still left for the current cached file, so they are tried before any
            // other key is looked up.
            if (list != null && this.loaderIndex < list.size()) {
                // Cleared so that cancel and the callbacks do not see a result left from an
                // earlier attempt.
                this.loadData = null;
                while (!started && this.loaderIndex < this.modelLoaders.size()) {
                    List list2 = this.modelLoaders;
                    int i = this.loaderIndex;
                    // The index moves on before decode runs, so a loader that produced nothing
                    // usable is not tried again on the next call.
                    this.loaderIndex = i + 1;
                    ImageDecoder2 loader = (ImageDecoder2) list2.get(i);
                    File file = this.cacheFile;
                    FetchOptions fetchOptions = this.options;
                    this.loadData = loader.decode(file, fetchOptions.width, fetchOptions.height, fetchOptions.decodeOptions);
                    // A loader counts only when it returns data and the options have a load path
                    // for its fetcher's data class; otherwise the inner loop tries the next
                    // loader.
                    if (this.loadData != null && this.options.findLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.options.priority, this);
                        started = true;
                    }
                }
                // This can be false after every remaining loader was tried; the next call then
                // skips this branch, because loaderIndex equals the list size, and moves on to the
                // next key.
                return started;
            }
            // Pre-increment: with two keys, sourceIndex goes from -1 to 0 and then to 1, and the
            // third advance reaches 2 and ends the search with false.
            if (++this.sourceIndex >= this.sourceKeys.size()) {
                return false;
            }
            CacheKey2 cacheKey2 = (CacheKey2) this.sourceKeys.get(this.sourceIndex);
            FetchOptions fetchOptions2 = this.options;
            // The key is combined with the signature from the options before the cache lookup.
            SourceCacheKey sourceCacheKey = new SourceCacheKey(cacheKey2, fetchOptions2.signature);
            File cachedFile = fetchOptions2.cacheProvider.getCache().lookup(sourceCacheKey);
            this.cacheFile = cachedFile;
            // With no cached file, modelLoaders and loaderIndex keep their earlier values; if
            // those loaders are used up or absent, the loop advances again to the next key.
            if (cachedFile != null) {
                this.model = cacheKey2;
                this.modelLoaders = this.options.context.getRegistry().getLoaders(cachedFile);
                this.loaderIndex = 0;
            }
        }
    }

    @Override // unnamed.FetcherGenerator
    public final void cancel() {
        LoaderResult loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override // unnamed.DataReadyCallback
    public final void onLoadFailed(Exception exc) {
        // The failure is reported against the key whose file was found, with the fetcher that was
        // started, and with the constant 3 passed as is.
        this.callback.onFetchFailed(this.model, exc, this.loadData.fetcher, 3);
    }

    @Override // unnamed.DataReadyCallback
    public final void onDataReady(Object obj) {
        // The key is passed twice, in the first and last positions, along with the loaded data and
        // the fetcher that produced it.
        this.callback.onFetchReady(this.model, obj, this.loadData.fetcher, 3, this.model);
    }
}
