/*
 * Single shared encoder that writes a session start event into an encoder context as three named
 * fields; the field descriptors are created once when the class loads.
 */
package unnamed;

import java.io.IOException;

final public class SessionStartEncoder implements ObjectEncoder {
    public static final SessionStartEncoder INSTANCE;
    public static final FieldDescriptor EVENT_TYPE;
    public static final FieldDescriptor SESSION_DATA;
    public static final FieldDescriptor APPLICATION_INFO;

    static {
        INSTANCE = new SessionStartEncoder();
        EVENT_TYPE = FieldDescriptor.of("eventType");
        SESSION_DATA = FieldDescriptor.of("sessionData");
        APPLICATION_INFO = FieldDescriptor.of("applicationInfo");
    }

    @Override
    public final void encode(Object object, Object object1) throws IOException {
        SessionStartEvent sessionStartEvent;
        ObjectEncoderContext objectEncoderContext;

        // Arguments of the wrong type fail here with ClassCastException before anything is
        // written.
        sessionStartEvent = (SessionStartEvent) object;
        objectEncoderContext = (ObjectEncoderContext) object1;

        // the event type is always a session start
        objectEncoderContext.add(SessionStartEncoder.EVENT_TYPE, EventType.SESSION_START);
        // Session data and application info are copied from the event in the same order as the
        // descriptors.
        objectEncoderContext.add(SESSION_DATA, sessionStartEvent.sessionData);
        objectEncoderContext.add(APPLICATION_INFO, sessionStartEvent.applicationInfo);
    }
}
