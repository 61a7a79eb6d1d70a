/*
 * Holds the settings for a camera capture session: a session type, a read-only copy of the output
 * configurations, a serial executor, a state callback and an optional session config. The getters
 * return these through the CameraSession interface. Equality compares the session config, the type
 * and the outputs in order.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraSessionConfig implements CameraSession {
    public SessionConfigData inputConfig = null;
    public final int sessionType;
    public final List outputConfigurations;
    public final SessionStateCallback stateCallback;
    public final SerialExecutor executor;

    public CameraSessionConfig(int i, ArrayList arrayList, SerialExecutor executor, SessionStateCallback sessionStateCallback) {
        this.sessionType = i;
        // The caller's list is copied before being wrapped, so later changes to that list do not
        // reach this config.
        this.outputConfigurations = Collections.unmodifiableList(new ArrayList(arrayList));
        this.stateCallback = sessionStateCallback;
        this.executor = executor;
    }

    @Override
    public final Object getTag() {
        return null;
    }

    @Override
    public final List getOutputs() {
        return this.outputConfigurations;
    }

    @Override
    public final SessionConfigData getSessionConfig() {
        return this.inputConfig;
    }

    @Override
    public final int getSessionId() {
        return this.sessionType;
    }

    @Override
    public final void applyRequest(CaptureRequest captureRequest) {
    }

    @Override
    public final void setSessionConfig(SessionConfigData inputConfig) {
        // Type 1 sessions reject a session config, so inputConfig stays null for them.
        if (this.sessionType == 1) {
            throw new UnsupportedOperationException("Method not supported for high speed session types");
        }
        this.inputConfig = inputConfig;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.stateCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSessionConfig)) {
            return false;
        }
        CameraSessionConfig other = (CameraSessionConfig) obj;
        List outputsA = other.outputConfigurations;
        if (Objects.equals(this.inputConfig, other.inputConfig) && this.sessionType == other.sessionType && this.outputConfigurations.size() == outputsA.size()) {
            // Outputs are compared pairwise by index, so the same configurations in a different
            // order make two configs unequal.
            for (int i2 = 0; i2 < this.outputConfigurations.size(); i2++) {
                if (!((SurfaceOutputConfig) this.outputConfigurations.get(i2)).equals(outputsA.get(i2))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // (i << 5) - i equals i * 31. The hash mixes the outputs, then the session config's
        // configuration, then the type, XOR'ing in each part in turn; a null config contributes 0.
        int i = this.outputConfigurations.hashCode() ^ 31;
        SessionConfigData e = this.inputConfig;
        int i1 = (e == null ? 0 : e.configuration.hashCode()) ^ ((i << 5) - i);
        int i2 = (i1 << 5) - i1;
        return this.sessionType ^ i2;
    }
}
