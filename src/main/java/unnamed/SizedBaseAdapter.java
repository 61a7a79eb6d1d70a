/*
 * Abstract subclass of GattRequest that passes the mode argument on to the superclass constructor.
 */
package unnamed;

public abstract class SizedBaseAdapter extends GattRequest
{
    public SizedBaseAdapter( int mode )
    {
        super( mode );
    }
}
