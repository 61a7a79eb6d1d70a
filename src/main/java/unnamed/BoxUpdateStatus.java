package unnamed;

import android.os.Bundle;

import eld.jalvomex.services.CoreService;

/**
 * The tracker box's firmware update stage as the core service keeps it (CoreService.updateStatus):
 * each stage is stored for the screens that bind later under LogoutKey.BOX_UPDATING_STATUS, which
 * BaseDialogActivity.syncServiceState hands to onUpdatingStatusChanged.
 */
public final class BoxUpdateStatus {
    public final CoreService service;
    public FirmwareUpdateState status;

    public BoxUpdateStatus(CoreService service) {
        this.service = service;
    }

    public final void setStatus(FirmwareUpdateState status) {
        this.status = status;
        LogoutHandler handler = service.queueService;
        if (handler != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("box_updating_status", status);
            handler.pendingLogouts.put(LogoutKey.BOX_UPDATING_STATUS, bundle);
        }
    }
}
