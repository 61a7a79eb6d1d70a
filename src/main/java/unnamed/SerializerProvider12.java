package unnamed;

/**
 * Always returns the same shared serializer instance.
 */
public final class SerializerProvider12 {
   public final DataSerializer serializer() {
      return GeneratedSerializer12.INSTANCE;
   }
}
