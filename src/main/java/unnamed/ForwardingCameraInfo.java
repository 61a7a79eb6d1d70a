package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.lifecycle.MutableLiveData;

/**
 * Implements Context2 by passing each call straight to a wrapped delegate, so subclasses override
 * only the calls they need to change. getSensorRotation, getCameraId, getImplementation and
 * getRotationDegrees are left non-final for that purpose, and every other method is final.
 * isRequestValid is the only method that does not call the delegate. It checks the request through
 * ListUtilLibraryCopy and passes this wrapper rather than the delegate.
 */
public abstract class ForwardingCameraInfo implements Context2 {

  /**
   * Set once in the constructor; every forwarded call goes to it.
   */
  public final Context2 delegate;

  public ForwardingCameraInfo(final Context2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final MutableLiveData getLiveState() {
    return delegate.getLiveState();
  }

  @Override
  public final Set getCapabilities() {
    return delegate.getCapabilities();
  }

  @Override
  public int getSensorRotation() {
    return delegate.getSensorRotation();
  }

  @Override
  public String getCameraId() {
    return delegate.getCameraId();
  }

  @Override
  public final void addListener(final Executor executor, final ExecutorListener listener) {
    delegate.addListener(executor, listener);
  }

  @Override
  public Context2 getImplementation() {
    return delegate.getImplementation();
  }

  @Override
  public final Rect getBounds() {
    return delegate.getBounds();
  }

  @Override
  public final void registerUpdateListener(final UpdateListener listener) {
    delegate.registerUpdateListener(listener);
  }

  @Override
  public final boolean isRequestValid(final CheckOptions options, final Request request) {
    return ListUtilLibraryCopy.isCameraInfoValid(request, this, options);
  }

  @Override
  public final int getLensFacing() {
    return delegate.getLensFacing();
  }

  @Override
  public final String getDescription() {
    return delegate.getDescription();
  }

  @Override
  public final List getOutputSizes(final int format) {
    return delegate.getOutputSizes(format);
  }

  /**
   * Passes the relative rotation through unchanged, so a subclass can override this to adjust the
   * result.
   */
  @Override
  public int getRotationDegrees(final int relativeRotation) {
    return delegate.getRotationDegrees(relativeRotation);
  }

  @Override
  public final Object getIdentifier() {
    return delegate.getIdentifier();
  }

  @Override
  public final TimeSource getTimeSource() {
    return delegate.getTimeSource();
  }

  @Override
  public final List getExtraOutputSizes(final int format) {
    return delegate.getExtraOutputSizes(format);
  }

  @Override
  public final Set getPhysicalIds() {
    return delegate.getPhysicalIds();
  }

  @Override
  public final Set getSupportedFeatures() {
    return delegate.getSupportedFeatures();
  }

  @Override
  public final void registerCameraListener(final CameraListener listener) {
    delegate.registerCameraListener(listener);
  }
}
