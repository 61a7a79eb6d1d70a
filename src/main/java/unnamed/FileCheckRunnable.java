/*
 * When run, calls FirmwareUpdater.checkAndDownload only if the FirmwareState reports valid; mode
 * does not change what happens. updater must be a FirmwareUpdater, because run casts it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FileCheckRunnable implements Runnable {
    public final int mode;
    public final FirmwareState state;
    public final FirmwareCallback updater;

    public FileCheckRunnable(final FirmwareCallback updater, final FirmwareState state, final int mode) {
        super();
        this.mode = mode;
        this.updater = updater;
        this.state = state;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0: { }
            default: {}
        }
        final FirmwareState state = this.state;
        final boolean complete = state.isValid();
        final String fileName = state.current().fileName;
        final long fileSize = state.current().size;
        final FirmwareUpdater firmwareUpdater = (FirmwareUpdater) this.updater;
        // A null file name on the current entry throws here, before validity is checked.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (complete) {
            firmwareUpdater.checkAndDownload();
        }
    }
}
