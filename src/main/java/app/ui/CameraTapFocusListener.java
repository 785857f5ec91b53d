/*
 * Handles touches on the camera preview. Every event goes to the scale gesture detector first, and
 * a finger-down event also builds a focus-and-metering request at the touch position. The camera
 * control is read from the screen at touch time, so a tap that arrives before the screen has a
 * control produces no request.
 */
package app.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;

import app.ui.binding.CameraScreenBinding;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

// Touch listener for the camera preview: feeds events to the scale gesture detector and focuses on the tapped point.
public final class CameraTapFocusListener implements View.OnTouchListener {

    public final ScaleGestureDetector scaleGestureDetector;

    public final CameraScreenBinding binding;

    public final CameraScreen cameraScreen;

    public CameraTapFocusListener(ScaleGestureDetector scaleGestureDetector, CameraScreenBinding cameraScreenBinding, CameraScreen cameraScreen) {
        this.scaleGestureDetector = scaleGestureDetector;
        this.binding = cameraScreenBinding;
        this.cameraScreen = cameraScreen;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = CameraScreen.initialValue;
        Intrinsics.checkNotNullParameter(this.scaleGestureDetector, "$scaleGestureDetector");
        Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
        Intrinsics.checkNotNullParameter(this.cameraScreen, "this$0");

        // The detector sees the down event before the tap check, so the first finger of a pinch
        // still starts a focus request.
        this.scaleGestureDetector.onTouchEvent(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            MeteringPointFactory meteringPointFactory = this.binding.previewView.getMeteringPointFactory();
            Intrinsics.checkNotNullExpressionValue(meteringPointFactory, "cameraPreviewView.meteringPointFactory");
            // The preview's factory maps view coordinates into the camera's metering space, so the
            // point follows the preview's scaling and crop.
            MeteringPoint meteringPoint = meteringPointFactory.createPoint(motionEvent.getX(), motionEvent.getY());
            FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(meteringPoint);

            // After five seconds the camera drops this focus and metering region and returns to
            // its automatic behavior.
            builder.setAutoCancelDuration(5L, TimeUnit.SECONDS);
            FocusMeteringAction action = builder.build();
            CameraControl cameraControl = this.cameraScreen.cameraControl;
            // With no camera control on the screen, the tap is ignored instead of failing.
            if (cameraControl != null) {
                cameraControl.startFocusAndMetering(action);
            }
        }
        // Returning true consumes every event, including moves and ups, so the preview view does
        // none of its own touch handling.
        return true;
    }
}
