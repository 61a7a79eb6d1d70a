/*
 * Contract for a camera capture session: callers read its identity and setup data, submit a
 * CaptureRequest through applyRequest, or replace its SessionConfigData.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

public interface CameraSession {
    int getSessionId();

    Object getTag();

    SessionConfigData getSessionConfig();

    Executor getExecutor();

    CameraCaptureSession.StateCallback getStateCallback();

    List getOutputs();

    void applyRequest(CaptureRequest captureRequest);

    void setSessionConfig(SessionConfigData sessionConfig);
}
