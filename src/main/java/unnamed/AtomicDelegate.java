/*
 * Forwards launch and unregister to a launcher held in a shared AtomicReference; launch throws
 * IllegalStateException while the reference is empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDelegate extends ActivityResultLauncher
{
    public final AtomicReference ref;

    public AtomicDelegate(AtomicReference ref)
    {
        this.ref = ref;
    }

    @Override
    public final void launch(Object input, Asn1Writer writer)
    {
        ActivityResultLauncher launcher = (ActivityResultLauncher) ref.get();
        if ( launcher == null )
        {
            throw new IllegalStateException( "Operation cannot be started before fragment is in created state" );
        }
        launcher.launch( input, writer );
    }

    @Override
    public final void unregister()
    {
        // getAndSet(null) hands the launcher to one caller only, so repeated unregister calls
        // unregister it once and later launches throw.
        ActivityResultLauncher launcher = (ActivityResultLauncher) ref.getAndSet( null );
        if ( launcher != null )
        {
            launcher.unregister();
        }
    }
}
