package unnamed;

public final class SerializerProvider9 {
   /**
    * Always returns the same shared serializer.
    */
   public final DataSerializer serializer() {
      return PayloadSerializer.INSTANCE;
   }
}
