/*
 * Runs a camera preview stream. setSurfaceProvider stores the consumer of preview frames, and
 * whenever a stream spec is attached or updated, createPipeline tears down the previous pipeline,
 * surface edge, surface and error callback through clearPipeline. It then builds new ones, hands
 * the surface edge to the provider on the executor and pushes a one-element session config list
 * through updateSessionConfig. pipeline, surfaceEdge, currentSurface, releaseCallback and
 * pipelineBuilder are shared by these methods, and createPipeline and setSurfaceProvider insist on
 * the main thread. onUnbind releases everything, and onImplementationOptionsUpdated rebuilds the
 * session config from the builder kept by the last createPipeline.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class PreviewUseCase extends UseCase {
    public static final PreviewDefaults Defaults = new PreviewDefaults();
    /**
     * Executor given to every provider set through setSurfaceProvider. It replaces any previous
     * one.
     */
    public static final ThreadPool defaultExecutor = MandateUpdater.mainThreadExecutor();
    public Pipeline pipeline;
    public PipelineBuilder pipelineBuilder;
    public DeferrableSurface currentSurface;
    public Executor executor;
    public EventListener2 surfaceProvider;
    public EventCallback surfaceEdge;
    public ReleaseCallback releaseCallback;

    public PreviewUseCase(UseCaseConfig useCaseConfig) {
        super(useCaseConfig);
    }

    /**
     * Closes the error callback, the surface and the pipeline, then detaches the edge's listener.
     * Each field is nulled after closing, so a repeated call does nothing.
     */
    public final void clearPipeline() {
        ReleaseCallback releaseCallback = this.releaseCallback;
        if (releaseCallback != null) {
            releaseCallback.close();
            this.releaseCallback = null;
        }
        if (this.currentSurface != null) {
            this.currentSurface.close();
            this.currentSurface = null;
        }
        if (this.pipeline != null) {
            this.pipeline.close();
            this.pipeline = null;
        }
        if (this.surfaceEdge != null) {
            EventCallback edge = this.surfaceEdge;
            // Listener and executor are cleared together under the edge's lock, so code holding
            // the lock sees both set or both null.
            synchronized (edge.lock) {
                edge.listener = null;
                edge.listenerExecutor = null;
            }
            this.surfaceEdge = null;
        }
    }

    /**
     * Main thread only. A null provider sets state to 2 and notifies without touching the
     * pipeline. A non-null provider always ends with notifyActive, but it rebuilds the pipeline
     * only when a spec with a resolution is already attached.
     */
    public final void setSurfaceProvider(EventListener2 provider) {
        MandateUpdater.checkMainThread();
        if (provider == null) {
            this.surfaceProvider = null;
            state = 2;
            notifyState();
            return;
        }
        this.surfaceProvider = provider;
        this.executor = defaultExecutor;
        // With no attached spec the size is null, and the pipeline is built later by
        // onStreamSpecUpdated.
        Size size = this.attachedSpec != null ? this.attachedSpec.resolution : null;
        if (size != null) {
            createPipeline((PreviewConfig) this.currentConfig, this.attachedSpec);
            notifyReset();
        }
        notifyActive();
    }

    /**
     * Needs an attached camera, otherwise requireNonNull throws. Clearing first closes the old
     * surface and pipeline before replacements are made, which checkState then confirms.
     */
    public final void createPipeline(PreviewConfig previewConfig, ResolutionInfo resolutionInfo) {
        MandateUpdater.checkMainThread();
        CameraInternal camera = getCamera();
        Objects.requireNonNull(camera);
        clearPipeline();
        DateTimeUtils.checkState(null, this.pipeline == null);
        Rect rect = null;
        Rect cropRect = this.viewPortCropRect;
        // Without a viewport crop the full resolution is used. For example, 1920x1080 gives
        // Rect(0, 0, 1920, 1080). If neither exists, the requireNonNull below throws.
        if (cropRect == null) {
            if (resolutionInfo.resolution != null) {
                rect = new Rect(0, 0, resolutionInfo.resolution.getWidth(), resolutionInfo.resolution.getHeight());
            }
            cropRect = rect;
        }
        Objects.requireNonNull(cropRect);
        // The mirroring flag passed last is true only when the camera has a transform and
        // mirroring is required.
        Pipeline pipeline = new Pipeline(1, 34, resolutionInfo, this.sensorToBufferTransform, camera.hasTransform(), cropRect, getRelativeRotation(camera, isMirroringRequired(camera)), ((ImageOutputConfig) this.currentConfig).getMirrorMode(), camera.hasTransform() && isMirroringRequired(camera));
        this.pipeline = pipeline;
        ConnectionCheckRunnable DefaultDispatchRunnable = new ConnectionCheckRunnable(3, this);

        MandateUpdater.checkMainThread();
        // The runnable is registered as an invalidation listener only after confirming the
        // pipeline is not closed.
        pipeline.checkNotClosed();
        pipeline.invalidationListeners.add(DefaultDispatchRunnable);
        this.surfaceEdge = this.pipeline.createSurfaceEdge(camera, true);
        // The edge's surface becomes currentSurface, which clearPipeline closes on the next
        // rebuild or unbind.
        this.currentSurface = this.surfaceEdge.deferrableSurface;
        // With a provider present, the current rotation and mirror mode are posted to the main
        // thread, and the provider receives the edge on the executor.
        if (this.surfaceProvider != null) {
            CameraInternal attachedCamera = getCamera();
            Pipeline videoFrameQueue = this.pipeline;
            if (!(attachedCamera == null || videoFrameQueue == null)) {
                MandateUpdater.runOnMainThread(new PipelineUpdate(videoFrameQueue, getRelativeRotation(attachedCamera, isMirroringRequired(attachedCamera)), ((ImageOutputConfig) this.currentConfig).getMirrorMode(), 1));
            }
            EventListener2 provider = this.surfaceProvider;
            EventCallback edge = this.surfaceEdge;
            this.executor.execute(new LogoutTask(7, provider, edge));
        }
        PipelineBuilder builder = PipelineBuilder.createFrom(previewConfig, resolutionInfo.resolution);
        CameraResource options = builder.captureConfig;
        // The session builder takes the expected frame rate range and stream spec from the same
        // resolution info as the pipeline.
        builder.expectedFrameRateRange = resolutionInfo.expectedFrameRateRange;
        applyStreamSpec(builder, resolutionInfo);
        int templateType = HashUtils.getTemplateType(previewConfig);
        // A template type of 0 leaves the option unset.
        if (templateType != 0) {
            if (templateType != 0) {
                ConfigOption option = UseCaseConfig.OPTION_TEMPLATE_TYPE;
                ((MutableOptions) options.mutableOptions).insertOption(option, Integer.valueOf(templateType));
            }
        }
        Config extras = resolutionInfo.implementationOptions;
        if (extras != null) {
            options.addImplementationOptions(extras);
        }
        // The surface is added only when a provider exists, so without one the session carries no
        // preview output.
        if (this.surfaceProvider != null) {
            builder.addSurface(this.currentSurface, resolutionInfo.dynamicRange, ((ImageOutputConfig) this.currentConfig).getDynamicRange());
        }
        if (this.releaseCallback != null) {
            this.releaseCallback.close();
        }
        ScheduledTask5 errorTask = new ScheduledTask5(2, this);
        // A fresh callback wrapping this use case becomes the builder's error listener, and
        // clearPipeline later closes it.
        this.releaseCallback = new ReleaseCallback(errorTask);
        builder.errorListener = this.releaseCallback;
        this.pipelineBuilder = builder;
        // The built config is wrapped in an unmodifiable one-element list, and requireNonNull
        // rejects a null build result.
        Object[] sessionConfigs = {builder.build()};
        ArrayList list = new ArrayList<>(1);
        Object sessionConfig = sessionConfigs[0];
        Objects.requireNonNull(sessionConfig);
        list.add(sessionConfig);
        updateSessionConfig(Collections.unmodifiableList(list));
    }

    @Override
    public final UseCaseConfig getDefaultConfig(boolean z, ConfigFactory factory) {
        PreviewConfig defaultConfig = PreviewDefaults.DEFAULT_CONFIG;
        Config config = factory.getConfig(HashUtils.getCaptureType(defaultConfig), 1);
        if (z) {
            config = ConfigMerger.merge(config, defaultConfig);
        }
        if (config == null) {
            return null;
        }
        PreviewBuilder previewBuilder = (PreviewBuilder) getUseCaseConfigBuilder(config);
        return new PreviewConfig(OptionsBundle.from((MutableOptions) previewBuilder.mutableConfig));
    }

    @Override
    public final HashSet getSupportedEffectTargets() {
        HashSet hashSet = new HashSet();
        hashSet.add(1);
        return hashSet;
    }

    @Override
    public final UseCaseBuilder getUseCaseConfigBuilder(Config config) {
        return new PreviewBuilder(MutableOptions.from(config));
    }

    @Override
    public final UseCaseConfig onMergeConfig(CameraInfoSource cameraInfo, UseCaseBuilder builder) {
        ((MutableOptions) builder.getMutableConfig()).insertOption(OptionKeys.OPTION_INPUT_FORMAT, Integer.valueOf(34));
        return builder.getUseCaseConfig();
    }

    @Override
    public final String toString() {
        return "Preview:".concat(getName());
    }

    @Override
    public final ResolutionInfo onImplementationOptionsUpdated(Config config) {
        this.pipelineBuilder.addImplementationOptions(config);
        Object[] sessionConfigs = {this.pipelineBuilder.build()};
        ArrayList list = new ArrayList<>(1);
        Object sessionConfig = sessionConfigs[0];
        Objects.requireNonNull(sessionConfig);
        list.add(sessionConfig);
        updateSessionConfig(Collections.unmodifiableList(list));
        ResolutionBuilder specBuilder = this.attachedSpec.toBuilder();
        specBuilder.implementationOptions = config;
        return specBuilder.build();
    }

    @Override
    public final ResolutionInfo onStreamSpecUpdated(ResolutionInfo spec, ResolutionInfo previousSpec) {
        spec.toString();
        Objects.toString(previousSpec);
        DebugLog.log("Preview");
        createPipeline((PreviewConfig) this.currentConfig, spec);
        return spec;
    }

    @Override
    public final void onUnbind() {
        clearPipeline();
    }

    @Override
    public final void setViewPortCropRect(Rect rect) {
        this.viewPortCropRect = rect;
        CameraInternal attachedCamera = getCamera();
        Pipeline videoFrameQueue = this.pipeline;
        if (!(attachedCamera == null || videoFrameQueue == null)) {
            MandateUpdater.runOnMainThread(new PipelineUpdate(videoFrameQueue, getRelativeRotation(attachedCamera, isMirroringRequired(attachedCamera)), ((ImageOutputConfig) this.currentConfig).getMirrorMode(), 1));
        }
    }
}
