/*
 * Creates transport backends lazily by name and caches them. getBackend is synchronized on the
 * registry. A cached backend is returned first. Otherwise the factory lookup supplies a
 * CctBackendFactory, which builds the backend from a BackendContext that combines the
 * configuration's context, its two providers and the name. A name with no factory returns null and
 * is not cached, so each later call repeats the lookup.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
   public final DrawContextProxy config;
   public final HashMap cache;
   public final ResultCallback9 factory;

   public BackendRegistry(Context applicationContext, DrawContextProxy configuration) {
      ResultCallback9 backendFactories = new ResultCallback9(applicationContext, 20);
      this.cache = new HashMap();
      this.factory = backendFactories;
      this.config = configuration;
   }

   public final synchronized Backend getBackend(String name) {
      if (this.cache.containsKey(name)) {
         return (Backend)this.cache.get(name);
      }

      CctBackendFactory backendFactory = this.factory.getFactory(name);
      if (backendFactory == null) {
         return null;
      }

      DrawContextProxy configuration = this.config;
      Context context = (Context)configuration.context;
      Provider3 provider = (Provider3)configuration.provider;
      Provider3 fallbackProvider = (Provider3)configuration.fallbackProvider;
      Backend backend = backendFactory.create(new BackendContext(context, provider, fallbackProvider, name));
      // Only backends that came from a real factory are cached. This means a repeat call for the
      // same name returns the same instance.
      this.cache.put(name, backend);
      return backend;
   }
}
