/*
 * Locates the sun.misc.Unsafe instance by scanning Unsafe's declared fields. Each field is made
 * accessible and read, and the first value that is an Unsafe is returned; if none is, the result
 * is null. run() allows this lookup to be passed to AccessController.doPrivileged, and any
 * IllegalAccessException propagates to the caller.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
   public static Unsafe getUnsafe() throws IllegalAccessException {
      for (Field field : Unsafe.class.getDeclaredFields()) {
         field.setAccessible(true);
         Class unsafeClass = Unsafe.class;
         Object value = field.get((Object)null);
         if (unsafeClass.isInstance(value)) {
            return (Unsafe)Unsafe.class.cast(value);
         }
      }

      return null;
   }

   @Override
   public Object run() throws IllegalAccessException {
      return getUnsafe();
   }
}
