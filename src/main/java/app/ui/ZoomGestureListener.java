package app.ui;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 pinch-zooms the camera of a CameraScreen. Kind 1, set by the one-argument constructor,
 * moves the crop window of a CropOverlayView.
 */
public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public int kind;
    public final Object target;

    public ZoomGestureListener(CropOverlayView cropOverlayView) {
        this(cropOverlayView, 1);
    }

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
                // 1.0 is used when camera info or zoom state is not yet available, so an early
                // pinch scales from no zoom.
                float liveZoomState = 1.0f;
                LiveData<ZoomState> zoomState = null;
                CameraInfo cameraInfo = cameraScreen.cameraInfo;
                if (!(cameraInfo == null || (zoomState = (cameraInfo.getZoomState())) == null)) {
                    ZoomState zoomState2 = zoomState.getValue();
                    if (zoomState2 != null) {
                        liveZoomState = zoomState2.getZoomRatio();
                    }
                }
                // Returning true makes each factor relative to the previous event. For example,
                // ratio 2.0 and factor 1.1 give 2.2.
                float zoomRatio = liveZoomState * detector.getScaleFactor();
                CameraControl cameraControl = cameraScreen.cameraControl;
                if (cameraControl != null) {
                    cameraControl.setZoomRatio(zoomRatio);
                }
                return true;
            }
            default -> {
                CropOverlayView cropOverlayView = (CropOverlayView) param;
                RectF rect = cropOverlayView.e.a();
                float x = detector.getFocusX();
                float y = detector.getFocusY();
                // The window is centred on the pinch focus and sized by the finger spans. For
                // example, focus (100, 200) with spans 80 × 40 gives left 60, top 180, right 140
                // and bottom 220.
                float spanY = detector.getCurrentSpanY() / 2.0f;
                float spanX = detector.getCurrentSpanX() / 2.0f;
                float top = y - spanY;
                float left = x - spanX;
                float right = x + spanX;
                float bottom = y + spanY;
                // The window is applied only when it is non-empty horizontally and lies inside
                // limits taken from cropOverlayView.e. Otherwise the previous window stays.
                if (left < right && top <= bottom && left >= 0.0f && right <= Math.min(cropOverlayView.e.e, cropOverlayView.e.i / cropOverlayView.e.k) && top >= 0.0f && bottom <= Math.min(cropOverlayView.e.f, cropOverlayView.e.j / cropOverlayView.e.l)) {
                    rect.set(left, top, right, bottom);
                    cropOverlayView.e.a.set(rect);
                    cropOverlayView.invalidate();
                }
                return true;
            }
        }
    }
}
