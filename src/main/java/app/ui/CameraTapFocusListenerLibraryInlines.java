// CameraX code that R8 inlined into CameraTapFocusListener.onTouch, kept as the decompiler gave it
// (out of the build, see app/pom.xml). CameraTapFocusListener now makes the public call these
// lines implement: MeteringPointFactory.createPoint(x, y), FocusMeteringAction.Builder
// .setAutoCancelDuration(5, SECONDS) and FocusMeteringAction.Builder.build().
package app.ui;

import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;

/**
 * Holds two package-private helpers that share one name and are told apart by their parameters.
 * Neither keeps state between calls.
 */
final class CameraTapFocusListenerLibraryInlines {
    // onTouch: meteringPointFactory.createPoint(motionEvent.getX(), motionEvent.getY()).
    MeteringPoint onTouch(MeteringPointFactory meteringPointFactory, MotionEvent motionEvent) {
            // The raw view coordinates of the touch go through the factory's a method, which gives
            // back a PointF. Only its x and y are used.
            PointF converted = meteringPointFactory.a(motionEvent.getX(), motionEvent.getY());

            MeteringPoint meteringPoint = new MeteringPoint(converted.x, converted.y, meteringPointFactory.a);
            return meteringPoint;
    }

    // onTouch: builder.setAutoCancelDuration(5L, TimeUnit.SECONDS) and builder.build().
    FocusMeteringAction onTouch(FocusMeteringAction.Builder builder) {
            // Five seconds becomes 5,000 ms in the builder's field d. The value has to be set
            // before the action is built, because the action is made from the builder as it
            // stands.
            builder.d = TimeUnit.SECONDS.toMillis(5L);
            FocusMeteringAction action = new FocusMeteringAction(builder);
            return action;
    }
}
