/*
 * Wraps a type code in an ot9 command whose execute passes the receiver to executeRequest and
 * returns this command.
 */
package unnamed;

public final class BleActionCommand extends ot9
{
    public BleActionCommand(
            final int type
    )
    {
        super(type);
    }

    @Override
    public h58 execute(
            final no.nordicsemi.android.ble.n recv
    )
    {
        this.executeRequest(recv);
        return this;
    }
}
