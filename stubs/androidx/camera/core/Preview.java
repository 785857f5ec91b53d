package androidx.camera.core;

import java.util.concurrent.Executor;

import standin.MainThread;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): the live preview. Once bound, it asks its SurfaceProvider for a surface (on the main
 * looper, or on the executor given), as the real one does when the camera starts.
 */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    private Executor executor;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        setSurfaceProvider(null, surfaceProvider);
    }

    public void setSurfaceProvider(Executor executor, SurfaceProvider surfaceProvider) {
        this.executor = executor;
        this.surfaceProvider = surfaceProvider;
        requestSurface();
    }

    @Override
    void onBind(CameraDeviceStandIn device) {
        super.onBind(device);
        requestSurface();
    }

    private void requestSurface() {
        SurfaceProvider provider = surfaceProvider;
        if (provider == null || boundCamera() == null) {
            return;
        }
        SurfaceRequest request = new SurfaceRequest();
        Runnable ask = () -> provider.onSurfaceRequested(request);
        if (executor != null) {
            executor.execute(ask);
        } else {
            MainThread.post(ask);
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
