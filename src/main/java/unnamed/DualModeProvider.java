/*
 * Produces one of two results, chosen by the constructor used: the first builds contextual serial
 * descriptors for a descriptor's elements, and the second sends a stream reset on a frame
 * connection. The shared fields hold different types in each mode, so produce casts them back
 * according to the variant.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class DualModeProvider implements Producer {
    public final int variant;
    public final int arg1;
    public final Object target;
    public final Object source;

    public DualModeProvider(int count, String prefix, NamedDescriptor descriptor) {
        this.variant = 0;
        this.arg1 = count;
        this.target = prefix;
        this.source = descriptor;
    }

    @Override
    public final Object produce() {
        switch (this.variant) {
            case 0: {
                String prefix = (String) this.target;
                GeneratedDescriptor descriptor = (NamedDescriptor) this.source;
                int count = this.arg1;
                TypeDescriptor[] descriptors = new TypeDescriptor[count];
                // count must not exceed the length of descriptor.elements; with prefix "a" and
                // elements x and y, count 2 yields descriptors named a.x and a.y.
                for (int i = 0; i < count; i++) {
                    descriptors[i] = GuardUtil.buildSerialDescriptor(prefix + "." + descriptor.elements[i], SerialKinds.CONTEXTUAL, new TypeDescriptor[0]);
                }
                return descriptors;
            }
            default: {
                FrameConnection connection = (FrameConnection) this.target;
                int streamId = this.arg1;
                ProtocolErrorCode errorCode = (ProtocolErrorCode) this.source;
                try {
                    connection.writer.resetStream(streamId, errorCode);
                } catch (IOException e) {
                    ProtocolErrorCode protocolError = ProtocolErrorCode.PROTOCOL_ERROR;
                    connection.close(protocolError, protocolError, e);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DualModeProvider(FrameConnection connection, int streamId, ProtocolErrorCode errorCode) {
        this.variant = 1;
        this.target = connection;
        this.arg1 = streamId;
        this.source = errorCode;
    }
}
