package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {

  public static final ReflectionFactory factory;

  static {
    ReflectionFactory impl = null;
    try {
      // Any of the four caught failures falls back to the basic factory. Other errors still fail
      // class initialization.
      impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
      // The full reflection implementation is not usable; the basic factory is used instead.
    }
    factory = impl == null ? new ReflectionFactory() : impl;
  }

  public static ClassReference kotlinClassOf(final Class jClass) {
    factory.getClass();
    // Each call makes a new ClassReference without consulting the factory.
    return new ClassReference(jClass);
  }
}
