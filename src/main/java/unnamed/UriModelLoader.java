/*
 * Image model loader for Uris with the file, content or android.resource scheme; it pairs a
 * SourceKey for the Uri with a fetcher chosen by the factory's mode.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements ImageDecoder2 {
    /**
     * A Uri without a scheme gives null, which is not in the set, so that Uri is not handled.
     */
    public static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "content", "android.resource")));
    public final Object loader;

    /**
     * The factory is kept as Object and cast back to ObserverFactory in decode.
     */
    public UriModelLoader(ObserverFactory factory) {
        this.loader = factory;
    }

    @Override
    public final boolean handles(Object obj) {
        String scheme = ((Uri) obj).getScheme();
        return SUPPORTED_SCHEMES.contains(scheme);
    }

    @Override
    public final ModelLoadResult decode(Object obj, int width, int height, DecodeOptions decodeOptions) {
        Uri uri = (Uri) obj;
        SourceKey sourceKey = new SourceKey(uri);

        ObserverFactory factory = (ObserverFactory) this.loader;
        StreamFetcher fetcher;

        // Modes 0 and 1 build a ResolverFetcher tagged with that mode, and any other mode builds a
        // ThumbnailFetcher; width, height and options play no part in the choice.
        switch (factory.mode) {
            case 0:
                fetcher = new ResolverFetcher(factory.resolver, uri, factory.notifyDescendants, 0);
                break;
            case 1:
                fetcher = new ResolverFetcher(factory.resolver, uri, factory.notifyDescendants, 1);
                break;
            default:
                ContentResolver resolver = factory.resolver;
                fetcher = new ThumbnailFetcher(resolver, uri, factory.notifyDescendants);
                break;
        }

        return new ModelLoadResult(sourceKey, fetcher);
    }
}
