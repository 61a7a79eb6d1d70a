/*
 * Configures the Glide image loader. applyOptions sets default request options, memory and
 * bitmap-pool sizes, a disk cache factory and the log level on the builder. registerComponents
 * sends URL image loads through an HTTP client that keeps its response cache in the app's cache
 * directory.
 */
package eld.jalvomex.backendapi;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

import unnamed.AppContainer;
import unnamed.AppDiskCacheFactory;
import unnamed.Applier;
import unnamed.ClientCallFactory;
import unnamed.ComponentRegistry;
import unnamed.DiskCachePolicy;
import unnamed.EntryConsumer;
import unnamed.GlideConfigBuilder;
import unnamed.GlideModuleBase;
import unnamed.HttpCache;
import unnamed.HttpClientBuilder;
import unnamed.HttpUrlLoaderFactory;
import unnamed.MemorySizeConfig;
import unnamed.ResourceMemoryCache;
import unnamed.ReusableBitmapPool;
import unnamed.ValueEqualityBase;

public class GlideAppModule extends GlideModuleBase {

    @Override
    public final void applyOptions(Context context, GlideConfigBuilder builder) {

        MemorySizeConfig sizeConfig = new MemorySizeConfig(context);
        // The memory cache and the bitmap pool both take their sizes from this one calculator,
        // which is built on the context's memory size config.
        Applier sizeCalculator = new Applier(sizeConfig);

        ValueEqualityBase defaultRequestOptions = new ValueEqualityBase()
                .placeholder(com.jalvomex.eld.R.drawable.image_no_photo)
                .applyTransform().diskCachePolicy(DiskCachePolicy.IMAGE_CACHE_POLICY);

        // The default options built just above reach the builder only through this factory
        // wrapper.
        builder.defaultRequestOptionsFactory = new EntryConsumer(25, defaultRequestOptions);

        builder.memoryCache = new ResourceMemoryCache(sizeCalculator.memoryCacheSize);
        builder.bitmapPool = new ReusableBitmapPool(sizeCalculator.bitmapPoolSize);

        builder.diskCacheFactory = new AppDiskCacheFactory(context, (byte) 0);

        // 6 is android.util.Log.ERROR
        builder.logLevel = 6;
    }


    @Override
    public final void registerComponents(Context context, Glide glide, ComponentRegistry registry) {

        HttpClientBuilder clientBuilder = AppContainer.createClientBuilder(false, true);

        // Cache için dosya dizini belirleyin
        File cacheDir = context.getCacheDir();

        // The HTTP response cache sits in the app's cache directory, which Android may clear when
        // storage runs low.
        clientBuilder.cache = new HttpCache(cacheDir);

        // The call factory gets the client builder after the cache is set on it, so URL image
        // loads are built from a builder that already has that cache.
        registry.registerUrlLoader(new HttpUrlLoaderFactory(new ClientCallFactory(clientBuilder)));

    }


}
