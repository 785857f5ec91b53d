package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): the camera that bindToLifecycle opened.
 */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
