/*
 * Adapts a one-argument function to a LongReceiver, with kind choosing how the argument becomes a
 * long. Kind 0 unwraps a LongValue and calls send; any other kind reads a varint from a
 * ByteSource, hands it to offer and closes the source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelSendAdapter extends FunctionBase implements Function1 {

    public final int kind;

    public final LongReceiver channel;

    public ChannelSendAdapter(LongReceiver receiver, int kind) {
        super(1);
        this.kind = kind;
        this.channel = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument must be a LongValue here, or the cast throws ClassCastException.
                long longValue = ((LongValue) obj).value;
                channel.send(longValue);
                return Unit.INSTANCE;
            default:
                ByteSource byteSource = (ByteSource) obj;
                try {
                    long readVarint = IconComponents.readVarint(byteSource, false);

                    channel.offer(readVarint);
                } finally {
                    // The source is closed whether or not the read succeeds.
                    byteSource.close();
                }
                return Unit.INSTANCE;
        }
    }
}
