/*
 * Holds a 320x240 default video size, a SizeAreaComparator built with false, and the
 * video-recording stream quirk looked up in CameraDeviceQuirks.QUIRKS.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class VideoRecordingSizeHolder {

    public static final Size DefaultVideoSize = new Size(320, 240);

    public static final SizeAreaComparator DefaultQuirkFlags = new SizeAreaComparator(false);

    public final RepeatingStreamConstraintForVideoRecordingQuirk videoQuirk =
            (RepeatingStreamConstraintForVideoRecordingQuirk) CameraDeviceQuirks.QUIRKS.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}
