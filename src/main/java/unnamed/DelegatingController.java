/*
 * Wraps another CameraController, forwarding its lifecycle, listener, target, stream and preview
 * calls unchanged while supplying its own configuration. getConfigSnapshot and getSessionConfig
 * both return the BooleanOptions given at construction, and getCaptureOptions returns a
 * PlainWrapper built once around the delegate's capture options. onClose does nothing, so closing
 * the wrapper never reaches the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class DelegatingController implements CameraController {

    public final CameraController delegate;
    public final BooleanOptions booleanOptions;
    public final PlainWrapper surface;

    public DelegatingController(final CameraController controller, final BooleanOptions cameraConfig) {
        this.delegate = controller;
        this.booleanOptions = cameraConfig;
        CameraSettings options = cameraConfig.options;
        CameraDetails captureOptions = controller.getCaptureOptions();
        ((MultiDelegate) options).verifyWiring();
        // Built from the capture options the delegate returned at construction; every later
        // getCaptureOptions call returns this same wrapper object.
        this.surface = new PlainWrapper(captureOptions);
    }

    @Override
    public void setClosing(final boolean closing) {
        this.delegate.setClosing(closing);
    }

    @Override
    public ListenerRegistry2 getFlow() {
        return this.delegate.getFlow();
    }

    @Override
    public StateFuture getState() {
        return this.delegate.getState();
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public boolean isClosed() {
        return this.delegate.isClosed();
    }

    /**
     * Left empty: the delegate's onClose is not called, and its closing state changes only through
     * setClosing.
     */
    @Override
    public void onClose() {
    }

    @Override
    public Context2 getConfigSnapshot() {
        return booleanOptions;
    }

    @Override
    public CameraDetails getCaptureOptions() {
        return this.surface;
    }

    @Override
    public void addListener(final CameraUseCase listener) {
        this.delegate.addListener(listener);
    }

    @Override
    public void removeListener(final CameraUseCase listener) {
        this.delegate.removeListener(listener);
    }

    @Override
    public void addAll(final Collection bindables) {
        this.delegate.addAll(bindables);
    }

    @Override
    public void setAll(final ArrayList bindables) {
        this.delegate.setAll(bindables);
    }

    @Override
    public void addTarget(final CameraUseCase listener) {
        this.delegate.addTarget(listener);
    }

    @Override
    public void removeTarget(final CameraUseCase listener) {
        this.delegate.removeTarget(listener);
    }

    @Override
    public Context2 getSessionConfig() {
        return this.booleanOptions;
    }

    @Override
    public CameraSettings getStream() {
        return this.delegate.getStream();
    }

    @Override
    public void setEnabled(final boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    @Override
    public void setPreview(final CameraSettings surfaceProvider) {
        this.delegate.setPreview(surfaceProvider);
    }

}
