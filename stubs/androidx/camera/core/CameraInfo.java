package androidx.camera.core;

import androidx.lifecycle.LiveData;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): the state of the open camera.
 */
public interface CameraInfo {
    LiveData<ZoomState> getZoomState();
}
