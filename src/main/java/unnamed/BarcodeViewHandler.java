/*
 * Handles Handler messages for one BarcodeView, chosen by kind. Kind 0 handles decode success,
 * decode failure and possible result points. Any other kind handles preview-size, camera-error and
 * camera-closed messages. A decoded result goes to the CaptureController, whose handler posts a
 * PostedAction carrying it. Candidate points are appended to the decorated view's viewfinder. The
 * preview-size message rebuilds the view's framing rectangles from the container size, the preview
 * size and the scaling data, then notifies the CameraStateListener.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.jalvomex.eld.R;

import java.util.Iterator;
import java.util.List;

public final class BarcodeViewHandler implements Handler.Callback
{
	public final int kind;
	public final BarcodeView barcodeView;
	
	public BarcodeViewHandler(BarcodeView barcodeView, int kind)
	{
		this.kind = kind;
		this.barcodeView = barcodeView;
	}
	
	@Override
	public final boolean handleMessage(Message message)
	{
		switch (this.kind) {
			case 0: {
				BarcodeView barcodeView = this.barcodeView;
				BarcodeView bview = barcodeView;
				if (message.what == R.id.zxing_decode_succeeded) {
					StateHolder state = (StateHolder) message.obj;
					if (state != null) {
						// A result is delivered only while u0 is set and t0 is not 1.
						if (bview.u0 != null && bview.t0 != 1) {
							DeleteAction cameraInstance = bview.u0;
							PendingResult pendingResult = (PendingResult) cameraInstance.callback;
							CaptureController cc = (CaptureController) pendingResult.captureController;
							cc.barcodeView.Q.g();
							ln beepManager = ((CaptureController) pendingResult.captureController).beepManager;
							synchronized (beepManager) {
								if (beepManager.Q) beepManager.j();
							}
							((CaptureController) pendingResult.captureController).handler.post(new PostedAction(26, pendingResult, state));
							// single-shot decoding stops after the first result
							if (bview.t0 == 2) {
								bview.t0 = 1;
								bview.u0 = null;
								bview.i();
							}
						}
					}
					return true;
				}
				// Failed decodes are consumed silently.
				if (message.what == R.id.zxing_decode_failed) return true;
				if (message.what == R.id.zxing_possible_result_points) {
					List pointList = (List) message.obj;
					if (bview.u0 != null && bview.t0 != 1) {
						DeleteAction deactivateAction = bview.u0;
						Iterator pointIt = pointList.iterator();
						while (pointIt.hasNext()) {
							BarcodePoint item = (BarcodePoint) pointIt.next();
							ViewfinderView viewfinder = ((DecoratedBarcodeView) deactivateAction.decoratedView).R;
							// The viewfinder keeps at most 20 points. Extra ones, in this message
							// or later ones, are dropped.
							if (viewfinder.W.size() < 20) {
								viewfinder.W.add(item);
							}
						}
					}
					return true;
				}
				return false;
			}
			default: {
				BarcodeView barcodeView = this.barcodeView;
				CameraStateListener barcodeCallback = barcodeView.r0;
				CameraStateListener stateListener = barcodeCallback;
				if (message.what == R.id.zxing_prewiew_size_ready) {
					jw8 size = (jw8) message.obj;
					barcodeView.g0 = size;
					if (barcodeView.f0 != null) {
						// A missing preview size or missing d0 clears the three derived rectangles
						// and then throws.
						if (barcodeView.g0 == null || barcodeView.d0 == null) {
							barcodeView.k0 = null;
							barcodeView.j0 = null;
							barcodeView.h0 = null;
							throw new IllegalStateException("containerSize or previewSize is not set yet");
						}
						jw8 previewSize = barcodeView.g0;
						int previewWidth = previewSize.Q;
						int previewHeight = previewSize.R;
						jw8 containerSize = barcodeView.f0;
						int containerWIdth = containerSize.Q;
						int containerHeight = containerSize.R;
						TaggedValueHolder sizePair = barcodeView.d0;
						jw8 scalingFactor = barcodeView.g0;
						Rect initialFrameRect = ((ViewGeometry) sizePair.scalingStrategy).computeScaledRect(scalingFactor, (jw8) sizePair.viewfinderSize);
						// A degenerate scaled rectangle leaves h0 and the derived rectangles
						// unchanged, but layout is still requested below.
						if (initialFrameRect.width() > 0 && initialFrameRect.height() > 0) {
							barcodeView.h0 = initialFrameRect;
							Rect intersection = new Rect(0, 0, containerWIdth, containerHeight);
							Rect intersectionRect = intersection;
							Rect initialFrameRect2 = barcodeView.h0;
							intersection.intersect(initialFrameRect2);
							// With l0 set, the frame is centred at that size inside the visible
							// area. Otherwise it is shrunk by the fraction m0 on every side and
							// trimmed to a square when taller than wide. Example: a 1000x2000
							// container, h0 covering it and m0 0.1 give an inset of 100, so
							// 800x1800. Trimming 500 from top and bottom leaves
							// (100,600,900,1400).
							if (barcodeView.l0 != null) {
								jw8 scanningRect = barcodeView.l0;
								int insetX = Math.max(0, (intersectionRect.width() - scanningRect.Q) / 2);
								jw8 scanningRect2 = barcodeView.l0;
								int insetY = Math.max(0, (intersectionRect.height() - scanningRect2.R) / 2);
								intersectionRect.inset(insetX, insetY);
							} else {
								int inset = (int) Math.min(intersectionRect.width() * barcodeView.m0, intersectionRect.height() * barcodeView.m0);
								intersectionRect.inset(inset, inset);
								if (intersectionRect.height() > intersectionRect.width()) {
									intersectionRect.inset(0, (intersectionRect.height() - intersectionRect.width()) / 2);
								}
							}
							barcodeView.j0 = intersectionRect;
							Rect framingRect = new Rect(barcodeView.j0);
							Rect visibleRect = barcodeView.h0;
							int offsetX = -visibleRect.left;
							int offsetY = -visibleRect.top;
							framingRect.offset(offsetX, offsetY);
							// Moves j0 into h0's coordinates and scales it to preview pixels. With
							// a 500x1000 preview, the example frame becomes (50,300,450,700).
							Rect scaledFramingRect = new Rect(framingRect.left * previewWidth / barcodeView.h0.width(), framingRect.top * previewHeight / barcodeView.h0.height(), framingRect.right * previewWidth / barcodeView.h0.width(), framingRect.bottom * previewHeight / barcodeView.h0.height());
							barcodeView.k0 = scaledFramingRect;
							// An empty result clears both frames and skips onPreviewSized.
							if (barcodeView.k0.width() <= 0 || barcodeView.k0.height() <= 0) {
								barcodeView.k0 = null;
								barcodeView.j0 = null;
							} else {
								stateListener.onPreviewSized();
							}
						}
						barcodeView.requestLayout();
						barcodeView.e();
					}
					return true;
				}
				if (message.what == R.id.zxing_camera_error) {
					Exception cause = (Exception) message.obj;
					// Errors are reported only while Q is non-null, and g() runs before the
					// listener is told.
					if (barcodeView.Q != null) {
						barcodeView.g();
						stateListener.onCameraError(cause);
					}
					return false;
				}
				if (message.what == R.id.zxing_camera_closed) {
					stateListener.onCameraClosed();
					return false;
				}
				return false;
			}
		}
	}
}
