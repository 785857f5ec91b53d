package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): a use of the camera (preview, capture, analysis), bound to the stand-in device by
 * ProcessCameraProvider.bindToLifecycle.
 */
public abstract class UseCase {
    private CameraDeviceStandIn camera;

    UseCase() {
    }

    CameraDeviceStandIn boundCamera() {
        return camera;
    }

    void onBind(CameraDeviceStandIn device) {
        this.camera = device;
    }

    void onUnbind() {
        this.camera = null;
    }
}
