/*
 * Builds transport backends on demand and caches one per name. The Context and both clocks come
 * from the given config object, and factories are loaded by name through a loader built from the
 * Context.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportBackendRegistry {
   public final ConcurrentStore2 backendFactoryLoader;
   public final ThumbnailRepository backendConfig;
   public final HashMap backends;

   public TransportBackendRegistry(Context context, ThumbnailRepository config) {
      this.backendFactoryLoader = new ConcurrentStore2(context);
      this.backends = new HashMap();
      this.backendConfig = config;
   }

   public final TransportBackend getBackend(String name) {
      // Locking on the instance means concurrent callers for the same name share a single created
      // backend.
      synchronized(this) {
         if (!this.backends.containsKey(name)) {
            CctBackendFactory factory = this.backendFactoryLoader.loadFactory(name);
            // An unknown name returns null and nothing is cached, so a later call tries the loader
            // again.
            if (factory == null) {
               return null;
            }

            ThumbnailRepository config = this.backendConfig;
            Context appContext = (Context)config.context;
            Clock wallClock = (Clock)config.wallClock;
            Clock monotonicClock = (Clock)config.monotonicClock;
            CreationContext context = new CreationContext(appContext, wallClock, monotonicClock, name);
            TransportBackend backend = factory.create(context);
            // Example: a first call for a name creates and stores the backend; a second call finds
            // the key and returns that same instance.
            this.backends.put(name, backend);
            return backend;
         } else {
            return (TransportBackend)this.backends.get(name);
         }
      }
   }
}
