// The library case that R8 merged into ZoomGestureListener (kind 1: the image cropper's own
// CropOverlayView scale listener), moved here verbatim with the constructor only it uses. Out of
// the build (app/pom.xml excludes *LibraryCases.java); ZoomGestureListener keeps the app's kind 0.
package app.ui;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import com.theartofdev.edmodo.cropper.CropOverlayView;

/**
 * Scale listener whose only branch resizes a CropOverlayView's crop window to the rectangle
 * spanned by the pinch.
 */
public final class ZoomGestureListenerLibraryCases extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * Not final, unlike target; it only selects the switch branch, and every value takes default.
     */
    public int kind;
    public final Object target;

    public ZoomGestureListenerLibraryCases(CropOverlayView cropOverlayView) {
        // Sets kind 1, which still goes to the default branch.
        this(cropOverlayView, 1);
    }

    public ZoomGestureListenerLibraryCases(Object object, int i) {
        super();
        this.kind = i;
        this.target = object;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        int defaultValue = this.kind;
        Object param = this.target;
        switch (defaultValue) {
            default -> {
                CropOverlayView cropOverlayView = (CropOverlayView) param;
                // rect is the window read from cropOverlayView.e; it is overwritten only if the
                // checks below pass.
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
                    // The new bounds are also copied into cropOverlayView.e.a before invalidate
                    // requests a redraw.
                    cropOverlayView.e.a.set(rect);
                    cropOverlayView.invalidate();
                }
                // Returns true even when the window was rejected, so the detector treats the event
                // as handled and does not carry the rejected movement into later scale factors.
                return true;
            }
        }
    }
}
