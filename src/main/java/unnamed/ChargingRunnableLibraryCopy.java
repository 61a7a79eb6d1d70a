package unnamed;

import android.os.Handler;

/**
 * Kinds 2 and 3 of ChargingRunnable, moved out of the merged class with their lines unchanged:
 * copies of CameraX's camera-control active-state toggle (Camera2CameraControl) and the camera's
 * active-resuming-mode switch (Camera2CameraImpl). No app code constructs these kinds and the
 * libraries' own runnables are not public. Also moved with their lines unchanged: kinds 0, 4 and 5,
 * copies of the barcode scanner library's runnables (ambient-light torch switch built only by
 * ProximitySensorListener, camera session active toggle on ChatSessionState, inactivity-timer
 * power-state update built only by the receiver's type 10), whose holders nothing constructs; the
 * app's scanner is the served com.journeyapps CaptureActivity. Kept as a repeat, out of the build.
 */
final class ChargingRunnableLibraryCopy implements Runnable {
    public final int caseId;
    public final Object target;
    public final boolean flag;

    ChargingRunnableLibraryCopy(int i, Object obj, boolean z) {
        this.caseId = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                ProximitySensorListener sensorListener = (ProximitySensorListener) target;
                boolean enabledState = flag;
                sensorListener.callback.setActive(enabledState);
                return;
            case 2:
                LocaleData localeData = (LocaleData) target;
                boolean active = flag;
                // Only a real change of state acts; repeating the current value does nothing.
                if (localeData.hasParentLocale != active) {
                    localeData.hasParentLocale = active;
                    if (active) {
                        // If hasParentSuffix is set, the control call is issued once and the mark
                        // is cleared, so later activations do not repeat it.
                        if (localeData.hasParentSuffix) {
                            CameraControlBridge control = (CameraControlBridge) localeData.key;
                            FutureChains.from(ResultUtils.toFuture(new CallbackTask(4, control)))
                                    .addCallback(new FutureCallbackAdapter(10, localeData), (CameraExecutor) localeData.executor);
                            localeData.hasParentSuffix = false;
                        }
                    } else {
                        // The pending completer, if any, fails with this exception and is dropped
                        // so it cannot be completed twice.
                        ResultException inactiveException = new ResultException("The camera control has became inactive.");
                        FutureCompleter completer = (FutureCompleter) localeData.bundle;
                        if (completer != null) {
                            completer.setException(inactiveException);
                            localeData.bundle = null;
                        }
                    }
                }
                return;
            case 3:
                CameraController2 camera = (CameraController2) target;
                boolean resuming = flag;
                camera.isActiveResumingMode = resuming;
                // The device is forced open only when resuming mode is on and state is 4 or 5.
                if (camera.isActiveResumingMode && (camera.state == 4 || camera.state == 5)) {
                    camera.tryForceOpenCameraDevice(false);
                }
                return;
            case 4:
                ChatSessionState session = (ChatSessionState) target;
                boolean sessionActive = flag;
                session.callbacks.setActive(sessionActive);
                return;
            case 5:
                BroadcastDispatchReceiver dispatchReceiver = (BroadcastDispatchReceiver) target;
                boolean registered = flag;
                CaptureReceiver receiver = (CaptureReceiver) dispatchReceiver.owner;
                receiver.registered = registered;
                if (receiver.receiverRegistered) {
                    Handler handler = receiver.handler;
                    // Every pending message on this handler is removed first, so at most one
                    // delayed viewfinder post is queued. 300000 ms is five minutes.
                    handler.removeCallbacksAndMessages(null);
                    if (receiver.registered) {
                        handler.postDelayed(receiver.viewfinder, 300000);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
