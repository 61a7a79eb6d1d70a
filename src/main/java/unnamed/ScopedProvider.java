/*
 * Wraps a DelegateProvider so its value is computed at most once and then returned to every
 * caller. A volatile read serves the fast path, and a synchronized second check guards the first
 * computation.
 */
package unnamed;

public final class ScopedProvider implements nv7 {
   /**
    * Identity sentinel meaning nothing is cached yet, so even a null result gets cached.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile DelegateProvider delegate;
   public volatile Object cachedValue;

   public static nv7 of(DelegateProvider delegate) {
      if ((Object)delegate instanceof ScopedProvider) {
         return delegate;
      } else {
         ScopedProvider scopedProvider = new ScopedProvider();
         scopedProvider.cachedValue = UNINITIALIZED;
         scopedProvider.delegate = delegate;
         return scopedProvider;
      }
   }

   @Override
   public final Object get() {
      Object value = this.cachedValue;
      Object uninitialized = UNINITIALIZED;
      if (value == uninitialized) {
         Object result;
         synchronized(this) {
            result = this.cachedValue;
            if (result == uninitialized) {
               result = this.delegate.get();
               Object current = this.cachedValue;
               // The lock is reentrant, so a delegate calling back into get on the same thread may
               // store a value first; a different value then is an error.
               if (current != uninitialized && current != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
               }

               this.cachedValue = result;
               // Dropped once the value is stored, since it is never called again.
               this.delegate = null;
            }
         }

         return result;
      } else {
         return value;
      }
   }
}
