/*
 * An Encoder singleton that never encodes: encode always throws the exception that
 * StringUtils2.toException builds from its first argument. The static block also builds a field
 * descriptor named messagingClientEventExtension.
 */
package unnamed;

public final class ErrorThrowingHandler implements Encoder {
    public static final ErrorThrowingHandler INSTANCE;

    static {
        INSTANCE = new ErrorThrowingHandler();
        FieldDescriptor.of("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw StringUtils2.toException(object);
    }
}
