package unnamed;

/**
 * Always returns the same shared serializer instance.
 */
public final class SerializerProvider13 {

   public final DataSerializer serializer() {
      return DataSerializerHolder.INSTANCE;
   }
}
