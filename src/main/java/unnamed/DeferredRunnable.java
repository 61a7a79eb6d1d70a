/*
 * Runnable that carries a manager, an AppDatabase and a TripEventListener, and when run passes all
 * three to MalfunctionEventManager.checkFirmwareUpdate. The kind field chooses a switch branch,
 * but both branches make the same call, so every kind value leads to the same work.
 */
package unnamed;

public final class DeferredRunnable implements Runnable
{

    public final MalfunctionEventManager    manager;
    public final AppDatabase                request;
    public final TripEventListener                callback;
    public final int                        kind;

    public DeferredRunnable
    (
        MalfunctionEventManager manager,
        AppDatabase                request,
        TripEventListener                callback,
        int                        kind
    )
    { 
        this.kind = kind;
        this.manager = manager;
        this.request = request;
        this.callback = callback; 
    }

    @Override
    public final void run()
    {
        // Each branch copies request and callback into locals before the static call; kind 0 and
        // any other value run identical code.
        switch ( kind )
        {

            case 0:
            {

                AppDatabase request = this.request;
                TripEventListener callback = this.callback;
                MalfunctionEventManager
                    .checkFirmwareUpdate ( manager, request, callback );

                return;
            }

            default:
            {

                AppDatabase request = this.request;
                TripEventListener callback = this.callback;
                MalfunctionEventManager
                    .checkFirmwareUpdate ( manager, request, callback );

                return;
            }
        }
    }
}
