package unnamed;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row holder that shows a live back-camera preview inside the photo picker list.
 */
public final class CameraPreviewHolder extends androidx.recyclerview.widget.g {
    public final MultiLayoutBinding binding;

    public CameraPreviewHolder(PhotoPickerAdapter adapter, MultiLayoutBinding binding) {
        super((ConstraintLayout) binding.root);
        CameraHost cameraHost;
        PreviewView previewView;
        this.binding = binding;
        cameraHost = adapter.cameraHost;
        previewView = (PreviewView) binding.first;
        // Compatible mode is set before the surface provider is attached so the preview uses the
        // chosen implementation.
        previewView.setImplementationMode(CompatibilityMode.COMPATIBLE);

        CameraScope scope = new CameraScope(
                CoroutineScopes.createScope((ScopeContext) new MessagesLoadedCallback(21).context));
        Lifecycles.register(scope);
        CameraUseCase cameraPreview = new CameraUseCase(scope);
        cameraPreview.mode = CameraUseCase.DEFAULT_MODE;
        cameraPreview.attachSurface(previewView.getSurfaceProvider());

        CameraSelectors selector = CameraSelectors.DEFAULT_BACK_CAMERA;
        try {
            // Unbinding all use cases first prevents a bind failure when another row or screen
            // already holds the camera; bind errors are ignored, leaving the preview blank.
            cameraHost.cameraProvider.unbindAll();
            cameraHost.bindToLifecycle(adapter.galleryHost, selector, cameraPreview);
        } catch (Exception ignore) {
        }
    }
}
