package unnamed;

import kotlin.Unit;

/**
 * Case 13 of EldEventQueryTask and the constructor that selects it, moved out of the merged class
 * with their lines unchanged: the download-progress lambda of the device box SDK's firmware
 * updater (FirmwareUpdater.downloadFirmware's onProgress, built only by DownloadUnzipJob, which
 * only FirmwareUpdater starts). No app code constructs FirmwareUpdater (the box's SDK stand-in,
 * stubs/unnamed/TeEldManager.java, runs the firmware update) and the SDK is not served. Kept as a
 * repeat, out of the build.
 */
public final class EldEventQueryTaskLibraryCopy3 {
    public final int kind;

    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 13:
                    ((Float) obj).getClass();
                    return Unit.INSTANCE;
                default:
                    return null;
            }
    }

    public EldEventQueryTaskLibraryCopy3(FirmwareUpdater owner, float value) {
        // The owner and value arguments are not stored. Only the kind is fixed, so h will run case
        // 13.
        this.kind = 13;
    }
}
