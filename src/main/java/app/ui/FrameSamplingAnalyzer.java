/*
 * Samples camera frames at most once a second. A sampled frame's first plane is read whole into a
 * byte array, widened to unsigned ints and counted. Every frame, sampled or not, is closed.
 */
package app.ui;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

// Image analyzer that, at most once a second, copies the first plane's bytes and counts them; every frame is closed.
public final class FrameSamplingAnalyzer implements ImageAnalysis.Analyzer {

    public long lastAnalyzedMillis;

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy image) {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, with the last sample at 500 ms, a frame at 1200 ms is skipped and one at
        // 1500 ms is sampled.
        if (currentTimeMillis - this.lastAnalyzedMillis >= TimeUnit.SECONDS.toMillis(1L)) {
            ImageProxy.PlaneProxy[] planes = image.getPlanes();
            ByteBuffer plane = planes[0].getBuffer();
            Intrinsics.checkNotNullExpressionValue(plane, "image.planes[0].buffer");
            ((Buffer) plane).rewind();
            byte[] data = new byte[plane.remaining()];
            plane.get(data);
            ArrayList<Integer> arrayList = new ArrayList<>(data.length);
            for (byte element : data) {
                // Masking gives 0 to 255; byte -1 becomes 255.
                arrayList.add(Integer.valueOf(element & 0xff));
            }

            int i = 0;
            for (Number number : arrayList) {
                number.intValue();
                if (++i < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }

            this.lastAnalyzedMillis = currentTimeMillis;
        }
        // Closing each frame lets the camera deliver the next one.
        image.close();
    }

    public final void b() {
    }
}
