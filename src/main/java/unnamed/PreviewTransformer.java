/*
 * Base for camera preview implementations that place a preview view inside a container.
 * applyTransform reads the container's size and layout direction, asks the shared PreviewTransform
 * for the target rectangle, then scales and moves the view to fill it. Subclasses supply the view,
 * surface handling and bitmap capture, and ready must be set before applyTransform does anything.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;
import android.view.Display;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PreviewTransformer {
    public final FrameLayout container;

    public Size previewSize;
    public boolean ready = false;
    public final PreviewTransform transformState;

    public PreviewTransformer(FrameLayout container, PreviewTransform mPreviewTransform) {
        this.container = container;
        this.transformState = mPreviewTransform;
    }

    public final void applyTransform() {
        View previewView = getPreviewView();
        if (previewView != null) {
            // Nothing happens before ready is set, or while there is no preview view.
            if (!this.ready) {
                return;
            }

            Size widget = new Size(this.container.getWidth(), this.container.getHeight());

            int layoutDirection = this.container.getLayoutDirection();
            PreviewTransform previewTransform = this.transformState;
            // A container that has not been laid out has zero size, so this logs a warning and
            // returns, and a later call is needed after layout.
            if (widget.getHeight() == 0 || widget.getWidth() == 0) {
                widget.toString();
                LogUtils.warn("PreviewTransform");
                return;
            }
            if (previewTransform.isReady()) {
                if (previewView instanceof TextureView) {
                    ((TextureView) previewView).setTransform(previewTransform.getTextureMatrix());
                } else {
                    Display display = previewView.getDisplay();
                    // Views other than TextureView get no matrix, so a display rotation that
                    // differs from the target, or a nonzero custom rotation, is only logged as an
                    // error while the view is still scaled below.
                    boolean displayRotationChanged = previewTransform.useDisplayRotation && display != null && display.getRotation() != previewTransform.targetRotation;
                    boolean useDisplayRotation = previewTransform.useDisplayRotation;
                    boolean hasCustomRotation = !useDisplayRotation
                            && (!useDisplayRotation
                                    ? previewTransform.rotationDegrees
                                    : -TransformUtils.surfaceRotationToDegrees(previewTransform.targetRotation)) != 0;
                    if (displayRotationChanged || hasCustomRotation) {
                        LogUtils.error("PreviewTransform", "Custom rotation not supported with SurfaceView/PERFORMANCE mode.");
                    }
                }
                RectF cropRect = previewTransform.getTransformedRect(widget, layoutDirection);
                previewView.setPivotX(0.0f);
                previewView.setPivotY(0.0f);
                // With the pivot at the top-left, scale and translation act independently: a
                // 1280-wide resolution fitted into a 640-wide rect gives scaleX 0.5, and the
                // view's left edge then moves to the rect's left.
                previewView.setScaleX(cropRect.width() / previewTransform.resolution.getWidth());
                previewView.setScaleY(cropRect.height() / previewTransform.resolution.getHeight());
                previewView.setTranslationX(cropRect.left - previewView.getLeft());
                previewView.setTranslationY(cropRect.top - previewView.getTop());
            }
        }
    }

    public abstract void bindSurface(EventCallback surfaceRequest, Cancellable2 listener);

    public abstract Bitmap getBitmap();

    public abstract View getPreviewView();

    public abstract fo5 getSurfaceRequest();

    public abstract void release();

    public abstract void startPreview();
}
