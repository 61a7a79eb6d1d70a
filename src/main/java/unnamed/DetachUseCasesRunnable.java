/*
 * Runs one of two camera jobs, chosen by mode. Mode 0 detaches the listed use cases; depending on
 * what stays attached or active, it then stops capture, closes the camera according to its current
 * state, or rebuilds the session. Any other mode attaches the list and then releases one use count
 * on the camera control.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DetachUseCasesRunnable implements Runnable {

    public final CameraImpl camera;
    public final ArrayList useCases;
    /**
     * 0 selects detaching; every other value selects attaching.
     */
    public final int mode;

    public DetachUseCasesRunnable(CameraImpl camera, ArrayList useCases, int mode) {
        this.mode = mode;
        this.camera = camera;
        this.useCases = useCases;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                final CameraImpl camera = this.camera;
                final ArrayList useCases = this.useCases;
                final ArrayList detachedUseCases = new ArrayList<>();
                // Becomes true when at least one of the detached use cases is a PreviewUseCase.
                boolean needsPending = false;
                final int size = useCases.size();
                for (int i = 0; i < size; i++) {
                    final UseCaseInfo useCase = (UseCaseInfo) useCases.get(i);
                    // Only use cases that are currently attached are removed and logged; the rest
                    // of the list is ignored.
                    if (camera.attachState.isAttached(useCase.id)) {
                        camera.attachState.entries.remove(useCase.id);
                        detachedUseCases.add(useCase.id);
                        if (useCase.type == PreviewUseCase.class) {
                            needsPending = true;
                        }
                    }
                }
                // When nothing was detached, the camera is left exactly as it was.
                if (!detachedUseCases.isEmpty()) {
                    camera.debugLog("Use cases [" + TextUtils.join(", ", detachedUseCases) + "] now DETACHED for camera");
                    if (needsPending) {
                        // getClass throws NullPointerException when previewConfig is null and has
                        // no other effect.
                        camera.control.previewConfig.getClass();
                    }
                    camera.updateUseCaseState();
                    // With no attached configs left, the capture toggle and control are switched
                    // off; otherwise the session config and capture request are rebuilt for the
                    // use cases that remain.
                    if (camera.attachState.getAttachedConfigs().isEmpty()) {
                        final CaptureToggle toggle = camera.control.captureToggle;
                        toggle.enabled = false;
                        camera.control.setActive(false);
                    } else {
                        camera.updateSessionConfig();
                        camera.refreshCaptureRequest();
                    }
                    if (camera.attachState.getActiveConfigs().isEmpty()) {
                        // No use case is left, so the camera gets closed.
                        camera.control.decrementUseCount();
                        camera.resetCaptureSession();
                        camera.control.setSessionActive(false);

                        camera.captureSession = camera.createCaptureSession();
                        camera.debugLog("Closing camera.");
                        // State indexes 3 and 4 require no open cameraDevice and go to state 3.
                        // Indexes 6 to 8 cancel a pending open and go to 6. Indexes 9 and 10 go to
                        // 6 and close the device. Any other state is only logged.
                        switch (EventTypeUtils.toIndex(camera.state)) {
                            case 3:
                            case 4: {
                                DateTimeUtils.checkState(null, camera.cameraDevice == null);
                                camera.setState(3);
                                break;
                            }
                            case 6:
                            case 7:
                            case 8: {
                                boolean closeNow = false;
                                // closeNow is true when cancelPending succeeds, or else when the
                                // opener holds a task not yet cancelled. Example: cancelPending
                                // false, a pending task whose flag reads false, so closeNow is
                                // true.
                                if (!camera.stateCallback.cancelPending()) {
                                    final HandlerTaskHolder handler = (HandlerTaskHolder) camera
                                            .sessionOpener.pendingTask;
                                    if (handler != null && !((AtomicBoolean) handler.cancelled)
                                            .get()) {
                                        closeNow = true;
                                    }
                                } else {
                                    closeNow = true;
                                }
                                // closeNow was decided before cancel runs, so it reflects the task
                                // as it was before cancelling.
                                camera.sessionOpener.cancel();
                                camera.setState(6);
                                if (closeNow) {
                                    DateTimeUtils.checkState(null,
                                            camera.releasingSessions.isEmpty());
                                    camera.finishClose();
                                }
                                break;
                            }
                            case 9:
                            case 10: {
                                camera.setState(6);
                                camera.closeCamera();
                                break;
                            }
                            default: {
                                camera.debugLog(
                                        "close() ignored due to being in state: ".concat(EventTypeUtils.toName(camera.state)));
                                break;
                            }
                        }
                    } else {
                        // Some use cases are still active, so the session is refreshed instead of
                        // closed; reconfigure runs only in state 10.
                        camera.refreshSessionConfig();
                        camera.resetCaptureSession();
                        if (camera.state == 10) {
                            camera.reconfigure();
                        }
                    }
                }
                return;
            }
            default: {
                final CameraImpl camera = this.camera;
                final ArrayList useCases = this.useCases;
                final CameraControlImpl useCaseAttachStateTracker = camera.control;
                try {
                    // The finally block releases the use count even when attaching throws.
                    camera.attachUseCases(useCases);
                } finally {
                    useCaseAttachStateTracker.decrementUseCount();
                }
                return;
            }
        }
    }
}
