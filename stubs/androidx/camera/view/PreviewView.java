package androidx.camera.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/**
 * Stand-in for CameraX's PreviewView (androidx.camera is not served; there is no camera device
 * here): a FrameLayout that shows the stand-in device's plain picture (a dark grey frame) once a
 * bound Preview asks it for a surface, and turns touches into metering points.
 */
public class PreviewView extends FrameLayout {
    private static final int FRAME_COLOUR = 0xFF303030;

    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    private SurfaceRequest surfaceRequest;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> {
            surfaceRequest = request;
            setBackgroundColor(FRAME_COLOUR);
        };
    }

    public void setImplementationMode(ImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory() {
            @Override
            protected PointF convertPoint(float x, float y) {
                float w = Math.max(1, getWidth());
                float h = Math.max(1, getHeight());
                // Plain division by the view's size, so a touch at (540, 960) on a 1080 by 1920
                // view gives (0.5, 0.5); CameraX also maps through the preview's scaling and crop.
                return new PointF(x / w, y / h);
            }
        };
    }

    public enum ImplementationMode {
        PERFORMANCE,
        COMPATIBLE
    }
}
