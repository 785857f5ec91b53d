package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for CameraX (androidx.camera is not served; there is no camera device here): where to focus (AF), meter exposure (AE) and white balance (AWB), and for how long.
 */
public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 1 << 1;
    public static final int FLAG_AWB = 1 << 2;

    private final List<MeteringPoint> af;
    private final List<MeteringPoint> ae;
    private final List<MeteringPoint> awb;

    private FocusMeteringAction(Builder builder) {
        this.af = Collections.unmodifiableList(new ArrayList<>(builder.af));
        this.ae = Collections.unmodifiableList(new ArrayList<>(builder.ae));
        this.awb = Collections.unmodifiableList(new ArrayList<>(builder.awb));
    }

    public List<MeteringPoint> getMeteringPointsAf() {
        return af;
    }

    public List<MeteringPoint> getMeteringPointsAe() {
        return ae;
    }

    public List<MeteringPoint> getMeteringPointsAwb() {
        return awb;
    }

    public static class Builder {
        private final List<MeteringPoint> af = new ArrayList<>();
        private final List<MeteringPoint> ae = new ArrayList<>();
        private final List<MeteringPoint> awb = new ArrayList<>();
        private long autoCancelDurationInMillis = 5000L;

        public Builder(MeteringPoint point) {
            this(point, FLAG_AF | FLAG_AE | FLAG_AWB);
        }

        public Builder(MeteringPoint point, int meteringMode) {
            addPoint(point, meteringMode);
        }

        public Builder addPoint(MeteringPoint point) {
            return addPoint(point, FLAG_AF | FLAG_AE | FLAG_AWB);
        }

        public Builder addPoint(MeteringPoint point, int meteringMode) {
            if (point == null) {
                throw new IllegalArgumentException("Point cannot be null.");
            }
            // A mode of 0 or above 7 is not rejected here: 0 puts the point in no list and build
            // still succeeds, whereas CameraX throws IllegalArgumentException for an invalid
            // metering mode.
            if ((meteringMode & FLAG_AF) != 0) {
                af.add(point);
            }
            if ((meteringMode & FLAG_AE) != 0) {
                ae.add(point);
            }
            if ((meteringMode & FLAG_AWB) != 0) {
                awb.add(point);
            }
            return this;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            if (duration < 1) {
                throw new IllegalArgumentException("autoCancelDuration must be at least 1");
            }
            autoCancelDurationInMillis = timeUnit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
