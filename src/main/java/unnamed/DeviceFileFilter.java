/*
 * Accepts file names by a rule chosen with filterType: a fixed prefix for types 0 to 3, or two
 * exact firmware file names for any other value. The directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceFileFilter implements FilenameFilter {

    public final int filterType;

    public DeviceFileFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        switch (filterType) {
            case 0:
                return filename.startsWith("aqs.");
            case 1:
                return filename.startsWith(".ae");
            case 2:
                return filename.startsWith("event");
            case 3:
                // Like type 2 but drops names ending in an underscore: "event12" passes and
                // "event12_" does not.
                return filename.startsWith("event") && !filename.endsWith("_");
            default:
                return Intrinsics.areEqual(filename, "firmware.bin") || Intrinsics.areEqual(filename, "STMfirmware.bin");
        }
    }
}
