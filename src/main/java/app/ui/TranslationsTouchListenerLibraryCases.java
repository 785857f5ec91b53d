// The library case that R8 merged into TranslationsTouchListener (its default branch: a tap
// debouncer, gesture.TapGuard, of a library; no caller), moved here verbatim. Out of the build
// (app/pom.xml excludes *LibraryCases.java); TranslationsTouchListener keeps the app's kinds 0-2.
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import gesture.TapGuard;

/**
 * Touch listener that feeds finger releases into the TapGuard held in target; kind only selects
 * the switch branch, and every value takes default.
 */
public final class TranslationsTouchListenerLibraryCases implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TranslationsTouchListenerLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            default:
                // target must be a TapGuard, or this cast throws ClassCastException.
                TapGuard tapGuard = (TapGuard) this.target;
                // 1 is MotionEvent.ACTION_UP, so only releases count as taps.
                if (motionEvent.getAction() == 1) {
                    // Example: last tap at 1000 ms and now 1250 gives 250, inside the window, so
                    // active stays true; now 1400 gives 400, and active is cleared before
                    // handleTap.
                    long elapsed = System.currentTimeMillis() - tapGuard.lastTapTime;
                    // A tap within 300 ms of the previous one keeps the flag set
                    boolean withinWindow = true;
                    // A negative gap, where the clock moved back, counts as outside the window.
                    if (elapsed < 0 || elapsed > 300) {
                        withinWindow = false;
                    }
                    if (!withinWindow) {
                        tapGuard.active = false;
                    }
                    // handleTap runs on every release. Only the value of active differs.
                    tapGuard.handleTap();
                    // After handleTap, active is set and the clock is read again, so the next
                    // window counts from the moment handleTap returned.
                    tapGuard.active = true;
                    tapGuard.lastTapTime = System.currentTimeMillis();
                }
                // Returns false for every event, so the touch is never consumed and the view's own
                // touch handling still runs.
                return false;
        }
    }
}
