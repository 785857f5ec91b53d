package androidx.camera.core;

import java.nio.ByteBuffer;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): one camera frame; it must be closed before the next is delivered.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
