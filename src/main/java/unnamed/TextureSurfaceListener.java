/*
 * Listens to a TextureView's surface in one of two modes chosen by kind. With kind 0 the target is
 * a PreviewSizeHolder that only records the surface size. Any other kind makes the target a
 * HandlerState that owns the preview's SurfaceTexture. In that mode, availability stores the
 * texture and either releases the surface request's holder or provides a surface. Destruction
 * defers release while a future is pending, and frame updates complete a waiting completer.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TextureSurfaceListener implements TextureView.SurfaceTextureListener {

	public final int kind;
	public final Object target;

    public TextureSurfaceListener(int i, Object obj) {
		this.kind = i;
		this.target = obj;
	}

    private final void ignore(SurfaceTexture surfaceTexture) {}

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        switch (kind) {
			case 0:
				// Kind 0 treats a new surface as a size change, so the first size is recorded too.
				onSurfaceTextureSizeChanged(surfaceTexture, i, i2);
				return;
			default:
				break;
		}
		CameraLog.debug("TextureViewImpl");
		HandlerState iAmTheTextureView = (HandlerState) target;
		iAmTheTextureView.surfaceTexture = surfaceTexture;
		if (iAmTheTextureView.future != null) {
			SurfaceRequest surfaceRequest = iAmTheTextureView.surfaceRequest;
			Objects.toString(surfaceRequest);
            CameraLog.debug("TextureViewImpl");
			iAmTheTextureView.surfaceRequest.surfaceHolder.release();
        } else {
            iAmTheTextureView.provideSurface();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        switch (kind) {
			case 0:
				return false;
			default:
				HandlerState handlerState = (HandlerState) target;
				handlerState.surfaceTexture = null;
				WeakFutureWrapper futureWrapper = handlerState.future;
				// Returning false tells the TextureView not to release the texture. It is kept in
				// pendingSurfaceTexture, and the observer is registered on the future through the
				// main executor.
				boolean releaseNow = true;
				if (futureWrapper != null) {
					SessionCloseObserver runnable = new SessionCloseObserver(this, surfaceTexture, false);
					Executor executor = CompositionKeyHelper.getMainExecutor(handlerState.textureView.getContext());
					futureWrapper.addListener(new DispatchRunnable7(0, futureWrapper, runnable), executor);
					handlerState.pendingSurfaceTexture = surfaceTexture;
					releaseNow = false;
				} else {
					CameraLog.debug("TextureViewImpl");
				}
				return releaseNow;
		}
	}

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        switch (kind) {
			case 0:
				break;
			default:
				CameraLog.debug("TextureViewImpl");
				return;
		}
		PreviewSizeHolder sizeHolder = (PreviewSizeHolder) target;
		sizeHolder.surfaceSize = new PixelSize(i, i2);
		sizeHolder.updateSurfaceSize();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        switch (kind) {
			case 0:
				return;
			default:
				break;
		}
		HandlerState iAmTheTextureView = (HandlerState) target;
		// getAndSet(null) takes the completer once, so only the first frame after one is stored
		// completes it.
		FutureCompleter completer = (FutureCompleter) iAmTheTextureView.pendingCompleter.getAndSet(null);
	    if (completer != null) {
			completer.set(null);
	    }
	}

}
