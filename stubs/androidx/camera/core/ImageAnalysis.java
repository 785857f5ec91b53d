package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): hands camera frames to an Analyzer on the app's executor. The stand-in device delivers one
 * plain frame (YUV_420_888, uniform grey) when the analysis is bound or its analyzer is set.
 */
public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        deliverFrame();
    }

    @Override
    void onBind(CameraDeviceStandIn device) {
        super.onBind(device);
        deliverFrame();
    }

    private void deliverFrame() {
        CameraDeviceStandIn camera = boundCamera();
        Executor ex = executor;
        Analyzer an = analyzer;
        if (camera == null || ex == null || an == null) {
            return;
        }
        try {
            // Each bind or setAnalyzer hands over a fresh frame without waiting for the last one
            // to be closed, unlike CameraX, which holds the next frame back until the previous is
            // closed.
            ex.execute(() -> an.analyze(camera.frame()));
        } catch (RejectedExecutionException e) {
            // The app's executor is shut down: no frame.
        }
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /** The stand-in device delivers one frame: the backpressure strategy changes nothing. */
    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
