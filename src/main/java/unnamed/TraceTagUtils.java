/*
 * Static helpers that set a trace tag on a JobInfo builder and turn off bounds-for-width on a
 * StaticLayout builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class TraceTagUtils {
    public static void applyTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
