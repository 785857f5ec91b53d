package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): hands camera frames to an Analyzer on the app's executor. The stand-in device delivers one
 * plain frame (YUV_420_888, uniform grey) when the analysis is bound or its analyzer is set.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(Builder builder) {
        this.backpressureStrategy = builder.backpressureStrategy;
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
            ex.execute(() -> an.analyze(camera.frame()));
        } catch (RejectedExecutionException e) {
            // The app's executor is shut down: no frame.
        }
    }

    public interface Analyzer {
        void analyze(ImageProxy image);

        default Size getDefaultTargetResolution() {
            return null;
        }
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
