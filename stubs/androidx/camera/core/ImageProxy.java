package androidx.camera.core;

import java.nio.ByteBuffer;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): one camera frame; it must be closed before the next is delivered.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    int getFormat();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
