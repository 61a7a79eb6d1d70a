package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Messages of the upload queue: 2001 carries the driver ids to log out, 2003 the size of the
 * queue just sent, which goes to the listener set on the service.
 */
public final class QueueHandler extends Handler {
    public final QueueService service;

    public QueueHandler(Looper looper, QueueService service) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2001:
                service.handleLogout(msg.getData());
                break;
            case 2003:
                if (service.stateSaveable != null) {
                    service.stateSaveable.saveState(msg.getData());
                }
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
