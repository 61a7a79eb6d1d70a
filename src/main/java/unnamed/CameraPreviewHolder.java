/*
 * Wraps a list row whose primary view is a camera preview: building the holder attaches a
 * back-camera Preview to the adapter's camera provider, tied to the lifecycle of the adapter's
 * galleryHost.
 */
package unnamed;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CameraPreviewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public CameraPreviewHolder(PhotoPickerAdapter adapter, MultiLayoutBinding binding) {
        super((ConstraintLayout) binding.rootView);
        ProcessCameraProvider cameraHost;
        PreviewView previewView;
        this.binding = binding;
        cameraHost = adapter.cameraHost;
        previewView = (PreviewView) binding.primaryView;
        previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);

        Preview cameraPreview = new Preview.Builder().build();
        cameraPreview.setSurfaceProvider(previewView.getSurfaceProvider());

        CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
        try {
            // Clearing every existing binding first leaves this preview as the only use case bound
            // to the provider; if unbinding or binding throws, the exception is swallowed and the
            // row shows no preview.
            cameraHost.unbindAll();
            cameraHost.bindToLifecycle((LifecycleOwner) adapter.galleryHost, selector, cameraPreview);
        } catch (Exception ignore) {
        }
    }
}
