/*
 * Drops clicks that arrive within debounceMillis of the last accepted click. The shared LongRef
 * holds that timestamp and changes only when a click passes.
 */
package app.util

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(val lastClickTime: Ref.LongRef, val debounceMillis: Long, val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // With a 300 ms window, clicks at 1000 and 1200 ms run the action once. A third click at
        // 1350 runs it, since the gap is timed from 1000.
        if (now - lastClickTime.element >= debounceMillis) {
            lastClickTime.element = now
            action(view)
        }
    }
}
