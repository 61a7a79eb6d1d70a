package unnamed;

public final class SerializerProvider5 {
   public final DataSerializer serializer() {
      // Always returns the same shared serializer instance.
      return ConsentPaneBodySerializer.INSTANCE;
   }
}
