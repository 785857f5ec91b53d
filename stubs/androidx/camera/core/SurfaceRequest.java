package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): a preview's request for a surface to show the camera's frames on.
 */
public final class SurfaceRequest {
    SurfaceRequest() {
    }
}
