/*
 * A pinch-zoom listener for the camera screen. For kind 0, each scale event multiplies the
 * camera's current zoom ratio by the gesture's scale factor and sends the product to the camera
 * control. Other kinds consume the event without doing anything.
 */
package app.ui;

import android.view.ScaleGestureDetector;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;

import kotlin.jvm.internal.Intrinsics;

// Kind 1 (the image cropper's own CropOverlayView scale listener, a library lambda that R8 merged
// here) is kept, moved verbatim, in ZoomGestureListenerLibraryCases (out of the build); this class
// keeps the app's kind 0.
public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public int kind;
    public final Object target;

    public ZoomGestureListener(Object object, int i) {
        super();
        this.kind = i;
        this.target = object;
    }

    
    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        int defaultValue = this.kind;
        Object param = this.target;
        switch (defaultValue) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(detector, "detector");
                CameraScreen cameraScreen = (CameraScreen) param;
                // The base starts at 1.0, so without camera info or a zoom state value the new
                // ratio is just the scale factor.
                float liveZoomState = 1.0f;
                LiveData<ZoomState> zoomState = null;
                CameraInfo cameraInfo = cameraScreen.cameraInfo;
                if (!(cameraInfo == null || (zoomState = (cameraInfo.getZoomState())) == null)) {
                    ZoomState zoomState2 = zoomState.getValue();
                    if (zoomState2 != null) {
                        liveZoomState = zoomState2.getZoomRatio();
                    }
                }
                // Example: a current ratio of 2.0 and a scale factor of 1.1 give 2.2. The ratio is
                // not clamped to the camera's supported range here.
                float zoomRatio = liveZoomState * detector.getScaleFactor();
                CameraControl cameraControl = cameraScreen.cameraControl;
                if (cameraControl != null) {
                    // Skipped while no camera control is set on the screen.
                    cameraControl.setZoomRatio(zoomRatio);
                }
                // Returning true tells ScaleGestureDetector the event was handled, so the next
                // scale factor is measured from this event and not from the start of the gesture.
                return true;
            }
            default -> {
                // kind 1: see ZoomGestureListenerLibraryCases
                return true;
            }
        }
    }
}
