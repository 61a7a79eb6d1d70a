/*
 * A scheduled task whose kind, fixed at construction, says how to read its payload and what run
 * does with it. Kind 0 rebuilds a capture use case's pipeline while its tracker is paused. Kind 1
 * refreshes a session holder's config and may hand metering-repeating work to the camera's
 * executor. Kind 2 refreshes an analysis use case's pipeline. Any other kind runs each task of a
 * composite in list order with the same context. Kinds 0 and 2 do nothing when the use case has no
 * camera.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ScheduledTask2 implements ScheduledTask {
    public final int kind;
    public final Object payload;

    public ScheduledTask2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run(TaskContext context) {
        Object target = payload;
        switch (kind) {
            case 0: {
                CaptureUseCase presenter = (CaptureUseCase) target;
                if (presenter.getCamera() != null) {
                    CaptureTracker editViewModel = presenter.tracker;
                    // The tracker stays paused from here until the new pipeline is built and the
                    // reset is reported; only then is it unpaused and resumed.
                    MandateUpdater.checkMainThread();
                    editViewModel.paused = true;
                    presenter.clearPipeline(true);
                    String selectedCountry = presenter.getCameraId();
                    CaptureConfig address = (CaptureConfig) presenter.currentConfig;
                    StreamSpec addressHelper = presenter.streamSpec;
                    Objects.requireNonNull(addressHelper);
                    // The new pipeline is stored on the presenter, and its built config becomes
                    // the one and only session config.
                    presenter.updateSessionConfigs(List.of(
                            (presenter.pipeline = presenter.createPipeline(selectedCountry, address, addressHelper)).build()));
                    presenter.notifyReset();
                    CaptureTracker editViewModel2 = presenter.tracker;
                    MandateUpdater.checkMainThread();
                    editViewModel2.paused = false;
                    editViewModel2.resumeProcessing();
                }
                break;
            }
            case 1: {
                SessionHolder viewHolder = (SessionHolder) target;
                viewHolder.sessionConfig = viewHolder.createSessionConfig();
                CameraCallback binding = (CameraCallback) viewHolder.owner;
                // With no owner, only the session config is refreshed.
                if (binding != null) {
                    CameraController camera = binding.camera;
                    boolean isMeteringRepeatingAttached;
                    try {
                        // Blocks the running thread until the camera answers whether metering
                        // repeating is attached; an interrupt or a failed future becomes a
                        // RuntimeException.
                        isMeteringRepeatingAttached = (Boolean) CoreUtils.getFuture(new CameraCallback(camera, 0)).future.get();
                    } catch (InterruptedException | ExecutionException e) {
                        throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
                    }
                    if (isMeteringRepeatingAttached) {
                        SessionHolder meteringSession = camera.meteringRepeating;
                        TaskContext taskContext = (TaskContext) meteringSession.sessionConfig;
                        SessionOptions options = (SessionOptions) meteringSession.options;
                        String surfaceGroupStateKey = CameraController.meteringRepeatingId(meteringSession);
                        List sessionConfigGroups = Collections.singletonList(CaptureType.METERING_REPEATING);
                        // The metering session's config and options are handed to the camera
                        // executor under its id, limited to the metering-repeating group.
                        camera.executor.execute(new UseCaseRunnable(camera, surfaceGroupStateKey, taskContext, options, null, sessionConfigGroups, 0));
                    }
                }
                break;
            }
            case 2: {
                AnalysisUseCase viewModel = (AnalysisUseCase) target;
                if (viewModel.getCamera() != null) {
                    viewModel.updatePipeline((AnalysisConfig) viewModel.currentConfig, viewModel.streamSpec);
                    viewModel.notifyReset();
                }
                break;
            }
            default: {
                // Tasks run in list order. The size is read once, so the loop covers only the
                // tasks present when it starts.
                ArrayList args = ((CompositeTask) target).tasks;
                int index = 0;
                int length = args.size();
                while (index < length) {
                    Object task = args.get(index);
                    index++;
                    ((ScheduledTask) task).run(context);
                }
                break;
            }
        }
    }
}
