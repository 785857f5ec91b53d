package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): the zoom of the camera.
 */
public interface ZoomState {
    float getZoomRatio();
}
