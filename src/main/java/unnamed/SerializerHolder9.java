package unnamed;

/**
 * Gives the shared HeldSerializer instance, so every caller gets the same object.
 */
public final class SerializerHolder9 {

    public final DataSerializer serializer() {
        return HeldSerializer.INSTANCE;
    }

}
