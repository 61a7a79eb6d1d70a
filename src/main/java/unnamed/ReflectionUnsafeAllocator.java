/*
 * Creates instances of a class by calling a stored reflective method, after refusing any type for
 * which TypeUtils reports a reason it cannot be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionUnsafeAllocator extends Allocator {

  public final Method constructorMethod;

  public ReflectionUnsafeAllocator(Method constructorMethod) {
    super();
    this.constructorMethod = constructorMethod;
  }

  @Override
  public final Object allocate(Class rawType) throws IllegalAccessException, InvocationTargetException {
    String findNonInstantiableReason = TypeUtils.findNonInstantiableReason(rawType);
    if (findNonInstantiableReason == null) {
      // Called as a static method with the type and Object.class; exceptions from the call
      // propagate to the caller.
      return this.constructorMethod.invoke(null, rawType, Object.class);
    }
    throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + findNonInstantiableReason);
  }
}
