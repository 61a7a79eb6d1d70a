/*
 * Record of one use case's session, use-case and stream settings and capture types; attached and
 * active are its only mutable fields and both start false.
 */
package unnamed;

import java.util.List;

public final class UseCaseAttachInfo {
    public final SessionSettings sessionConfig;
    public final UseCaseSettings useCaseConfig;
    public final StreamSettings streamSpec;
    public final List captureTypes;

    public boolean attached = false;
    public boolean active = false;

    public UseCaseAttachInfo(
            SessionSettings sessionConfig,
            UseCaseSettings useCaseConfig,
            StreamSettings streamSpec,
            List captureTypes
    ) {
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
        this.streamSpec = streamSpec;
        this.captureTypes = captureTypes;
    }

    @Override
    public String toString() {
        // Lists all six fields, including the current attached and active values, under m-prefixed
        // labels.
        return "UseCaseAttachInfo{"
                + "mSessionConfig=" + sessionConfig
                + ", mUseCaseConfig=" + useCaseConfig
                + ", mStreamSpec=" + streamSpec
                + ", mCaptureTypes=" + captureTypes
                + ", mAttached=" + attached
                + ", mActive=" + active
                + "}";
    }
}
