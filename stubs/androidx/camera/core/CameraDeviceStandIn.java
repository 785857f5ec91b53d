package androidx.camera.core;

import android.util.Size;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import standin.MainThread;

/**
 * Stand-in for the camera device behind CameraX (androidx.camera is not served and there is no
 * camera here; no library class of this name). One device per lens facing; it is open while use
 * cases are bound to it. Its pictures and frames are plain: a solid grey (lighter with the flash
 * on). Zoom runs from 1x to 8x, focus succeeds on a point inside the preview; closing the device
 * (unbinding its last use case) resets the zoom.
 */
public final class CameraDeviceStandIn implements Camera, CameraControl, CameraInfo {
    static final Size FRAME_SIZE = new Size(640, 480);
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 8f;
    private static final Map<Integer, CameraDeviceStandIn> DEVICES = new HashMap<>();

    private final Set<UseCase> bound = new LinkedHashSet<>();
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoom(MIN_ZOOM));

    private CameraDeviceStandIn() {
    }

    /** Binds use cases to the device the selector picks (ProcessCameraProvider's work). */
    public static synchronized Camera bind(CameraSelector selector, UseCase... useCases) {
        CameraDeviceStandIn device = DEVICES.get(selector.lensFacing());
        if (device == null) {
            device = new CameraDeviceStandIn();
            DEVICES.put(selector.lensFacing(), device);
        }
        for (UseCase useCase : useCases) {
            CameraDeviceStandIn other = useCase.boundCamera();
            if (other != null && other != device) {
                throw new IllegalArgumentException("Use case " + useCase + " already bound to a different camera.");
            }
        }
        for (UseCase useCase : useCases) {
            if (device.bound.add(useCase)) {
                useCase.onBind(device);
            }
        }
        return device;
    }

    public static synchronized void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            CameraDeviceStandIn device = useCase.boundCamera();
            if (device != null) {
                device.bound.remove(useCase);
                useCase.onUnbind();
                if (device.bound.isEmpty()) {
                    device.close();
                }
            }
        }
    }

    public static synchronized void unbindAll() {
        for (CameraDeviceStandIn device : DEVICES.values()) {
            for (UseCase useCase : new ArrayList<>(device.bound)) {
                useCase.onUnbind();
            }
            device.bound.clear();
            device.close();
        }
    }

    private synchronized boolean isOpen() {
        return !bound.isEmpty();
    }

    private void close() {
        set(zoomState, zoom(MIN_ZOOM));
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        if (!isOpen()) {
            return failed(new OperationCanceledException("Camera is not active."));
        }
        // The range is fixed at 1x to 8x here, while CameraX takes it from the device's reported
        // zoom ratio range.
        if (ratio < MIN_ZOOM || ratio > MAX_ZOOM) {
            return failed(new IllegalArgumentException(
                    "Requested zoomRatio " + ratio + " is not within valid range [" + MIN_ZOOM + " , " + MAX_ZOOM + "]"));
        }
        set(zoomState, zoom(ratio));
        // The future is already complete on return, unlike in CameraX, whose zoom future completes
        // only once the camera applies the change.
        return done(null);
    }

    @Override
    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        if (!isOpen()) {
            return failed(new OperationCanceledException("Camera is not active."));
        }
        List<MeteringPoint> points = new ArrayList<>(action.getMeteringPointsAf());
        points.addAll(action.getMeteringPointsAe());
        points.addAll(action.getMeteringPointsAwb());
        for (MeteringPoint p : points) {
            if (p.getX() >= 0f && p.getX() <= 1f && p.getY() >= 0f && p.getY() <= 1f) {
                // Succeeds at once for the first point inside the unit square, with no focus
                // actually run; CameraX's future completes only when focusing ends or is
                // cancelled.
                return done(new FocusMeteringResult());
            }
        }
        return failed(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
    }

    /** Writes the device's plain picture into file, as a PNG. */
    void writePicture(File file, boolean flash) throws IOException {
        int grey = flash ? 0xF0 : 0xB4;
        // The picture is 480 wide and 640 high, the frame size turned on its side, and it is saved
        // as a PNG, where CameraX's ImageCapture saves a JPEG.
        int width = FRAME_SIZE.getHeight();
        int height = FRAME_SIZE.getWidth();
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels, new Deflater(Deflater.BEST_COMPRESSION))) {
            byte[] row = new byte[1 + width * 3];
            for (int i = 1; i < row.length; i++) {
                row[i] = (byte) grey;
            }
            for (int y = 0; y < height; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[]{8, 2, 0, 0, 0});
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
        }
    }

    private static void chunk(OutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        d.writeInt(data.length);
        d.write(typeBytes);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** One plain YUV_420_888 frame of the device. */
    ImageProxy frame() {
        int w = FRAME_SIZE.getWidth();
        int h = FRAME_SIZE.getHeight();
        ImageProxy.PlaneProxy y = plane(w * h, (byte) 0xB4);
        ImageProxy.PlaneProxy u = plane((w / 2) * (h / 2), (byte) 0x80);
        ImageProxy.PlaneProxy v = plane((w / 2) * (h / 2), (byte) 0x80);
        ImageProxy.PlaneProxy[] planes = {y, u, v};
        return new ImageProxy() {
            private boolean closed;

            @Override
            public void close() {
                closed = true;
            }

            @Override
            public PlaneProxy[] getPlanes() {
                if (closed) {
                    throw new IllegalStateException("Image is already closed");
                }
                return planes;
            }
        };
    }

    private static ImageProxy.PlaneProxy plane(int size, byte value) {
        byte[] bytes = new byte[size];
        java.util.Arrays.fill(bytes, value);
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new ImageProxy.PlaneProxy() {
            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        };
    }

    private static ZoomState zoom(float ratio) {
        return new ZoomState() {
            @Override
            public float getZoomRatio() {
                return ratio;
            }

        };
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (MainThread.isMainThread()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    static <T> ListenableFuture<T> done(T value) {
        ResolvableFuture<T> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }

    static <T> ListenableFuture<T> failed(Throwable error) {
        ResolvableFuture<T> future = ResolvableFuture.create();
        future.setException(error);
        return future;
    }
}
